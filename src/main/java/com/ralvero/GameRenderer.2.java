package com.ralvero;
import android.opengl.GLSurfaceView;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws the CPU piles, the draw pile and the user's hand, plus a touch icon beside the hand. The
 * card arrays are read on every call and must be non-null.
 */
public class GameRenderer implements GLSurfaceView.Renderer {

    objCarta objcarta;
    objNumero objnumero;
    objIcona objicona;

    int height;
    float scale_carta, scale_btt, scale_flags;
    float spaz_car_user, spaz_car_cpu;
    int car_w, car_t_user, _car_t_base;

    float shift2;

    boolean game_over;

    float r_ncarte, c1_ncarte, c1a_ncarte, c1b_ncarte, c2_ncarte, c2a_ncarte, c2b_ncarte, c3_ncarte, c3a_ncarte, c3b_ncarte;
    float rcpu, rusr, rx, cx;
    float c1cpu, c2cpu, c3cpu, c1usr;
    float rusr_get, cusr_get;

    int[][] coord_touch;

    boolean show_cpu;

    String[] carteCPU1, carteCPU2, carteCPU3, carteMazzo, carteUSR;

    String multiselect, carta_pescata;

    int players;

    private void DrawCarteCPU(GL10 gl) {
        // players == 11 draws carteCPU1 as a single fanned row. players == 12 draws only the top
        // card of carteCPU1 and carteCPU2, each with a count. Any other value adds carteCPU3 the
        // same way.
        switch (players) {
            case 11:
                if ((carteCPU1.length > 0)) {
                    if (game_over || show_cpu) {
                        // This branch draws from the last card down to index 1 and draws card 0
                        // separately afterwards, so card 0 is the last one painted. The hidden
                        // branch below paints card 0 first and the rest after it, so the stacking
                        // order is reversed between the two.
                        for (int i = carteCPU1.length - 1; i > 0; i--) {
                            gl.glPushMatrix();
                            // Scaling comes before the translate, so c1cpu, rcpu and the other
                            // positions are in scaled units. Each card is wrapped in its own
                            // push/pop so the scale never builds up across cards.
                            gl.glScalef(scale_carta, scale_carta, 0.0f);
                            gl.glTranslatef(c1cpu - spaz_car_cpu * i, rcpu, 0.0f);
                            objcarta.draw(gl, carteCPU1[i], true);
                            gl.glPopMatrix();
                        }

                        gl.glPushMatrix();
                        gl.glScalef(scale_carta, scale_carta, 0.0f);
                        gl.glTranslatef(c1cpu, rcpu, 0.0f);
                        objcarta.draw(gl, carteCPU1[0], true);
                        gl.glPopMatrix();

                    } else {

                        gl.glPushMatrix();
                        gl.glScalef(scale_carta, scale_carta, 0.0f);
                        gl.glTranslatef(c1cpu, rcpu, 0.0f);
                        objcarta.draw(gl, carteCPU1[0], false);
                        gl.glPopMatrix();

                        for (int i = 1; i < carteCPU1.length; i++) {
                            gl.glPushMatrix();
                            gl.glScalef(scale_carta, scale_carta, 0.0f);
                            gl.glTranslatef(c1cpu - spaz_car_cpu * i, rcpu, 0.0f);
                            objcarta.draw(gl, carteCPU1[i], false);
                            gl.glPopMatrix();
                        }
                    }
                }

                break;
            case 12:

                // An empty pile shows the "STR" placeholder, but only while ContaCarteGioco()
                // returns non-zero. Otherwise nothing is drawn at that spot.
                if (carteCPU1.length == 0) {
                    if (ContaCarteGioco() != 0) {
                        gl.glPushMatrix();
                        gl.glScalef(scale_carta, scale_carta, 0.0f);
                        gl.glTranslatef(c1cpu, rcpu, 0.0f);
                        objcarta.draw(gl, "STR", false);
                        gl.glPopMatrix();
                    }
                }

                if ((carteCPU1.length > 0)) {

                    gl.glPushMatrix();
                    gl.glScalef(scale_carta, scale_carta, 0.0f);
                    gl.glTranslatef(c1cpu, rcpu, 0.0f);
                    // Only the last element of each CPU array is drawn, and the flag passed to
                    // draw follows game_over.
                    if (!game_over)
                        objcarta.draw(gl, carteCPU1[carteCPU1.length - 1], false);
                    else
                        objcarta.draw(gl, carteCPU1[carteCPU1.length - 1], true);

                    gl.glPopMatrix();

                    if (carteCPU1.length > 0) {
                        // Counts below 10 use a single digit at c1_ncarte. From 10 upward, the
                        // two-digit positions are used instead.
                        if (carteCPU1.length < 10) {

                            gl.glPushMatrix();
                            gl.glScalef(scale_flags, scale_flags, 0.0f);
                            gl.glTranslatef(c1_ncarte, r_ncarte, 0.0f);
                            objnumero.draw(gl, carteCPU1.length);
                            gl.glPopMatrix();
                        } else {

                            gl.glPushMatrix();
                            gl.glScalef(scale_flags, scale_flags, 0.0f);
                            gl.glTranslatef(c1a_ncarte, r_ncarte, 0.0f);
                            // Counts from 10 to 99 are drawn one decimal digit at a time: 14 draws
                            // 1 at c1a_ncarte and 4 at c1b_ncarte.
                            objnumero.draw(gl, Integer.parseInt(Integer.toString(carteCPU1.length).substring(0, 1)));
                            gl.glPopMatrix();


                            gl.glPushMatrix();
                            gl.glScalef(scale_flags, scale_flags, 0.0f);
                            gl.glTranslatef(c1b_ncarte, r_ncarte, 0.0f);
                            objnumero.draw(gl, Integer.parseInt(Integer.toString(carteCPU1.length).substring(1, 2)));
                            gl.glPopMatrix();
                        }

                    }

                }

                // Same layout as carteCPU1, but at c2cpu and with the c2 count positions.
                if (carteCPU2.length == 0) {
                    if (ContaCarteGioco() != 0) {
                        gl.glPushMatrix();
                        gl.glScalef(scale_carta, scale_carta, 0.0f);
                        gl.glTranslatef(c2cpu, rcpu, 0.0f);
                        objcarta.draw(gl, "STR", false);
                        gl.glPopMatrix();
                    }
                }


                if ((carteCPU2.length > 0)) {

                    gl.glPushMatrix();
                    gl.glScalef(scale_carta, scale_carta, 0.0f);
                    gl.glTranslatef(c2cpu, rcpu, 0.0f);
                    if (!game_over)
                        objcarta.draw(gl, carteCPU2[carteCPU2.length - 1], false);
                    else
                        objcarta.draw(gl, carteCPU2[carteCPU2.length - 1], true);
                    gl.glPopMatrix();

                    if (carteCPU2.length > 0) {
                        if (carteCPU2.length < 10) {
                            gl.glPushMatrix();
                            gl.glScalef(scale_flags, scale_flags, 0.0f);
                            gl.glTranslatef(c2_ncarte, r_ncarte, 0.0f);
                            objnumero.draw(gl, carteCPU2.length);
                            gl.glPopMatrix();
                        } else {

                            gl.glPushMatrix();
                            gl.glScalef(scale_flags, scale_flags, 0.0f);
                            gl.glTranslatef(c2a_ncarte, r_ncarte, 0.0f);
                            objnumero.draw(gl, Integer.parseInt(Integer.toString(carteCPU2.length).substring(0, 1)));
                            gl.glPopMatrix();


                            gl.glPushMatrix();
                            gl.glScalef(scale_flags, scale_flags, 0.0f);
                            gl.glTranslatef(c2b_ncarte, r_ncarte, 0.0f);
                            objnumero.draw(gl, Integer.parseInt(Integer.toString(carteCPU2.length).substring(1, 2)));
                            gl.glPopMatrix();
                        }

                    }

                }
                break;
            default:
                if (carteCPU1.length == 0) {
                    if (ContaCarteGioco() != 0) {
                        gl.glPushMatrix();
                        gl.glScalef(scale_carta, scale_carta, 0.0f);
                        gl.glTranslatef(c1cpu, rcpu, 0.0f);
                        objcarta.draw(gl, "STR", false);
                        gl.glPopMatrix();
                    }
                }

                if ((carteCPU1.length > 0)) {

                    gl.glPushMatrix();
                    gl.glScalef(scale_carta, scale_carta, 0.0f);
                    gl.glTranslatef(c1cpu, rcpu, 0.0f);
                    if (!game_over)
                        objcarta.draw(gl, carteCPU1[carteCPU1.length - 1], false);
                    else
                        objcarta.draw(gl, carteCPU1[carteCPU1.length - 1], true);

                    gl.glPopMatrix();

                    if (carteCPU1.length > 0) {
                        if (carteCPU1.length < 10) {

                            gl.glPushMatrix();
                            gl.glScalef(scale_flags, scale_flags, 0.0f);
                            gl.glTranslatef(c1_ncarte, r_ncarte, 0.0f);
                            objnumero.draw(gl, carteCPU1.length);
                            gl.glPopMatrix();
                        } else {

                            gl.glPushMatrix();
                            gl.glScalef(scale_flags, scale_flags, 0.0f);
                            gl.glTranslatef(c1a_ncarte, r_ncarte, 0.0f);
                            objnumero.draw(gl, Integer.parseInt(Integer.toString(carteCPU1.length).substring(0, 1)));
                            gl.glPopMatrix();


                            gl.glPushMatrix();
                            gl.glScalef(scale_flags, scale_flags, 0.0f);
                            gl.glTranslatef(c1b_ncarte, r_ncarte, 0.0f);
                            objnumero.draw(gl, Integer.parseInt(Integer.toString(carteCPU1.length).substring(1, 2)));
                            gl.glPopMatrix();
                        }

                    }

                }

                if (carteCPU2.length == 0) {
                    if (ContaCarteGioco() != 0) {
                        gl.glPushMatrix();
                        gl.glScalef(scale_carta, scale_carta, 0.0f);
                        gl.glTranslatef(c2cpu, rcpu, 0.0f);
                        objcarta.draw(gl, "STR", false);
                        gl.glPopMatrix();
                    }
                }


                if ((carteCPU2.length > 0)) {

                    gl.glPushMatrix();
                    gl.glScalef(scale_carta, scale_carta, 0.0f);
                    gl.glTranslatef(c2cpu, rcpu, 0.0f);
                    if (!game_over)
                        objcarta.draw(gl, carteCPU2[carteCPU2.length - 1], false);
                    else
                        objcarta.draw(gl, carteCPU2[carteCPU2.length - 1], true);
                    gl.glPopMatrix();

                    if (carteCPU2.length > 0) {
                        if (carteCPU2.length < 10) {
                            gl.glPushMatrix();
                            gl.glScalef(scale_flags, scale_flags, 0.0f);
                            gl.glTranslatef(c2_ncarte, r_ncarte, 0.0f);
                            objnumero.draw(gl, carteCPU2.length);
                            gl.glPopMatrix();
                        } else {


                            gl.glPushMatrix();
                            gl.glScalef(scale_flags, scale_flags, 0.0f);
                            gl.glTranslatef(c2a_ncarte, r_ncarte, 0.0f);
                            objnumero.draw(gl, Integer.parseInt(Integer.toString(carteCPU2.length).substring(0, 1)));
                            gl.glPopMatrix();


                            gl.glPushMatrix();
                            gl.glScalef(scale_flags, scale_flags, 0.0f);
                            gl.glTranslatef(c2b_ncarte, r_ncarte, 0.0f);
                            objnumero.draw(gl, Integer.parseInt(Integer.toString(carteCPU2.length).substring(1, 2)));
                            gl.glPopMatrix();
                        }

                    }

                }

                // The third pile appears only in the default case and uses the c3 positions.
                if (carteCPU3.length == 0) {
                    if (ContaCarteGioco() != 0) {
                        gl.glPushMatrix();
                        gl.glScalef(scale_carta, scale_carta, 0.0f);
                        gl.glTranslatef(c3cpu, rcpu, 0.0f);
                        objcarta.draw(gl, "STR", false);
                        gl.glPopMatrix();
                    }
                }

                if ((carteCPU3.length > 0)) {
                    gl.glPushMatrix();
                    gl.glScalef(scale_carta, scale_carta, 0.0f);
                    gl.glTranslatef(c3cpu, rcpu, 0.0f);
                    if (!game_over)
                        objcarta.draw(gl, carteCPU3[carteCPU3.length - 1], false);
                    else
                        objcarta.draw(gl, carteCPU3[carteCPU3.length - 1], true);

                    gl.glPopMatrix();

                    if (carteCPU3.length > 0) {
                        if (carteCPU3.length < 10) {
                            gl.glPushMatrix();
                            gl.glScalef(scale_flags, scale_flags, 0.0f);
                            gl.glTranslatef(c3_ncarte, r_ncarte, 0.0f);
                            objnumero.draw(gl, carteCPU3.length);
                            gl.glPopMatrix();
                        } else {

                            gl.glPushMatrix();
                            gl.glScalef(scale_flags, scale_flags, 0.0f);
                            gl.glTranslatef(c3a_ncarte, r_ncarte, 0.0f);
                            objnumero.draw(gl, Integer.parseInt(Integer.toString(carteCPU3.length).substring(0, 1)));
                            gl.glPopMatrix();


                            gl.glPushMatrix();
                            gl.glScalef(scale_flags, scale_flags, 0.0f);
                            gl.glTranslatef(c3b_ncarte, r_ncarte, 0.0f);
                            objnumero.draw(gl, Integer.parseInt(Integer.toString(carteCPU3.length).substring(1, 2)));
                            gl.glPopMatrix();
                        }

                    }

                }
                break;
        }
    }

