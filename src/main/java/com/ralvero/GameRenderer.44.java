package com.ralvero;
import android.opengl.GLSurfaceView;

// Renderer OpenGL della partita.
public class GameRenderer implements GLSurfaceView.Renderer {
    // -----------------------------------------------------------------
    // Regole del gioco e carte in gioco
    // -----------------------------------------------------------------
    boolean allow234;
    String[] carteGioco1, carteGioco2, carteGioco3;
    String[] carteCPU;
    String[] carteCPU1;

    // EuristicaCPU: analizza le trasformazioni possibili sui tris mancati.
    private void CPUscartaTrisMancatoI2_H() {
        // Looks in the hand for two cards of one number and tries to complete them with the middle
        // card of a five-card pile in carteGioco2. It then repairs the split pile, and at most one
        // change is made per call.
        String tris; int i,j,k,t,COND; boolean ESCI;

        // Builds tris from carteCPU[i] plus every hand card of the same number whose suit is not
        // yet in it. The card itself and same-suit duplicates are skipped, so tris has at most one
        // card per suit.
        for(i = 0;i < carteCPU.length;i++) {// AGGIUNGO LE CARTE DELLO STESSO NUMERO E DI SEME DIVERSO ALLA COMBINAZIONE TROVATA
            tris = carteCPU[i];
            for(j = 0;j < carteCPU.length;j++) {
                if(GetNumeroCarta(carteCPU[j]) == GetNumeroCarta(carteCPU[i])) {
                    ESCI = false;
                    for(k = 0;k < tris.length()/3;k++) {
                        if(GetSemeCarta(carteCPU[j]).equals(GetSemeCarta(tris.substring(k*3,(k*3)+3)))) ESCI = true;
                    }
                    if(!ESCI) tris += carteCPU[j];
                }
            }

            // Exactly two cards of one number, in two suits, means a card of that number in a
            // third suit would complete the tris.
            if(tris.length()/3 == 2) {// TRIS MANCATO (1)
                for(j = 0;j < carteGioco2.length;j++) {
                    // Only five-card piles are used, because taking the middle card leaves exactly
                    // two on each side.
                    if(carteGioco2[j].length()/3 == 5) {// MAZZETTO DI 5 CARTE
                        if(TipoMazzetto(carteGioco2[j]) == 2) {
                            COND = 1; // Inizializzo il test
                            // Only positions 1 to 3 are checked; the two end cards are not looked
                            // at.
                            for(k = 1;k < 4;k++) {
                                // Both tris cards share this number, so the first one is enough
                                // for the comparison.
                                if(GetNumeroCarta(carteGioco2[j].substring(k*3,(k*3)+3)) == GetNumeroCarta(tris.substring(0,3))) {
                                    COND = 0;
                                    for(t = 0;t < 2;t++) {
                                        // The pile card must differ in suit from both tris cards.
                                        // t stops at 2 because tris has two cards.
                                        if(GetSemeCarta(carteGioco2[j].substring(k*3,(k*3)+3)).equals(GetSemeCarta(tris.substring(t*3,(t*3)+3)))) COND = 1;
                                    }
                                    // This leaves k on the matching card so carta can read it. For
                                    // example, k = 2 reads chars 6 to 9, the middle of five cards.
                                    if(COND == 0) break;
                                    // This ends the loop after the first card whose number
                                    // matches, even when its suit repeats one in the tris. Only
                                    // that card is ever considered, and COND stays 1 so the pile
                                    // is skipped.
                                    k = 3;
                                }
                            }

                            if(COND == 0) {// IL (2) TRIS MANCATO (1) E UNA CARTA IN (3) HANNO IL STESSO NUMERO
                                String carta = carteGioco2[j].substring(k*3,(k*3)+3);

                                // Taking the middle card splits the five into two pairs, q1 q2 and
                                // q3 q4. Each branch below has to turn both pairs into something
                                // that can stay or move before any card is moved.
                                if(carteGioco2[j].substring(6,9).equals(carta)) {// IL (3) (CARTA UNICA FISSA) E' OBBLIGO CHE SIA IN MEZZO
                                    String q1,q2,q3,q4;
                                    q1 = carteGioco2[j].substring(0,3);// PRIMA CARTA DEL MAZZETTO
                                    q2 = carteGioco2[j].substring(3,6);// SECONDA CARTA DEL MAZZETTO
                                    q3 = carteGioco2[j].substring(9,12);// QUARTA CARTA DEL MAZZETTO
                                    q4 = carteGioco2[j].substring(12+3);// ULTIMA CARTA DEL MAZZETTO

                                    String C_aum, C_dim;
                                    // With allow234 an ace at q1 asks for the king, 13. Otherwise
                                    // the number one below q1 is requested as it is.
                                    if(allow234 == false) C_dim = CartaDisponibile(GetNumeroCarta(q1) - 1,GetSemeCarta(q1));
                                    else C_dim = (GetNumeroCarta(q1) == 1) ? C_dim = CartaDisponibile(13,GetSemeCarta(q1)) : CartaDisponibile(GetNumeroCarta(q1) - 1,GetSemeCarta(q1));
                                    // A king at q4 is always followed by the ace, 1, whatever
                                    // allow234 says. With allow234 off, an ace at q4 gets no card
                                    // above: for example 7 asks for 8, but 1 yields "".
                                    if(GetNumeroCarta(q4) == 13) C_aum = CartaDisponibile(1,GetSemeCarta(q4));
                                    else {
                                        if(allow234) C_aum = CartaDisponibile(GetNumeroCarta(q4) + 1,GetSemeCarta(q4));
                                        else C_aum = (GetNumeroCarta(q4) != 1) ? CartaDisponibile(GetNumeroCarta(q4) + 1,GetSemeCarta(q4)) : "";
                                    }

                                    // An empty string means no card is available. With C_dim, q1
                                    // q2 become three cards again by adding the card below q1, so
                                    // only q3 and q4 need a new place.
                                    if(!C_dim.equals("")) {
                                        // The placements are tried with true before any card moves
                                        // and repeated with false only after the moves. If a check
                                        // fails, nothing has been moved yet.
                                        if(SistemaCarta(q3,true) && SistemaCarta(q4,true)) {
                                            // tris holds exactly two 3-character cards here, so
                                            // substring(3) is its second card.
                                            MuoviCartaInMazzetto(tris.substring(0,3),0,true);
                                            MuoviCartaInMazzetto(tris.substring(3),-1,false);
                                            MuoviCartaInMazzetto(carta,-1,false);
                                            MuoviCartaInMazzetto(C_dim,GetIdMazzetto(q1),true);
                                            SistemaCarta(q3,false);
                                            SistemaCarta(q4,false);
                                            // Only one rearrangement is done per call, and the
                                            // first that fits ends the method.
                                            return;
                                        }

                                        if(SistemaSequenza(q3,q4,true)) {
                                            MuoviCartaInMazzetto(tris.substring(0,3),0,true);
                                            MuoviCartaInMazzetto(tris.substring(3),-1,false);
                                            MuoviCartaInMazzetto(carta,-1,false);
                                            MuoviCartaInMazzetto(C_dim,GetIdMazzetto(q1),true);
                                            SistemaSequenza(q3,q4,false);
                                            return;
                                        }
                                    }

                                    // This mirrors the branch above: the card above q4 completes
                                    // q3 q4, and q1 q2 are the cards to place elsewhere.
                                    if(!C_aum.equals("")) {
                                        if(SistemaCarta(q1,true) && SistemaCarta(q2,true)) {
                                            MuoviCartaInMazzetto(tris.substring(0,3),0,true);
                                            MuoviCartaInMazzetto(tris.substring(3),-1,false);
                                            MuoviCartaInMazzetto(carta,-1,false);
                                            MuoviCartaInMazzetto(C_aum,GetIdMazzetto(q4),false);
                                            SistemaCarta(q1,false);
                                            SistemaCarta(q2,false);
                                            return;
                                        }

                                        if(SistemaSequenza(q1,q2,true)) {
                                            MuoviCartaInMazzetto(tris.substring(0,3),0,true);
                                            MuoviCartaInMazzetto(tris.substring(3),-1,false);
                                            MuoviCartaInMazzetto(carta,-1,false);
                                            MuoviCartaInMazzetto(C_aum,GetIdMazzetto(q4),false);
                                            SistemaSequenza(q1,q2,false);
                                            return;
                                        }
                                    }

                                    // This is the last attempt, reached only when no pair could be
                                    // placed. Both halves are extended, one card below q1 and one
                                    // above q4, so each holds three cards.
                                    if(!C_dim.equals("") && !C_aum.equals("")) {
                                        MuoviCartaInMazzetto(tris.substring(0,3),0,true);
                                        MuoviCartaInMazzetto(tris.substring(3),-1,false);
                                        MuoviCartaInMazzetto(carta,-1,false);
                                        MuoviCartaInMazzetto(C_dim,GetIdMazzetto(q1),true);
                                        MuoviCartaInMazzetto(C_aum,GetIdMazzetto(q4),false);
                                        return;
                                    }
                                }// IL (3) (CARTA UNICA FISSA) E' OBBLIGO CHE SIA IN MEZZO - Fine
                            }// IL (2) TRIS MANCATO (1) E UNA CARTA IN (3) HANNO IL STESSO NUMERO - Fine
                        }
                    }// MAZZETTO DI 5 CARTE - Fine
                }// CICLO DI J
            }// TRIS MANCATO (1) - Fine
        }// CICLO DI I - Fine
    }

