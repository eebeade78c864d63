package com.ralvero;
import android.opengl.GLSurfaceView;

// CPU card-discard routines for missed sequences, which work on the CPU hand and the table piles.
// Cards are encoded as 3-character strings; a pile is the concatenation of its cards.
public class GameRenderer implements GLSurfaceView.Renderer
{
    String anim_carta;

    String carteCPU1 [];
    String carteCPU [];
    String carteGioco1 [];
    String carteGioco2 [];
    String carteGioco3 [];

    /**
     * When false, the B2/B3 routines return at once, and the C routines accept no king/ace wrap.
     */
    boolean allow234;

    /**
     * When allow234 is set, finds a two-card same-suit run in the CPU hand and a carteGioco2 pile
     * whose first or last card extends it, then moves the pair and that end card. At most one such
     * move is made per call.
     */
    private void CPUscartaSequenzaMancataB2_Allow234 ()
    {
        if (!allow234)
            return;

        for (int i1 = 0; i1 < carteCPU.length; i1++)
        {
            // Build the run of same-suit consecutive cards starting from this card (king wraps to ace)
            String seq = carteCPU [i1];

            // This is a single pass in array order, so a successor is only picked up if it sits
            // later in the array than the card it follows. For example, starting from a 4 with the
            // hand ordered 6 then 5, the run ends as 4-5 and the 6 is missed.
            for (int i2 = 0; i2 < carteCPU.length; i2++)
                if (GetSemeCarta (carteCPU [i2]).equals (GetSemeCarta (carteCPU [i1])) && (GetNumeroCarta (carteCPU [i2]) == (GetNumeroCarta (seq.substring (seq.length () - 3)) + 1)))
                    seq += carteCPU [i2];

            // Only a run ending in a king gets a same-suit ace added, and at most one ace is
            // taken.
            if (GetNumeroCarta (seq.substring (seq.length () - 3)) == 13)
                for (int i2 = 0; i2 < carteCPU.length; i2++)
                    if (GetSemeCarta (carteCPU [i2]).equals (GetSemeCarta (seq.substring (0, 3))) && (GetNumeroCarta (carteCPU [i2]) == 1))
                    {
                        seq += carteCPU [i2];
                        break;
                    }

            // Only exactly two cards qualify; a lone card or a run of three or more is skipped.
            // Because seq is then six characters, seq.substring(3) below is the second card.
            if ((seq.length () / 3) == 2)
            {
                // The pile must be same-suit and have TipoMazzetto 2. It needs four cards so that
                // at least three remain after it gives up an end card.
                for (int i2 = 0; i2 < carteGioco2.length; i2++)
                    if (((carteGioco2 [i2].length()/3) >= 4) && (TipoMazzetto (carteGioco2 [i2]) == 2) && (GetSemeCarta (carteGioco2 [i2].substring (0, 3)).equals(GetSemeCarta(seq.substring (0, 3)))))
                    {
                        // Skip piles whose first and last cards both fail to extend the pair,
                        // counting a king before an ace and an ace after a king. The pair is only
                        // moved when a fitting end card exists, so the loop below always finds
                        // one.
                        if (!((GetNumeroCarta (carteGioco2 [i2].substring (0, 3)) == (GetNumeroCarta (seq.substring (0, 3)) - 1)) || (GetNumeroCarta (carteGioco2 [i2].substring (0, 3)) == (GetNumeroCarta (seq.substring (3)) + 1)) || (GetNumeroCarta (carteGioco2 [i2].substring (carteGioco2 [i2].length () - 3)) == (GetNumeroCarta (seq.substring (0, 3)) - 1)) || (GetNumeroCarta (carteGioco2 [i2].substring (carteGioco2 [i2].length () - 3)) == (GetNumeroCarta (seq.substring (3)) + 1)) || ((GetNumeroCarta (seq.substring (3)) == 13) && ((GetNumeroCarta (carteGioco2 [i2].substring (0, 3)) == 1) || (GetNumeroCarta (carteGioco2 [i2].substring (carteGioco2 [i2].length () - 3)) == 1))) || ((GetNumeroCarta (seq.substring (0, 3)) == 1) && ((GetNumeroCarta (carteGioco2 [i2].substring (0, 3)) == 13) || (GetNumeroCarta (carteGioco2 [i2].substring (carteGioco2 [i2].length () - 3)) == 13)))))
                            continue;

                        MuoviCartaInMazzetto (seq.substring (0, 3), 0, true);
                        MuoviCartaInMazzetto (seq.substring (3), -1, false);

                        // Only the first and the last card of the pile are checked
                        for (int i3 = 0; i3 < (carteGioco2 [i2].length () / 3); i3 ++)
                        {
                            // After index 0, jump straight to the last card. With 5 cards, i3 goes
                            // 0 then 4, and the next i3++ ends the loop. When both ends fit, the
                            // first card wins.
                            if (i3 > 0) i3 = (carteGioco2 [i2].length () / 3) - 1;

                            anim_carta = carteGioco2 [i2].substring (i3 * 3, (i3 * 3) + 3);

                            if (!((GetNumeroCarta (carteGioco2 [i2].substring (i3 * 3, (i3 * 3) + 3)) == (GetNumeroCarta (seq.substring (0, 3)) - 1)) || (GetNumeroCarta (carteGioco2 [i2].substring (i3 * 3, (i3 * 3) + 3)) == (GetNumeroCarta (seq.substring (3)) + 1)) || ((GetNumeroCarta (seq.substring (3)) == 13) && (GetNumeroCarta (carteGioco2 [i2].substring (i3 * 3, (i3 * 3) + 3)) == 1)) || ((GetNumeroCarta (seq.substring (0, 3)) == 1) && (GetNumeroCarta (carteGioco2 [i2].substring (i3 * 3, (i3 * 3) + 3)) == 13))))
                                continue;

                            // The flag is true when the pile card comes before the pair (one below
                            // its first card, or a king before an ace). It is false when the card
                            // follows the pair's second card.
                            if (GetNumeroCarta (anim_carta) == (GetNumeroCarta (seq.substring (0, 3)) - 1))
                                MuoviCartaInMazzetto (anim_carta, -1, true);
                            else if ((GetNumeroCarta(anim_carta) == 13) && (GetNumeroCarta (seq.substring (0, 3)) == 1))
                                MuoviCartaInMazzetto (anim_carta, -1, true);
                            else
                                MuoviCartaInMazzetto (anim_carta, -1, false);

                            break;
                        }

                        // Stop after the first pair and pile that fit.
                        return;
                    }
            }
        }
    }