    /**
     * An empty pile shows "POS". Otherwise only carteMazzo[0] is drawn.
     */
    private void DrawCarteMazzo(GL10 gl) {
        gl.glPushMatrix();
        gl.glScalef(scale_carta, scale_carta, 0.0f);
        gl.glTranslatef(cx, rx, 0.0f);
        if (carteMazzo.length == 0)
            objcarta.draw(gl, "POS", false);
        else
            objcarta.draw(gl, carteMazzo[0], false);
        gl.glPopMatrix();
    }

    /**
     * Draws the user's cards with their selection or hint overlays. The icon position depends on
     * how many cards are in the hand.
     */
    private void DrawCarteUSR(GL10 gl) {
        if (carteUSR.length > 0) {
            gl.glPushMatrix();
            gl.glScalef(scale_carta, scale_carta, 0.0f);
            gl.glTranslatef(c1usr + shift2, rusr, 0.0f);
            objcarta.draw(gl, carteUSR[0], true);
            gl.glPopMatrix();

            // The overlay is drawn at the card's own position after the card itself. "SEL" wins
            // over "SUG", so a card never gets both. Membership is a substring test on
            // multiselect, so multiselect must be non-null. carta_pescata may be null, since
            // equals(null) is false.
            if (multiselect.indexOf(carteUSR[0]) >= 0) {
                gl.glPushMatrix();
                gl.glScalef(scale_carta, scale_carta, 0.0f);
                gl.glTranslatef(c1usr + shift2, rusr, 0.0f);
                objcarta.draw(gl, "SEL", false);
                gl.glPopMatrix();

            } else {
                if ((carteUSR[0].equals(carta_pescata))) {
                    gl.glPushMatrix();
                    gl.glScalef(scale_carta, scale_carta, 0.0f);
                    gl.glTranslatef(c1usr + shift2, rusr, 0.0f);
                    objcarta.draw(gl, "SUG", false);
                    gl.glPopMatrix();
                }
            }

            for (int i = 1; i < carteUSR.length; i++) {
                gl.glPushMatrix();
                gl.glScalef(scale_carta, scale_carta, 0.0f);
                // The hand extends leftward from c1usr, and every card is shifted by shift2. For
                // example, c1usr = 1.0, spaz_car_user = 0.2 and i = 3 put the card at 0.4 +
                // shift2.
                gl.glTranslatef(c1usr - spaz_car_user * i + shift2, rusr, 0.0f);
                objcarta.draw(gl, carteUSR[i], true);
                gl.glPopMatrix();

                if (multiselect.indexOf(carteUSR[i]) >= 0) {
                    gl.glPushMatrix();
                    gl.glScalef(scale_carta, scale_carta, 0.0f);
                    gl.glTranslatef(c1usr - spaz_car_user * i + shift2, rusr, 0.0f);
                    objcarta.draw(gl, "SEL", false);
                    gl.glPopMatrix();

                } else {
                    if ((carteUSR[i].equals(carta_pescata))) {
                        gl.glPushMatrix();
                        gl.glScalef(scale_carta, scale_carta, 0.0f);
                        gl.glTranslatef(c1usr - spaz_car_user * i + shift2, rusr, 0.0f);
                        objcarta.draw(gl, "SUG", false);
                        gl.glPopMatrix();
                    }

                }
            }
        }

        // The icon is drawn only while coord_touch[2][16] is non-zero, so coord_touch needs at
        // least 3 rows and row 2 needs at least 17 entries.
        if (coord_touch[2][16] != 0) {

            gl.glPushMatrix();
            // The icon uses scale_btt rather than scale_carta, so its translation must be
            // expressed in button-scaled units.
            gl.glScalef(scale_btt, scale_btt, 0.0f);
            // With an empty hand, the icon sits right of cusr_get by car_t_user + car_w/2 +
            // _car_t_base*3/2 pixels.
            if (carteUSR.length == 0) {
                // Offsets here are in pixels, turned into GL units by multiplying by 2/height and
                // undoing the button scale with 1/scale_btt. shift2 is in card-scaled units, so it
                // is rescaled by scale_carta/scale_btt. For example, shift2 = 0.4, scale_carta =
                // 0.5 and scale_btt = 0.25 give 0.8. car_w / 2 and _car_t_base * 3 / 2 are integer
                // divisions, so car_w = 33 gives 16 and _car_t_base = 5 gives 7.
                gl.glTranslatef((cusr_get + (car_t_user + car_w / 2 + _car_t_base * 3 / 2) * 1 * 2 * (1.0f / scale_btt) / height + shift2 * (1.0f / scale_btt) / (1.0f / scale_carta)), rusr_get, 0.0f);

            } else {
                // With cards in hand, the icon moves left by car_t_user * (n - 1) * 2 pixels. For
                // example, car_t_user = 20, n = 4, height = 800 and scale_btt = 0.5 give 120 px,
                // which is 0.3 units. height must be non-zero, or the float division gives an
                // infinite or NaN offset.
                gl.glTranslatef(cusr_get - (car_t_user * (carteUSR.length - 1) * 1 * 2) * (1 / scale_btt) / height + shift2 * (1.0f / scale_btt) / (1.0f / scale_carta), rusr_get, 0.0f);
            }
            objicona.draw(gl, 2);
            gl.glPopMatrix();
        }
    }

}
