package com.ralvero;

import android.opengl.GLSurfaceView;

/**
 * Cards are handled as 3-character strings and a hand or meld is their concatenation, so
 * length()/3 is a card count and substring(k*3, k*3+3) is card k.
 */
public class GameRenderer implements GLSurfaceView.Renderer {
    String[] carteCPU;
    String[] carteCPU1;
    String[] carteGioco1, carteGioco2, carteGioco3;
    boolean allow234;

    /**
     * Looks in the CPU hand for a same-suit two-card run whose numbers match two consecutive inner
     * cards of a long type-2 meld in carteGioco3, splits that meld and moves the pair in.
     */
    private void CPUscartaSequenzaMancataG3() {
        // Each hand card is tried in turn as the start of a run.
        for (int ii = 0; ii < carteCPU.length; ii++) {
            String sequenza = carteCPU[ii];
            for (int ii2 = 0; ii2 < carteCPU.length; ii2++)
                if (GetSemeCarta(carteCPU[ii2]).equals(GetSemeCarta(carteCPU[ii]))) {
                    // A card joins only if its number is exactly one above the current last card
                    // of sequenza, so sequenza stays a same-suit run in rising order, built in a
                    // single pass over the hand.
                    if (GetNumeroCarta(carteCPU[ii2]) == GetNumeroCarta(sequenza.substring(sequenza.length() - 3)) + 1)
                        sequenza += carteCPU[ii2];
                }

            //se la sequenza finisce con il K aggiungo l'asso dello stesso seme
            if (GetNumeroCarta(sequenza.substring(sequenza.length() - 3)) == 13)
                for (int ii2 = 0; ii2 < carteCPU.length; ii2++)
                    if (GetSemeCarta(carteCPU[ii2]).equals(GetSemeCarta(sequenza.substring(0, 3)))) {
                        // The ace is added only after a King, and only once because of the break.
                        // With a same-suit ace in hand, a Queen-King run becomes three cards and
                        // is no longer handled as a pair.
                        if (GetNumeroCarta(carteCPU[ii2]) == 1) {
                            sequenza += carteCPU[ii2];
                            break;
                        }
                    }

            // Only runs of exactly two cards (six characters) go on; single cards and runs of
            // three or more are skipped.
            if (sequenza.length() / 3 == 2) { //se ho trovato una sequenza di due carte

                // Only type-2 melds of four or more cards whose first card has the pair's suit are
                // tried.
                for (int ii2 = 0; ii2 < carteGioco3.length; ii2++)
                    if (carteGioco3[ii2].length() / 3 >= 4)//se questo mazzetto ha 4 o più carte
                        if (TipoMazzetto(carteGioco3[ii2]) == 2)
                            if (GetSemeCarta(carteGioco3[ii2].substring(0, 3)).equals(GetSemeCarta(sequenza.substring(0, 3)))) {//stesso seme

                                // ii3 runs from 1 up to the card count minus 3, so the left card
                                // of the match is never the first card or one of the last two. For
                                // a 5-card meld only ii3 = 1 and 2 are tried; for a 4-card meld
                                // only ii3 = 1.
                                for (int ii3 = 1; ii3 < carteGioco3[ii2].length() / 3 - 2; ii3++) {//salto la prima e le ultime due

                                    // Matches when the pair's two numbers equal two consecutive
                                    // cards inside the meld, at ii3 and ii3+1. Card k sits at
                                    // characters k*3 to k*3+3, so ii3 = 1 reads characters 3 to 6.
                                    // On a match the meld is split at card ii3+1 before either
                                    // pair card moves.
                                    if (GetNumeroCarta(carteGioco3[ii2].substring(ii3 * 3, ii3 * 3 + 3)) == GetNumeroCarta(sequenza.substring(0, 3)))
                                        if (GetNumeroCarta(carteGioco3[ii2].substring((ii3 + 1) * 3, (ii3 + 1) * 3 + 3)) == GetNumeroCarta(sequenza.substring(3)))
                                        {
                                            //la divido
                                            DividiMazzetto(carteGioco3[ii2].substring((ii3 + 1) * 3, (ii3 + 1) * 3 + 3));

                                            //sposto le due carte
                                            MuoviCartaInMazzetto(sequenza.substring(3), -2, true);
                                            // The pair's second card is moved before its first
                                            // card; both moves use -2 and true.
                                            MuoviCartaInMazzetto(sequenza.substring(0, 3), -2, true);
                                            // Returns after the first pair is placed, so at most
                                            // one pair leaves the hand per call.
                                            return;
                                        }
                                }
                            }
            }
        }
    }