    /**
     * Same as the B2 routine, but takes the end card from a carteGioco3 pile.
     */
    private void CPUscartaSequenzaMancataB3_Allow234 ()
    {
        if (!allow234)
            return;

        for (int i1 = 0; i1 < carteCPU.length; i1++)
        {
            // Build the run of same-suit consecutive cards starting from this card (king wraps to ace)
            String seq = carteCPU [i1];

            for (int i2 = 0; i2 < carteCPU.length; i2++)
                if (GetSemeCarta (carteCPU [i2]).equals (GetSemeCarta (carteCPU [i1])) && (GetNumeroCarta (carteCPU [i2]) == (GetNumeroCarta (seq.substring (seq.length () - 3)) + 1)))
                    seq += carteCPU [i2];

            if (GetNumeroCarta (seq.substring (seq.length () - 3)) == 13)
                for (int i2 = 0; i2 < carteCPU.length; i2++)
                    if (GetSemeCarta (carteCPU [i2]).equals (GetSemeCarta (seq.substring (0, 3))) && (GetNumeroCarta (carteCPU [i2]) == 1))
                    {
                        seq += carteCPU [i2];
                        break;
                    }

            if ((seq.length () / 3) == 2)
            {
                for (int i2 = 0; i2 < carteGioco3.length; i2++)
                    if (((carteGioco3 [i2].length()/3) >= 4) && (TipoMazzetto (carteGioco3 [i2]) == 2) && (GetSemeCarta (carteGioco3 [i2].substring (0, 3)).equals(GetSemeCarta(seq.substring (0, 3)))))
                    {
                        if (!((GetNumeroCarta (carteGioco3 [i2].substring (0, 3)) == (GetNumeroCarta (seq.substring (0, 3)) - 1)) || (GetNumeroCarta (carteGioco3 [i2].substring (0, 3)) == (GetNumeroCarta (seq.substring (3)) + 1)) || (GetNumeroCarta (carteGioco3 [i2].substring (carteGioco3 [i2].length () - 3)) == (GetNumeroCarta (seq.substring (0, 3)) - 1)) || (GetNumeroCarta (carteGioco3 [i2].substring (carteGioco3 [i2].length () - 3)) == (GetNumeroCarta (seq.substring (3)) + 1)) || ((GetNumeroCarta (seq.substring (3)) == 13) && ((GetNumeroCarta (carteGioco3 [i2].substring (0, 3)) == 1) || (GetNumeroCarta (carteGioco3 [i2].substring (carteGioco3 [i2].length () - 3)) == 1))) || ((GetNumeroCarta (seq.substring (0, 3)) == 1) && ((GetNumeroCarta (carteGioco3 [i2].substring (0, 3)) == 13) || (GetNumeroCarta (carteGioco3 [i2].substring (carteGioco3 [i2].length () - 3)) == 13)))))
                            continue;

                        MuoviCartaInMazzetto (seq.substring (0, 3), 0, true);
                        MuoviCartaInMazzetto (seq.substring (3), -1, false);

                        // Only the first and the last card of the pile are checked
                        for (int i3 = 0; i3 < (carteGioco3 [i2].length () / 3); i3 ++)
                        {
                            if (i3 > 0) i3 = (carteGioco3 [i2].length () / 3) - 1;

                            anim_carta = carteGioco3 [i2].substring (i3 * 3, (i3 * 3) + 3);

                            if (!((GetNumeroCarta (carteGioco3 [i2].substring (i3 * 3, (i3 * 3) + 3)) == (GetNumeroCarta (seq.substring (0, 3)) - 1)) || (GetNumeroCarta (carteGioco3 [i2].substring (i3 * 3, (i3 * 3) + 3)) == (GetNumeroCarta (seq.substring (3)) + 1)) || ((GetNumeroCarta (seq.substring (3)) == 13) && (GetNumeroCarta (carteGioco3 [i2].substring (i3 * 3, (i3 * 3) + 3)) == 1)) || ((GetNumeroCarta (seq.substring (0, 3)) == 1) && (GetNumeroCarta (carteGioco3 [i2].substring (i3 * 3, (i3 * 3) + 3)) == 13))))
                                continue;

                            if (GetNumeroCarta (anim_carta) == (GetNumeroCarta (seq.substring (0, 3)) - 1))
                                MuoviCartaInMazzetto (anim_carta, -1, true);
                            else if ((GetNumeroCarta(anim_carta) == 13) && (GetNumeroCarta (seq.substring (0, 3)) == 1))
                                MuoviCartaInMazzetto (anim_carta, -1, true);
                            else
                                MuoviCartaInMazzetto (anim_carta, -1, false);

                            break;
                        }

                        return;
                    }
            }
        }
    }

