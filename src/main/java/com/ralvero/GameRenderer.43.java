package com.ralvero;

import android.opengl.GLSurfaceView;

public class GameRenderer implements GLSurfaceView.Renderer{
    boolean allow234;

    /**
     * Each element holds one group as concatenated 3-character cards; the methods below step
     * through a group by 3.
     */
    String carteGioco1[];
    String carteGioco2[];
    String carteGioco3[];
    /**
     * Each element is read as a single card.
     */
    String carteCPU[];
    String carteCPU1[];

    /**
     * Looks for an exact pair in the CPU hand whose number also appears inside a 5-card group of
     * carteGioco2 with TipoMazzetto 2, in a third suit. It takes that card to complete a
     * three-suit set and re-places what the group leaves behind. It returns after the first set it
     * makes, so at most one set is moved per call.
     */
    private void CPUscartaTrisMancatoH2_H() {//Scarta le carte doppie
        boolean bloccante;

        for (int i = 0; i < carteCPU.length; i++) {
            String coppia = carteCPU[i];
            for (int k = 0; k < carteCPU.length; k++) {
                // Collects at most one card per suit for this number. When k reaches i,
                // carteCPU[i] is skipped because its suit is already in coppia.
                if(GetNumeroCarta(carteCPU[k]) == GetNumeroCarta(carteCPU[i])){
                    bloccante = true;
                    for (int h = 0; h < coppia.length()/3; h++) {
                        if(GetSemeCarta(carteCPU[k]).equals(GetSemeCarta(coppia.substring(h*3, h*3+3)))) {bloccante = false; break;}
                    }
                    if(bloccante) {
                        coppia += carteCPU[k];
                    }
                }
            }

            // Only an exact pair goes on. Two 3-character cards make length 6; with three or more
            // suits of this number in hand, the number is left alone.
            if(coppia.length()/3 == 2) {
                for (int k = 0; k < carteGioco2.length; k++) {
                    if (carteGioco2[k].length()/3 == 5 && TipoMazzetto(carteGioco2[k]) == 2) {
                        String scarto = "";
                        // Only the inner cards at indexes 1 to 3 are tried. The loop stops at the
                        // first inner card of the pair's number, so if that card's suit matches
                        // the pair, no later inner card is looked at and scarto stays "".
                        for (int h = 1; h < 4; h++) {
                            if(GetNumeroCarta(carteGioco2[k].substring(h*3, h*3+3)) == GetNumeroCarta(coppia.substring(0, 3))) {
                                boolean semeoccupato = false;
                                for (int j = 0; j < 2; j++) {
                                    if(GetSemeCarta(carteGioco2[k].substring(h*3, h*3+3)).equals(GetSemeCarta(coppia.substring(j*3, j*3+3)))) {semeoccupato = true; break;}
                                }
                                if(!semeoccupato) scarto = carteGioco2[k].substring(h*3, h*3+3);
                                break;
                            }
                        }
                        // From here the taken card and the pair are three cards of one number in
                        // three different suits.
                        if(!scarto.equals("")) {
                            // Taking index 1 leaves card 0 alone and cards 2 to 4 together, so
                            // only card 0 needs a new place. For example, "AAABBBCCCDDDEEE" with
                            // BBB taken leaves AAA and CCCDDDEEE.
                            if(carteGioco2[k].substring(3, 6).equals(scarto)) {
                                String primaCarta = carteGioco2[k].substring(0, 3);

                                if(SistemaCarta(primaCarta, true)) {
                                    // The first pair card is moved with target 0 and the flag set;
                                    // the second pair card and the taken card are moved with -1
                                    // and the flag clear. Every branch keeps this order.
                                    MuoviCartaInMazzetto(coppia.substring(0, 3), 0, true);
                                    MuoviCartaInMazzetto(coppia.substring(3), -1, false);
                                    MuoviCartaInMazzetto(scarto, -1, false);

                                    SistemaCarta(primaCarta, false);
                                    return;
                                }
                            } else if(carteGioco2[k].substring(6, 9).equals(scarto)) {
                                String primaCarta = carteGioco2[k].substring(0, 3);
                                String secondaCarta = carteGioco2[k].substring(3, 6);
                                String terzaCarta = carteGioco2[k].substring(9, 12);
                                String quartaCarta = carteGioco2[k].substring(12);

                                // Every true-flagged call runs only as a condition, before any
                                // MuoviCartaInMazzetto, so no card moves unless all checks of the
                                // branch pass. The same calls with false run only after the three
                                // moves.
                                if(SistemaCarta(primaCarta, true) && SistemaCarta(secondaCarta, true) && SistemaCarta(terzaCarta, true) && SistemaCarta(quartaCarta, true)) {
                                    MuoviCartaInMazzetto(coppia.substring(0, 3), 0, true);
                                    MuoviCartaInMazzetto(coppia.substring(3), -1, false);
                                    MuoviCartaInMazzetto(scarto, -1, false);

                                    SistemaCarta(primaCarta, false);
                                    SistemaCarta(secondaCarta, false);
                                    SistemaCarta(terzaCarta, false);
                                    SistemaCarta(quartaCarta, false);
                                    return;
                                } else if(SistemaCarta(primaCarta, true) && SistemaCarta(secondaCarta, true) && SistemaSequenza(terzaCarta, quartaCarta, true)) {
                                    MuoviCartaInMazzetto(coppia.substring(0, 3), 0, true);
                                    MuoviCartaInMazzetto(coppia.substring(3), -1, false);
                                    MuoviCartaInMazzetto(scarto, -1, false);

                                    SistemaCarta(primaCarta, false);
                                    SistemaCarta(secondaCarta, false);
                                    SistemaSequenza(terzaCarta, quartaCarta, false);
                                    return;
                                } else if(SistemaSequenza(primaCarta, secondaCarta, true) && SistemaCarta(terzaCarta, true) && SistemaCarta(quartaCarta, true)) {
                                    MuoviCartaInMazzetto(coppia.substring(0, 3), 0, true);
                                    MuoviCartaInMazzetto(coppia.substring(3), -1, false);
                                    MuoviCartaInMazzetto(scarto, -1, false);

                                    SistemaSequenza(primaCarta, secondaCarta, false);
                                    SistemaCarta(terzaCarta, false);
                                    SistemaCarta(quartaCarta, false);
                                    return;
                                } else if(SistemaSequenza(primaCarta, secondaCarta, true) && SistemaSequenza(terzaCarta, quartaCarta, true)) {
                                    MuoviCartaInMazzetto(coppia.substring(0, 3), 0, true);
                                    MuoviCartaInMazzetto(coppia.substring(3), -1, false);
                                    MuoviCartaInMazzetto(scarto, -1, false);

                                    SistemaSequenza(primaCarta, secondaCarta, false);
                                    SistemaSequenza(terzaCarta, quartaCarta, false);
                                    return;
                                }
                            } else if(carteGioco2[k].substring(9, 12).equals(scarto)) {
                                String primaCarta = carteGioco2[k].substring(12);

                                if(SistemaCarta(primaCarta, true)) {
                                    MuoviCartaInMazzetto(coppia.substring(0, 3), 0, true);
                                    MuoviCartaInMazzetto(coppia.substring(3), -1, false);
                                    MuoviCartaInMazzetto(scarto, -1, false);

                                    SistemaCarta(primaCarta, false);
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
     * Same steps as CPUscartaTrisMancatoH2_H, run over carteGioco3.
     */
    private void CPUscartaTrisMancatoH3_H() {//Scarta le carte doppie
        boolean bloccante;

        for (int i = 0; i < carteCPU.length; i++) {
            String coppia = carteCPU[i];
            for (int k = 0; k < carteCPU.length; k++) {
                if(GetNumeroCarta(carteCPU[k]) == GetNumeroCarta(carteCPU[i])){
                    bloccante = true;
                    for (int h = 0; h < coppia.length()/3; h++) {
                        if(GetSemeCarta(carteCPU[k]).equals(GetSemeCarta(coppia.substring(h*3, h*3+3)))) {bloccante = false; break;}
                    }
                    if(bloccante) {
                        coppia += carteCPU[k];
                    }
                }
            }

            if(coppia.length()/3 == 2) {
                for (int k = 0; k < carteGioco3.length; k++) {
                    if (carteGioco3[k].length()/3 == 5 && TipoMazzetto(carteGioco3[k]) == 2) {
                        String scarto = "";
                        for (int h = 1; h < 4; h++) {
                            if(GetNumeroCarta(carteGioco3[k].substring(h*3, h*3+3)) == GetNumeroCarta(coppia.substring(0, 3))) {
                                boolean semeoccupato = false;
                                for (int j = 0; j < 2; j++) {
                                    if(GetSemeCarta(carteGioco3[k].substring(h*3, h*3+3)).equals(GetSemeCarta(coppia.substring(j*3, j*3+3)))) {semeoccupato = true; break;}
                                }
                                if(!semeoccupato) scarto = carteGioco3[k].substring(h*3, h*3+3);
                                break;
                            }
                        }
                        if(!scarto.equals("")) {
                            if(carteGioco3[k].substring(3, 6).equals(scarto)) {
                                String primaCarta = carteGioco3[k].substring(0, 3);

                                if(SistemaCarta(primaCarta, true)) {
                                    MuoviCartaInMazzetto(coppia.substring(0, 3), 0, true);
                                    MuoviCartaInMazzetto(coppia.substring(3), -1, false);
                                    MuoviCartaInMazzetto(scarto, -1, false);

                                    SistemaCarta(primaCarta, false);
                                    return;
                                }
                            } else if(carteGioco3[k].substring(6, 9).equals(scarto)) {
                                String primaCarta = carteGioco3[k].substring(0, 3);
                                String secondaCarta = carteGioco3[k].substring(3, 6);
                                String terzaCarta = carteGioco3[k].substring(9, 12);
                                String quartaCarta = carteGioco3[k].substring(12);

                                if(SistemaCarta(primaCarta, true) && SistemaCarta(secondaCarta, true) && SistemaCarta(terzaCarta, true) && SistemaCarta(quartaCarta, true)) {
                                    MuoviCartaInMazzetto(coppia.substring(0, 3), 0, true);
                                    MuoviCartaInMazzetto(coppia.substring(3), -1, false);
                                    MuoviCartaInMazzetto(scarto, -1, false);

                                    SistemaCarta(primaCarta, false);
                                    SistemaCarta(secondaCarta, false);
                                    SistemaCarta(terzaCarta, false);
                                    SistemaCarta(quartaCarta, false);
                                    return;
                                } else if(SistemaCarta(primaCarta, true) && SistemaCarta(secondaCarta, true) && SistemaSequenza(terzaCarta, quartaCarta, true)) {
                                    MuoviCartaInMazzetto(coppia.substring(0, 3), 0, true);
                                    MuoviCartaInMazzetto(coppia.substring(3), -1, false);
                                    MuoviCartaInMazzetto(scarto, -1, false);

                                    SistemaCarta(primaCarta, false);
                                    SistemaCarta(secondaCarta, false);
                                    SistemaSequenza(terzaCarta, quartaCarta, false);
                                    return;
                                } else if(SistemaSequenza(primaCarta, secondaCarta, true) && SistemaCarta(terzaCarta, true) && SistemaCarta(quartaCarta, true)) {
                                    MuoviCartaInMazzetto(coppia.substring(0, 3), 0, true);
                                    MuoviCartaInMazzetto(coppia.substring(3), -1, false);
                                    MuoviCartaInMazzetto(scarto, -1, false);

                                    SistemaSequenza(primaCarta, secondaCarta, false);
                                    SistemaCarta(terzaCarta, false);
                                    SistemaCarta(quartaCarta, false);
                                    return;
                                } else if(SistemaSequenza(primaCarta, secondaCarta, true) && SistemaSequenza(terzaCarta, quartaCarta, true)) {
                                    MuoviCartaInMazzetto(coppia.substring(0, 3), 0, true);
                                    MuoviCartaInMazzetto(coppia.substring(3), -1, false);
                                    MuoviCartaInMazzetto(scarto, -1, false);

                                    SistemaSequenza(primaCarta, secondaCarta, false);
                                    SistemaSequenza(terzaCarta, quartaCarta, false);
                                    return;
                                }
                            } else if(carteGioco3[k].substring(9, 12).equals(scarto)) {
                                String primaCarta = carteGioco3[k].substring(12);

                                if(SistemaCarta(primaCarta, true)) {
                                    MuoviCartaInMazzetto(coppia.substring(0, 3), 0, true);
                                    MuoviCartaInMazzetto(coppia.substring(3), -1, false);
                                    MuoviCartaInMazzetto(scarto, -1, false);

                                    SistemaCarta(primaCarta, false);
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
     * Same pair search as the H variants, run over carteGioco1, but it handles only a taken card
     * at index 2. A leftover 2-card piece may be kept by adding the card before card 0 or after
     * card 4, instead of being re-placed.
     */
    private void CPUscartaTrisMancatoI1_H() {//Scarta le carte doppie

        boolean bloccante;

        for (int i = 0; i < carteCPU.length; i++) {
            String coppia = carteCPU[i];
            for (int k = 0; k < carteCPU.length; k++) {
                if(GetNumeroCarta(carteCPU[k]) == GetNumeroCarta(carteCPU[i])){
                    bloccante = true;
                    for (int h = 0; h < coppia.length()/3; h++) {
                        if(GetSemeCarta(carteCPU[k]).equals(GetSemeCarta(coppia.substring(h*3, h*3+3)))) {bloccante = false; break;}
                    }
                    if(bloccante) {
                        coppia += carteCPU[k];
                    }
                }
            }

            if(coppia.length()/3 == 2) {
                for (int k = 0; k < carteGioco1.length; k++) {
                    if (carteGioco1[k].length()/3 == 5 && TipoMazzetto(carteGioco1[k]) == 2) {
                        String scarto = "";
                        for (int h = 1; h < 4; h++) {
                            if(GetNumeroCarta(carteGioco1[k].substring(h*3, h*3+3)) == GetNumeroCarta(coppia.substring(0, 3))) {
                                boolean semeoccupato = false;
                                for (int j = 0; j < 2; j++) {
                                    if(GetSemeCarta(carteGioco1[k].substring(h*3, h*3+3)).equals(GetSemeCarta(coppia.substring(j*3, j*3+3)))) {semeoccupato = true; break;}
                                }
                                if(!semeoccupato) scarto = carteGioco1[k].substring(h*3, h*3+3);
                                break;
                            }
                        }
                        if(!scarto.equals("")) {
                            if(carteGioco1[k].substring(6, 9).equals(scarto)) {
                                String primaCarta = carteGioco1[k].substring(0, 3);
                                String secondaCarta = carteGioco1[k].substring(3, 6);
                                String terzaCarta = carteGioco1[k].substring(9, 12);
                                String quartaCarta = carteGioco1[k].substring(12);

                                String fineSx;
                                String fineDx;

                                // fineSx asks CartaDisponibile for the first card's number minus
                                // one in its suit. For example, a 5 asks for a 4; with allow234, a
                                // first card numbered 1 asks for 13 instead.
                                if(!allow234) {
                                    fineSx = CartaDisponibile(GetNumeroCarta(primaCarta) - 1, GetSemeCarta(primaCarta));
                                } else {
                                    if(GetNumeroCarta(primaCarta) == 1)
                                        fineSx = CartaDisponibile(13, GetSemeCarta(primaCarta));
                                    else fineSx = CartaDisponibile(GetNumeroCarta(primaCarta) - 1, GetSemeCarta(primaCarta));
                                }

                                // A last card numbered 13 always asks for 1, whatever allow234
                                // says. A last card numbered 1 asks for 2 only with allow234;
                                // otherwise fineDx is "" and no branch that needs fineDx can run.
                                if(GetNumeroCarta(quartaCarta) == 13)
                                    fineDx = CartaDisponibile(1, GetSemeCarta(quartaCarta));
                                else if(allow234)
                                    fineDx = CartaDisponibile(GetNumeroCarta(quartaCarta) + 1, GetSemeCarta(quartaCarta));
                                else if(GetNumeroCarta(quartaCarta) == 1) fineDx = "";
                                else fineDx = CartaDisponibile(GetNumeroCarta(quartaCarta) + 1, GetSemeCarta(quartaCarta));


                                // fineSx is added to the group of card 0, turning cards 0-1 into
                                // three cards, so only cards 3-4 still need placing. The two
                                // fineDx branches below do the same on the right, leaving cards
                                // 0-1 to place.
                                if(!fineSx.equals("") && SistemaCarta(terzaCarta, true) && SistemaCarta(quartaCarta, true)) {
                                    MuoviCartaInMazzetto(coppia.substring(0, 3), 0, true);
                                    MuoviCartaInMazzetto(coppia.substring(3), -1, false);
                                    MuoviCartaInMazzetto(scarto, -1, false);
                                    MuoviCartaInMazzetto(fineSx, GetIdMazzetto(primaCarta), true);

                                    SistemaCarta(terzaCarta, false);
                                    SistemaCarta(quartaCarta, false); return;
                                } else if(!fineSx.equals("") && SistemaSequenza(terzaCarta, quartaCarta, true)) {
                                    MuoviCartaInMazzetto(coppia.substring(0, 3), 0, true);
                                    MuoviCartaInMazzetto(coppia.substring(3), -1, false);
                                    MuoviCartaInMazzetto(scarto, -1, false);
                                    MuoviCartaInMazzetto(fineSx, GetIdMazzetto(primaCarta), true);

                                    SistemaSequenza(terzaCarta, quartaCarta, false); return;
                                } else if(!fineDx.equals("") && SistemaCarta(primaCarta, true) && SistemaCarta(secondaCarta, true)) {
                                    MuoviCartaInMazzetto(coppia.substring(0, 3), 0, true);
                                    MuoviCartaInMazzetto(coppia.substring(3), -1, false);
                                    MuoviCartaInMazzetto(scarto, -1, false);
                                    MuoviCartaInMazzetto(fineDx, GetIdMazzetto(quartaCarta), false);

                                    SistemaCarta(primaCarta, false);
                                    SistemaCarta(secondaCarta, false); return;
                                } else if(!fineDx.equals("") && SistemaSequenza(primaCarta, secondaCarta, true)) {
                                    MuoviCartaInMazzetto(coppia.substring(0, 3), 0, true);
                                    MuoviCartaInMazzetto(coppia.substring(3), -1, false);
                                    MuoviCartaInMazzetto(scarto, -1, false);
                                    MuoviCartaInMazzetto(fineDx, GetIdMazzetto(quartaCarta), false);

                                    SistemaSequenza(primaCarta, secondaCarta, false); return;
                                } else if(!fineSx.equals("") && !fineDx.equals("")) {
                                    MuoviCartaInMazzetto(coppia.substring(0, 3), 0, true);
                                    MuoviCartaInMazzetto(coppia.substring(3), -1, false);
                                    MuoviCartaInMazzetto(scarto, -1, false);
                                    MuoviCartaInMazzetto(fineSx, GetIdMazzetto(primaCarta), true);
                                    MuoviCartaInMazzetto(fineDx, GetIdMazzetto(quartaCarta), false);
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
