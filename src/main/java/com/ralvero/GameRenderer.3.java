package com.ralvero;
import android.opengl.GLSurfaceView;
import javax.microedition.khronos.opengles.GL10;

public class GameRenderer implements GLSurfaceView.Renderer {

    /** x coordinate of the game cards {@link #carteGioco1}... */
    float cg;

    /** x coordinate of the suggestion icons. */
    float cs;

    /** y coordinates of the three lines of cards on the game table. */
    float rg1;
    float rg2;
    float rg3;

    /** y coordinates of the suggestion icons drawn over the melds of each line. */
    float rs1g;
    float rs2g;
    float rs3g;

    /** y coordinates of the suggestion icons drawn after the last meld of each line. */
    float rs1n;
    float rs2n;
    float rs3n;

    float scale_btt;
    float scale_gioco;

    /** Spacing between the cards of a meld on the game table. */
    float spaz_car_game;

    /** Extra spacing between one meld and the next. */
    float spaz_maz;

    float shift1;

    /** Melds of the three lines of the game table, three characters per card. */
    String[] carteGioco1;
    String[] carteGioco2;
    String[] carteGioco3;

    String carte_cpu_terra;
    String carte_usr_terra;
    String multiselect;

    /**
     * Suggested positions: 600, 700 or 800 (first, second, third line)
     *  plus twice the meld index, plus one for the end of the meld.
     */
    int[] sugg_mazzetto;
    boolean draw_sugg;
    boolean highlight_cpu;

    objCarta objcarta;
    objIcona objicona;

    private void DrawCarteGioco(GL10 gl) {
        String[][] righe = { carteGioco1, carteGioco2, carteGioco3 };
        float[] righeY = { rg1, rg2, rg3 };
        float[] suggY = { rs1g, rs2g, rs3g };
        int[] suggBase = { 600, 700, 800 };

        for (int riga = 0; riga < righe.length; riga++) {
            String[] mazzetti = righe[riga];
            //cards already drawn on this line
            int carteRiga = 0;
            for (int maz = 0; maz < mazzetti.length; maz++) {
                // Trailing characters past a multiple of three are ignored. An empty meld draws
                // nothing but still adds spaz_maz to later melds.
                int numCarte = mazzetti[maz].length() / 3;
                for (int car = 0; car < numCarte; car++) {
                    // Cards go right to left. The offset counts this card, earlier melds and cards
                    // of earlier melds. For example, the first card of the second meld after a
                    // 3-card meld is at cg - spaz_maz - 3*spaz_car_game + shift1.
                    float x = cg - spaz_car_game * car - spaz_maz * maz - spaz_car_game * carteRiga + shift1;
                    String carta = mazzetti[maz].substring(car * 3, car * 3 + 3);

                    gl.glPushMatrix();
                    // Translating after scaling makes x and y count in units scaled by
                    // scale_gioco.
                    gl.glScalef(scale_gioco, scale_gioco, 0.0f);
                    gl.glTranslatef(x, righeY[riga], 0.0f);
                    objcarta.draw(gl, carta, true);
                    gl.glPopMatrix();

                    //overlay: selected, user cards, cpu cards, too short meld
                    String overlay = null;
                    // The first match wins, so a selected card shows SEL even if it is also a user
                    // or cpu card.
                    if (multiselect.indexOf(carta) >= 0)
                        overlay = "SEL";
                    else if (carte_usr_terra.indexOf(carta) >= 0)
                        overlay = "USR";
                    else if (highlight_cpu && carte_cpu_terra.indexOf(carta) >= 0)
                        overlay = "SUG";
                    else if (numCarte < 3)
                        overlay = "ALE";

                    if (overlay != null) {
                        gl.glPushMatrix();
                        gl.glScalef(scale_gioco, scale_gioco, 0.0f);
                        gl.glTranslatef(x, righeY[riga], 0.0f);
                        objcarta.draw(gl, overlay, false);
                        gl.glPopMatrix();
                    }
                }

                if (draw_sugg) {
                    // Codes are the line base plus twice the meld index. For example, the fourth
                    // meld of the second line gives 706 for its start and 707 for its end.
                    int inizio = maz * 2 + suggBase[riga];
                    for (int s = 0; s < sugg_mazzetto.length; s++) {
                        int sugg = sugg_mazzetto[s];
                        if (sugg == inizio || sugg == inizio + 1) {
                            gl.glPushMatrix();
                            gl.glScalef(scale_btt, scale_btt, 0.0f);
                            //at the start of the meld or after its last card
                            float x0 = cs;
                            if (sugg != inizio)
                                x0 = cs - spaz_car_game * (1.0f / scale_btt) / (1.0f / scale_gioco) * (numCarte - 1);
                            gl.glTranslatef(x0 - maz * (spaz_maz * (1.0f / scale_btt) / (1.0f / scale_gioco))
                                    - spaz_car_game * (1.0f / scale_btt) / (1.0f / scale_gioco) * carteRiga
                                    + shift1 * (1.0f / scale_btt) / (1.0f / scale_gioco), suggY[riga], 0.0f);
                            objicona.draw(gl, 2);
                            gl.glPopMatrix();
                            // Only one icon is drawn per meld, for the first matching code in
                            // sugg_mazzetto.
                            break;
                        }
                    }
                }
                // This is updated after the icon, so the icon offset counts only earlier melds.
                carteRiga += numCarte;
            }
        }
    }

    //suggestion icons after the last meld of each line
    private void DrawSuggNew(GL10 gl) {
        // The end-of-line icons appear only while some card is selected.
        if (multiselect.length() > 0) {
            String[][] righe = { carteGioco1, carteGioco2, carteGioco3 };
            float[] righeY = { rs1n, rs2n, rs3n };
            for (int riga = 0; riga < righe.length; riga++) {
                gl.glPushMatrix();
                gl.glScalef(scale_btt, scale_btt, 0.0f);
                float x = cs - spaz_car_game * (1.0f / scale_btt) / (1.0f / scale_gioco) * ContaCarteGioco(riga + 1);
                gl.glTranslatef(x - spaz_maz * (1.0f / scale_btt) / (1.0f / scale_gioco) * righe[riga].length
                        + shift1 * (1.0f / scale_btt) / (1.0f / scale_gioco), righeY[riga], 0.0f);
                objicona.draw(gl, 2);
                gl.glPopMatrix();
            }
        }
    }
}
