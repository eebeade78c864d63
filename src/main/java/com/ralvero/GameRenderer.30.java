package com.ralvero;

import android.opengl.GLSurfaceView;

/**
 * Each group on the table is a string of three-character card codes, so a group of n cards is 3n
 * characters long. The first card is read with substring(0, 3) and the last with
 * substring(length() - 3).
 */
public class GameRenderer implements GLSurfaceView.Renderer {
    // Carte gioco
    String[] carteGioco1;
    String[] carteGioco2;
    String[] carteGioco3;
    /**
     * Here carteCPU only supplies the hand size. Each hand card is read through the index
     * turno_play * 100 + i, not through this array.
     */
    String[] carteCPU;
    /**
     * turno_play is the hundreds part of the hand-card index. For example, turno_play 2 and hand
     * position 5 give 205.
     */
    int turno_play;
    /**
     * allow234 controls whether a run may be extended across the ace in either direction. The one
     * exception is attaching a 1 after 12 through a 13, which is tried either way.
     */
    boolean allow234;

    // For each CPU card, looks for a type-2 group in carteGioco3 with the same suit that the card
    // could join once the gap card is taken from a three-card group of type 1; that card is moved
    // into the group and replaced in its own group by an available card of the missing suit.
    private void CPUattaccaUnaCartaH3_H() {
        // Hand cards are tried in order. The first one that yields a complete move ends the
        // method, so a call makes at most one rearrangement.
        for (int i = 0; i < carteCPU.length; i++) {
            // The same index addresses the card for both the number and the suit lookup, so both
            // calls must agree on how turno_play * 100 + i is decoded.
            int num_carta_h = GetNumeroCarta(turno_play * 100 + i);
            String seme_carta_h = GetSemeCarta(turno_play * 100 + i);

            // Only type-2 groups of carteGioco3 receive a card. carteGioco1 and carteGioco2 are
            // searched only as sources of the gap card.
            for (int h = 0; h < carteGioco3.length; h++) {
                // The run's suit is taken from its first card. Every group string of carteGioco3
                // that reaches the substring call must hold at least one three-character code, or
                // substring(0, 3) throws.
                if (TipoMazzetto(carteGioco3[h]) == 2
                        && GetSemeCarta(carteGioco3[h].substring(0, 3)).equals(seme_carta_h)) {
                    // Here the hand card sits two below the run's first card, so the gap card is
                    // num_carta_h + 1. For example, a hand 5 against a run starting at 7 needs a
                    // 6.
                    if (num_carta_h == GetNumeroCarta(carteGioco3[h].substring(0, 3)) - 2) {

                        // Sources are searched in carteGioco1, then carteGioco2, then carteGioco3,
                        // and the first usable one wins. The same order is kept in every branch
                        // below.
                        for (int h2 = 0; h2 < carteGioco1.length; h2++) {
                            // Only a three-card type-1 group whose first card has the gap number
                            // qualifies. Taking one card leaves it two short of three, which is
                            // why a replacement must exist first. The first card's number stands
                            // for the whole group.
                            if ((carteGioco1[h2].length() / 3) == 3
                                    && TipoMazzetto(carteGioco1[h2]) == 1
                                    && GetNumeroCarta(carteGioco1[h2].substring(0, 3))
                                            == num_carta_h + 1) {
                                // Picks the card of the hand card's suit out of the source group,
                                // which is the card the run is missing.
                                for (int h3 = 0; h3 < 3; h3++) {
                                    if (GetSemeCarta(carteGioco1[h2].substring(h3 * 3, h3 * 3 + 3))
                                            .equals(seme_carta_h)) {
                                        // The replacement is looked up before anything moves,
                                        // while the source group still has its three cards for
                                        // GetSemeMancante to inspect. An empty result means no
                                        // card is available. The search then goes on with the next
                                        // candidate instead of returning, so nothing is moved.
                                        String messaggio =
                                                CartaDisponibile(
                                                        GetNumeroCarta(
                                                                carteGioco1[h2].substring(0, 3)),
                                                        GetSemeMancante(carteGioco1[h2]));
                                        if (!messaggio.equals("")) {
                                            // The gap card goes to group h of carteGioco3,
                                            // addressed as 800 + h. The fourth argument is true in
                                            // every branch where the moved card lands below the
                                            // run's first card, and false where it follows the
                                            // last card.
                                            MuoviCartaInMazzetto(
                                                    carteGioco1[h2].substring(h3 * 3, h3 * 3 + 3),
                                                    800 + h,
                                                    true);
                                            // The replacement refills the source group. Its
                                            // destination is a base per array plus the group
                                            // index: 600 for carteGioco1, 700 for carteGioco2, 800
                                            // for carteGioco3, so group 4 of carteGioco1 is 604.
                                            // The replacement is always passed false.
                                            MuoviCartaInMazzetto(messaggio, 600 + h2, false);
                                            // Only the gap card and its replacement move here. The
                                            // hand card itself is not placed by this method.
                                            return;
                                        }
                                    }
                                }
                            }
                        }

                        // Same search with carteGioco2 as the source, so the refill goes to 700 +
                        // h2, e.g. 703 for its fourth group.
                        for (int h2 = 0; h2 < carteGioco2.length; h2++) {
                            if ((carteGioco2[h2].length() / 3) == 3
                                    && TipoMazzetto(carteGioco2[h2]) == 1
                                    && GetNumeroCarta(carteGioco2[h2].substring(0, 3))
                                            == num_carta_h + 1) {
                                for (int h3 = 0; h3 < 3; h3++) {
                                    if (GetSemeCarta(carteGioco2[h2].substring(h3 * 3, h3 * 3 + 3))
                                            .equals(seme_carta_h)) {
                                        String messaggio =
                                                CartaDisponibile(
                                                        GetNumeroCarta(
                                                                carteGioco2[h2].substring(0, 3)),
                                                        GetSemeMancante(carteGioco2[h2]));
                                        if (!messaggio.equals("")) {
                                            MuoviCartaInMazzetto(
                                                    carteGioco2[h2].substring(h3 * 3, h3 * 3 + 3),
                                                    800 + h,
                                                    true);
                                            MuoviCartaInMazzetto(messaggio, 700 + h2, false);
                                            return;
                                        }
                                    }
                                }
                            }
                        }

                        // h2 can never equal h in this loop, because the source must be type 1 and
                        // the target run is type 2.
                        for (int h2 = 0; h2 < carteGioco3.length; h2++) {
                            if ((carteGioco3[h2].length() / 3) == 3
                                    && TipoMazzetto(carteGioco3[h2]) == 1
                                    && GetNumeroCarta(carteGioco3[h2].substring(0, 3))
                                            == num_carta_h + 1) {
                                for (int h3 = 0; h3 < 3; h3++) {
                                    if (GetSemeCarta(carteGioco3[h2].substring(h3 * 3, h3 * 3 + 3))
                                            .equals(seme_carta_h)) {
                                        String messaggio =
                                                CartaDisponibile(
                                                        GetNumeroCarta(
                                                                carteGioco3[h2].substring(0, 3)),
                                                        GetSemeMancante(carteGioco3[h2]));
                                        if (!messaggio.equals("")) {
                                            MuoviCartaInMazzetto(
                                                    carteGioco3[h2].substring(h3 * 3, h3 * 3 + 3),
                                                    800 + h,
                                                    true);
                                            MuoviCartaInMazzetto(messaggio, 800 + h2, false);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // These checks are separate ifs, not else-if. When one fails to find a source,
                    // the next condition is still tried for the same run. This branch handles a
                    // hand card two above the run's last card, so the gap is num_carta_h - 1.
                    // Without allow234, a run ending in 1 is skipped. With it, last card 1 and
                    // hand 3 need a 2 as the gap.
                    if ((!allow234
                                            && (num_carta_h
                                                    == (GetNumeroCarta(
                                                                    carteGioco3[h].substring(
                                                                            carteGioco3[h]
                                                                                            .length()
                                                                                    - 3))
                                                            + 2))
                                            && (GetNumeroCarta(
                                                            carteGioco3[h].substring(
                                                                    carteGioco3[h].length() - 3))
                                                    != 1))
                                    || (allow234
                                            && (num_carta_h
                                                    == (GetNumeroCarta(
                                                                    carteGioco3[h].substring(
                                                                            carteGioco3[h]
                                                                                            .length()
                                                                                    - 3))
                                                            + 2)))) {
                        // cerca un 3 nel gioco che mi manchi
                        for (int h2 = 0; h2 < carteGioco1.length; h2++) {
                            // The gap number here is num_carta_h - 1, which equals the run's last
                            // card plus 1. For example, run ending at 8 and hand 10 look for a
                            // group of 9s.
                            if ((carteGioco1[h2].length() / 3) == 3
                                    && TipoMazzetto(carteGioco1[h2]) == 1
                                    && GetNumeroCarta(carteGioco1[h2].substring(0, 3))
                                            == num_carta_h - 1) {
                                for (int h3 = 0; h3 < 3; h3++) {
                                    if (GetSemeCarta(carteGioco1[h2].substring(h3 * 3, h3 * 3 + 3))
                                            .equals(seme_carta_h)) {
                                        String messaggio =
                                                CartaDisponibile(
                                                        GetNumeroCarta(
                                                                carteGioco1[h2].substring(0, 3)),
                                                        GetSemeMancante(carteGioco1[h2]));
                                        if (!messaggio.equals("")) {
                                            // false, since the gap card follows the run's last
                                            // card.
                                            MuoviCartaInMazzetto(
                                                    carteGioco1[h2].substring(h3 * 3, h3 * 3 + 3),
                                                    800 + h,
                                                    false);
                                            MuoviCartaInMazzetto(messaggio, 600 + h2, false);
                                            return;
                                        }
                                    }
                                }
                            }
                        }

                        // Same search with carteGioco2 as the source, and the refill addressed as
                        // 700 + h2.
                        for (int h2 = 0; h2 < carteGioco2.length; h2++) {
                            if ((carteGioco2[h2].length() / 3) == 3
                                    && TipoMazzetto(carteGioco2[h2]) == 1
                                    && GetNumeroCarta(carteGioco2[h2].substring(0, 3))
                                            == num_carta_h - 1) {
                                for (int h3 = 0; h3 < 3; h3++) {
                                    if (GetSemeCarta(carteGioco2[h2].substring(h3 * 3, h3 * 3 + 3))
                                            .equals(seme_carta_h)) {
                                        String messaggio =
                                                CartaDisponibile(
                                                        GetNumeroCarta(
                                                                carteGioco2[h2].substring(0, 3)),
                                                        GetSemeMancante(carteGioco2[h2]));
                                        if (!messaggio.equals("")) {
                                            MuoviCartaInMazzetto(
                                                    carteGioco2[h2].substring(h3 * 3, h3 * 3 + 3),
                                                    800 + h,
                                                    false);
                                            MuoviCartaInMazzetto(messaggio, 700 + h2, false);
                                            return;
                                        }
                                    }
                                }
                            }
                        }

                        // h2 differs from h here for the same type reason as in the upward case.
                        for (int h2 = 0; h2 < carteGioco3.length; h2++) {
                            if ((carteGioco3[h2].length() / 3) == 3
                                    && TipoMazzetto(carteGioco3[h2]) == 1
                                    && GetNumeroCarta(carteGioco3[h2].substring(0, 3))
                                            == num_carta_h - 1) {
                                for (int h3 = 0; h3 < 3; h3++) {
                                    if (GetSemeCarta(carteGioco3[h2].substring(h3 * 3, h3 * 3 + 3))
                                            .equals(seme_carta_h)) {
                                        String messaggio =
                                                CartaDisponibile(
                                                        GetNumeroCarta(
                                                                carteGioco3[h2].substring(0, 3)),
                                                        GetSemeMancante(carteGioco3[h2]));
                                        if (!messaggio.equals("")) {
                                            MuoviCartaInMazzetto(
                                                    carteGioco3[h2].substring(h3 * 3, h3 * 3 + 3),
                                                    800 + h,
                                                    false);
                                            MuoviCartaInMazzetto(messaggio, 800 + h2, false);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // This is the wrap below an ace. A hand 12 before a run starting with 1 needs
                    // a 13 between them, which the num_carta_h + 2 test above cannot express. It
                    // is tried only with allow234.
                    if ((allow234 && (num_carta_h == 12))
                            && (GetNumeroCarta(carteGioco3[h].substring(0, 3)) == 1)) {
                        // The group number is fixed at 13 here, so CartaDisponibile gets 13
                        // directly rather than reading it from the group.
                        for (int h2 = 0; h2 < carteGioco1.length; h2++) {
                            if ((carteGioco1[h2].length() / 3) == 3
                                    && TipoMazzetto(carteGioco1[h2]) == 1
                                    && GetNumeroCarta(carteGioco1[h2].substring(0, 3)) == 13) {
                                for (int h3 = 0; h3 < 3; h3++) {
                                    if (GetSemeCarta(carteGioco1[h2].substring(h3 * 3, h3 * 3 + 3))
                                            .equals(seme_carta_h)) {
                                        String messaggio =
                                                CartaDisponibile(13, GetSemeMancante(carteGioco1[h2]));
                                        if (!messaggio.equals("")) {
                                            // true, since the 13 lands before the run's leading 1.
                                            MuoviCartaInMazzetto(
                                                    carteGioco1[h2].substring(h3 * 3, h3 * 3 + 3),
                                                    800 + h,
                                                    true);
                                            MuoviCartaInMazzetto(messaggio, 600 + h2, false);
                                            return;
                                        }
                                    }
                                }
                            }
                        }

                        for (int h2 = 0; h2 < carteGioco2.length; h2++) {
                            if ((carteGioco2[h2].length() / 3) == 3
                                    && TipoMazzetto(carteGioco2[h2]) == 1
                                    && GetNumeroCarta(carteGioco2[h2].substring(0, 3)) == 13) {
                                for (int h3 = 0; h3 < 3; h3++) {
                                    if (GetSemeCarta(carteGioco2[h2].substring(h3 * 3, h3 * 3 + 3))
                                            .equals(seme_carta_h)) {
                                        String messaggio =
                                                CartaDisponibile(13, GetSemeMancante(carteGioco2[h2]));
                                        if (!messaggio.equals("")) {
                                            MuoviCartaInMazzetto(
                                                    carteGioco2[h2].substring(h3 * 3, h3 * 3 + 3),
                                                    800 + h,
                                                    true);
                                            MuoviCartaInMazzetto(messaggio, 700 + h2, false);
                                            return;
                                        }
                                    }
                                }
                            }
                        }

                        for (int h2 = 0; h2 < carteGioco3.length; h2++) {
                            if ((carteGioco3[h2].length() / 3) == 3
                                    && TipoMazzetto(carteGioco3[h2]) == 1
                                    && GetNumeroCarta(carteGioco3[h2].substring(0, 3)) == 13) {
                                for (int h3 = 0; h3 < 3; h3++) {
                                    if (GetSemeCarta(carteGioco3[h2].substring(h3 * 3, h3 * 3 + 3))
                                            .equals(seme_carta_h)) {
                                        String messaggio =
                                                CartaDisponibile(13, GetSemeMancante(carteGioco3[h2]));
                                        if (!messaggio.equals("")) {
                                            MuoviCartaInMazzetto(
                                                    carteGioco3[h2].substring(h3 * 3, h3 * 3 + 3),
                                                    800 + h,
                                                    true);
                                            MuoviCartaInMazzetto(messaggio, 800 + h2, false);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // A hand 1 after a run ending in 12 needs a 13 as the gap, as in 11 12 13 1.
                    // Unlike the other ace cases, this one does not depend on allow234.
                    if ((num_carta_h == 1)
                            && (GetNumeroCarta(
                                            carteGioco3[h].substring(carteGioco3[h].length() - 3))
                                    == 12)) {
                        // cerca un 3 nel gioco che mi manchi
                        for (int h2 = 0; h2 < carteGioco1.length; h2++) {
                            if ((carteGioco1[h2].length() / 3) == 3
                                    && TipoMazzetto(carteGioco1[h2]) == 1
                                    && GetNumeroCarta(carteGioco1[h2].substring(0, 3)) == 13) {
                                for (int h3 = 0; h3 < 3; h3++) {
                                    if (GetSemeCarta(carteGioco1[h2].substring(h3 * 3, h3 * 3 + 3))
                                            .equals(seme_carta_h)) {
                                        String messaggio =
                                                CartaDisponibile(13, GetSemeMancante(carteGioco1[h2]));
                                        if (!messaggio.equals("")) {
                                            // false, since the 13 follows the run's last card.
                                            MuoviCartaInMazzetto(
                                                    carteGioco1[h2].substring(h3 * 3, h3 * 3 + 3),
                                                    800 + h,
                                                    false);
                                            MuoviCartaInMazzetto(messaggio, 600 + h2, false);
                                            return;
                                        }
                                    }
                                }
                            }
                        }

                        for (int h2 = 0; h2 < carteGioco2.length; h2++) {
                            if ((carteGioco2[h2].length() / 3) == 3
                                    && TipoMazzetto(carteGioco2[h2]) == 1
                                    && GetNumeroCarta(carteGioco2[h2].substring(0, 3)) == 13) {
                                for (int h3 = 0; h3 < 3; h3++) {
                                    if (GetSemeCarta(carteGioco2[h2].substring(h3 * 3, h3 * 3 + 3))
                                            .equals(seme_carta_h)) {
                                        String messaggio =
                                                CartaDisponibile(13, GetSemeMancante(carteGioco2[h2]));
                                        if (!messaggio.equals("")) {
                                            MuoviCartaInMazzetto(
                                                    carteGioco2[h2].substring(h3 * 3, h3 * 3 + 3),
                                                    800 + h,
                                                    false);
                                            MuoviCartaInMazzetto(messaggio, 700 + h2, false);
                                            return;
                                        }
                                    }
                                }
                            }
                        }

                        for (int h2 = 0; h2 < carteGioco3.length; h2++) {
                            if ((carteGioco3[h2].length() / 3) == 3
                                    && TipoMazzetto(carteGioco3[h2]) == 1
                                    && GetNumeroCarta(carteGioco3[h2].substring(0, 3)) == 13) {
                                for (int h3 = 0; h3 < 3; h3++) {
                                    if (GetSemeCarta(carteGioco3[h2].substring(h3 * 3, h3 * 3 + 3))
                                            .equals(seme_carta_h)) {
                                        String messaggio =
                                                CartaDisponibile(13, GetSemeMancante(carteGioco3[h2]));
                                        if (!messaggio.equals("")) {
                                            MuoviCartaInMazzetto(
                                                    carteGioco3[h2].substring(h3 * 3, h3 * 3 + 3),
                                                    800 + h,
                                                    false);
                                            MuoviCartaInMazzetto(messaggio, 800 + h2, false);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // With allow234, a hand 13 before a run starting with 2 needs a 1 between
                    // them, as in 13 1 2 3.
                    if ((allow234 && (num_carta_h == 13))
                            && ((GetNumeroCarta(carteGioco3[h].substring(0, 3)) == 2))) {
                        // The source must be a three-card group of 1s, and its missing suit is
                        // looked up with number 1.
                        for (int h2 = 0; h2 < carteGioco1.length; h2++) {
                            if ((carteGioco1[h2].length() / 3) == 3
                                    && TipoMazzetto(carteGioco1[h2]) == 1
                                    && GetNumeroCarta(carteGioco1[h2].substring(0, 3)) == 1) {
                                for (int h3 = 0; h3 < 3; h3++) {
                                    if (GetSemeCarta(carteGioco1[h2].substring(h3 * 3, h3 * 3 + 3))
                                            .equals(seme_carta_h)) {
                                        String messaggio =
                                                CartaDisponibile(1, GetSemeMancante(carteGioco1[h2]));
                                        if (!messaggio.equals("")) {
                                            // true, since the 1 lands before the run's leading 2.
                                            MuoviCartaInMazzetto(
                                                    carteGioco1[h2].substring(h3 * 3, h3 * 3 + 3),
                                                    800 + h,
                                                    true);
                                            MuoviCartaInMazzetto(messaggio, 600 + h2, false);
                                            return;
                                        }
                                    }
                                }
                            }
                        }

                        for (int h2 = 0; h2 < carteGioco2.length; h2++) {
                            if ((carteGioco2[h2].length() / 3) == 3
                                    && TipoMazzetto(carteGioco2[h2]) == 1
                                    && GetNumeroCarta(carteGioco2[h2].substring(0, 3)) == 1) {
                                for (int h3 = 0; h3 < 3; h3++) {
                                    if (GetSemeCarta(carteGioco2[h2].substring(h3 * 3, h3 * 3 + 3))
                                            .equals(seme_carta_h)) {
                                        String messaggio =
                                                CartaDisponibile(1, GetSemeMancante(carteGioco2[h2]));
                                        if (!messaggio.equals("")) {
                                            MuoviCartaInMazzetto(
                                                    carteGioco2[h2].substring(h3 * 3, h3 * 3 + 3),
                                                    800 + h,
                                                    true);
                                            MuoviCartaInMazzetto(messaggio, 700 + h2, false);
                                            return;
                                        }
                                    }
                                }
                            }
                        }

                        for (int h2 = 0; h2 < carteGioco3.length; h2++) {
                            if ((carteGioco3[h2].length() / 3) == 3
                                    && TipoMazzetto(carteGioco3[h2]) == 1
                                    && GetNumeroCarta(carteGioco3[h2].substring(0, 3)) == 1) {
                                for (int h3 = 0; h3 < 3; h3++) {
                                    if (GetSemeCarta(carteGioco3[h2].substring(h3 * 3, h3 * 3 + 3))
                                            .equals(seme_carta_h)) {
                                        String messaggio =
                                                CartaDisponibile(1, GetSemeMancante(carteGioco3[h2]));
                                        if (!messaggio.equals("")) {
                                            MuoviCartaInMazzetto(
                                                    carteGioco3[h2].substring(h3 * 3, h3 * 3 + 3),
                                                    800 + h,
                                                    true);
                                            MuoviCartaInMazzetto(messaggio, 800 + h2, false);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // With allow234, a hand 2 after a run ending in 13 needs a 1 between them, as
                    // in 11 12 13 1 2.
                    if ((allow234 && (num_carta_h == 2))
                            && (GetNumeroCarta(
                                            carteGioco3[h].substring(carteGioco3[h].length() - 3))
                                    == 13)) {
                        // cerca un 3 nel gioco che mi manchi
                        for (int h2 = 0; h2 < carteGioco1.length; h2++) {
                            if ((carteGioco1[h2].length() / 3) == 3
                                    && TipoMazzetto(carteGioco1[h2]) == 1
                                    && GetNumeroCarta(carteGioco1[h2].substring(0, 3)) == 1) {
                                for (int h3 = 0; h3 < 3; h3++) {
                                    if (GetSemeCarta(carteGioco1[h2].substring(h3 * 3, h3 * 3 + 3))
                                            .equals(seme_carta_h)) {
                                        String messaggio =
                                                CartaDisponibile(1, GetSemeMancante(carteGioco1[h2]));
                                        if (!messaggio.equals("")) {
                                            // false, since the 1 follows the run's last card.
                                            MuoviCartaInMazzetto(
                                                    carteGioco1[h2].substring(h3 * 3, h3 * 3 + 3),
                                                    800 + h,
                                                    false);
                                            MuoviCartaInMazzetto(messaggio, 600 + h2, false);
                                            return;
                                        }
                                    }
                                }
                            }
                        }

                        for (int h2 = 0; h2 < carteGioco2.length; h2++) {
                            if ((carteGioco2[h2].length() / 3) == 3
                                    && TipoMazzetto(carteGioco2[h2]) == 1
                                    && GetNumeroCarta(carteGioco2[h2].substring(0, 3)) == 1) {
                                for (int h3 = 0; h3 < 3; h3++) {
                                    if (GetSemeCarta(carteGioco2[h2].substring(h3 * 3, h3 * 3 + 3))
                                            .equals(seme_carta_h)) {
                                        String messaggio =
                                                CartaDisponibile(1, GetSemeMancante(carteGioco2[h2]));
                                        if (!messaggio.equals("")) {
                                            MuoviCartaInMazzetto(
                                                    carteGioco2[h2].substring(h3 * 3, h3 * 3 + 3),
                                                    800 + h,
                                                    false);
                                            MuoviCartaInMazzetto(messaggio, 700 + h2, false);
                                            return;
                                        }
                                    }
                                }
                            }
                        }

                        for (int h2 = 0; h2 < carteGioco3.length; h2++) {
                            if ((carteGioco3[h2].length() / 3) == 3
                                    && TipoMazzetto(carteGioco3[h2]) == 1
                                    && GetNumeroCarta(carteGioco3[h2].substring(0, 3)) == 1) {
                                for (int h3 = 0; h3 < 3; h3++) {
                                    if (GetSemeCarta(carteGioco3[h2].substring(h3 * 3, h3 * 3 + 3))
                                            .equals(seme_carta_h)) {
                                        String messaggio =
                                                CartaDisponibile(1, GetSemeMancante(carteGioco3[h2]));
                                        if (!messaggio.equals("")) {
                                            MuoviCartaInMazzetto(
                                                    carteGioco3[h2].substring(h3 * 3, h3 * 3 + 3),
                                                    800 + h,
                                                    false);
                                            MuoviCartaInMazzetto(messaggio, 800 + h2, false);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
