package com.ralvero;
import android.opengl.GLSurfaceView;

/**
 * Holds the CPU hand and three groups of table piles. Cards are 3-character codes, and a pile is
 * its cards' codes joined into one string.
 */
public class GameRenderer implements GLSurfaceView.Renderer
{
    String[] carteCPU1;
    /**
     * Each entry is one pile. Card m of a pile is substring(m*3, m*3+3), and length()/3 is its
     * card count.
     */
    String[] carteGioco1;
    String[] carteGioco2;
    String[] carteGioco3;
    int turno_play;
    boolean allow234;
    /**
     * Each entry is a single 3-character card code, so strings built by joining entries can be
     * split back with substring(m*3, m*3+3).
     */
    String[] carteCPU;


    //********************** INIZIO ATTACCO *************************************

    private void CPUscartaTrisQuatris()
    {
        int i,m,k,ii,mm;
        boolean trovato = false;
        String temp;
        //Cerca se ci sono carte che possono fare Tris o Quatris, le mette alla fine della stringa e scarta
        for(i=0; i< carteCPU.length; i++)
        {
            trovato = true;
            temp = carteCPU[i];
            // The scan also meets card i itself. Its suit is already the first code in temp, so it
            // is not added twice. Any card of the same number whose suit is already in temp is
            // skipped, so temp holds at most one card per suit.
            for(k=0;k< carteCPU.length;k++)
            {
                if(GetNumeroCarta(carteCPU[k]) == GetNumeroCarta(carteCPU[i]))
                {
                    trovato = true;
                    for(m=0;m<(temp.length() / 3);m++)
                    {
                        if(GetSemeCarta(carteCPU[k]).equals(GetSemeCarta(temp.substring(m*3,(m*3)+3)))) { trovato = false; break; }
                    }
                    if(trovato == true) { temp = temp + carteCPU[k]; }
                }
            }
            // Example: three 7s of different suits plus a second 7 of one of those suits give 9
            // characters. That is 3 cards, enough to lay down, and the repeated suit is left out.
            if((temp.length() / 3) >= 3)
            {
                mm = 0;
                // The first card goes with 0 and true, the others with -1 and false. Only the
                // first group found is laid per call, and the loops do not go on after the moves.
                MuoviCartaInMazzetto(temp.substring(0,3),mm,true);
                for(ii=1;ii<(temp.length() / 3);ii++)
                {
                    MuoviCartaInMazzetto(temp.substring(ii*3,ii*3+3),-1,false);
                }
                return;
            }
        }
    }

