package com.ralvero;

import android.opengl.GLSurfaceView;
import java.util.Arrays;
import java.util.Random;

public class GameRenderer implements GLSurfaceView.Renderer
{
    GameActivity activity;
    utility myutility;

    int turno_play;

    int PtsModeUSR;
    int PtsModeCPU1;
    int PtsModeCPU2;
    int PtsModeCPU3;

    String[] carteMazzo;
    String[] carteUSR;
    String[] carteCPU1;
    String[] carteCPU2;
    String[] carteCPU3;
    String[] carteGioco1;
    String[] carteGioco2;
    String[] carteGioco3;
    String actioncodes;

    int players;
    int tot_carte;
    int ncarte;
    int game_time;
    int game_mode;

    boolean distribution;

    int  opt_anim_frames;
    int  anim_frames;
    int  anim_frame;
    int  anim_a;
    int  anim_da;
    boolean anim_val;
    boolean doanim;
    String  anim_carta;

    //------------------------------------------------[ Distribuzione carte ]---

    /*
        Distribuisce una carta alla volta dal mazzo, avviando l'animazione verso
        il giocatore a cui spetta (in base al turno e al numero di carte in mano).
        Quando tutte le carte sono state distribuite salva la partita e ripristina
        la velocità di animazione scelta nelle opzioni.
    */
    private void DaiCarte()
    {
        // Only one card moves at a time. While an animation runs this returns at once, so the
        // caller has to keep calling it until every hand is full.
        if (doanim == true) return;

        // Dealing stops when all the hands together hold tot_carte cards. Each pass takes exactly
        // one card from the top of the deck.
        if (carteUSR.length + carteCPU1.length +
            carteCPU2.length + carteCPU3.length != tot_carte)
        {
            anim_carta = carteMazzo[0];
            // Position codes: 500 is the deck, and 100, 200, 300 and 400 are CPU1, the user, CPU2
            // and CPU3. These match turno_play times 100 as used in PescaCarta.
            anim_da    = 500;
            anim_val   = false;
            carteMazzo = myutility.RemoveTop(carteMazzo);

            // ----- GIOCATORI: 2 (usr vs cpu1) -----
            if (players == 11)
            {
                // players 11 means two players and 12 means three. Any other value is dealt as
                // four players.
                if (turno_play == 2)
                {
                    // With distribution set, each hand is filled up to ncarte before the next hand
                    // gets a card, starting with the player on turn. Otherwise cards go one at a
                    // time around the table.
                    if (distribution)
                    {
                        if (carteUSR.length != ncarte) anim_a = 200; else
                        {
                            anim_a = 100;
                        }
                    }
                    else
                    {
                        // Equal hands mean a round has just finished, so the card goes to the
                        // player on turn. Example with the user on turn: 3 and 3 cards gives the
                        // user, 4 and 3 gives CPU1.
                        if (carteUSR.length == carteCPU1.length) anim_a = 200;
                        else
                        {
                            anim_a = 100;
                        }
                    }
                }
                else
                {
                    if (distribution)
                    {
                      	if (carteCPU1.length != ncarte ) anim_a = 100;
                         else
                         {
                        	 anim_a = 200;
                        }
                    }
                    else
                    {
                        if (carteUSR.length == carteCPU1.length) anim_a = 100;
                        else
                        {
                            anim_a = 200;
                        }
                    }
                }
            }

            // ----- GIOCATORI: 3 (usr vs cpu1 vs cpu2) -----
            else if (players == 12)
            {
                if (turno_play == 2)
                {
                    if (distribution)
                    {
	                    // The order of the tests is the deal order. The rotation is always user,
	                    // CPU1, CPU2, started from whoever is on turn.
	                    if (carteUSR.length != ncarte) anim_a = 200; else
		                    if (carteCPU1.length != ncarte) anim_a = 100; else
			                    if (carteCPU2.length != ncarte) anim_a = 300;
                    }
                    else
                    {
	                    // A total divisible by the player count means a full round is done, so the
	                    // starter gets the card. Otherwise the first hand shorter than the
	                    // starter's gets it. Example: 5+5+5=15 gives the user, and 6,5,5 gives
	                    // CPU1.
	                    if ((carteCPU1.length + carteCPU2.length + carteUSR.length) % 3 == 0) anim_a = 200; else
		                    if (carteCPU1.length != carteUSR.length) anim_a = 100; else
		                        if (carteCPU2.length != carteUSR.length) anim_a = 300;
                    }
                }
                else
                {
                    if (distribution)
                    {
                    	// Verifica preliminare delle differenti mani
	                    if (turno_play == 1)
	                    {
		                    if (carteCPU1.length != ncarte) anim_a = 100; else
			                    if (carteCPU2.length != ncarte) anim_a = 300; else
			                        if (carteUSR.length != ncarte) anim_a = 200;
	                    }
	                    else
	                    {
		                    if (carteCPU2.length != ncarte) anim_a = 300; else
			                    if (carteUSR.length != ncarte) anim_a = 200; else
			                        if (carteCPU1.length != ncarte) anim_a = 100;
	                    }
                    }
                    else
                    {
                        if (turno_play == 1)
                        {
                            if ((carteCPU1.length + carteCPU2.length + carteUSR.length) % 3 == 0) anim_a = 100; else
                                if (carteCPU2.length != carteCPU1.length) anim_a = 300; else
                                    if (carteUSR.length != carteCPU1.length) anim_a = 200;
                        }
                        else
                        {
                            if ((carteCPU1.length + carteCPU2.length + carteUSR.length) % 3 == 0) anim_a = 300; else
                                if (carteUSR.length != carteCPU2.length) anim_a = 200; else
                                    if (carteCPU1.length != carteCPU2.length) anim_a = 100;
                        }
                    }
                }
            }

            // ----- GIOCATORI: 4 (usr vs cpu1 vs cpu2 vs cpu3) -----
            else
            {
               	// Four players follow the same rules with modulo 4. The rotation is user, CPU1,
               	// CPU2, CPU3.
               	if (turno_play == 2)
               	{
                    if (distribution)
                    {
                        if (carteUSR.length != ncarte) anim_a = 200; else
                            if (carteCPU1.length != ncarte) anim_a = 100; else
                                if (carteCPU2.length != ncarte) anim_a = 300;  else
                                    if (carteCPU3.length != ncarte) anim_a = 400;
                    }
                    else
                    {
	                    if ((carteCPU1.length + carteCPU2.length + carteCPU3.length + carteUSR.length) % 4 == 0) anim_a = 200; else
		                    if (carteCPU1.length != carteUSR.length) anim_a = 100; else
			                    if (carteCPU2.length != carteUSR.length) anim_a = 300;  else
		                            if (carteCPU3.length != carteUSR.length) anim_a = 400;
                    }
               	}
               	else
               	{
                    if (distribution)
                    {
                    	// Verifica preliminare delle differenti mani
	                    if (turno_play == 1)
	                    {
		                    if (carteCPU1.length != ncarte) anim_a = 100; else
			                    if (carteCPU2.length != ncarte) anim_a = 300; else
				                    if (carteCPU3.length != ncarte) anim_a = 400; else
			                            if (carteUSR.length != ncarte) anim_a = 200;
	                    }
	                    else
	                    {
		                    // turno_play 3 is CPU2; the remaining case here is CPU3.
		                    if (turno_play == 3)
		                    {
			                    if (carteCPU2.length != ncarte) anim_a = 300; else
				                    if (carteCPU3.length != ncarte) anim_a = 400; else
					                    if (carteUSR.length != ncarte) anim_a = 200; else
				                            if (carteCPU1.length != ncarte) anim_a = 100;
		                    }
		                    else
		                    {
			                    if (carteCPU3.length != ncarte) anim_a = 400; else
				                    if (carteUSR.length != ncarte) anim_a = 200; else
					                    if (carteCPU1.length != ncarte) anim_a = 100; else
				                            if (carteCPU2.length != ncarte) anim_a = 300;
		                    }
	                    }
                    }
                    else
                    {
                        if (turno_play == 1)
                        {
                            if ((carteCPU1.length + carteCPU2.length + carteCPU3.length + carteUSR.length) % 4 == 0) anim_a = 100; else
                                if (carteCPU2.length != carteCPU1.length) anim_a = 300; else
                                    if (carteCPU3.length != carteCPU1.length) anim_a = 400; else
                                        if (carteUSR.length != carteCPU1.length) anim_a = 200;
                        }
                        else
                        {
                            if (turno_play == 3)
                            {
                                if ((carteCPU1.length + carteCPU2.length + carteCPU3.length + carteUSR.length) % 4 == 0) anim_a = 300; else
                                    if (carteCPU3.length != carteCPU2.length) anim_a = 400; else
                                        if (carteUSR.length != carteCPU2.length) anim_a = 200; else
                                            if (carteCPU1.length != carteCPU2.length) anim_a = 100;
                            }
                            else
                            {
                                if ((carteCPU1.length + carteCPU2.length + carteCPU3.length + carteUSR.length) % 4 == 0) anim_a = 400; else
                                    if (carteUSR.length != carteCPU3.length) anim_a = 200; else
                                        if (carteCPU1.length != carteCPU3.length) anim_a = 100; else
                                            if (carteCPU2.length != carteCPU3.length) anim_a = 300;
                            }
                        }
                    }
               	}
            }
            doanim = true;
            anim_frame = 0;
            // Dealing always runs at 3 frames per card. The speed chosen in the options is
            // restored only after the last card.
            anim_frames = 3;
        }
        else
        {
            // Once every hand is dealt, pending action codes are cleared and the game is saved.
            // Touch areas are set up only when the user moves first.
            actioncodes = "";
            SaveGame();
            if (turno_play == 2) SetTouchCoordsVar();
            anim_frames = opt_anim_frames;
        }
    }

