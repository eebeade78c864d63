package com.ralvero;

import android.opengl.GLSurfaceView;

public class GameRenderer implements GLSurfaceView.Renderer {
    // GESTIONE MAZZO & CARTE
    String[] carteGioco1;
    /**
     * Each entry of carteGioco1, carteGioco2 and carteGioco3 is a group of back-to-back
     * 3-character codes. Card k sits at [3k, 3k+3), so a three-card group is 9 characters.
     */
    String[] carteGioco2;
    String[] carteGioco3;
    // AZIONI
    int turno_play;
    /**
     * When true, the checks below let runs wrap past 13 through 1 to 2 and let a 3 follow a run
     * ending in 1. When false, the only wrap accepted is a 1 after 12 and 13.
     */
    boolean allow234;
    /**
     * Only the length is read here. The card values come from GetNumeroCarta and GetSemeCarta with
     * the turno_play * 100 + index key.
     */
    String[] carteCPU;

    /**
     * La CPU prova ad attaccare una sua carta a una scala in carteGioco3, prendendo la carta
     * mancante da un tris in gioco e sistemando le due carte restanti del tris.
     */

    private void CPUattaccaUnaCartaG3_H() {
        // mazzetto is reset for each CPU card so that every card scans all of carteGioco3.
        int mazzetto = 0;
        String semeCarta, carta;
        int numeroCarta;
        // CPU cards are tried in index order, and runs in array order within each card. The first
        // working combination in that order is the one played.
        for (int i = 0; i < carteCPU.length; i++) {
            // The CPU card is looked up by an int key: turno_play in the hundreds plus the card
            // index, e.g. turno_play 2 and index 5 give 205. An index of 100 or more would overlap
            // the next turno_play value.
            numeroCarta = GetNumeroCarta(turno_play * 100 + i);
            semeCarta = GetSemeCarta(turno_play * 100 + i);
            mazzetto = 0;
            while (mazzetto < carteGioco3.length) {
                // Only type 2 groups in carteGioco3 are targets. Their first and last codes give
                // the run's suit and its two ends.
                if (TipoMazzetto(carteGioco3[mazzetto]) == 2) {
                    // The run's suit is read from its first card only. Each checked group must
                    // hold at least one 3-character code, or substring throws.
                    carta = GetSemeCarta(carteGioco3[mazzetto].substring(0, 3));
                    if (carta.equals(semeCarta)) {
                        // From here, carta holds the run's first card code; the line above used it
                        // for the suit.
                        carta = carteGioco3[mazzetto].substring(0, 3);
                        // Carta due posizioni prima dell'inizio della scala: serve la carta intermedia da un tris
                        if (numeroCarta == (GetNumeroCarta(carta) - 2)) {
                            // The borrowed card must be numeroCarta + 1, e.g. a run starting at 6
                            // and a CPU 4 need the 5. When a run starts at 1 or 2, first - 2 gives
                            // -1 or 0. Those starts are then reached only through the allow234
                            // checks further down, which compare against 1 and 2 directly.
                            for (int i2 = 0; i2 < carteGioco1.length; i2++) {
                                // Only groups of three 3-character codes are used as sources.
                                // Integer division also lets lengths of 10 or 11 through. With
                                // three cards, taking one away leaves exactly the two leftovers
                                // that SistemaBis has to place.
                                if (carteGioco1[i2].length() / 3 == 3) {
                                    if (TipoMazzetto(carteGioco1[i2]) == 1) {
                                        // Only the first card's number is checked. The group
                                        // already passed TipoMazzetto == 1, so all its cards are
                                        // taken to share that number.
                                        if (GetNumeroCarta(carteGioco1[i2].substring(0, 3)) == numeroCarta + 1) {
                                            for (int i3 = 0; i3 < 3; i3++) {
                                                // This picks, in group order, the card whose suit
                                                // matches the CPU card and so the run.
                                                if (GetSemeCarta(carteGioco1[i2].substring(i3 * 3, i3 * 3 + 3)).equals(semeCarta)) {
                                                    String resto = "";
                                                    String resto2 = "";
                                                    for (int i4 = 0; i4 < 3; i4++) {
                                                        // The leftovers are chosen by comparing codes, not
                                                        // positions. If another card in the group has the
                                                        // same code as the picked one, it is skipped too,
                                                        // and one of the two leftovers stays empty.
                                                        if (!carteGioco1[i2].substring(i4 * 3, i4 * 3 + 3).equals(carteGioco1[i2].substring(i3 * 3, i3 * 3 + 3))) {
                                                            // In this block the first leftover is stored in
                                                            // resto2 and passed first, while later blocks store
                                                            // it in resto and pass it first. In every block the
                                                            // first leftover in group order is the first
                                                            // argument to SistemaBis.
                                                            if (resto2.equals("")) {
                                                                resto2 = carteGioco1[i2].substring(i4 * 3, i4 * 3 + 3);
                                                            } else
                                                                resto = carteGioco1[i2].substring(i4 * 3, i4 * 3 + 3);
                                                        }
                                                    }
                                                    // The call with true is the only guard: nothing has
                                                    // moved until it returns true. If it fails, the
                                                    // search goes on with the next card of the same suit
                                                    // in this group, then with the next group. After the
                                                    // move, SistemaBis runs again with false on the same
                                                    // two leftovers, and its return value is not
                                                    // checked.
                                                    if (SistemaBis(resto2, resto, true)) {
                                                        // The moved card is the one taken from the
                                                        // three-card group, not the CPU card. The
                                                        // destination is the run's index plus 800, e.g. run
                                                        // index 4 gives 804. The last argument is true in
                                                        // every branch where the borrowed card goes before
                                                        // the run's first card and false where it goes after
                                                        // the last card.
                                                        MuoviCartaInMazzetto(carteGioco1[i2].substring(i3 * 3, i3 * 3 + 3), 800 + mazzetto, true);
                                                        SistemaBis(resto2, resto, false);
                                                        // The method stops after the first successful move,
                                                        // so at most one card is borrowed per call. No loop
                                                        // goes on over arrays the move may have changed.
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // The sources are searched in a fixed order: carteGioco1, then
                            // carteGioco2, then carteGioco3. A card found in an earlier array is
                            // used first.
                            for (int i2 = 0; i2 < carteGioco2.length; i2++) {
                                if (carteGioco2[i2].length() / 3 == 3) {
                                    if (TipoMazzetto(carteGioco2[i2]) == 1) {
                                        if (GetNumeroCarta(carteGioco2[i2].substring(0, 3)) == numeroCarta + 1) {
                                            for (int i3 = 0; i3 < 3; i3++) {
                                                if (GetSemeCarta(carteGioco2[i2].substring(i3 * 3, i3 * 3 + 3)).equals(semeCarta)) {
                                                    String resto = "";
                                                    String resto2 = "";
                                                    for (int i4 = 0; i4 < 3; i4++) {
                                                        if (!carteGioco2[i2].substring(i4 * 3, i4 * 3 + 3).equals(carteGioco2[i2].substring(i3 * 3, i3 * 3 + 3))) {
                                                            if (resto.equals("")) {
                                                                resto = carteGioco2[i2].substring(i4 * 3, i4 * 3 + 3);
                                                            } else
                                                                resto2 = carteGioco2[i2].substring(i4 * 3, i4 * 3 + 3);
                                                        }
                                                    }
                                                    if (SistemaBis(resto, resto2, true)) {
                                                        MuoviCartaInMazzetto(carteGioco2[i2].substring(i3 * 3, i3 * 3 + 3), 800 + mazzetto, true);
                                                        SistemaBis(resto, resto2, false);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // carteGioco3 is both target and source. A group cannot be both,
                            // because the target must have TipoMazzetto 2 and a source
                            // TipoMazzetto 1.
                            for (int i2 = 0; i2 < carteGioco3.length; i2++) {
                                if (carteGioco3[i2].length() / 3 == 3) {
                                    if (TipoMazzetto(carteGioco3[i2]) == 1) {
                                        if (GetNumeroCarta(carteGioco3[i2].substring(0, 3)) == numeroCarta + 1) {
                                            for (int i3 = 0; i3 < 3; i3++) {
                                                if (GetSemeCarta(carteGioco3[i2].substring(i3 * 3, i3 * 3 + 3)).equals(semeCarta)) {
                                                    String resto = "";
                                                    String resto2 = "";
                                                    for (int i4 = 0; i4 < 3; i4++) {
                                                        if (!carteGioco3[i2].substring(i4 * 3, i4 * 3 + 3).equals(carteGioco3[i2].substring(i3 * 3, i3 * 3 + 3))) {
                                                            if (resto.equals("")) {
                                                                resto = carteGioco3[i2].substring(i4 * 3, i4 * 3 + 3);
                                                            } else
                                                                resto2 = carteGioco3[i2].substring(i4 * 3, i4 * 3 + 3);
                                                        }
                                                    }
                                                    if (SistemaBis(resto, resto2, true)) {
                                                        MuoviCartaInMazzetto(carteGioco3[i2].substring(i3 * 3, i3 * 3 + 3), 800 + mazzetto, true);
                                                        SistemaBis(resto, resto2, false);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Each attach pattern below is a separate if rather than an else-if, so
                        // one CPU card can match several of them. The pattern tested first wins,
                        // because every success returns at once. Here the CPU card must be last +
                        // 2, e.g. a run ending in 7 with a CPU 9 borrows the 8. Without allow234,
                        // a run whose last card is 1 is excluded, so a CPU 3 cannot borrow a 2 to
                        // follow an ace. With allow234 that case passes (last 1, CPU 3, borrow the
                        // 2).
                        if ((!allow234 && numeroCarta == GetNumeroCarta(carteGioco3[mazzetto].substring(carteGioco3[mazzetto].length() - 3)) + 2 && GetNumeroCarta(carteGioco3[mazzetto].substring(carteGioco3[mazzetto].length() - 3)) != 1) || (allow234 && numeroCarta == GetNumeroCarta(carteGioco3[mazzetto].substring(carteGioco3[mazzetto].length() - 3)) + 2)) {
                            // Adiacenza sul destro..
                            for (int i2 = 0; i2 < carteGioco1.length; i2++) {
                                if (carteGioco1[i2].length() / 3 == 3) {
                                    if (TipoMazzetto(carteGioco1[i2]) == 1) {
                                        // For the right side the borrowed card is numeroCarta - 1,
                                        // e.g. a run ending in 7 and a CPU 9 take the 8. It goes
                                        // after the last card, so the flag is false.
                                        if (GetNumeroCarta(carteGioco1[i2].substring(0, 3)) == numeroCarta - 1) {
                                            for (int i3 = 0; i3 < 3; i3++) {
                                                if (GetSemeCarta(carteGioco1[i2].substring(i3 * 3, i3 * 3 + 3)).equals(semeCarta)) {
                                                    String resto = "";
                                                    String resto2 = "";
                                                    for (int i4 = 0; i4 < 3; i4++) {
                                                        if (!carteGioco1[i2].substring(i4 * 3, i4 * 3 + 3).equals(carteGioco1[i2].substring(i3 * 3, i3 * 3 + 3))) {
                                                            if (resto.equals("")) {
                                                                resto = carteGioco1[i2].substring(i4 * 3, i4 * 3 + 3);
                                                            } else
                                                                resto2 = carteGioco1[i2].substring(i4 * 3, i4 * 3 + 3);
                                                        }
                                                    }
                                                    if (SistemaBis(resto, resto2, true)) {
                                                        MuoviCartaInMazzetto(carteGioco1[i2].substring(i3 * 3, i3 * 3 + 3), 800 + mazzetto, false);
                                                        SistemaBis(resto, resto2, false);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            for (int i2 = 0; i2 < carteGioco2.length; i2++) {
                                if (carteGioco2[i2].length() / 3 == 3) {
                                    if (TipoMazzetto(carteGioco2[i2]) == 1) {
                                        if (GetNumeroCarta(carteGioco2[i2].substring(0, 3)) == numeroCarta - 1) {
                                            for (int i3 = 0; i3 < 3; i3++) {
                                                if (GetSemeCarta(carteGioco2[i2].substring(i3 * 3, i3 * 3 + 3)).equals(semeCarta)) {
                                                    String resto = "";
                                                    String resto2 = "";
                                                    for (int i4 = 0; i4 < 3; i4++) {
                                                        if (!carteGioco2[i2].substring(i4 * 3, i4 * 3 + 3).equals(carteGioco2[i2].substring(i3 * 3, i3 * 3 + 3))) {
                                                            if (resto.equals("")) {
                                                                resto = carteGioco2[i2].substring(i4 * 3, i4 * 3 + 3);
                                                            } else
                                                                resto2 = carteGioco2[i2].substring(i4 * 3, i4 * 3 + 3);
                                                        }
                                                    }
                                                    if (SistemaBis(resto, resto2, true)) {
                                                        MuoviCartaInMazzetto(carteGioco2[i2].substring(i3 * 3, i3 * 3 + 3), 800 + mazzetto, false);
                                                        SistemaBis(resto, resto2, false);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            for (int i2 = 0; i2 < carteGioco3.length; i2++) {
                                if (carteGioco3[i2].length() / 3 == 3) {
                                    if (TipoMazzetto(carteGioco3[i2]) == 1) {
                                        if (GetNumeroCarta(carteGioco3[i2].substring(0, 3)) == numeroCarta - 1) {
                                            for (int i3 = 0; i3 < 3; i3++) {
                                                if (GetSemeCarta(carteGioco3[i2].substring(i3 * 3, i3 * 3 + 3)).equals(semeCarta)) {
                                                    String resto = "";
                                                    String resto2 = "";
                                                    for (int i4 = 0; i4 < 3; i4++) {
                                                        if (!carteGioco3[i2].substring(i4 * 3, i4 * 3 + 3).equals(carteGioco3[i2].substring(i3 * 3, i3 * 3 + 3))) {
                                                            if (resto.equals("")) {
                                                                resto = carteGioco3[i2].substring(i4 * 3, i4 * 3 + 3);
                                                            } else
                                                                resto2 = carteGioco3[i2].substring(i4 * 3, i4 * 3 + 3);
                                                        }
                                                    }
                                                    if (SistemaBis(resto, resto2, true)) {
                                                        MuoviCartaInMazzetto(carteGioco3[i2].substring(i3 * 3, i3 * 3 + 3), 800 + mazzetto, false);
                                                        SistemaBis(resto, resto2, false);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Scala che inizia con l'asso: la carta 12 si attacca prendendo il 13 da un tris
                        if (allow234 && numeroCarta == 12 && GetNumeroCarta(carteGioco3[mazzetto].substring(0, 3)) == 1) {
                            // This is accepted only with allow234. For a run starting with 1 (e.g.
                            // 1-2-3) and a CPU 12, the borrowed 13 bridges the 12 and the leading
                            // 1. It goes in front, so the flag is true.
                            for (int i2 = 0; i2 < carteGioco1.length; i2++) {
                                if (carteGioco1[i2].length() / 3 == 3) {
                                    if (TipoMazzetto(carteGioco1[i2]) == 1) {
                                        if (GetNumeroCarta(carteGioco1[i2].substring(0, 3)) == 13) {
                                            for (int i3 = 0; i3 < 3; i3++) {
                                                if (GetSemeCarta(carteGioco1[i2].substring(i3 * 3, i3 * 3 + 3)).equals(semeCarta)) {
                                                    String resto = "";
                                                    String resto2 = "";
                                                    for (int i4 = 0; i4 < 3; i4++) {
                                                        if (!carteGioco1[i2].substring(i4 * 3, i4 * 3 + 3).equals(carteGioco1[i2].substring(i3 * 3, i3 * 3 + 3))) {
                                                            if (resto.equals("")) {
                                                                resto = carteGioco1[i2].substring(i4 * 3, i4 * 3 + 3);
                                                            } else
                                                                resto2 = carteGioco1[i2].substring(i4 * 3, i4 * 3 + 3);
                                                        }
                                                    }
                                                    if (SistemaBis(resto, resto2, true)) {
                                                        MuoviCartaInMazzetto(carteGioco1[i2].substring(i3 * 3, i3 * 3 + 3), 800 + mazzetto, true);
                                                        SistemaBis(resto, resto2, false);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            for (int i2 = 0; i2 < carteGioco2.length; i2++) {
                                if (carteGioco2[i2].length() / 3 == 3) {
                                    if (TipoMazzetto(carteGioco2[i2]) == 1) {
                                        if (GetNumeroCarta(carteGioco2[i2].substring(0, 3)) == 13) {
                                            for (int i3 = 0; i3 < 3; i3++) {
                                                if (GetSemeCarta(carteGioco2[i2].substring(i3 * 3, i3 * 3 + 3)).equals(semeCarta)) {
                                                    String resto = "";
                                                    String resto2 = "";
                                                    for (int i4 = 0; i4 < 3; i4++) {
                                                        if (!carteGioco2[i2].substring(i4 * 3, i4 * 3 + 3).equals(carteGioco2[i2].substring(i3 * 3, i3 * 3 + 3))) {
                                                            if (resto.equals("")) {
                                                                resto = carteGioco2[i2].substring(i4 * 3, i4 * 3 + 3);
                                                            } else
                                                                resto2 = carteGioco2[i2].substring(i4 * 3, i4 * 3 + 3);
                                                        }
                                                    }
                                                    if (SistemaBis(resto, resto2, true)) {
                                                        MuoviCartaInMazzetto(carteGioco2[i2].substring(i3 * 3, i3 * 3 + 3), 800 + mazzetto, true);
                                                        SistemaBis(resto, resto2, false);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            for (int i2 = 0; i2 < carteGioco3.length; i2++) {
                                if (carteGioco3[i2].length() / 3 == 3) {
                                    if (TipoMazzetto(carteGioco3[i2]) == 1) {
                                        if (GetNumeroCarta(carteGioco3[i2].substring(0, 3)) == 13) {
                                            for (int i3 = 0; i3 < 3; i3++) {
                                                if (GetSemeCarta(carteGioco3[i2].substring(i3 * 3, i3 * 3 + 3)).equals(semeCarta)) {
                                                    String resto = "";
                                                    String resto2 = "";
                                                    for (int i4 = 0; i4 < 3; i4++) {
                                                        if (!carteGioco3[i2].substring(i4 * 3, i4 * 3 + 3).equals(carteGioco3[i2].substring(i3 * 3, i3 * 3 + 3))) {
                                                            if (resto.equals("")) {
                                                                resto = carteGioco3[i2].substring(i4 * 3, i4 * 3 + 3);
                                                            } else
                                                                resto2 = carteGioco3[i2].substring(i4 * 3, i4 * 3 + 3);
                                                        }
                                                    }
                                                    if (SistemaBis(resto, resto2, true)) {
                                                        MuoviCartaInMazzetto(carteGioco3[i2].substring(i3 * 3, i3 * 3 + 3), 800 + mazzetto, true);
                                                        SistemaBis(resto, resto2, false);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Scala che finisce con il 12: l'asso si attacca prendendo il 13 da un tris
                        if (numeroCarta == 1 && GetNumeroCarta(carteGioco3[mazzetto].substring(carteGioco3[mazzetto].length() - 3)) == 12) {
                            // Unlike the other wrap checks, this one does not depend on allow234,
                            // so a 1 after 12-13 is always accepted. Example: run 10-11-12, CPU 1,
                            // the borrowed 13 goes after the 12 with flag false.
                            for (int i2 = 0; i2 < carteGioco1.length; i2++) {
                                if (carteGioco1[i2].length() / 3 == 3) {
                                    if (TipoMazzetto(carteGioco1[i2]) == 1) {
                                        if (GetNumeroCarta(carteGioco1[i2].substring(0, 3)) == 13) {
                                            for (int i3 = 0; i3 < 3; i3++) {
                                                if (GetSemeCarta(carteGioco1[i2].substring(i3 * 3, i3 * 3 + 3)).equals(semeCarta)) {
                                                    String resto = "";
                                                    String resto2 = "";
                                                    for (int i4 = 0; i4 < 3; i4++) {
                                                        if (!carteGioco1[i2].substring(i4 * 3, i4 * 3 + 3).equals(carteGioco1[i2].substring(i3 * 3, i3 * 3 + 3))) {
                                                            if (resto.equals("")) {
                                                                resto = carteGioco1[i2].substring(i4 * 3, i4 * 3 + 3);
                                                            } else
                                                                resto2 = carteGioco1[i2].substring(i4 * 3, i4 * 3 + 3);
                                                        }
                                                    }
                                                    if (SistemaBis(resto, resto2, true)) {
                                                        MuoviCartaInMazzetto(carteGioco1[i2].substring(i3 * 3, i3 * 3 + 3), 800 + mazzetto, false);
                                                        SistemaBis(resto, resto2, false);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            for (int i2 = 0; i2 < carteGioco2.length; i2++) {
                                if (carteGioco2[i2].length() / 3 == 3) {
                                    if (TipoMazzetto(carteGioco2[i2]) == 1) {
                                        if (GetNumeroCarta(carteGioco2[i2].substring(0, 3)) == 13) {
                                            for (int i3 = 0; i3 < 3; i3++) {
                                                if (GetSemeCarta(carteGioco2[i2].substring(i3 * 3, i3 * 3 + 3)).equals(semeCarta)) {
                                                    String resto = "";
                                                    String resto2 = "";
                                                    for (int i4 = 0; i4 < 3; i4++) {
                                                        if (!carteGioco2[i2].substring(i4 * 3, i4 * 3 + 3).equals(carteGioco2[i2].substring(i3 * 3, i3 * 3 + 3))) {
                                                            if (resto.equals("")) {
                                                                resto = carteGioco2[i2].substring(i4 * 3, i4 * 3 + 3);
                                                            } else
                                                                resto2 = carteGioco2[i2].substring(i4 * 3, i4 * 3 + 3);
                                                        }
                                                    }
                                                    if (SistemaBis(resto, resto2, true)) {
                                                        MuoviCartaInMazzetto(carteGioco2[i2].substring(i3 * 3, i3 * 3 + 3), 800 + mazzetto, false);
                                                        SistemaBis(resto, resto2, false);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            for (int i2 = 0; i2 < carteGioco3.length; i2++) {
                                if (carteGioco3[i2].length() / 3 == 3) {
                                    if (TipoMazzetto(carteGioco3[i2]) == 1) {
                                        if (GetNumeroCarta(carteGioco3[i2].substring(0, 3)) == 13) {
                                            for (int i3 = 0; i3 < 3; i3++) {
                                                if (GetSemeCarta(carteGioco3[i2].substring(i3 * 3, i3 * 3 + 3)).equals(semeCarta)) {
                                                    String resto = "";
                                                    String resto2 = "";
                                                    for (int i4 = 0; i4 < 3; i4++) {
                                                        if (!carteGioco3[i2].substring(i4 * 3, i4 * 3 + 3).equals(carteGioco3[i2].substring(i3 * 3, i3 * 3 + 3))) {
                                                            if (resto.equals("")) {
                                                                resto = carteGioco3[i2].substring(i4 * 3, i4 * 3 + 3);
                                                            } else
                                                                resto2 = carteGioco3[i2].substring(i4 * 3, i4 * 3 + 3);
                                                        }
                                                    }
                                                    if (SistemaBis(resto, resto2, true)) {
                                                        MuoviCartaInMazzetto(carteGioco3[i2].substring(i3 * 3, i3 * 3 + 3), 800 + mazzetto, false);
                                                        SistemaBis(resto, resto2, false);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        /* PROVINO DIFFICILE CON LA COPPIA DI RE E 2! */
                        if (allow234 && numeroCarta == 13 && GetNumeroCarta(carteGioco3[mazzetto].substring(0, 3)) == 2) {
                            // This needs allow234. For a run starting at 2 and a CPU 13, the
                            // borrowed 1 bridges the 13 and the 2 and goes in front, so the flag
                            // is true.
                            for (int i2 = 0; i2 < carteGioco1.length; i2++) {
                                if (carteGioco1[i2].length() / 3 == 3) {
                                    if (TipoMazzetto(carteGioco1[i2]) == 1) {
                                        if (GetNumeroCarta(carteGioco1[i2].substring(0, 3)) == 1) {
                                            for (int i3 = 0; i3 < 3; i3++) {
                                                if (GetSemeCarta(carteGioco1[i2].substring(i3 * 3, i3 * 3 + 3)).equals(semeCarta)) {
                                                    String resto = "";
                                                    String resto2 = "";
                                                    for (int i4 = 0; i4 < 3; i4++) {
                                                        if (!carteGioco1[i2].substring(i4 * 3, i4 * 3 + 3).equals(carteGioco1[i2].substring(i3 * 3, i3 * 3 + 3))) {
                                                            if (resto.equals("")) {
                                                                resto = carteGioco1[i2].substring(i4 * 3, i4 * 3 + 3);
                                                            } else
                                                                resto2 = carteGioco1[i2].substring(i4 * 3, i4 * 3 + 3);
                                                        }
                                                    }
                                                    if (SistemaBis(resto, resto2, true)) {
                                                        MuoviCartaInMazzetto(carteGioco1[i2].substring(i3 * 3, i3 * 3 + 3), 800 + mazzetto, true);
                                                        SistemaBis(resto, resto2, false);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            for (int i2 = 0; i2 < carteGioco2.length; i2++) {
                                if (carteGioco2[i2].length() / 3 == 3) {
                                    if (TipoMazzetto(carteGioco2[i2]) == 1) {
                                        if (GetNumeroCarta(carteGioco2[i2].substring(0, 3)) == 1) {
                                            for (int i3 = 0; i3 < 3; i3++) {
                                                if (GetSemeCarta(carteGioco2[i2].substring(i3 * 3, i3 * 3 + 3)).equals(semeCarta)) {
                                                    String resto = "";
                                                    String resto2 = "";
                                                    for (int i4 = 0; i4 < 3; i4++) {
                                                        if (!carteGioco2[i2].substring(i4 * 3, i4 * 3 + 3).equals(carteGioco2[i2].substring(i3 * 3, i3 * 3 + 3))) {
                                                            if (resto.equals("")) {
                                                                resto = carteGioco2[i2].substring(i4 * 3, i4 * 3 + 3);
                                                            } else
                                                                resto2 = carteGioco2[i2].substring(i4 * 3, i4 * 3 + 3);
                                                        }
                                                    }
                                                    if (SistemaBis(resto, resto2, true)) {
                                                        MuoviCartaInMazzetto(carteGioco2[i2].substring(i3 * 3, i3 * 3 + 3), 800 + mazzetto, true);
                                                        SistemaBis(resto, resto2, false);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            for (int i2 = 0; i2 < carteGioco3.length; i2++) {
                                if (carteGioco3[i2].length() / 3 == 3) {
                                    if (TipoMazzetto(carteGioco3[i2]) == 1) {
                                        if (GetNumeroCarta(carteGioco3[i2].substring(0, 3)) == 1) {
                                            for (int i3 = 0; i3 < 3; i3++) {
                                                if (GetSemeCarta(carteGioco3[i2].substring(i3 * 3, i3 * 3 + 3)).equals(semeCarta)) {
                                                    String resto = "";
                                                    String resto2 = "";
                                                    for (int i4 = 0; i4 < 3; i4++) {
                                                        if (!carteGioco3[i2].substring(i4 * 3, i4 * 3 + 3).equals(carteGioco3[i2].substring(i3 * 3, i3 * 3 + 3))) {
                                                            if (resto.equals("")) {
                                                                resto = carteGioco3[i2].substring(i4 * 3, i4 * 3 + 3);
                                                            } else
                                                                resto2 = carteGioco3[i2].substring(i4 * 3, i4 * 3 + 3);
                                                        }
                                                    }
                                                    if (SistemaBis(resto, resto2, true)) {
                                                        MuoviCartaInMazzetto(carteGioco3[i2].substring(i3 * 3, i3 * 3 + 3), 800 + mazzetto, true);
                                                        SistemaBis(resto, resto2, false);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Scala che finisce con il re: il 2 si attacca prendendo l'asso da un tris
                        if (allow234 && numeroCarta == 2 && GetNumeroCarta(carteGioco3[mazzetto].substring(carteGioco3[mazzetto].length() - 3)) == 13) {
                            // This mirrors the check above and needs allow234. For a run ending at
                            // 13 and a CPU 2, the borrowed 1 goes after the 13, so the flag is
                            // false.
                            for (int i2 = 0; i2 < carteGioco1.length; i2++) {
                                if (carteGioco1[i2].length() / 3 == 3) {
                                    if (TipoMazzetto(carteGioco1[i2]) == 1) {
                                        if (GetNumeroCarta(carteGioco1[i2].substring(0, 3)) == 1) {
                                            for (int i3 = 0; i3 < 3; i3++) {
                                                if (GetSemeCarta(carteGioco1[i2].substring(i3 * 3, i3 * 3 + 3)).equals(semeCarta)) {
                                                    String resto = "";
                                                    String resto2 = "";
                                                    for (int i4 = 0; i4 < 3; i4++) {
                                                        if (!carteGioco1[i2].substring(i4 * 3, i4 * 3 + 3).equals(carteGioco1[i2].substring(i3 * 3, i3 * 3 + 3))) {
                                                            if (resto.equals("")) {
                                                                resto = carteGioco1[i2].substring(i4 * 3, i4 * 3 + 3);
                                                            } else
                                                                resto2 = carteGioco1[i2].substring(i4 * 3, i4 * 3 + 3);
                                                        }
                                                    }
                                                    if (SistemaBis(resto, resto2, true)) {
                                                        MuoviCartaInMazzetto(carteGioco1[i2].substring(i3 * 3, i3 * 3 + 3), 800 + mazzetto, false);
                                                        SistemaBis(resto, resto2, false);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            for (int i2 = 0; i2 < carteGioco2.length; i2++) {
                                if (carteGioco2[i2].length() / 3 == 3) {
                                    if (TipoMazzetto(carteGioco2[i2]) == 1) {
                                        if (GetNumeroCarta(carteGioco2[i2].substring(0, 3)) == 1) {
                                            for (int i3 = 0; i3 < 3; i3++) {
                                                if (GetSemeCarta(carteGioco2[i2].substring(i3 * 3, i3 * 3 + 3)).equals(semeCarta)) {
                                                    String resto = "";
                                                    String resto2 = "";
                                                    for (int i4 = 0; i4 < 3; i4++) {
                                                        if (!carteGioco2[i2].substring(i4 * 3, i4 * 3 + 3).equals(carteGioco2[i2].substring(i3 * 3, i3 * 3 + 3))) {
                                                            if (resto.equals("")) {
                                                                resto = carteGioco2[i2].substring(i4 * 3, i4 * 3 + 3);
                                                            } else
                                                                resto2 = carteGioco2[i2].substring(i4 * 3, i4 * 3 + 3);
                                                        }
                                                    }
                                                    if (SistemaBis(resto, resto2, true)) {
                                                        MuoviCartaInMazzetto(carteGioco2[i2].substring(i3 * 3, i3 * 3 + 3), 800 + mazzetto, false);
                                                        SistemaBis(resto, resto2, false);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            for (int i2 = 0; i2 < carteGioco3.length; i2++) {
                                if (carteGioco3[i2].length() / 3 == 3) {
                                    if (TipoMazzetto(carteGioco3[i2]) == 1) {
                                        if (GetNumeroCarta(carteGioco3[i2].substring(0, 3)) == 1) {
                                            for (int i3 = 0; i3 < 3; i3++) {
                                                if (GetSemeCarta(carteGioco3[i2].substring(i3 * 3, i3 * 3 + 3)).equals(semeCarta)) {
                                                    String resto = "";
                                                    String resto2 = "";
                                                    for (int i4 = 0; i4 < 3; i4++) {
                                                        if (!carteGioco3[i2].substring(i4 * 3, i4 * 3 + 3).equals(carteGioco3[i2].substring(i3 * 3, i3 * 3 + 3))) {
                                                            if (resto.equals("")) {
                                                                resto = carteGioco3[i2].substring(i4 * 3, i4 * 3 + 3);
                                                            } else
                                                                resto2 = carteGioco3[i2].substring(i4 * 3, i4 * 3 + 3);
                                                        }
                                                    }
                                                    if (SistemaBis(resto, resto2, true)) {
                                                        MuoviCartaInMazzetto(carteGioco3[i2].substring(i3 * 3, i3 * 3 + 3), 800 + mazzetto, false);
                                                        SistemaBis(resto, resto2, false);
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
                // The index only advances when no move was made. Any success has already returned.
                mazzetto += 1;
            }
        }
    }
}