    // EuristicaCPU: analizza le trasformazioni possibili sui tris mancati.
    private void CPUscartaTrisMancatoI3_H() {
        // Same as CPUscartaTrisMancatoI2_H, but on the five-card piles of carteGioco3.
        String tris; int i,j,k,t,COND; boolean ESCI;

        for(i = 0;i < carteCPU.length;i++) {// AGGIUNGO LE CARTE DELLO STESSO NUMERO E DI SEME DIVERSO ALLA COMBINAZIONE TROVATA
            tris = carteCPU[i];
            for(j = 0;j < carteCPU.length;j++) {
                if(GetNumeroCarta(carteCPU[j]) == GetNumeroCarta(carteCPU[i])) {
                    ESCI = false;
                    for(k = 0;k < tris.length()/3;k++) {
                        if(GetSemeCarta(carteCPU[j]).equals(GetSemeCarta(tris.substring(k*3,(k*3)+3)))) ESCI = true;
                    }
                    if(!ESCI) tris += carteCPU[j];
                }
            }

            if(tris.length()/3 == 2) {// TRIS MANCATO (1)
                for(j = 0;j < carteGioco3.length;j++) {
                    if(carteGioco3[j].length()/3 == 5) {// MAZZETTO DI 5 CARTE
                        if(TipoMazzetto(carteGioco3[j]) == 2) {
                            COND = 1; // Inizializzo il test
                            for(k = 1;k < 4;k++) {
                                if(GetNumeroCarta(carteGioco3[j].substring(k*3,(k*3)+3)) == GetNumeroCarta(tris.substring(0,3))) {
                                    COND = 0;
                                    for(t = 0;t < 2;t++) {
                                        if(GetSemeCarta(carteGioco3[j].substring(k*3,(k*3)+3)).equals(GetSemeCarta(tris.substring(t*3,(t*3)+3)))) COND = 1;
                                    }
                                    if(COND == 0) break;
                                    k = 3;
                                }
                            }

                            if(COND == 0) {// IL (2) TRIS MANCATO (1) E UNA CARTA IN (3) HANNO IL STESSO NUMERO
                                String carta = carteGioco3[j].substring(k*3,(k*3)+3);

                                if(carteGioco3[j].substring(6,9).equals(carta)) {// IL (3) (CARTA UNICA FISSA) E' OBBLIGO CHE SIA IN MEZZO
                                    String q1,q2,q3,q4;
                                    q1 = carteGioco3[j].substring(0,3);// PRIMA CARTA DEL MAZZETTO
                                    q2 = carteGioco3[j].substring(3,6);// SECONDA CARTA DEL MAZZETTO
                                    q3 = carteGioco3[j].substring(9,12);// QUARTA CARTA DEL MAZZETTO
                                    q4 = carteGioco3[j].substring(12+3);// ULTIMA CARTA DEL MAZZETTO

                                    String C_aum, C_dim;
                                    if(allow234 == false) C_dim = CartaDisponibile(GetNumeroCarta(q1) - 1,GetSemeCarta(q1));
                                    else C_dim = (GetNumeroCarta(q1) == 1) ? C_dim = CartaDisponibile(13,GetSemeCarta(q1)) : CartaDisponibile(GetNumeroCarta(q1) - 1,GetSemeCarta(q1));
                                    if(GetNumeroCarta(q4) == 13) C_aum = CartaDisponibile(1,GetSemeCarta(q4));
                                    else {
                                        if(allow234) C_aum = CartaDisponibile(GetNumeroCarta(q4) + 1,GetSemeCarta(q4));
                                        else C_aum = (GetNumeroCarta(q4) != 1) ? CartaDisponibile(GetNumeroCarta(q4) + 1,GetSemeCarta(q4)) : "";
                                    }

                                    if(!C_dim.equals("")) {
                                        if(SistemaCarta(q3,true) && SistemaCarta(q4,true)) {
                                            MuoviCartaInMazzetto(tris.substring(0,3),0,true);
                                            MuoviCartaInMazzetto(tris.substring(3),-1,false);
                                            MuoviCartaInMazzetto(carta,-1,false);
                                            MuoviCartaInMazzetto(C_dim,GetIdMazzetto(q1),true);
                                            SistemaCarta(q3,false);
                                            SistemaCarta(q4,false);
                                            return;
                                        }

                                        if(SistemaSequenza(q3,q4,true)) {
                                            MuoviCartaInMazzetto(tris.substring(0,3),0,true);
                                            MuoviCartaInMazzetto(tris.substring(3),-1,false);
                                            MuoviCartaInMazzetto(carta,-1,false);
                                            MuoviCartaInMazzetto(C_dim,GetIdMazzetto(q1),true);
                                            SistemaSequenza(q3,q4,false);
                                            return;
                                        }
                                    }

                                    if(!C_aum.equals("")) {
                                        if(SistemaCarta(q1,true) && SistemaCarta(q2,true)) {
                                            MuoviCartaInMazzetto(tris.substring(0,3),0,true);
                                            MuoviCartaInMazzetto(tris.substring(3),-1,false);
                                            MuoviCartaInMazzetto(carta,-1,false);
                                            MuoviCartaInMazzetto(C_aum,GetIdMazzetto(q4),false);
                                            SistemaCarta(q1,false);
                                            SistemaCarta(q2,false);
                                            return;
                                        }

                                        if(SistemaSequenza(q1,q2,true)) {
                                            MuoviCartaInMazzetto(tris.substring(0,3),0,true);
                                            MuoviCartaInMazzetto(tris.substring(3),-1,false);
                                            MuoviCartaInMazzetto(carta,-1,false);
                                            MuoviCartaInMazzetto(C_aum,GetIdMazzetto(q4),false);
                                            SistemaSequenza(q1,q2,false);
                                            return;
                                        }
                                    }

                                    if(!C_dim.equals("") && !C_aum.equals("")) {
                                        MuoviCartaInMazzetto(tris.substring(0,3),0,true);
                                        MuoviCartaInMazzetto(tris.substring(3),-1,false);
                                        MuoviCartaInMazzetto(carta,-1,false);
                                        MuoviCartaInMazzetto(C_dim,GetIdMazzetto(q1),true);
                                        MuoviCartaInMazzetto(C_aum,GetIdMazzetto(q4),false);
                                        return;
                                    }
                                }// IL (3) (CARTA UNICA FISSA) E' OBBLIGO CHE SIA IN MEZZO - Fine
                            }// IL (2) TRIS MANCATO (1) E UNA CARTA IN (3) HANNO IL STESSO NUMERO - Fine
                        }
                    }// MAZZETTO DI 5 CARTE - Fine
                }// CICLO DI J
            }// TRIS MANCATO (1) - Fine
        }// CICLO DI I - Fine
    }