    // *** Attacca le carte ai mazzetti sulla pila
    private void CPUattaccaUnaCartaA1()
    {
        // Tries each hand card against each pile of carteGioco1 and makes at most one move, then
        // returns. The target k + 600 names pile k of this group, so pile 4 is 604. A2 uses 700
        // and A3 uses 800, so k must stay below 100 for the ranges not to overlap.
        int i,k;
        int numero_carta, tipo_mazzo;
        String seme_carta;
        boolean trovato = false;
        for(i=0;i< carteCPU.length;i++)
        {
            // Number and suit come from the index form turno_play*100 + i (turn 2, position 5
            // gives 205), while the card moved is carteCPU[i]. Both must name the same card.
            numero_carta = GetNumeroCarta((turno_play *100) + i);
            seme_carta = GetSemeCarta((turno_play *100) + i);
            for(k = 0;k<carteGioco1.length;k++)
            {
                tipo_mazzo = TipoMazzetto(carteGioco1[k]);

                trovato = false;
                switch (tipo_mazzo)
                {
                    case 1: //TRIS:
                        // Each pile reached here is read with substring(0,3), so it must hold at
                        // least one card code.
                        if (numero_carta == GetNumeroCarta(carteGioco1[k].substring(0,3)))
                        {
                            //Se il mazzo non contiene ancora il seme della carta, l'attacca a quel mazzo
                            trovato = false;
                            int m;
                            for(m=0;m<(carteGioco1[k].length()/3);m++)
                            {
                                if (seme_carta.equals(GetSemeCarta(carteGioco1[k].substring(m*3,(m*3)+3))))
                                {
                                    trovato = true;
                                    break;
                                }
                            }
                            // A card is added to a tris only if no card of its suit is there yet.
                            if(trovato == false)
                            {
                                MuoviCartaInMazzetto(carteCPU[i], k + 600, false);
                                return;
                            }
                        }
                        break;
                    case 2: //SEQUENZA:
                        if(allow234 ==false) {
                            // Without allow234, a run of 14 or more cards takes no more cards. A
                            // run of 13 cards (39 characters) still does.
                            if (carteGioco1[k].length() / 3 < 14) {
                                // A card fits one below the first card or one above the last, and
                                // only in the suit of the first card.
                                if ((numero_carta == (GetNumeroCarta(carteGioco1[k].substring(0, 3)) - 1)) ||
                                        (numero_carta == (GetNumeroCarta(carteGioco1[k].substring(carteGioco1[k].length() - 3)) + 1))) {
                                    //Se la sequenza contiene il seme di quella carta, l'attacca a quella sequenza
                                    if (seme_carta.equals(GetSemeCarta(carteGioco1[k].substring(0, 3)))) {
                                        // A 2 goes only in front of a 3. A 2 that would follow a
                                        // trailing ace passes the outer test but is not attached.
                                        if (numero_carta == 2) {
                                            if (GetNumeroCarta(carteGioco1[k].substring(0, 3)) == 3) {
                                                MuoviCartaInMazzetto(carteCPU[i], k + 600, true);
                                                return;
                                            }
                                        } else if (numero_carta == (GetNumeroCarta(carteGioco1[k].substring(0, 3)) - 1)) {
                                            // true puts the card in front of the run; false puts
                                            // it after the last card.
                                            MuoviCartaInMazzetto(carteCPU[i], k + 600, true);
                                            return;
                                        } else {
                                            MuoviCartaInMazzetto(carteCPU[i], k + 600, false);
                                            return;
                                        }
                                    }
                                }
                                // An ace also fits after a run ending in a king, of the first
                                // card's suit.
                                if (numero_carta == 1) {
                                    if ((GetNumeroCarta(carteGioco1[k].substring(carteGioco1[k].length() - 3)) == 13) &&
                                            (seme_carta.equals(GetSemeCarta(carteGioco1[k].substring(0, 3))))) {
                                        MuoviCartaInMazzetto(carteCPU[i], k + 600, false);
                                        return;
                                    }
                                }
                            }
                        }
                        else
                        {
                            // With allow234 there is no length cap, and a 2 may follow a trailing
                            // ace.
                            if ((numero_carta == (GetNumeroCarta(carteGioco1[k].substring(0, 3)) - 1)) ||
                                    (numero_carta == (GetNumeroCarta(carteGioco1[k].substring(carteGioco1[k].length() - 3)) + 1)))
                            {
                                //Se la sequenza contiene il seme di quella carta, l'attacca a quella sequenza
                                if (seme_carta.equals(GetSemeCarta(carteGioco1[k].substring(0, 3))))
                                {
                                    if (numero_carta == (GetNumeroCarta(carteGioco1[k].substring(0,3))-1)) { MuoviCartaInMazzetto(carteCPU[i], k+600, true); return; }
                                    else { MuoviCartaInMazzetto(carteCPU[i], k+600, false); return; }
                                }
                            }
                            if (numero_carta == 1)
                            {
                                if ((GetNumeroCarta(carteGioco1[k].substring(carteGioco1[k].length() - 3)) == 13) &&
                                        (seme_carta.equals(GetSemeCarta(carteGioco1[k].substring(0, 3)))))
                                {
                                    MuoviCartaInMazzetto(carteCPU[i], k+600, false);
                                    return;
                                }
                            }
                            // A king may also go in front of a run that starts with an ace of its
                            // suit.
                            if (numero_carta == 13)
                            {
                                if ((GetNumeroCarta(carteGioco1[k].substring(0,3)) == 1) &&
                                        (seme_carta.equals(GetSemeCarta(carteGioco1[k].substring(0, 3)))))
                                {
                                    MuoviCartaInMazzetto(carteCPU[i], k+600, true);
                                    return;
                                }
                            }
                        }
                        break;
                }
            }
        }
    }

