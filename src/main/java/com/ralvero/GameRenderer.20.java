package com.ralvero;
import android.opengl.GLSurfaceView;

public class GameRenderer implements GLSurfaceView.Renderer {

// definizione variabili

    /**** DICHIARAZIONE VARIABILI ****/

    String [] carteGioco1;
    /**
     * Each element is one table group held as concatenated 3-character cards, so length()/3 is its
     * card count and card j sits at substring(j*3, j*3+3).
     */
    String [] carteGioco2;
    String [] carteGioco3;
    /**
     * carteCPU[i] is the card moved, while its number and suit are read through the key built from
     * turno_play and i, so both must refer to the same card.
     */
    String [] carteCPU;

    /**
     * When set, the sequence search is skipped only if all four set cards were found; when clear,
     * one of 11 or 1 and one of 10 or 13 are enough.
     */
    boolean allow234;
    int turno_play;

    /********************/
    /* M E T O D I      */
    /********************/

    private void CPUattaccaUnaCartaCd() {
        // Takes the first CPU card numbered 12 that can be completed and plays it with two
        // neighbouring numbers taken from the table groups, then returns. It tries 11+10, then
        // 11+13, then 13+1, all from sets. After that it tries mixes of one set card and one
        // sequence card. A 12 with no fitting combination is skipped, and if none fits, nothing is
        // moved.
        int i, ii;
        int j, jj;
        int k;
        int numero;
        String seme;
        String carte11, carte10, carte13, carte1;
        String carteSeq, carteSeq1;

        /* IA strategy */

        for (i = 0; i < carteCPU.length; i++) {

            // The card key is turno_play * 100 + i, e.g. turno_play 2 and card 5 give 205, so keys
            // stay distinct only while the hand has fewer than 100 cards.
            numero = GetNumeroCarta(turno_play * 100 + i);
            seme = GetSemeCarta(turno_play * 100 + i);

            // Only 12s are handled here; every other number falls through to the next card of the
            // hand.
            if (numero == 12) {

                carte11 = "";
                carte10 = "";
                carte13 = "";
                carte1 = "";

                // cerca l'11, il 10, il 13 e l'1 del seme nei tris da 4 carte dei 3 mazzi

                ii = 0;
                while (ii < carteGioco1.length) {

                    // Only sets of exactly 4 cards qualify, so giving up the card of this suit
                    // still leaves 3. The set's number is read from its first card alone, and the
                    // suit loop stops at the first match.
                    if (carteGioco1[ii].length() / 3 == 4) {
                        if (TipoMazzetto(carteGioco1[ii]) == 1) {
                            if (GetNumeroCarta(carteGioco1[ii].substring(0,3)) == 11) {
                                for (j = 0; j < 4; j++) {
                                    // Suit is compared with equals, so seme must be the same
                                    // string form that GetSemeCarta returns for table cards.
                                    if (GetSemeCarta(carteGioco1[ii].substring(j*3, j*3+3)).equals(seme)) {
                                        carte11 = carteGioco1[ii].substring(j*3, j*3+3);
                                        break;
                                    }
                                }
                            } else if (GetNumeroCarta(carteGioco1[ii].substring(0, 3)) == 10) {
                                for (j = 0; j < 4; j++) {
                                    if (GetSemeCarta(carteGioco1[ii].substring(j*3, j*3+3)).equals(seme)) {
                                        carte10 = carteGioco1[ii].substring(j*3, j*3+3);
                                        break;
                                    }
                                }
                            } else if (GetNumeroCarta(carteGioco1[ii].substring(0, 3)) == 13) {
                                for (j = 0; j < 4; j++) {
                                    if (GetSemeCarta(carteGioco1[ii].substring(j*3, j*3+3)).equals(seme)) {
                                        carte13 = carteGioco1[ii].substring(j*3, j*3+3);
                                        break;
                                    }
                                }
                            } else if (GetNumeroCarta(carteGioco1[ii].substring(0, 3)) == 1) {
                                for (j = 0; j < 4; j++) {
                                    if (GetSemeCarta(carteGioco1[ii].substring(j*3, j*3+3)).equals(seme)) {
                                        carte1 = carteGioco1[ii].substring(j*3, j*3+3);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    ii++;
                }

                // The second list is searched only while at least one of the four cards is still
                // missing.
                if (carte11.equals("") || carte10.equals("") || carte13.equals("") || carte1.equals("")) {
                    jj = 0;
                    while (jj < carteGioco2.length) {
                        if (carteGioco2[jj].length() / 3 == 4) {
                            if (TipoMazzetto(carteGioco2[jj]) == 1) {
                                if (GetNumeroCarta(carteGioco2[jj].substring(0,3)) == 11) {
                                    for (j = 0; j < 4; j++) {
                                        if (GetSemeCarta(carteGioco2[jj].substring(j*3, j*3+3)).equals(seme)) {
                                            carte11 = carteGioco2[jj].substring(j*3, j*3+3);
                                            break;
                                        }
                                    }
                                } else if (GetNumeroCarta(carteGioco2[jj].substring(0, 3)) == 10) {
                                    for (j = 0; j < 4; j++) {
                                        if (GetSemeCarta(carteGioco2[jj].substring(j*3, j*3+3)).equals(seme)) {
                                            carte10 = carteGioco2[jj].substring(j*3, j*3+3);
                                            break;
                                        }
                                    }
                                } else if (GetNumeroCarta(carteGioco2[jj].substring(0, 3)) == 13) {
                                    for (j = 0; j < 4; j++) {
                                        if (GetSemeCarta(carteGioco2[jj].substring(j*3, j*3+3)).equals(seme)) {
                                            carte13 = carteGioco2[jj].substring(j*3, j*3+3);
                                            break;
                                        }
                                    }
                                } else if (GetNumeroCarta(carteGioco2[jj].substring(0, 3)) == 1) {
                                    for (j = 0; j < 4; j++) {
                                        if (GetSemeCarta(carteGioco2[jj].substring(j*3, j*3+3)).equals(seme)) {
                                            carte1 = carteGioco2[jj].substring(j*3, j*3+3);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        jj++;
                    }
                }

                // Same rule for the third list, checked again after the second list was searched.
                if (carte11.equals("") || carte10.equals("") || carte13.equals("") || carte1.equals("")) {
                    jj = 0;
                    while (jj < carteGioco3.length) {
                        if (carteGioco3[jj].length() / 3 == 4) {
                            if (TipoMazzetto(carteGioco3[jj]) == 1) {
                                if (GetNumeroCarta(carteGioco3[jj].substring(0,3)) == 11) {
                                    for (j = 0; j < 4; j++) {
                                        if (GetSemeCarta(carteGioco3[jj].substring(j*3, j*3+3)).equals(seme)) {
                                            carte11 = carteGioco3[jj].substring(j*3, j*3+3);
                                            break;
                                        }
                                    }
                                } else if (GetNumeroCarta(carteGioco3[jj].substring(0, 3)) == 10) {
                                    for (j = 0; j < 4; j++) {
                                        if (GetSemeCarta(carteGioco3[jj].substring(j*3, j*3+3)).equals(seme)) {
                                            carte10 = carteGioco3[jj].substring(j*3, j*3+3);
                                            break;
                                        }
                                    }
                                } else if (GetNumeroCarta(carteGioco3[jj].substring(0, 3)) == 13) {
                                    for (j = 0; j < 4; j++) {
                                        if (GetSemeCarta(carteGioco3[jj].substring(j*3, j*3+3)).equals(seme)) {
                                            carte13 = carteGioco3[jj].substring(j*3, j*3+3);
                                            break;
                                        }
                                    }
                                } else if (GetNumeroCarta(carteGioco3[jj].substring(0, 3)) == 1) {
                                    for (j = 0; j < 4; j++) {
                                        if (GetSemeCarta(carteGioco3[jj].substring(j*3, j*3+3)).equals(seme)) {
                                            carte1 = carteGioco3[jj].substring(j*3, j*3+3);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        jj++;
                    }
                }

                /* cerca seq.-12 */
                if (allow234 && !(carte11.equals("") || carte10.equals("") || carte13.equals("") || carte1.equals(""))
                        || !allow234 && (!(carte11.equals("") && carte1.equals("")) && !(carte10.equals("") && carte13.equals("")))) {
                    // With carteSeq empty, the filtering below and the mixed set-and-sequence
                    // branches do nothing, leaving only the set-only combinations.
                    carteSeq = "";
                } else {
                    carteSeq = "";
                    for (j = 0; j < carteGioco1.length; j++) {
                        // A sequence must have at least 4 cards so that taking its first or last
                        // card still leaves 3. The first card wins over the last, and interior
                        // cards are looked at only when neither end fits.
                        if (carteGioco1[j].length() / 3 >= 4) {
                            if (TipoMazzetto(carteGioco1[j]) == 2) {
                                // Only the first card's suit is checked, so the whole sequence is
                                // taken to share that suit.
                                if (GetSemeCarta(carteGioco1[j].substring(0, 3)).equals(seme)) {
                                    if (GetNumeroCarta(carteGioco1[j].substring(0, 3)) == 11 || GetNumeroCarta(carteGioco1[j].substring(0, 3)) == 10 || GetNumeroCarta(carteGioco1[j].substring(0, 3)) == 13 || GetNumeroCarta(carteGioco1[j].substring(0, 3)) == 1) {
                                        carteSeq += carteGioco1[j].substring(0, 3);
                                    } else if (GetNumeroCarta(carteGioco1[j].substring(carteGioco1[j].length() - 3)) == 11 || GetNumeroCarta(carteGioco1[j].substring(carteGioco1[j].length() - 3)) == 10 || GetNumeroCarta(carteGioco1[j].substring(carteGioco1[j].length() - 3)) == 13 || GetNumeroCarta(carteGioco1[j].substring(carteGioco1[j].length() - 3)) == 1) {
                                        carteSeq += carteGioco1[j].substring(carteGioco1[j].length() - 3);
                                    } else if (carteGioco1[j].length() / 3 >= 7) {
                                        // Interior cards are taken only from index 3 to count-4,
                                        // so at least three cards remain on each side. For a
                                        // 7-card sequence only k = 3 qualifies, leaving cards 0-2
                                        // and 4-6.
                                        for (k = 3; k < carteGioco1[j].length() / 3 - 3; k++) {
                                            if (GetNumeroCarta(carteGioco1[j].substring(k*3, k*3+3)) == 11 || GetNumeroCarta(carteGioco1[j].substring(k*3, k*3+3)) == 10 || GetNumeroCarta(carteGioco1[j].substring(k*3, k*3+3)) == 13 || GetNumeroCarta(carteGioco1[j].substring(k*3, k*3+3)) == 1) {
                                                carteSeq += carteGioco1[j].substring(k*3, k*3+3);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    for (j = 0; j < carteGioco2.length; j++) {
                        if (carteGioco2[j].length() / 3 >= 4) {
                            if (TipoMazzetto(carteGioco2[j]) == 2) {
                                if (GetSemeCarta(carteGioco2[j].substring(0, 3)).equals(seme)) {
                                    if (GetNumeroCarta(carteGioco2[j].substring(0, 3)) == 11 || GetNumeroCarta(carteGioco2[j].substring(0, 3)) == 10 || GetNumeroCarta(carteGioco2[j].substring(0, 3)) == 13 || GetNumeroCarta(carteGioco2[j].substring(0, 3)) == 1) {
                                        carteSeq += carteGioco2[j].substring(0, 3);
                                    } else if (GetNumeroCarta(carteGioco2[j].substring(carteGioco2[j].length() - 3)) == 11 || GetNumeroCarta(carteGioco2[j].substring(carteGioco2[j].length() - 3)) == 10 || GetNumeroCarta(carteGioco2[j].substring(carteGioco2[j].length() - 3)) == 13 || GetNumeroCarta(carteGioco2[j].substring(carteGioco2[j].length() - 3)) == 1) {
                                        carteSeq += carteGioco2[j].substring(carteGioco2[j].length() - 3);
                                    } else if (carteGioco2[j].length() / 3 >= 7) {
                                        for (k = 3; k < carteGioco2[j].length() / 3 - 3; k++) {
                                            if (GetNumeroCarta(carteGioco2[j].substring(k*3, k*3+3)) == 11 || GetNumeroCarta(carteGioco2[j].substring(k*3, k*3+3)) == 10 || GetNumeroCarta(carteGioco2[j].substring(k*3, k*3+3)) == 13 || GetNumeroCarta(carteGioco2[j].substring(k*3, k*3+3)) == 1) {
                                                carteSeq += carteGioco2[j].substring(k*3, k*3+3);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    for (j = 0; j < carteGioco3.length; j++) {
                        if (carteGioco3[j].length() / 3 >= 4) {
                            if (TipoMazzetto(carteGioco3[j]) == 2) {
                                if (GetSemeCarta(carteGioco3[j].substring(0, 3)).equals(seme)) {
                                    if (GetNumeroCarta(carteGioco3[j].substring(0, 3)) == 11 || GetNumeroCarta(carteGioco3[j].substring(0, 3)) == 10 || GetNumeroCarta(carteGioco3[j].substring(0, 3)) == 13 || GetNumeroCarta(carteGioco3[j].substring(0, 3)) == 1) {
                                        carteSeq += carteGioco3[j].substring(0, 3);
                                    } else if (GetNumeroCarta(carteGioco3[j].substring(carteGioco3[j].length() - 3)) == 11 || GetNumeroCarta(carteGioco3[j].substring(carteGioco3[j].length() - 3)) == 10 || GetNumeroCarta(carteGioco3[j].substring(carteGioco3[j].length() - 3)) == 13 || GetNumeroCarta(carteGioco3[j].substring(carteGioco3[j].length() - 3)) == 1) {
                                        carteSeq += carteGioco3[j].substring(carteGioco3[j].length() - 3);
                                    } else if (carteGioco3[j].length() / 3 >= 7) {
                                        for (k = 3; k < carteGioco3[j].length() / 3 - 3; k++) {
                                            if (GetNumeroCarta(carteGioco3[j].substring(k*3, k*3+3)) == 11 || GetNumeroCarta(carteGioco3[j].substring(k*3, k*3+3)) == 10 || GetNumeroCarta(carteGioco3[j].substring(k*3, k*3+3)) == 13 || GetNumeroCarta(carteGioco3[j].substring(k*3, k*3+3)) == 1) {
                                                carteSeq += carteGioco3[j].substring(k*3, k*3+3);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                if (!carteSeq.equals("")) {

                    // scarta dalla sequenza le carte con lo stesso numero di quelle già trovate nei tris

                    carteSeq1 = "";
                    for (j = 0; j < carteSeq.length() / 3; j++) {
                        // Keeps a sequence card only if its number differs from all four set
                        // cards, so a number already found in a set is not taken from a sequence
                        // as well.
                        if (GetNumeroCarta(carteSeq.substring(j*3, j*3+3)) != GetNumeroCarta(carte11) && GetNumeroCarta(carteSeq.substring(j*3, j*3+3)) != GetNumeroCarta(carte10) && GetNumeroCarta(carteSeq.substring(j*3, j*3+3)) != GetNumeroCarta(carte13) && GetNumeroCarta(carteSeq.substring(j*3, j*3+3)) != GetNumeroCarta(carte1)) {
                            carteSeq1 += carteSeq.substring(j*3, j*3+3);
                        }
                    }
                    carteSeq = carteSeq1;
                }

                // se questo 12 può portare l'11 e il 10 allora metti questo 12 e aggiungi l'11 e il 10

                if (!(carte11.equals("") || carte10.equals(""))) {

                    // The CPU's 12 is always moved first with position 0, and the other two cards
                    // follow with -1. In every branch the flag is true for 11 and 10 and false for
                    // 13 and 1, so new branches must keep that pairing and that order.
                    MuoviCartaInMazzetto(carteCPU[i], 0, true);
                    MuoviCartaInMazzetto(carte11, -1, true);
                    MuoviCartaInMazzetto(carte10, -1, true);
                    return;

                }

                // se questo 12 può portare 11 e 13 allora metti questo 12, l'11 e il 13

                else if (!(carte11.equals("") || carte13.equals(""))) {

                    MuoviCartaInMazzetto(carteCPU[i], 0, true);
                    MuoviCartaInMazzetto(carte11, -1, true);
                    MuoviCartaInMazzetto(carte13, -1, false);
                    return;

                }

                // se questo 12 può portare 13 e 1 allora metti questo 12, il 13 e l'1

                else if (!(carte13.equals("") || carte1.equals(""))) {

                    MuoviCartaInMazzetto(carteCPU[i], 0, true);
                    MuoviCartaInMazzetto(carte13, -1, false);
                    MuoviCartaInMazzetto(carte1, -1, false);
                    return;

                }

                // altrimenti la seq. viene usata solo insieme ad almeno una delle carte trovate nei tris

                else if (!carteSeq.equals("") && (!(carte11.equals("") && carte10.equals("") && carte13.equals("") && carte1.equals("")))) {

                    // An 11 from a set combines with a 10 (10-11-12) or a 13 (11-12-13) from a
                    // sequence. Each of the four blocks below returns on its first match and
                    // otherwise falls through to the next one.
                    if (!carte11.equals("")) {

                        // muovi il 12, l'11 e il primo 10 o 13 che trovi

                        for (j = 0; j < carteSeq.length() / 3; j++) {
                            if ((GetNumeroCarta(carteSeq.substring(j*3, j*3+3)) == 10) || (GetNumeroCarta(carteSeq.substring(j*3, j*3+3)) == 13)) {

                                MuoviCartaInMazzetto(carteCPU[i], 0, true);
                                MuoviCartaInMazzetto(carte11, -1, true);
                                // The flag follows the number actually picked from the sequence,
                                // keeping true for 10 and false for 13.
                                if (GetNumeroCarta(carteSeq.substring(j*3, j*3+3)) == 10) {
                                    MuoviCartaInMazzetto(carteSeq.substring(j*3, j*3+3), -1, true);
                                } else {
                                    MuoviCartaInMazzetto(carteSeq.substring(j*3, j*3+3), -1, false);
                                }
                                return;
                            }
                        }
                    }
                    // A 13 from a set pairs with an 11 for 11-12-13 or with a 1 for 12-13-1, so
                    // the 1 counts as following the 13.
                    if (!carte13.equals("")) {

                        // muovi il 12, il 13 e il primo 11 o 1 che trovi

                        for (j = 0; j < carteSeq.length() / 3; j++) {
                            if ((GetNumeroCarta(carteSeq.substring(j*3, j*3+3)) == 11) || (GetNumeroCarta(carteSeq.substring(j*3, j*3+3)) == 1)) {

                                MuoviCartaInMazzetto(carteCPU[i], 0, true);
                                MuoviCartaInMazzetto(carte13, -1, false);
                                // The flag follows the number actually picked from the sequence,
                                // keeping true for 11 and false for 1.
                                if (GetNumeroCarta(carteSeq.substring(j*3, j*3+3)) == 11) {
                                    MuoviCartaInMazzetto(carteSeq.substring(j*3, j*3+3), -1, true);
                                } else {
                                    MuoviCartaInMazzetto(carteSeq.substring(j*3, j*3+3), -1, false);
                                }
                                return;
                            }
                        }
                    }
                    // A 10 from a set can only form 10-11-12, so only an 11 from the sequence is
                    // accepted.
                    if (!carte10.equals("")) {

                        // muovi il 12, il primo 11 che trovi e il 10

                        for (j = 0; j < carteSeq.length() / 3; j++) {
                            if (GetNumeroCarta(carteSeq.substring(j*3, j*3+3)) == 11) {
                                MuoviCartaInMazzetto(carteCPU[i], 0, true);
                                MuoviCartaInMazzetto(carteSeq.substring(j*3, j*3+3), -1, true);
                                MuoviCartaInMazzetto(carte10, -1, true);
                                return;
                            }
                        }
                    }
                    // A 1 from a set can only form 12-13-1, so only a 13 from the sequence is
                    // accepted.
                    if (!carte1.equals("")) {

                        // muovi il 12, il primo 13 che trovi e l'1

                        for (j = 0; j < carteSeq.length() / 3; j++) {
                            if (GetNumeroCarta(carteSeq.substring(j*3, j*3+3)) == 13) {
                                MuoviCartaInMazzetto(carteCPU[i], 0, true);
                                MuoviCartaInMazzetto(carteSeq.substring(j*3, j*3+3), -1, false);
                                MuoviCartaInMazzetto(carte1, -1, false);
                                return;
                            }
                        }
                    }
                }

            }
        }
    }

}
