package com.ralvero;

import android.opengl.GLSurfaceView;

/**
 * Only the computer player's move search is shown here; each method makes at most one play per
 * call and returns right after it.
 */
public class GameRenderer implements GLSurfaceView.Renderer {
    /**
     * The hand as card codes; the group-building code splits concatenated codes every three
     * characters, so each entry must be exactly three characters long.
     */
    String[] carteCPU;

    // Cerca una carta della mano che formi una sequenza di tre carte con una carta presa da un quatris
    // e una presa da un tris; la carta tolta dal tris viene sostituita con una presa da una sequenza.
    private void CPUattaccaUnaCartaFa_H() {
        String cartaSequenza = "";
        String nuovoMazzetto1=""; // il nuovo mazzetto di tre carte
        int semeMancante_i = 0;

        for (int i = 0; i < carteCPU.length; i++) {
            int valoreCarta = GetNumeroCarta(carteCPU[i]);
            String semeCarta = GetSemeCarta(carteCPU[i]);
            String precedente_Q1;
            String precedente_Q2;
            String successivo_Q1;
            String successivo_Q2;

            // Sequences wrap around: the predecessors of 1 are 13 and 12, and those of 2 are 1 and
            // 13. For a value of 5 the lookups are for 4 and 3.
            if (valoreCarta==1) {
                precedente_Q1= CartaDisponibileDaQuatris(13, semeCarta);
                precedente_Q2= CartaDisponibileDaQuatris(12, semeCarta);
            } else if (valoreCarta==2) {
                precedente_Q1= CartaDisponibileDaQuatris(1, semeCarta);
                precedente_Q2= CartaDisponibileDaQuatris(13, semeCarta);
            } else {
                precedente_Q1= CartaDisponibileDaQuatris(valoreCarta-1, semeCarta);
                precedente_Q2= CartaDisponibileDaQuatris(valoreCarta-2, semeCarta);
            }
            // Successors wrap the same way: 13 is followed by 1 and 2, and 12 by 13 and 1. Without
            // these branches, 14 or 15 would be looked up.
            if (valoreCarta==13) {
                successivo_Q1= CartaDisponibileDaQuatris(1, semeCarta);
                successivo_Q2= CartaDisponibileDaQuatris(2, semeCarta);
            } else if (valoreCarta==12) {
                successivo_Q1= CartaDisponibileDaQuatris(13, semeCarta);
                successivo_Q2= CartaDisponibileDaQuatris(1, semeCarta);
            } else {
                successivo_Q1= CartaDisponibileDaQuatris(valoreCarta+1, semeCarta);
                successivo_Q2= CartaDisponibileDaQuatris(valoreCarta+2, semeCarta);
            }

            // The same neighbours are looked up in the tris as in the quatris. An empty string
            // means no usable card was found.
            String precedente_T1;
            String precedente_T2;
            String successivo_T1;
            String successivo_T2;

            if (valoreCarta==1) {
                precedente_T1= CartaDisponibileDaTris(13, semeCarta);
                precedente_T2= CartaDisponibileDaTris(12, semeCarta);
            } else if (valoreCarta==2) {
                precedente_T1= CartaDisponibileDaTris(1, semeCarta);
                precedente_T2= CartaDisponibileDaTris(13, semeCarta);
            } else {
                precedente_T1= CartaDisponibileDaTris(valoreCarta-1, semeCarta);
                precedente_T2= CartaDisponibileDaTris(valoreCarta-2, semeCarta);
            }
            if (valoreCarta==13) {
                successivo_T1= CartaDisponibileDaTris(1, semeCarta);
                successivo_T2= CartaDisponibileDaTris(2, semeCarta);
            } else if (valoreCarta==12) {
                successivo_T1= CartaDisponibileDaTris(13, semeCarta);
                successivo_T2= CartaDisponibileDaTris(1, semeCarta);
            } else {
                successivo_T1= CartaDisponibileDaTris(valoreCarta+1, semeCarta);
                successivo_T2= CartaDisponibileDaTris(valoreCarta+2, semeCarta);
            }


            // Cases are tried in a fixed order and the first valid group wins. Every later case is
            // guarded by an empty nuovoMazzetto1, so no case can overwrite an accepted group.
            if (!precedente_Q1.equals("") && !precedente_T2.equals("")) {
                // la carta è la terza
                semeMancante_i = GetIdMazzetto(precedente_T2);

                // The card taken from the tris must be replaced by a card in one of the suits that
                // tris lacks. The sequence is searched for that replacement at its ends first, and
                // in its centre only if the ends give nothing.
                String semiMancanti = GetSemeMancante(GetMazzetto(semeMancante_i));
                cartaSequenza = CartaDisponibileDaSequenzaInizioFine(GetNumeroCarta(precedente_T2), semiMancanti);
                if (cartaSequenza.equals("")) {
                    cartaSequenza = CartaDisponibileDaSequenzaCentro(GetNumeroCarta(precedente_T2), semiMancanti);
                }

                // The group is built from lowest to highest value. For a hand card of 1, this is
                // the 12 from the tris, then the 13 from the quatris, then the 1.
                if (!cartaSequenza.equals("")) nuovoMazzetto1 = precedente_T2 + precedente_Q1 + carteCPU[i];
                else nuovoMazzetto1 = "";

                // A group with a replacement can still be rejected here. In that case the next
                // arrangement is tried.
                if (!MazzettoValido(nuovoMazzetto1, false)) nuovoMazzetto1 = "";
            } else nuovoMazzetto1 = "";


            // semeMancante_i and cartaSequenza are overwritten by every case that is attempted.
            // They match the accepted group only because no case runs once nuovoMazzetto1 is
            // non-empty.
            if (nuovoMazzetto1.equals("") && !precedente_Q1.equals("") && !successivo_T1.equals("")) {
                // la carta è la seconda
                semeMancante_i = GetIdMazzetto(successivo_T1);

                String semiMancanti = GetSemeMancante(GetMazzetto(semeMancante_i));
                cartaSequenza = CartaDisponibileDaSequenzaInizioFine(GetNumeroCarta(successivo_T1), semiMancanti);
                if (cartaSequenza.equals("")) {
                    cartaSequenza = CartaDisponibileDaSequenzaCentro(GetNumeroCarta(successivo_T1), semiMancanti);
                }

                // If no replacement is found, nuovoMazzetto1 stays empty. The validity check then
                // clears it again, and the search goes on.
                if (!cartaSequenza.equals("")) nuovoMazzetto1 = precedente_Q1 + carteCPU[i] + successivo_T1;
                if (!MazzettoValido(nuovoMazzetto1, false)) nuovoMazzetto1 = "";
            }


            // The hand card is third, with the tris card in the middle and the quatris card
            // lowest, e.g. 3 from the quatris, 4 from the tris, 5 from the hand.
            if (nuovoMazzetto1.equals("") && !precedente_Q2.equals("") && !precedente_T1.equals("")) {
                // la carta è la terza
                semeMancante_i = GetIdMazzetto(precedente_T1);

                String semiMancanti = GetSemeMancante(GetMazzetto(semeMancante_i));
                cartaSequenza = CartaDisponibileDaSequenzaInizioFine(GetNumeroCarta(precedente_T1), semiMancanti);
                if (cartaSequenza.equals("")) {
                    cartaSequenza = CartaDisponibileDaSequenzaCentro(GetNumeroCarta(precedente_T1), semiMancanti);
                }

                if (!cartaSequenza.equals("")) nuovoMazzetto1 = precedente_Q2 + precedente_T1 + carteCPU[i];
                if (!MazzettoValido(nuovoMazzetto1, false)) nuovoMazzetto1 = "";
            }

            // The hand card is first: quatris card next, tris card last.
            if (nuovoMazzetto1.equals("") && !successivo_Q1.equals("") && !successivo_T2.equals("")) {
                // la carta è la prima
                semeMancante_i = GetIdMazzetto(successivo_T2);

                String semiMancanti = GetSemeMancante(GetMazzetto(semeMancante_i));
                cartaSequenza = CartaDisponibileDaSequenzaInizioFine(GetNumeroCarta(successivo_T2), semiMancanti);
                if (cartaSequenza.equals("")) {
                    cartaSequenza = CartaDisponibileDaSequenzaCentro(GetNumeroCarta(successivo_T2), semiMancanti);
                }

                if (!cartaSequenza.equals("")) nuovoMazzetto1 = carteCPU[i] + successivo_Q1 + successivo_T2;
                if (!MazzettoValido(nuovoMazzetto1, false)) nuovoMazzetto1 = "";
            }

            // The hand card is in the middle, with the tris card below and the quatris card above.
            if (nuovoMazzetto1.equals("") && !precedente_T1.equals("") && !successivo_Q1.equals("")) {
                // la carta è la seconda
                semeMancante_i = GetIdMazzetto(precedente_T1);

                String semiMancanti = GetSemeMancante(GetMazzetto(semeMancante_i));
                cartaSequenza = CartaDisponibileDaSequenzaInizioFine(GetNumeroCarta(precedente_T1), semiMancanti);
                if (cartaSequenza.equals("")) {
                    cartaSequenza = CartaDisponibileDaSequenzaCentro(GetNumeroCarta(precedente_T1), semiMancanti);
                }

                if (!cartaSequenza.equals("")) nuovoMazzetto1 = precedente_T1 + carteCPU[i] + successivo_Q1;
                if (!MazzettoValido(nuovoMazzetto1, false)) nuovoMazzetto1 = "";
            }

            // The hand card is first: tris card next, quatris card last.
            if (nuovoMazzetto1.equals("") && !successivo_T1.equals("") && !successivo_Q2.equals("")) {
                // la carta è la prima
                semeMancante_i = GetIdMazzetto(successivo_T1);

                String semiMancanti = GetSemeMancante(GetMazzetto(semeMancante_i));
                cartaSequenza = CartaDisponibileDaSequenzaInizioFine(GetNumeroCarta(successivo_T1), semiMancanti);
                if (cartaSequenza.equals("")) {
                    cartaSequenza = CartaDisponibileDaSequenzaCentro(GetNumeroCarta(successivo_T1), semiMancanti);
                }

                if (!cartaSequenza.equals("")) nuovoMazzetto1 = carteCPU[i] + successivo_T1 + successivo_Q2;
                if (!MazzettoValido(nuovoMazzetto1, false)) nuovoMazzetto1 = "";
            }

            // The offsets 0, 3 and 6 rely on every card code being three characters long. The
            // first card is moved with different arguments from the other two, which starts the
            // group. The sequence card then goes into the tris its card was taken from.
            if (!nuovoMazzetto1.equals("")) {
                MuoviCartaInMazzetto(nuovoMazzetto1.substring(0, 3), 0, true);
                MuoviCartaInMazzetto(nuovoMazzetto1.substring(3, 6), -1, false);
                MuoviCartaInMazzetto(nuovoMazzetto1.substring(6, 9), -1, false);
                MuoviCartaInMazzetto(cartaSequenza, semeMancante_i, false);

                return;
            }

        }


    }


