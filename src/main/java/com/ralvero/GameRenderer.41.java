package com.ralvero;
import android.opengl.GLSurfaceView;

/**
 * Renderer whose shown part holds the CPU hand, three sets of table groups, and CPU moves that
 * break a four-card table group of type 2 to form three cards of one number with a CPU pair.
 */
public class GameRenderer implements GLSurfaceView.Renderer {
	/**
	 * Each element is one card as a three-character code, whose number and suit are read through
	 * GetNumeroCarta and GetSemeCarta.
	 */
	String[] carteCPU;
	String[] carteCPU1;
	/**
	 * Each element is one table group stored as its cards joined three characters apiece, so card
	 * p sits at substring(p*3, p*3+3).
	 */
	String[] carteGioco1;
	String[] carteGioco2;
	String[] carteGioco3;

	/**
	 * In G1, when true, a 1 can be followed by a 2 and preceded by a 13. A 13 is followed by a 1
	 * either way.
	 */
	boolean allow234;

	/**
	 * Builds a pair from the CPU hand: same number, two different suits. It then looks in
	 * carteGioco1 for a four-card type-2 group whose second or third card has that number in a
	 * third suit. If the cards left over can all be placed, it moves the pair and that card into a
	 * new group. At most one move per call.
	 */
	private void CPUscartaTrisMancatoF1_H()
{
    int i=0; int j=0; int k=0; int n=0; int x=0;
    boolean _OKesporta=false;
    String etichetteTesto="";
    String strTemp="";
    String strSettoreCPU="";
    String strComare="";
    String strComare2="";

        // Each CPU card is tried in turn as the first card of the pair.
        for (i=0;i<carteCPU.length;i++)
        {
            //carte della CPU con lo stesso numero e semi diversi
            etichetteTesto=carteCPU[i];
            // k also reaches i, but the seed's suit is already in etichetteTesto, so it is never
            // added twice. A second card of an already collected suit is skipped the same way.
            for (k=0;k<carteCPU.length;k++)
            {
                if (GetNumeroCarta(carteCPU[k])==GetNumeroCarta(carteCPU[i]))
                {
                    _OKesporta=true;
                    for (x=0;x<(etichetteTesto.length()/3);x++)
                    {
                        if (GetSemeCarta(carteCPU[k]).equals(GetSemeCarta(etichetteTesto.substring((x*3),((x*3)+3)))))
                        {
                            _OKesporta=false;
                            break;
                        }
                    }
                    if (_OKesporta==true)
                    {
                        etichetteTesto=etichetteTesto+carteCPU[k];
                    }
                }
            }
            // Exactly two suits are needed. Two cards of suits a and b give 6 characters, and 6/3
            // = 2. A card of a third suit makes 9/3 = 3, and this seed is skipped.
            if((etichetteTesto.length()/3)==2)
            {
                for (n=0;n<carteGioco1.length;n++)
                {
                    // Integer division, so strings of 12 to 14 characters pass. The substrings
                    // below assume four cards.
                    if (carteGioco1[n].length()/3==(4))
                    {
                        if (TipoMazzetto(carteGioco1[n])==2)
                        {
                            strSettoreCPU="";
                            //solo la prima carta centrale con lo stesso numero viene considerata
                            for (j=1;j<(3);j++)
                            {
                                // Only the two inner positions are tried, so taking the card out
                                // leaves pieces on both sides.
                                if (GetNumeroCarta(carteGioco1[n].substring((j*3),((j*3)+3)))==GetNumeroCarta(etichetteTesto.substring(0,3)))
                                {
                                    _OKesporta=true;
                                    // The table card must differ in suit from both pair cards, or
                                    // the three would not have three suits.
                                    for (x=0;x<(2);x++)
                                    {
                                        if (GetSemeCarta(carteGioco1[n].substring((j*3),((j*3)+3))).equals(GetSemeCarta(etichetteTesto.substring((x*3),((x*3)+3)))))
                                        {
                                            _OKesporta=false;
                                            break;
                                        }
                                    }
                                    if (_OKesporta==true)
                                    {
                                        strSettoreCPU=carteGioco1[n].substring((j*3),((j*3)+3));
                                    }
                                    // The loop stops at the first inner card of that number even
                                    // when its suit clashes. The other inner position is then not
                                    // tried and strSettoreCPU stays empty.
                                    break;
                                }
                            }

                            // Empty means this group gives no usable card, and the next group is
                            // tried.
                            if (!strSettoreCPU.equals(""))
                            {
                                // Taking position 1 leaves card 0 alone and cards 2 and 3 as two.
                                if (carteGioco1[n].substring(3,6).equals(strSettoreCPU))
                                {
                                    // substring(9) runs to the end of the string, which for 12
                                    // characters is the fourth card.
                                    strTemp=carteGioco1[n].substring(0,3); strComare=carteGioco1[n].substring(6,9); strComare2=carteGioco1[n].substring(9);

                                    // The calls with true decide whether anything moves, and the
                                    // same calls with false follow only after the move. Because &&
                                    // short-circuits, the checks after the first failure are not
                                    // made.
                                    if (SistemaCarta(strTemp,true)==true && SistemaCarta(strComare,true)==true && SistemaCarta(strComare2,true)==true)
                                    {
                                        // The first pair card is moved with 0,true and the other
                                        // two with -1,false, so this call must stay first.
                                        MuoviCartaInMazzetto(etichetteTesto.substring(0,3),0,true);
                                        MuoviCartaInMazzetto(etichetteTesto.substring(3),-1,false);
                                        MuoviCartaInMazzetto(strSettoreCPU,-1,false);

                                        // Leftovers are placed only after the three cards have
                                        // left the group, with the same split that passed the
                                        // check.
                                        SistemaCarta(strTemp,false); SistemaCarta(strComare,false); SistemaCarta(strComare2,false);

                                        // One move is made per call, so no later group or seed is
                                        // tried.
                                        return;
                                    }
                                    else
                                    {
                                        // Fallback: card 0 on its own, with cards 2 and 3 kept
                                        // together as a sequence.
                                        if (SistemaCarta(strTemp,true)==true && SistemaSequenza(strComare,strComare2,true)==true)
                                        {
                                            MuoviCartaInMazzetto(etichetteTesto.substring(0,3),0,true);
                                            MuoviCartaInMazzetto(etichetteTesto.substring(3),-1,false);
                                            MuoviCartaInMazzetto(strSettoreCPU,-1,false);

                                            SistemaCarta(strTemp,false); SistemaSequenza(strComare,strComare2,false);
                                            return;
                                        }
                                    }
                                }
                                else if (carteGioco1[n].substring(6,9).equals(strSettoreCPU))
                                {
                                    // Taking position 2 leaves cards 0 and 1 as two and card 3
                                    // alone.
                                    strTemp=carteGioco1[n].substring(0,3); strComare=carteGioco1[n].substring(3,6); strComare2=carteGioco1[n].substring(9);

                                    if (SistemaCarta(strTemp,true)==true && SistemaCarta(strComare,true)==true && SistemaCarta(strComare2,true)==true)
                                    {
                                        MuoviCartaInMazzetto(etichetteTesto.substring(0,3),0,true);
                                        MuoviCartaInMazzetto(etichetteTesto.substring(3),-1,false);
                                        MuoviCartaInMazzetto(strSettoreCPU,-1,false);

                                        SistemaCarta(strTemp,false); SistemaCarta(strComare,false); SistemaCarta(strComare2,false);

                                        return;
                                    }
                                    else
                                    {
                                        // Fallback: cards 0 and 1 kept together as a sequence,
                                        // with card 3 on its own.
                                        if (SistemaSequenza(strTemp,strComare,true)==true && SistemaCarta(strComare2,true)==true)
                                        {
                                            MuoviCartaInMazzetto(etichetteTesto.substring(0,3),0,true);
                                            MuoviCartaInMazzetto(etichetteTesto.substring(3),-1,false);
                                            MuoviCartaInMazzetto(strSettoreCPU,-1,false);

                                            SistemaSequenza(strTemp,strComare,false); SistemaCarta(strComare2,false);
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



    /**
     * Same search and moves as CPUscartaTrisMancatoF1_H, on the groups in carteGioco2.
     */
    private void CPUscartaTrisMancatoF2_H()
{
    int i=0; int j=0; int k=0; int n=0; int x=0;
    boolean _OKesporta=false;
    String etichetteTesto="";
    String strTemp="";
    String strSettoreCPU="";
    String strComare="";
    String strComare2="";

        for (i=0;i<carteCPU.length;i++)
        {
            //carte della CPU con lo stesso numero e semi diversi
            etichetteTesto=carteCPU[i];
            for (k=0;k<carteCPU.length;k++)
            {
                if (GetNumeroCarta(carteCPU[k])==GetNumeroCarta(carteCPU[i]))
                {
                    _OKesporta=true;
                    for (x=0;x<(etichetteTesto.length()/3);x++)
                    {
                        if (GetSemeCarta(carteCPU[k]).equals(GetSemeCarta(etichetteTesto.substring((x*3),((x*3)+3)))))
                        {
                            _OKesporta=false;
                            break;
                        }
                    }
                    if (_OKesporta==true)
                    {
                        etichetteTesto=etichetteTesto+carteCPU[k];
                    }
                }
            }
            if((etichetteTesto.length()/3)==2)
            {
                for (n=0;n<carteGioco2.length;n++)
                {
                    if (carteGioco2[n].length()/3==(4))
                    {
                        if (TipoMazzetto(carteGioco2[n])==2)
                        {
                            strSettoreCPU="";
                            //solo la prima carta centrale con lo stesso numero viene considerata
                            for (j=1;j<(3);j++)
                            {
                                if (GetNumeroCarta(carteGioco2[n].substring((j*3),((j*3)+3)))==GetNumeroCarta(etichetteTesto.substring(0,3)))
                                {
                                    _OKesporta=true;
                                    for (x=0;x<(2);x++)
                                    {
                                        if (GetSemeCarta(carteGioco2[n].substring((j*3),((j*3)+3))).equals(GetSemeCarta(etichetteTesto.substring((x*3),((x*3)+3)))))
                                        {
                                            _OKesporta=false;
                                            break;
                                        }
                                    }
                                    if (_OKesporta==true)
                                    {
                                        strSettoreCPU=carteGioco2[n].substring((j*3),((j*3)+3));
                                    }
                                    break;
                                }
                            }

                            if (!strSettoreCPU.equals(""))
                            {
                                if (carteGioco2[n].substring(3,6).equals(strSettoreCPU))
                                {
                                    strTemp=carteGioco2[n].substring(0,3); strComare=carteGioco2[n].substring(6,9); strComare2=carteGioco2[n].substring(9);

                                    if (SistemaCarta(strTemp,true)==true && SistemaCarta(strComare,true)==true && SistemaCarta(strComare2,true)==true)
                                    {
                                        MuoviCartaInMazzetto(etichetteTesto.substring(0,3),0,true);
                                        MuoviCartaInMazzetto(etichetteTesto.substring(3),-1,false);
                                        MuoviCartaInMazzetto(strSettoreCPU,-1,false);

                                        SistemaCarta(strTemp,false); SistemaCarta(strComare,false); SistemaCarta(strComare2,false);

                                        return;
                                    }
                                    else
                                    {
                                        if (SistemaCarta(strTemp,true)==true && SistemaSequenza(strComare,strComare2,true)==true)
                                        {
                                            MuoviCartaInMazzetto(etichetteTesto.substring(0,3),0,true);
                                            MuoviCartaInMazzetto(etichetteTesto.substring(3),-1,false);
                                            MuoviCartaInMazzetto(strSettoreCPU,-1,false);

                                            SistemaCarta(strTemp,false); SistemaSequenza(strComare,strComare2,false);
                                            return;
                                        }
                                    }
                                }
                                else if (carteGioco2[n].substring(6,9).equals(strSettoreCPU))
                                {
                                    strTemp=carteGioco2[n].substring(0,3); strComare=carteGioco2[n].substring(3,6); strComare2=carteGioco2[n].substring(9);

                                    if (SistemaCarta(strTemp,true)==true && SistemaCarta(strComare,true)==true && SistemaCarta(strComare2,true)==true)
                                    {
                                        MuoviCartaInMazzetto(etichetteTesto.substring(0,3),0,true);
                                        MuoviCartaInMazzetto(etichetteTesto.substring(3),-1,false);
                                        MuoviCartaInMazzetto(strSettoreCPU,-1,false);

                                        SistemaCarta(strTemp,false); SistemaCarta(strComare,false); SistemaCarta(strComare2,false);

                                        return;
                                    }
                                    else
                                    {
                                        if (SistemaSequenza(strTemp,strComare,true)==true && SistemaCarta(strComare2,true)==true)
                                        {
                                            MuoviCartaInMazzetto(etichetteTesto.substring(0,3),0,true);
                                            MuoviCartaInMazzetto(etichetteTesto.substring(3),-1,false);
                                            MuoviCartaInMazzetto(strSettoreCPU,-1,false);

                                            SistemaSequenza(strTemp,strComare,false); SistemaCarta(strComare2,false);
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


  /**
   * Same search and moves as CPUscartaTrisMancatoF1_H, on the groups in carteGioco3.
   */
  private void CPUscartaTrisMancatoF3_H()
{
    int i=0; int j=0; int k=0; int n=0; int x=0;
    boolean _OKesporta=false;
    String etichetteTesto="";
    String strTemp="";
    String strSettoreCPU="";
    String strComare="";
    String strComare2="";

        for (i=0;i<carteCPU.length;i++)
        {
            //carte della CPU con lo stesso numero e semi diversi
            etichetteTesto=carteCPU[i];
            for (k=0;k<carteCPU.length;k++)
            {
                if (GetNumeroCarta(carteCPU[k])==GetNumeroCarta(carteCPU[i]))
                {
                    _OKesporta=true;
                    for (x=0;x<(etichetteTesto.length()/3);x++)
                    {
                        if (GetSemeCarta(carteCPU[k]).equals(GetSemeCarta(etichetteTesto.substring((x*3),((x*3)+3)))))
                        {
                            _OKesporta=false;
                            break;
                        }
                    }
                    if (_OKesporta==true)
                    {
                        etichetteTesto=etichetteTesto+carteCPU[k];
                    }
                }
            }
            if((etichetteTesto.length()/3)==2)
            {
                for (n=0;n<carteGioco3.length;n++)
                {
                    if (carteGioco3[n].length()/3==(4))
                    {
                        if (TipoMazzetto(carteGioco3[n])==2)
                        {
                            strSettoreCPU="";
                            //solo la prima carta centrale con lo stesso numero viene considerata
                            for (j=1;j<(3);j++)
                            {
                                if (GetNumeroCarta(carteGioco3[n].substring((j*3),((j*3)+3)))==GetNumeroCarta(etichetteTesto.substring(0,3)))
                                {
                                    _OKesporta=true;
                                    for (x=0;x<(2);x++)
                                    {
                                        if (GetSemeCarta(carteGioco3[n].substring((j*3),((j*3)+3))).equals(GetSemeCarta(etichetteTesto.substring((x*3),((x*3)+3)))))
                                        {
                                            _OKesporta=false;
                                            break;
                                        }
                                    }
                                    if (_OKesporta==true)
                                    {
                                        strSettoreCPU=carteGioco3[n].substring((j*3),((j*3)+3));
                                    }
                                    break;
                                }
                            }

                            if (!strSettoreCPU.equals(""))
                            {
                                if (carteGioco3[n].substring(3,6).equals(strSettoreCPU))
                                {
                                    strTemp=carteGioco3[n].substring(0,3); strComare=carteGioco3[n].substring(6,9); strComare2=carteGioco3[n].substring(9);

                                    if (SistemaCarta(strTemp,true)==true && SistemaCarta(strComare,true)==true && SistemaCarta(strComare2,true)==true)
                                    {
                                        MuoviCartaInMazzetto(etichetteTesto.substring(0,3),0,true);
                                        MuoviCartaInMazzetto(etichetteTesto.substring(3),-1,false);
                                        MuoviCartaInMazzetto(strSettoreCPU,-1,false);

                                        SistemaCarta(strTemp,false); SistemaCarta(strComare,false); SistemaCarta(strComare2,false);

                                        return;
                                    }
                                    else
                                    {
                                        if (SistemaCarta(strTemp,true)==true && SistemaSequenza(strComare,strComare2,true)==true)
                                        {
                                            MuoviCartaInMazzetto(etichetteTesto.substring(0,3),0,true);
                                            MuoviCartaInMazzetto(etichetteTesto.substring(3),-1,false);
                                            MuoviCartaInMazzetto(strSettoreCPU,-1,false);

                                            SistemaCarta(strTemp,false); SistemaSequenza(strComare,strComare2,false);
                                            return;
                                        }
                                    }
                                }
                                else if (carteGioco3[n].substring(6,9).equals(strSettoreCPU))
                                {
                                    strTemp=carteGioco3[n].substring(0,3); strComare=carteGioco3[n].substring(3,6); strComare2=carteGioco3[n].substring(9);

                                    if (SistemaCarta(strTemp,true)==true && SistemaCarta(strComare,true)==true && SistemaCarta(strComare2,true)==true)
                                    {
                                        MuoviCartaInMazzetto(etichetteTesto.substring(0,3),0,true);
                                        MuoviCartaInMazzetto(etichetteTesto.substring(3),-1,false);
                                        MuoviCartaInMazzetto(strSettoreCPU,-1,false);

                                        SistemaCarta(strTemp,false); SistemaCarta(strComare,false); SistemaCarta(strComare2,false);

                                        return;
                                    }
                                    else
                                    {
                                        if (SistemaSequenza(strTemp,strComare,true)==true && SistemaCarta(strComare2,true)==true)
                                        {
                                            MuoviCartaInMazzetto(etichetteTesto.substring(0,3),0,true);
                                            MuoviCartaInMazzetto(etichetteTesto.substring(3),-1,false);
                                            MuoviCartaInMazzetto(strSettoreCPU,-1,false);

                                            SistemaSequenza(strTemp,strComare,false); SistemaCarta(strComare2,false);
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



    /**
     * Same pair search on carteGioco1. Here only one leftover card is placed elsewhere. The two
     * cards that stay in the group are kept at three by adding a card from CartaDisponibile next
     * to them.
     */
    private void CPUscartaTrisMancatoG1_H()
{
    int i=0; int j=0; int k=0; int n=0; int x=0;
    boolean _OKesporta=false;
    String etichetteTesto="";
    String strTemp="";
    String strSettoreCPU="";
    String strComare="";
    String strCarteTot="";

        for (i=0;i<carteCPU.length;i++)
        {
            //carte della CPU con lo stesso numero e semi diversi
            etichetteTesto=carteCPU[i];
            for (k=0;k<carteCPU.length;k++)
            {
                if (GetNumeroCarta(carteCPU[k])==GetNumeroCarta(carteCPU[i]))
                {
                    _OKesporta=true;
                    for (x=0;x<(etichetteTesto.length()/3);x++)
                    {
                        if (GetSemeCarta(carteCPU[k]).equals(GetSemeCarta(etichetteTesto.substring((x*3),((x*3)+3)))))
                        {
                            _OKesporta=false;
                            break;
                        }
                    }
                    if (_OKesporta==true)
                    {
                        etichetteTesto=etichetteTesto+carteCPU[k];
                    }
                }
            }
            if((etichetteTesto.length()/3)==2)
            {
                for (n=0;n<carteGioco1.length;n++)
                {
                    if (carteGioco1[n].length()/3==(4))
                    {
                        if (TipoMazzetto(carteGioco1[n])==2)
                        {
                            strSettoreCPU="";
                            //solo la prima carta con lo stesso numero viene considerata
                            for (j=0;j<(4);j++)
                            {
                                // All four positions are scanned. A match at position 0 or 3 fills
                                // strSettoreCPU, but neither branch below handles it, so that
                                // group is passed over.
                                if (GetNumeroCarta(carteGioco1[n].substring((j*3),((j*3)+3)))==GetNumeroCarta(etichetteTesto.substring(0,3)))
                                {
                                    _OKesporta=true;
                                    for (x=0;x<(2);x++)
                                    {
                                        if (GetSemeCarta(carteGioco1[n].substring((j*3),((j*3)+3))).equals(GetSemeCarta(etichetteTesto.substring((x*3),((x*3)+3)))))
                                        {
                                            _OKesporta=false;
                                            break;
                                        }
                                    }
                                    if (_OKesporta==true)
                                    {
                                        strSettoreCPU=carteGioco1[n].substring((j*3),((j*3)+3));
                                    }
                                    break;
                                }
                            }

                            if (!strSettoreCPU.equals(""))
                            {
                                // Taking position 1 leaves card 0 to be placed alone. Cards 2 and
                                // 3 stay and need the card after card 3.
                                if (carteGioco1[n].substring(3,6).equals(strSettoreCPU))
                                {
                                    // strComare is the last card of the group.
                                    strTemp=carteGioco1[n].substring(0,3); strComare=carteGioco1[n].substring(9);

                                    //carta successiva all'ultima del mazzetto
                                    if ((GetNumeroCarta(strComare)==13)==true )
                                    {
                                        // After a 13 comes the 1 of the same suit, whatever
                                        // allow234 says.
                                        strCarteTot=CartaDisponibile(1,GetSemeCarta(strComare));
                                    }
                                    else
                                    {
                                        if (allow234==true)
                                        {
                                            strCarteTot=CartaDisponibile((GetNumeroCarta(strComare)+1),GetSemeCarta(strComare));
                                        }
                                        else
                                        {
                                            // Without allow234 nothing follows a 1. The empty
                                            // string stops the move at the check below.
                                            if (GetNumeroCarta(strComare)==1)
                                            {
                                                strCarteTot="";
                                            }
                                            else
                                            {
                                                strCarteTot=CartaDisponibile((GetNumeroCarta(strComare)+1),GetSemeCarta(strComare));
                                            }
                                        }
                                    }
                                    // An empty strCarteTot, whether set here or returned by
                                    // CartaDisponibile, cancels the whole move before any card is
                                    // touched.
                                    if (SistemaCarta(strTemp,true)==true && !strCarteTot.equals(""))
                                    {
                                        MuoviCartaInMazzetto(etichetteTesto.substring(0,3),0,true);
                                        MuoviCartaInMazzetto(etichetteTesto.substring(3),-1,false);
                                        MuoviCartaInMazzetto(strSettoreCPU,-1,false);

                                        SistemaCarta(strTemp,false);

                                        // The added card goes into the group holding strComare
                                        // with false, where the card after the last one is meant.
                                        // The other branch uses true for the card before the
                                        // first.
                                        MuoviCartaInMazzetto(strCarteTot,GetIdMazzetto(strComare),false);

                                        return;
                                    }
                                }
                                else if (carteGioco1[n].substring(6,9).equals(strSettoreCPU))
                                {
                                    // Taking position 2 leaves card 3 to be placed alone. Cards 0
                                    // and 1 stay and need the card before card 0.
                                    strTemp=carteGioco1[n].substring(9); strComare=carteGioco1[n].substring(0,3);
                                    //carta precedente alla prima del mazzetto
                                    if (allow234==true)
                                    {
                                        if (GetNumeroCarta(strComare)==1)
                                        {
                                            // With allow234 a 13 may precede a 1. A first card of
                                            // 1 asks for 13, and a first card of 5 asks for 4.
                                            strCarteTot=CartaDisponibile(13,GetSemeCarta(strComare));
                                        }
                                        else
                                        {
                                            strCarteTot=CartaDisponibile((GetNumeroCarta(strComare)-1),GetSemeCarta(strComare));
                                        }
                                    }
                                    else
                                    {
                                        // Without allow234 the number asked for is always one
                                        // less, which is 0 for a first card of 1.
                                        strCarteTot=CartaDisponibile((GetNumeroCarta(strComare)-1),GetSemeCarta(strComare));
                                    }
                                    if (SistemaCarta(strTemp,true)==true && !strCarteTot.equals(""))
                                    {
                                        MuoviCartaInMazzetto(etichetteTesto.substring(0,3),0,true);
                                        MuoviCartaInMazzetto(etichetteTesto.substring(3),-1,false);
                                        MuoviCartaInMazzetto(strSettoreCPU,-1,false);

                                        SistemaCarta(strTemp,false);

                                        // Here the flag is true, where the added card comes before
                                        // the first card of the group.
                                        MuoviCartaInMazzetto(strCarteTot,GetIdMazzetto(strComare),true);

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
