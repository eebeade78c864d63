package com.ralvero;
import android.opengl.GLSurfaceView;

/**
 * Cards are 3-character codes with the rank second and the suit third, and each table row holds
 * piles as concatenated codes. Ids encode where a card lives: 100-499 in hands, 600-899 piles,
 * 6000-8999 cards on the table.
 */
public class GameRenderer implements GLSurfaceView.Renderer {
    String[] carteCPU1; // Array delle carte per Giocatore 1 (CPU) (100)
    String[] carteUSR; // Array delle carte dell' Utente (200)
    String[] carteCPU2; // Array delle carte per Giocatore 2 (CPU) (300)
    String[] carteCPU3; // Array delle carte per Giocatore 3 (CPU) (400)
    String[] carteGioco1; // Array delle carte di gioco 1 (600)
    String[] carteGioco2; // Array delle carte di gioco 2 (700)
    String[] carteGioco3; // Array delle carte di gioco 3 (800)
    int car_w; // Larghezza della carta
    int car_h; // Altezza della carta
    int _car_w; // Larghezza della carta nei mazzetti di gioco
    int _car_h; // Altezza della carta nei mazzetti di gioco
    float scale_gioco; // Fattore di scala mazzetti
    int height; // Altezza dell' area di gioco (pixel)
    float shift1; // Legato al fattore di scala dei mazzetti di gioco
    int _car_t_base; // Base iniziale dei mazzetti di gioco
    int _car_t_game; // Distanza tra le carte nei mazzetti di gioco
    int coord_elements; // Elementi della matrice delle coordinate
    int[][] coord_touch; // Matrice con le coordinate delle carte
    boolean allow234; // Scale che passano dal K all'asso e al 2 ammesse

    private String GetCarta(int id) {
        // Hand ids are 100, 200, 300 or 400 plus the array index, so each hand addresses at most
        // 100 cards. An index past the array end gives "".
        if ((id >= 100) && (id <= 199)) {
            if (carteCPU1.length > 0) {
                if ( (id - 100 >= 0) && (id - 100 < carteCPU1.length) ) {
                    return carteCPU1[id - 100];
                }
            }
            return "";
        }
        if ((id >= 300) && (id <= 399)) {
            if (carteCPU2.length > 0) {
                if ( (id - 300 >= 0) && (id - 300 < carteCPU2.length) ) {
                    return carteCPU2[id - 300];
                }
            }
            return "";
        }
        if ((id >= 400) && (id <= 499)) {
            if (carteCPU3.length > 0) {
                if ( (id - 400 >= 0) && (id - 400 < carteCPU3.length) ) {
                    return carteCPU3[id - 400];
                }
            }
            return "";
        }
        if ((id >= 200) && (id <= 299)) {
            if (carteUSR.length > 0) {
                if ( (id - 200 >= 0) && (id - 200 < carteUSR.length) ) {
                    return carteUSR[id - 200];
                }
            }
            return "";
        }
        if ((id >= 6000) && (id < 7000)) { // carte sul tavolo
            int nmc = 0;
            // Table ids count cards across all piles of the row, not within one pile. With piles
            // of 2 and 3 cards, id 6003 is the second card of the second pile. An id past the last
            // card falls through to "".
            for (int i = 0; i < carteGioco1.length; i++) // mazzetto
                for (int r = 0; r < (carteGioco1[i].length() / 3); r++) // carte
                {
                    nmc++;
                    if ((id - 6000) == (nmc - 1) ) return carteGioco1[i].substring(r*3,(r*3)+3);
                }
        } else if ((id >= 7000) && (id < 8000)) { // carte sul tavolo
            int nmc = 0;
            for (int i = 0; i < carteGioco2.length; i++) // mazzetto
                for (int r = 0; r < (carteGioco2[i].length() / 3); r++) // carte
                {
                    nmc++;
                    if ((id - 7000) == (nmc - 1) ) return carteGioco2[i].substring(r*3,(r*3)+3);
                }
        } else if ((id >= 8000) && (id < 9000)) { // carte sul tavolo
            int nmc = 0;
            for (int i = 0; i < carteGioco3.length; i++) // mazzetto
                for (int r = 0; r < (carteGioco3[i].length() / 3); r++) // carte
                {
                    nmc++;
                    if ((id - 8000) == (nmc - 1) ) return carteGioco3[i].substring(r*3,(r*3)+3);
                }
        }
        return "";
    }