    /**
     * Runs whether or not allow234 is set. Looks for a two-card run as above, then splits a long
     * carteGioco1 pile of the same suit at a card that would extend the pair.
     */
    private void CPUscartaSequenzaMancataC1 ()
    {
        for (int i1 = 0; i1 < carteCPU.length; i1++)
        {
            // Build the run of same-suit consecutive cards starting from this card (king wraps to ace)
            String seq = carteCPU [i1];

            for (int i2 = 0; i2 < carteCPU.length; i2++)
                if (GetSemeCarta (carteCPU [i2]).equals (GetSemeCarta (carteCPU [i1])) && (GetNumeroCarta (carteCPU [i2]) == (GetNumeroCarta (seq.substring (seq.length () - 3)) + 1)))
                    seq += carteCPU [i2];

            if (GetNumeroCarta (seq.substring (seq.length () - 3)) == 13)
                for (int i2 = 0; i2 < carteCPU.length; i2++)
                    if (GetSemeCarta (carteCPU [i2]).equals (GetSemeCarta (seq.substring (0, 3))) && (GetNumeroCarta (carteCPU [i2]) == 1))
                    {
                        seq += carteCPU [i2];
                        break;
                    }

            if ((seq.length () / 3) == 2)
            {
                // Only the suit of the pile's first card is compared, and TipoMazzetto is not
                // checked. Seven cards is the smallest pile that has a split index leaving three
                // cards on each side.
                for (int i2 = 0; i2 < carteGioco1.length; i2++)
                    if (((carteGioco1 [i2].length()/3) >= 7) && (GetSemeCarta (carteGioco1 [i2].substring (0, 3)).equals(GetSemeCarta(seq.substring (0, 3)))))
                    {
                        // Look for a split point that keeps at least 3 cards on each side
                        for (int i3 = 3; i3 < ((carteGioco1 [i2].length () / 3) - 3); i3++)
                        {
                            // Indices run from 3 to count-4. A 7-card pile tries only index 3
                            // (cards 0-2 before, 4-6 after), and a 9-card pile tries indices 3 to
                            // 5. Without allow234, only a card one below the pair's first or one
                            // above its second counts.
                            if (!allow234 && ((GetNumeroCarta (carteGioco1 [i2].substring (i3 * 3, (i3 * 3) + 3)) == (GetNumeroCarta (seq.substring (0, 3)) - 1)) || (GetNumeroCarta (carteGioco1 [i2].substring (i3 * 3, (i3 * 3) + 3)) == (GetNumeroCarta (seq.substring (3)) + 1))))
                            {
                                DividiMazzetto (carteGioco1 [i2].substring (i3 * 3, (i3 * 3) + 3));
                                // The first fitting card splits the pile and ends the call, so
                                // later piles and CPU cards are not examined.
                                return;
                            }

                            // With allow234, the king/ace wrap also counts: an ace after a pair
                            // ending in a king, or a king before a pair starting with an ace. This
                            // check includes the plain one above, so only one of the two branches
                            // can match.
                            if (allow234 && ((GetNumeroCarta (carteGioco1 [i2].substring (i3 * 3, (i3 * 3) + 3)) == (GetNumeroCarta (seq.substring (0, 3)) - 1)) || (GetNumeroCarta (carteGioco1 [i2].substring (i3 * 3, (i3 * 3) + 3)) == (GetNumeroCarta (seq.substring (3)) + 1)) || ((GetNumeroCarta (seq.substring (3)) == 13) && (GetNumeroCarta (carteGioco1 [i2].substring (i3 * 3, (i3 * 3) + 3)) == 1)) || ((GetNumeroCarta (seq.substring (0, 3)) == 1) && (GetNumeroCarta (carteGioco1 [i2].substring (i3 * 3, (i3 * 3) + 3)) == 13))))
                            {
                                DividiMazzetto (carteGioco1 [i2].substring (i3 * 3, (i3 * 3) + 3));
                                return;
                            }
                        }
                    }
            }
        }
    }