    //---------------------------------------------------[ Prendi una carta ]---

    private void PescaCarta()
    {
        if (doanim == true) return;

        // With an empty deck nothing is drawn and the turn passes instead.
        if (carteMazzo.length != 0)
        {
            anim_carta = carteMazzo[0];
            anim_da = 500;
            anim_val = false;
            carteMazzo = myutility.RemoveTop(carteMazzo);
            // The card flies to the position code of the current player. The frame count is left
            // as it is.
            anim_a = turno_play * 100;
            doanim = true;
            anim_frame = 0;
        }
        else SwitchTurno();
    }

    //-------------------------------------------------------[ Aggiorna i punti ]---

    private void AggiornaStatsAPunti()
    {
        // A tie counts for the user, because a win only needs the target reached and no CPU ahead.
        // With two players the win is tested first, so if both reach the target it is recorded as
        // a win. With three or four players a loss needs the user strictly below every CPU. When
        // neither case holds, only the games played and the time are recorded.
        boolean finito = false;
        boolean perso = false;

        // Vittoria: l'utente ha raggiunto il punteggio e non è sotto nessuna CPU
        if ((players == 11) &&
            (PtsModeUSR >= game_mode))
            finito = true;

        if (
                (players == 12) &&
                    (PtsModeUSR  >= game_mode) &&
                    (PtsModeUSR  >= PtsModeCPU1) &&
                    (PtsModeUSR  >= PtsModeCPU2)
            ) finito = true;

        if (
                (players == 13) &&
                    (PtsModeUSR  >= game_mode) &&
                    (PtsModeUSR  >= PtsModeCPU1) &&
                    (PtsModeUSR  >= PtsModeCPU2) &&
                    (PtsModeUSR  >= PtsModeCPU3)
            ) finito = true;

        // Sconfitta: una CPU ha raggiunto il punteggio e l'utente è sotto tutte le CPU
        if ((players == 11) &&
            (PtsModeCPU1 >= game_mode))
            perso = true;

        if (
                (players == 12) &&
                    ((PtsModeCPU1 >= game_mode) || (PtsModeCPU2 >= game_mode)) &&
                    (PtsModeUSR  < PtsModeCPU1) &&
                    (PtsModeUSR  < PtsModeCPU2)
            ) perso = true;

        if (
                (players == 13) &&
                    ((PtsModeCPU1 >= game_mode) || (PtsModeCPU2 >= game_mode) || (PtsModeCPU3 >= game_mode)) &&
                    (PtsModeUSR  < PtsModeCPU1) &&
                    (PtsModeUSR  < PtsModeCPU2) &&
                    (PtsModeUSR  < PtsModeCPU3)
            ) perso = true;

        if (finito == true)
        {
            // game_mode is the target score, and 101, 151 and 201 each keep separate counters. Any
            // other value changes no win or loss counter.
            if (game_mode == 101) activity.gamesave.StatisticIncrWINs101(); else
            if (game_mode == 151) activity.gamesave.StatisticIncrWINs151(); else
            if (game_mode == 201) activity.gamesave.StatisticIncrWINs201();
            if (game_mode == 101)
            {
                // A stored best of 0 means there is no record yet, so the first win sets it. After
                // that only a shorter game_time replaces it.
                if (activity.gamesave.StatisticGetBEST101() == 0) activity.gamesave.StatisticSetBEST101(game_time);
                if (game_time < activity.gamesave.StatisticGetBEST101()) activity.gamesave.StatisticSetBEST101(game_time);
            }
            else
                if (game_mode == 151)
                {
                    if (activity.gamesave.StatisticGetBEST151() == 0) activity.gamesave.StatisticSetBEST151(game_time);
                    if (game_time < activity.gamesave.StatisticGetBEST151()) activity.gamesave.StatisticSetBEST151(game_time);
                }
                else
                    if (game_mode == 201)
                    {
                        if (activity.gamesave.StatisticGetBEST201() == 0) activity.gamesave.StatisticSetBEST201(game_time);
                        if (game_time < activity.gamesave.StatisticGetBEST201()) activity.gamesave.StatisticSetBEST201(game_time);
                    }
        }
        else if (perso == true)
        {
            if (game_mode == 101) activity.gamesave.StatisticIncrLOSEs101(); else
            if (game_mode == 151) activity.gamesave.StatisticIncrLOSEs151(); else
            if (game_mode == 201) activity.gamesave.StatisticIncrLOSEs201();
        }

        // These run for every game that reaches here, whatever the result. The review dialog
        // receives the count after the increment.
        activity.gamesave.StatisticIncrPLAYED();
        activity.gamesave.StatisticIncrTOTALTIME(game_time);
        myutility.showReviewDialog(activity, activity.gamesave.StatisticGetPLAYED());
    }