    private int GetIdCarta(String Card) {
        // Hands are searched before the table, in the order CPU1, CPU2, CPU3, user. The first
        // match wins, and 0 means the card was found nowhere.
        for (int i = 0; i < carteCPU1.length; i++) if (carteCPU1[i].equals(Card)) return 100+i;
        for (int i = 0; i < carteCPU2.length; i++) if (carteCPU2[i].equals(Card)) return 300+i;
        for (int i = 0; i < carteCPU3.length; i++) if (carteCPU3[i].equals(Card)) return 400+i;
        for (int i = 0; i < carteUSR.length; i++) if (carteUSR[i].equals(Card)) return 200+i;
        //cicla i tre array di gioco
        int nc = 0;
        int nmc = 0;
        for (int i = 0; i < carteGioco1.length; i++) {
            if (carteGioco1[i].indexOf(Card) < 0) nmc += carteGioco1[i].length() / 3;
            else {
                // The row index is the card count of the earlier piles plus the card's slot in
                // this pile, the inverse of GetCarta's numbering.
                nc = carteGioco1[i].indexOf(Card) / 3;
                return (nmc + nc + 6000);
            }
        }
        nc = 0;
        nmc = 0;
        for (int i = 0; i < carteGioco2.length; i++) {
            if (carteGioco2[i].indexOf(Card) < 0) nmc += carteGioco2[i].length() / 3;
            else {
                nc = carteGioco2[i].indexOf(Card) / 3;
                return (nmc + nc + 7000);
            }
        }
        nc = 0;
        nmc = 0;
        for (int i = 0; i < carteGioco3.length; i++) {
            if (carteGioco3[i].indexOf(Card) < 0) nmc += carteGioco3[i].length() / 3;
            else {
                nc = carteGioco3[i].indexOf(Card) / 3;
                return (nmc + nc + 8000);
            }
        }
        return 0;
    }

    private int GetNumeroCarta(int id) {
        return GetNumeroCarta(GetCarta(id));
    }

    private int GetNumeroCarta(String card) {
        try {
            // The second character holds the rank: "0" is 10, J/Q/K are 11-13, and a digit is its
            // own value. Anything else, including a string shorter than 2 characters, gives 0.
            if ( card.substring(1, 2).equals("0") ) return 10;
            else if ( card.substring(1, 2).equals("J") ) return 11;
            else if ( card.substring(1, 2).equals("Q") ) return 12;
            else if ( card.substring(1, 2).equals("K") ) return 13;
            else
                return Integer.parseInt( card.substring(1, 2) );
        } catch (Exception e) {
            return 0;
        }
    }

    private String GetSemeCarta(int id) {
        return GetSemeCarta(GetCarta(id));
    }

    private String GetSemeCarta(String Card) {
        try {
            // substring(2) keeps everything from the third character on, so only a 3-character
            // card yields a suit. Longer or shorter strings give "".
            String temp = Card.substring(2);
            if ( (temp.equals("C")) || (temp.equals("P")) || (temp.equals("Q")) || (temp.equals("F")) )
                return temp;
            return "";
        } catch (Exception e) {
            return "";
        }
    }

    //Restituisce il seme mancante tra cuori, quadri, fiori, picche (ordine di priorità) [3 carte]
    private String GetSemeMancante(String Mazzetto) {
        // Needs at least 9 characters and reads only the first three cards. Suits are tried in C,
        // Q, F, P order, and the first one absent from all three is returned.
        for (int u = 0; u < 3; u++)
            if ( GetSemeCarta(Mazzetto.substring(u * 3, (u * 3) + 3)).equals("C") ) break; //cuori
            else if (u == 2) return "C";
        for (int u = 0; u < 3; u++)
            if ( GetSemeCarta(Mazzetto.substring(u * 3, (u * 3) + 3)).equals("Q") ) break; //quadri
            else if (u == 2) return "Q";
        for (int u = 0; u < 3; u++)
            if ( GetSemeCarta(Mazzetto.substring(u * 3, (u * 3) + 3)).equals("F") ) break; //fiori
            else if (u == 2) return "F";
        for (int u = 0; u < 3; u++)
            if ( GetSemeCarta(Mazzetto.substring(u * 3, (u * 3) + 3)).equals("P") ) break; //picche
            else if (u == 2) return "P";
        return "";
    }