    /**
     * Same as the C1 routine, but splits a carteGioco2 pile.
     */
    private void CPUscartaSequenzaMancataC2 ()
    {
        for (int i1 = 0; i1 < carteCPU.length; i1++)
        {
            // Build the run of same-suit consecutive cards starting from this card (king wraps to ace)
            String seq = carteCPU [i1];

            for (int i2 = 0; i2 < carteCPU.length; i2++)
                if (GetSemeCarta (carteCPU [i2]).equals (GetSemeCarta (carteCPU [i1])) && (GetNumeroCarta (carteCPU [i2]) == (GetNumeroCarta (seq.substring (seq.length () - 3)) + 1)))
                    seq += carteCPU [i2];

            if (GetNumeroCarta (seq.substring (seq.length () - 3)) == 13)
                for (int i2 = 0; i2 < carteCPU.length; i2++)
                    if (GetSemeCarta (carteCPU [i2]).equals (GetSemeCarta (seq.substring (0, 3))) && (GetNumeroCarta (carteCPU [i2]) == 1))
                    {
                        seq += carteCPU [i2];
                        break;
                    }

            if ((seq.length () / 3) == 2)
            {
                for (int i2 = 0; i2 < carteGioco2.length; i2++)
                    if (((carteGioco2 [i2].length()/3) >= 7) && (GetSemeCarta (carteGioco2 [i2].substring (0, 3)).equals(GetSemeCarta(seq.substring (0, 3)))))
                    {
                        // Look for a split point that keeps at least 3 cards on each side
                        for (int i3 = 3; i3 < ((carteGioco2 [i2].length () / 3) - 3); i3++)
                        {
                            if (!allow234 && ((GetNumeroCarta (carteGioco2 [i2].substring (i3 * 3, (i3 * 3) + 3)) == (GetNumeroCarta (seq.substring (0, 3)) - 1)) || (GetNumeroCarta (carteGioco2 [i2].substring (i3 * 3, (i3 * 3) + 3)) == (GetNumeroCarta (seq.substring (3)) + 1))))
                            {
                                DividiMazzetto (carteGioco2 [i2].substring (i3 * 3, (i3 * 3) + 3));
                                return;
                            }

                            if (allow234 && ((GetNumeroCarta (carteGioco2 [i2].substring (i3 * 3, (i3 * 3) + 3)) == (GetNumeroCarta (seq.substring (0, 3)) - 1)) || (GetNumeroCarta (carteGioco2 [i2].substring (i3 * 3, (i3 * 3) + 3)) == (GetNumeroCarta (seq.substring (3)) + 1)) || ((GetNumeroCarta (seq.substring (3)) == 13) && (GetNumeroCarta (carteGioco2 [i2].substring (i3 * 3, (i3 * 3) + 3)) == 1)) || ((GetNumeroCarta (seq.substring (0, 3)) == 1) && (GetNumeroCarta (carteGioco2 [i2].substring (i3 * 3, (i3 * 3) + 3)) == 13))))
                            {
                                DividiMazzetto (carteGioco2 [i2].substring (i3 * 3, (i3 * 3) + 3));
                                return;
                            }
                        }
                    }
            }
        }
    }

