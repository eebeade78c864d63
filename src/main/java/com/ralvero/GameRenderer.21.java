package com.ralvero;

import android.opengl.GLSurfaceView;

public class GameRenderer implements GLSurfaceView.Renderer {

    String[] carteGioco1, carteGioco2, carteGioco3, carteCPU;
    int turno_play;
    boolean allow234;


    /**
     * Plays at most one K from the CPU hand: every branch that moves cards returns right away. So
     * the first K in hand order that finds a usable Q/J/A of its own suit is the one played. If a
     * K finds nothing, the scan goes on to the next card.
     */
    private void CPUattaccaUnaCartaCe_NotAllow234(){
        int i11, i12, i13, i14, i15, i16, p, q;
        String attacker="",attackerQsx="", attackerQdx="";
        // The caller's flag decides the whole move; with allow234 set, nothing is looked at or
        // moved.
        if(allow234==true) return; // con 234 consentito la cpu non gioca nulla qui
        for(int k=0; k<carteCPU.length; k++) {
            // The hand card is addressed as turno_play*100+k, e.g. turno_play 2 and k 5 give 205.
            // A hand of 100 or more cards would run into the next turno_play's range. carteCPU[k]
            // is used below as the same card, so carteCPU must be the hand of turno_play.
            int N = GetNumeroCarta(turno_play*100+k); // N:=numero della carta in mano alla cpu
            String Seme = GetSemeCarta(turno_play*100+k); // Seme:=seme della carte k in mano alla cpu
            if(N==13) {
                // --------------------------------------------------------------------
                // --------------------------------------------------------------------
                // ----------- ATTACCO AI MAZZETTI DA 4 DI Q/J/A ----------------------
                // --------------------------------------------------------------------
                // --------------------------------------------------------------------
                attackerQsx = ""; attackerQdx = ""; attacker = "";
                for (i11 = 0; i11 < carteGioco1.length; i11++) {
                    // Each card is 3 characters, so this needs a group of 4 cards. Integer
                    // division also lets 13 or 14 characters through as 4.
                    if ((carteGioco1[i11].length() / 3) == 4 && TipoMazzetto(carteGioco1[i11]) == 1) {
                        // Only the first card's number is read; the whole group is taken to have
                        // that number.
                        if (GetNumeroCarta(carteGioco1[i11].substring(0, 3)) == 12) { // se Q
                            // Takes the first card in the group whose suit matches the K. A later
                            // matching group, here or in the next arrays, overwrites an earlier
                            // find.
                            for (int z = 0; z < 4; z++) {
                                if (GetSemeCarta(carteGioco1[i11].substring(3 * z, 3 * z + 3)).equals(Seme)) {
                                    attackerQsx = carteGioco1[i11].substring(3 * z, 3 * z + 3);
                                    break;
                                }
                            }
                        }
                        else if (GetNumeroCarta(carteGioco1[i11].substring(0, 3)) == 11) { // se J
                            for (int z = 0; z < 4; z++) {
                                if (GetSemeCarta(carteGioco1[i11].substring(3 * z, 3 * z + 3)).equals(Seme)) {
                                    attackerQdx = carteGioco1[i11].substring(3 * z, 3 * z + 3);
                                    break;
                                }
                            }
                        }
                        else if (GetNumeroCarta(carteGioco1[i11].substring(0, 3)) == 1) { // se A
                            for (int z = 0; z < 4; z++) {
                                if (GetSemeCarta(carteGioco1[i11].substring(3 * z, 3 * z + 3)).equals(Seme)) {
                                    attacker = carteGioco1[i11].substring(3 * z, 3 * z + 3);
                                    break;
                                }
                            }
                        }
                    }
                }
                // se su carteGioco1 manca una tra J/Q/A allora cercare in carteGioco2
                if(attackerQsx.equals("") || attackerQdx.equals("") || attacker.equals("")) {
                    // This runs when any one of the three is missing, so a group found here can
                    // also replace a Q/J/A already found in carteGioco1.
                    for (i12 = 0; i12 < carteGioco2.length; i12++) {
                        if ((carteGioco2[i12].length() / 3) == 4 && TipoMazzetto(carteGioco2[i12]) == 1) {
                            if (GetNumeroCarta(carteGioco2[i12].substring(0, 3)) == 12) { // se Q
                                for (int z = 0; z < 4; z++) {
                                    if (GetSemeCarta(carteGioco2[i12].substring(3 * z, 3 * z + 3)).equals(Seme)) {
                                        attackerQsx = carteGioco2[i12].substring(3 * z, 3 * z + 3);
                                        break;
                                    }
                                }
                            }
                            else if (GetNumeroCarta(carteGioco2[i12].substring(0, 3)) == 11) { // se J
                                for (int z = 0; z < 4; z++) {
                                    if (GetSemeCarta(carteGioco2[i12].substring(3 * z, 3 * z + 3)).equals(Seme)) {
                                        attackerQdx = carteGioco2[i12].substring(3 * z, 3 * z + 3);
                                        break;
                                    }
                                }
                            }
                            else if (GetNumeroCarta(carteGioco2[i12].substring(0, 3)) == 1) { // se A
                                for (int z = 0; z < 4; z++) {
                                    if (GetSemeCarta(carteGioco2[i12].substring(3 * z, 3 * z + 3)).equals(Seme)) {
                                        attacker = carteGioco2[i12].substring(3 * z, 3 * z + 3);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                if(attackerQsx.equals("") || attackerQdx.equals("") || attacker.equals("")) { // se manca ancora una tra J/Q/A allora cercare in carteGioco3
                    // As with carteGioco2, a match here overwrites whatever was found before.
                    for (i13 = 0; i13 < carteGioco3.length; i13++) {
                        if ((carteGioco3[i13].length() / 3) == 4 && TipoMazzetto(carteGioco3[i13]) == 1) {
                            if (GetNumeroCarta(carteGioco3[i13].substring(0, 3)) == 12) { // se Q
                                for (int z = 0; z < 4; z++) {
                                    if (GetSemeCarta(carteGioco3[i13].substring(3 * z, 3 * z + 3)).equals(Seme)) {
                                        attackerQsx = carteGioco3[i13].substring(3 * z, 3 * z + 3);
                                        break;
                                    }
                                }
                            }
                            else if (GetNumeroCarta(carteGioco3[i13].substring(0, 3)) == 11) { // se J
                                for (int z = 0; z < 4; z++) {
                                    if (GetSemeCarta(carteGioco3[i13].substring(3 * z, 3 * z + 3)).equals(Seme)) {
                                        attackerQdx = carteGioco3[i13].substring(3 * z, 3 * z + 3);
                                        break;
                                    }
                                }
                            }
                            else if (GetNumeroCarta(carteGioco3[i13].substring(0, 3)) == 1) { // se A
                                for (int z = 0; z < 4; z++) {
                                    if (GetSemeCarta(carteGioco3[i13].substring(3 * z, 3 * z + 3)).equals(Seme)) {
                                        attacker = carteGioco3[i13].substring(3 * z, 3 * z + 3);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                // --------------------------------------------------------------------
                // --------------------------------------------------------------------
                // -------------------- ATTACCO SCALE ---------------------------------
                // --------------------------------------------------------------------
                // --------------------------------------------------------------------
                String N_Scale = "";
                // Runs are only gathered when no Q was found, or when a Q was found with neither J
                // nor A. Every later branch that reads N_Scale depends on this.
                if(attackerQsx.equals("") || (!attackerQsx.equals("") && attackerQdx.equals("") && attacker.equals(""))){
                    for (i14 = 0; i14 < carteGioco1.length; i14++) { // .substring(dalla cifra a cui cominciare, ..., ultima cifra +1)
                        if ((carteGioco1[i14].length() / 3) >= 4 && TipoMazzetto(carteGioco1[i14]) == 2) { // scala con almeno 4 carte
                            // Only the first card's suit is compared, so every card of a run is
                            // taken to share it.
                            if(GetSemeCarta(carteGioco1[i14].substring(0,3)).equals(Seme)) { // stesso seme
                                // Checks both end cards; the tail is the last 3 characters.
                                if ((GetNumeroCarta(carteGioco1[i14].substring(0, 3))) != 12 && (GetNumeroCarta(carteGioco1[i14].substring(0, 3))) != 11 && (GetNumeroCarta(carteGioco1[i14].substring(0, 3))) != 1
                                        && (GetNumeroCarta(carteGioco1[i14].substring(carteGioco1[i14].length() - 3))) != 12 && (GetNumeroCarta(carteGioco1[i14].substring(carteGioco1[i14].length() - 3))) != 11 && (GetNumeroCarta(carteGioco1[i14].substring(carteGioco1[i14].length() - 3))) != 1) { // no inizio/fine con J/Q/A
                                    if ((carteGioco1[i14].length() / 3) >= 7) { // Se la scala e' da 7 in poi, allora cercare tutte le J/Q/A in mezzo alla scala e salvarle in N_Scale
                                        // Only cards with at least 3 cards on each side are taken.
                                        // A 7-card run checks just index 3 (3 < 4); an 8-card run
                                        // checks indexes 3 and 4.
                                        for (p = (1 + 2); p < (carteGioco1[i14].length() / 3 - (1 + 2)); p++) {
                                            if((GetNumeroCarta(carteGioco1[i14].substring(3*p,(3*p+3)))) == 12 || GetNumeroCarta(carteGioco1[i14].substring(3*p,(3*p+3))) == 11 || GetNumeroCarta(carteGioco1[i14].substring(3*p,(3*p+3))) == 1) {
                                                N_Scale += carteGioco1[i14].substring(3*p,(3*p+3));
                                            }
                                        }
                                    }
                                } else { // se inizio con J/Q/A o se fine con J/Q/A
                                    // If both ends are J/Q/A, only the first card goes into
                                    // N_Scale.
                                    if ((GetNumeroCarta(carteGioco1[i14].substring(0, 3))) == 12 || (GetNumeroCarta(carteGioco1[i14].substring(0, 3))) == 11 || (GetNumeroCarta(carteGioco1[i14].substring(0, 3))) == 1) {
                                        N_Scale+= carteGioco1[i14].substring(0, 3);
                                    } else {
                                        N_Scale+= carteGioco1[i14].substring(carteGioco1[i14].length() - 3);
                                    }
                                }
                            }
                        }
                    }
                    // Same scan as for carteGioco1; all three arrays add to one N_Scale.
                    for (i15 = 0; i15 < carteGioco2.length; i15++) {
                        if ((carteGioco2[i15].length() / 3) >= 4 && TipoMazzetto(carteGioco2[i15]) == 2) { // scala con almeno 4 carte
                            if(GetSemeCarta(carteGioco2[i15].substring(0,3)).equals(Seme)) { // stesso seme
                                if ((GetNumeroCarta(carteGioco2[i15].substring(0, 3))) != 12 && (GetNumeroCarta(carteGioco2[i15].substring(0, 3))) != 11 && (GetNumeroCarta(carteGioco2[i15].substring(0, 3))) != 1
                                        && (GetNumeroCarta(carteGioco2[i15].substring(carteGioco2[i15].length() - 3))) != 12 && (GetNumeroCarta(carteGioco2[i15].substring(carteGioco2[i15].length() - 3))) != 11 && (GetNumeroCarta(carteGioco2[i15].substring(carteGioco2[i15].length() - 3))) != 1) { // no inizio/fine con J/Q/A
                                    if ((carteGioco2[i15].length() / 3) >= 7) { // Se la scala e' da 7 in poi, allora cercare tutte le J/Q/A in mezzo alla scala e salvarle in N_Scale
                                        for (p = (1 + 2); p < (carteGioco2[i15].length() / 3 - (1 + 2)); p++) {
                                            if((GetNumeroCarta(carteGioco2[i15].substring(3*p,(3*p+3)))) == 12 || GetNumeroCarta(carteGioco2[i15].substring(3*p,(3*p+3))) == 11 || GetNumeroCarta(carteGioco2[i15].substring(3*p,(3*p+3))) == 1) {
                                                N_Scale += carteGioco2[i15].substring(3*p,(3*p+3));
                                            }
                                        }
                                    }
                                } else { // se inizio con J/Q/A o se fine con J/Q/A
                                    if ((GetNumeroCarta(carteGioco2[i15].substring(0, 3))) == 12 || (GetNumeroCarta(carteGioco2[i15].substring(0, 3))) == 11 || (GetNumeroCarta(carteGioco2[i15].substring(0, 3))) == 1) {
                                        N_Scale+= carteGioco2[i15].substring(0, 3);
                                    } else {
                                        N_Scale+= carteGioco2[i15].substring(carteGioco2[i15].length() - 3);
                                    }
                                }
                            }
                        }
                    }
                    // Same scan again for carteGioco3.
                    for (i16 = 0; i16 < carteGioco3.length; i16++) {
                        if ((carteGioco3[i16].length() / 3) >= 4 && TipoMazzetto(carteGioco3[i16]) == 2) { // scala con almeno 4 carte
                            if(GetSemeCarta(carteGioco3[i16].substring(0,3)).equals(Seme)) { // stesso seme
                                if ((GetNumeroCarta(carteGioco3[i16].substring(0, 3))) != 12 && (GetNumeroCarta(carteGioco3[i16].substring(0, 3))) != 11 && (GetNumeroCarta(carteGioco3[i16].substring(0, 3))) != 1
                                        && (GetNumeroCarta(carteGioco3[i16].substring(carteGioco3[i16].length() - 3))) != 12 && (GetNumeroCarta(carteGioco3[i16].substring(carteGioco3[i16].length() - 3))) != 11 && (GetNumeroCarta(carteGioco3[i16].substring(carteGioco3[i16].length() - 3))) != 1) { // no inizio/fine con J/Q/A
                                    if ((carteGioco3[i16].length() / 3) >= 7) { // Se la scala e' da 7 in poi, allora cercare tutte le J/Q/A in mezzo alla scala e salvarle in N_Scale
                                        for (p = (1 + 2); p < (carteGioco3[i16].length() / 3 - (1 + 2)); p++) {
                                            if((GetNumeroCarta(carteGioco3[i16].substring(3*p,(3*p+3)))) == 12 || GetNumeroCarta(carteGioco3[i16].substring(3*p,(3*p+3))) == 11 || GetNumeroCarta(carteGioco3[i16].substring(3*p,(3*p+3))) == 1) {
                                                N_Scale += carteGioco3[i16].substring(3*p,(3*p+3));
                                            }
                                        }
                                    }
                                } else { // se inizio con J/Q/A o se fine con J/Q/A
                                    if ((GetNumeroCarta(carteGioco3[i16].substring(0, 3))) == 12 || (GetNumeroCarta(carteGioco3[i16].substring(0, 3))) == 11 || (GetNumeroCarta(carteGioco3[i16].substring(0, 3))) == 1) {
                                        N_Scale+= carteGioco3[i16].substring(0, 3);
                                    } else {
                                        N_Scale+= carteGioco3[i16].substring(carteGioco3[i16].length() - 3);
                                    }
                                }
                            }
                        }
                    }
                }
                // toglie da N_Scale le carte con lo stesso numero della Q o dell'A trovate
                if (!N_Scale.equals("")) {
                    String N_Filtrate = "";
                    // Walks N_Scale 3 characters at a time; every entry added above is one
                    // 3-character card.
                    for (p = 0; p < N_Scale.length() / 3; p++) {
                        // Leaves out Q or A cards with the same number as a Q or A already taken
                        // from a group of 4.
                        if (GetNumeroCarta(N_Scale.substring(3*p, 3*p+3)) != GetNumeroCarta(attackerQsx)
                                && GetNumeroCarta(N_Scale.substring(3*p, 3*p+3)) != GetNumeroCarta(attacker)) {
                            N_Filtrate += N_Scale.substring(3*p, 3*p+3);
                        }
                    }
                    N_Scale = N_Filtrate;
                }
                // --------------------------------------------------------------------
                // --------------------------------------------------------------------
                // ------------------------ ANALISI  ----------------------------------
                // ---------------------- ATTACCANTE ----------------------------------
                // --------------------------------------------------------------------
                // --------------------------------------------------------------------
                if (!attackerQsx.equals("") && !attacker.equals("")) { // se esistono Q e A
                    // The K always goes first with 0; the cards after it use -1. Every branch
                    // keeps the K first.
                    MuoviCartaInMazzetto(carteCPU[k], 0, true);  // metto il K
                    MuoviCartaInMazzetto(attackerQsx, -1, true);  // metto la Q
                    // The A is passed with false, while the Q and J are passed with true.
                    MuoviCartaInMazzetto(attacker, -1, false);  // metto la A
                    return;
                }
                // Reached only when no A was found, since Q plus A returns above, so Q plus A
                // takes priority over Q plus J.
                if (!attackerQsx.equals("") && !attackerQdx.equals("")) { // se esistono Q e J
                    MuoviCartaInMazzetto(carteCPU[k], 0, true);  // metto il K
                    MuoviCartaInMazzetto(attackerQsx, -1, true);  // metto la Q
                    MuoviCartaInMazzetto(attackerQdx, -1, true);  // metto la J
                    return;
                }
                // Reached only when Q+A and Q+J both failed. At most one of Q, J, A from the
                // groups is still usable here, together with a J/Q/A taken from the end or middle
                // of a run.
                if (!N_Scale.equals("") && (!attackerQsx.equals("") || !attackerQdx.equals("") || !attacker.equals(""))) { // se ci sono scale e almeno una tra Q/J/A
                    if(!attackerQsx.equals("")){ // se esiste Q(de fuori)
                        // Uses the first J or A in N_Scale order. N_Scale holds the carteGioco1
                        // runs first, then carteGioco2, then carteGioco3.
                        for (q = 0; q < N_Scale.length() / 3; q++) {
                            if (GetNumeroCarta(N_Scale.substring(3*q,3*q+3)) == 11
                            || GetNumeroCarta(N_Scale.substring(3*q,3*q+3)) == 1) {
                                MuoviCartaInMazzetto(carteCPU[k], 0, true);  // metto il K
                                MuoviCartaInMazzetto(attackerQsx, -1, true);  // metto la Q
                                if (GetNumeroCarta(N_Scale.substring(3*q,3*q+3)) == 11) {
                                    MuoviCartaInMazzetto(N_Scale.substring(3*q, 3*q+3), -1, true);  // metto la J
                                }
                                else{ //A
                                    MuoviCartaInMazzetto(N_Scale.substring(3*q, 3*q+3), -1, false);  // metto la A
                                }
                                return;
                            }
                        }
                    }
                    // Only a Q from a run can pair with this J. A Q from a group would have
                    // matched J above and already returned.
                    if(!attackerQdx.equals("")){ // se esiste J(de fuori)
                        for (q = 0; q < N_Scale.length() / 3; q++) {
                            if (GetNumeroCarta(N_Scale.substring(3*q,3*q+3)) == 12) {
                                MuoviCartaInMazzetto(carteCPU[k], 0, true);  // metto il K
                                MuoviCartaInMazzetto(N_Scale.substring(3*q, 3*q+3), -1, true);  // metto la Q
                                MuoviCartaInMazzetto(attackerQdx, -1, true);  // metto la J
                                return;
                            }
                        }
                    }
                    // Only a Q from a run can complete this A. Here the A is moved before the Q.
                    if(!attacker.equals("")){ // se esiste A(de fuori)
                        for (q = 0; q < N_Scale.length() / 3; q++) {
                            if (GetNumeroCarta(N_Scale.substring(3*q,3*q+3)) == 12) {
                                MuoviCartaInMazzetto(carteCPU[k], 0, true);  // metto il K
                                MuoviCartaInMazzetto(attacker, -1, false);  // metto la A
                                MuoviCartaInMazzetto(N_Scale.substring(3*q, 3*q+3), -1, true);  // metto la Q
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

}
