package com.ralvero;

import android.opengl.GLSurfaceView;

/**
 * Renderer for the game; the methods shown here let the CPU lay off two hand cards around a
 * one-card gap by taking the missing card from a group already on the table. Each card is a
 * 3-character string, so a group's card count is its length / 3.
 */
public class GameRenderer implements GLSurfaceView.Renderer {
    /**
     * When true, a King and a Two of the same suit count as a pair with a gap, the missing card
     * being the Ace.
     */
    boolean allow234 = false;
    /**
     * Holds the table card being moved, so it can be read while the move plays out.
     */
    String anim_carta;
    String[] carteCPU, carteGioco1, carteGioco2, carteGioco3;
    String[] carteCPU1;

    /**
     * Scans the CPU hand against the runs in carteGioco1 (TipoMazzetto == 2). Once one move is
     * made it returns, so at most one gap is filled per call.
     */
    private void CPUscartaSequenzaMancataE1() {
        for (int l = 0; l < carteCPU.length; l++) { //ciclo per controllare ogni carta del CPU
            // Starts as a single card (3 chars). It grows to 6 chars only when a same-suit partner
            // is found, and the length / 3 == 2 check below depends on that.
            String sequenzaArray = carteCPU[l];
            //cerco una carta dello stesso seme che lasci un buco di una sola carta
            for (int j = 0; j < carteCPU.length; j++) {
                // A partner is a same-suit card whose number is exactly 2 higher, e.g. 5 with 7
                // leaves the 6 missing. Only the first match is kept. The last 3 chars are still
                // carteCPU[l] here, and no card can match itself.
                if (GetSemeCarta(carteCPU[j]).equals(GetSemeCarta(carteCPU[l])) && GetNumeroCarta(carteCPU[j]) == GetNumeroCarta(sequenzaArray.substring(sequenzaArray.length() - 3)) + 2) {
                    sequenzaArray = sequenzaArray + carteCPU[j];
                    break;
                }
            }
            // Reached only when no +2 partner was found. Queen (12) plus Ace (1) leaves the King
            // missing, and first + 1 = 13 finds the King later.
            if (sequenzaArray.length() / 3 == 1 && GetNumeroCarta(sequenzaArray.substring(0, 3)) == 12) {
                //Donna e Asso dello stesso seme, manca il Re
                for (int j = 0; j < carteCPU.length; j++) {
                    if (GetSemeCarta(carteCPU[j]).equals(GetSemeCarta(sequenzaArray.substring(0, 3))) && GetNumeroCarta(carteCPU[j]) == 1) {
                        sequenzaArray = sequenzaArray + carteCPU[j];
                        break;
                    }
                }
            }
            // King (13) plus Two (2). Here first + 1 gives 14, so the Ace (1) can only be found
            // through second - 1 = 2 - 1. That is why the allow234 tests below also check the
            // second card.
            if (allow234 && sequenzaArray.length() / 3 == 1 && GetNumeroCarta(sequenzaArray.substring(0, 3)) == 13) {
                //Re e Due dello stesso seme, manca l'Asso
                for (int j = 0; j < carteCPU.length; j++) {
                    if (GetSemeCarta(carteCPU[j]).equals(GetSemeCarta(sequenzaArray.substring(0, 3))) && GetNumeroCarta(carteCPU[j]) == 2) {
                        sequenzaArray = sequenzaArray + carteCPU[j];
                        break;
                    }
                }
            }
            // Exactly two cards; substring(3) below is therefore the second card.
            if (sequenzaArray.length() / 3 == 2) {
                // The run must hold at least 4 cards, so taking one card off an end still leaves
                // at least 3. It must share the first hand card's suit, and its first or last card
                // must be the missing number.
                for (int j = 0; j < carteGioco1.length; j++) {
                    //cerco una scala dello stesso seme che inizi o finisca con la carta mancante
                    if ((!allow234 && (carteGioco1[j].length() / 3) >= 4 && (TipoMazzetto(carteGioco1[j]) == 2) &&
                            GetSemeCarta(carteGioco1[j].substring(0, 3)).equals(GetSemeCarta(sequenzaArray.substring(0, 3))) &&
                            ((GetNumeroCarta(carteGioco1[j].substring(0, 3)) == GetNumeroCarta(sequenzaArray.substring(0, 3)) + 1) ||
                                    (GetNumeroCarta(carteGioco1[j].substring(carteGioco1[j].length() - 3)) == GetNumeroCarta(sequenzaArray.substring(0, 3)) + 1))) ||
                            (allow234 && (carteGioco1[j].length() / 3) >= 4 && (TipoMazzetto(carteGioco1[j]) == 2) &&
                                    GetSemeCarta(carteGioco1[j].substring(0, 3)).equals(GetSemeCarta(sequenzaArray.substring(0, 3))) &&
                                    ((GetNumeroCarta(carteGioco1[j].substring(0, 3)) == GetNumeroCarta(sequenzaArray.substring(0, 3)) + 1) ||
                                            (GetNumeroCarta(carteGioco1[j].substring(0, 3)) == GetNumeroCarta(sequenzaArray.substring(3)) - 1) ||
                                            (GetNumeroCarta(carteGioco1[j].substring(carteGioco1[j].length() - 3)) == GetNumeroCarta(sequenzaArray.substring(0, 3)) + 1) ||
                                            (GetNumeroCarta(carteGioco1[j].substring(carteGioco1[j].length() - 3)) == GetNumeroCarta(sequenzaArray.substring(3)) - 1)))) {
                        // Cards move in run order: lower hand card, then the missing table card,
                        // then the upper hand card, e.g. 5, 6, 7 or King, Ace, Two. Only this
                        // first call passes 0 and true.
                        MuoviCartaInMazzetto(sequenzaArray.substring(0, 3), 0, true);
                        // Only the two ends of the run are looked at. With 4 cards k goes 0, then
                        // 1 is bumped to 3, then the loop ends at 4. A card from the middle would
                        // split the run.
                        for (int k = 0; k < carteGioco1[j].length() / 3; k++) {
                            //dopo la prima carta controllo solo l'ultima
                            if (k > 0) {
                                k = carteGioco1[j].length() / 3 - 1;
                            }
                            anim_carta = carteGioco1[j].substring(k * 3, k * 3 + 3);
                            // With allow234 the missing number may come from either hand card; for
                            // a normal gap like 5 and 7 both tests point at 6.
                            if (allow234) {
                                if (GetNumeroCarta(anim_carta) == GetNumeroCarta(sequenzaArray.substring(0, 3)) + 1
                                        || GetNumeroCarta(anim_carta) == GetNumeroCarta(sequenzaArray.substring(3)) - 1) {
                                    MuoviCartaInMazzetto(anim_carta, -1, false);
                                    break;
                                }
                            } else if (GetNumeroCarta(anim_carta) == GetNumeroCarta(sequenzaArray.substring(0, 3)) + 1) {
                                MuoviCartaInMazzetto(anim_carta, -1, false);
                                break;
                            }
                        }
                        // The second hand card goes last so it ends up after the table card.
                        MuoviCartaInMazzetto(sequenzaArray.substring(3), -1, false);
                        // Stops after the first move, even if other hand cards could also fill a
                        // gap.
                        return;
                    }
                }
            }
        }
    }