    /**
     * Runs only when allow234 is false. It seeks a same-suit two-card run in the CPU hand that can
     * join a same-suit card taken from a three-card type-1 meld in carteGioco1. The meld's other
     * two cards go to SistemaBis, and the move is made only if SistemaBis accepts them.
     */
    private void CPUscartaSequenzaMancataH1_H_NotAllow234() {

        if (allow234)
            return;
        for (int ii = 0; ii < carteCPU.length; ii++) {//cerco una sequenza
            String sequenza = carteCPU[ii];
            for (int ii2 = 0; ii2 < carteCPU.length; ii2++) {
                if (GetSemeCarta(carteCPU[ii2]).equals(GetSemeCarta(carteCPU[ii])))
                    if (GetNumeroCarta(carteCPU[ii2]) == GetNumeroCarta(sequenza.substring(sequenza.length() - 3)) + 1) {
                        sequenza += carteCPU[ii2];
                    }
            }

            //se la sequenza finisce con il K aggiungo l'asso dello stesso seme
            if (GetNumeroCarta(sequenza.substring(sequenza.length() - 3)) == 13)
                for (int ii2 = 0; ii2 < carteCPU.length; ii2++)
                    if (GetSemeCarta(carteCPU[ii2]).equals(GetSemeCarta(sequenza.substring(0, 3)))) {
                        if (GetNumeroCarta(carteCPU[ii2]) == 1) {
                            sequenza += carteCPU[ii2];
                            break;
                        }
                    }


            if (sequenza.length() / 3 == 2) { //se ho trovato una sequenza di due carte

                for (int ii2 = 0; ii2 < carteGioco1.length; ii2++) { //scorro i mazzetti
                    // Accepts a three-card type-1 meld when its first card is 12 and the pair ends
                    // in an ace (a King-ace pair), or is 1 or 11 and the pair ends in a King. It
                    // is also accepted when that card is one below the pair's first card or one
                    // above its last. The last test is skipped when the pair ends in an ace, so a
                    // King-ace pair never links to a meld starting at 2.
                    if (carteGioco1[ii2].length() / 3 == 3)//lunghezza del mazzetto uguale tre
                        if (TipoMazzetto(carteGioco1[ii2]) == 1)//tipo del mazzetto 1
                            if (
                                    (GetNumeroCarta(sequenza.substring(3))==1 && GetNumeroCarta(carteGioco1[ii2].substring(0,3))==12)
                                            ||
                                            (GetNumeroCarta(sequenza.substring(sequenza.length()-3))==13 && (GetNumeroCarta(carteGioco1[ii2].substring(0,3))==1 || GetNumeroCarta(carteGioco1[ii2].substring(0,3))==11))

                                                    || (((GetNumeroCarta(carteGioco1[ii2].substring(0,3))==GetNumeroCarta(sequenza.substring(0,3))-1) || (GetNumeroCarta(carteGioco1[ii2].substring(0,3))==GetNumeroCarta(sequenza.substring(3))+1)) && (GetNumeroCarta(sequenza.substring(3))!=1))

                                    )
                                        for (int ii3 = 0; ii3 < 3; ii3++) { //stesso seme
                                            // The number tests read only the meld's first card;
                                            // this loop separately picks each meld card of the
                                            // pair's suit, and each is tried in turn until one
                                            // succeeds.
                                            if (GetSemeCarta(carteGioco1[ii2].substring(ii3 * 3, ii3 * 3 + 3)).equals(GetSemeCarta(sequenza.substring(0, 3))))
                                            {
                                                //trovo le altre due carte
                                                String Carta1 = "";
                                                // An empty string marks Carta1 as not yet set. Every
                                                // card string equal to the chosen one is skipped, so
                                                // a meld holding that string twice leaves Carta2
                                                // empty.
                                                String Carta2 = "";
                                                for (int ii4 = 0; ii4 < 3; ii4++)
                                                    if (!carteGioco1[ii2].substring(ii4 * 3, ii4 * 3 + 3).equals(carteGioco1[ii2].substring(ii3 * 3, ii3 * 3 + 3)))
                                                        if (Carta1.equals(""))
                                                            Carta1 = carteGioco1[ii2].substring(ii4 * 3, ii4 * 3 + 3);
                                                        else
                                                            Carta2 = carteGioco1[ii2].substring(ii4 * 3, ii4 * 3 + 3);


                                                // SistemaBis is called with true before anything
                                                // moves; only if it returns true do the moves run,
                                                // and the same two cards are passed again with false
                                                // at the end.
                                                if (SistemaBis(Carta1, Carta2, true)) {

                                                    MuoviCartaInMazzetto(sequenza.substring(0, 3), 0, true);

                                                    MuoviCartaInMazzetto(sequenza.substring(3), -1, false);

                                                    // The meld card is moved with true exactly when it
                                                    // ranks one below the pair's first card, otherwise
                                                    // with false.
                                                    if(GetNumeroCarta(carteGioco1[ii2].substring(ii3 * 3, ii3 * 3 + 3))==GetNumeroCarta(sequenza.substring(0, 3))-1)
                                                        MuoviCartaInMazzetto(carteGioco1[ii2].substring(ii3 * 3, ii3 * 3 + 3), -1, true);
                                                    else
                                                        MuoviCartaInMazzetto(carteGioco1[ii2].substring(ii3 * 3, ii3 * 3 + 3), -1, false);


                                                    SistemaBis(Carta1, Carta2, false);//spostiamo le carte

                                                    // Stops at the first pair and meld that work, so one
                                                    // call moves at most one pair.
                                                    return;
                                                }


                                            }

                                        }


                }

            }


        }


    }