    //Restituisce il primo o il secondo seme mancante tra cuori, quadri, fiori, picche (ordine di priorità) [2 carte]
    private String GetSemeMancante(String Mazzetto, int sole) {
        // Expects exactly 2 cards, because substring(3) is read as one card and a longer string
        // leaves the second card with no suit. A result comes only when exactly two suits are
        // missing, that is, two cards of different valid suits. sole 1 picks the first missing
        // suit in C, Q, F, P order and sole 2 the second; any other sole gives "".
        String mancanti = "";

        if ( !((GetSemeCarta(Mazzetto.substring(0, 3)).equals("C")) || (GetSemeCarta(Mazzetto.substring(3)).equals("C"))) )
            mancanti += "C"; //cuori
        if ( !((GetSemeCarta(Mazzetto.substring(0, 3)).equals("Q")) || (GetSemeCarta(Mazzetto.substring(3)).equals("Q"))) )
            mancanti += "Q"; //quadri
        if ( !((GetSemeCarta(Mazzetto.substring(0, 3)).equals("F")) || (GetSemeCarta(Mazzetto.substring(3)).equals("F"))) )
            mancanti += "F"; //fiori
        if ( !((GetSemeCarta(Mazzetto.substring(0, 3)).equals("P")) || (GetSemeCarta(Mazzetto.substring(3)).equals("P"))) )
            mancanti += "P"; //picche

        if (mancanti.length() == 2) {
            if (sole == 1) return mancanti.substring(0, 1);
            else if (sole == 2) return mancanti.substring(1);
        }

        return "";
    }

    private int GetIdMazzetto(String Mazzetto) {
        // indexOf matches a card or any run of cards anywhere in a pile string. The first pile
        // holding it wins, searching rows 1, 2, 3; 0 means none.
        for (int i = 0; i < carteGioco1.length; i++) if (carteGioco1[i].indexOf(Mazzetto) >= 0) return 600+i;
        for (int i = 0; i < carteGioco2.length; i++) if (carteGioco2[i].indexOf(Mazzetto) >= 0) return 700+i;
        for (int i = 0; i < carteGioco3.length; i++) if (carteGioco3[i].indexOf(Mazzetto) >= 0) return 800+i;
        return 0;
    }

    private String GetMazzetto(int id) {
        // Pile ids are 600, 700 or 800 plus the pile index in rows 1, 2 or 3. The index must exist
        // in that row's array or the access throws.
        if ((id >= 600) && (id <= 699)) {
            return carteGioco1[id-600];
        }
        if ((id >= 700) && (id <= 799)) {
            return carteGioco2[id-700];
        }
        if ((id >= 800) && (id <= 899)) {
            return carteGioco3[id-800];
        }
        return "";
    }

    private String GetMazzetto(String Card) {
        return GetMazzetto(GetIdMazzetto(Card));
    }

    private int TipoMazzetto(String Mazzetto) {
        // -1 is empty, 0 a single card, 1 a group whose first and last ranks match with fewer than
        // 5 cards (so a same-rank pair counts too), and 2 a sequence.
        if (Mazzetto.length() == 0) return -1;
        if (Mazzetto.length() == 3) return 0;
        //1 se la prima e l'ultima carta hanno numero uguale ed il mazzetto ha meno di 5 carte
        if (GetNumeroCarta( Mazzetto.substring(0,3) ) == GetNumeroCarta( Mazzetto.substring(Mazzetto.length() - 3) ) && (Mazzetto.length() / 3) < 5) return 1;
        //altrimenti scala
        return 2;
    }

