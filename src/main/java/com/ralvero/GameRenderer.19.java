package com.ralvero;

import android.opengl.GLSurfaceView;

// This file holds the CPU's single-card attack logic of the GameRenderer class. It uses these
// members declared elsewhere in the class:
//   private void MuoviCartaInMazzetto(String s, int i, boolean z)
//   private int GetNumeroCarta(int i)
//   private int GetNumeroCarta(String s)
//   private String GetSemeCarta(int i)
//   private String GetSemeCarta(String s)
//   private int TipoMazzetto(String s)
public class GameRenderer implements GLSurfaceView.Renderer {
    String[] carteGioco1;
    String[] carteGioco2;
    String[] carteGioco3;
    int turno_play;
    boolean allow234;
    String[] carteCPU;

    /**
     * For each CPU card numbered 3 to 11, tries to lay it down with two cards of the same suit
     * next to it in number. These come from four-card type 1 groups and, when those are not
     * enough, from type 2 runs of the same suit. At most one move set is made per call, since each
     * successful branch returns at once. If no card qualifies, nothing is moved.
     */
    private void CPUattaccaUnaCartaCc() {
        int i;
        String cartaminchiele;
        String cartaminminchiele;
        String cartamaxchiele;
        String cartamaxmaxchiele;
        String chiele;

        // Hand cards are tried in order. The first one that allows a move is used, and later ones
        // are not looked at.
        for (i = 0; i < carteCPU.length; i++) //prendi tutte le carte della CPU
        {
            // The int overloads take turno_play*100 plus the hand index. For example, turno_play 2
            // and i 5 give 205.
            int numero = GetNumeroCarta(turno_play * 100 + i);   //numero carta della CPU
            String seme = GetSemeCarta(turno_play * 100 + i);    //seme carta della CPU

            // Keeps numero-2 at 1 or more and numero+2 at 13 or less. Cards with other numbers are
            // skipped.
            if (numero >= 3 && numero <= 11) //se ha un numero tra 3 e 11
            {
                //prima cerca nei mazzetti da 4 carte di tipo 1 una carta dello stesso seme con numero vicino
                int k;

                // The four slots are reset for each hand card. An empty string means nothing has
                // been found, and every later check tests for it.
                cartaminchiele = ""; //carta di numero - 1 che può andare insieme alla carta della CPU
                cartaminminchiele = "";  //carta di numero - 2 che può andare insieme alla carta della CPU
                cartamaxchiele = ""; //carta di numero + 1 che può andare insieme alla carta della CPU
                cartamaxmaxchiele = ""; //carta di numero + 2 che può andare insieme alla carta della CPU

                //controlla se in uno dei mazzetti ci sono delle carte adatte
                //controlla in quello della CPU1
                for (k = 0; k < carteGioco1.length; k++) {
                    // Each card is a 3-character code, so 12 characters mean four cards. Only
                    // groups of exactly four are searched here, while the runs below accept four
                    // or more.
                    if ((carteGioco1[k].length()) / 3 == 4)//se è un mazzetto da 4 carte
                    {
                        if ((TipoMazzetto(carteGioco1[k])) == 1)//se è un mazzetto di tipo 1 vede se contiene una carta utile
                        {
                            // Only the group's first card is compared by number. The card taken is
                            // the first of the four whose suit equals seme, and nothing is taken
                            // if none matches.
                            if (GetNumeroCarta(carteGioco1[k].substring(0, 3)) == numero - 2)  //se la prima carta del mazzetto è 2 più basso
                            {
                                //allora cerca la carta dello stesso seme
                                int g;
                                for (g = 0; g < 4; g++) {
                                    String semeCarta = GetSemeCarta(carteGioco1[k].substring(g * 3, g * 3 + 3));
                                    if (semeCarta.equals(seme))//se ha passato il test sul seme
                                    {
                                        cartaminminchiele = carteGioco1[k].substring(g * 3, g * 3 + 3);   //settala come possibile chiele
                                        break;
                                    }
                                }
                            } else if (GetNumeroCarta(carteGioco1[k].substring(0, 3)) == numero - 1)  //se la prima carta del mazzetto è 1 più basso
                            {
                                //allora cerca la carta dello stesso seme
                                int g;
                                for (g = 0; g < 4; g++) {
                                    String semeCarta = GetSemeCarta(carteGioco1[k].substring(g * 3, g * 3 + 3));
                                    if (semeCarta.equals(seme))//se ha passato il test sul seme
                                    {
                                        cartaminchiele = carteGioco1[k].substring(g * 3, g * 3 + 3);   //settala come possibile chiele
                                        break;
                                    }
                                }
                            } else if (GetNumeroCarta(carteGioco1[k].substring(0, 3)) == numero + 1)  //se la prima carta del mazzetto è 1 più alto
                            {
                                //allora cerca la carta dello stesso seme
                                int g;
                                for (g = 0; g < 4; g++) {
                                    String semeCarta = GetSemeCarta(carteGioco1[k].substring(g * 3, g * 3 + 3));
                                    if (semeCarta.equals(seme))//se ha passato il test sul seme
                                    {
                                        cartamaxchiele = carteGioco1[k].substring(g * 3, g * 3 + 3);   //settala come possibile chiele
                                        break;
                                    }
                                }
                            } else if (GetNumeroCarta(carteGioco1[k].substring(0, 3)) == numero + 2)  //se la prima carta del mazzetto è 2 più alto
                            {
                                //allora cerca la carta dello stesso seme
                                int g;
                                for (g = 0; g < 4; g++) {
                                    String semeCarta = GetSemeCarta(carteGioco1[k].substring(g * 3, g * 3 + 3));
                                    if (semeCarta.equals(seme))//se ha passato il test sul seme
                                    {
                                        cartamaxmaxchiele = carteGioco1[k].substring(g * 3, g * 3 + 3);   //settala come possibile chiele
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }//fine mazzetti CPU 1

                // The second and third sources are searched only while a slot is still empty. A
                // match there still replaces a slot already filled, and within one source a later
                // group replaces an earlier one.
                if ((cartaminminchiele.equals("")) || (cartaminchiele.equals("")) || (cartamaxchiele.equals("")) || (cartamaxmaxchiele.equals(""))) {
                    //controlla in quello della CPU 2
                    for (k = 0; k < carteGioco2.length; k++) {
                        if ((carteGioco2[k].length()) / 3 == 4)//se è un mazzetto da 4 carte
                        {
                            if ((TipoMazzetto(carteGioco2[k])) == 1)//se è un mazzetto di tipo 1 vede se contiene una carta utile
                            {
                                if (GetNumeroCarta(carteGioco2[k].substring(0, 3)) == numero - 2)  //se la prima carta del mazzetto è 2 più basso
                                {
                                    //allora cerca la carta dello stesso seme
                                    int g;
                                    for (g = 0; g < 4; g++) {
                                        String semeCarta = GetSemeCarta(carteGioco2[k].substring(g * 3, g * 3 + 3));
                                        if (semeCarta.equals(seme))//se ha passato il test sul seme
                                        {
                                            cartaminminchiele = carteGioco2[k].substring(g * 3, g * 3 + 3);   //settala come possibile chiele
                                            break;
                                        }
                                    }
                                } else if (GetNumeroCarta(carteGioco2[k].substring(0, 3)) == numero - 1)  //se la prima carta del mazzetto è 1 più basso
                                {
                                    //allora cerca la carta dello stesso seme
                                    int g;
                                    for (g = 0; g < 4; g++) {
                                        String semeCarta = GetSemeCarta(carteGioco2[k].substring(g * 3, g * 3 + 3));
                                        if (semeCarta.equals(seme))//se ha passato il test sul seme
                                        {
                                            cartaminchiele = carteGioco2[k].substring(g * 3, g * 3 + 3);   //settala come possibile chiele
                                            break;
                                        }
                                    }
                                } else if (GetNumeroCarta(carteGioco2[k].substring(0, 3)) == numero + 1)  //se la prima carta del mazzetto è 1 più alto
                                {
                                    //allora cerca la carta dello stesso seme
                                    int g;
                                    for (g = 0; g < 4; g++) {
                                        String semeCarta = GetSemeCarta(carteGioco2[k].substring(g * 3, g * 3 + 3));
                                        if (semeCarta.equals(seme))//se ha passato il test sul seme
                                        {
                                            cartamaxchiele = carteGioco2[k].substring(g * 3, g * 3 + 3);   //settala come possibile chiele
                                            break;
                                        }
                                    }
                                } else if (GetNumeroCarta(carteGioco2[k].substring(0, 3)) == numero + 2)  //se la prima carta del mazzetto è 2 più alto
                                {
                                    //allora cerca la carta dello stesso seme
                                    int g;
                                    for (g = 0; g < 4; g++) {
                                        String semeCarta = GetSemeCarta(carteGioco2[k].substring(g * 3, g * 3 + 3));
                                        if (semeCarta.equals(seme))//se ha passato il test sul seme
                                        {
                                            cartamaxmaxchiele = carteGioco2[k].substring(g * 3, g * 3 + 3);   //settala come possibile chiele
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }//fine mazzetti CPU 2

                if ((cartaminminchiele.equals("")) || (cartaminchiele.equals("")) || (cartamaxchiele.equals("")) || (cartamaxmaxchiele.equals(""))) {
                    //controlla in quello della CPU 3
                    for (k = 0; k < carteGioco3.length; k++) {
                        if ((carteGioco3[k].length()) / 3 == 4)//se è un mazzetto da 4 carte
                        {
                            if ((TipoMazzetto(carteGioco3[k])) == 1)//se è un mazzetto di tipo 1 vede se contiene una carta utile
                            {
                                if (GetNumeroCarta(carteGioco3[k].substring(0, 3)) == numero - 2)  //se la prima carta del mazzetto è 2 più basso
                                {
                                    //allora cerca la carta dello stesso seme
                                    int g;
                                    for (g = 0; g < 4; g++) {
                                        String semeCarta = GetSemeCarta(carteGioco3[k].substring(g * 3, g * 3 + 3));
                                        if (semeCarta.equals(seme))//se ha passato il test sul seme
                                        {
                                            cartaminminchiele = carteGioco3[k].substring(g * 3, g * 3 + 3);   //settala come possibile chiele
                                            break;
                                        }
                                    }
                                } else if (GetNumeroCarta(carteGioco3[k].substring(0, 3)) == numero - 1)  //se la prima carta del mazzetto è 1 più basso
                                {
                                    //allora cerca la carta dello stesso seme
                                    int g;
                                    for (g = 0; g < 4; g++) {
                                        String semeCarta = GetSemeCarta(carteGioco3[k].substring(g * 3, g * 3 + 3));
                                        if (semeCarta.equals(seme))//se ha passato il test sul seme
                                        {
                                            cartaminchiele = carteGioco3[k].substring(g * 3, g * 3 + 3);   //settala come possibile chiele
                                            break;
                                        }
                                    }
                                } else if (GetNumeroCarta(carteGioco3[k].substring(0, 3)) == numero + 1)  //se la prima carta del mazzetto è 1 più alto
                                {
                                    //allora cerca la carta dello stesso seme
                                    int g;
                                    for (g = 0; g < 4; g++) {
                                        String semeCarta = GetSemeCarta(carteGioco3[k].substring(g * 3, g * 3 + 3));
                                        if (semeCarta.equals(seme))//se ha passato il test sul seme
                                        {
                                            cartamaxchiele = carteGioco3[k].substring(g * 3, g * 3 + 3);   //settala come possibile chiele
                                            break;
                                        }
                                    }
                                } else if (GetNumeroCarta(carteGioco3[k].substring(0, 3)) == numero + 2)  //se la prima carta del mazzetto è 2 più alto
                                {
                                    //allora cerca la carta dello stesso seme
                                    int g;
                                    for (g = 0; g < 4; g++) {
                                        String semeCarta = GetSemeCarta(carteGioco3[k].substring(g * 3, g * 3 + 3));
                                        if (semeCarta.equals(seme))//se ha passato il test sul seme
                                        {
                                            cartamaxmaxchiele = carteGioco3[k].substring(g * 3, g * 3 + 3);   //settala come possibile chiele
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }//fine mazzetti CPU 3

                //poi cerca nelle scale dello stesso seme le carte che mancano
                chiele = "";
                // Without allow234, runs are searched only if both cartaminchiele and
                // cartamaxmaxchiele are empty, or both cartaminminchiele and cartamaxchiele are
                // empty. With allow234, any empty slot starts the search. Example without
                // allow234: numero 7 with the 6 and the 8 found and no 5 or 9 gives no run search,
                // and the 6-7-8 move below is made.
                if ((!allow234 && (((cartaminchiele.equals(""))
                        && (cartamaxmaxchiele.equals("")))
                        || ((cartaminminchiele.equals(""))
                        && (cartamaxchiele.equals(""))))) || (allow234 && (((cartaminminchiele.equals(""))
                        || (cartaminchiele.equals("")) || (cartamaxchiele.equals("")) ||
                        (cartamaxmaxchiele.equals(""))))))   //mancano carte per fare la scala
                {
                    for (k = 0; k < carteGioco1.length; k++)           //mazzetti CPU 1
                    {
                        if ((carteGioco1[k].length() / 3) >= 4)//se è un mazzetto da almeno 4 carte
                        {
                            if ((TipoMazzetto(carteGioco1[k])) == 2)//se è una scala allora vede se può prenderne una carta
                            {
                                // The run's suit is read from its first card only.
                                String semeScala = GetSemeCarta(carteGioco1[k].substring(0, 3));

                                if (semeScala.equals(seme)) {
                                    // The first card is checked before the last, and only one of
                                    // the two is added. The middle cards are looked at only when
                                    // neither end is within two of numero.
                                    if ((GetNumeroCarta(carteGioco1[k].substring(0, 3)) == numero - 1) ||
                                            (GetNumeroCarta(carteGioco1[k].substring(0, 3)) == numero - 2) ||
                                            (GetNumeroCarta(carteGioco1[k].substring(0, 3)) == numero + 1) ||
                                            (GetNumeroCarta(carteGioco1[k].substring(0, 3)) == numero + 2)) {
                                        //la prima carta della scala ha un numero vicino
                                        chiele = chiele + carteGioco1[k].substring(0, 3); //mettila in chiele
                                    } else if ((GetNumeroCarta(carteGioco1[k].substring(carteGioco1[k].length() - 3)) == numero - 1) ||
                                            (GetNumeroCarta(carteGioco1[k].substring(carteGioco1[k].length() - 3)) == numero - 2) ||
                                            (GetNumeroCarta(carteGioco1[k].substring(carteGioco1[k].length() - 3)) == numero + 1) ||
                                            (GetNumeroCarta(carteGioco1[k].substring(carteGioco1[k].length() - 3)) == numero + 2)) {
                                        //l'ultima carta della scala ha un numero vicino
                                        chiele = chiele + carteGioco1[k].substring(carteGioco1[k].length() - 3); //mettila in chiele
                                    } else {
                                        int numerocartegruppo = carteGioco1[k].length() / 3;  //sono i mazzetti delle carte
                                        int g;

                                        if (numerocartegruppo >= 7) //almeno 7 carte nella scala
                                        {
                                            // Indices run from 3 to count-4, so taking one middle
                                            // card leaves at least three cards on each side. With
                                            // 7 cards only index 3 is checked; with 9 cards,
                                            // indices 3 to 5. Unlike the first and last card,
                                            // several middle cards of one run can be added to
                                            // chiele.
                                            for (g = 3; g < (carteGioco1[k].length() / 3) - 3; g++) //controlla le carte centrali, escluse le prime tre e le ultime tre
                                            {
                                                if ((GetNumeroCarta(carteGioco1[k].substring(g * 3, g * 3 + 3)) == numero - 1) ||
                                                        (GetNumeroCarta(carteGioco1[k].substring(g * 3, g * 3 + 3)) == numero - 2) ||
                                                        (GetNumeroCarta(carteGioco1[k].substring(g * 3, g * 3 + 3)) == numero + 1) ||
                                                        (GetNumeroCarta(carteGioco1[k].substring(g * 3, g * 3 + 3)) == numero + 2)) {
                                                    chiele = chiele + carteGioco1[k].substring(g * 3, g * 3 + 3);
                                                }
                                            }
                                        }
                                    }
                                }
                                //le ha controllate tutte...
                            }
                        }
                    }      //fine mazzetti

                    // Same search as for carteGioco1. Cards from all three sources go into the one
                    // chiele.
                    for (k = 0; k < carteGioco2.length; k++) //mazzetti CPU 2
                    {
                        if ((carteGioco2[k].length()) / 3 >= 4)//se è un mazzetto da almeno 4 carte
                        {
                            if ((TipoMazzetto(carteGioco2[k])) == 2)//se è una scala allora vede se può prenderne una carta
                            {
                                String semeScala = GetSemeCarta(carteGioco2[k].substring(0, 3));
                                if (semeScala.equals(seme)) {
                                    if ((GetNumeroCarta(carteGioco2[k].substring(0, 3)) == numero - 1) ||
                                            (GetNumeroCarta(carteGioco2[k].substring(0, 3)) == numero - 2) ||
                                            (GetNumeroCarta(carteGioco2[k].substring(0, 3)) == numero + 1) ||
                                            (GetNumeroCarta(carteGioco2[k].substring(0, 3)) == numero + 2)) {
                                        //la prima carta della scala ha un numero vicino
                                        chiele = chiele + carteGioco2[k].substring(0, 3); //mettila in chiele
                                    } else if ((GetNumeroCarta(carteGioco2[k].substring(carteGioco2[k].length() - 3)) == numero - 1) ||
                                            (GetNumeroCarta(carteGioco2[k].substring(carteGioco2[k].length() - 3)) == numero - 2) ||
                                            (GetNumeroCarta(carteGioco2[k].substring(carteGioco2[k].length() - 3)) == numero + 1) ||
                                            (GetNumeroCarta(carteGioco2[k].substring(carteGioco2[k].length() - 3)) == numero + 2)) {
                                        //l'ultima carta della scala ha un numero vicino
                                        chiele = chiele + carteGioco2[k].substring(carteGioco2[k].length() - 3); //mettila in chiele
                                    } else {
                                        int numerocartegruppo = carteGioco2[k].length() / 3;  //sono i mazzetti delle carte
                                        int g;
                                        if (numerocartegruppo >= 7) //almeno 7 carte nella scala
                                        {
                                            for (g = 3; g < (carteGioco2[k].length() / 3) - 3; g++) //controlla le carte centrali, escluse le prime tre e le ultime tre
                                            {
                                                if ((GetNumeroCarta(carteGioco2[k].substring(g * 3, g * 3 + 3)) == numero - 1) ||
                                                        (GetNumeroCarta(carteGioco2[k].substring(g * 3, g * 3 + 3)) == numero - 2) ||
                                                        (GetNumeroCarta(carteGioco2[k].substring(g * 3, g * 3 + 3)) == numero + 1) ||
                                                        (GetNumeroCarta(carteGioco2[k].substring(g * 3, g * 3 + 3)) == numero + 2)) {
                                                    chiele = chiele + carteGioco2[k].substring(g * 3, g * 3 + 3);
                                                }
                                            }
                                        }
                                    }
                                }
                                //le ha controllate tutte...
                            }
                        }
                    }      //fine mazzetti

                    for (k = 0; k < carteGioco3.length; k++) //mazzetti CPU 3
                    {
                        if ((carteGioco3[k].length()) / 3 >= 4)//se è un mazzetto da almeno 4 carte
                        {
                            if ((TipoMazzetto(carteGioco3[k]))==2)//se è una scala allora vede se può prenderne una carta
                            {
                                String semeScala=GetSemeCarta(carteGioco3[k].substring(0,3));
                                if (semeScala.equals(seme)) {
                                    if ((GetNumeroCarta(carteGioco3[k].substring(0,3))==numero-1) ||
                                            (GetNumeroCarta(carteGioco3[k].substring(0,3))==numero-2) ||
                                            (GetNumeroCarta(carteGioco3[k].substring(0,3))==numero+1) ||
                                            (GetNumeroCarta(carteGioco3[k].substring(0,3))==numero+2))
                                    {
                                        //la prima carta della scala ha un numero vicino
                                        chiele=chiele+carteGioco3[k].substring(0,3); //mettila in chiele
                                    }
                                    else if ((GetNumeroCarta(carteGioco3[k].substring(carteGioco3[k].length()-3)) == numero-1) ||
                                            (GetNumeroCarta(carteGioco3[k].substring(carteGioco3[k].length()-3)) == numero-2) ||
                                            (GetNumeroCarta(carteGioco3[k].substring(carteGioco3[k].length()-3)) == numero+1) ||
                                            (GetNumeroCarta(carteGioco3[k].substring(carteGioco3[k].length()-3)) == numero+2))
                                    {
                                        //l'ultima carta della scala ha un numero vicino
                                        chiele=chiele+carteGioco3[k].substring(carteGioco3[k].length()-3); //mettila in chiele
                                    }
                                    else
                                    {
                                        int numerocartegruppo=(carteGioco3[k].length()) / 3;  //sono i mazzetti delle carte
                                        int g;
                                        if (numerocartegruppo>=7) //almeno 7 carte nella scala
                                        {
                                            for (g=3;g<((carteGioco3[k].length()) / 3)-3;g++) //controlla le carte centrali, escluse le prime tre e le ultime tre
                                            {
                                                if ((GetNumeroCarta(carteGioco3[k].substring(g*3,(g*3)+3)) == numero-1) ||
                                                        (GetNumeroCarta(carteGioco3[k].substring(g*3,(g*3)+3)) == numero-2) ||
                                                        (GetNumeroCarta(carteGioco3[k].substring(g*3,(g*3)+3)) == numero+1) ||
                                                        (GetNumeroCarta(carteGioco3[k].substring(g*3,(g*3)+3)) == numero+2)
                                                )
                                                {
                                                    chiele=chiele+carteGioco3[k].substring(g*3,(g*3)+3);
                                                }
                                            }
                                        }
                                    }
                                }
                                //le ha controllate tutte...
                            }
                        }
                    }      //fine mazzetti
                } else {
                    chiele = "";
                }

                // Drops run cards whose number equals that of a card already found in a four-card
                // group, so the same number is not taken twice. chiele is a chain of 3-character
                // codes, read three characters at a time.
                if (!chiele.equals("")) {
                    String scale = "";
                    int k2;
                    for (k2 = 0; k2 < chiele.length() / 3; k2++) {
                        if (!((GetNumeroCarta(chiele.substring(k2 * 3, (k2 * 3) + 3)) == GetNumeroCarta(cartaminchiele)) ||
                                (GetNumeroCarta(chiele.substring(k2 * 3, (k2 * 3) + 3)) == GetNumeroCarta(cartaminminchiele)) ||
                                (GetNumeroCarta(chiele.substring(k2 * 3, (k2 * 3) + 3)) == GetNumeroCarta(cartamaxchiele)) ||
                                (GetNumeroCarta(chiele.substring(k2 * 3, (k2 * 3) + 3)) == GetNumeroCarta(cartamaxmaxchiele))))
                        {
                            scale = scale + chiele.substring(k2 * 3, (k2 * 3) + 3);
                        }
                    }
                    chiele = scale;
                }

                // Pairs are tried in a fixed order: numero-1 with numero-2, then numero-1 with
                // numero+1, then numero+1 with numero+2. Run cards are used only when none of
                // these pairs is complete. The hand card always moves first with 0 and the taken
                // cards follow with -1. Lower cards are passed with true and higher ones with
                // false throughout.
                if (!((cartaminchiele.equals("")) || (cartaminminchiele.equals(""))))  //se ogni carta rende possibile la scala
                {
                    //allora spostale dai mazzetti al centro
                    MuoviCartaInMazzetto(carteCPU[i], 0, true);
                    // numero-1 is moved before numero-2, so each lower card follows the one just
                    // above it.
                    MuoviCartaInMazzetto(cartaminchiele, -1, true);
                    MuoviCartaInMazzetto(cartaminminchiele, -1, true);
                    return;
                } else if ((!((cartaminchiele.equals("")) || (cartamaxchiele.equals("")))))  //se ogni carta rende possibile la scala
                {
                    //allora spostale dai mazzetti al centro
                    MuoviCartaInMazzetto(carteCPU[i], 0, true);
                    MuoviCartaInMazzetto(cartaminchiele, -1, true);
                    MuoviCartaInMazzetto(cartamaxchiele, -1, false);
                    return;
                }//non serve controllare anche le altre scale
                else if (!((cartamaxchiele.equals("")) || (cartamaxmaxchiele.equals(""))))  //se ogni carta rende possibile la scala
                {
                    //allora spostale dai mazzetti al centro
                    MuoviCartaInMazzetto(carteCPU[i], 0, true);
                    MuoviCartaInMazzetto(cartamaxchiele, -1, false);
                    MuoviCartaInMazzetto(cartamaxmaxchiele, -1, false);
                    return;
                } else if (!(chiele.equals("")))  //completa la scala con una carta presa dalle scale
                {
                    // Each single filled slot is tried against the run cards in the order
                    // numero-1, numero+1, numero-2, numero+2. The first run card that fits is
                    // used. If none fits, the next hand card is tried.
                    if (!(cartaminchiele.equals(""))) {
                        int k2;
                        for (k2 = 0; k2 < chiele.length() / 3; k2++) {
                            // A run card fits either just below cartaminchiele or just above the
                            // hand card. Example: numero 7 with the 6 found takes a 5 (moved with
                            // true, after the 6) or an 8 (moved with false).
                            if ((GetNumeroCarta(chiele.substring(k2 * 3, (k2 * 3) + 3)) == GetNumeroCarta(cartaminchiele) - 1) ||
                                    (GetNumeroCarta(chiele.substring(k2 * 3, (k2 * 3) + 3)) == GetNumeroCarta(carteCPU[i]) + 1)) {
                                MuoviCartaInMazzetto(carteCPU[i], 0, true);
                                MuoviCartaInMazzetto(cartaminchiele, -1, true);
                                //controlla se bisogna metterla in basso o in alto
                                if ((GetNumeroCarta(chiele.substring(k2 * 3, (k2 * 3) + 3)) == GetNumeroCarta(cartaminchiele) - 1)) {
                                    MuoviCartaInMazzetto(chiele.substring(k2 * 3, (k2 * 3) + 3), -1, true);
                                } else {
                                    MuoviCartaInMazzetto(chiele.substring(k2 * 3, (k2 * 3) + 3), -1, false);
                                }
                                return;
                            }
                        }
                    }
                    if (!(cartamaxchiele.equals(""))) {
                        int k2;
                        for (k2 = 0; k2 < chiele.length() / 3; k2++) {
                            // Mirror of the numero-1 case. Example: numero 7 with the 8 found
                            // takes a 9 (moved with false, after the 8) or a 6 (moved with true).
                            if ((GetNumeroCarta(chiele.substring(k2 * 3, (k2 * 3) + 3)) == GetNumeroCarta(carteCPU[i]) - 1) ||
                                    (GetNumeroCarta(chiele.substring(k2 * 3, (k2 * 3) + 3)) == GetNumeroCarta(cartamaxchiele) + 1)) {
                                MuoviCartaInMazzetto(carteCPU[i], 0, true);
                                MuoviCartaInMazzetto(cartamaxchiele, -1, false);
                                //controlla se bisogna metterla in basso o in alto
                                if ((GetNumeroCarta(chiele.substring(k2 * 3, (k2 * 3) + 3)) == GetNumeroCarta(cartamaxchiele) + 1)) {
                                    MuoviCartaInMazzetto(chiele.substring(k2 * 3, (k2 * 3) + 3), -1, false);
                                } else {
                                    MuoviCartaInMazzetto(chiele.substring(k2 * 3, (k2 * 3) + 3), -1, true);
                                }
                                return;
                            }
                        }
                    }
                    if (!(cartaminminchiele.equals(""))) {
                        int k2;
                        for (k2 = 0; k2 < chiele.length() / 3; k2++) {
                            // The run card must fill the gap between cartaminminchiele and the
                            // hand card. Example: numero 7 and a 5 found need a 6, and the 6 is
                            // moved before the 5.
                            if (GetNumeroCarta(chiele.substring(k2 * 3, (k2 * 3) + 3)) == GetNumeroCarta(cartaminminchiele)+1) {
                                MuoviCartaInMazzetto(carteCPU[i], 0, true);
                                MuoviCartaInMazzetto(chiele.substring(k2 * 3, (k2 * 3) + 3), -1, true);
                                MuoviCartaInMazzetto(cartaminminchiele, -1, true);
                                return;
                            }
                        }
                    }
                    if (!(cartamaxmaxchiele.equals(""))) {
                        int k2;
                        for (k2 = 0; k2 < chiele.length() / 3; k2++) {
                            // The run card must fill the gap between the hand card and
                            // cartamaxmaxchiele. Example: numero 7 and a 9 found need an 8, and
                            // the 8 is moved before the 9.
                            if (GetNumeroCarta(chiele.substring(k2 * 3, (k2 * 3) + 3)) == GetNumeroCarta(cartamaxmaxchiele)-1) {
                                MuoviCartaInMazzetto(carteCPU[i], 0, true);
                                MuoviCartaInMazzetto(chiele.substring(k2 * 3, (k2 * 3) + 3), -1, false);
                                MuoviCartaInMazzetto(cartamaxmaxchiele, -1, false);
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

}