    /**
     * Same as the C1 routine, but splits a carteGioco3 pile.
     */
    private void CPUscartaSequenzaMancataC3 ()
    {
        for (int i1 = 0; i1 < carteCPU.length; i1++)
        {
            // Build the run of same-suit consecutive cards starting from this card (king wraps to ace)
            String seq = carteCPU [i1];

            for (int i2 = 0; i2 < carteCPU.length; i2++)
                if (GetSemeCarta (carteCPU [i2]).equals (GetSemeCarta (carteCPU [i1])) && (GetNumeroCarta (carteCPU [i2]) == (GetNumeroCarta (seq.substring (seq.length () - 3)) + 1)))
                    seq += carteCPU [i2];

            if (GetNumeroCarta (seq.substring (seq.length () - 3)) == 13)
                for (int i2 = 0; i2 < carteCPU.length; i2++)
                    if (GetSemeCarta (carteCPU [i2]).equals (GetSemeCarta (seq.substring (0, 3))) && (GetNumeroCarta (carteCPU [i2]) == 1))
                    {
                        seq += carteCPU [i2];
                        break;
                    }

            if ((seq.length () / 3) == 2)
            {
                for (int i2 = 0; i2 < carteGioco3.length; i2++)
                    if (((carteGioco3 [i2].length()/3) >= 7) && (GetSemeCarta (carteGioco3 [i2].substring (0, 3)).equals(GetSemeCarta(seq.substring (0, 3)))))
                    {
                        // Look for a split point that keeps at least 3 cards on each side
                        for (int i3 = 3; i3 < ((carteGioco3 [i2].length () / 3) - 3); i3++)
                        {
                            if (!allow234 && ((GetNumeroCarta (carteGioco3 [i2].substring (i3 * 3, (i3 * 3) + 3)) == (GetNumeroCarta (seq.substring (0, 3)) - 1)) || (GetNumeroCarta (carteGioco3 [i2].substring (i3 * 3, (i3 * 3) + 3)) == (GetNumeroCarta (seq.substring (3)) + 1))))
                            {
                                DividiMazzetto (carteGioco3 [i2].substring (i3 * 3, (i3 * 3) + 3));
                                return;
                            }

                            if (allow234 && ((GetNumeroCarta (carteGioco3 [i2].substring (i3 * 3, (i3 * 3) + 3)) == (GetNumeroCarta (seq.substring (0, 3)) - 1)) || (GetNumeroCarta (carteGioco3 [i2].substring (i3 * 3, (i3 * 3) + 3)) == (GetNumeroCarta (seq.substring (3)) + 1)) || ((GetNumeroCarta (seq.substring (3)) == 13) && (GetNumeroCarta (carteGioco3 [i2].substring (i3 * 3, (i3 * 3) + 3)) == 1)) || ((GetNumeroCarta (seq.substring (0, 3)) == 1) && (GetNumeroCarta (carteGioco3 [i2].substring (i3 * 3, (i3 * 3) + 3)) == 13))))
                            {
                                DividiMazzetto (carteGioco3 [i2].substring (i3 * 3, (i3 * 3) + 3));
                                return;
                            }
                        }
                    }
            }
        }
    }

}