    //Determina se un mazzetto è valido; fuori da una riga vuota servono almeno 3 carte
    private boolean MazzettoValido(String Mazzetto, boolean rig_vuota) {
        // In an empty row a single card, or an empty string, always passes.
        if (rig_vuota) {
            if (Mazzetto.length() <= 3) return true; // il mazzetto con una sola carta in riga vuota passa sempre
            // Two cards pass as a same-rank pair of different suits or as two consecutive cards of
            // one suit.
            if (Mazzetto.length() == 6) { // in riga vuota passano le coppie di semi diversi e le scale di due carte
                if ( (GetNumeroCarta( Mazzetto.substring(0,3) ) == GetNumeroCarta( Mazzetto.substring(3) ))
                        && ( !GetSemeCarta( Mazzetto.substring(0,3) ).equals(GetSemeCarta( Mazzetto.substring(3) )) ) )
                    return true;

                for (int r = 0; r < ((Mazzetto.length()/ 3) - 1); r++)
                    if ( !((GetNumeroCarta( Mazzetto.substring(r*3,(r*3)+3) ) == (GetNumeroCarta( Mazzetto.substring((r+1)*3,((r+1)*3)+3) ) - 1))
                            || ((GetNumeroCarta( Mazzetto.substring(r*3,(r*3)+3) ) == 13) && (GetNumeroCarta( Mazzetto.substring((r+1)*3,((r+1)*3)+3) ) == 1))) )
                        return false;

                if (!allow234) {
                    for (int r = 0; r < ((Mazzetto.length() / 3) - 2); r++) {
                        if (GetNumeroCarta( Mazzetto.substring(r * 3, (r * 3) + 3) ) == 13)
                            if (GetNumeroCarta( Mazzetto.substring((r + 2) * 3, ((r + 2) * 3) + 3) ) == 2) return false;
                    }
                }

                for (int r = 0; r < ((Mazzetto.length() / 3) - 1); r++)
                    if ( ! (GetSemeCarta( Mazzetto.substring(r * 3, (r * 3) + 3) ).equals(GetSemeCarta( Mazzetto.substring((r + 1) * 3, ((r + 1) * 3) + 3) ) )) )
                        return false;
                return true;
            }

        } else {
            // Outside an empty row a pile needs at least 3 cards. Longer piles in an empty row
            // fall through to the same checks below.
            if (Mazzetto.length() < 9) return false;
        }

        // Without wrapping a sequence runs to at most 14 cards; with wrapping, at most 26.
        if ( (!allow234 && ( (Mazzetto.length() / 3) > 14 ) ) || (allow234 && ( (Mazzetto.length() / 3) > 26 ) ) ) return false; // Controllo lunghezza mazzetto
        // If the three ranks are not all equal, the pile is no trio and falls through to the
        // sequence checks.
        if (Mazzetto.length() == 9) // Un tris deve avere 3 numeri uguali e 3 semi diversi
            if ( (GetNumeroCarta( Mazzetto.substring(0,3) ) == GetNumeroCarta( Mazzetto.substring(3,6) )) && (GetNumeroCarta( Mazzetto.substring(0,3) ) == GetNumeroCarta( Mazzetto.substring(6) )) ) {
                if ( (GetSemeCarta( Mazzetto.substring(0,3) ).equals(GetSemeCarta( Mazzetto.substring(3,6) ))) || (GetSemeCarta( Mazzetto.substring(0,3) ).equals(GetSemeCarta( Mazzetto.substring(6) ))) || (GetSemeCarta( Mazzetto.substring(3,6) ).equals(GetSemeCarta( Mazzetto.substring(6) ))) ) return false;
                else return true;
            }
        // If the four ranks are not all equal, the pile falls through to the sequence checks.
        if (Mazzetto.length() == 12) // Un poker deve avere 4 numeri uguali e 4 semi diversi
            if ( (GetNumeroCarta( Mazzetto.substring(0,3) ) == GetNumeroCarta( Mazzetto.substring(3,6) )) && (GetNumeroCarta( Mazzetto.substring(0,3) ) == GetNumeroCarta( Mazzetto.substring(6,9) )) && (GetNumeroCarta( Mazzetto.substring(0,3) ) == GetNumeroCarta( Mazzetto.substring(9) )) ) {
                if ( (GetSemeCarta( Mazzetto.substring(0,3) ).equals(GetSemeCarta( Mazzetto.substring(3,6) ))) || (GetSemeCarta( Mazzetto.substring(0,3) ).equals(GetSemeCarta( Mazzetto.substring(6,9) ))) || (GetSemeCarta( Mazzetto.substring(0,3) ).equals(GetSemeCarta( Mazzetto.substring(9) ))) || (GetSemeCarta( Mazzetto.substring(3,6) ).equals(GetSemeCarta( Mazzetto.substring(6,9) ))) || (GetSemeCarta( Mazzetto.substring(3,6) ).equals(GetSemeCarta( Mazzetto.substring(9) ))) || (GetSemeCarta( Mazzetto.substring(6,9) ).equals(GetSemeCarta( Mazzetto.substring(9) ))) ) return false;
                else return true;
            }

        // Each next rank must be one higher, except that a K (13) may be followed by rank 1.
        for (int r = 0; r < ((Mazzetto.length()/ 3) - 1); r++)
            if ( !((GetNumeroCarta( Mazzetto.substring(r*3,(r*3)+3) ) == (GetNumeroCarta( Mazzetto.substring((r+1)*3,((r+1)*3)+3) ) - 1))
                 || ((GetNumeroCarta( Mazzetto.substring(r*3,(r*3)+3) ) == 13) && (GetNumeroCarta( Mazzetto.substring((r+1)*3,((r+1)*3)+3) ) == 1))) )
                return false;

        // Without allow234, a K two places before a 2 is rejected, so ranks 12-13-1 pass but
        // 13-1-2 do not.
        if (!allow234) {
            for (int r = 0; r < ((Mazzetto.length() / 3) - 2); r++) {
                if (GetNumeroCarta( Mazzetto.substring(r * 3, (r * 3) + 3) ) == 13)
                    if (GetNumeroCarta( Mazzetto.substring((r + 2) * 3, ((r + 2) * 3) + 3) ) == 2) return false;
            }
        }

        // Every card of a sequence must have the same suit as its neighbour.
        for (int r = 0; r < ((Mazzetto.length() / 3) - 1); r++)
           if ( ! (GetSemeCarta( Mazzetto.substring(r * 3, (r * 3) + 3) ).equals(GetSemeCarta( Mazzetto.substring((r + 1) * 3, ((r + 1) * 3) + 3) ) )) )
               return false;

        return true;
    }

