package com.ralvero;

import android.opengl.GLSurfaceView;

public class GameRenderer implements GLSurfaceView.Renderer {
    String[] carteGioco1;
    String[] carteGioco2;
    String[] carteGioco3;
    int turno_play;
    boolean allow234;
    String[] carteCPU;

    // La CPU cerca una scala del primo gruppo a cui attaccare una sua carta, prendendo la carta
    // mancante da un mazzo di tre carte uguali e rimpiazzandola con una carta disponibile.
    private void CPUattaccaUnaCartaH1_H() {

        // Hand cards are addressed as turno_play*100+y, so player 2's sixth card (y = 5) is 205.
        // This assumes a hand of fewer than 100 cards, or codes would run into the next player's
        // hundred.
        for (int y = 0; y < carteCPU.length; y++) {

            int numero = GetNumeroCarta(turno_play*100+y);
            String seme = GetSemeCarta(turno_play*100+y);

            /* 1 H-H */
            for (int z = 0; z < carteGioco1.length; z++) {
                // Only groups of type 2 are targets. The run's suit is read from its first
                // three-character card, so all cards of a target group are taken to share that
                // suit.
                if (TipoMazzetto(carteGioco1[z]) == 2) {
                    if (GetSemeCarta(carteGioco1[z].substring(0, 3)).equals(seme)) {
                        //attaccare un H-H
                        if (numero == GetNumeroCarta(carteGioco1[z].substring(0, 3)) - 2) {
                            //cerco un mazzo per fare il h
                            for (int y1 = 0; y1 < carteGioco1.length; y1++) {
                                // Gap before the run: the CPU card is two below the run's first
                                // card, so the missing card is numero+1. For example, a run
                                // starting at 7 with a CPU 5 needs a 6. Only a group of exactly
                                // three cards can donate; with integer division, strings of 9 to
                                // 11 characters all pass, so group strings must stay a multiple of
                                // three characters.
                                if (carteGioco1[y1].length() / 3 == 3) {
                                    if (TipoMazzetto(carteGioco1[y1]) == 1) {
                                        // The triple's value comes from its first card only, since
                                        // a type 1 group is taken to hold three cards of the same
                                        // value.
                                        if (GetNumeroCarta(carteGioco1[y1].substring(0, 3)) == numero + 1) {
                                            for (int i = 0; i < 3; i++) {
                                                // i walks the three cards to find the one in the
                                                // run's suit; card i occupies characters i*3 to
                                                // i*3+3.
                                                if (GetSemeCarta(carteGioco1[y1].substring(i * 3, (i * 3) + 3)).equals(seme)) {

                                                    // The replacement has the triple's value in the suit
                                                    // the triple lacks, so the triple keeps three cards
                                                    // after giving one away. An empty result means no
                                                    // such card is available, and the search moves on to
                                                    // the next group.
                                                    String parente = CartaDisponibile(GetNumeroCarta(carteGioco1[y1].substring(0, 3)), GetSemeMancante(carteGioco1[y1]));
                                                    if (!parente.equals("")) {

                                                        String sposta = carteGioco1[y1].substring(i * 3, (i * 3) + 3);
                                                        // The boolean is true in every branch that fills the
                                                        // gap before the run's first card, and false in
                                                        // every branch that fills the gap after its last
                                                        // card. The run receives its card before the
                                                        // replacement goes into the triple.
                                                        MuoviCartaInMazzetto(sposta, 600 + z, true);
                                                        // Group targets are coded by table group: 600+index
                                                        // for carteGioco1, 700+index for carteGioco2,
                                                        // 800+index for carteGioco3. Triple y1 = 2 here
                                                        // gives 602. Each group therefore has room for 100
                                                        // entries.
                                                        MuoviCartaInMazzetto(parente, 600 + y1, false);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Same search in the second group; the replacement goes to 700+y1,
                            // while the card still goes to the run at 600+z.
                            for (int y1 = 0; y1 < carteGioco2.length; y1++) {
                                if (carteGioco2[y1].length() / 3 == 3) {
                                    if (TipoMazzetto(carteGioco2[y1]) == 1) {
                                        if (GetNumeroCarta(carteGioco2[y1].substring(0, 3)) == numero + 1) {
                                            for (int i = 0; i < 3; i++) {
                                                if (GetSemeCarta(carteGioco2[y1].substring(i * 3, (i * 3) + 3)).equals(seme)) {

                                                    String parente = CartaDisponibile(GetNumeroCarta(carteGioco2[y1].substring(0, 3)), GetSemeMancante(carteGioco2[y1]));
                                                    if (!parente.equals("")) {

                                                        String sposta = carteGioco2[y1].substring(i * 3, (i * 3) + 3);
                                                        MuoviCartaInMazzetto(sposta, 600 + z, true);
                                                        MuoviCartaInMazzetto(parente, 700 + y1, false);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Same search in the third group; the replacement goes to 800+y1.
                            for (int y1 = 0; y1 < carteGioco3.length; y1++) {
                                if (carteGioco3[y1].length() / 3 == 3) {
                                    if (TipoMazzetto(carteGioco3[y1]) == 1) {
                                        if (GetNumeroCarta(carteGioco3[y1].substring(0, 3)) == numero + 1) {
                                            for (int i = 0; i < 3; i++) {
                                                if (GetSemeCarta(carteGioco3[y1].substring(i * 3, (i * 3) + 3)).equals(seme)) {

                                                    String parente = CartaDisponibile(GetNumeroCarta(carteGioco3[y1].substring(0, 3)), GetSemeMancante(carteGioco3[y1]));
                                                    if (!parente.equals("")) {

                                                        String sposta = carteGioco3[y1].substring(i * 3, (i * 3) + 3);
                                                        MuoviCartaInMazzetto(sposta, 600 + z, true);
                                                        MuoviCartaInMazzetto(parente, 800 + y1, false);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        //prendere solo a destra
                        if ((allow234 && numero == GetNumeroCarta(carteGioco1[z].substring(carteGioco1[z].length() - 3)) + 2) || numero == GetNumeroCarta(carteGioco1[z].substring(carteGioco1[z].length() - 3)) + 2) {
                            // Gap after the run: the CPU card is two above the run's last card, so
                            // the missing card is numero-1. For example, a run ending at 9 with a
                            // CPU 11 needs a 10. A run whose last card is an ace is extended past
                            // it only when allow234 is set.
                            if (allow234 || GetNumeroCarta(carteGioco1[z].substring(carteGioco1[z].length() - 3)) != 1) {

                                //cerco un mazzo per fare il h
                                for (int y1 = 0; y1 < carteGioco1.length; y1++) {
                                    if (carteGioco1[y1].length() / 3 == 3) {
                                        if (TipoMazzetto(carteGioco1[y1]) == 1) {
                                            // Here the triple must hold numero-1, the card one
                                            // below the CPU card, not one above as in the
                                            // left-side search.
                                            if (GetNumeroCarta(carteGioco1[y1].substring(0, 3)) == numero - 1) {
                                                for (int i = 0; i < 3; i++) {
                                                    if (GetSemeCarta(carteGioco1[y1].substring(i * 3, (i * 3) + 3)).equals(seme)) {

                                                        String parente = CartaDisponibile(GetNumeroCarta(carteGioco1[y1].substring(0, 3)), GetSemeMancante(carteGioco1[y1]));
                                                        if (!parente.equals("")) {

                                                            String sposta = carteGioco1[y1].substring(i * 3, (i * 3) + 3);
                                                            // false, because the moved card goes after the run's
                                                            // last card.
                                                            MuoviCartaInMazzetto(sposta, 600 + z, false);
                                                            MuoviCartaInMazzetto(parente, 600 + y1, false);
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                                // Right-side search in the second group, same rules.
                                for (int y1 = 0; y1 < carteGioco2.length; y1++) {
                                    if (carteGioco2[y1].length() / 3 == 3) {
                                        if (TipoMazzetto(carteGioco2[y1]) == 1) {
                                            if (GetNumeroCarta(carteGioco2[y1].substring(0, 3)) == numero - 1) {
                                                for (int i = 0; i < 3; i++) {
                                                    if (GetSemeCarta(carteGioco2[y1].substring(i * 3, (i * 3) + 3)).equals(seme)) {

                                                        String parente = CartaDisponibile(GetNumeroCarta(carteGioco2[y1].substring(0, 3)), GetSemeMancante(carteGioco2[y1]));
                                                        if (!parente.equals("")) {

                                                            String sposta = carteGioco2[y1].substring(i * 3, (i * 3) + 3);
                                                            MuoviCartaInMazzetto(sposta, 600 + z, false);
                                                            MuoviCartaInMazzetto(parente, 700 + y1, false);
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                                // Right-side search in the third group, same rules.
                                for (int y1 = 0; y1 < carteGioco3.length; y1++) {
                                    if (carteGioco3[y1].length() / 3 == 3) {
                                        if (TipoMazzetto(carteGioco3[y1]) == 1) {
                                            if (GetNumeroCarta(carteGioco3[y1].substring(0, 3)) == numero - 1) {
                                                for (int i = 0; i < 3; i++) {
                                                    if (GetSemeCarta(carteGioco3[y1].substring(i * 3, (i * 3) + 3)).equals(seme)) {

                                                        String parente = CartaDisponibile(GetNumeroCarta(carteGioco3[y1].substring(0, 3)), GetSemeMancante(carteGioco3[y1]));
                                                        if (!parente.equals("")) {

                                                            String sposta = carteGioco3[y1].substring(i * 3, (i * 3) + 3);
                                                            MuoviCartaInMazzetto(sposta, 600 + z, false);
                                                            MuoviCartaInMazzetto(parente, 800 + y1, false);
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

                        // Wrap-around before an ace: a run starting with an ace and a CPU 12 need
                        // a 13 in front of the ace. This applies only when allow234 is set. The
                        // triple must hold 13, and the replacement is looked up with value 13
                        // directly.
                        if (allow234 && (numero == 12 && GetNumeroCarta(carteGioco1[z].substring(0, 3)) == 1)) {
                            //cerco un mazzo per fare il h
                            for (int y1 = 0; y1 < carteGioco1.length; y1++) {
                                if (carteGioco1[y1].length() / 3 == 3) {
                                    if (TipoMazzetto(carteGioco1[y1]) == 1) {
                                        if (GetNumeroCarta(carteGioco1[y1].substring(0, 3)) == 13) {
                                            for (int i = 0; i < 3; i++) {
                                                if (GetSemeCarta(carteGioco1[y1].substring(i * 3, (i * 3) + 3)).equals(seme)) {

                                                    String parente = CartaDisponibile(13, GetSemeMancante(carteGioco1[y1]));
                                                    if (!parente.equals("")) {

                                                        String sposta = carteGioco1[y1].substring(i * 3, (i * 3) + 3);
                                                        MuoviCartaInMazzetto(sposta, 600 + z, true);
                                                        MuoviCartaInMazzetto(parente, 600 + y1, false);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            for (int y1 = 0; y1 < carteGioco2.length; y1++) {
                                if (carteGioco2[y1].length() / 3 == 3) {
                                    if (TipoMazzetto(carteGioco2[y1]) == 1) {
                                        if (GetNumeroCarta(carteGioco2[y1].substring(0, 3)) == 13) {
                                            for (int i = 0; i < 3; i++) {
                                                if (GetSemeCarta(carteGioco2[y1].substring(i * 3, (i * 3) + 3)).equals(seme)) {

                                                    String parente = CartaDisponibile(13, GetSemeMancante(carteGioco2[y1]));
                                                    if (!parente.equals("")) {

                                                        String sposta = carteGioco2[y1].substring(i * 3, (i * 3) + 3);
                                                        MuoviCartaInMazzetto(sposta, 600 + z, true);
                                                        MuoviCartaInMazzetto(parente, 700 + y1, false);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            for (int y1 = 0; y1 < carteGioco3.length; y1++) {
                                if (carteGioco3[y1].length() / 3 == 3) {
                                    if (TipoMazzetto(carteGioco3[y1]) == 1) {
                                        if (GetNumeroCarta(carteGioco3[y1].substring(0, 3)) == 13) {
                                            for (int i = 0; i < 3; i++) {
                                                if (GetSemeCarta(carteGioco3[y1].substring(i * 3, (i * 3) + 3)).equals(seme)) {

                                                    String parente = CartaDisponibile(13, GetSemeMancante(carteGioco3[y1]));
                                                    if (!parente.equals("")) {

                                                        String sposta = carteGioco3[y1].substring(i * 3, (i * 3) + 3);
                                                        MuoviCartaInMazzetto(sposta, 600 + z, true);
                                                        MuoviCartaInMazzetto(parente, 800 + y1, false);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }


                        // Run ending in 12 and a CPU ace: the 13 is placed after the 12. Unlike
                        // the other wrap cases, this one does not depend on allow234.
                        if (numero == 1 && GetNumeroCarta(carteGioco1[z].substring(carteGioco1[z].length() - 3)) == 12) {
                            //cerco un mazzo per fare il h
                            for (int y1 = 0; y1 < carteGioco1.length; y1++) {
                                if (carteGioco1[y1].length() / 3 == 3) {
                                    if (TipoMazzetto(carteGioco1[y1]) == 1) {
                                        if (GetNumeroCarta(carteGioco1[y1].substring(0, 3)) == 13) {
                                            for (int i = 0; i < 3; i++) {
                                                if (GetSemeCarta(carteGioco1[y1].substring(i * 3, (i * 3) + 3)).equals(seme)) {

                                                    String parente = CartaDisponibile(13, GetSemeMancante(carteGioco1[y1]));
                                                    if (!parente.equals("")) {

                                                        String sposta = carteGioco1[y1].substring(i * 3, (i * 3) + 3);
                                                        MuoviCartaInMazzetto(sposta, 600 + z, false);
                                                        MuoviCartaInMazzetto(parente, 600 + y1, false);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            for (int y1 = 0; y1 < carteGioco2.length; y1++) {
                                if (carteGioco2[y1].length() / 3 == 3) {
                                    if (TipoMazzetto(carteGioco2[y1]) == 1) {
                                        if (GetNumeroCarta(carteGioco2[y1].substring(0, 3)) == 13) {
                                            for (int i = 0; i < 3; i++) {
                                                if (GetSemeCarta(carteGioco2[y1].substring(i * 3, (i * 3) + 3)).equals(seme)) {

                                                    String parente = CartaDisponibile(13, GetSemeMancante(carteGioco2[y1]));
                                                    if (!parente.equals("")) {

                                                        String sposta = carteGioco2[y1].substring(i * 3, (i * 3) + 3);
                                                        MuoviCartaInMazzetto(sposta, 600 + z, false);
                                                        MuoviCartaInMazzetto(parente, 700 + y1, false);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            for (int y1 = 0; y1 < carteGioco3.length; y1++) {
                                if (carteGioco3[y1].length() / 3 == 3) {
                                    if (TipoMazzetto(carteGioco3[y1]) == 1) {
                                        if (GetNumeroCarta(carteGioco3[y1].substring(0, 3)) == 13) {
                                            for (int i = 0; i < 3; i++) {
                                                if (GetSemeCarta(carteGioco3[y1].substring(i * 3, (i * 3) + 3)).equals(seme)) {

                                                    String parente = CartaDisponibile(13, GetSemeMancante(carteGioco3[y1]));
                                                    if (!parente.equals("")) {

                                                        String sposta = carteGioco3[y1].substring(i * 3, (i * 3) + 3);
                                                        MuoviCartaInMazzetto(sposta, 600 + z, false);
                                                        MuoviCartaInMazzetto(parente, 800 + y1, false);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }


                        // Wrap-around before a 2: a run starting at 2 and a CPU 13 need an ace in
                        // front of the 2. This applies only when allow234 is set. The triple must
                        // hold aces.
                        if (allow234 && numero == 13 && GetNumeroCarta(carteGioco1[z].substring(0, 3)) == 2) {
                            //cerco un mazzo per fare il h
                            for (int y1 = 0; y1 < carteGioco1.length; y1++) {
                                if (carteGioco1[y1].length() / 3 == 3) {
                                    if (TipoMazzetto(carteGioco1[y1]) == 1) {
                                        if (GetNumeroCarta(carteGioco1[y1].substring(0, 3)) == 1) {
                                            for (int i = 0; i < 3; i++) {
                                                if (GetSemeCarta(carteGioco1[y1].substring(i * 3, (i * 3) + 3)).equals(seme)) {

                                                    String parente = CartaDisponibile(1, GetSemeMancante(carteGioco1[y1]));
                                                    if (!parente.equals("")) {

                                                        String sposta = carteGioco1[y1].substring(i * 3, (i * 3) + 3);
                                                        MuoviCartaInMazzetto(sposta, 600 + z, true);
                                                        MuoviCartaInMazzetto(parente, 600 + y1, false);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            for (int y1 = 0; y1 < carteGioco2.length; y1++) {
                                if (carteGioco2[y1].length() / 3 == 3) {
                                    if (TipoMazzetto(carteGioco2[y1]) == 1) {
                                        if (GetNumeroCarta(carteGioco2[y1].substring(0, 3)) == 1) {
                                            for (int i = 0; i < 3; i++) {
                                                if (GetSemeCarta(carteGioco2[y1].substring(i * 3, (i * 3) + 3)).equals(seme)) {

                                                    String parente = CartaDisponibile(1, GetSemeMancante(carteGioco2[y1]));
                                                    if (!parente.equals("")) {

                                                        String sposta = carteGioco2[y1].substring(i * 3, (i * 3) + 3);
                                                        MuoviCartaInMazzetto(sposta, 600 + z, true);
                                                        MuoviCartaInMazzetto(parente, 700 + y1, false);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            for (int y1 = 0; y1 < carteGioco3.length; y1++) {
                                if (carteGioco3[y1].length() / 3 == 3) {
                                    if (TipoMazzetto(carteGioco3[y1]) == 1) {
                                        if (GetNumeroCarta(carteGioco3[y1].substring(0, 3)) == 1) {
                                            for (int i = 0; i < 3; i++) {
                                                if (GetSemeCarta(carteGioco3[y1].substring(i * 3, (i * 3) + 3)).equals(seme)) {

                                                    String parente = CartaDisponibile(1, GetSemeMancante(carteGioco3[y1]));
                                                    if (!parente.equals("")) {

                                                        String sposta = carteGioco3[y1].substring(i * 3, (i * 3) + 3);
                                                        MuoviCartaInMazzetto(sposta, 600 + z, true);
                                                        MuoviCartaInMazzetto(parente, 800 + y1, false);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }


                        // Wrap-around after a king: a run ending in 13 and a CPU 2 need an ace
                        // appended after the king. This applies only when allow234 is set, and the
                        // ace is taken from a three-ace group.
                        if (allow234 && numero == 2 && GetNumeroCarta(carteGioco1[z].substring(carteGioco1[z].length() - 3)) == 13) {
                            //cerco un mazzo per fare il h
                            for (int y1 = 0; y1 < carteGioco1.length; y1++) {
                                if (carteGioco1[y1].length() / 3 == 3) //mazzi di 3 carte
                                {
                                    if (TipoMazzetto(carteGioco1[y1]) == 1)
                                    {
                                        if (GetNumeroCarta(carteGioco1[y1].substring(0, 3)) == 1) {
                                            for (int i = 0; i < 3; i++) {
                                                if (GetSemeCarta(carteGioco1[y1].substring(i * 3, (i * 3) + 3)).equals(seme)) {

                                                    String parente = CartaDisponibile(1, GetSemeMancante(carteGioco1[y1]));
                                                    if (!parente.equals("")) {

                                                        String sposta = carteGioco1[y1].substring(i * 3, (i * 3) + 3);
                                                        MuoviCartaInMazzetto(sposta, 600 + z, false);
                                                        MuoviCartaInMazzetto(parente, 600 + y1, false);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            for (int y1 = 0; y1 < carteGioco2.length; y1++) {
                                if (carteGioco2[y1].length() / 3 == 3) //mazzi di 3 carte
                                {
                                    if (TipoMazzetto(carteGioco2[y1]) == 1)
                                    {
                                        if (GetNumeroCarta(carteGioco2[y1].substring(0, 3)) == 1) {
                                            for (int i = 0; i < 3; i++) {
                                                if (GetSemeCarta(carteGioco2[y1].substring(i * 3, (i * 3) + 3)).equals(seme)) {

                                                    String parente = CartaDisponibile(1, GetSemeMancante(carteGioco2[y1]));
                                                    if (!parente.equals("")) {

                                                        String sposta = carteGioco2[y1].substring(i * 3, (i * 3) + 3);
                                                        MuoviCartaInMazzetto(sposta, 600 + z, false);
                                                        MuoviCartaInMazzetto(parente, 700 + y1, false);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            for (int y1 = 0; y1 < carteGioco3.length; y1++) {
                                if (carteGioco3[y1].length() / 3 == 3) //mazzi di 3 carte
                                {
                                    if (TipoMazzetto(carteGioco3[y1]) == 1)
                                    {
                                        if (GetNumeroCarta(carteGioco3[y1].substring(0, 3)) == 1) {
                                            for (int i = 0; i < 3; i++) {
                                                if (GetSemeCarta(carteGioco3[y1].substring(i * 3, (i * 3) + 3)).equals(seme)) {

                                                    String parente = CartaDisponibile(1, GetSemeMancante(carteGioco3[y1]));
                                                    if (!parente.equals("")) {

                                                        String sposta = carteGioco3[y1].substring(i * 3, (i * 3) + 3);
                                                        MuoviCartaInMazzetto(sposta, 600 + z, false);
                                                        MuoviCartaInMazzetto(parente, 800 + y1, false);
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