    /**
     * Same rules as CPUattaccaUnaCartaA1, applied to carteGioco2 with targets k + 700.
     */
    private void CPUattaccaUnaCartaA2()
    {
        int i,k;
        int numero_carta, tipo_mazzo;
        String seme_carta;
        boolean trovato = false;
        for(i=0;i< carteCPU.length;i++)
        {
            numero_carta = GetNumeroCarta((turno_play *100) + i);
            seme_carta = GetSemeCarta((turno_play *100) + i);
            for(k = 0;k<carteGioco2.length;k++)
            {
                tipo_mazzo = TipoMazzetto(carteGioco2[k]);

                trovato = false;
                switch (tipo_mazzo)
                {
                    case 1: //TRIS:
                        if (numero_carta == GetNumeroCarta(carteGioco2[k].substring(0,3)))
                        {
                            //Se il mazzo non contiene ancora il seme della carta, l'attacca a quel mazzo
                            trovato = false;
                            int m;
                            for(m=0;m<(carteGioco2[k].length()/3);m++)
                            {
                                if (seme_carta.equals(GetSemeCarta(carteGioco2[k].substring(m*3,(m*3)+3))))
                                {
                                    trovato = true;
                                    break;
                                }
                            }
                            if(trovato == false)
                            {
                                // Target k + 700 names pile k of carteGioco2, so pile 3 is 703.
                                MuoviCartaInMazzetto(carteCPU[i], k + 700, false);
                                return;
                            }
                        }
                        break;
                    case 2: //SEQUENZA:
                        if(allow234 == false) {
                            if (carteGioco2[k].length() / 3 < 14) {
                                if ((numero_carta == (GetNumeroCarta(carteGioco2[k].substring(0, 3)) - 1)) ||
                                        (numero_carta == (GetNumeroCarta(carteGioco2[k].substring(carteGioco2[k].length() - 3)) + 1))) {
                                    //Se la sequenza contiene il seme di quella carta, l'attacca a quella sequenza
                                    if (seme_carta.equals(GetSemeCarta(carteGioco2[k].substring(0, 3)))) {
                                        if (numero_carta == 2) {
                                            if (GetNumeroCarta(carteGioco2[k].substring(0, 3)) == 3) {
                                                MuoviCartaInMazzetto(carteCPU[i], k + 700, true);
                                                return;
                                            }
                                        } else if (numero_carta == (GetNumeroCarta(carteGioco2[k].substring(0, 3)) - 1)) {
                                            MuoviCartaInMazzetto(carteCPU[i], k + 700, true);
                                            return;
                                        } else {
                                            MuoviCartaInMazzetto(carteCPU[i], k + 700, false);
                                            return;
                                        }
                                    }
                                }
                                if (numero_carta == 1) {
                                    if ((GetNumeroCarta(carteGioco2[k].substring(carteGioco2[k].length() - 3)) == 13) &&
                                            (seme_carta.equals(GetSemeCarta(carteGioco2[k].substring(0, 3))))) {
                                        MuoviCartaInMazzetto(carteCPU[i], k + 700, false);
                                        return;
                                    }
                                }
                            }
                        }
                        else
                        {
                            if ((numero_carta == (GetNumeroCarta(carteGioco2[k].substring(0, 3)) - 1)) ||
                                    (numero_carta == (GetNumeroCarta(carteGioco2[k].substring(carteGioco2[k].length() - 3)) + 1)))
                            {
                                //Se la sequenza contiene il seme di quella carta, l'attacca a quella sequenza
                                if (seme_carta.equals(GetSemeCarta(carteGioco2[k].substring(0, 3))))
                                {
                                    if (numero_carta == (GetNumeroCarta(carteGioco2[k].substring(0,3))-1)) { MuoviCartaInMazzetto(carteCPU[i], k+700, true); return; }
                                    else { MuoviCartaInMazzetto(carteCPU[i], k+700, false); return; }
                                }
                            }
                            if (numero_carta == 1)
                            {
                                if ((GetNumeroCarta(carteGioco2[k].substring(carteGioco2[k].length() - 3)) == 13) &&
                                        (seme_carta.equals(GetSemeCarta(carteGioco2[k].substring(0, 3)))))
                                {
                                    MuoviCartaInMazzetto(carteCPU[i], k+700, false);
                                    return;
                                }
                            }
                            if (numero_carta == 13)
                            {
                                if ((GetNumeroCarta(carteGioco2[k].substring(0,3)) == 1) &&
                                        (seme_carta.equals(GetSemeCarta(carteGioco2[k].substring(0, 3)))))
                                {
                                    MuoviCartaInMazzetto(carteCPU[i], k+700, true);
                                    return;
                                }
                            }
                        }
                        break;

                }
            }
        }
    }