    //------------------------------------------------------------[ Conta punti ]---

    @SuppressWarnings("SameParameterValue")
    private int ContaPunti(int chi)
    {
        int i;
        int punti = 0;

        // chi uses the turno_play player codes: 2 user, 1 CPU1, 3 CPU2, 4 CPU3. 0 adds up every
        // hand.
        if ((chi == 2) || (chi == 0))
            for (i = 0; i < carteUSR.length; i++) punti += CartaPunti(carteUSR[i]);

        if ((chi == 1) || (chi == 0))
            for (i = 0; i < carteCPU1.length; i++) punti += CartaPunti(carteCPU1[i]);

        if ((chi == 3) || (chi == 0))
            for (i = 0; i < carteCPU2.length; i++) punti += CartaPunti(carteCPU2[i]);

        if ((chi == 4) || (chi == 0))
            for (i = 0; i < carteCPU3.length; i++) punti += CartaPunti(carteCPU3[i]);

        return punti;
    }

    //-----------------------------------------------------------[ Carta punti ]---

    private int CartaPunti(String carta)
    {
        int num;
        num = GetNumeroCarta(carta);
        // A card numbered 1 scores 11, 2 to 10 score their number, and 11 to 13 score 10. Anything
        // else scores 0. Example: numbers 1, 7 and 13 give 11+7+10=28.
        if (num == 1) return 11;
        else if ((num >= 2) && (num <= 10)) return num;
        else if ((num >= 11) && (num <= 13)) return 10;
        return 0;
    }