    /**
     * Same search and moves as the carteGioco1 version with allow234 false, applied to
     * carteGioco2.
     */
    private void CPUscartaSequenzaMancataH2_H_NotAllow234() {
        if (allow234)
            return;
        for (int ii = 0; ii < carteCPU.length; ii++) {//cerco una sequenza
            String sequenza = carteCPU[ii];
            for (int ii2 = 0; ii2 < carteCPU.length; ii2++) {
                if (GetSemeCarta(carteCPU[ii2]).equals(GetSemeCarta(carteCPU[ii])))
                    if (GetNumeroCarta(carteCPU[ii2]) == GetNumeroCarta(sequenza.substring(sequenza.length() - 3)) + 1) {
                        sequenza += carteCPU[ii2];
                    }
            }

            //se la sequenza finisce con il K aggiungo l'asso dello stesso seme
            if (GetNumeroCarta(sequenza.substring(sequenza.length() - 3)) == 13)
                for (int ii2 = 0; ii2 < carteCPU.length; ii2++)
                    if (GetSemeCarta(carteCPU[ii2]).equals(GetSemeCarta(sequenza.substring(0, 3)))) {
                        if (GetNumeroCarta(carteCPU[ii2]) == 1) {
                            sequenza += carteCPU[ii2];
                            break;
                        }
                    }


            if (sequenza.length() / 3 == 2) { //se ho trovato una sequenza di due carte

                for (int ii2 = 0; ii2 < carteGioco2.length; ii2++) { //scorro i mazzetti
                    if (carteGioco2[ii2].length() / 3 == 3)//lunghezza del mazzetto uguale tre
                        if (TipoMazzetto(carteGioco2[ii2]) == 1)//tipo del mazzetto 1
                            if (
                                    (GetNumeroCarta(sequenza.substring(3))==1 && GetNumeroCarta(carteGioco2[ii2].substring(0,3))==12)
                                            ||
                                            (GetNumeroCarta(sequenza.substring(sequenza.length()-3))==13 && (GetNumeroCarta(carteGioco2[ii2].substring(0,3))==1 || GetNumeroCarta(carteGioco2[ii2].substring(0,3))==11))

                                                    || (((GetNumeroCarta(carteGioco2[ii2].substring(0,3))==GetNumeroCarta(sequenza.substring(0,3))-1) || (GetNumeroCarta(carteGioco2[ii2].substring(0,3))==GetNumeroCarta(sequenza.substring(3))+1)) && (GetNumeroCarta(sequenza.substring(3))!=1))

                                    )
                                        for (int ii3 = 0; ii3 < 3; ii3++) { //stesso seme
                                            if (GetSemeCarta(carteGioco2[ii2].substring(ii3 * 3, ii3 * 3 + 3)).equals(GetSemeCarta(sequenza.substring(0, 3))))
                                            {
                                                //trovo le altre due carte
                                                String Carta1 = "";
                                                String Carta2 = "";
                                                for (int ii4 = 0; ii4 < 3; ii4++)
                                                    if (!carteGioco2[ii2].substring(ii4 * 3, ii4 * 3 + 3).equals(carteGioco2[ii2].substring(ii3 * 3, ii3 * 3 + 3)))
                                                        if (Carta1.equals(""))
                                                            Carta1 = carteGioco2[ii2].substring(ii4 * 3, ii4 * 3 + 3);
                                                        else
                                                            Carta2 = carteGioco2[ii2].substring(ii4 * 3, ii4 * 3 + 3);


                                                if (SistemaBis(Carta1, Carta2, true)) {

                                                    MuoviCartaInMazzetto(sequenza.substring(0, 3), 0, true);


                                                    MuoviCartaInMazzetto(sequenza.substring(3), -1, false);


                                                    if(GetNumeroCarta(carteGioco2[ii2].substring(ii3 * 3, ii3 * 3 + 3))==GetNumeroCarta(sequenza.substring(0, 3))-1)
                                                        MuoviCartaInMazzetto(carteGioco2[ii2].substring(ii3 * 3, ii3 * 3 + 3), -1, true);
                                                    else
                                                        MuoviCartaInMazzetto(carteGioco2[ii2].substring(ii3 * 3, ii3 * 3 + 3), -1, false);


                                                    SistemaBis(Carta1, Carta2, false);//spostiamo le carte

                                                    return;
                                                }


                                            }

                                        }


                }

            }


        }


    }