    /**
     * Same rules as CPUattaccaUnaCartaA1, applied to carteGioco3 with targets k + 800.
     */
    private void CPUattaccaUnaCartaA3()
    {
        int i,k;
        int numero_carta, tipo_mazzo;
        String seme_carta;
        boolean trovato = false;
        for(i=0;i< carteCPU.length;i++)
        {
            numero_carta = GetNumeroCarta((turno_play *100) + i);
            seme_carta = GetSemeCarta((turno_play *100) + i);
            for(k = 0;k<carteGioco3.length;k++)
            {
                tipo_mazzo = TipoMazzetto(carteGioco3[k]);

                trovato = false;
                switch (tipo_mazzo)
                {
                    case 1: //TRIS:
                        if (numero_carta == GetNumeroCarta(carteGioco3[k].substring(0,3)))
                        {
                            //Se il mazzo non contiene ancora il seme della carta, l'attacca a quel mazzo
                            trovato = false;
                            int m;
                            for(m=0;m<(carteGioco3[k].length()/3);m++)
                            {
                                if (seme_carta.equals(GetSemeCarta(carteGioco3[k].substring(m*3,(m*3)+3))))
                                {
                                    trovato = true;
                                    break;
                                }
                            }
                            if(trovato == false)
                            {
                                // Target k + 800 names pile k of carteGioco3, so pile 3 is 803.
                                MuoviCartaInMazzetto(carteCPU[i], k + 800, false);
                                return;
                            }
                        }
                        break;
                    case 2: //SEQUENZA:
                        if(allow234 == false) {
                            if (carteGioco3[k].length() / 3 < 14) {
                                if ((numero_carta == (GetNumeroCarta(carteGioco3[k].substring(0, 3)) - 1)) ||
                                        (numero_carta == (GetNumeroCarta(carteGioco3[k].substring(carteGioco3[k].length() - 3)) + 1))) {
                                    //Se la sequenza contiene il seme di quella carta, l'attacca a quella sequenza
                                    if (seme_carta.equals(GetSemeCarta(carteGioco3[k].substring(0, 3)))) {
                                        if (numero_carta == 2) {
                                            if (GetNumeroCarta(carteGioco3[k].substring(0, 3)) == 3) {
                                                MuoviCartaInMazzetto(carteCPU[i], k + 800, true);
                                                return;
                                            }
                                        } else if (numero_carta == (GetNumeroCarta(carteGioco3[k].substring(0, 3)) - 1)) {
                                            MuoviCartaInMazzetto(carteCPU[i], k + 800, true);
                                            return;
                                        } else {
                                            MuoviCartaInMazzetto(carteCPU[i], k + 800, false);
                                            return;
                                        }
                                    }
                                }
                                if (numero_carta == 1) {
                                    if ((GetNumeroCarta(carteGioco3[k].substring(carteGioco3[k].length() - 3)) == 13) &&
                                            (seme_carta.equals(GetSemeCarta(carteGioco3[k].substring(0, 3))))) {
                                        MuoviCartaInMazzetto(carteCPU[i], k + 800, false);
                                        return;
                                    }
                                }
                            }
                        }
                        else
                        {
                            if ((numero_carta == (GetNumeroCarta(carteGioco3[k].substring(0, 3)) - 1)) ||
                                    (numero_carta == (GetNumeroCarta(carteGioco3[k].substring(carteGioco3[k].length() - 3)) + 1)))
                            {
                                //Se la sequenza contiene il seme di quella carta, l'attacca a quella sequenza
                                if (seme_carta.equals(GetSemeCarta(carteGioco3[k].substring(0, 3))))
                                {
                                    if (numero_carta == (GetNumeroCarta(carteGioco3[k].substring(0,3))-1)) { MuoviCartaInMazzetto(carteCPU[i], k+800, true); return; }
                                    else { MuoviCartaInMazzetto(carteCPU[i], k+800, false); return; }
                                }
                            }
                            if (numero_carta == 1)
                            {
                                if ((GetNumeroCarta(carteGioco3[k].substring(carteGioco3[k].length() - 3)) == 13) &&
                                        (seme_carta.equals(GetSemeCarta(carteGioco3[k].substring(0, 3)))))
                                {
                                    MuoviCartaInMazzetto(carteCPU[i], k+800, false);
                                    return;
                                }
                            }
                            if (numero_carta == 13)
                            {
                                if ((GetNumeroCarta(carteGioco3[k].substring(0,3)) == 1) &&
                                        (seme_carta.equals(GetSemeCarta(carteGioco3[k].substring(0, 3)))))
                                {
                                    MuoviCartaInMazzetto(carteCPU[i], k+800, true);
                                    return;
                                }
                            }
                        }
                        break;
                }
            }
        }
    }