    /**
     * Like the previous method, but both outer cards come from tris piles, so two replacements are
     * needed. The group is accepted only if a replacement is found for each tris card.
     */
    private void CPUattaccaUnaCartaFb_H() {
        int semeMancante_iA = 0;
        int semeMancante_iB = 0;
        String cartaSequenzaA="";
        String cartaSequenzaB="";
        String nuovoMazzettoA=""; // il nuovo mazzetto di tre carte

        // si cercano due carte prese da tris (A e B) che con la carta della mano formano una sequenza;
        // ciascuna carta tolta da un tris viene sostituita con una presa da una sequenza.

        for (int i = 0; i < carteCPU.length; i++) {
            // carte precedenti e successive della carta della mano che si sta esaminando
            int valoreCarta = GetNumeroCarta(carteCPU[i]);
            String semeCarta = GetSemeCarta(carteCPU[i]);
            String precedenteA1, precedenteA2, precedenteB1, precedenteB2;
            String successivoA1, successivoA2, successivoB1, successivoB2;

            // Same wrap-around as above: 1 is preceded by 13 and 12, and 2 by 1 and 13.
            if (valoreCarta==1) {
                precedenteA1= CartaDisponibileDaTris(13, semeCarta);
                precedenteA2= CartaDisponibileDaTris(12, semeCarta);
            } else if (valoreCarta==2) {
                precedenteA1= CartaDisponibileDaTris(1, semeCarta);
                precedenteA2= CartaDisponibileDaTris(13, semeCarta);
            } else {
                precedenteA1= CartaDisponibileDaTris(valoreCarta-1, semeCarta);
                precedenteA2= CartaDisponibileDaTris(valoreCarta-2, semeCarta);
            }
            // 13 is followed by 1 and 2, and 12 by 13 and 1.
            if (valoreCarta==13) {
                successivoA1= CartaDisponibileDaTris(1, semeCarta);
                successivoA2= CartaDisponibileDaTris(2, semeCarta);
            } else if (valoreCarta==12) {
                successivoA1= CartaDisponibileDaTris(13, semeCarta);
                successivoA2= CartaDisponibileDaTris(1, semeCarta);
            } else {
                successivoA1= CartaDisponibileDaTris(valoreCarta+1, semeCarta);
                successivoA2= CartaDisponibileDaTris(valoreCarta+2, semeCarta);
            }

            if (valoreCarta==1) {
                precedenteB1= CartaDisponibileDaTris(13, semeCarta);
                precedenteB2= CartaDisponibileDaTris(12, semeCarta);
            } else if (valoreCarta==2) {
                precedenteB1= CartaDisponibileDaTris(1, semeCarta);
                precedenteB2= CartaDisponibileDaTris(13, semeCarta);
            } else {
                precedenteB1= CartaDisponibileDaTris(valoreCarta-1, semeCarta);
                precedenteB2= CartaDisponibileDaTris(valoreCarta-2, semeCarta);
            }
            if (valoreCarta==13) {
                successivoB1= CartaDisponibileDaTris(1, semeCarta);
                successivoB2= CartaDisponibileDaTris(2, semeCarta);
            } else if (valoreCarta==12) {
                successivoB1= CartaDisponibileDaTris(13, semeCarta);
                successivoB2= CartaDisponibileDaTris(1, semeCarta);
            } else {
                successivoB1= CartaDisponibileDaTris(valoreCarta+1, semeCarta);
                successivoB2= CartaDisponibileDaTris(valoreCarta+2, semeCarta);
            }


            // Cases are tried in order and the first valid group wins. Every later case runs only
            // while nuovoMazzettoA is empty.
            if (!precedenteA1.equals("") && !precedenteB2.equals("")) {
                // 1: la carta è la terza
                semeMancante_iA = GetIdMazzetto(precedenteA1);

                String semiMancanti = GetSemeMancante(GetMazzetto(semeMancante_iA));
                cartaSequenzaA = CartaDisponibileDaSequenzaInizioFine(GetNumeroCarta(precedenteA1), semiMancanti);
                if (cartaSequenzaA.equals("")) {
                    cartaSequenzaA = CartaDisponibileDaSequenzaCentro(GetNumeroCarta(precedenteA1), semiMancanti);
                }

                // Each tris card gets its own id and missing suits. Both ids are kept, so that
                // each replacement goes back to the tris its card came from.
                semeMancante_iB = GetIdMazzetto(precedenteB2);

                semiMancanti = GetSemeMancante(GetMazzetto(semeMancante_iB));
                cartaSequenzaB = CartaDisponibileDaSequenzaInizioFine(GetNumeroCarta(precedenteB2), semiMancanti);
                if (cartaSequenzaB.equals("")) {
                    cartaSequenzaB = CartaDisponibileDaSequenzaCentro(GetNumeroCarta(precedenteB2), semiMancanti);
                }

                // Both replacements must exist. If only one is found, the group is not built,
                // because one tris would be left short.
                if (!cartaSequenzaA.equals("") && !cartaSequenzaB.equals("")) nuovoMazzettoA = precedenteB2 + precedenteA1 + carteCPU[i];
                else nuovoMazzettoA = "";
                if (!MazzettoValido(nuovoMazzettoA, false)) nuovoMazzettoA = "";
            } else nuovoMazzettoA = "";


            // The lookups for A and B overwrite the ids and cards from earlier cases. They match
            // the accepted group only because later cases are skipped once it is set.
            if (nuovoMazzettoA.equals("") && !precedenteA1.equals("") && !successivoB1.equals("")) {
                // 2: la carta è la seconda
                semeMancante_iA = GetIdMazzetto(precedenteA1);

                String semiMancantiA = GetSemeMancante(GetMazzetto(semeMancante_iA));
                cartaSequenzaA = CartaDisponibileDaSequenzaInizioFine(GetNumeroCarta(precedenteA1), semiMancantiA);
                if (cartaSequenzaA.equals("")) {
                    cartaSequenzaA = CartaDisponibileDaSequenzaCentro(GetNumeroCarta(precedenteA1), semiMancantiA);
                }

                semeMancante_iB = GetIdMazzetto(successivoB1);

                semiMancantiA = GetSemeMancante(GetMazzetto(semeMancante_iB));
                cartaSequenzaB = CartaDisponibileDaSequenzaInizioFine(GetNumeroCarta(successivoB1), semiMancantiA);
                if (cartaSequenzaB.equals("")) {
                    cartaSequenzaB = CartaDisponibileDaSequenzaCentro(GetNumeroCarta(successivoB1), semiMancantiA);
                }

                // If either replacement is missing, nuovoMazzettoA stays empty. The validity check
                // keeps it empty, and the next case is tried.
                if (!cartaSequenzaA.equals("") && !cartaSequenzaB.equals("")) nuovoMazzettoA = precedenteA1 + carteCPU[i] + successivoB1;
                if (!MazzettoValido(nuovoMazzettoA, false)) nuovoMazzettoA = "";
            }

            if (nuovoMazzettoA.equals("") && !precedenteB1.equals("") && !precedenteA2.equals("")) {
                // 3: la carta è la terza
                semeMancante_iA = GetIdMazzetto(precedenteA2);

                String semiMancantiA = GetSemeMancante(GetMazzetto(semeMancante_iA));
                cartaSequenzaA = CartaDisponibileDaSequenzaInizioFine(GetNumeroCarta(precedenteA2), semiMancantiA);
                if (cartaSequenzaA.equals("")) {
                    cartaSequenzaA = CartaDisponibileDaSequenzaCentro(GetNumeroCarta(precedenteA2), semiMancantiA);
                }

                semeMancante_iB = GetIdMazzetto(precedenteB1);

                semiMancantiA = GetSemeMancante(GetMazzetto(semeMancante_iB));
                cartaSequenzaB = CartaDisponibileDaSequenzaInizioFine(GetNumeroCarta(precedenteB1), semiMancantiA);
                if (cartaSequenzaB.equals("")) {
                    cartaSequenzaB = CartaDisponibileDaSequenzaCentro(GetNumeroCarta(precedenteB1), semiMancantiA);
                }

                // Lowest to highest: the two-below card, the one-below card, then the hand card,
                // e.g. 3, 4, 5.
                if (!cartaSequenzaA.equals("") && !cartaSequenzaB.equals("")) nuovoMazzettoA = precedenteA2 + precedenteB1 + carteCPU[i];
                if (!MazzettoValido(nuovoMazzettoA, false)) nuovoMazzettoA = "";
            }

            if (nuovoMazzettoA.equals("") && !successivoA1.equals("") && !successivoB2.equals("")) {
                // 4: la carta è la prima
                semeMancante_iA = GetIdMazzetto(successivoA1);

                String semiMancantiA = GetSemeMancante(GetMazzetto(semeMancante_iA));
                cartaSequenzaA = CartaDisponibileDaSequenzaInizioFine(GetNumeroCarta(successivoA1), semiMancantiA);
                if (cartaSequenzaA.equals("")) {
                    cartaSequenzaA = CartaDisponibileDaSequenzaCentro(GetNumeroCarta(successivoA1), semiMancantiA);
                }

                semeMancante_iB = GetIdMazzetto(successivoB2);

                semiMancantiA = GetSemeMancante(GetMazzetto(semeMancante_iB));
                cartaSequenzaB = CartaDisponibileDaSequenzaInizioFine(GetNumeroCarta(successivoB2), semiMancantiA);
                if (cartaSequenzaB.equals("")) {
                    cartaSequenzaB = CartaDisponibileDaSequenzaCentro(GetNumeroCarta(successivoB2), semiMancantiA);
                }

                // The hand card is first, followed by the one-above and then the two-above card.
                if (!cartaSequenzaA.equals("") && !cartaSequenzaB.equals("")) nuovoMazzettoA = carteCPU[i] + successivoA1 + successivoB2;
                if (!MazzettoValido(nuovoMazzettoA, false)) nuovoMazzettoA = "";
            }

            if (nuovoMazzettoA.equals("") && !successivoA1.equals("") && !precedenteB1.equals("")) {
                // 5: la carta è la seconda
                semeMancante_iA = GetIdMazzetto(successivoA1);

                String semiMancantiA = GetSemeMancante(GetMazzetto(semeMancante_iA));
                cartaSequenzaA = CartaDisponibileDaSequenzaInizioFine(GetNumeroCarta(successivoA1), semiMancantiA);
                if (cartaSequenzaA.equals("")) {
                    cartaSequenzaA = CartaDisponibileDaSequenzaCentro(GetNumeroCarta(successivoA1), semiMancantiA);
                }

                semeMancante_iB = GetIdMazzetto(precedenteB1);

                semiMancantiA = GetSemeMancante(GetMazzetto(semeMancante_iB));
                cartaSequenzaB = CartaDisponibileDaSequenzaInizioFine(GetNumeroCarta(precedenteB1), semiMancantiA);
                if (cartaSequenzaB.equals("")) {
                    cartaSequenzaB = CartaDisponibileDaSequenzaCentro(GetNumeroCarta(precedenteB1), semiMancantiA);
                }

                // The hand card is in the middle: one-below card first, one-above card last.
                if (!cartaSequenzaA.equals("") && !cartaSequenzaB.equals("")) nuovoMazzettoA = precedenteB1 + carteCPU[i] + successivoA1;
                if (!MazzettoValido(nuovoMazzettoA, false)) nuovoMazzettoA = "";
            }

            if (nuovoMazzettoA.equals("") && !successivoB1.equals("") && !successivoA2.equals("")) {
                // 6: la carta è la prima
                semeMancante_iA = GetIdMazzetto(successivoA2);

                String semiMancantiA = GetSemeMancante(GetMazzetto(semeMancante_iA));
                cartaSequenzaA = CartaDisponibileDaSequenzaInizioFine(GetNumeroCarta(successivoA2), semiMancantiA);
                if (cartaSequenzaA.equals("")) {
                    cartaSequenzaA = CartaDisponibileDaSequenzaCentro(GetNumeroCarta(successivoA2), semiMancantiA);
                }

                semeMancante_iB = GetIdMazzetto(successivoB1);

                semiMancantiA = GetSemeMancante(GetMazzetto(semeMancante_iB));
                cartaSequenzaB = CartaDisponibileDaSequenzaInizioFine(GetNumeroCarta(successivoB1), semiMancantiA);
                if (cartaSequenzaB.equals("")) {
                    cartaSequenzaB = CartaDisponibileDaSequenzaCentro(GetNumeroCarta(successivoB1), semiMancantiA);
                }

                // The hand card is first, followed by the one-above and then the two-above card,
                // as in case 4, with the roles of A and B swapped.
                if (!cartaSequenzaA.equals("") && !cartaSequenzaB.equals("")) nuovoMazzettoA = carteCPU[i] + successivoB1 + successivoA2;
                if (!MazzettoValido(nuovoMazzettoA, false)) nuovoMazzettoA = "";
            }


            // The three cards are split at offsets 0, 3 and 6 and moved in group order. After
            // them, each replacement card goes to the tris recorded for it.
            if (!nuovoMazzettoA.equals("")) {
                MuoviCartaInMazzetto(nuovoMazzettoA.substring(0, 3), 0, true);
                MuoviCartaInMazzetto(nuovoMazzettoA.substring(3, 6), -1, false);
                MuoviCartaInMazzetto(nuovoMazzettoA.substring(6, 9), -1, false);
                MuoviCartaInMazzetto(cartaSequenzaA, semeMancante_iA, false);
                MuoviCartaInMazzetto(cartaSequenzaB, semeMancante_iB, false);
                return;
            }

        }


    }

}