    /**
     * Same search and moves as the carteGioco1 version with allow234 false, applied to
     * carteGioco3.
     */
    private void CPUscartaSequenzaMancataH3_H_NotAllow234() {
        if (allow234)
            return;
        for (int ii = 0; ii < carteCPU.length; ii++) {//cerco una sequenza
            String sequenza = carteCPU[ii];
            for (int ii2 = 0; ii2 < carteCPU.length; ii2++) {
                if (GetSemeCarta(carteCPU[ii2]).equals(GetSemeCarta(carteCPU[ii])))
                    if (GetNumeroCarta(carteCPU[ii2]) == GetNumeroCarta(sequenza.substring(sequenza.length() - 3)) + 1) {
                        sequenza += carteCPU[ii2];
                    }
            }

            //se la sequenza finisce con il K aggiungo l'asso dello stesso seme
            if (GetNumeroCarta(sequenza.substring(sequenza.length() - 3)) == 13)
                for (int ii2 = 0; ii2 < carteCPU.length; ii2++)
                    if (GetSemeCarta(carteCPU[ii2]).equals(GetSemeCarta(sequenza.substring(0, 3)))) {
                        if (GetNumeroCarta(carteCPU[ii2]) == 1) {
                            sequenza += carteCPU[ii2];
                            break;
                        }
                    }


            if (sequenza.length() / 3 == 2) { //se ho trovato una sequenza di due carte

                for (int ii2 = 0; ii2 < carteGioco3.length; ii2++) { //scorro i mazzetti
                    if (carteGioco3[ii2].length() / 3 == 3)//lunghezza del mazzetto uguale tre
                        if (TipoMazzetto(carteGioco3[ii2]) == 1)//tipo del mazzetto 1
                            if (
                                    (GetNumeroCarta(sequenza.substring(3))==1 && GetNumeroCarta(carteGioco3[ii2].substring(0,3))==12)
                                            ||
                                            (GetNumeroCarta(sequenza.substring(sequenza.length()-3))==13 && (GetNumeroCarta(carteGioco3[ii2].substring(0,3))==1 || GetNumeroCarta(carteGioco3[ii2].substring(0,3))==11))

                                                    || (((GetNumeroCarta(carteGioco3[ii2].substring(0,3))==GetNumeroCarta(sequenza.substring(0,3))-1) || (GetNumeroCarta(carteGioco3[ii2].substring(0,3))==GetNumeroCarta(sequenza.substring(3))+1)) && (GetNumeroCarta(sequenza.substring(3))!=1))

                                    )
                                        for (int ii3 = 0; ii3 < 3; ii3++) { //stesso seme
                                            if (GetSemeCarta(carteGioco3[ii2].substring(ii3 * 3, ii3 * 3 + 3)).equals(GetSemeCarta(sequenza.substring(0, 3))))
                                            {
                                                //trovo le altre due carte
                                                String Carta1 = "";
                                                String Carta2 = "";
                                                for (int ii4 = 0; ii4 < 3; ii4++)
                                                    if (!carteGioco3[ii2].substring(ii4 * 3, ii4 * 3 + 3).equals(carteGioco3[ii2].substring(ii3 * 3, ii3 * 3 + 3)))
                                                        if (Carta1.equals(""))
                                                            Carta1 = carteGioco3[ii2].substring(ii4 * 3, ii4 * 3 + 3);
                                                        else
                                                            Carta2 = carteGioco3[ii2].substring(ii4 * 3, ii4 * 3 + 3);


                                                if (SistemaBis(Carta1, Carta2, true)) {

                                                    MuoviCartaInMazzetto(sequenza.substring(0, 3), 0, true);


                                                    MuoviCartaInMazzetto(sequenza.substring(3), -1, false);


                                                    if(GetNumeroCarta(carteGioco3[ii2].substring(ii3 * 3, ii3 * 3 + 3))==GetNumeroCarta(sequenza.substring(0, 3))-1)
                                                        MuoviCartaInMazzetto(carteGioco3[ii2].substring(ii3 * 3, ii3 * 3 + 3), -1, true);
                                                    else
                                                        MuoviCartaInMazzetto(carteGioco3[ii2].substring(ii3 * 3, ii3 * 3 + 3), -1, false);

                                                    SistemaBis(Carta1, Carta2, false);//spostiamo le carte

                                                    return;
                                                }


                                            }

                                        }


                }

            }


        }


    }