    //Cerca di dividere le sequenze tra mazzetti distinti
    private void CPUattaccaUnaCartaB1()
    {
        // Looks in carteGioco1 for a pile of at least 5 cards whose first card has the hand card's
        // suit and an inner card of the same number. It then splits the pile there and places the
        // hand card, making at most one move. The pile type is not checked, only the suit of the
        // first card.
        int i,k,m;
        int numero_carta;
        String seme_carta;
        for(i=0;i< carteCPU.length;i++)
        {
            numero_carta = GetNumeroCarta((turno_play *100)+i);
            seme_carta = GetSemeCarta((turno_play * 100)+i);
            for(k = 0;k<carteGioco1.length;k++)
            {

                if((carteGioco1[k].length() / 3) >= 5)
                {
                    if((GetSemeCarta(carteGioco1[k].substring(0,3)).equals(seme_carta)))
                    {
                        // m runs from 2 to count-3, so the matched card always has at least two
                        // cards before and after it. A 5-card pile tests only m = 2, and a 7-card
                        // pile tests m = 2 to 4.
                        for(m=2;m<(carteGioco1[k].length() / 3)-2;m++)
                        {
                            if(GetNumeroCarta(carteGioco1[k].substring(m*3,(m*3)+3)) == numero_carta)
                            {
                                //divide il mazzetto sulla carta m
                                DividiMazzetto(carteGioco1[k].substring(m*3,(m*3)+3));
                                //attacca la carta in mano al mazzetto indicato da -2
                                MuoviCartaInMazzetto(carteCPU[i], -2, true);
                                // The loops do not go on after the split and the move.
                                return;
                            }
                        }
                    }

                }
            }
        }
    }

    //Cerca di dividere le sequenze tra mazzetti distinti
    private void CPUattaccaUnaCartaB2()
    {
        // Same search as CPUattaccaUnaCartaB1, over the piles of carteGioco2.
        int i,k,m;
        int numero_carta;
        String seme_carta;
        for(i=0;i< carteCPU.length;i++)
        {
            numero_carta = GetNumeroCarta((turno_play *100)+i);
            seme_carta = GetSemeCarta((turno_play * 100)+i);
            for(k = 0;k<carteGioco2.length;k++)
            {

                if((carteGioco2[k].length() / 3) >= 5)
                {
                    if((GetSemeCarta(carteGioco2[k].substring(0,3)).equals(seme_carta)))
                    {
                        // As in B1, only inner cards with two cards on each side are tried: m = 2
                        // only for a 5-card pile.
                        for(m=2;m<(carteGioco2[k].length() / 3)-2;m++)
                        {
                            if(GetNumeroCarta(carteGioco2[k].substring(m*3,(m*3)+3)) == numero_carta)
                            {
                                //divide il mazzetto sulla carta m
                                DividiMazzetto(carteGioco2[k].substring(m*3,(m*3)+3));
                                //attacca la carta in mano al mazzetto indicato da -2
                                MuoviCartaInMazzetto(carteCPU[i], -2, true);
                                return;
                            }
                        }
                    }

                }
            }
        }
    }

    //Cerca di dividere le sequenze tra mazzetti distinti
    private void CPUattaccaUnaCartaB3()
    {
        // Same search as CPUattaccaUnaCartaB1, over the piles of carteGioco3.
        int i,k,m;
        int numero_carta;
        String seme_carta;
        for(i=0;i< carteCPU.length;i++)
        {
            numero_carta = GetNumeroCarta((turno_play *100)+i);
            seme_carta = GetSemeCarta((turno_play * 100)+i);
            for(k = 0;k<carteGioco3.length;k++)
            {

                if((carteGioco3[k].length() / 3) >= 5)
                {
                    if((GetSemeCarta(carteGioco3[k].substring(0,3)).equals(seme_carta)))
                    {
                        // As in B1, only inner cards with two cards on each side are tried: m = 2
                        // only for a 5-card pile.
                        for(m=2;m<(carteGioco3[k].length() / 3)-2;m++)
                        {
                            if(GetNumeroCarta(carteGioco3[k].substring(m*3,(m*3)+3)) == numero_carta)
                            {
                                //divide il mazzetto sulla carta m
                                DividiMazzetto(carteGioco3[k].substring(m*3,(m*3)+3));
                                //attacca la carta in mano al mazzetto indicato da -2
                                MuoviCartaInMazzetto(carteCPU[i], -2, true);
                                return;
                            }
                        }
                    }

                }
            }
        }
    }

    //********************** FINE ATTACCO *************************************
}
