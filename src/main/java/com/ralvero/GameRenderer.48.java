package com.ralvero;
import android.opengl.GLSurfaceView;

public class GameRenderer implements GLSurfaceView.Renderer {
    String[] carteGioco1;
    String[] carteGioco2;
    String[] carteGioco3;

    /**
     * Looks for a card with this number and suit that can be taken from a group already on the
     * table. It returns the card's 3-character code, or "" when none is found. Quadruples are
     * tried first, then sequence ends, then sequence middles, and the first hit wins.
     */
    private String CartaDisponibile(int numero, String seme) {
        String carta;

        if (!(carta = CartaDisponibileDaQuatris(numero, seme)).equals("")) {
            return carta;
        } if (!(carta = CartaDisponibileDaSequenzaInizioFine(numero, seme)).equals("")) {
            return carta;
        } if (!(carta = CartaDisponibileDaSequenzaCentro(numero, seme)).equals("")) {
            return carta;
        }

        return "";
    }

    /**
     * Searches type 1 groups of exactly 3 cards whose first card has this number, going through
     * carteGioco1, 2 and 3 in that order. Only the first card's number is compared; the suit is
     * matched against every card.
     */
    private String CartaDisponibileDaTris(int numero, String seme) {
        for (int i = 0; i < carteGioco1.length; i++) {
            if (carteGioco1[i].length() / 3 == 3 && TipoMazzetto(carteGioco1[i]) == 1 && GetNumeroCarta(carteGioco1[i].substring(0, 3)) == numero) {
                for (int j = 0; j < 3; j++) {
                    if (GetSemeCarta(carteGioco1[i].substring(j*3, j*3+3)).equals(seme)) {
                        return carteGioco1[i].substring(j*3, j*3+3);
                    }
                }
            }
        }

        for (int i = 0; i < carteGioco2.length; i++) {
            if (carteGioco2[i].length() / 3 == 3 && TipoMazzetto(carteGioco2[i]) == 1 && GetNumeroCarta(carteGioco2[i].substring(0, 3)) == numero) {
                for (int j = 0; j < 3; j++) {
                    if (GetSemeCarta(carteGioco2[i].substring(j*3, j*3+3)).equals(seme)) {
                        return carteGioco2[i].substring(j*3, j*3+3);
                    }
                }
            }
        }

        for (int i = 0; i < carteGioco3.length; i++) {
            if (carteGioco3[i].length() / 3 == 3 && TipoMazzetto(carteGioco3[i]) == 1 && GetNumeroCarta(carteGioco3[i].substring(0, 3)) == numero) {
                for (int j = 0; j < 3; j++) {
                    if (GetSemeCarta(carteGioco3[i].substring(j*3, j*3+3)).equals(seme)) {
                        return carteGioco3[i].substring(j*3, j*3+3);
                    }
                }
            }
        }

        return "";
    }

    /**
     * Same search, but only over type 1 groups of exactly 4 cards, so taking one card still leaves
     * 3 behind.
     */
    private String CartaDisponibileDaQuatris(int numero, String seme) {
        for (int i = 0; i < carteGioco1.length; i++) {
            if (carteGioco1[i].length() / 3 == 4 && TipoMazzetto(carteGioco1[i]) == 1 && GetNumeroCarta(carteGioco1[i].substring(0, 3)) == numero) {
                for (int j = 0; j < 4; j++) {
                    if (GetSemeCarta(carteGioco1[i].substring(j*3, j*3+3)).equals(seme)) {
                        return carteGioco1[i].substring(j*3, j*3+3);
                    }
                }
            }
        }

        for (int i = 0; i < carteGioco2.length; i++) {
            if (carteGioco2[i].length() / 3 == 4 && TipoMazzetto(carteGioco2[i]) == 1 && GetNumeroCarta(carteGioco2[i].substring(0, 3)) == numero) {
                for (int j = 0; j < 4; j++) {
                    if (GetSemeCarta(carteGioco2[i].substring(j*3, j*3+3)).equals(seme)) {
                        return carteGioco2[i].substring(j*3, j*3+3);
                    }
                }
            }
        }

        for (int i = 0; i < carteGioco3.length; i++) {
            if (carteGioco3[i].length() / 3 == 4 && TipoMazzetto(carteGioco3[i]) == 1 && GetNumeroCarta(carteGioco3[i].substring(0, 3)) == numero) {
                for (int j = 0; j < 4; j++) {
                    if (GetSemeCarta(carteGioco3[i].substring(j*3, j*3+3)).equals(seme)) {
                        return carteGioco3[i].substring(j*3, j*3+3);
                    }
                }
            }
        }

        return "";
    }