    /**
     * Runs only when allow234 is true; the flow matches the variant for false, but the accepted
     * links around ace and King differ.
     */
    private void CPUscartaSequenzaMancataH1_H_Allow234() {
        if (!allow234)
            return;
        for (int ii = 0; ii < carteCPU.length; ii++) {//cerco una sequenza
            String sequenza = carteCPU[ii];
            for (int ii2 = 0; ii2 < carteCPU.length; ii2++) {
                if (GetSemeCarta(carteCPU[ii2]).equals(GetSemeCarta(carteCPU[ii])))
                    if (GetNumeroCarta(carteCPU[ii2]) == GetNumeroCarta(sequenza.substring(sequenza.length() - 3)) + 1) {
                        sequenza += carteCPU[ii2];
                    }
            }

            //se la sequenza finisce con il K aggiungo l'asso dello stesso seme
            if (GetNumeroCarta(sequenza.substring(sequenza.length() - 3)) == 13)
                for (int ii2 = 0; ii2 < carteCPU.length; ii2++)
                    if (GetSemeCarta(carteCPU[ii2]).equals(GetSemeCarta(sequenza.substring(0, 3)))) {
                        if (GetNumeroCarta(carteCPU[ii2]) == 1) {
                            sequenza += carteCPU[ii2];
                            break;
                        }
                    }


            if (sequenza.length() / 3 == 2) { //se ho trovato una sequenza di due carte

                for (int ii2 = 0; ii2 < carteGioco1.length; ii2++) { //scorro i mazzetti
                    // Unlike the variant used when allow234 is false, a pair ending in an ace can
                    // link through the +1 test to a meld starting at 2. A pair starting with an
                    // ace links to a meld starting at 13, and a pair ending at 13 to a meld
                    // starting at 1.
                    if (carteGioco1[ii2].length() / 3 == 3)//lunghezza del mazzetto uguale tre
                        if (TipoMazzetto(carteGioco1[ii2]) == 1)//tipo del mazzetto 1

                                if ((GetNumeroCarta(sequenza.substring(3))==13 && GetNumeroCarta(carteGioco1[ii2].substring(0,3))==1)
                                        ||
                                        (GetNumeroCarta(sequenza.substring(0,3)) == 1 && GetNumeroCarta(carteGioco1[ii2].substring(0,3))==13)

                                        ||((GetNumeroCarta(carteGioco1[ii2].substring(0,3))==GetNumeroCarta(sequenza.substring(0,3))-1) || (GetNumeroCarta(carteGioco1[ii2].substring(0,3))==GetNumeroCarta(sequenza.substring(3))+1) ))

                                    for (int ii3 = 0; ii3 < 3; ii3++) { //stesso seme
                                        if (GetSemeCarta(carteGioco1[ii2].substring(ii3 * 3, ii3 * 3 + 3)).equals(GetSemeCarta(sequenza.substring(0, 3))))
                                        {
                                            //trovo le altre due carte
                                            String Carta1 = "";
                                            String Carta2 = "";
                                            for (int ii4 = 0; ii4 < 3; ii4++)
                                                if (!carteGioco1[ii2].substring(ii4 * 3, ii4 * 3 + 3).equals(carteGioco1[ii2].substring(ii3 * 3, ii3 * 3 + 3)))
                                                    if (Carta1.equals(""))
                                                        Carta1 = carteGioco1[ii2].substring(ii4 * 3, ii4 * 3 + 3);
                                                    else
                                                        Carta2 = carteGioco1[ii2].substring(ii4 * 3, ii4 * 3 + 3);


                                            if (SistemaBis(Carta1, Carta2, true)) {

                                                MuoviCartaInMazzetto(sequenza.substring(0, 3), 0, true);


                                                MuoviCartaInMazzetto(sequenza.substring(3), -1, false);


                                                // Besides ranking one below the pair's first card, a
                                                // King joining a pair that starts with an ace is
                                                // also moved with true.
                                                if(GetNumeroCarta(carteGioco1[ii2].substring(ii3 * 3, ii3 * 3 + 3))==GetNumeroCarta(sequenza.substring(0, 3))-1)
                                                    MuoviCartaInMazzetto(carteGioco1[ii2].substring(ii3 * 3, ii3 * 3 + 3), -1, true);
                                                else {
                                                    //K prima di un asso
                                                    if (GetNumeroCarta(carteGioco1[ii2].substring(ii3*3,ii3*3+3))==13 && GetNumeroCarta(sequenza.substring(0,3)) == 1)
                                                        MuoviCartaInMazzetto(carteGioco1[ii2].substring(ii3*3,ii3*3+3), -1, true);
                                                    else
                                                        MuoviCartaInMazzetto(carteGioco1[ii2].substring(ii3 * 3, ii3 * 3 + 3), -1, false);


                                                }


                                                SistemaBis(Carta1, Carta2, false);//spostiamo le carte

                                                return;
                                            }


                                        }

                                    }


                }

            }


        }


    }

}