    //Determina la riga che attualmente contiene meno carte
    private int RigaConMenoCarte() {
        // Ties go to the lower row number, since only a strictly smaller count moves cm. The
        // result is always 1, 2 or 3.
        int cm = 1;
        int ra = 1000;

        if (ContaCarteGioco(1) < 1000) {
            ra = ContaCarteGioco(1);
        }
        if (ContaCarteGioco(2) < ra) {
            cm = 2;
            ra = ContaCarteGioco(2);
        }
        if (ContaCarteGioco(3) < ra) {
            cm = 3;
            ra = ContaCarteGioco(3);
        }

        return cm;
    }

   public int ContaCarteGioco() {
       return ContaCarteGioco(1) + ContaCarteGioco(2) + ContaCarteGioco(3);
   }

    /**
     * Any row number other than 1 or 2 counts row 3.
     */
    private int ContaCarteGioco(int NriGioco) {
       if (NriGioco == 1) {
           int r = 0;
           for (int i = 0; i < carteGioco1.length; i++) // mazzetto
               r += (carteGioco1[i].length() / 3);
           return r;
       } else if (NriGioco == 2) {
           int r = 0;
           for (int i = 0; i < carteGioco2.length; i++) // mazzetto
               r += (carteGioco2[i].length() / 3);
           return r;
       } else {
           int r = 0;
           for (int i = 0; i < carteGioco3.length; i++) // mazzetto
               r += (carteGioco3[i].length() / 3);
           return r;
       }
    }

    private int GetCartaX(int Card) {
        // coord_touch rows 0, 1 and 4 hold x, y and card id, searched only over the first
        // coord_elements columns. An absent id returns 0, the same as a real x of 0.
        for (int i = 0; i < coord_elements; i++)
            if (Card == coord_touch[4][i])
                return coord_touch[0][i];
        return 0;
    }

    private int GetCartaXc(int Card) {
        return this.GetCartaX(Card) + this.GetCartaW(Card) / 2;
    }