    //-------------------------------------------------------[ Crea e mischia ]---

    private String[] GetMazzo()
    {
        String[] carte;

        // Two full 52-card sets, prefixed R and B, make 104 cards. They are shuffled only once
        // combined.
        carte = myutility.AddBottom(new String[0], GetMazzo("R"));

        return MischiaMazzo(myutility.AddBottom(carte, GetMazzo("B")));
    }

    //-------------------------------------------------------[ Crea il mazzo ]---

    private String[] GetMazzo(String cr)
    {
        String carte[];

        // Card code is prefix, then rank character, then suit letter. Ranks run 1 to 9, then 0 in
        // the tenth slot, then J, Q, K, across suits C, Q, F, P in that order.
        carte = new String[52];
        carte[0]  = cr + "1C";
        carte[1]  = cr + "2C";
        carte[2]  = cr + "3C";
        carte[3]  = cr + "4C";
        carte[4]  = cr + "5C";
        carte[5]  = cr + "6C";
        carte[6]  = cr + "7C";
        carte[7]  = cr + "8C";
        carte[8]  = cr + "9C";
        carte[9]  = cr + "0C";

        carte[10] = cr + "JC";
        carte[11] = cr + "QC";
        carte[12] = cr + "KC";
        carte[13] = cr + "1Q";
        carte[14] = cr + "2Q";
        carte[15] = cr + "3Q";
        carte[16] = cr + "4Q";
        carte[17] = cr + "5Q";
        carte[18] = cr + "6Q";
        carte[19] = cr + "7Q";
        carte[20] = cr + "8Q";
        carte[21] = cr + "9Q";
        carte[22] = cr + "0Q";
        carte[23] = cr + "JQ";

        carte[24] = cr + "QQ";
        carte[25] = cr + "KQ";
        carte[26] = cr + "1F";
        carte[27] = cr + "2F";
        carte[28] = cr + "3F";
        carte[29] = cr + "4F";
        carte[30] = cr + "5F";
        carte[31] = cr + "6F";
        carte[32] = cr + "7F";
        carte[33] = cr + "8F";
        carte[34] = cr + "9F";
        carte[35] = cr + "0F";
        carte[36] = cr + "JF";
        carte[37] = cr + "QF";
        carte[38] = cr + "KF";
        carte[39] = cr + "1P";
        carte[40] = cr + "2P";
        carte[41] = cr + "3P";
        carte[42] = cr + "4P";
        carte[43] = cr + "5P";
        carte[44] = cr + "6P";
        carte[45] = cr + "7P";
        carte[46] = cr + "8P";
        carte[47] = cr + "9P";
        carte[48] = cr + "0P";

        carte[49] = cr + "JP";
        carte[50] = cr + "QP";
        carte[51] = cr + "KP";

        return carte;
    }

