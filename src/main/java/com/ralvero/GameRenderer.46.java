package com.ralvero;

import android.opengl.GLSurfaceView;

/**
 * Cards are handled as three-character strings, and a group is several cards concatenated, so a
 * group's card count is its length / 3.
 */
public class GameRenderer implements GLSurfaceView.Renderer {

    /**
     * When true, scales may wrap through the ace: a 13 can go before an ace and a scale ending in
     * an ace can take a 2. When false, there is no wrap and scales are capped at 14 cards.
     */
    boolean allow234;

    /**
     * Table groups, one string per group. Index i is passed to MuoviCartaInMazzetto as i + 600.
     */
    String[] carteGioco1;

    /**
     * Table groups as in carteGioco1. Index i is passed to MuoviCartaInMazzetto as i + 700.
     */
    String[] carteGioco2;

    /**
     * Table groups as in carteGioco1. Index i is passed to MuoviCartaInMazzetto as i + 800. This
     * is the only table searched by CPUscartaTrisMancatoK3_H.
     */
    String[] carteGioco3;

    String[] carteCPU1;

    /**
     * The CPU hand, one three-character card per element. Element lengths are used to count cards,
     * so each element must hold a single card.
     */
    String[] carteCPU;

    /**
     * Looks for an incomplete tris in the hand (exactly two cards of one number) whose third card
     * sits inside a six-card scale of carteGioco3. It frees that card by splitting the scale, and
     * performs at most one such rearrangement per call.
     */
    private void CPUscartaTrisMancatoK3_H() {
        int i;
        int j;
        int l;
        boolean ok;

        // Each hand card in turn starts a candidate group of same-number cards with distinct
        // suits.
        for (i = 0; i < carteCPU.length; i++) {
            String Mazzetto = carteCPU[i];
            for (j = 0; j < carteCPU.length; j++) {
                if (GetNumeroCarta(carteCPU[j]) == GetNumeroCarta(carteCPU[i])) {
                    ok = true;
                    // Card i itself and any second card of a suit already present are skipped
                    // here, so the group never repeats a suit.
                    for (l = 0; l < Mazzetto.length() / 3; l++) {
                        if (GetSemeCarta(carteCPU[j]).equals(GetSemeCarta(Mazzetto.substring(3 * l, (3 * l) + 3)))) {
                            ok = false;
                            break;
                        }
                    }
                    if (ok) {
                        Mazzetto += carteCPU[j];
                    }
                }
            }

            if ((Mazzetto.length() / 3) == 2) { // se il tris è malnato cerco la carta mancante in una scala di sei carte

                // Only six-card scales qualify. Taking out the third or fourth card leaves a
                // three-card piece and a two-card piece, and the two-card piece is completed with
                // the card just outside the scale.
                for (j = 0; j < carteGioco3.length; j++) {
                    if (((carteGioco3[j].length() / 3) == 6) && (TipoMazzetto(carteGioco3[j]) == 2)) {
                        String centrale = "";
                        // Only inner positions 1 to 4 are searched. The loop stops at the first
                        // card with the pair's number even when its suit clashes, and centrale
                        // then stays empty.
                        for (l = 1; l < 5; l++) {
                            if (GetNumeroCarta(carteGioco3[j].substring((3 * l), (3 * l) + 3)) == GetNumeroCarta(Mazzetto.substring(0, 3))) {
                                ok = true;
                                for (int m = 0; m < 2; m++) {
                                    if (GetSemeCarta(carteGioco3[j].substring((3 * l), (3 * l) + 3)).equals(GetSemeCarta(Mazzetto.substring((3 * m), (3 * m) + 3)))) {
                                        ok = false;
                                        break;
                                    }
                                }
                                if (ok) {
                                    centrale = carteGioco3[j].substring((3 * l), (3 * l) + 3);
                                }
                                break;
                            }
                        }
                        // A match at the second or fifth position satisfies neither branch below,
                        // so nothing moves for that scale.
                        if (!centrale.equals("")) {
                            // Example: scale 4-5-6-7-8-9 and a pair of 6s. Removing the 6 leaves
                            // 4-5 and 7-8-9, so the 3 of the scale's suit is needed in front of
                            // the 4.
                            if (carteGioco3[j].substring(6, 9).equals(centrale)) { // carta centrale in terza posizione
                                String DisponibileInf = "";
                                // Without allow234 the predecessor is simply the first number
                                // minus 1. With it, an ace at the start is preceded by the 13.
                                if (!allow234) {
                                    DisponibileInf = CartaDisponibile(GetNumeroCarta(carteGioco3[j].substring(0, 3)) - 1, GetSemeCarta(carteGioco3[j].substring(0, 3)));
                                } else {
                                    if (GetNumeroCarta(carteGioco3[j].substring(0, 3)) == 1) {
                                        DisponibileInf = CartaDisponibile(13, GetSemeCarta(carteGioco3[j].substring(0, 3)));
                                    } else {
                                        DisponibileInf = CartaDisponibile(GetNumeroCarta(carteGioco3[j].substring(0, 3)) - 1, GetSemeCarta(carteGioco3[j].substring(0, 3)));
                                    }
                                }
                                if (!DisponibileInf.equals("")) { // se la carta che precede la scala è disponibile
                                    // The pair and centrale are moved first. The fetched card then
                                    // goes at the head of the group found through the scale's
                                    // first card, and the method stops after this one
                                    // rearrangement.
                                    MuoviCartaInMazzetto(Mazzetto.substring(0, 3), 0, true); // la carta in mano dalla quale parto
                                    MuoviCartaInMazzetto(Mazzetto.substring(3), -1, false);
                                    MuoviCartaInMazzetto(centrale, -1, false);
                                    MuoviCartaInMazzetto(DisponibileInf, GetIdMazzetto(carteGioco3[j].substring(0, 3)), true);
                                    return;
                                }
                            } else if (carteGioco3[j].substring(9, 12).equals(centrale)) { // carta centrale in quarta posizione
                                String DisponibileSup = "";
                                // After a 13 the successor is always the ace. After an ace it is
                                // the 2 only with allow234; otherwise DisponibileSup stays empty
                                // and no move is made.
                                if (GetNumeroCarta(carteGioco3[j].substring(15)) == 13) {
                                    DisponibileSup = CartaDisponibile(1, GetSemeCarta(carteGioco3[j].substring(15)));
                                } else {
                                    if (allow234) {
                                        DisponibileSup = CartaDisponibile(GetNumeroCarta(carteGioco3[j].substring(15)) + 1, GetSemeCarta(carteGioco3[j].substring(15)));
                                    } else {
                                        if (GetNumeroCarta(carteGioco3[j].substring(15)) != 1) {
                                            DisponibileSup = CartaDisponibile(GetNumeroCarta(carteGioco3[j].substring(15)) + 1, GetSemeCarta(carteGioco3[j].substring(15)));
                                        }
                                    }
                                }
                                if (!DisponibileSup.equals("")) { // se la carta che segue la scala è disponibile
                                    MuoviCartaInMazzetto(Mazzetto.substring(0, 3), 0, true); // la carta in mano dalla quale parto
                                    MuoviCartaInMazzetto(Mazzetto.substring(3), -1, false);
                                    MuoviCartaInMazzetto(centrale, -1, false);
                                    MuoviCartaInMazzetto(DisponibileSup, -2, false);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Tries the nine helpers in fixed priority (A1 to A3, then B1 to B3, then E1 to E3) and
     * returns on the first success. Later helpers are never called once one fits, and false means
     * all nine failed.
     */
    private boolean SistemaCarta(String SingolaCarta, boolean ControllaDisponibilità) {

        if (CPUattaccaUnaCartaA1(SingolaCarta, ControllaDisponibilità)) {
            return true;
        } else if (CPUattaccaUnaCartaA2(SingolaCarta, ControllaDisponibilità)) {
            return true;
        } else if (CPUattaccaUnaCartaA3(SingolaCarta, ControllaDisponibilità)) {
            return true;
        } else {
            if (CPUattaccaUnaCartaB1(SingolaCarta, ControllaDisponibilità)) {
                return true;
            } else if (CPUattaccaUnaCartaB2(SingolaCarta, ControllaDisponibilità)) {
                return true;
            } else if (CPUattaccaUnaCartaB3(SingolaCarta, ControllaDisponibilità)) {
                return true;
            } else {
                if (CPUattaccaUnaCartaE1(SingolaCarta, ControllaDisponibilità)) {
                    return true;
                } else if (CPUattaccaUnaCartaE2(SingolaCarta, ControllaDisponibilità)) {
                    return true;
                } else if (CPUattaccaUnaCartaE3(SingolaCarta, ControllaDisponibilità)) {
                    return true;
                } else {
                    return false;
                }
            }
        }
    }

    /**
     * Checks that both cards of a pair can be attached. They must share a number and differ in
     * suit, otherwise the result is false at once.
     */
    private boolean SistemaBis(String c1, String c2, boolean ControllaDisponibilità) {
        boolean Possibile_1 = false;
        boolean Possibile_2 = false;

        // Cards of different numbers never form a pair here.
        if (GetNumeroCarta(c1) != GetNumeroCarta(c2)) {
            return false;
        }
        // Two cards of the same suit are rejected even when the numbers match.
        if (GetSemeCarta(c1).equals(GetSemeCarta(c2))) {
            return false;
        }
        // trovo per ambedue le carte (se possibile) dove si può attaccare
        Possibile_1 = CPUattaccaUnaCartaA1(c1, ControllaDisponibilità);
        if (!Possibile_1) {
            Possibile_1 = CPUattaccaUnaCartaA2(c1, ControllaDisponibilità);
        }
        if (!Possibile_1) {
            Possibile_1 = CPUattaccaUnaCartaA3(c1, ControllaDisponibilità);
        }
        if (!Possibile_1) {
            Possibile_1 = CPUattaccaUnaCartaB1(c1, ControllaDisponibilità);
        }
        if (!Possibile_1) {
            Possibile_1 = CPUattaccaUnaCartaB2(c1, ControllaDisponibilità);
        }
        if (!Possibile_1) {
            Possibile_1 = CPUattaccaUnaCartaB3(c1, ControllaDisponibilità);
        }

        Possibile_2 = CPUattaccaUnaCartaA1(c2, ControllaDisponibilità);
        if (!Possibile_2) {
            Possibile_2 = CPUattaccaUnaCartaA2(c2, ControllaDisponibilità);
        }
        if (!Possibile_2) {
            Possibile_2 = CPUattaccaUnaCartaA3(c2, ControllaDisponibilità);
        }
        if (!Possibile_2) {
            Possibile_2 = CPUattaccaUnaCartaB1(c2, ControllaDisponibilità);
        }
        if (!Possibile_2) {
            Possibile_2 = CPUattaccaUnaCartaB2(c2, ControllaDisponibilità);
        }
        if (!Possibile_2) {
            Possibile_2 = CPUattaccaUnaCartaB3(c2, ControllaDisponibilità);
        }
        // The E helpers are tried for one card only when the other card already fits through an A
        // or B helper. If neither fits through A or B, the E helpers are never tried and the
        // result is false.
        if (Possibile_1 && !Possibile_2) {
            if (!Possibile_2) {
                Possibile_2 = CPUattaccaUnaCartaE1(c2, ControllaDisponibilità);
            }
            if (!Possibile_2) {
                Possibile_2 = CPUattaccaUnaCartaE2(c2, ControllaDisponibilità);
            }
            if (!Possibile_2) {
                Possibile_2 = CPUattaccaUnaCartaE3(c2, ControllaDisponibilità);
            }
        } else if (!Possibile_1 && Possibile_2) {
            if (!Possibile_1) {
                Possibile_1 = CPUattaccaUnaCartaE1(c1, ControllaDisponibilità);
            }
            if (!Possibile_1) {
                Possibile_1 = CPUattaccaUnaCartaE2(c1, ControllaDisponibilità);
            }
            if (!Possibile_1) {
                Possibile_1 = CPUattaccaUnaCartaE3(c1, ControllaDisponibilità);
            }
        }

        if (Possibile_1 && Possibile_2) {
            return true;
        }
        return false;
    }

    /**
     * Tries to attach one card to a group of carteGioco1, scanning groups in index order and
     * stopping at the first fit. With ControllaDisponibilità true it only reports whether a fit
     * exists and moves nothing.
     */
    private boolean CPUattaccaUnaCartaA1(String SingolaCarta, boolean ControllaDisponibilità) {
        int c = GetNumeroCarta(SingolaCarta);
        String s = GetSemeCarta(SingolaCarta);
        boolean b;

        // TRIS
        for (int i = 0; i < carteGioco1.length; i++) {

            // A tris accepts the card when its number equals the first card's and its suit is not
            // yet in the group. The group's size is not checked.
            if (TipoMazzetto(carteGioco1[i]) == 1) {
                if (c == GetNumeroCarta(carteGioco1[i].substring(0, 3))) {
                    b = false;
                    for (int j = 0; j < carteGioco1[i].length() / 3; j++) {
                        if (s.equals(GetSemeCarta(carteGioco1[i].substring(3 * j, (3 * j) + 3)))) {
                            // non posso permettermi attacco uguale di carta uguale
                            b = true;
                            break;
                        }
                    }
                    if (!b) {
                        if (!ControllaDisponibilità) {
                            MuoviCartaInMazzetto(SingolaCarta, i + 600, false);
                        }
                        return true;
                    }
                }
            }

            // SCALE
            else if (TipoMazzetto(carteGioco1[i]) == 2) {
                if (!allow234) {
                    if (carteGioco1[i].length() / 3 < 14) { // 14 carte, scala completa, non ampliabile
                        if (((c == GetNumeroCarta(carteGioco1[i].substring(0, 3)) - 1)) || (c == GetNumeroCarta(carteGioco1[i].substring(carteGioco1[i].length() - 3)) + 1)) {
                            // Only the first card's suit is compared, so every card of a scale is
                            // taken to share it.
                            if (s.equals(GetSemeCarta(carteGioco1[i].substring(0, 3)))) {
                                // A 2 that fits by number may only go in front of a 3. A 2 fitting
                                // after an ace at the tail would give 13-1-2, so that group is
                                // skipped with continue.
                                if (c == 2) {
                                    if (GetNumeroCarta(carteGioco1[i].substring(0, 3)) == 3) { // la scala comincia da 3
                                        if (!ControllaDisponibilità) {
                                            MuoviCartaInMazzetto(SingolaCarta, i + 600, true);
                                        }
                                        return true;
                                    } else {
                                        // non si troverà la sequenza 1-2-3
                                        continue;
                                    }
                                } else {
                                    // A card matching both ends is placed at the head, because
                                    // this test comes first.
                                    if (c == GetNumeroCarta(carteGioco1[i].substring(0, 3)) - 1) { // metto in testa
                                        if (!ControllaDisponibilità) {
                                            MuoviCartaInMazzetto(SingolaCarta, i + 600, true);
                                        }
                                        return true;
                                    } else { // metto in coda
                                        if (!ControllaDisponibilità) {
                                            MuoviCartaInMazzetto(SingolaCarta, i + 600, false);
                                        }
                                        return true;
                                    }
                                }
                            }
                        }

                        // asso in coda a una scala dello stesso seme che finisce con il 13
                        if (c == 1) {
                            // The ace is the only card that can follow a 13, since 13 + 1 never
                            // equals a card number.
                            if (GetNumeroCarta(carteGioco1[i].substring(carteGioco1[i].length() - 3)) == 13) {
                                if ((s.equals(GetSemeCarta(carteGioco1[i].substring(0, 3))))) {
                                    if (!ControllaDisponibilità) {
                                        MuoviCartaInMazzetto(SingolaCarta, i + 600, false);
                                    }
                                    return true;
                                }
                            }
                        }
                    }
                    // con allow234
                } else {
                    // In this branch there is no length cap, and a 2 fits at the tail after an
                    // ace, since 1 + 1 = 2.
                    if (((c == GetNumeroCarta(carteGioco1[i].substring(0, 3)) - 1)) || (c == GetNumeroCarta(carteGioco1[i].substring(carteGioco1[i].length() - 3)) + 1)) {
                        if ((s.equals(GetSemeCarta(carteGioco1[i].substring(0, 3))))) {
                            if (c == GetNumeroCarta(carteGioco1[i].substring(0, 3)) - 1) { // metto in testa
                                if (!ControllaDisponibilità) {
                                    MuoviCartaInMazzetto(SingolaCarta, i + 600, true);
                                }
                                return true;
                            } else { // metto in coda
                                if (!ControllaDisponibilità) {
                                    MuoviCartaInMazzetto(SingolaCarta, i + 600, false);
                                }
                                return true;
                            }
                        }
                    }
                    // asso in coda dopo il 13
                    if (c == 1) {
                        if (GetNumeroCarta(carteGioco1[i].substring(carteGioco1[i].length() - 3)) == 13) {
                            if ((s.equals(GetSemeCarta(carteGioco1[i].substring(0, 3))))) {
                                if (!ControllaDisponibilità) {
                                    MuoviCartaInMazzetto(SingolaCarta, i + 600, false);
                                }
                                return true;
                            }
                        }
                    }

                    // 13 in testa prima dell'asso
                    if (c == 13) {
                        // A 13 cannot pass the first-number-minus-1 test in front of an ace, so it
                        // is handled here and placed at the head.
                        if ((GetNumeroCarta(carteGioco1[i].substring(0, 3)) == 1)) {
                            if ((s.equals(GetSemeCarta(carteGioco1[i].substring(0, 3))))) {
                                if (!ControllaDisponibilità) {
                                    MuoviCartaInMazzetto(SingolaCarta, i + 600, true);
                                }
                                return true;
                            }
                        }
                    }
                }
            }
        }

        return false;
    }

    /**
     * Same rules as CPUattaccaUnaCartaA1, applied to carteGioco2 with index offset 700.
     */
    private boolean CPUattaccaUnaCartaA2(String SingolaCarta, boolean ControllaDisponibilità) {
        int c = GetNumeroCarta(SingolaCarta);
        String s = GetSemeCarta(SingolaCarta);
        boolean b;

        // TRIS
        for (int i = 0; i < carteGioco2.length; i++) {

            // A tris accepts the card when its number equals the first card's and its suit is not
            // yet in the group. The group's size is not checked.
            if (TipoMazzetto(carteGioco2[i]) == 1) {
                if (c == GetNumeroCarta(carteGioco2[i].substring(0, 3))) {
                    b = false;
                    for (int j = 0; j < carteGioco2[i].length() / 3; j++) {
                        if (s.equals(GetSemeCarta(carteGioco2[i].substring(3 * j, (3 * j) + 3)))) {
                            // non posso permettermi attacco uguale di carta uguale
                            b = true;
                            break;
                        }
                    }
                    if (!b) {
                        if (!ControllaDisponibilità) {
                            MuoviCartaInMazzetto(SingolaCarta, i + 700, false);
                        }
                        return true;
                    }
                }
            }

            // SCALE
            else if (TipoMazzetto(carteGioco2[i]) == 2) {
                if (!allow234) {
                    if (carteGioco2[i].length() / 3 < 14) { // 14 carte, scala completa, non ampliabile
                        if (((c == GetNumeroCarta(carteGioco2[i].substring(0, 3)) - 1)) || (c == GetNumeroCarta(carteGioco2[i].substring(carteGioco2[i].length() - 3)) + 1)) {
                            if (s.equals(GetSemeCarta(carteGioco2[i].substring(0, 3)))) {
                                // A 2 may only go in front of a 3. After an ace at the tail it
                                // would give 13-1-2, so that group is skipped.
                                if (c == 2) {
                                    if (GetNumeroCarta(carteGioco2[i].substring(0, 3)) == 3) { // la scala comincia da 3
                                        if (!ControllaDisponibilità) {
                                            MuoviCartaInMazzetto(SingolaCarta, i + 700, true);
                                        }
                                        return true;
                                    } else {
                                        // non si troverà la sequenza 1-2-3
                                        continue;
                                    }
                                } else {
                                    if (c == GetNumeroCarta(carteGioco2[i].substring(0, 3)) - 1) { // metto in testa
                                        if (!ControllaDisponibilità) {
                                            MuoviCartaInMazzetto(SingolaCarta, i + 700, true);
                                        }
                                        return true;
                                    } else { // metto in coda
                                        if (!ControllaDisponibilità) {
                                            MuoviCartaInMazzetto(SingolaCarta, i + 700, false);
                                        }
                                        return true;
                                    }
                                }
                            }
                        }

                        // asso in coda a una scala dello stesso seme che finisce con il 13
                        if (c == 1) {
                            if (GetNumeroCarta(carteGioco2[i].substring(carteGioco2[i].length() - 3)) == 13) {
                                if ((s.equals(GetSemeCarta(carteGioco2[i].substring(0, 3))))) {
                                    if (!ControllaDisponibilità) {
                                        MuoviCartaInMazzetto(SingolaCarta, i + 700, false);
                                    }
                                    return true;
                                }
                            }
                        }
                    }
                    // con allow234
                } else {
                    // No length cap here, and a 2 fits at the tail after an ace.
                    if (((c == GetNumeroCarta(carteGioco2[i].substring(0, 3)) - 1)) || (c == GetNumeroCarta(carteGioco2[i].substring(carteGioco2[i].length() - 3)) + 1)) {
                        if ((s.equals(GetSemeCarta(carteGioco2[i].substring(0, 3))))) {
                            if (c == GetNumeroCarta(carteGioco2[i].substring(0, 3)) - 1) { // metto in testa
                                if (!ControllaDisponibilità) {
                                    MuoviCartaInMazzetto(SingolaCarta, i + 700, true);
                                }
                                return true;
                            } else { // metto in coda
                                if (!ControllaDisponibilità) {
                                    MuoviCartaInMazzetto(SingolaCarta, i + 700, false);
                                }
                                return true;
                            }
                        }
                    }
                    // asso in coda dopo il 13
                    if (c == 1) {
                        if (GetNumeroCarta(carteGioco2[i].substring(carteGioco2[i].length() - 3)) == 13) {
                            if ((s.equals(GetSemeCarta(carteGioco2[i].substring(0, 3))))) {
                                if (!ControllaDisponibilità) {
                                    MuoviCartaInMazzetto(SingolaCarta, i + 700, false);
                                }
                                return true;
                            }
                        }
                    }

                    // 13 in testa prima dell'asso
                    if (c == 13) {
                        // A 13 placed in front of an ace is handled separately, because first
                        // number minus 1 gives 0.
                        if ((GetNumeroCarta(carteGioco2[i].substring(0, 3)) == 1)) {
                            if ((s.equals(GetSemeCarta(carteGioco2[i].substring(0, 3))))) {
                                if (!ControllaDisponibilità) {
                                    MuoviCartaInMazzetto(SingolaCarta, i + 700, true);
                                }
                                return true;
                            }
                        }
                    }
                }
            }
        }

        return false;
    }

    /**
     * Same rules as CPUattaccaUnaCartaA1, applied to carteGioco3 with index offset 800.
     */
    private boolean CPUattaccaUnaCartaA3(String SingolaCarta, boolean ControllaDisponibilità) {
        int c = GetNumeroCarta(SingolaCarta);
        String s = GetSemeCarta(SingolaCarta);
        boolean b;

        // TRIS
        for (int i = 0; i < carteGioco3.length; i++) {

            // A tris accepts the card when its number equals the first card's and its suit is not
            // yet in the group. The group's size is not checked.
            if (TipoMazzetto(carteGioco3[i]) == 1) {
                if (c == GetNumeroCarta(carteGioco3[i].substring(0, 3))) {
                    b = false;
                    for (int j = 0; j < carteGioco3[i].length() / 3; j++) {
                        if (s.equals(GetSemeCarta(carteGioco3[i].substring(3 * j, (3 * j) + 3)))) {
                            // non posso permettermi attacco uguale di carta uguale
                            b = true;
                            break;
                        }
                    }
                    if (!b) {
                        if (!ControllaDisponibilità) {
                            MuoviCartaInMazzetto(SingolaCarta, i + 800, false);
                        }
                        return true;
                    }
                }
            }

            // SCALE
            else if (TipoMazzetto(carteGioco3[i]) == 2) {
                if (!allow234) {
                    if (carteGioco3[i].length() / 3 < 14) { // 14 carte, scala completa, non ampliabile
                        if (((c == GetNumeroCarta(carteGioco3[i].substring(0, 3)) - 1)) || (c == GetNumeroCarta(carteGioco3[i].substring(carteGioco3[i].length() - 3)) + 1)) {
                            if (s.equals(GetSemeCarta(carteGioco3[i].substring(0, 3)))) {
                                // A 2 may only go in front of a 3. After an ace at the tail it
                                // would give 13-1-2, so that group is skipped.
                                if (c == 2) {
                                    if (GetNumeroCarta(carteGioco3[i].substring(0, 3)) == 3) { // la scala comincia da 3
                                        if (!ControllaDisponibilità) {
                                            MuoviCartaInMazzetto(SingolaCarta, i + 800, true);
                                        }
                                        return true;
                                    } else {
                                        // non si troverà la sequenza 1-2-3
                                        continue;
                                    }
                                } else {
                                    if (c == GetNumeroCarta(carteGioco3[i].substring(0, 3)) - 1) { // metto in testa
                                        if (!ControllaDisponibilità) {
                                            MuoviCartaInMazzetto(SingolaCarta, i + 800, true);
                                        }
                                        return true;
                                    } else { // metto in coda
                                        if (!ControllaDisponibilità) {
                                            MuoviCartaInMazzetto(SingolaCarta, i + 800, false);
                                        }
                                        return true;
                                    }
                                }
                            }
                        }

                        // asso in coda a una scala dello stesso seme che finisce con il 13
                        if (c == 1) {
                            if (GetNumeroCarta(carteGioco3[i].substring(carteGioco3[i].length() - 3)) == 13) {
                                if ((s.equals(GetSemeCarta(carteGioco3[i].substring(0, 3))))) {
                                    if (!ControllaDisponibilità) {
                                        MuoviCartaInMazzetto(SingolaCarta, i + 800, false);
                                    }
                                    return true;
                                }
                            }
                        }
                    }
                    // con allow234
                } else {
                    // No length cap here, and a 2 fits at the tail after an ace.
                    if (((c == GetNumeroCarta(carteGioco3[i].substring(0, 3)) - 1)) || (c == GetNumeroCarta(carteGioco3[i].substring(carteGioco3[i].length() - 3)) + 1)) {
                        if ((s.equals(GetSemeCarta(carteGioco3[i].substring(0, 3))))) {
                            if (c == GetNumeroCarta(carteGioco3[i].substring(0, 3)) - 1) { // metto in testa
                                if (!ControllaDisponibilità) {
                                    MuoviCartaInMazzetto(SingolaCarta, i + 800, true);
                                }
                                return true;
                            } else { // metto in coda
                                if (!ControllaDisponibilità) {
                                    MuoviCartaInMazzetto(SingolaCarta, i + 800, false);
                                }
                                return true;
                            }
                        }
                    }
                    // asso in coda dopo il 13
                    if (c == 1) {
                        if (GetNumeroCarta(carteGioco3[i].substring(carteGioco3[i].length() - 3)) == 13) {
                            if ((s.equals(GetSemeCarta(carteGioco3[i].substring(0, 3))))) {
                                if (!ControllaDisponibilità) {
                                    MuoviCartaInMazzetto(SingolaCarta, i + 800, false);
                                }
                                return true;
                            }
                        }
                    }

                    // 13 in testa prima dell'asso
                    if (c == 13) {
                        // A 13 placed in front of an ace is handled separately, because first
                        // number minus 1 gives 0.
                        if ((GetNumeroCarta(carteGioco3[i].substring(0, 3)) == 1)) {
                            if ((s.equals(GetSemeCarta(carteGioco3[i].substring(0, 3))))) {
                                if (!ControllaDisponibilità) {
                                    MuoviCartaInMazzetto(SingolaCarta, i + 800, true);
                                }
                                return true;
                            }
                        }
                    }
                }
            }
        }

        return false;
    }

}