    private int GetCartaY(int Card) {
        for (int i = 0; i < coord_elements; i++)
            if (Card == coord_touch[4][i])
                return coord_touch[1][i];
        return 0;
    }

    private int GetCartaYc(int Card) {
        return this.GetCartaY(Card) + this.GetCartaH(Card) / 2;
    }

    private int GetCartaW(int Card) {
        // Ids up to 500 are hand cards at full size; pile and table ids use the smaller table
        // size.
        if (Card <= 500) return car_w;
        else return _car_w;
    }

    private int GetCartaH(int Card) {
        if (Card <= 500) return car_h;
        else return _car_h;
    }

    private int GetCartaXGioco(int Card) {
        int a = 0, r = 0, k = -1;

        if ((Card >= 6000) && (Card <= 6999)) {
            // Dividing by 1/scale_gioco is the same as multiplying by it. shift1 0.5, height 800
            // and scale_gioco 0.5 give 0.5*800/2*0.5 = 100, so the row starts 100 px left of
            // _car_t_base. A scale_gioco of 0 gives no shift and no exception, since float
            // division by zero yields infinity.
            k = -1; a = _car_t_base - (int)((shift1 * this.height / 2) / (1 / this.scale_gioco));
            if (carteGioco1.length > 0) {
                // Each pile before the target adds its full width: one card plus one step per
                // card. The target pile adds one step per card before the wanted one. With piles
                // of 3 and 2 cards, id 6004 is the second card of pile two, at start + _car_w +
                // 4*_car_t_game. An id past the last card gets the x just after the last pile.
                for (int i = 0; i < carteGioco1.length; i++) {
                    k++; r = k + carteGioco1[i].length() / 3 - 1;
                    if (((Card-6000) >= k) && ((Card-6000) <= r)) {
                        a += (this._car_t_game * (Card - 6000 - k));
                        k = r; break;
                    } else {
                        a += this._car_w + this._car_t_game * (carteGioco1[i].length() / 3);
                        k = r;
                    }
                }
            }
        }

        if ((Card >= 7000) && (Card <= 7999)) {
            k = -1; a = _car_t_base - (int)((shift1 * this.height / 2) / (1 / this.scale_gioco));
            if (carteGioco2.length > 0) {
                for (int i = 0; i < carteGioco2.length; i++) {
                    k++; r = k + carteGioco2[i].length() / 3 - 1;
                    if (((Card-7000) >= k) && ((Card-7000) <= r)) {
                        a += (this._car_t_game * (Card - 7000 - k));
                        k = r; break;
                    } else {
                        a += this._car_w + this._car_t_game * (carteGioco2[i].length() / 3);
                        k = r;
                    }
                }
            }
        }

        if ((Card >= 8000) && (Card <= 8999)) {
            k = -1; a = _car_t_base - (int)((shift1 * this.height / 2) / (1 / this.scale_gioco));
            if (carteGioco3.length > 0) {
                for (int i = 0; i < carteGioco3.length; i++) {
                    k++; r = k + carteGioco3[i].length() / 3 - 1;
                    if (((Card-8000) >= k) && ((Card-8000) <= r)) {
                        a += (this._car_t_game * (Card - 8000 - k));
                        k = r; break;
                    } else {
                        a += this._car_w + this._car_t_game * (carteGioco3[i].length() / 3);
                        k = r;
                    }
                }
            }
        }
        return a;
    }

    private int GetCartaXcGioco(int Card) {
        return this.GetCartaXGioco(Card) + this._car_w / 2;
    }

    private int GetCartaYGioco(int Card) {
        // Row 2 is centred vertically, row 1 sits one card height plus 4 px above it, and row 3
        // sits 4 px below it. Height 800 and _car_h 100 give y 246, 350 and 454. Other ids give 0.
        if ((Card >= 6000) && (Card <= 6999))
            return (this.height / 2 - this._car_h / 2) - 4 - this._car_h;

        if ((Card >= 7000) && (Card <= 7999))
            return (this.height / 2 - this._car_h / 2);

        if ((Card >= 8000) && (Card <= 8999))
            return (this.height / 2 + this._car_h / 2) + 4;

        return 0;
    }

    private int GetCartaYcGioco(int Card) {
        return this.GetCartaYGioco(Card) + this._car_h / 2;
    }
}