    //--------------------------------------------------------[ Mischia mazzo ]---

    @SuppressWarnings("ManualArrayCopy")
    private String[] MischiaMazzo(String[] carte)
    {
        int i;
        int n;
        String[] tmp1;
        String[] tmp2;
        Random random = new Random();

        tmp1 = Arrays.copyOf(carte, carte.length);
        tmp2 = Arrays.copyOf(carte, carte.length);
        // Between 15 and 30 full passes, inclusive.
        int volte = random.nextInt(16) + 15;
        for (n = 0; n < volte; n++)
        {
            for (i = 0; i < tmp1.length; i++)
            {
                // Draw without replacement. Pick from the first len-i live slots, then move the
                // last live card into the gap so the live slots stay contiguous. With 104 cards
                // the first pick is from 0..103 and the last from 0..0.
                int estratta   = random.nextInt(tmp1.length - i);
                int nell_array = tmp1.length - i - 1;
                tmp2[i] = tmp1[estratta];
                if (estratta != nell_array) tmp1[estratta] = tmp1[nell_array];
            }
            // Each later pass reshuffles the result of the previous one. Working on copies leaves
            // the input array untouched.
            tmp1 = Arrays.copyOf(tmp2, tmp2.length);
        }

        return tmp2;
    }

    //---------------------------------------------------------[ Ordina carte ]---

