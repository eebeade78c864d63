package com.ralvero;
import android.opengl.GLSurfaceView;

/**
 * Besides rendering, this class holds the CPU's search for plays that complete a nearly finished
 * run or tris by borrowing a card from a table group.
 */
public class GameRenderer implements GLSurfaceView.Renderer {
    boolean allow234;
    /**
     * Each card is a three-character code, and a string of several cards is their concatenation.
     * So length()/3 is the card count and substring(i*3, i*3+3) is card i.
     */
    String[] carteGioco1, carteGioco2, carteGioco3, carteCPU, carteCPU1;
    /**
     * Looks for two same-suit CPU cards two apart and takes the missing middle card from a
     * three-card TipoMazzetto 1 group in carteGioco3. SistemaBis then rehomes that group's other
     * two cards. At most one play is made, and none if the hand is empty or nothing fits.
     */
    private void CPUscartaSequenzaMancataJ3_H() {
        for (int i1 = 0; i1 < carteCPU.length; i1++) {
            String S = carteCPU[i1];
            for (int i2 = 0; i2 < carteCPU.length; i2++) {
                // Only the first card exactly two higher is appended, so S holds one card or a
                // pair.
                if (GetSemeCarta(carteCPU[i2]).equals(GetSemeCarta(carteCPU[i1])) && GetNumeroCarta(carteCPU[i2]) == GetNumeroCarta(S.substring(S.length() - 3, S.length())) + 2) {
                    S = S + carteCPU[i2];
                    break;
                }
            }
            // The cards 12 and 1 also count as two apart, so the gap wraps past 13. This is tried
            // only when no plain pair was found.
            if (S.length() / 3 == 1 && GetNumeroCarta(S.substring(0, 3)) == 12) {
                for (int i2 = 0; i2 < carteCPU.length; i2++) {
                    if (GetSemeCarta(carteCPU[i2]).equals(GetSemeCarta(S.substring(0, 3)))
                            && GetNumeroCarta(carteCPU[i2]) == 1) {
                        S = S + carteCPU[i2];
                        break;
                    }
                }
            }
            // With allow234, 13 and 2 also pair up, and the missing card is then 1.
            if (allow234 && S.length() / 3 == 1 && GetNumeroCarta(S.substring(0, 3)) == 13) {
                for (int i2 = 0; i2 < carteCPU.length; i2++) {
                    if (GetSemeCarta(carteCPU[i2]).equals(GetSemeCarta(S.substring(0, 3)))
                            && GetNumeroCarta(carteCPU[i2]) == 2) {
                        S = S + carteCPU[i2];
                        break;
                    }
                }
            }
            if (S.length() / 3 == 2) {
                for (int i2 = 0; i2 < carteGioco3.length; i2++) {
                    // The group's first card must carry the missing number. The allow234 branch
                    // also accepts the second pair card minus one, which the pair 13,2 needs: 13+1
                    // gives 14, which matches no group, while 2-1 gives 1. For ordinary pairs both
                    // tests agree; for 5 and 7, both point to 6.
                    if ((allow234==false&&carteGioco3[i2].length() / 3 == 3 && TipoMazzetto(carteGioco3[i2])==1 && GetNumeroCarta(carteGioco3[i2].substring(0, 3)) == GetNumeroCarta(S.substring(0, 3)) + 1)
                        ||
                        (allow234&&carteGioco3[i2].length() / 3 == 3 && TipoMazzetto(carteGioco3[i2])==1 && (GetNumeroCarta(carteGioco3[i2].substring(0, 3)) == GetNumeroCarta(S.substring(0, 3)) + 1||
                                GetNumeroCarta(carteGioco3[i2].substring(0, 3)) == GetNumeroCarta(S.substring(3)) - 1))
                            ) {
                        for (int i3 = 0; i3 < 3; i3++) {
                            // The borrowed card must share the pair's suit to fill the run.
                            if (GetSemeCarta(carteGioco3[i2].substring(i3 * 3, i3 * 3 + 3)).equals(GetSemeCarta(S.substring(0, 3)))) {
                                String S1 = "";
                                String S2 = "";
                                for (int i4 = 0; i4 < 3; i4++) {
                                    // S1 and S2 collect the two group cards left once the borrowed
                                    // one leaves.
                                    if ((carteGioco3[i2].substring(i4 * 3, i4 * 3 + 3)).equals(carteGioco3[i2].substring(i3 * 3, i3 * 3 + 3)) == false) {
                                        if (S1.equals("")) {
                                            S1 = carteGioco3[i2].substring(i4 * 3, i4 * 3 + 3);
                                        } else {
                                            S2 = carteGioco3[i2].substring(i4 * 3, i4 * 3 + 3);
                                        }
                                    }
                                }
                                // The true call is the test and comes before any card moves. The
                                // same pair goes to SistemaBis with false only after the three
                                // moves, so cards move only when that test passed.
                                if (SistemaBis(S1, S2, true)) {
                                    // Cards go in run order: low pair card, borrowed middle, high
                                    // pair card. For the pair 12,1 that is 12, 13, 1.
                                    MuoviCartaInMazzetto(S.substring(0, 3), 0, true);
                                    MuoviCartaInMazzetto(carteGioco3[i2].substring(i3 * 3, i3 * 3 + 3), -1, false);
                                    MuoviCartaInMazzetto(S.substring(3, 6), -1, false);
                                    SistemaBis(S1, S2, false);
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
     * Same search as J3, but over carteGioco1. Instead of rehoming the group's other cards, it
     * gives the group a CartaDisponibile card of the group's number and missing suit in place of
     * the borrowed one.
     */
    private void CPUscartaSequenzaMancataK1_H() {
        for (int i1 = 0; i1 < carteCPU.length; i1++) {
            String S = carteCPU[i1];
            for (int i2 = 0; i2 < carteCPU.length; i2++) {
                if (GetSemeCarta(carteCPU[i2]).equals(GetSemeCarta(carteCPU[i1])) && GetNumeroCarta(carteCPU[i2]) == GetNumeroCarta(S.substring(S.length() - 3, S.length())) + 2) {
                    S = S + carteCPU[i2];
                    break;
                }
            }
            if (S.length() / 3 == 1 && GetNumeroCarta(S.substring(0, 3)) == 12) {
                for (int i2 = 0; i2 < carteCPU.length; i2++) {
                    if (GetSemeCarta(carteCPU[i2]).equals(GetSemeCarta(S.substring(0, 3)))
                            && GetNumeroCarta(carteCPU[i2]) == 1) {
                        S = S + carteCPU[i2];
                        break;
                    }
                }
            }
            if (allow234 && S.length() / 3 == 1 && GetNumeroCarta(S.substring(0, 3)) == 13) {
                for (int i2 = 0; i2 < carteCPU.length; i2++) {
                    if (GetSemeCarta(carteCPU[i2]).equals(GetSemeCarta(S.substring(0, 3)))
                            && GetNumeroCarta(carteCPU[i2]) == 2) {
                        S = S + carteCPU[i2];
                        break;
                    }
                }
            }
            if (S.length() / 3 == 2) {
                for (int i2 = 0; i2 < carteGioco1.length; i2++) {
                    if ((allow234==false&&carteGioco1[i2].length() / 3 == 3 && TipoMazzetto(carteGioco1[i2])==1 && GetNumeroCarta(carteGioco1[i2].substring(0, 3)) == GetNumeroCarta(S.substring(0, 3)) + 1)
                            ||
                       (allow234&&carteGioco1[i2].length() / 3 == 3 && TipoMazzetto(carteGioco1[i2])==1 && (GetNumeroCarta(carteGioco1[i2].substring(0, 3)) == GetNumeroCarta(S.substring(0, 3)) + 1||
                                     GetNumeroCarta(carteGioco1[i2].substring(0, 3)) == GetNumeroCarta(S.substring(3)) - 1))
                             ) {
                        for (int i3 = 0; i3 < 3; i3++) {
                            if (GetSemeCarta(carteGioco1[i2].substring(i3 * 3, i3 * 3 + 3)).equals(GetSemeCarta(S.substring(0, 3)))) {
                                // An empty result means no replacement exists, and the search
                                // moves on to the next candidate.
                                String S1 = CartaDisponibile(GetNumeroCarta(carteGioco1[i2].substring(0, 3)), GetSemeMancante(carteGioco1[i2]));
                                if (S1.equals("") == false) {
                                    MuoviCartaInMazzetto(S.substring(0, 3), 0, true);
                                    MuoviCartaInMazzetto(carteGioco1[i2].substring(i3 * 3, i3 * 3 + 3), -1, false);
                                    MuoviCartaInMazzetto(S.substring(3, 6), -1, false);
                                    // The offset 600 goes with carteGioco1. K2 uses 700 with
                                    // carteGioco2 and K3 uses 800 with carteGioco3, each plus the
                                    // group index; for group 4 here that gives 604.
                                    MuoviCartaInMazzetto(S1, i2+600, false);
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
     * Same as K1, but over carteGioco2.
     */
    private void CPUscartaSequenzaMancataK2_H() {
        for (int i1 = 0; i1 < carteCPU.length; i1++) {
            String S = carteCPU[i1];
            for (int i2 = 0; i2 < carteCPU.length; i2++) {
                if (GetSemeCarta(carteCPU[i2]).equals(GetSemeCarta(carteCPU[i1])) && GetNumeroCarta(carteCPU[i2]) == GetNumeroCarta(S.substring(S.length() - 3, S.length())) + 2) {
                    S = S + carteCPU[i2];
                    break;
                }
            }
            if (S.length() / 3 == 1 && GetNumeroCarta(S.substring(0, 3)) == 12) {
                for (int i2 = 0; i2 < carteCPU.length; i2++) {
                    if (GetSemeCarta(carteCPU[i2]).equals(GetSemeCarta(S.substring(0, 3)))
                            && GetNumeroCarta(carteCPU[i2]) == 1) {
                        S = S + carteCPU[i2];
                        break;
                    }
                }
            }
            if (allow234 && S.length() / 3 == 1 && GetNumeroCarta(S.substring(0, 3)) == 13) {
                for (int i2 = 0; i2 < carteCPU.length; i2++) {
                    if (GetSemeCarta(carteCPU[i2]).equals(GetSemeCarta(S.substring(0, 3)))
                            && GetNumeroCarta(carteCPU[i2]) == 2) {
                        S = S + carteCPU[i2];
                        break;
                    }
                }
            }
            if (S.length() / 3 == 2) {
                for (int i2 = 0; i2 < carteGioco2.length; i2++) {
                    if ((allow234==false&&carteGioco2[i2].length() / 3 == 3 && TipoMazzetto(carteGioco2[i2])==1 && GetNumeroCarta(carteGioco2[i2].substring(0, 3)) == GetNumeroCarta(S.substring(0, 3)) + 1)
                            ||
                            (allow234&&carteGioco2[i2].length() / 3 == 3 && TipoMazzetto(carteGioco2[i2])==1 && (GetNumeroCarta(carteGioco2[i2].substring(0, 3)) == GetNumeroCarta(S.substring(0, 3)) + 1||
                                    GetNumeroCarta(carteGioco2[i2].substring(0, 3)) == GetNumeroCarta(S.substring(3)) - 1))
                            ) {
                        for (int i3 = 0; i3 < 3; i3++) {
                            if (GetSemeCarta(carteGioco2[i2].substring(i3 * 3, i3 * 3 + 3)).equals(GetSemeCarta(S.substring(0, 3)))) {
                                String S1 = CartaDisponibile(GetNumeroCarta(carteGioco2[i2].substring(0, 3)), GetSemeMancante(carteGioco2[i2]));
                                if (S1.equals("") == false) {
                                    MuoviCartaInMazzetto(S.substring(0, 3), 0, true);
                                    MuoviCartaInMazzetto(carteGioco2[i2].substring(i3 * 3, i3 * 3 + 3), -1, false);
                                    MuoviCartaInMazzetto(S.substring(3, 6), -1, false);
                                    MuoviCartaInMazzetto(S1, i2+700, false);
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
     * Same as K1, but over carteGioco3, the groups J3 also searches.
     */
    private void CPUscartaSequenzaMancataK3_H() {
        for (int i1 = 0; i1 < carteCPU.length; i1++) {
            String S = carteCPU[i1];
            for (int i2 = 0; i2 < carteCPU.length; i2++) {
                if (GetSemeCarta(carteCPU[i2]).equals(GetSemeCarta(carteCPU[i1])) && GetNumeroCarta(carteCPU[i2]) == GetNumeroCarta(S.substring(S.length() - 3, S.length())) + 2) {
                    S = S + carteCPU[i2];
                    break;
                }
            }
            if (S.length() / 3 == 1 && GetNumeroCarta(S.substring(0, 3)) == 12) {
                for (int i2 = 0; i2 < carteCPU.length; i2++) {
                    if (GetSemeCarta(carteCPU[i2]).equals(GetSemeCarta(S.substring(0, 3)))
                            && GetNumeroCarta(carteCPU[i2]) == 1) {
                        S = S + carteCPU[i2];
                        break;
                    }
                }
            }
            if (allow234 && S.length() / 3 == 1 && GetNumeroCarta(S.substring(0, 3)) == 13) {
                for (int i2 = 0; i2 < carteCPU.length; i2++) {
                    if (GetSemeCarta(carteCPU[i2]).equals(GetSemeCarta(S.substring(0, 3)))
                            && GetNumeroCarta(carteCPU[i2]) == 2) {
                        S = S + carteCPU[i2];
                        break;
                    }
                }
            }
            if (S.length() / 3 == 2) {
                for (int i2 = 0; i2 < carteGioco3.length; i2++) {
                    if ((allow234==false&&carteGioco3[i2].length() / 3 == 3 && TipoMazzetto(carteGioco3[i2])==1 && GetNumeroCarta(carteGioco3[i2].substring(0, 3)) == GetNumeroCarta(S.substring(0, 3)) + 1)
                            ||
                            (allow234&&carteGioco3[i2].length() / 3 == 3 && TipoMazzetto(carteGioco3[i2])==1 && (GetNumeroCarta(carteGioco3[i2].substring(0, 3)) == GetNumeroCarta(S.substring(0, 3)) + 1||
                                    GetNumeroCarta(carteGioco3[i2].substring(0, 3)) == GetNumeroCarta(S.substring(3)) - 1))
                            ) {
                        for (int i3 = 0; i3 < 3; i3++) {
                            if (GetSemeCarta(carteGioco3[i2].substring(i3 * 3, i3 * 3 + 3)).equals(GetSemeCarta(S.substring(0, 3)))) {
                                String S1 = CartaDisponibile(GetNumeroCarta(carteGioco3[i2].substring(0, 3)), GetSemeMancante(carteGioco3[i2]));
                                if (S1.equals("") == false) {
                                    MuoviCartaInMazzetto(S.substring(0, 3), 0, true);
                                    MuoviCartaInMazzetto(carteGioco3[i2].substring(i3 * 3, i3 * 3 + 3), -1, false);
                                    MuoviCartaInMazzetto(S.substring(3, 6), -1, false);
                                    MuoviCartaInMazzetto(S1, i2+800, false);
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
     * Looks for two CPU cards of one number in different suits and completes the tris with a card
     * from CartaDisponibile. It tries the first missing suit, then the second.
     */
    private void CPUscartaTrisMancatoA() {
        for (int i1 = 0; i1 < carteCPU.length; i1++) {
            String S = carteCPU[i1];
            for (int i2 = 0; i2 < carteCPU.length; i2++) {
                boolean b = true;
                if (GetNumeroCarta(carteCPU[i2]) == GetNumeroCarta(carteCPU[i1])) {
                    for (int i3 = 0; i3 < S.length() / 3; i3++) {
                        if (GetSemeCarta(carteCPU[i2]).equals(GetSemeCarta(S.substring(i3 * 3, i3 * 3 + 3)))) {b = false;break;}
                    }
                    // A card joins only if its suit is not yet in S. This skips carteCPU[i1]
                    // itself and any same-suit duplicate.
                    if (b) S = S + carteCPU[i2];
                }
            }
            // Only exactly two suits qualify, so a hand already holding three or more of this
            // number is skipped here.
            if (S.length() / 3 == 2) {
                String S1 = CartaDisponibile(GetNumeroCarta(S.substring(0, 3)), GetSemeMancante(S, 1));
                // If neither missing suit yields a card, the next starting card is tried.
                if (S1.equals("")) {
                    S1 = CartaDisponibile(GetNumeroCarta(S.substring(0, 3)), GetSemeMancante(S, 2));
                }
                if (S1.equals("") == false) {
                    MuoviCartaInMazzetto(S.substring(0, 3), 0, true);
                    MuoviCartaInMazzetto(S.substring(3, 6), -1, false);
                    MuoviCartaInMazzetto(S1, -1, false);
                    return;
                }
            }
        }
    }
    /**
     * Like A, but the third card comes from a three-card TipoMazzetto 2 group in carteGioco1,
     * whose other two cards must then be placed elsewhere.
     */
    private void CPUscartaTrisMancatoD1_H() {
        for (int i1 = 0; i1 < carteCPU.length; i1++) {
            String S = carteCPU[i1];
            for (int i2 = 0; i2 < carteCPU.length; i2++) {
                boolean b = true;
                if (GetNumeroCarta(carteCPU[i2]) == GetNumeroCarta(carteCPU[i1])) {
                    for (int i3 = 0; i3 < S.length() / 3; i3++) {
                        if (GetSemeCarta(carteCPU[i2]).equals(GetSemeCarta(S.substring(i3 * 3, i3 * 3 + 3)))) {b = false;break;}
                    }
                    if (b) S = S + carteCPU[i2];
                }
            }
            if (S.length() / 3 == 2) {
                for (int i2 = 0; i2 < carteGioco1.length; i2++) {
                    if ((carteGioco1[i2].length() / 3 == 3) && (TipoMazzetto(carteGioco1[i2]) == 2)) {
                        String S1 = "";
                        //only the first card of the same number is examined: if its suit clashes, S1 stays empty
                        for (int i3 = 0; i3 < 3; i3++) {
                            if (GetNumeroCarta(carteGioco1[i2].substring(i3 * 3, i3 * 3 + 3)) == GetNumeroCarta(S.substring(0, 3))) {
                                boolean b = true;
                                for (int i4 = 0; i4 < 2; i4++) {
                                    if (GetSemeCarta(carteGioco1[i2].substring(i3 * 3, i3 * 3 + 3)).equals(GetSemeCarta(S.substring(i4 * 3, i4 * 3 + 3)))) {
                                        b = false;
                                        break;
                                    }
                                }
                                // The taken card's suit must differ from both pair cards, or the
                                // tris would repeat a suit.
                                if (b == true) {
                                    S1 = carteGioco1[i2].substring(i3 * 3, i3 * 3 + 3);
                                }
                                break;
                            }
                        }
                        if (S1.equals("")) {} else {
                            String S2 = "";
                            String S3 = "";
                            // S2 and S3 are the group's cards other than S1.
                            for (int i3 = 0; i3 < 3; i3++) {
                                if ((carteGioco1[i2].substring(i3 * 3, i3 * 3 + 3)).equals(S1) == false) {
                                    if (S2.equals("")) {
                                        S2 = carteGioco1[i2].substring(i3 * 3, i3 * 3 + 3);
                                    } else {
                                        S3 = carteGioco1[i2].substring(i3 * 3, i3 * 3 + 3);
                                    }
                                }
                            }
                            // First choice keeps S2 and S3 together through SistemaSequenza. The
                            // true call tests before any card moves, and the false call repeats it
                            // after the three moves.
                            if (SistemaSequenza(S2, S3, true) == true) {
                                MuoviCartaInMazzetto(S.substring(0, 3), 0, true);
                                MuoviCartaInMazzetto(S.substring(3, 6), -1, false);
                                MuoviCartaInMazzetto(S1, -1, false);
                                SistemaSequenza(S2, S3, false);
                                return;
                            }
                            // As a fallback, the two cards are placed one at a time. Both are
                            // tested before anything moves, and && skips the S3 test when S2
                            // fails.
                            if ((SistemaCarta(S2, true) == true) && (SistemaCarta(S3, true) == true)) {
                                MuoviCartaInMazzetto(S.substring(0, 3), 0, true);
                                MuoviCartaInMazzetto(S.substring(3, 6), -1, false);
                                MuoviCartaInMazzetto(S1, -1, false);
                                SistemaCarta(S2, false);
                                SistemaCarta(S3, false);
                                return;
                            }
                        }
                    }
                }
            }
        }
    }
}
