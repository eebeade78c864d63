package com.ralvero;

import android.opengl.GLSurfaceView;

public class GameRenderer implements GLSurfaceView.Renderer {

    String anim_carta;
    boolean allow234;
    /**
     * Each card is a 3-character code, and a group of cards is the codes joined together, so a
     * group holds length() / 3 cards. Every entry read here must have at least 3 characters, or
     * substring(length() - 3) throws.
     */
    String[] carteCPU, carteCPU1, carteGioco1, carteGioco2, carteGioco3;

    /**
     * This runs only when allow234 is false. It looks for a 2-card run of one suit in carteCPU
     * that can join either end of a run of 4 or more cards in carteGioco1. At most one pair is
     * moved per call.
     */
    private void CPUscartaSequenzaMancataB1_NotAllow234() {

        if (allow234) {
            return;
        }

        // Each hand card is tried in turn as the start of a run. The first pair that fits ends the
        // method, so cards earlier in the array win.
        for (int i = 0; i < carteCPU.length; i++) {

                String NuovoMazzetto = carteCPU[i];

                // This is a single pass in index order, and each check is against the current last
                // card. A run is therefore collected only as far as its cards appear in ascending
                // array order.
                for (int j = 0; j < carteCPU.length; j++) {

                    // look for the next card of the same suit
                    if (GetSemeCarta(carteCPU[j]).equals(GetSemeCarta(carteCPU[i])) && GetNumeroCarta(carteCPU[j]) == GetNumeroCarta(NuovoMazzetto.substring(NuovoMazzetto.length() - 3)) + 1) {
                        NuovoMazzetto = NuovoMazzetto + carteCPU[j];
                    }

                }

                // a king can be followed by the ace of the same suit
                if (GetNumeroCarta(NuovoMazzetto.substring(NuovoMazzetto.length() - 3)) == 13) {

                    // The suit is read from the starting card, which always matches the tail's
                    // suit. The break keeps the ace appended at most once. A lone king with its
                    // ace in hand becomes the pair K-A.
                    for (int z = 0; z < carteCPU.length; z++) {

                        if (GetSemeCarta(carteCPU[z]).equals(GetSemeCarta(NuovoMazzetto.substring(0, 3))) && GetNumeroCarta(carteCPU[z]) == 1) {
                            NuovoMazzetto = NuovoMazzetto + carteCPU[z];
                            break;
                        }

                    }

                }

                // now, if we have a 2-card sequence, we check if we can attach it to an existing sequence

                if (NuovoMazzetto.length() / 3 == 2) {

                    // Runs of 3 or more cards from the hand are skipped here, and so are single
                    // cards. Only a 6-character string goes on.
                    for (int x = 0; x < carteGioco1.length; x++) {

                        // Both conditions are needed: 4 or more cards and TipoMazzetto equal to 2.
                        if (carteGioco1[x].length() / 3 >= 4 && TipoMazzetto(carteGioco1[x]) == 2) {  // sequences of at least four cards

                            // This starts true, so the wrap cases excluded by the outer test below
                            // never reach the adjacency check. When the suits differ it stays true
                            // but is never read.
                            boolean AffiancamentoBY = true;

                            if (GetSemeCarta(carteGioco1[x].substring(0, 3)).equals(GetSemeCarta(NuovoMazzetto.substring(0, 3)))) {

                                // king / ace wrap-around cases are always accepted
                                if (!((GetNumeroCarta(NuovoMazzetto.substring(3)) == 1 && GetNumeroCarta(carteGioco1[x].substring(carteGioco1[x].length() - 3)) == 12)) && !(GetNumeroCarta(NuovoMazzetto.substring(NuovoMazzetto.length() - 3)) == 13 && (GetNumeroCarta(carteGioco1[x].substring(0, 3)) == 1 || GetNumeroCarta(carteGioco1[x].substring(carteGioco1[x].length() - 3)) == 1 || GetNumeroCarta(carteGioco1[x].substring(0, 3)) == 11 || GetNumeroCarta(carteGioco1[x].substring(carteGioco1[x].length() - 3)) == 11))) {

                                    // we cannot put it up or down
                                    if (!(GetNumeroCarta(carteGioco1[x].substring(0, 3)) == GetNumeroCarta(NuovoMazzetto.substring(0, 3)) - 1 || (GetNumeroCarta(carteGioco1[x].substring(0, 3)) == GetNumeroCarta(NuovoMazzetto.substring(3)) + 1 && GetNumeroCarta(NuovoMazzetto.substring(3)) != 1) || GetNumeroCarta(carteGioco1[x].substring(carteGioco1[x].length() - 3)) == GetNumeroCarta(NuovoMazzetto.substring(0, 3)) - 1 || (GetNumeroCarta(carteGioco1[x].substring(carteGioco1[x].length() - 3)) == GetNumeroCarta(NuovoMazzetto.substring(3)) + 1 && GetNumeroCarta(NuovoMazzetto.substring(3)) != 1))) {
                                        // Take the pair 5-6. It is accepted by a table group
                                        // 7-8-9-10, where 7 == 6 + 1, and by 1-2-3-4, where 4 == 5
                                        // - 1. The "!= 1" guard rejects the pair K-A next to a
                                        // group starting with 2. Without it, ace + 1 == 2 would
                                        // let a run wrap through K-A-2.
                                        AffiancamentoBY = false;
                                    }

                                }

                                if (AffiancamentoBY) {

                                    // moves the two cards of the new sequence
                                    MuoviCartaInMazzetto(NuovoMazzetto.substring(0, 3), 0, true);
                                    // The three moves always run in this order: the pair's first
                                    // card with (0, true), its second card, then one end card of
                                    // the table group.
                                    MuoviCartaInMazzetto(NuovoMazzetto.substring(3), -1, false);

                                    // moves the matching end card of the existing sequence
                                    for (int w = 0; w < carteGioco1[x].length() / 3; w++) {
                                        // Only the first and last cards are examined. After w = 0,
                                        // w jumps to the last index. For a 5-card group that is w
                                        // = 0, then w = 4, and the loop ends.
                                        if (w > 0) {
                                            w = (carteGioco1[x].length() / 3) - 1;
                                        }
                                        // anim_carta is a field, so it keeps the last card
                                        // inspected even when neither end matches.
                                        anim_carta = carteGioco1[x].substring(w * 3, w * 3 + 3);
                                        // This repeats the acceptance rules above, applied to one
                                        // end card. It has no "!= 1" guard here.
                                        if ((GetNumeroCarta(NuovoMazzetto.substring(3)) == 1 && GetNumeroCarta(anim_carta) == 12) || (GetNumeroCarta(NuovoMazzetto.substring(NuovoMazzetto.length() - 3)) == 13 && (GetNumeroCarta(anim_carta) == 1 || GetNumeroCarta(anim_carta) == 11)) || GetNumeroCarta(anim_carta) == GetNumeroCarta(NuovoMazzetto.substring(0, 3)) - 1 || GetNumeroCarta(anim_carta) == GetNumeroCarta(NuovoMazzetto.substring(3)) + 1) {
                                            // true is passed only when the end card sits just
                                            // below the pair's first card. Every other match,
                                            // wraps included, passes false.
                                            if (GetNumeroCarta(anim_carta) == GetNumeroCarta(NuovoMazzetto.substring(0, 3)) - 1) {
                                                MuoviCartaInMazzetto(anim_carta, -1, true);
                                            } else {
                                                MuoviCartaInMazzetto(anim_carta, -1, false);
                                            }
                                            break;
                                        }
                                    }


                                    // The method returns once a pair is attached, even if neither
                                    // end card matched in the loop above. Other pairs wait for a
                                    // later call.
                                    return;

                                }

                            }

                        }

                    }

                }

            }

    }
    /**
     * This does the same as the carteGioco1 variant, but checks the groups in carteGioco2. A
     * change to the rules has to be made in all three NotAllow234 copies.
     */
    private void CPUscartaSequenzaMancataB2_NotAllow234() {

        if (allow234) {
            return;
        }

        for (int i = 0; i < carteCPU.length; i++) {

            String NuovoMazzetto = carteCPU[i];

            for (int j = 0; j < carteCPU.length; j++) {

                // look for the next card of the same suit
                if (GetSemeCarta(carteCPU[j]).equals(GetSemeCarta(carteCPU[i])) && GetNumeroCarta(carteCPU[j]) == GetNumeroCarta(NuovoMazzetto.substring(NuovoMazzetto.length() - 3)) + 1) {
                    NuovoMazzetto = NuovoMazzetto + carteCPU[j];
                }

            }

            // a king can be followed by the ace of the same suit
            if (GetNumeroCarta(NuovoMazzetto.substring(NuovoMazzetto.length() - 3)) == 13) {

                for (int z = 0; z < carteCPU.length; z++) {

                    if (GetSemeCarta(carteCPU[z]).equals(GetSemeCarta(NuovoMazzetto.substring(0, 3))) && GetNumeroCarta(carteCPU[z]) == 1) {
                        NuovoMazzetto = NuovoMazzetto + carteCPU[z];
                        break;
                    }

                }

            }

            // now, if we have a 2-card sequence, we check if we can attach it to an existing sequence

            if (NuovoMazzetto.length() / 3 == 2) {

                for (int x = 0; x < carteGioco2.length; x++) {

                    // This has the same filter as the other variants: 4 or more cards and
                    // TipoMazzetto equal to 2.
                    if (carteGioco2[x].length() / 3 >= 4 && TipoMazzetto(carteGioco2[x]) == 2) {  // sequences of at least four cards

                        boolean AffiancamentoBY = true;

                        if (GetSemeCarta(carteGioco2[x].substring(0, 3)).equals(GetSemeCarta(NuovoMazzetto.substring(0, 3)))) {

                            // king / ace wrap-around cases are always accepted
                            if (!((GetNumeroCarta(NuovoMazzetto.substring(3)) == 1 && GetNumeroCarta(carteGioco2[x].substring(carteGioco2[x].length() - 3)) == 12)) && !(GetNumeroCarta(NuovoMazzetto.substring(NuovoMazzetto.length() - 3)) == 13 && (GetNumeroCarta(carteGioco2[x].substring(0, 3)) == 1 || GetNumeroCarta(carteGioco2[x].substring(carteGioco2[x].length() - 3)) == 1 || GetNumeroCarta(carteGioco2[x].substring(0, 3)) == 11 || GetNumeroCarta(carteGioco2[x].substring(carteGioco2[x].length() - 3)) == 11))) {

                                // we cannot put it up or down
                                if (!(GetNumeroCarta(carteGioco2[x].substring(0, 3)) == GetNumeroCarta(NuovoMazzetto.substring(0, 3)) - 1 || (GetNumeroCarta(carteGioco2[x].substring(0, 3)) == GetNumeroCarta(NuovoMazzetto.substring(3)) + 1 && GetNumeroCarta(NuovoMazzetto.substring(3)) != 1) || GetNumeroCarta(carteGioco2[x].substring(carteGioco2[x].length() - 3)) == GetNumeroCarta(NuovoMazzetto.substring(0, 3)) - 1 || (GetNumeroCarta(carteGioco2[x].substring(carteGioco2[x].length() - 3)) == GetNumeroCarta(NuovoMazzetto.substring(3)) + 1 && GetNumeroCarta(NuovoMazzetto.substring(3)) != 1))) {
                                    AffiancamentoBY = false;
                                }

                            }

                            if (AffiancamentoBY) {

                                // moves the two cards of the new sequence
                                MuoviCartaInMazzetto(NuovoMazzetto.substring(0, 3), 0, true);
                                MuoviCartaInMazzetto(NuovoMazzetto.substring(3), -1, false);

                                // moves the matching end card of the existing sequence
                                for (int w = 0; w < carteGioco2[x].length() / 3; w++) {
                                    if (w > 0) {
                                        w = (carteGioco2[x].length() / 3) - 1;
                                    }
                                    anim_carta = carteGioco2[x].substring(w * 3, w * 3 + 3);
                                    if ((GetNumeroCarta(NuovoMazzetto.substring(3)) == 1 && GetNumeroCarta(anim_carta) == 12) || (GetNumeroCarta(NuovoMazzetto.substring(NuovoMazzetto.length() - 3)) == 13 && (GetNumeroCarta(anim_carta) == 1 || GetNumeroCarta(anim_carta) == 11)) || GetNumeroCarta(anim_carta) == GetNumeroCarta(NuovoMazzetto.substring(0, 3)) - 1 || GetNumeroCarta(anim_carta) == GetNumeroCarta(NuovoMazzetto.substring(3)) + 1) {
                                        if (GetNumeroCarta(anim_carta) == GetNumeroCarta(NuovoMazzetto.substring(0, 3)) - 1) {
                                            MuoviCartaInMazzetto(anim_carta, -1, true);
                                        } else {
                                            MuoviCartaInMazzetto(anim_carta, -1, false);
                                        }
                                        break;
                                    }
                                }


                                // A single pair per call. This returns even if no end card
                                // matched.
                                return;

                            }

                        }

                    }

                }

            }

        }

    }
    /**
     * This does the same as the carteGioco1 variant, but checks the groups in carteGioco3.
     */
    private void CPUscartaSequenzaMancataB3_NotAllow234() {

        if (allow234) {
            return;
        }

        for (int i = 0; i < carteCPU.length; i++) {

            String NuovoMazzetto = carteCPU[i];

            for (int j = 0; j < carteCPU.length; j++) {

                // look for the next card of the same suit
                if (GetSemeCarta(carteCPU[j]).equals(GetSemeCarta(carteCPU[i])) && GetNumeroCarta(carteCPU[j]) == GetNumeroCarta(NuovoMazzetto.substring(NuovoMazzetto.length() - 3)) + 1) {
                    NuovoMazzetto = NuovoMazzetto + carteCPU[j];
                }

            }

            // a king can be followed by the ace of the same suit
            if (GetNumeroCarta(NuovoMazzetto.substring(NuovoMazzetto.length() - 3)) == 13) {

                for (int z = 0; z < carteCPU.length; z++) {

                    if (GetSemeCarta(carteCPU[z]).equals(GetSemeCarta(NuovoMazzetto.substring(0, 3))) && GetNumeroCarta(carteCPU[z]) == 1) {
                        NuovoMazzetto = NuovoMazzetto + carteCPU[z];
                        break;
                    }

                }

            }

            // now, if we have a 2-card sequence, we check if we can attach it to an existing sequence

            if (NuovoMazzetto.length() / 3 == 2) {

                for (int x = 0; x < carteGioco3.length; x++) {

                    if (carteGioco3[x].length() / 3 >= 4 && TipoMazzetto(carteGioco3[x]) == 2) {  // sequences of at least four cards

                        boolean AffiancamentoBY = true;

                        if (GetSemeCarta(carteGioco3[x].substring(0, 3)).equals(GetSemeCarta(NuovoMazzetto.substring(0, 3)))) {

                            // king / ace wrap-around cases are always accepted
                            if (!((GetNumeroCarta(NuovoMazzetto.substring(3)) == 1 && GetNumeroCarta(carteGioco3[x].substring(carteGioco3[x].length() - 3)) == 12)) && !(GetNumeroCarta(NuovoMazzetto.substring(NuovoMazzetto.length() - 3)) == 13 && (GetNumeroCarta(carteGioco3[x].substring(0, 3)) == 1 || GetNumeroCarta(carteGioco3[x].substring(carteGioco3[x].length() - 3)) == 1 || GetNumeroCarta(carteGioco3[x].substring(0, 3)) == 11 || GetNumeroCarta(carteGioco3[x].substring(carteGioco3[x].length() - 3)) == 11))) {

                                // we cannot put it up or down
                                if (!(GetNumeroCarta(carteGioco3[x].substring(0, 3)) == GetNumeroCarta(NuovoMazzetto.substring(0, 3)) - 1 || (GetNumeroCarta(carteGioco3[x].substring(0, 3)) == GetNumeroCarta(NuovoMazzetto.substring(3)) + 1 && GetNumeroCarta(NuovoMazzetto.substring(3)) != 1) || GetNumeroCarta(carteGioco3[x].substring(carteGioco3[x].length() - 3)) == GetNumeroCarta(NuovoMazzetto.substring(0, 3)) - 1 || (GetNumeroCarta(carteGioco3[x].substring(carteGioco3[x].length() - 3)) == GetNumeroCarta(NuovoMazzetto.substring(3)) + 1 && GetNumeroCarta(NuovoMazzetto.substring(3)) != 1))) {
                                    AffiancamentoBY = false;
                                }

                            }

                            if (AffiancamentoBY) {

                                // moves the two cards of the new sequence
                                MuoviCartaInMazzetto(NuovoMazzetto.substring(0, 3), 0, true);
                                MuoviCartaInMazzetto(NuovoMazzetto.substring(3), -1, false);

                                // moves the matching end card of the existing sequence
                                for (int w = 0; w < carteGioco3[x].length() / 3; w++) {
                                    if (w > 0) {
                                        w = (carteGioco3[x].length() / 3) - 1;
                                    }
                                    anim_carta = carteGioco3[x].substring(w * 3, w * 3 + 3);
                                    if ((GetNumeroCarta(NuovoMazzetto.substring(3)) == 1 && GetNumeroCarta(anim_carta) == 12) || (GetNumeroCarta(NuovoMazzetto.substring(NuovoMazzetto.length() - 3)) == 13 && (GetNumeroCarta(anim_carta) == 1 || GetNumeroCarta(anim_carta) == 11)) || GetNumeroCarta(anim_carta) == GetNumeroCarta(NuovoMazzetto.substring(0, 3)) - 1 || GetNumeroCarta(anim_carta) == GetNumeroCarta(NuovoMazzetto.substring(3)) + 1) {
                                        if (GetNumeroCarta(anim_carta) == GetNumeroCarta(NuovoMazzetto.substring(0, 3)) - 1) {
                                            MuoviCartaInMazzetto(anim_carta, -1, true);
                                        } else {
                                            MuoviCartaInMazzetto(anim_carta, -1, false);
                                        }
                                        break;
                                    }
                                }


                                // A single pair per call. This returns even if no end card
                                // matched.
                                return;

                            }

                        }

                    }

                }

            }

        }

    }
    /**
     * This runs only when allow234 is true, so exactly one of the two families acts for a given
     * setting. The hand scan and pair building match the NotAllow234 version. Only the acceptance
     * rules differ.
     */
    private void CPUscartaSequenzaMancataB1_Allow234() {

        if (!allow234) {
            return;
        }

        for (int i = 0; i < carteCPU.length; i++) {

            String NuovoMazzetto = carteCPU[i];

            for (int j = 0; j < carteCPU.length; j++) {

                // look for the next card of the same suit
                if (GetSemeCarta(carteCPU[j]).equals(GetSemeCarta(carteCPU[i])) && GetNumeroCarta(carteCPU[j]) == GetNumeroCarta(NuovoMazzetto.substring(NuovoMazzetto.length() - 3)) + 1) {
                    NuovoMazzetto = NuovoMazzetto + carteCPU[j];
                }

            }

            // a king can be followed by the ace of the same suit
            if (GetNumeroCarta(NuovoMazzetto.substring(NuovoMazzetto.length() - 3)) == 13) {

                for (int z = 0; z < carteCPU.length; z++) {

                    if (GetSemeCarta(carteCPU[z]).equals(GetSemeCarta(NuovoMazzetto.substring(0, 3))) && GetNumeroCarta(carteCPU[z]) == 1) {
                        NuovoMazzetto = NuovoMazzetto + carteCPU[z];
                        break;
                    }

                }

            }

            // now, if we have a 2-card sequence, we check if we can attach it to an existing sequence

            if (NuovoMazzetto.length() / 3 == 2) {

                for (int x = 0; x < carteGioco1.length; x++) {

                    if (carteGioco1[x].length() / 3 >= 4 && TipoMazzetto(carteGioco1[x]) == 2) {  // sequences of at least four cards

                        boolean AffiancamentoBY = true;

                        if (GetSemeCarta(carteGioco1[x].substring(0, 3)).equals(GetSemeCarta(NuovoMazzetto.substring(0, 3)))) {

                            // we cannot put it up or down
                            if (!(GetNumeroCarta(carteGioco1[x].substring(0, 3)) == GetNumeroCarta(NuovoMazzetto.substring(0, 3)) - 1 || GetNumeroCarta(carteGioco1[x].substring(0, 3)) == GetNumeroCarta(NuovoMazzetto.substring(3)) + 1 || GetNumeroCarta(carteGioco1[x].substring(carteGioco1[x].length() - 3)) == GetNumeroCarta(NuovoMazzetto.substring(0, 3)) - 1 || GetNumeroCarta(carteGioco1[x].substring(carteGioco1[x].length() - 3)) == GetNumeroCarta(NuovoMazzetto.substring(3)) + 1 || (GetNumeroCarta(NuovoMazzetto.substring(3)) == 13 && (GetNumeroCarta(carteGioco1[x].substring(0, 3)) == 1 || GetNumeroCarta(carteGioco1[x].substring(carteGioco1[x].length() - 3)) == 1)) || (GetNumeroCarta(NuovoMazzetto.substring(0, 3)) == 1 && (GetNumeroCarta(carteGioco1[x].substring(0, 3)) == 13 || GetNumeroCarta(carteGioco1[x].substring(carteGioco1[x].length() - 3)) == 13)))) {
                                // No case skips this check. A pair is accepted when it is adjacent
                                // by number to either end of the group. Two wraps are also
                                // accepted: a second card of 13 beside a group end of 1, and a
                                // first card of 1 beside a group end of 13. With no ace guard, the
                                // pair K-A next to a group starting with 2 passes, because 1 + 1
                                // == 2.
                                AffiancamentoBY = false;
                            }

                            if (AffiancamentoBY) {

                                // moves the two cards of the new sequence
                                MuoviCartaInMazzetto(NuovoMazzetto.substring(0, 3), 0, true);
                                MuoviCartaInMazzetto(NuovoMazzetto.substring(3), -1, false);

                                // moves the matching end card of the existing sequence
                                for (int w = 0; w < carteGioco1[x].length() / 3; w++) {
                                    if (w > 0) {
                                        w = (carteGioco1[x].length() / 3) - 1;
                                    }
                                    anim_carta = carteGioco1[x].substring(w * 3, w * 3 + 3);
                                    // The same four cases are tested per end card. The 11 and 12
                                    // wrap cases of the NotAllow234 version are absent here.
                                    if (GetNumeroCarta(anim_carta) == GetNumeroCarta(NuovoMazzetto.substring(0, 3)) - 1 || GetNumeroCarta(anim_carta) == GetNumeroCarta(NuovoMazzetto.substring(3)) + 1 || (GetNumeroCarta(NuovoMazzetto.substring(3)) == 13 && GetNumeroCarta(anim_carta) == 1) || (GetNumeroCarta(NuovoMazzetto.substring(0, 3)) == 1 && GetNumeroCarta(anim_carta) == 13)) {
                                        if (GetNumeroCarta(anim_carta) == GetNumeroCarta(NuovoMazzetto.substring(0, 3)) - 1) {
                                            MuoviCartaInMazzetto(anim_carta, -1, true);
                                        } else if (GetNumeroCarta(anim_carta) == 13 && GetNumeroCarta(NuovoMazzetto.substring(0, 3)) == 1) {
                                            MuoviCartaInMazzetto(anim_carta, -1, true);
                                        } else {
                                            MuoviCartaInMazzetto(anim_carta, -1, false);
                                        }
                                        break;
                                    }
                                }


                                // A single pair per call. This returns even if no end card
                                // matched.
                                return;

                            }

                        }

                    }

                }

            }

        }

    }

}