    /**
     * Same as CPUscartaSequenzaMancataE1 but searches the runs in carteGioco2. A change to one
     * should be mirrored in the other.
     */
    private void CPUscartaSequenzaMancataE2() {
        for (int l = 0; l < carteCPU.length; l++) { //ciclo per controllare ogni carta del CPU
            String sequenzaArray = carteCPU[l];
            //cerco una carta dello stesso seme che lasci un buco di una sola carta
            for (int j = 0; j < carteCPU.length; j++) {
                if (GetSemeCarta(carteCPU[j]).equals(GetSemeCarta(carteCPU[l])) && GetNumeroCarta(carteCPU[j]) == GetNumeroCarta(sequenzaArray.substring(sequenzaArray.length() - 3)) + 2) {
                    sequenzaArray = sequenzaArray + carteCPU[j];
                    break;
                }
            }
            if (sequenzaArray.length() / 3 == 1 && GetNumeroCarta(sequenzaArray.substring(0, 3)) == 12) {
                //Donna e Asso dello stesso seme, manca il Re
                for (int j = 0; j < carteCPU.length; j++) {
                    if (GetSemeCarta(carteCPU[j]).equals(GetSemeCarta(sequenzaArray.substring(0, 3))) && GetNumeroCarta(carteCPU[j]) == 1) {
                        sequenzaArray = sequenzaArray + carteCPU[j];
                        break;
                    }
                }
            }
            if (allow234 && sequenzaArray.length() / 3 == 1 && GetNumeroCarta(sequenzaArray.substring(0, 3)) == 13) {
                //Re e Due dello stesso seme, manca l'Asso
                for (int j = 0; j < carteCPU.length; j++) {
                    if (GetSemeCarta(carteCPU[j]).equals(GetSemeCarta(sequenzaArray.substring(0, 3))) && GetNumeroCarta(carteCPU[j]) == 2) {
                        sequenzaArray = sequenzaArray + carteCPU[j];
                        break;
                    }
                }
            }
            if (sequenzaArray.length() / 3 == 2) {
                for (int j = 0; j < carteGioco2.length; j++) {
                    //cerco una scala dello stesso seme che inizi o finisca con la carta mancante
                    if ((!allow234 && (carteGioco2[j].length() / 3) >= 4 && (TipoMazzetto(carteGioco2[j]) == 2) &&
                            GetSemeCarta(carteGioco2[j].substring(0, 3)).equals(GetSemeCarta(sequenzaArray.substring(0, 3))) &&
                            ((GetNumeroCarta(carteGioco2[j].substring(0, 3)) == GetNumeroCarta(sequenzaArray.substring(0, 3)) + 1) ||
                                    (GetNumeroCarta(carteGioco2[j].substring(carteGioco2[j].length() - 3)) == GetNumeroCarta(sequenzaArray.substring(0, 3)) + 1))) ||
                            (allow234 && (carteGioco2[j].length() / 3) >= 4 && (TipoMazzetto(carteGioco2[j]) == 2) &&
                                    GetSemeCarta(carteGioco2[j].substring(0, 3)).equals(GetSemeCarta(sequenzaArray.substring(0, 3))) &&
                                    ((GetNumeroCarta(carteGioco2[j].substring(0, 3)) == GetNumeroCarta(sequenzaArray.substring(0, 3)) + 1) ||
                                            (GetNumeroCarta(carteGioco2[j].substring(0, 3)) == GetNumeroCarta(sequenzaArray.substring(3)) - 1) ||
                                            (GetNumeroCarta(carteGioco2[j].substring(carteGioco2[j].length() - 3)) == GetNumeroCarta(sequenzaArray.substring(0, 3)) + 1) ||
                                            (GetNumeroCarta(carteGioco2[j].substring(carteGioco2[j].length() - 3)) == GetNumeroCarta(sequenzaArray.substring(3)) - 1)))) {
                        MuoviCartaInMazzetto(sequenzaArray.substring(0, 3), 0, true);
                        for (int k = 0; k < carteGioco2[j].length() / 3; k++) {
                            //dopo la prima carta controllo solo l'ultima
                            if (k > 0) {
                                k = carteGioco2[j].length() / 3 - 1;
                            }
                            anim_carta = carteGioco2[j].substring(k * 3, k * 3 + 3);
                            if (allow234) {
                                if (GetNumeroCarta(anim_carta) == GetNumeroCarta(sequenzaArray.substring(0, 3)) + 1
                                        || GetNumeroCarta(anim_carta) == GetNumeroCarta(sequenzaArray.substring(3)) - 1) {
                                    MuoviCartaInMazzetto(anim_carta, -1, false);
                                    break;
                                }
                            } else if (GetNumeroCarta(anim_carta) == GetNumeroCarta(sequenzaArray.substring(0, 3)) + 1) {
                                MuoviCartaInMazzetto(anim_carta, -1, false);
                                break;
                            }
                        }
                        MuoviCartaInMazzetto(sequenzaArray.substring(3), -1, false);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Same pairing of hand cards as the E methods, but fills the gap from a group in carteGioco1
     * with TipoMazzetto == 1. Only the group's first card is compared by number.
     */
    private void CPUscartaSequenzaMancataD1() {
        for (int l = 0; l < carteCPU.length; l++) { //ciclo per controllare ogni carta del CPU
            String sequenzaArray = carteCPU[l];
            //cerco una carta dello stesso seme che lasci un buco di una sola carta
            for (int j = 0; j < carteCPU.length; j++) {
                if (GetSemeCarta(carteCPU[j]).equals(GetSemeCarta(carteCPU[l])) && GetNumeroCarta(carteCPU[j]) == GetNumeroCarta(sequenzaArray.substring(sequenzaArray.length() - 3)) + 2) {
                    sequenzaArray = sequenzaArray + carteCPU[j];
                    break;
                }
            }
            if (sequenzaArray.length() / 3 == 1 && GetNumeroCarta(sequenzaArray.substring(0, 3)) == 12) {
                //Donna e Asso dello stesso seme, manca il Re
                for (int j = 0; j < carteCPU.length; j++) {
                    if (GetSemeCarta(carteCPU[j]).equals(GetSemeCarta(sequenzaArray.substring(0, 3))) && GetNumeroCarta(carteCPU[j]) == 1) {
                        sequenzaArray = sequenzaArray + carteCPU[j];
                        break;
                    }
                }
            }
            if (allow234 && sequenzaArray.length() / 3 == 1 && GetNumeroCarta(sequenzaArray.substring(0, 3)) == 13) {
                //Re e Due dello stesso seme, manca l'Asso
                for (int j = 0; j < carteCPU.length; j++) {
                    if (GetSemeCarta(carteCPU[j]).equals(GetSemeCarta(sequenzaArray.substring(0, 3))) && GetNumeroCarta(carteCPU[j]) == 2) {
                        sequenzaArray = sequenzaArray + carteCPU[j];
                        break;
                    }
                }
            }
            if (sequenzaArray.length() / 3 == 2) {
                // Only groups of exactly 4 cards qualify, so removing one leaves 3.
                for (int j = 0; j < carteGioco1.length; j++) {
                    //cerco un mazzetto di 4 carte uguali alla carta mancante
                    if ((!allow234 && (carteGioco1[j].length() / 3) == 4 && (TipoMazzetto(carteGioco1[j]) == 1) &&
                            (GetNumeroCarta(carteGioco1[j].substring(0, 3)) == GetNumeroCarta(sequenzaArray.substring(0, 3)) + 1)) ||
                            (allow234 && (carteGioco1[j].length() / 3) == 4 && (TipoMazzetto(carteGioco1[j]) == 1) &&
                                    ((GetNumeroCarta(carteGioco1[j].substring(0, 3)) == GetNumeroCarta(sequenzaArray.substring(0, 3)) + 1) ||
                                            (GetNumeroCarta(carteGioco1[j].substring(0, 3)) == GetNumeroCarta(sequenzaArray.substring(3)) - 1)))) {
                        // Same order as the run case: lower hand card, table card, upper hand
                        // card.
                        MuoviCartaInMazzetto(sequenzaArray.substring(0, 3), 0, true);
                        for (int k = 0; k < carteGioco1[j].length() / 3; k++) {
                            // Takes the first card in the group with the same suit as the hand
                            // pair, so the new run stays in one suit.
                            if (GetSemeCarta(carteGioco1[j].substring(k * 3, k * 3 + 3))
                                    .equals(GetSemeCarta(sequenzaArray.substring(0, 3)))) {
                                MuoviCartaInMazzetto(carteGioco1[j].substring(k * 3, k * 3 + 3), -1, false); //prendo dal mazzetto la carta dello stesso seme
                                break;
                            }
                        }
                        MuoviCartaInMazzetto(sequenzaArray.substring(3), -1, false);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Same as CPUscartaSequenzaMancataD1 but searches carteGioco2.
     */
    private void CPUscartaSequenzaMancataD2() {
        for (int l = 0; l < carteCPU.length; l++) { //ciclo per controllare ogni carta del CPU
            String sequenzaArray = carteCPU[l];
            //cerco una carta dello stesso seme che lasci un buco di una sola carta
            for (int j = 0; j < carteCPU.length; j++) {
                if (GetSemeCarta(carteCPU[j]).equals(GetSemeCarta(carteCPU[l])) && GetNumeroCarta(carteCPU[j]) == GetNumeroCarta(sequenzaArray.substring(sequenzaArray.length() - 3)) + 2) {
                    sequenzaArray = sequenzaArray + carteCPU[j];
                    break;
                }
            }
            if (sequenzaArray.length() / 3 == 1 && GetNumeroCarta(sequenzaArray.substring(0, 3)) == 12) {
                //Donna e Asso dello stesso seme, manca il Re
                for (int j = 0; j < carteCPU.length; j++) {
                    if (GetSemeCarta(carteCPU[j]).equals(GetSemeCarta(sequenzaArray.substring(0, 3))) && GetNumeroCarta(carteCPU[j]) == 1) {
                        sequenzaArray = sequenzaArray + carteCPU[j];
                        break;
                    }
                }
            }
            if (allow234 && sequenzaArray.length() / 3 == 1 && GetNumeroCarta(sequenzaArray.substring(0, 3)) == 13) {
                //Re e Due dello stesso seme, manca l'Asso
                for (int j = 0; j < carteCPU.length; j++) {
                    if (GetSemeCarta(carteCPU[j]).equals(GetSemeCarta(sequenzaArray.substring(0, 3))) && GetNumeroCarta(carteCPU[j]) == 2) {
                        sequenzaArray = sequenzaArray + carteCPU[j];
                        break;
                    }
                }
            }
            if (sequenzaArray.length() / 3 == 2) {
                for (int j = 0; j < carteGioco2.length; j++) {
                    //cerco un mazzetto di 4 carte uguali alla carta mancante
                    if ((!allow234 && (carteGioco2[j].length() / 3) == 4 && (TipoMazzetto(carteGioco2[j]) == 1) &&
                            (GetNumeroCarta(carteGioco2[j].substring(0, 3)) == GetNumeroCarta(sequenzaArray.substring(0, 3)) + 1)) ||
                            (allow234 && (carteGioco2[j].length() / 3) == 4 && (TipoMazzetto(carteGioco2[j]) == 1) &&
                                    ((GetNumeroCarta(carteGioco2[j].substring(0, 3)) == GetNumeroCarta(sequenzaArray.substring(0, 3)) + 1) ||
                                            (GetNumeroCarta(carteGioco2[j].substring(0, 3)) == GetNumeroCarta(sequenzaArray.substring(3)) - 1)))) {
                        MuoviCartaInMazzetto(sequenzaArray.substring(0, 3), 0, true);
                        for (int k = 0; k < carteGioco2[j].length() / 3; k++) {
                            if (GetSemeCarta(carteGioco2[j].substring(k * 3, k * 3 + 3))
                                    .equals(GetSemeCarta(sequenzaArray.substring(0, 3)))) {
                                MuoviCartaInMazzetto(carteGioco2[j].substring(k * 3, k * 3 + 3), -1, false); //prendo dal mazzetto la carta dello stesso seme
                                break;
                            }
                        }
                        MuoviCartaInMazzetto(sequenzaArray.substring(3), -1, false);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Same as CPUscartaSequenzaMancataD1 but searches carteGioco3.
     */
    private void CPUscartaSequenzaMancataD3() {
        for (int l = 0; l < carteCPU.length; l++) { //ciclo per controllare ogni carta del CPU
            String sequenzaArray = carteCPU[l];
            //cerco una carta dello stesso seme che lasci un buco di una sola carta
            for (int j = 0; j < carteCPU.length; j++) {
                if (GetSemeCarta(carteCPU[j]).equals(GetSemeCarta(carteCPU[l])) && GetNumeroCarta(carteCPU[j]) == GetNumeroCarta(sequenzaArray.substring(sequenzaArray.length() - 3)) + 2) {
                    sequenzaArray = sequenzaArray + carteCPU[j];
                    break;
                }
            }
            if (sequenzaArray.length() / 3 == 1 && GetNumeroCarta(sequenzaArray.substring(0, 3)) == 12) {
                //Donna e Asso dello stesso seme, manca il Re
                for (int j = 0; j < carteCPU.length; j++) {
                    if (GetSemeCarta(carteCPU[j]).equals(GetSemeCarta(sequenzaArray.substring(0, 3))) && GetNumeroCarta(carteCPU[j]) == 1) {
                        sequenzaArray = sequenzaArray + carteCPU[j];
                        break;
                    }
                }
            }
            if (allow234 && sequenzaArray.length() / 3 == 1 && GetNumeroCarta(sequenzaArray.substring(0, 3)) == 13) {
                //Re e Due dello stesso seme, manca l'Asso
                for (int j = 0; j < carteCPU.length; j++) {
                    if (GetSemeCarta(carteCPU[j]).equals(GetSemeCarta(sequenzaArray.substring(0, 3))) && GetNumeroCarta(carteCPU[j]) == 2) {
                        sequenzaArray = sequenzaArray + carteCPU[j];
                        break;
                    }
                }
            }
            if (sequenzaArray.length() / 3 == 2) {
                for (int j = 0; j < carteGioco3.length; j++) {
                    //cerco un mazzetto di 4 carte uguali alla carta mancante
                    if ((!allow234 && (carteGioco3[j].length() / 3) == 4 && (TipoMazzetto(carteGioco3[j]) == 1) &&
                            (GetNumeroCarta(carteGioco3[j].substring(0, 3)) == GetNumeroCarta(sequenzaArray.substring(0, 3)) + 1)) ||
                            (allow234 && (carteGioco3[j].length() / 3) == 4 && (TipoMazzetto(carteGioco3[j]) == 1) &&
                                    ((GetNumeroCarta(carteGioco3[j].substring(0, 3)) == GetNumeroCarta(sequenzaArray.substring(0, 3)) + 1) ||
                                            (GetNumeroCarta(carteGioco3[j].substring(0, 3)) == GetNumeroCarta(sequenzaArray.substring(3)) - 1)))) {
                        MuoviCartaInMazzetto(sequenzaArray.substring(0, 3), 0, true);
                        for (int k = 0; k < carteGioco3[j].length() / 3; k++) {
                            if (GetSemeCarta(carteGioco3[j].substring(k * 3, k * 3 + 3))
                                    .equals(GetSemeCarta(sequenzaArray.substring(0, 3)))) {
                                MuoviCartaInMazzetto(carteGioco3[j].substring(k * 3, k * 3 + 3), -1, false); //prendo dal mazzetto la carta dello stesso seme
                                break;
                            }
                        }
                        MuoviCartaInMazzetto(sequenzaArray.substring(3), -1, false);
                        return;
                    }
                }
            }
        }
    }

}