    /**
     * Only type 2 groups of 4 or more cards qualify, so removing the first or last card still
     * leaves at least 3. The suit is read from the first card alone, and the first card is tried
     * before the last.
     */
    private String CartaDisponibileDaSequenzaInizioFine(int numero, String seme) {
        for (int i = 0; i < carteGioco1.length; i++) {
            if (carteGioco1[i].length() / 3 >= 4 && TipoMazzetto(carteGioco1[i]) == 2 && GetSemeCarta(carteGioco1[i].substring(0, 3)).equals(seme)) {
                if (GetNumeroCarta(carteGioco1[i].substring(0, 3)) == numero) {
                    return carteGioco1[i].substring(0, 3);
                }
                if (GetNumeroCarta(carteGioco1[i].substring(carteGioco1[i].length() - 3)) == numero) {
                    return carteGioco1[i].substring(carteGioco1[i].length() - 3);
                }
            }
        }

        for (int i = 0; i < carteGioco2.length; i++) {
            if (carteGioco2[i].length() / 3 >= 4 && TipoMazzetto(carteGioco2[i]) == 2 && GetSemeCarta(carteGioco2[i].substring(0, 3)).equals(seme)) {
                if (GetNumeroCarta(carteGioco2[i].substring(0, 3)) == numero) {
                    return carteGioco2[i].substring(0, 3);
                }
                if (GetNumeroCarta(carteGioco2[i].substring(carteGioco2[i].length() - 3)) == numero) {
                    return carteGioco2[i].substring(carteGioco2[i].length() - 3);
                }
            }
        }

        for (int i = 0; i < carteGioco3.length; i++) {
            if (carteGioco3[i].length() / 3 >= 4 && TipoMazzetto(carteGioco3[i]) == 2 && GetSemeCarta(carteGioco3[i].substring(0, 3)).equals(seme)) {
                if (GetNumeroCarta(carteGioco3[i].substring(0, 3)) == numero) {
                    return carteGioco3[i].substring(0, 3);
                }
                if (GetNumeroCarta(carteGioco3[i].substring(carteGioco3[i].length() - 3)) == numero) {
                    return carteGioco3[i].substring(carteGioco3[i].length() - 3);
                }
            }
        }

        return "";
    }

    /**
     * Only type 2 groups of 7 or more cards qualify. j runs from 3 up to count minus 4, so at
     * least 3 cards remain on each side of the card taken. With 7 cards only j = 3 is tried, which
     * leaves cards 0-2 on one side and 4-6 on the other.
     */
    private String CartaDisponibileDaSequenzaCentro(int numero, String seme) {
        for (int i = 0; i < carteGioco1.length; i++) {
            if (carteGioco1[i].length() / 3 >= 7 && TipoMazzetto(carteGioco1[i]) == 2 && GetSemeCarta(carteGioco1[i].substring(0, 3)).equals(seme)) {
                for (int j = 3; j < carteGioco1[i].length() / 3 - 3; j++) {
                    if (GetNumeroCarta(carteGioco1[i].substring(j*3, j*3+3)) == numero) {
                        return carteGioco1[i].substring(j*3, j*3+3);
                    }
                }
            }
        }

        for (int i = 0; i < carteGioco2.length; i++) {
            if (carteGioco2[i].length() / 3 >= 7 && TipoMazzetto(carteGioco2[i]) == 2 && GetSemeCarta(carteGioco2[i].substring(0, 3)).equals(seme)) {
                for (int j = 3; j < carteGioco2[i].length() / 3 - 3; j++) {
                    if (GetNumeroCarta(carteGioco2[i].substring(j*3, j*3+3)) == numero) {
                        return carteGioco2[i].substring(j*3, j*3+3);
                    }
                }
            }
        }

        for (int i = 0; i < carteGioco3.length; i++) {
            if (carteGioco3[i].length() / 3 >= 7 && TipoMazzetto(carteGioco3[i]) == 2 && GetSemeCarta(carteGioco3[i].substring(0, 3)).equals(seme)) {
                for (int j = 3; j < carteGioco3[i].length() / 3 - 3; j++) {
                    if (GetNumeroCarta(carteGioco3[i].substring(j*3, j*3+3)) == numero) {
                        return carteGioco3[i].substring(j*3, j*3+3);
                    }
                }
            }
        }

        return "";
    }