    @SuppressWarnings("ManualArrayCopy")
    private String[] OrdinaCarte(String[] carte, int modo)
    {
        int i;
        int j;
        int k;
        String[] tmp1;
        String[] tmp2;
        String   tmp3;

        // Mode 0 returns the same array rather than a copy. Unknown modes return an unchanged
        // copy.
        if (modo == 0) return carte;
        tmp1  = Arrays.copyOf(carte, carte.length);
        tmp2  = Arrays.copyOf(carte, carte.length);
        k = -1;

        if (modo == 1)
        {
            // Mode 1 sorts by rank ascending, then by suit in the order C, P, Q, F given by
            // SemeToNumero.
            for (i = 0; i < tmp2.length - 1; i++)
            {
                for (j = i + 1; j < tmp2.length; j++)
                    if (GetNumeroCarta(tmp2[j]) < GetNumeroCarta(tmp2[i]))
                    {
                        tmp3 = tmp2[j];
                        tmp2[j] = tmp2[i];
                        tmp2[i] = tmp3;
                    }
            }

            for (i = 0; i < tmp2.length - 1; i++)
            {
                // Only cards of equal rank are swapped here, so the rank order from the first pass
                // is kept.
                for (j = i + 1; j < tmp2.length; j++)
                    if (
                        (SemeToNumero(GetSemeCarta(tmp2[j])) < SemeToNumero(GetSemeCarta(tmp2[i]))) &&
                        (GetNumeroCarta(tmp2[j]) == GetNumeroCarta(tmp2[i]))
                       )
                    {
                        tmp3 = tmp2[j];
                        tmp2[j] = tmp2[i];
                        tmp2[i] = tmp3;
                    }
            }
        }
        else
            if (modo == 2)
            {
                k = -1;

                // Mode 2 groups by suit in the order C, P, Q, F, then by rank within each suit. k
                // always points at the last filled slot.
                for (i = 0; i < tmp1.length; i++)
                {
                    if (GetSemeCarta(tmp1[i]).equals("C"))
                    {
                        k++;
                        tmp2[k] = tmp1[i];
                    }
                }

                for (i = 0; i < tmp1.length; i++)
                {
                    if (GetSemeCarta(tmp1[i]).equals("P"))
                    {
                        k++;
                        tmp2[k] = tmp1[i];
                    }
                }

                for (i = 0; i < tmp1.length; i++)
                {
                    if (GetSemeCarta(tmp1[i]).equals("Q"))
                    {
                        k++;
                        tmp2[k] = tmp1[i];
                    }
                }

                for (i = 0; i < tmp1.length; i++)
                {
                    if (GetSemeCarta(tmp1[i]).equals("F"))
                    {
                        k++;
                        tmp2[k] = tmp1[i];
                    }
                }

                for (i = 0; i < tmp2.length - 1; i++)
                {
                    // Swaps are limited to cards of the same suit. Since each suit group is
                    // contiguous, this sorts each group in place.
                    for (j = i+1; j < tmp2.length; j++)
                        if (
                                (GetSemeCarta(tmp2[j]).equals(GetSemeCarta(tmp2[i]))) &&
                                (GetNumeroCarta(tmp2[j]) < GetNumeroCarta(tmp2[i]))
                        )
                        {
                            tmp3 = tmp2[j];
                            tmp2[j] = tmp2[i];
                            tmp2[i] = tmp3;
                        }
                }
            }
        
        return tmp2;
    }

    //--------------------------------------------------------[ Seme in numero ]---

    private int SemeToNumero(String seme)
    {
        // Known suits map to 1..4 and anything else to 0, which sorts ahead of them.
        if (seme.equals("C")) return 1; else if (seme.equals("P")) return 2;
        else if (seme.equals("Q")) return 3; else if (seme.equals("F")) return 4;
        else return 0;
    }

    //---------------------------------------------------------[ Gioco valido ]---

    private boolean GiocoValido()
    {
        int i;

        // Every group in all three table areas has to pass the check. Empty areas count as valid,
        // and the first failure returns false.
        for (i = 0; i < carteGioco1.length; i++)
        {
            if (MazzettoValido(carteGioco1[i], false) == false) return false;
        }
        for (i = 0; i < carteGioco2.length; i++)
        {
            if (MazzettoValido(carteGioco2[i], false) == false) return false;
        }
        for (i = 0; i < carteGioco3.length; i++)
        {
            if (MazzettoValido(carteGioco3[i], false) == false) return false;
        }

        return true;
    }

}