    // EuristicaCPU: analizza le trasformazioni possibili sui tris mancati.
    private void CPUscartaTrisMancatoJ1_H() {
        // The same search on six-card piles of carteGioco1. Here the matching card can be at
        // positions 1 to 4, and only the shorter side of the split has to be placed elsewhere. The
        // other side always keeps at least three cards.
        String tris; int i,j,k,t,COND; boolean ESCI;

        for(i = 0;i < carteCPU.length;i++) {// AGGIUNGO LE CARTE DELLO STESSO NUMERO E DI SEME DIVERSO ALLA COMBINAZIONE TROVATA
            tris = carteCPU[i];
            for(j = 0;j < carteCPU.length;j++) {
                if(GetNumeroCarta(carteCPU[j]) == GetNumeroCarta(carteCPU[i])) {
                    ESCI = false;
                    for(k = 0;k < tris.length()/3;k++) {
                        if(GetSemeCarta(carteCPU[j]).equals(GetSemeCarta(tris.substring(k*3,(k*3)+3)))) ESCI = true;
                    }
                    if(!ESCI) tris += carteCPU[j];
                }
            }

            if(tris.length()/3 == 2) {// TRIS MANCATO (1)
                for(j = 0;j < carteGioco1.length;j++) {
                    if(carteGioco1[j].length()/3 == 6) {// MAZZETTO DI 6 CARTE
                        if(TipoMazzetto(carteGioco1[j]) == 2) {
                            COND = 1; // Inizializzo il test
                            for(k = 1;k < 5;k++) {
                                if(GetNumeroCarta(carteGioco1[j].substring(k*3,(k*3)+3)) == GetNumeroCarta(tris.substring(0,3))) {
                                    COND = 0;
                                    for(t = 0;t < 2;t++) {
                                        if(GetSemeCarta(carteGioco1[j].substring(k*3,(k*3)+3)).equals(GetSemeCarta(tris.substring(t*3,(t*3)+3)))) COND = 1;
                                    }
                                    if(COND == 0) break;
                                    k = 4;
                                }
                            }
                            // An empty carta means no usable card was found. When COND is 1, k has
                            // run past the checked positions and is not read.
                            String carta = (COND == 0) ? carta = carteGioco1[j].substring(k*3,(k*3)+3) : "";// Else carta = ""

                            if(!carta.equals("")) {// IL (2) TRIS MANCATO (1) E UNA CARTA IN (3) HANNO IL STESSO NUMERO
                                // Taking the second card leaves q1 alone in front and four cards
                                // after it, so only q1 has to find a new place.
                                if(carteGioco1[j].substring(3,6).equals(carta)) {// IL (3) (CARTA UNICA FISSA) E' LA SECONDA
                                    String q1 = carteGioco1[j].substring(0,3);
                                    if(SistemaCarta(q1,true)) {
                                        MuoviCartaInMazzetto(tris.substring(0,3),0,true);
                                        MuoviCartaInMazzetto(tris.substring(3),-1,false);
                                        MuoviCartaInMazzetto(carta,-1,false);
                                        SistemaCarta(q1,false);
                                        return;
                                    }
                                    // continue goes on to the next pile in carteGioco1. carta sits
                                    // at one position only, so the remaining position checks could
                                    // not match.
                                    continue;
                                }

                                // Third card: q1 q2 must be placed, and the last three stay
                                // together.
                                if(carteGioco1[j].substring(6,9).equals(carta)) {// IL (3) (CARTA UNICA FISSA) E' IN MEZZO
                                    String q1 = carteGioco1[j].substring(0,3);
                                    String q2 = carteGioco1[j].substring(3,6);
                                    if(SistemaCarta(q1,true) && SistemaCarta(q2,true)) {
                                        MuoviCartaInMazzetto(tris.substring(0,3),0,true);
                                        MuoviCartaInMazzetto(tris.substring(3),-1,false);
                                        MuoviCartaInMazzetto(carta,-1,false);
                                        SistemaCarta(q1,false);
                                        SistemaCarta(q2,false);
                                        return;
                                    }

                                    if(SistemaSequenza(q1,q2,true)) {
                                        MuoviCartaInMazzetto(tris.substring(0,3),0,true);
                                        MuoviCartaInMazzetto(tris.substring(3),-1,false);
                                        MuoviCartaInMazzetto(carta,-1,false);
                                        SistemaSequenza(q1,q2,false);
                                        return;
                                    }
                                    continue;
                                }

                                // Fourth card: the last two must be placed, and the first three
                                // stay together.
                                if(carteGioco1[j].substring(9,12).equals(carta)) {// IL (3) (CARTA UNICA FISSA) E' IN MEZZO
                                    String q1 = carteGioco1[j].substring(12,15);
                                    // On six cards, substring(15) is the last card.
                                    String q2 = carteGioco1[j].substring(12+3);
                                    if(SistemaCarta(q1,true) && SistemaCarta(q2,true)) {
                                        MuoviCartaInMazzetto(tris.substring(0,3),0,true);
                                        MuoviCartaInMazzetto(tris.substring(3),-1,false);
                                        MuoviCartaInMazzetto(carta,-1,false);
                                        SistemaCarta(q1,false);
                                        SistemaCarta(q2,false);
                                        return;
                                    }

                                    if(SistemaSequenza(q1,q2,true)) {
                                        MuoviCartaInMazzetto(tris.substring(0,3),0,true);
                                        MuoviCartaInMazzetto(tris.substring(3),-1,false);
                                        MuoviCartaInMazzetto(carta,-1,false);
                                        SistemaSequenza(q1,q2,false);
                                        return;
                                    }
                                    continue;
                                }

                                // Fifth card: only the last card must be placed. If that fails,
                                // the loop moves on to the next pile.
                                if(carteGioco1[j].substring(12,15).equals(carta)) {// IL (3) (CARTA UNICA FISSA) E' LA PENULTIMA
                                    String q1 = carteGioco1[j].substring(15);
                                    if(SistemaCarta(q1,true)) {
                                        MuoviCartaInMazzetto(tris.substring(0,3),0,true);
                                        MuoviCartaInMazzetto(tris.substring(3),-1,false);
                                        MuoviCartaInMazzetto(carta,-1,false);
                                        SistemaCarta(q1,false);
                                        return;
                                    }
                                }
                            }// IL (2) TRIS MANCATO (1) E UNA CARTA IN (3) HANNO IL STESSO NUMERO - Fine
                        }
                    }// MAZZETTO DI 6 CARTE - Fine
                }// CICLO DI J
            }// TRIS MANCATO (1) - Fine
        }// CICLO DI I - Fine
    }

}