    //se test è true verifica soltanto, senza spostare le carte
    private boolean SistemaSequenza_Allow234(String carta1, String carta2, boolean test) {
        //se i numeri delle carte sono uguali esci
        if (GetNumeroCarta(carta1) == GetNumeroCarta(carta2)) return false;
        //se il semi delle due carte è diverso esci
        if (!GetSemeCarta(carta1).equals(GetSemeCarta(carta2))) return false;

        //se il primo numero delle carte è più grande del second scambiale
        if (GetNumeroCarta(carta1) > GetNumeroCarta(carta2)) {
            // From here on carta1 holds the lower number of the pair.
            String c = carta1;
            carta1 = carta2;
            carta2 = c;
        }

        //se la prima carta è l'asso e la seconda è 13 scambiale, altrimenti le carte devono essere consecutive
        if (GetNumeroCarta(carta1) == 1 && GetNumeroCarta(carta2) == 13) {
            // An ace paired with a king becomes king then ace (13, 1). That pair can then follow a
            // group ending in 12, or go before a group starting with 2.
            String c = carta1;
            carta1 = carta2;
            carta2 = c;
        } else if (!(GetNumeroCarta(carta1) == GetNumeroCarta(carta2)-1)) {
            return false;
        }

        // The pair joins the first type 2 group of its suit whose edge continues it. Groups are
        // searched in carteGioco1, 2, 3 order and by index within each. The target index is i plus
        // 600, 700 or 800 for the three arrays. If no group fits, the method returns false and
        // nothing is moved.
        for (int i = 0; i < carteGioco1.length; i++) {
            if (GetNumeroCarta(carteGioco1[i].substring(0, 3)) == GetNumeroCarta(carta2) + 1 && TipoMazzetto(carteGioco1[i]) == 2 && GetSemeCarta(carteGioco1[i].substring(0, 3)).equals(GetSemeCarta(carta1))) {
                if (!test) {
                    // The group starts at carta2 + 1, so carta2 is moved before carta1, since
                    // carta2 is the card adjacent to the group. For example, a pair 4,5 joins a
                    // group starting at 6.
                    MuoviCartaInMazzetto(carta2, i + 600, true);
                    MuoviCartaInMazzetto(carta1, i + 600, true);
                }

                return true;
            } if (GetNumeroCarta(carteGioco1[i].substring(carteGioco1[i].length() - 3)) == GetNumeroCarta(carta1) - 1 && TipoMazzetto(carteGioco1[i]) == 2 && GetSemeCarta(carteGioco1[i].substring(0, 3)).equals(GetSemeCarta(carta1))) {
                if (!test) {
                    // The group ends at carta1 - 1, so carta1 is moved first, since carta1 is the
                    // card adjacent to the group. For example, a pair 4,5 joins a group ending at
                    // 3.
                    MuoviCartaInMazzetto(carta1, i + 600, false);
                    MuoviCartaInMazzetto(carta2, i + 600, false);
                }

                return true;
            } if (GetNumeroCarta(carta2) == 13 && GetNumeroCarta(carteGioco1[i].substring(0, 3)) == 1 && TipoMazzetto(carteGioco1[i]) == 2 && GetSemeCarta(carteGioco1[i].substring(0, 3)).equals(GetSemeCarta(carta1))) {
                if (!test) {
                    MuoviCartaInMazzetto(carta2, i + 600, true);
                    MuoviCartaInMazzetto(carta1, i + 600, true);
                }

                return true;
            } if (GetNumeroCarta(carta1) == 1 && GetNumeroCarta(carteGioco1[i].substring(carteGioco1[i].length()-3)) == 13 && TipoMazzetto(carteGioco1[i]) == 2 && GetSemeCarta(carteGioco1[i].substring(0, 3)).equals(GetSemeCarta(carta1))) {
                if (!test) {
                    MuoviCartaInMazzetto(carta1, i + 600, false);
                    MuoviCartaInMazzetto(carta2, i + 600, false);
                }

                return true;
            }
        }

        for (int i = 0; i < carteGioco2.length; i++) {
            if (GetNumeroCarta(carteGioco2[i].substring(0, 3)) == GetNumeroCarta(carta2)+1 && TipoMazzetto(carteGioco2[i]) == 2 && GetSemeCarta(carteGioco2[i].substring(0, 3)).equals(GetSemeCarta(carta1))) {
                if (!test) {
                    MuoviCartaInMazzetto(carta2, i + 700, true);
                    MuoviCartaInMazzetto(carta1, i + 700, true);
                }

                return true;
            } if (GetNumeroCarta(carteGioco2[i].substring(carteGioco2[i].length()-3)) == GetNumeroCarta(carta1)-1 && TipoMazzetto(carteGioco2[i]) == 2 && GetSemeCarta(carteGioco2[i].substring(0, 3)).equals(GetSemeCarta(carta1))) {
                if (!test) {
                    MuoviCartaInMazzetto(carta1, i + 700, false);
                    MuoviCartaInMazzetto(carta2, i + 700, false);
                }

                return true;
            } if (GetNumeroCarta(carta2) == 13 && GetNumeroCarta(carteGioco2[i].substring(0, 3)) == 1 && TipoMazzetto(carteGioco2[i]) == 2 && GetSemeCarta(carteGioco2[i].substring(0, 3)).equals(GetSemeCarta(carta1))) {
                if (!test) {
                    MuoviCartaInMazzetto(carta2, i + 700, true);
                    MuoviCartaInMazzetto(carta1, i + 700, true);
                }

                return true;
            } if (GetNumeroCarta(carta1) == 1 && GetNumeroCarta(carteGioco2[i].substring(carteGioco2[i].length()-3)) == 13 && TipoMazzetto(carteGioco2[i]) == 2 && GetSemeCarta(carteGioco2[i].substring(0, 3)).equals(GetSemeCarta(carta1))) {
                if (!test) {
                    MuoviCartaInMazzetto(carta1, i + 700, false);
                    MuoviCartaInMazzetto(carta2, i + 700, false);
                }

                return true;
            }
        }

        for (int i = 0; i < carteGioco3.length; i++) {
            if (GetNumeroCarta(carteGioco3[i].substring(0, 3)) == GetNumeroCarta(carta2)+1 && TipoMazzetto(carteGioco3[i]) == 2 && GetSemeCarta(carteGioco3[i].substring(0, 3)).equals(GetSemeCarta(carta1))) {
                if (!test) {
                    MuoviCartaInMazzetto(carta2, i + 800, true);
                    MuoviCartaInMazzetto(carta1, i + 800, true);
                }

                return true;
            } if (GetNumeroCarta(carteGioco3[i].substring(carteGioco3[i].length()-3)) == GetNumeroCarta(carta1)-1 && TipoMazzetto(carteGioco3[i]) == 2 && GetSemeCarta(carteGioco3[i].substring(0, 3)).equals(GetSemeCarta(carta1))) {
                if (!test) {
                    MuoviCartaInMazzetto(carta1, i + 800, false);
                    MuoviCartaInMazzetto(carta2, i + 800, false);
                }

                return true;
            } if (GetNumeroCarta(carta2) == 13 && GetNumeroCarta(carteGioco3[i].substring(0, 3)) == 1 && TipoMazzetto(carteGioco3[i]) == 2 && GetSemeCarta(carteGioco3[i].substring(0, 3)).equals(GetSemeCarta(carta1))) {
                if (!test) {
                    MuoviCartaInMazzetto(carta2, i + 800, true);
                    MuoviCartaInMazzetto(carta1, i + 800, true);
                }

                return true;
            } if (GetNumeroCarta(carta1) == 1 && GetNumeroCarta(carteGioco3[i].substring(carteGioco3[i].length()-3)) == 13 && TipoMazzetto(carteGioco3[i]) == 2 && GetSemeCarta(carteGioco3[i].substring(0, 3)).equals(GetSemeCarta(carta1))) {
                if (!test) {
                    MuoviCartaInMazzetto(carta1, i + 800, false);
                    MuoviCartaInMazzetto(carta2, i + 800, false);
                }

                return true;
            }
        }

        return false;
    }
}
