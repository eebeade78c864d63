package com.ralvero;
import android.opengl.GLSurfaceView;

/**
 * Renderer for the game's GLSurfaceView. It also holds the table and hand state that the CPU move
 * logic below reads and changes.
 */
public class GameRenderer implements GLSurfaceView.Renderer {
    /**
     * Each entry is one mazzetto on the table, stored as a string of 3-character card blocks, so
     * an entry's card count is length / 3. In this file carteGioco2 is both where target runs are
     * looked for and one of the three places a card can be borrowed from.
     */
    String[] carteGioco1;
    String[] carteGioco2;
    String[] carteGioco3;
    /**
     * Used as the hundreds part of the int key that reads the CPU hand. For example, turno_play 2
     * and hand index 5 give key 205.
     */
    int turno_play;

    /**
     * Gates the wraparound branches below, where 13 and 1 sit next to each other in a run, and the
     * extension of a run whose last card is 1.
     */
    boolean allow234;

    /**
     * Only the length of this array is read here. The card values themselves come through the
     * int-keyed GetNumeroCarta and GetSemeCarta.
     */
    String[] carteCPU;

    /**
     * Tries to lengthen one type-2 mazzetto in carteGioco2 with a CPU hand card that sits exactly
     * two steps past either end of it. To do that it borrows the missing middle card from a
     * three-card type-1 group in carteGioco1, carteGioco2 or carteGioco3. Only the borrowed card
     * is moved here; the hand card is not. After the first successful move the method returns, so
     * at most one card moves per call. If no hand card, target and lender fit together, no card is
     * moved. Hand cards are tried in index order, then targets in index order, so the first
     * fitting pair wins.
     */
    private void CPUattaccaUnaCartaG2_H() {
        // Both values are overwritten at the top of every pass. With an empty hand the outer loop
        // never runs and nothing happens.
        int numeroCarta1 = 0;
        String semeCarta1 = "";
        for (int i = 0; i < carteCPU.length; i++) {
            // With turno_play 2 and i 5 the key is 205. Keys for one player stay in their own
            // hundred only while the hand holds fewer than 100 cards.
            numeroCarta1 = GetNumeroCarta(turno_play * 100 + i);
            semeCarta1 = GetSemeCarta(turno_play * 100 + i);
            for (int n = 0; n < carteGioco2.length; n++) {
                // Only type-2 entries are used as targets. Type-1 entries of carteGioco2 are
                // skipped as targets but can still lend a card in the n2 loops below. A lender
                // found there is never the target itself, because the two need different
                // TipoMazzetto values.
                if (TipoMazzetto(carteGioco2[n]) == 2) {
                    // The hand card must share the suit of the run's first block. The blocks are
                    // read with the first one as the low end and the last one as the high end.
                    if (GetSemeCarta(carteGioco2[n].substring(0, 3)).equals(semeCarta1)) {
                        // Low-end case: the hand card is two below the run's first card, and the
                        // lender must hold the card in between, numeroCarta1 + 1. For example,
                        // with the run starting at 5 and a hand card of 3, a 4 of the same suit is
                        // needed. The five checks below run one after another, not as else-if. If
                        // one finds no lender, a later one can still act on the same hand card and
                        // run.
                        if (numeroCarta1 == GetNumeroCarta(carteGioco2[n].substring(0, 3)) - 2) {
                            // Passo al mazzetto Manipolazioni primario questa carta
                            // e ad uno dei altri semiseme (o al punto2)
                            // Cerco uno dei altri semiseme
                            for (int nn = 0; nn < carteGioco1.length; nn++) {
                                // Lenders are searched in carteGioco1 first, then carteGioco2,
                                // then carteGioco3, and the first that passes SistemaBis wins. A
                                // group therefore always lends before an equal group in a later
                                // array. length / 3 is integer division, and only groups of three
                                // blocks are considered as lenders.
                                if ((carteGioco1[nn].length() / 3) == 3) {// semiseme
                                    if (TipoMazzetto(carteGioco1[nn]) == 1) {
                                        // The number is read from the group's first block only, so
                                        // all three blocks of a type-1 group are taken to share
                                        // it. The suit is checked block by block just below.
                                        if (GetNumeroCarta(carteGioco1[nn].substring(0, 3)) == (numeroCarta1 + 1)) {
                                            for (int nn_inside = 0; nn_inside < 3; nn_inside++) {
                                                // Every block of the wanted suit is tried in turn.
                                                // When SistemaBis refuses, the search goes on to the
                                                // next block of the same group and then to the next
                                                // group, not to the next hand card.
                                                if (GetSemeCarta(carteGioco1[nn].substring(nn_inside * 3, (3 + (nn_inside * 3)))).equals(semeCarta1)) {
                                                    // Se trovo la carta nel semiseme
                                                    String carta2 = "", carta3 = "";
                                                    // Gathers the two blocks that would stay behind,
                                                    // keeping their order in the group, with carta2
                                                    // filled first. Blocks are compared as whole
                                                    // strings, so any block identical to the chosen one
                                                    // is skipped as well, and carta3 then stays "".
                                                    for (int nn_inside2 = 0; nn_inside2 < 3; nn_inside2++) {
                                                        if (!carteGioco1[nn].substring(nn_inside2 * 3, (3 + (nn_inside2 * 3))).equals(carteGioco1[nn].
                                                                substring(nn_inside * 3, (3 + (nn_inside * 3))))) {
                                                            if (carta2.equals(""))
                                                                carta2 = carteGioco1[nn].substring(nn_inside2 * 3, (3 + (nn_inside2 * 3)));
                                                            else
                                                                carta3 = carteGioco1[nn].substring(nn_inside2 * 3, (3 + (nn_inside2 * 3)));
                                                        }
                                                    }
                                                    // The two remaining cards go to SistemaBis with
                                                    // true, and only a true result lets the chosen card
                                                    // leave the group. This call comes before the move,
                                                    // so it sees the group still whole.
                                                    boolean sistema_ok = SistemaBis(carta2, carta3, true);
                                                    if (sistema_ok) {
                                                        // The same block the suit test matched, cut with the
                                                        // same nn_inside offsets.
                                                        String carta_convinta = carteGioco1[nn].substring(nn_inside * 3, (3 + (nn_inside * 3)));
                                                        if (sistema_ok) {
                                                            // The target code is 700 + n, where n is the index
                                                            // of the run in carteGioco2, not the lender's index.
                                                            // The same holds in the n2 and n3 loops. The true
                                                            // flag is passed in every branch where the borrowed
                                                            // card goes below the run's first card.
                                                            MuoviCartaInMazzetto(carta_convinta, 700 + (n), true);
                                                        }
                                                        // Called again with the same pair, now with false
                                                        // and after the move. Its result is not used.
                                                        SistemaBis(carta2, carta3, false);
                                                        // Returning right after the move means no loop here
                                                        // runs again over arrays that MuoviCartaInMazzetto
                                                        // has just changed.
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Same search with carteGioco2 as the lender array. The target index n
                            // is still the one used for the move.
                            for (int n2 = 0; n2 < carteGioco2.length; n2++) {
                                // A type-1 group here is never the type-2 target itself, so the
                                // lender and target cannot be the same entry.
                                if ((carteGioco2[n2].length() / 3) == 3) {// semiseme
                                    if (TipoMazzetto(carteGioco2[n2]) == 1) {
                                        if (GetNumeroCarta(carteGioco2[n2].substring(0, 3)) == (numeroCarta1 + 1)) {
                                            for (int nn_inside = 0; nn_inside < 3; nn_inside++) {
                                                if (GetSemeCarta(carteGioco2[n2].substring(nn_inside * 3, (3 + (nn_inside * 3)))).equals(semeCarta1)) {
                                                    // Se trovo la carta nel semiseme
                                                    String carta2 = "", carta3 = "";
                                                    for (int nn_inside2 = 0; nn_inside2 < 3; nn_inside2++) {
                                                        if (!carteGioco2[n2].substring(nn_inside2 * 3, (3 + (nn_inside2 * 3))).equals(carteGioco2[n2].
                                                                substring(nn_inside * 3, (3 + (nn_inside * 3))))) {
                                                            if (carta2.equals(""))
                                                                carta2 = carteGioco2[n2].substring(nn_inside2 * 3, (3 + (nn_inside2 * 3)));
                                                            else
                                                                carta3 = carteGioco2[n2].substring(nn_inside2 * 3, (3 + (nn_inside2 * 3)));
                                                        }
                                                    }
                                                    boolean sistema_ok = SistemaBis(carta2, carta3, true);
                                                    if (sistema_ok) {
                                                        String carta_convinta = carteGioco2[n2].substring(nn_inside * 3, (3 + (nn_inside * 3)));
                                                        if (sistema_ok) {
                                                            // Still 700 + n, the run's index, even though the
                                                            // lender index here is n2.
                                                            MuoviCartaInMazzetto(carta_convinta, 700 + (n), true);
                                                        }
                                                        SistemaBis(carta2, carta3, false);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Same search with carteGioco3 as the lender array. This is the last
                            // chance for the low-end case before the high-end check.
                            for (int n3 = 0; n3 < carteGioco3.length; n3++) {
                                if ((carteGioco3[n3].length() / 3) == 3) {// semiseme
                                    if (TipoMazzetto(carteGioco3[n3]) == 1) {
                                        if (GetNumeroCarta(carteGioco3[n3].substring(0, 3)) == (numeroCarta1 + 1)) {
                                            for (int nn_inside = 0; nn_inside < 3; nn_inside++) {
                                                if (GetSemeCarta(carteGioco3[n3].substring(nn_inside * 3, (3 + (nn_inside * 3)))).equals(semeCarta1)) {
                                                    // Se trovo la carta nel semiseme
                                                    String carta2 = "", carta3 = "";
                                                    for (int nn_inside2 = 0; nn_inside2 < 3; nn_inside2++) {
                                                        if (!carteGioco3[n3].substring(nn_inside2 * 3, (3 + (nn_inside2 * 3))).equals(carteGioco3[n3].
                                                                substring(nn_inside * 3, (3 + (nn_inside * 3))))) {
                                                            if (carta2.equals(""))
                                                                carta2 = carteGioco3[n3].substring(nn_inside2 * 3, (3 + (nn_inside2 * 3)));
                                                            else
                                                                carta3 = carteGioco3[n3].substring(nn_inside2 * 3, (3 + (nn_inside2 * 3)));
                                                        }
                                                    }
                                                    boolean sistema_ok = SistemaBis(carta2, carta3, true);
                                                    if (sistema_ok) {
                                                        String carta_convinta = carteGioco3[n3].substring(nn_inside * 3, (3 + (nn_inside * 3)));
                                                        if (sistema_ok) {
                                                            // Still 700 + n, the run's index, even though the
                                                            // lender index here is n3.
                                                            MuoviCartaInMazzetto(carta_convinta, 700 + (n), true);
                                                        }
                                                        SistemaBis(carta2, carta3, false);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // High-end case: the hand card is two above the run's last card, and the
                        // lender must hold the card in between, which is last + 1, that is
                        // numeroCarta1 - 1. For example, with the run ending at 9 and a hand card
                        // of 11, a 10 is needed. Without allow234, a run whose last card is 1 is
                        // not lengthened this way, so a 3 cannot pull in a 2 after it. With
                        // allow234 it can.
                        if ((!allow234 && (numeroCarta1 == GetNumeroCarta(carteGioco2[n].substring(carteGioco2[n].length() - 3)) + 2) && (GetNumeroCarta(carteGioco2[n].substring(carteGioco2[n].length() - 3)) != 1)) || ((allow234) && (numeroCarta1 == GetNumeroCarta(carteGioco2[n].substring(carteGioco2[n].length() - 3)) + 2))) {
                            // Passo al mazzetto Manipolazioni primario questa carta
                            // e ad uno dei altri semiseme (o al punto2)
                            // Cerco uno dei altri semiseme
                            for (int nn = 0; nn < carteGioco1.length; nn++) {
                                if ((carteGioco1[nn].length() / 3) == 3) {// semiseme
                                    if (TipoMazzetto(carteGioco1[nn]) == 1) {
                                        // The lender's number is numeroCarta1 - 1 here, where the
                                        // low-end case used numeroCarta1 + 1.
                                        if (GetNumeroCarta(carteGioco1[nn].substring(0, 3)) == (numeroCarta1 - 1)) {
                                            for (int nn_inside = 0; nn_inside < 3; nn_inside++) {
                                                if (GetSemeCarta(carteGioco1[nn].substring(nn_inside * 3, (3 + (nn_inside * 3)))).equals(semeCarta1)) {
                                                    // Se trovo la carta nel semiseme
                                                    String carta2 = "", carta3 = "";
                                                    for (int nn_inside2 = 0; nn_inside2 < 3; nn_inside2++) {
                                                        if (!carteGioco1[nn].substring(nn_inside2 * 3, (3 + (nn_inside2 * 3))).equals(carteGioco1[nn].
                                                                substring(nn_inside * 3, (3 + (nn_inside * 3))))) {
                                                            if (carta2.equals(""))
                                                                carta2 = carteGioco1[nn].substring(nn_inside2 * 3, (3 + (nn_inside2 * 3)));
                                                            else
                                                                carta3 = carteGioco1[nn].substring(nn_inside2 * 3, (3 + (nn_inside2 * 3)));
                                                        }
                                                    }
                                                    // Same SistemaBis check, move and second call as in
                                                    // the low-end case.
                                                    boolean sistema_ok;
                                                    sistema_ok = SistemaBis(carta2, carta3, true);
                                                    if (sistema_ok) {
                                                        String carta_convinta = carteGioco1[nn].substring(nn_inside * 3, (3 + (nn_inside * 3)));
                                                        if (sistema_ok) {
                                                            // The false flag is passed in every branch where the
                                                            // borrowed card goes after the run's last card.
                                                            MuoviCartaInMazzetto(carta_convinta, 700 + (n), false);
                                                        }
                                                        SistemaBis(carta2, carta3, false);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Same high-end search with carteGioco2 as the lender array.
                            for (int n2 = 0; n2 < carteGioco2.length; n2++) {
                                if ((carteGioco2[n2].length() / 3) == 3) {// semiseme
                                    if (TipoMazzetto(carteGioco2[n2]) == 1) {
                                        if (GetNumeroCarta(carteGioco2[n2].substring(0, 3)) == (numeroCarta1 - 1)) {
                                            for (int nn_inside = 0; nn_inside < 3; nn_inside++) {
                                                if (GetSemeCarta(carteGioco2[n2].substring(nn_inside * 3, (3 + (nn_inside * 3)))).equals(semeCarta1)) {
                                                    // Se trovo la carta nel semiseme
                                                    String carta2 = "", carta3 = "";
                                                    for (int nn_inside2 = 0; nn_inside2 < 3; nn_inside2++) {
                                                        if (!carteGioco2[n2].substring(nn_inside2 * 3, (3 + (nn_inside2 * 3))).equals(carteGioco2[n2].
                                                                substring(nn_inside * 3, (3 + (nn_inside * 3))))) {
                                                            if (carta2.equals(""))
                                                                carta2 = carteGioco2[n2].substring(nn_inside2 * 3, (3 + (nn_inside2 * 3)));
                                                            else
                                                                carta3 = carteGioco2[n2].substring(nn_inside2 * 3, (3 + (nn_inside2 * 3)));
                                                        }
                                                    }
                                                    boolean sistema_ok;
                                                    sistema_ok = SistemaBis(carta2, carta3, true);
                                                    if (sistema_ok) {
                                                        String carta_convinta = carteGioco2[n2].substring(nn_inside * 3, (3 + (nn_inside * 3)));
                                                        if (sistema_ok) {
                                                            // Still 700 + n, the run's index, with false for an
                                                            // append after the last card.
                                                            MuoviCartaInMazzetto(carta_convinta, 700 + (n), false);
                                                        }
                                                        SistemaBis(carta2, carta3, false);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Same high-end search with carteGioco3 as the lender array.
                            for (int n3 = 0; n3 < carteGioco3.length; n3++) {
                                if ((carteGioco3[n3].length() / 3) == 3) {// semiseme
                                    if (TipoMazzetto(carteGioco3[n3]) == 1) {
                                        if (GetNumeroCarta(carteGioco3[n3].substring(0, 3)) == (numeroCarta1 - 1)) {
                                            for (int nn_inside = 0; nn_inside < 3; nn_inside++) {
                                                if (GetSemeCarta(carteGioco3[n3].substring(nn_inside * 3, (3 + (nn_inside * 3)))).equals(semeCarta1)) {
                                                    // Se trovo la carta nel semiseme
                                                    String carta2 = "", carta3 = "";
                                                    for (int nn_inside2 = 0; nn_inside2 < 3; nn_inside2++) {
                                                        if (!carteGioco3[n3].substring(nn_inside2 * 3, (3 + (nn_inside2 * 3))).equals(carteGioco3[n3].
                                                                substring(nn_inside * 3, (3 + (nn_inside * 3))))) {
                                                            if (carta2.equals(""))
                                                                carta2 = carteGioco3[n3].substring(nn_inside2 * 3, (3 + (nn_inside2 * 3)));
                                                            else
                                                                carta3 = carteGioco3[n3].substring(nn_inside2 * 3, (3 + (nn_inside2 * 3)));
                                                        }
                                                    }
                                                    boolean sistema_ok;
                                                    sistema_ok = SistemaBis(carta2, carta3, true);
                                                    if (sistema_ok) {
                                                        String carta_convinta = carteGioco3[n3].substring(nn_inside * 3, (3 + (nn_inside * 3)));
                                                        if (sistema_ok) {
                                                            // Still 700 + n, the run's index, with false for an
                                                            // append after the last card.
                                                            MuoviCartaInMazzetto(carta_convinta, 700 + (n), false);
                                                        }
                                                        SistemaBis(carta2, carta3, false);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // Wraparound below a run that starts with 1, only when allow234 is set.
                        // The hand card is 12 and the lender must give a 13, which yields 12, 13,
                        // 1 and so on. Plain arithmetic would ask for a 0 here, so this case needs
                        // its own branch.
                        if (allow234 && (numeroCarta1 == 12) && (GetNumeroCarta(carteGioco2[n].substring(0, 3)) == 1)) {
                            // Passo al mazzetto Manipolazioni primario questa carta
                            // e ad uno dei altri semiseme (o al punto2)
                            // Cerco uno dei altri semiseme
                            for (int nn = 0; nn < carteGioco1.length; nn++) {
                                if ((carteGioco1[nn].length() / 3) == 3) {// semiseme
                                    if (TipoMazzetto(carteGioco1[nn]) == 1) {
                                        // The fixed 13 stands in for numeroCarta1 + 1 in this
                                        // wraparound case.
                                        if (GetNumeroCarta(carteGioco1[nn].substring(0, 3)) == 13) {
                                            for (int nn_inside = 0; nn_inside < 3; nn_inside++) {
                                                if (GetSemeCarta(carteGioco1[nn].substring(nn_inside * 3, (3 + (nn_inside * 3)))).equals(semeCarta1)) {
                                                    // Se trovo la carta nel semiseme
                                                    String carta2 = "", carta3 = "";
                                                    for (int nn_inside2 = 0; nn_inside2 < 3; nn_inside2++) {
                                                        if (!carteGioco1[nn].substring(nn_inside2 * 3, (3 + (nn_inside2 * 3))).equals(carteGioco1[nn].
                                                                substring(nn_inside * 3, (3 + (nn_inside * 3))))) {
                                                            if (carta2.equals(""))
                                                                carta2 = carteGioco1[nn].substring(nn_inside2 * 3, (3 + (nn_inside2 * 3)));
                                                            else
                                                                carta3 = carteGioco1[nn].substring(nn_inside2 * 3, (3 + (nn_inside2 * 3)));
                                                        }
                                                    }
                                                    boolean sistema_ok = SistemaBis(carta2, carta3, true);
                                                    if (sistema_ok) {
                                                        String carta_convinta = carteGioco1[nn].substring(nn_inside * 3, (3 + (nn_inside * 3)));
                                                        if (sistema_ok) {
                                                            // true, because the 13 goes in front of the run's
                                                            // first card, the 1.
                                                            MuoviCartaInMazzetto(carta_convinta, 700 + (n), true);
                                                        }
                                                        SistemaBis(carta2, carta3, false);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Same wraparound search with carteGioco2 as the lender array.
                            for (int n2 = 0; n2 < carteGioco2.length; n2++) {
                                if ((carteGioco2[n2].length() / 3) == 3) {// semiseme
                                    if (TipoMazzetto(carteGioco2[n2]) == 1) {
                                        if (GetNumeroCarta(carteGioco2[n2].substring(0, 3)) == 13) {
                                            for (int nn_inside = 0; nn_inside < 3; nn_inside++) {
                                                if (GetSemeCarta(carteGioco2[n2].substring(nn_inside * 3, (3 + (nn_inside * 3)))).equals(semeCarta1)) {
                                                    // Se trovo la carta nel semiseme
                                                    String carta2 = "", carta3 = "";
                                                    for (int nn_inside2 = 0; nn_inside2 < 3; nn_inside2++) {
                                                        if (!carteGioco2[n2].substring(nn_inside2 * 3, (3 + (nn_inside2 * 3))).equals(carteGioco2[n2].
                                                                substring(nn_inside * 3, (3 + (nn_inside * 3))))) {
                                                            if (carta2.equals(""))
                                                                carta2 = carteGioco2[n2].substring(nn_inside2 * 3, (3 + (nn_inside2 * 3)));
                                                            else
                                                                carta3 = carteGioco2[n2].substring(nn_inside2 * 3, (3 + (nn_inside2 * 3)));
                                                        }
                                                    }
                                                    boolean sistema_ok = SistemaBis(carta2, carta3, true);
                                                    if (sistema_ok) {
                                                        String carta_convinta = carteGioco2[n2].substring(nn_inside * 3, (3 + (nn_inside * 3)));
                                                        if (sistema_ok) {
                                                            MuoviCartaInMazzetto(carta_convinta, 700 + (n), true);
                                                        }
                                                        SistemaBis(carta2, carta3, false);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Same wraparound search with carteGioco3 as the lender array.
                            for (int n3 = 0; n3 < carteGioco3.length; n3++) {
                                if ((carteGioco3[n3].length() / 3) == 3) {// semiseme
                                    if (TipoMazzetto(carteGioco3[n3]) == 1) {
                                        if (GetNumeroCarta(carteGioco3[n3].substring(0, 3)) == 13) {
                                            for (int nn_inside = 0; nn_inside < 3; nn_inside++) {
                                                if (GetSemeCarta(carteGioco3[n3].substring(nn_inside * 3, (3 + (nn_inside * 3)))).equals(semeCarta1)) {
                                                    // Se trovo la carta nel semiseme
                                                    String carta2 = "", carta3 = "";
                                                    for (int nn_inside2 = 0; nn_inside2 < 3; nn_inside2++) {
                                                        if (!carteGioco3[n3].substring(nn_inside2 * 3, (3 + (nn_inside2 * 3))).equals(carteGioco3[n3].
                                                                substring(nn_inside * 3, (3 + (nn_inside * 3))))) {
                                                            if (carta2.equals(""))
                                                                carta2 = carteGioco3[n3].substring(nn_inside2 * 3, (3 + (nn_inside2 * 3)));
                                                            else
                                                                carta3 = carteGioco3[n3].substring(nn_inside2 * 3, (3 + (nn_inside2 * 3)));
                                                        }
                                                    }
                                                    boolean sistema_ok = SistemaBis(carta2, carta3, true);
                                                    if (sistema_ok) {
                                                        String carta_convinta = carteGioco3[n3].substring(nn_inside * 3, (3 + (nn_inside * 3)));
                                                        if (sistema_ok) {
                                                            MuoviCartaInMazzetto(carta_convinta, 700 + (n), true);
                                                        }
                                                        SistemaBis(carta2, carta3, false);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // Wraparound after a run that ends with 12. The hand card is 1 and the
                        // lender must give a 13, which yields 12, 13, 1. Unlike the other
                        // wraparound branches, this one does not test allow234.
                        if ((numeroCarta1 == 1) && (GetNumeroCarta(carteGioco2[n].substring(carteGioco2[n].length() - 3)) == 12)) {
                            // Passo al mazzetto Manipolazioni primario questa carta
                            // e ad uno dei altri semiseme (o al punto2)
                            // Cerco uno dei altri semiseme
                            for (int nn = 0; nn < carteGioco1.length; nn++) {
                                if ((carteGioco1[nn].length() / 3) == 3) {// semiseme
                                    if (TipoMazzetto(carteGioco1[nn]) == 1) {
                                        // The fixed 13 stands in for numeroCarta1 - 1, which would
                                        // be 0 for a hand card of 1.
                                        if (GetNumeroCarta(carteGioco1[nn].substring(0, 3)) == 13) {
                                            for (int nn_inside = 0; nn_inside < 3; nn_inside++) {
                                                if (GetSemeCarta(carteGioco1[nn].substring(nn_inside * 3, (3 + (nn_inside * 3)))).equals(semeCarta1)) {
                                                    // Se trovo la carta nel semiseme
                                                    String carta2 = "", carta3 = "";
                                                    for (int nn_inside2 = 0; nn_inside2 < 3; nn_inside2++) {
                                                        if (!carteGioco1[nn].substring(nn_inside2 * 3, (3 + (nn_inside2 * 3))).equals(carteGioco1[nn].
                                                                substring(nn_inside * 3, (3 + (nn_inside * 3))))) {
                                                            if (carta2.equals(""))
                                                                carta2 = carteGioco1[nn].substring(nn_inside2 * 3, (3 + (nn_inside2 * 3)));
                                                            else
                                                                carta3 = carteGioco1[nn].substring(nn_inside2 * 3, (3 + (nn_inside2 * 3)));
                                                        }
                                                    }
                                                    boolean sistema_ok = SistemaBis(carta2, carta3, true);
                                                    if (sistema_ok) {
                                                        String carta_convinta = carteGioco1[nn].substring(nn_inside * 3, (3 + (nn_inside * 3)));
                                                        if (sistema_ok) {
                                                            // false, because the 13 is appended after the run's
                                                            // last card, the 12.
                                                            MuoviCartaInMazzetto(carta_convinta, 700 + (n), false);
                                                        }
                                                        SistemaBis(carta2, carta3, false);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Same search with carteGioco2 as the lender array.
                            for (int n2 = 0; n2 < carteGioco2.length; n2++) {
                                if ((carteGioco2[n2].length() / 3) == 3) {// semiseme
                                    if (TipoMazzetto(carteGioco2[n2]) == 1) {
                                        if (GetNumeroCarta(carteGioco2[n2].substring(0, 3)) == 13) {
                                            for (int nn_inside = 0; nn_inside < 3; nn_inside++) {
                                                if (GetSemeCarta(carteGioco2[n2].substring(nn_inside * 3, (3 + (nn_inside * 3)))).equals(semeCarta1)) {
                                                    // Se trovo la carta nel semiseme
                                                    String carta2 = "", carta3 = "";
                                                    for (int nn_inside2 = 0; nn_inside2 < 3; nn_inside2++) {
                                                        if (!carteGioco2[n2].substring(nn_inside2 * 3, (3 + (nn_inside2 * 3))).equals(carteGioco2[n2].
                                                                substring(nn_inside * 3, (3 + (nn_inside * 3))))) {
                                                            if (carta2.equals(""))
                                                                carta2 = carteGioco2[n2].substring(nn_inside2 * 3, (3 + (nn_inside2 * 3)));
                                                            else
                                                                carta3 = carteGioco2[n2].substring(nn_inside2 * 3, (3 + (nn_inside2 * 3)));
                                                        }
                                                    }
                                                    boolean sistema_ok = SistemaBis(carta2, carta3, true);
                                                    if (sistema_ok) {
                                                        String carta_convinta = carteGioco2[n2].substring(nn_inside * 3, (3 + (nn_inside * 3)));
                                                        if (sistema_ok) {
                                                            MuoviCartaInMazzetto(carta_convinta, 700 + (n), false);
                                                        }
                                                        SistemaBis(carta2, carta3, false);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Same search with carteGioco3 as the lender array.
                            for (int n3 = 0; n3 < carteGioco3.length; n3++) {
                                if ((carteGioco3[n3].length() / 3) == 3) {// semiseme
                                    if (TipoMazzetto(carteGioco3[n3]) == 1) {
                                        if (GetNumeroCarta(carteGioco3[n3].substring(0, 3)) == 13) {
                                            for (int nn_inside = 0; nn_inside < 3; nn_inside++) {
                                                if (GetSemeCarta(carteGioco3[n3].substring(nn_inside * 3, (3 + (nn_inside * 3)))).equals(semeCarta1)) {
                                                    // Se trovo la carta nel semiseme
                                                    String carta2 = "", carta3 = "";
                                                    for (int nn_inside2 = 0; nn_inside2 < 3; nn_inside2++) {
                                                        if (!carteGioco3[n3].substring(nn_inside2 * 3, (3 + (nn_inside2 * 3))).equals(carteGioco3[n3].
                                                                substring(nn_inside * 3, (3 + (nn_inside * 3))))) {
                                                            if (carta2.equals(""))
                                                                carta2 = carteGioco3[n3].substring(nn_inside2 * 3, (3 + (nn_inside2 * 3)));
                                                            else
                                                                carta3 = carteGioco3[n3].substring(nn_inside2 * 3, (3 + (nn_inside2 * 3)));
                                                        }
                                                    }
                                                    boolean sistema_ok = SistemaBis(carta2, carta3, true);
                                                    if (sistema_ok) {
                                                        String carta_convinta = carteGioco3[n3].substring(nn_inside * 3, (3 + (nn_inside * 3)));
                                                        if (sistema_ok) {
                                                            MuoviCartaInMazzetto(carta_convinta, 700 + (n), false);
                                                        }
                                                        SistemaBis(carta2, carta3, false);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // Wraparound below a run that starts with 2, only with allow234. The hand
                        // card is 13 and the lender must give a 1, which yields 13, 1, 2. Plain
                        // arithmetic would ask for a 14.
                        if (allow234 && (numeroCarta1 == 13) && (GetNumeroCarta(carteGioco2[n].substring(0, 3)) == 2)) {
                            // Passo al mazzetto Manipolazioni primario questa carta
                            // e ad uno dei altri semiseme (o al punto2)
                            // Cerco uno dei altri semiseme
                            for (int nn = 0; nn < carteGioco1.length; nn++) {
                                if ((carteGioco1[nn].length() / 3) == 3) {// semiseme
                                    if (TipoMazzetto(carteGioco1[nn]) == 1) {
                                        // The fixed 1 stands in for numeroCarta1 + 1, which would
                                        // be 14 for a hand card of 13.
                                        if (GetNumeroCarta(carteGioco1[nn].substring(0, 3)) == 1) {
                                            for (int nn_inside = 0; nn_inside < 3; nn_inside++) {
                                                if (GetSemeCarta(carteGioco1[nn].substring(nn_inside * 3, (3 + (nn_inside * 3)))).equals(semeCarta1)) {
                                                    // Se trovo la carta nel semiseme
                                                    String carta2 = "", carta3 = "";
                                                    for (int nn_inside2 = 0; nn_inside2 < 3; nn_inside2++) {
                                                        if (!carteGioco1[nn].substring(nn_inside2 * 3, (3 + (nn_inside2 * 3))).equals(carteGioco1[nn].
                                                                substring(nn_inside * 3, (3 + (nn_inside * 3))))) {
                                                            if (carta2.equals(""))
                                                                carta2 = carteGioco1[nn].substring(nn_inside2 * 3, (3 + (nn_inside2 * 3)));
                                                            else
                                                                carta3 = carteGioco1[nn].substring(nn_inside2 * 3, (3 + (nn_inside2 * 3)));
                                                        }
                                                    }
                                                    boolean sistema_ok = SistemaBis(carta2, carta3, true);
                                                    if (sistema_ok) {
                                                        String carta_convinta = carteGioco1[nn].substring(nn_inside * 3, (3 + (nn_inside * 3)));
                                                        if (sistema_ok) {
                                                            // true, because the 1 goes in front of the run's
                                                            // first card, the 2.
                                                            MuoviCartaInMazzetto(carta_convinta, 700 + (n), true);
                                                        }
                                                        SistemaBis(carta2, carta3, false);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Same search with carteGioco2 as the lender array.
                            for (int n2 = 0; n2 < carteGioco2.length; n2++) {
                                if ((carteGioco2[n2].length() / 3) == 3) {// semiseme
                                    if (TipoMazzetto(carteGioco2[n2]) == 1) {
                                        if (GetNumeroCarta(carteGioco2[n2].substring(0, 3)) == 1) {
                                            for (int nn_inside = 0; nn_inside < 3; nn_inside++) {
                                                if (GetSemeCarta(carteGioco2[n2].substring(nn_inside * 3, (3 + (nn_inside * 3)))).equals(semeCarta1)) {
                                                    // Se trovo la carta nel semiseme
                                                    String carta2 = "", carta3 = "";
                                                    for (int nn_inside2 = 0; nn_inside2 < 3; nn_inside2++) {
                                                        if (!carteGioco2[n2].substring(nn_inside2 * 3, (3 + (nn_inside2 * 3))).equals(carteGioco2[n2].
                                                                substring(nn_inside * 3, (3 + (nn_inside * 3))))) {
                                                            if (carta2.equals(""))
                                                                carta2 = carteGioco2[n2].substring(nn_inside2 * 3, (3 + (nn_inside2 * 3)));
                                                            else
                                                                carta3 = carteGioco2[n2].substring(nn_inside2 * 3, (3 + (nn_inside2 * 3)));
                                                        }
                                                    }
                                                    boolean sistema_ok = SistemaBis(carta2, carta3, true);
                                                    if (sistema_ok) {
                                                        String carta_convinta = carteGioco2[n2].substring(nn_inside * 3, (3 + (nn_inside * 3)));
                                                        if (sistema_ok) {
                                                            MuoviCartaInMazzetto(carta_convinta, 700 + (n), true);
                                                        }
                                                        SistemaBis(carta2, carta3, false);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Same search with carteGioco3 as the lender array.
                            for (int n3 = 0; n3 < carteGioco3.length; n3++) {
                                if ((carteGioco3[n3].length() / 3) == 3) {// semiseme
                                    if (TipoMazzetto(carteGioco3[n3]) == 1) {
                                        if (GetNumeroCarta(carteGioco3[n3].substring(0, 3)) == 1) {
                                            for (int nn_inside = 0; nn_inside < 3; nn_inside++) {
                                                if (GetSemeCarta(carteGioco3[n3].substring(nn_inside * 3, (3 + (nn_inside * 3)))).equals(semeCarta1)) {
                                                    // Se trovo la carta nel semiseme
                                                    String carta2 = "", carta3 = "";
                                                    for (int nn_inside2 = 0; nn_inside2 < 3; nn_inside2++) {
                                                        if (!carteGioco3[n3].substring(nn_inside2 * 3, (3 + (nn_inside2 * 3))).equals(carteGioco3[n3].
                                                                substring(nn_inside * 3, (3 + (nn_inside * 3))))) {
                                                            if (carta2.equals(""))
                                                                carta2 = carteGioco3[n3].substring(nn_inside2 * 3, (3 + (nn_inside2 * 3)));
                                                            else
                                                                carta3 = carteGioco3[n3].substring(nn_inside2 * 3, (3 + (nn_inside2 * 3)));
                                                        }
                                                    }
                                                    boolean sistema_ok = SistemaBis(carta2, carta3, true);
                                                    if (sistema_ok) {
                                                        String carta_convinta = carteGioco3[n3].substring(nn_inside * 3, (3 + (nn_inside * 3)));
                                                        if (sistema_ok) {
                                                            MuoviCartaInMazzetto(carta_convinta, 700 + (n), true);
                                                        }
                                                        SistemaBis(carta2, carta3, false);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // Wraparound after a run that ends with 13, only with allow234. The hand
                        // card is 2 and the lender must give a 1, which yields 13, 1, 2. This is
                        // the high-end mirror of the check above.
                        if (allow234 && (numeroCarta1 == 2) && (GetNumeroCarta(carteGioco2[n].substring(carteGioco2[n].length() - 3)) == 13)) {
                            // Passo al mazzetto Manipolazioni primario questa carta
                            // e ad uno dei altri semiseme (o al punto2)
                            // Cerco uno dei altri semiseme
                            for (int nn = 0; nn < carteGioco1.length; nn++) {
                                if ((carteGioco1[nn].length() / 3) == 3) {// semiseme
                                    if (TipoMazzetto(carteGioco1[nn]) == 1) {
                                        // The fixed 1 stands in for numeroCarta1 - 1, which here
                                        // is also 1, so this matches the general rule.
                                        if (GetNumeroCarta(carteGioco1[nn].substring(0, 3)) == 1) {
                                            for (int nn_inside = 0; nn_inside < 3; nn_inside++) {
                                                if (GetSemeCarta(carteGioco1[nn].substring(nn_inside * 3, (3 + (nn_inside * 3)))).equals(semeCarta1)) {
                                                    // Se trovo la carta nel semiseme
                                                    String carta2 = "", carta3 = "";
                                                    for (int nn_inside2 = 0; nn_inside2 < 3; nn_inside2++) {
                                                        if (!carteGioco1[nn].substring(nn_inside2 * 3, (3 + (nn_inside2 * 3))).equals(carteGioco1[nn].
                                                                substring(nn_inside * 3, (3 + (nn_inside * 3))))) {
                                                            if (carta2.equals(""))
                                                                carta2 = carteGioco1[nn].substring(nn_inside2 * 3, (3 + (nn_inside2 * 3)));
                                                            else
                                                                carta3 = carteGioco1[nn].substring(nn_inside2 * 3, (3 + (nn_inside2 * 3)));
                                                        }
                                                    }
                                                    boolean sistema_ok;
                                                    sistema_ok = SistemaBis(carta2, carta3, true);
                                                    if (sistema_ok) {
                                                        String carta_convinta = carteGioco1[nn].substring(nn_inside * 3, (3 + (nn_inside * 3)));
                                                        if (sistema_ok) {
                                                            // false, because the 1 is appended after the run's
                                                            // last card, the 13.
                                                            MuoviCartaInMazzetto(carta_convinta, 700 + (n), false);
                                                        }
                                                        SistemaBis(carta2, carta3, false);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Same search with carteGioco2 as the lender array.
                            for (int n2 = 0; n2 < carteGioco2.length; n2++) {
                                if ((carteGioco2[n2].length() / 3) == 3) {// semiseme
                                    if (TipoMazzetto(carteGioco2[n2]) == 1) {
                                        if (GetNumeroCarta(carteGioco2[n2].substring(0, 3)) == 1) {
                                            for (int nn_inside = 0; nn_inside < 3; nn_inside++) {
                                                if (GetSemeCarta(carteGioco2[n2].substring(nn_inside * 3, (3 + (nn_inside * 3)))).equals(semeCarta1)) {
                                                    // Se trovo la carta nel semiseme
                                                    String carta2 = "", carta3 = "";
                                                    for (int nn_inside2 = 0; nn_inside2 < 3; nn_inside2++) {
                                                        if (!carteGioco2[n2].substring(nn_inside2 * 3, (3 + (nn_inside2 * 3))).equals(carteGioco2[n2].
                                                                substring(nn_inside * 3, (3 + (nn_inside * 3))))) {
                                                            if (carta2.equals(""))
                                                                carta2 = carteGioco2[n2].substring(nn_inside2 * 3, (3 + (nn_inside2 * 3)));
                                                            else
                                                                carta3 = carteGioco2[n2].substring(nn_inside2 * 3, (3 + (nn_inside2 * 3)));
                                                        }
                                                    }
                                                    boolean sistema_ok = SistemaBis(carta2, carta3, true);
                                                    if (sistema_ok) {
                                                        String carta_convinta = carteGioco2[n2].substring(nn_inside * 3, (3 + (nn_inside * 3)));
                                                        if (sistema_ok) {
                                                            MuoviCartaInMazzetto(carta_convinta, 700 + (n), false);
                                                        }
                                                        SistemaBis(carta2, carta3, false);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Same search with carteGioco3 as the lender array. If this fails too,
                            // the outer loops go on to the next run, and then to the next hand
                            // card.
                            for (int n3 = 0; n3 < carteGioco3.length; n3++) {
                                if ((carteGioco3[n3].length() / 3) == 3) {// semiseme
                                    if (TipoMazzetto(carteGioco3[n3]) == 1) {
                                        if (GetNumeroCarta(carteGioco3[n3].substring(0, 3)) == 1) {
                                            for (int nn_inside = 0; nn_inside < 3; nn_inside++) {
                                                if (GetSemeCarta(carteGioco3[n3].substring(nn_inside * 3, (3 + (nn_inside * 3)))).equals(semeCarta1)) {
                                                    // Se trovo la carta nel semiseme
                                                    String carta2 = "", carta3 = "";
                                                    for (int nn_inside2 = 0; nn_inside2 < 3; nn_inside2++) {
                                                        if (!carteGioco3[n3].substring(nn_inside2 * 3, (3 + (nn_inside2 * 3))).equals(carteGioco3[n3].
                                                                substring(nn_inside * 3, (3 + (nn_inside * 3))))) {
                                                            if (carta2.equals(""))
                                                                carta2 = carteGioco3[n3].substring(nn_inside2 * 3, (3 + (nn_inside2 * 3)));
                                                            else
                                                                carta3 = carteGioco3[n3].substring(nn_inside2 * 3, (3 + (nn_inside2 * 3)));
                                                        }
                                                    }
                                                    boolean sistema_ok = SistemaBis(carta2, carta3, true);
                                                    if (sistema_ok) {
                                                        String carta_convinta = carteGioco3[n3].substring(nn_inside * 3, (3 + (nn_inside * 3)));
                                                        if (sistema_ok) {
                                                            MuoviCartaInMazzetto(carta_convinta, 700 + (n), false);
                                                        }
                                                        SistemaBis(carta2, carta3, false);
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
        }
    }
}
