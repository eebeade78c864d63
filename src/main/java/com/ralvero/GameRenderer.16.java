package com.ralvero;
import android.opengl.GLSurfaceView;

public class GameRenderer implements GLSurfaceView.Renderer
{
    int turno_play;
    /**
     * Each entry is one 3-character card code. Index a here matches the card id turno_play*100+a.
     */
    String[] carteCPU;
    /**
     * Each entry is a table group stored as concatenated 3-character card codes, so length()/3 is
     * its card count and substring(3*d,3*d+3) is its d-th card.
     */
    String[] carteGioco1;
    String[] carteGioco2;
    String[] carteGioco3;

    /**
     * When true, the 13-ace-2 combination is also tried, both from sets alone and with a run card.
     */
    boolean allow234;

    /**
     * Tries to play one ace from the CPU hand together with two cards of its suit taken from the
     * table: 13+12, 2+3, or 13+2 when allow234 is set. Partners come from four-card sets first,
     * then from runs. It returns after the first move, and does nothing if no ace finds a pair.
     */
    private void CPUattaccaUnaCartaCa()
    {
        int a;
        String c13 = "";
        String c12 = "";
        String c2 = "";
        String c3 = "";
        String seq = "";

        for (a=0; a<carteCPU.length; a++)
        {
            // The card id packs the player and the hand index. For example, turno_play 1 and a 4
            // give 104.
            int n = GetNumeroCarta(turno_play*100+a);
            String s = GetSemeCarta(turno_play*100+a);
            // Only aces start an attack, and every other card is skipped.
            if (n==1)
            {
                // Reset for each ace so cards found for an earlier ace of another suit are not
                // reused.
                c13 = "";
                c12 = "";
                c2 = "";
                c3 = "";
                seq = "";
                // Look in the four-card sets on the table for ranks 13, 12, 2 and 3 of the same suit
                for (int c=0; c<carteGioco1.length; c++)
                {
                    // Only sets of exactly four cards are used, so taking one card still leaves
                    // three behind. The set's rank is read from its first card.
                    if ((carteGioco1[c].length()/3==4) && (TipoMazzetto(carteGioco1[c])==1))
                    {
                        if (GetNumeroCarta(carteGioco1[c].substring(0,3))==13)
                        {
                            for (int d=0; d<4; d++)
                            {
                                // Takes the first card in the set whose suit matches the ace.
                                if (GetSemeCarta(carteGioco1[c].substring(3*d,3*d+3)).equals(s))
                                {
                                    c13 = carteGioco1[c].substring(3*d,3*d+3);
                                    break;
                                }
                            }
                        }
                        else if (GetNumeroCarta(carteGioco1[c].substring(0,3))==12)
                        {
                            for (int d=0; d<4; d++)
                            {
                                if (GetSemeCarta(carteGioco1[c].substring(3*d,3*d+3)).equals(s))
                                {
                                    c12 = carteGioco1[c].substring(3*d,3*d+3);
                                    break;
                                }
                            }
                        }
                        else if (GetNumeroCarta(carteGioco1[c].substring(0,3))==2)
                        {
                            for (int d=0; d<4; d++)
                            {
                                if (GetSemeCarta(carteGioco1[c].substring(3*d,3*d+3)).equals(s))
                                {
                                    c2 = carteGioco1[c].substring(3*d,3*d+3);
                                    break;
                                }
                            }
                        }
                        else if (GetNumeroCarta(carteGioco1[c].substring(0,3))==3)
                        {
                            for (int d=0; d<4; d++)
                            {
                                if (GetSemeCarta(carteGioco1[c].substring(3*d,3*d+3)).equals(s))
                                {
                                    c3 = carteGioco1[c].substring(3*d,3*d+3);
                                    break;
                                }
                            }
                        }
                    }
                }

                // carteGioco2 is scanned only while some rank is still missing. A match here
                // overwrites a card of the same rank found in carteGioco1.
                if (c13.equals("") || c12.equals("") || c2.equals("") || c3.equals(""))
                    for (int c=0; c<carteGioco2.length; c++)
                    {
                        if ((carteGioco2[c].length()/3==4) && (TipoMazzetto(carteGioco2[c])==1))
                        {
                            if (GetNumeroCarta(carteGioco2[c].substring(0,3))==13)
                            {
                                for (int d=0; d<4; d++)
                                {
                                    if (GetSemeCarta(carteGioco2[c].substring(3*d,3*d+3)).equals(s))
                                    {
                                        c13 = carteGioco2[c].substring(3*d,3*d+3);
                                        break;
                                    }
                                }
                            }
                            else if (GetNumeroCarta(carteGioco2[c].substring(0,3))==12)
                            {
                                for (int d=0; d<4; d++)
                                {
                                    if (GetSemeCarta(carteGioco2[c].substring(3*d,3*d+3)).equals(s))
                                    {
                                        c12 = carteGioco2[c].substring(3*d,3*d+3);
                                        break;
                                    }
                                }
                            }
                            else if (GetNumeroCarta(carteGioco2[c].substring(0,3))==2)
                            {
                                for (int d=0; d<4; d++)
                                {
                                    if (GetSemeCarta(carteGioco2[c].substring(3*d,3*d+3)).equals(s))
                                    {
                                        c2 = carteGioco2[c].substring(3*d,3*d+3);
                                        break;
                                    }
                                }
                            }
                            else if (GetNumeroCarta(carteGioco2[c].substring(0,3))==3)
                            {
                                for (int d=0; d<4; d++)
                                {
                                    if (GetSemeCarta(carteGioco2[c].substring(3*d,3*d+3)).equals(s))
                                    {
                                        c3 = carteGioco2[c].substring(3*d,3*d+3);
                                        break;
                                    }
                                }
                            }
                        }
                    }

                // Same fallback for carteGioco3, which is scanned only if carteGioco1 and
                // carteGioco2 left a rank missing.
                if (c13.equals("") || c12.equals("") || c2.equals("") || c3.equals(""))
                    for (int c=0; c<carteGioco3.length; c++)
                    {
                        if ((carteGioco3[c].length()/3==4) && (TipoMazzetto(carteGioco3[c])==1))
                        {
                            if (GetNumeroCarta(carteGioco3[c].substring(0,3))==13)
                            {
                                for (int d=0; d<4; d++)
                                {
                                    if (GetSemeCarta(carteGioco3[c].substring(3*d,3*d+3)).equals(s))
                                    {
                                        c13 = carteGioco3[c].substring(3*d,3*d+3);
                                        break;
                                    }
                                }
                            }
                            else if (GetNumeroCarta(carteGioco3[c].substring(0,3))==12)
                            {
                                for (int d=0; d<4; d++)
                                {
                                    if (GetSemeCarta(carteGioco3[c].substring(3*d,3*d+3)).equals(s))
                                    {
                                        c12 = carteGioco3[c].substring(3*d,3*d+3);
                                        break;
                                    }
                                }
                            }
                            else if (GetNumeroCarta(carteGioco3[c].substring(0,3))==2)
                            {
                                for (int d=0; d<4; d++)
                                {
                                    if (GetSemeCarta(carteGioco3[c].substring(3*d,3*d+3)).equals(s))
                                    {
                                        c2 = carteGioco3[c].substring(3*d,3*d+3);
                                        break;
                                    }
                                }
                            }
                            else if (GetNumeroCarta(carteGioco3[c].substring(0,3))==3)
                            {
                                for (int d=0; d<4; d++)
                                {
                                    if (GetSemeCarta(carteGioco3[c].substring(3*d,3*d+3)).equals(s))
                                    {
                                        c3 = carteGioco3[c].substring(3*d,3*d+3);
                                        break;
                                    }
                                }
                            }
                        }
                    }

                // Collect the cards of ranks 13, 12, 2 and 3 that can be taken from runs of the same suit
                if ( (!allow234 && ((c13.equals("") || c12.equals(""))) && ((c2.equals("") || c3.equals(""))) ) ||
                        (allow234 && (c13.equals("") || c12.equals("") || c2.equals("") || c3.equals("")) ) )
                {
                    // Without allow234, runs are searched only when neither the 13+12 pair nor the
                    // 2+3 pair is complete from sets. With allow234, they are searched whenever
                    // any of the four is missing, since 13+2 also counts.
                    for (int c=0; c<carteGioco1.length; c++)
                    {
                        // A run qualifies only with four or more cards and a first card of the
                        // ace's suit. Because of the else-if chain, the first card is preferred,
                        // then the last, then interior cards.
                        if (((carteGioco1[c].length()/3>=4) && (TipoMazzetto(carteGioco1[c])==2))&& (GetSemeCarta(carteGioco1[c].substring(0, 3)).equals(s)) )
                        {
                            if ( (GetNumeroCarta(carteGioco1[c].substring(0,3))==13) || (GetNumeroCarta(carteGioco1[c].substring(0,3))==12) ||
                                    (GetNumeroCarta(carteGioco1[c].substring(0, 3))==2) || (GetNumeroCarta(carteGioco1[c].substring(0, 3))==3) )
                            {
                                seq = seq + carteGioco1[c].substring(0, 3);
                            }
                            else if ( (GetNumeroCarta(carteGioco1[c].substring(carteGioco1[c].length()-3))==13) ||
                                    (GetNumeroCarta(carteGioco1[c].substring(carteGioco1[c].length()-3))==12) ||
                                    (GetNumeroCarta(carteGioco1[c].substring(carteGioco1[c].length()-3))==2) ||
                                    (GetNumeroCarta(carteGioco1[c].substring(carteGioco1[c].length()-3))==3) )
                            {
                                seq = seq + carteGioco1[c].substring(carteGioco1[c].length()-3);
                            }
                            else if (carteGioco1[c].length()/3>=7)
                            for (int d=3; d<(carteGioco1[c].length()/3-3); d++)
                            {
                                // Interior cards are checked only in runs of seven or more. d goes
                                // from 3 to count-4, so at least three cards stay on each side of
                                // the one taken. In a 7-card run only index 3 qualifies; in a
                                // 9-card run indexes 3 to 5 do.
                                if ( (GetNumeroCarta(carteGioco1[c].substring(3*d, 3*d+3))==13) ||
                                        (GetNumeroCarta(carteGioco1[c].substring(3*d, 3*d+3))==12) ||
                                        (GetNumeroCarta(carteGioco1[c].substring(3*d, 3*d+3))==2) ||
                                        (GetNumeroCarta(carteGioco1[c].substring(3*d, 3*d+3))==3) )
                                {
                                    seq = seq + carteGioco1[c].substring(3 * d, 3 * d + 3);
                                }
                            }
                        }
                    }

                    // All three groups are scanned, and every qualifying card is appended, so seq
                    // can hold several candidates of the same rank.
                    for (int c=0; c<carteGioco2.length; c++)
                    {
                        if (((carteGioco2[c].length()/3>=4) && (TipoMazzetto(carteGioco2[c])==2))&& (GetSemeCarta(carteGioco2[c].substring(0, 3)).equals(s)) )
                        {
                            if ( (GetNumeroCarta(carteGioco2[c].substring(0,3))==13) || (GetNumeroCarta(carteGioco2[c].substring(0,3))==12) ||
                                    (GetNumeroCarta(carteGioco2[c].substring(0, 3))==2) || (GetNumeroCarta(carteGioco2[c].substring(0, 3))==3) )
                            {
                                seq = seq + carteGioco2[c].substring(0, 3);
                            }
                            else if ( (GetNumeroCarta(carteGioco2[c].substring(carteGioco2[c].length()-3))==13) ||
                                    (GetNumeroCarta(carteGioco2[c].substring(carteGioco2[c].length()-3))==12) ||
                                    (GetNumeroCarta(carteGioco2[c].substring(carteGioco2[c].length()-3))==2) ||
                                    (GetNumeroCarta(carteGioco2[c].substring(carteGioco2[c].length()-3))==3) )
                            {
                                seq = seq + carteGioco2[c].substring(carteGioco2[c].length()-3);
                            }
                            else if (carteGioco2[c].length()/3>=7)
                            for (int d=3; d<(carteGioco2[c].length()/3-3); d++)
                            {
                                if ( (GetNumeroCarta(carteGioco2[c].substring(3*d, 3*d+3))==13) ||
                                        (GetNumeroCarta(carteGioco2[c].substring(3*d, 3*d+3))==12) ||
                                        (GetNumeroCarta(carteGioco2[c].substring(3*d, 3*d+3))==2) ||
                                        (GetNumeroCarta(carteGioco2[c].substring(3*d, 3*d+3))==3) )
                                {
                                    seq = seq + carteGioco2[c].substring(3 * d, 3 * d + 3);
                                }
                            }
                        }
                    }

                    for (int c=0; c<carteGioco3.length; c++)
                    {
                        if (((carteGioco3[c].length()/3>=4) && (TipoMazzetto(carteGioco3[c])==2))&& (GetSemeCarta(carteGioco3[c].substring(0, 3)).equals(s)) )
                        {
                            if ((GetNumeroCarta(carteGioco3[c].substring(0,3))==13) || (GetNumeroCarta(carteGioco3[c].substring(0,3))==12) ||
                                    (GetNumeroCarta(carteGioco3[c].substring(0, 3))==2) || (GetNumeroCarta(carteGioco3[c].substring(0, 3))==3) )
                            {
                                seq = seq + carteGioco3[c].substring(0, 3);
                            }
                            else if ( (GetNumeroCarta(carteGioco3[c].substring(carteGioco3[c].length()-3))==13) ||
                                    (GetNumeroCarta(carteGioco3[c].substring(carteGioco3[c].length()-3))==12) ||
                                    (GetNumeroCarta(carteGioco3[c].substring(carteGioco3[c].length()-3))==2) ||
                                    (GetNumeroCarta(carteGioco3[c].substring(carteGioco3[c].length()-3))==3) )
                            {
                                seq = seq + carteGioco3[c].substring(carteGioco3[c].length()-3);
                            }
                            else if (carteGioco3[c].length()/3>=7)
                            for (int d=3; d<(carteGioco3[c].length()/3-3); d++)
                            {
                                if ( (GetNumeroCarta(carteGioco3[c].substring(3*d, 3*d+3))==13) ||
                                        (GetNumeroCarta(carteGioco3[c].substring(3*d, 3*d+3))==12) ||
                                        (GetNumeroCarta(carteGioco3[c].substring(3*d, 3*d+3))==2) ||
                                        (GetNumeroCarta(carteGioco3[c].substring(3*d, 3*d+3))==3) )
                                {
                                    seq = seq + carteGioco3[c].substring(3 * d, 3 * d + 3);
                                }
                            }
                        }
                    }
                }
                else
                {
                    // No run cards are needed when a complete pair already comes from sets.
                    seq = "";
                }

                // Drop the run cards whose rank was already found in a set
                if (!seq.equals(""))
                {
                    String seqtmp = "";
                    // Keeps only run cards whose rank differs from every card already taken from a
                    // set, so a rank is never supplied twice.
                    for (int r=0; r<seq.length()/3; r++)
                    {
                        if ( (GetNumeroCarta(seq.substring(3*r, 3*r+3))!=GetNumeroCarta(c13)) &&
                                (GetNumeroCarta(seq.substring(3 * r, 3 * r + 3)) != GetNumeroCarta(c12)) &&
                                (GetNumeroCarta(seq.substring(3 * r, 3 * r + 3)) != GetNumeroCarta(c2)) &&
                                (GetNumeroCarta(seq.substring(3 * r, 3 * r + 3)) != GetNumeroCarta(c3)) )
                        {
                             seqtmp = seqtmp + seq.substring(3*r, 3*r+3);
                        }
                    }
                    seq = seqtmp;
                }

                // Pairs taken only from sets come first: 13+12 before 2+3 before 13+2.
                if (!c13.equals("") && !c12.equals(""))
                {

                    // The ace is always moved first with 0, and its partners follow with -1.
                    // Throughout the method the flag is true for ranks 13 and 12 and false for 2
                    // and 3.
                    MuoviCartaInMazzetto(carteCPU[a], 0, true);
                    MuoviCartaInMazzetto(c13, -1, true);
                    MuoviCartaInMazzetto(c12, -1, true);
                    return;
                }
                else if (!c2.equals("") && !c3.equals(""))
                {

                    MuoviCartaInMazzetto(carteCPU[a], 0, true);
                    MuoviCartaInMazzetto(c2, -1, false);
                    MuoviCartaInMazzetto(c3, -1, false);
                    return;
                }
                else if (allow234 && (!c13.equals("") && !c2.equals("")))
                {

                    MuoviCartaInMazzetto(carteCPU[a], 0, true);
                    MuoviCartaInMazzetto(c13, -1, true);
                    MuoviCartaInMazzetto(c2, -1, false);
                    return;
                }
                else if (!seq.equals("") && (!c13.equals("") || !c12.equals("") || !c2.equals("") || !c3.equals("")))
                {
                    // Stays false until one combination has been moved, and it stops every later
                    // branch from moving a second one.
                    boolean trovato = false;
                    if (!c13.equals("") && !trovato)
                    {
                        // A set 13 is paired with a run 12.
                        for (int d=0; d<seq.length()/3; d++)
                        {
                            if (GetNumeroCarta(seq.substring( 3 * d, 3 * d + 3 ))==12)
                            {
                                MuoviCartaInMazzetto(carteCPU[a], 0, true);
                                MuoviCartaInMazzetto(c13, -1, true);
                                MuoviCartaInMazzetto(seq.substring( 3 * d, 3 * d + 3 ), -1, true);
                                trovato = true;
                                break;
                            }
                        }
                    }
                    if (allow234 && (!c13.equals("") && !trovato))
                    {
                        // With allow234, a set 13 is paired with a run 2.
                        for (int d=0; d<seq.length()/3; d++)
                        {
                            if (GetNumeroCarta(seq.substring( 3 * d, 3 * d + 3 ))==2)
                            {
                                MuoviCartaInMazzetto(carteCPU[a], 0, true);
                                MuoviCartaInMazzetto(c13, -1, true);
                                MuoviCartaInMazzetto(seq.substring( 3 * d, 3 * d + 3 ), -1, false);
                                trovato = true;
                                break;
                            }
                        }
                    }
                    if (!c12.equals("") && !trovato)
                    {
                        // A set 12 is paired with a run 13.
                        for (int d=0; d<seq.length()/3; d++)
                        {
                            if (GetNumeroCarta(seq.substring( 3 * d, 3 * d + 3 ))==13)
                            {
                                MuoviCartaInMazzetto(carteCPU[a], 0, true);
                                MuoviCartaInMazzetto(seq.substring( 3 * d, 3 * d + 3 ), -1, true);
                                MuoviCartaInMazzetto(c12, -1, true);
                                trovato = true;
                                break;
                            }
                        }
                    }
                    if (allow234 && (!c2.equals("") && !trovato))
                    {
                        // With allow234, a set 2 is paired with a run 13.
                        for (int d=0; d<seq.length()/3; d++)
                        {
                            if (GetNumeroCarta(seq.substring( 3 * d, 3 * d + 3 ))==13 )
                            {
                                MuoviCartaInMazzetto(carteCPU[a], 0, true);
                                MuoviCartaInMazzetto(c2, -1, false);
                                MuoviCartaInMazzetto(seq.substring( 3 * d, 3 * d + 3 ), -1, true);
                                trovato = true;
                                break;
                            }
                        }
                    }
                    if (!c2.equals("") && !trovato)
                    {
                        // A set 2 is paired with a run 3.
                        for (int d=0; d<seq.length()/3; d++)
                        {
                            if (GetNumeroCarta(seq.substring( 3 * d, 3 * d + 3 ))==3)
                            {
                                MuoviCartaInMazzetto(carteCPU[a], 0, true);
                                MuoviCartaInMazzetto(c2, -1, false);
                                MuoviCartaInMazzetto(seq.substring( 3 * d, 3 * d + 3 ), -1, false);
                                trovato = true;
                                break;
                            }
                        }
                    }
                    if (!c3.equals("") && !trovato)
                    {
                        // A set 3 is paired with a run 2.
                        for (int d=0; d<seq.length()/3; d++)
                        {
                            if (GetNumeroCarta(seq.substring( 3 * d, 3 * d + 3 ))==2)
                            {
                                MuoviCartaInMazzetto(carteCPU[a], 0, true);
                                MuoviCartaInMazzetto(seq.substring( 3 * d, 3 * d + 3 ), -1, false);
                                MuoviCartaInMazzetto(c3, -1, false);
                                trovato = true;
                                break;
                            }
                        }
                    }
                    // The method ends only after a move, and otherwise the loop goes on to the
                    // next card in the hand.
                    if (trovato)
                        return;
                }
            }
        }
    }
}
