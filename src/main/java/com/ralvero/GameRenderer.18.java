package com.ralvero;

import android.opengl.GLSurfaceView;

public class GameRenderer implements GLSurfaceView.Renderer {
    String[] carteCPU;
    boolean allow234;
    int turno_play;

    String[] carteGioco1; String[] carteGioco2; String[] carteGioco3;

    /**
     * For each CPU card numbered 2, this looks on the table for two cards of the same suit,
     * numbered 1, 3, 4 or 13, that can be taken from existing melds. It then moves the 2 and those
     * two cards. At most one move is made per call: every successful branch returns, and if no CPU
     * card fits, nothing changes.
     */
    private void CPUattaccaUnaCartaCb_Allow234() {
        int iic;
        String c1, c2, c3, c4;
        String seq, tmp;
		/* CPU controllo condizioni mossa 234 */
        if (allow234) {
            for (iic = 0; iic < carteCPU.length; iic++) {
                // A CPU card is addressed as turno_play * 100 + iic, so with turno_play 2 and iic
                // 5 the id is 205. This assumes the hand holds fewer than 100 cards.
                int ncpu_card = GetNumeroCarta(turno_play * 100 + iic);
                String scpu_card = GetSemeCarta(turno_play * 100 + iic);
                // Only CPU cards numbered 2 start a search. Every other card is passed over
                // without further checks.
                if (ncpu_card == 2) {
                    // The four slots are cleared for each candidate 2, so a result found for one
                    // CPU card never carries over to the next. An empty string means the slot was
                    // not found.
                    c1 = "";
                    c2 = "";
                    c3 = "";
                    c4 = "";
                    for (int i = 0; i < carteGioco1.length; i++) {
                        // Cards are 3 characters each, so a four-card meld is 12 characters long.
                        // Only type-1 melds of exactly four cards are searched here.
                        if ((carteGioco1[i].length() / 3) == 4) {
                            if (TipoMazzetto(carteGioco1[i]) == 1) {
                                // The first card's number decides the slot: 13 goes to c1, 1 to
                                // c2, 3 to c3 and 4 to c4. Within the meld, the first card whose
                                // suit equals the CPU card's suit fills that slot.
                                if (GetNumeroCarta(carteGioco1[i].substring(0, 3)) == 13) {
                                    for (int j = 0; j < 4; j++) {
                                        if (GetSemeCarta(carteGioco1[i].substring((j * 3), ((j * 3) + 3))).equals(scpu_card)) {
                                            c1 = carteGioco1[i].substring((j * 3), ((j * 3) + 3));
                                            break;
                                        }
                                    }
                                } else if (GetNumeroCarta(carteGioco1[i].substring(0, 3)) == 1) {
                                    for (int j = 0; j < 4; j++) {
                                        if (GetSemeCarta(carteGioco1[i].substring((j * 3), ((j * 3) + 3))).equals(scpu_card)) {
                                            c2 = carteGioco1[i].substring((j * 3), ((j * 3) + 3));
                                            break;
                                        }
                                    }
                                } else if (GetNumeroCarta(carteGioco1[i].substring(0, 3)) == 3) {
                                    for (int j = 0; j < 4; j++) {
                                        if (GetSemeCarta(carteGioco1[i].substring((j * 3), ((j * 3) + 3))).equals(scpu_card)) {
                                            c3 = carteGioco1[i].substring((j * 3), ((j * 3) + 3));
                                            break;
                                        }
                                    }
                                } else if (GetNumeroCarta(carteGioco1[i].substring(0, 3)) == 4) {
                                    for (int j = 0; j < 4; j++) {
                                        if (GetSemeCarta(carteGioco1[i].substring((j * 3), ((j * 3) + 3))).equals(scpu_card)) {
                                            c4 = carteGioco1[i].substring((j * 3), ((j * 3) + 3));
                                            break;
                                        }
                                    }
                                }


                            }
                        }
                    }
                    // A later group is searched only while some slot is still empty. Its matches
                    // are assigned unconditionally, so they replace slots already filled from an
                    // earlier group.
                    if (c2.equals("") || c1.equals("") || c3.equals("") || c4.equals("")) {
                        for (int i = 0; i < carteGioco2.length; i++) {
                            if ((carteGioco2[i].length() / 3) == 4) {
                                if (TipoMazzetto(carteGioco2[i]) == 1) {
                                    if (GetNumeroCarta(carteGioco2[i].substring(0, 3)) == 13) {
                                        for (int j = 0; j < 4; j++) {
                                            if (GetSemeCarta(carteGioco2[i].substring((j * 3), ((j * 3) + 3))).equals(scpu_card)) {
                                                c1 = carteGioco2[i].substring((j * 3), ((j * 3) + 3));
                                                break;
                                            }
                                        }
                                    } else if (GetNumeroCarta(carteGioco2[i].substring(0, 3)) == 1) {
                                        for (int j = 0; j < 4; j++) {
                                            if (GetSemeCarta(carteGioco2[i].substring((j * 3), ((j * 3) + 3))).equals(scpu_card)) {
                                                c2 = carteGioco2[i].substring((j * 3), ((j * 3) + 3));
                                                break;
                                            }
                                        }
                                    } else if (GetNumeroCarta(carteGioco2[i].substring(0, 3)) == 3) {
                                        for (int j = 0; j < 4; j++) {
                                            if (GetSemeCarta(carteGioco2[i].substring((j * 3), ((j * 3) + 3))).equals(scpu_card)) {
                                                c3 = carteGioco2[i].substring((j * 3), ((j * 3) + 3));
                                                break;
                                            }
                                        }
                                    } else if (GetNumeroCarta(carteGioco2[i].substring(0, 3)) == 4) {
                                        for (int j = 0; j < 4; j++) {
                                            if (GetSemeCarta(carteGioco2[i].substring((j * 3), ((j * 3) + 3))).equals(scpu_card)) {
                                                c4 = carteGioco2[i].substring((j * 3), ((j * 3) + 3));
                                                break;
                                            }
                                        }
                                    }


                                }
                            }
                        }
                    }

                    // This step follows the same rules as the search of carteGioco2.
                    if (c1.equals("") || c2.equals("") || c3.equals("") || c4.equals("")) {
                        for (int i = 0; i < carteGioco3.length; i++) {
                            if ((carteGioco3[i].length() / 3) == 4) {
                                if (TipoMazzetto(carteGioco3[i]) == 1) {
                                    if (GetNumeroCarta(carteGioco3[i].substring(0, 3)) == 13) {
                                        for (int j = 0; j < 4; j++) {
                                            if (GetSemeCarta(carteGioco3[i].substring((j * 3), ((j * 3) + 3))).equals(scpu_card)) {
                                                c1 = carteGioco3[i].substring((j * 3), ((j * 3) + 3));
                                                break;
                                            }
                                        }
                                    } else if (GetNumeroCarta(carteGioco3[i].substring(0, 3)) == 1) {
                                        for (int j = 0; j < 4; j++) {
                                            if (GetSemeCarta(carteGioco3[i].substring((j * 3), ((j * 3) + 3))).equals(scpu_card)) {
                                                c2 = carteGioco3[i].substring((j * 3), ((j * 3) + 3));
                                                break;
                                            }
                                        }
                                    } else if (GetNumeroCarta(carteGioco3[i].substring(0, 3)) == 3) {
                                        for (int j = 0; j < 4; j++) {
                                            if (GetSemeCarta(carteGioco3[i].substring((j * 3), ((j * 3) + 3))).equals(scpu_card)) {
                                                c3 = carteGioco3[i].substring((j * 3), ((j * 3) + 3));
                                                break;
                                            }
                                        }
                                    } else if (GetNumeroCarta(carteGioco3[i].substring(0, 3)) == 4) {
                                        for (int j = 0; j < 4; j++) {
                                            if (GetSemeCarta(carteGioco3[i].substring((j * 3), ((j * 3) + 3))).equals(scpu_card)) {
                                                c4 = carteGioco3[i].substring((j * 3), ((j * 3) + 3));
                                                break;
                                            }
                                        }
                                    }


                                }
                            }
                        }
                    }

                    // This runs only when some slot is still empty. It gathers spare cards of the
                    // CPU card's suit from type-2 melds of at least four cards in all three
                    // groups. seq concatenates these 3-character cards.
                    if (c2.equals("") || c1.equals("") || c3.equals("") || c4.equals("")) {
                        seq = "";
                        for (int i = 0; i < carteGioco1.length; i++) {
                            if ((carteGioco1[i].length() / 3) >= 4) {
                                if (TipoMazzetto(carteGioco1[i]) == 2) {
                                    if (GetSemeCarta(carteGioco1[i].substring(0, 3)).equals(scpu_card)) {
                                        // From each meld, the first card is taken if its number is
                                        // 13, 1, 3 or 4. Otherwise the last card is taken if its
                                        // number qualifies. At most one end card is taken per
                                        // meld.
                                        if (GetNumeroCarta(carteGioco1[i].substring(0, 3)) == 13 || GetNumeroCarta(carteGioco1[i].substring(0, 3)) == 1 || GetNumeroCarta(carteGioco1[i].substring(0, 3)) == 3 || GetNumeroCarta(carteGioco1[i].substring(0, 3)) == 4) {
                                            seq = (seq + carteGioco1[i].substring(0, 3));
                                        } else if (GetNumeroCarta(carteGioco1[i].substring(carteGioco1[i].length() - 3)) == 13 || GetNumeroCarta(carteGioco1[i].substring(carteGioco1[i].length() - 3)) == 1 || GetNumeroCarta(carteGioco1[i].substring(carteGioco1[i].length() - 3)) == 3 || GetNumeroCarta(carteGioco1[i].substring(carteGioco1[i].length() - 3)) == 4) {
                                            seq = (seq + carteGioco1[i].substring(carteGioco1[i].length() - 3));
                                        } else if ((carteGioco1[i].length() / 3) >= 7) {
                                            for (int j = 3; j < ((carteGioco1[i].length() / 3) - 3); j++) {
                                                if (GetNumeroCarta(carteGioco1[i].substring((j * 3), ((j * 3) + 3))) == 13 || GetNumeroCarta(carteGioco1[i].substring((j * 3), ((j * 3) + 3))) == 1 || GetNumeroCarta(carteGioco1[i].substring((j * 3), ((j * 3) + 3))) == 3 || GetNumeroCarta(carteGioco1[i].substring((j * 3), ((j * 3) + 3))) == 4) {
                                                    seq = (seq + carteGioco1[i].substring((j * 3), ((j * 3) + 3)));
                                                }
                                            }

                                        }
                                    }
                                }
                            }
                        }
                        for (int i = 0; i < carteGioco2.length; i++) {
                            if ((carteGioco2[i].length() / 3) >= 4) {
                                if (TipoMazzetto(carteGioco2[i]) == 2) {
                                    if (GetSemeCarta(carteGioco2[i].substring(0, 3)).equals(scpu_card)) {
                                        if (GetNumeroCarta(carteGioco2[i].substring(0, 3)) == 13 || GetNumeroCarta(carteGioco2[i].substring(0, 3)) == 1 || GetNumeroCarta(carteGioco2[i].substring(0, 3)) == 3 || GetNumeroCarta(carteGioco2[i].substring(0, 3)) == 4) {
                                            seq = (seq + carteGioco2[i].substring(0, 3));
                                        } else if (GetNumeroCarta(carteGioco2[i].substring(carteGioco2[i].length() - 3)) == 13 || GetNumeroCarta(carteGioco2[i].substring(carteGioco2[i].length() - 3)) == 1 || GetNumeroCarta(carteGioco2[i].substring(carteGioco2[i].length() - 3)) == 3 || GetNumeroCarta(carteGioco2[i].substring(carteGioco2[i].length() - 3)) == 4) {
                                            seq = (seq + carteGioco2[i].substring(carteGioco2[i].length() - 3));
                                        } else if ((carteGioco2[i].length() / 3) >= 7) {
                                            for (int j = 3; j < ((carteGioco2[i].length() / 3) - 3); j++) {
                                                if (GetNumeroCarta(carteGioco2[i].substring((j * 3), ((j * 3) + 3))) == 13 || GetNumeroCarta(carteGioco2[i].substring((j * 3), ((j * 3) + 3))) == 1 || GetNumeroCarta(carteGioco2[i].substring((j * 3), ((j * 3) + 3))) == 3 || GetNumeroCarta(carteGioco2[i].substring((j * 3), ((j * 3) + 3))) == 4) {
                                                    seq = (seq + carteGioco2[i].substring((j * 3), ((j * 3) + 3)));
                                                }
                                            }

                                        }
                                    }
                                }
                            }
                        }
                        for (int i = 0; i < carteGioco3.length; i++) {
                            if ((carteGioco3[i].length() / 3) >= 4) {
                                if (TipoMazzetto(carteGioco3[i]) == 2) {
                                    if (GetSemeCarta(carteGioco3[i].substring(0, 3)).equals(scpu_card)) {
                                        if (GetNumeroCarta(carteGioco3[i].substring(0, 3)) == 13 || GetNumeroCarta(carteGioco3[i].substring(0, 3)) == 1 || GetNumeroCarta(carteGioco3[i].substring(0, 3)) == 3 || GetNumeroCarta(carteGioco3[i].substring(0, 3)) == 4) {
                                            seq = (seq + carteGioco3[i].substring(0, 3));
                                        } else if (GetNumeroCarta(carteGioco3[i].substring(carteGioco3[i].length() - 3)) == 13 || GetNumeroCarta(carteGioco3[i].substring(carteGioco3[i].length() - 3)) == 1 || GetNumeroCarta(carteGioco3[i].substring(carteGioco3[i].length() - 3)) == 3 || GetNumeroCarta(carteGioco3[i].substring(carteGioco3[i].length() - 3)) == 4) {
                                            seq = (seq + carteGioco3[i].substring(carteGioco3[i].length() - 3));
                                        } else if ((carteGioco3[i].length() / 3) >= 7) {
                                            for (int j = 3; j < ((carteGioco3[i].length() / 3) - 3); j++) {
                                                if (GetNumeroCarta(carteGioco3[i].substring((j * 3), ((j * 3) + 3))) == 13 || GetNumeroCarta(carteGioco3[i].substring((j * 3), ((j * 3) + 3))) == 1 || GetNumeroCarta(carteGioco3[i].substring((j * 3), ((j * 3) + 3))) == 3 || GetNumeroCarta(carteGioco3[i].substring((j * 3), ((j * 3) + 3))) == 4) {
                                                    seq = (seq + carteGioco3[i].substring((j * 3), ((j * 3) + 3)));
                                                }
                                            }

                                        }
                                    }
                                }
                            }
                        }

                    } else {
                        // All four slots are filled here, so no spare cards are needed and the
                        // first move branch below applies.
                        seq = "";
                    }

                    // Any spare card whose number equals the number of c1, c2, c3 or c4 is
                    // dropped. This leaves only cards for numbers the slots do not already cover.
                    if (!seq.equals("")) {
                        tmp = "";
                        for (int i = 0; i < (seq.length() / 3); i++) {
                            if (GetNumeroCarta(seq.substring((i * 3), ((i * 3) + 3))) != GetNumeroCarta(c2) && GetNumeroCarta(seq.substring((i * 3), ((i * 3) + 3))) != GetNumeroCarta(c1) && GetNumeroCarta(seq.substring((i * 3), ((i * 3) + 3))) != GetNumeroCarta(c3) && GetNumeroCarta(seq.substring((i * 3), ((i * 3) + 3))) != GetNumeroCarta(c4)) {
                                tmp = (tmp + seq.substring((i * 3), ((i * 3) + 3)));
                            }
                        }
                        seq = tmp;
                    }

                    // Branches are tried in a fixed order of preference: 1+3, then 1+13, then 3+4
                    // from the type-1 melds. After that come mixes with seq. Reordering them
                    // changes which move the CPU picks.
                    if (!c2.equals("") && !c3.equals("")) {
                        // The CPU's own card is always moved first with 0, and the taken cards
                        // follow with -1. In every branch the third argument is true for cards
                        // numbered 1 and 13 and false for 3 and 4. The 1 is moved before the 13,
                        // and the 3 before the 4.
                        MuoviCartaInMazzetto(carteCPU[iic], 0, true);
                        MuoviCartaInMazzetto(c2, -1, true);
                        MuoviCartaInMazzetto(c3, -1, false);
                        return;
                    } else if (!c2.equals("") && !c1.equals("")) {
                        MuoviCartaInMazzetto(carteCPU[iic], 0, true);
                        MuoviCartaInMazzetto(c2, -1, true);
                        MuoviCartaInMazzetto(c1, -1, true);
                        return;
                    } else if (!c3.equals("") && !c4.equals("")) {
                        MuoviCartaInMazzetto(carteCPU[iic], 0, true);
                        MuoviCartaInMazzetto(c3, -1, false);
                        MuoviCartaInMazzetto(c4, -1, false);
                        return;
                    } else if (!seq.equals("") && (!c2.equals("") || !c1.equals("") || !c3.equals("") || !c4.equals(""))) {
                        if (!c2.equals("")) {
                            for (int i = 0; i < (seq.length() / 3); i++) {
                                // The first qualifying card in seq is used. seq lists carteGioco1
                                // before carteGioco2 and carteGioco3, so cards from the first
                                // group win.
                                if (GetNumeroCarta(seq.substring((i * 3), ((i * 3) + 3))) == 3) {
                                    MuoviCartaInMazzetto(carteCPU[iic], 0, true);
                                    MuoviCartaInMazzetto(c2, -1, true);
                                    MuoviCartaInMazzetto(seq.substring((i * 3), ((i * 3) + 3)), -1, false);
                                    return;
                                }
                            }
                        }
                        if (!c2.equals("")) {
                            for (int i = 0; i < (seq.length() / 3); i++) {
                                if (GetNumeroCarta(seq.substring((i * 3), ((i * 3) + 3))) == 13) {
                                    MuoviCartaInMazzetto(carteCPU[iic], 0, true);
                                    MuoviCartaInMazzetto(c2, -1, true);
                                    MuoviCartaInMazzetto(seq.substring((i * 3), ((i * 3) + 3)), -1, true);
                                    return;
                                }
                            }
                        }

                        if (!c1.equals("")) {
                            for (int i = 0; i < (seq.length() / 3); i++) {
                                if (GetNumeroCarta(seq.substring((i * 3), ((i * 3) + 3))) == 1) {
                                    MuoviCartaInMazzetto(carteCPU[iic], 0, true);
                                    MuoviCartaInMazzetto(seq.substring((i * 3), ((i * 3) + 3)), -1, true);
                                    MuoviCartaInMazzetto(c1, -1, true);
                                    return;
                                }
                            }
                        }

                        if (!c3.equals("")) {
                            for (int i = 0; i < (seq.length() / 3); i++) {
                                if (GetNumeroCarta(seq.substring((i * 3), ((i * 3) + 3))) == 1) {
                                    MuoviCartaInMazzetto(carteCPU[iic], 0, true);
                                    MuoviCartaInMazzetto(c3, -1, false);
                                    MuoviCartaInMazzetto(seq.substring((i * 3), ((i * 3) + 3)), -1, true);
                                    return;
                                }
                            }
                        }
                        if (!c3.equals("")) {
                            for (int i = 0; i < (seq.length() / 3); i++) {
                                if (GetNumeroCarta(seq.substring((i * 3), ((i * 3) + 3))) == 4) {
                                    MuoviCartaInMazzetto(carteCPU[iic], 0, true);
                                    MuoviCartaInMazzetto(c3, -1, false);
                                    MuoviCartaInMazzetto(seq.substring((i * 3), ((i * 3) + 3)), -1, false);
                                    return;
                                }
                            }
                        }

                        if (!c4.equals("")) {
                            for (int i = 0; i < (seq.length() / 3); i++) {
                                if (GetNumeroCarta(seq.substring((i * 3), ((i * 3) + 3))) == 3) {
                                    MuoviCartaInMazzetto(carteCPU[iic], 0, true);
                                    MuoviCartaInMazzetto(seq.substring((i * 3), ((i * 3) + 3)), -1, false);
                                    MuoviCartaInMazzetto(c4, -1, false);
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
