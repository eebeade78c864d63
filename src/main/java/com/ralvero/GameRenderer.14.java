package com.ralvero;

import android.opengl.GLSurfaceView;

/**
 * Computes the on-screen positions of the pile cards and touch areas, and drives the
 * CPU's turn by trying each card-playing strategy in turn.
 */
public class GameRenderer
    implements GLSurfaceView.Renderer
{
	String carta_pescata;
	String actioncodes;
	String carte_usr_terra;
	String carte_cpu_terra;
	String carte_cpu_terra_current;
	String[] carteGioco1;
	String[] carteGioco2;
	String[] carteGioco3;
	String[] carteCPU;
	String[] carteCPU1;
	String[] carteCPU2;
	String[] carteCPU3;
	int turno_play;
	int players;
	boolean allow234;
	boolean difficulty;
	
	float scale_gioco;
	float shift1;
	int height;
	int coord_elements;
	int[][] coord_sugg_mazzetto;
	int[][] coord_touch;
	int _car_h;
	int _car_w;
	int _car_t_game;
	int _car_t_base;

	utility myutility;

	/**
	 * Returns the left x of a pile. Codes 600–699 index carteGioco1, 700–799 carteGioco2, and any
	 * other code indexes carteGioco3 at scarto-800. Each card is 3 characters, so length()/3 is a
	 * pile's card count. Every earlier pile in the row moves this one right by one overlap step
	 * per card plus one full card width. Any exception gives 0.
	 */
	private int GetMazzettoX(int scarto)
	{
		int x;
		try
		{
			if (scarto >= 600 && scarto <= 699)
			{
				int d = 0;
				for (int c=0; c < scarto-600; c++)
					d += carteGioco1[c].length() / 3;
				// For example, scarto 702 with earlier piles of 3 and 4 cards gives d=7 and
				// x=_car_t_base+7*_car_t_game+2*_car_w.
				x = _car_t_base + (d * _car_t_game) + (scarto-600) * _car_w;
				// Dividing by 1/scale_gioco multiplies by it. With shift1 0.5, height 800 and
				// scale 0.5, the row moves 100 left, truncated to int.
				x -= (int)((shift1 * height / 2)/(1F/scale_gioco));
			} else if (scarto >= 700 && scarto <= 799)
			{
				int d = 0;
				for (int c=0; c < scarto-700; c++)
					d += carteGioco2[c].length() / 3;
				x = _car_t_base + (d * _car_t_game) + (scarto-700) * _car_w;
				x -= (int)((shift1 * height / 2)/(1F/scale_gioco));
			} else
			{
				int d = 0;
				for (int c=0; c < scarto-800; c++)
					d += carteGioco3[c].length() / 3;
				x = _car_t_base + (d * _car_t_game) + (scarto-800) * _car_w;
				x -= (int)((shift1 * height / 2)/(1F/scale_gioco));
			}
			return x;
		} catch (Exception e) { return 0; }
	}
	
	/**
	 * Returns the x of the centre of the pile's last card: half a card width plus one overlap step
	 * per extra card. Unlike GetMazzettoX, it has no catch.
	 */
	private int GetMazzettoXc(int scarto)
	{
		if (scarto >= 600 && scarto <= 699)
			return (GetMazzettoX(scarto)+_car_w / 2) + _car_t_game * (carteGioco1[scarto-600].length() / 3 - 1);
		else if (scarto >= 700 && scarto <= 799)
			return (GetMazzettoX(scarto)+_car_w / 2) + _car_t_game * (carteGioco2[scarto-700].length() / 3 - 1);
		else
			return (GetMazzettoX(scarto)+_car_w / 2) + _car_t_game * (carteGioco3[scarto-800].length() / 3 - 1);
	}

	/**
	 * Row 600 sits one card height plus 4 above the vertically centred row 700, and row 800 sits 4
	 * below it. Codes outside 600–899 give 0.
	 */
	private int GetMazzettoY(int scarto)
	{
		int y;
		if (scarto >= 600 && scarto <= 699)
			y = (height / 2 - _car_h / 2) - 4 - _car_h;
		else if (scarto >= 700 && scarto <= 799)
			y = height / 2 - _car_h / 2;
		else if (scarto >= 800 && scarto <=899)
			y = (height / 2 + _car_h / 2) + 4;
		else
			y = 0;
		return y;
	}
	
	private int GetMazzettoYc(int scarto)
	{
		return GetMazzettoY(scarto) + _car_h / 2;
	}
	
	/**
	 * The rows of coord_touch are x, y, width, height and id. Edges are inclusive and the first
	 * matching entry wins. Entries at or beyond coord_elements are never checked, and 0 means no
	 * hit.
	 */
	public int GetTouchID(int x, int y)
	{
		for (int r=0; r < coord_elements; r++)
		{	
			if (x >= coord_touch[0][r] && x <= coord_touch[0][r] + coord_touch[2][r]
				&& y >= coord_touch[1][r] && y <= coord_touch[1][r] + coord_touch[3][r])
				return coord_touch[4][r];
		}
		return 0;
	}

	/**
	 * Uses the same row layout as coord_touch, but scans every column of coord_sugg_mazzetto.
	 */
	private int GetScartoID(int x, int y)
	{
		for (int r=0; r < coord_sugg_mazzetto[0].length; r++)
		{			
			if (x >= coord_sugg_mazzetto[0][r] && x <= coord_sugg_mazzetto[0][r] + coord_sugg_mazzetto[2][r]
				&& y >= coord_sugg_mazzetto[1][r] && y <= coord_sugg_mazzetto[1][r] + coord_sugg_mazzetto[3][r])
				return coord_sugg_mazzetto[4][r];
		}
		return 0;
	}
	
	private void PlayCPU()
	{
		// On turn 2 no strategy runs. An empty carte_usr_terra sets PSC0000000; otherwise the turn
		// passes.
		if (turno_play == 2)
		{
			Deseleziona();
			if (carte_usr_terra.equals(""))
			{
				actioncodes = "PSC0000000";
				carte_cpu_terra = "";
			}
			else
			{
				carta_pescata = "";
				SwitchTurno();
			}
		} else
		{
			if (GiocoValido())
			{
				SaveGame();
				carteCPU = new String[0];
				// turno_play 1, 3 and 4 select carteCPU1, carteCPU2 and carteCPU3. Any other value
				// leaves carteCPU empty, so no strategy can find a play.
				if (turno_play == 1)
					carteCPU = myutility.CopyFrom(carteCPU1);
				else if (turno_play == 3)
					carteCPU = myutility.CopyFrom(carteCPU2);
				else if (turno_play == 4)
					carteCPU = myutility.CopyFrom(carteCPU3);

				CreaActionCodes();
				if (actioncodes.equals(""))
				{
					if (carte_cpu_terra_current.equals("")) actioncodes = "PSC0000000";
					else SwitchTurno();
				}
			} else
			{
				ContinueGame(false, false);
				// After ContinueGame, players 11 gives turn 1, 12 gives turn 3 and any other value
				// gives turn 4.
				if (players == 11) turno_play = 1;
				else if (players == 12) turno_play = 3;
				else turno_play = 4;
				
				if (carte_cpu_terra_current.equals("")) actioncodes = "PSC0000000";
				else SwitchTurno();
			}
		}	
	}

	// Tries each CPU strategy in order until one of them produces action codes
	private void CreaActionCodes()
	{
		// Each strategy runs only while actioncodes is still empty, so this order is the priority
		// and the first one that sets it ends the search. If actioncodes is not empty on entry,
		// nothing runs.
		if (actioncodes.equals("")) CPUscartaSequenza();
		if (actioncodes.equals("")) CPUscartaTrisQuatris();
		if (actioncodes.equals("")) CPUscartaSequenzaMancataA1_NotAllow234();
		if (actioncodes.equals("")) CPUscartaSequenzaMancataA2_NotAllow234();
		if (actioncodes.equals("")) CPUscartaSequenzaMancataA3_NotAllow234();
		if (actioncodes.equals("")) CPUscartaSequenzaMancataA1_Allow234();
		if (actioncodes.equals("")) CPUscartaSequenzaMancataA2_Allow234();
		if (actioncodes.equals("")) CPUscartaSequenzaMancataA3_Allow234();
		if (actioncodes.equals("")) CPUscartaSequenzaMancataB1_NotAllow234();
		if (actioncodes.equals("")) CPUscartaSequenzaMancataB2_NotAllow234();
		if (actioncodes.equals("")) CPUscartaSequenzaMancataB3_NotAllow234();
		if (actioncodes.equals("")) CPUscartaSequenzaMancataB1_Allow234();
		if (actioncodes.equals("")) CPUscartaSequenzaMancataB2_Allow234();
		if (actioncodes.equals("")) CPUscartaSequenzaMancataB3_Allow234();
		if (actioncodes.equals("")) CPUscartaSequenzaMancataC1();
		if (actioncodes.equals("")) CPUscartaSequenzaMancataC2();
		if (actioncodes.equals("")) CPUscartaSequenzaMancataC3();
		if (actioncodes.equals("")) CPUscartaSequenzaMancataD1();
		if (actioncodes.equals("")) CPUscartaSequenzaMancataD2();
		if (actioncodes.equals("")) CPUscartaSequenzaMancataD3();
		if (actioncodes.equals("")) CPUscartaSequenzaMancataE1();
		if (actioncodes.equals("")) CPUscartaSequenzaMancataE2();
		if (actioncodes.equals("")) CPUscartaSequenzaMancataE3();
		if (actioncodes.equals("")) CPUscartaSequenzaMancataF1();
		if (actioncodes.equals("")) CPUscartaSequenzaMancataF2();
		if (actioncodes.equals("")) CPUscartaSequenzaMancataF3();
		if (actioncodes.equals("")) CPUscartaSequenzaMancataG1();
		if (actioncodes.equals("")) CPUscartaSequenzaMancataG2();
		if (actioncodes.equals("")) CPUscartaSequenzaMancataG3();
		if (actioncodes.equals("")) CPUscartaTrisMancatoA();
		if (actioncodes.equals("")) CPUattaccaUnaCartaA1();
		if (actioncodes.equals("")) CPUattaccaUnaCartaA2();
		if (actioncodes.equals("")) CPUattaccaUnaCartaA3();
		if (actioncodes.equals("")) CPUattaccaUnaCartaB1();
		if (actioncodes.equals("")) CPUattaccaUnaCartaB2();
		if (actioncodes.equals("")) CPUattaccaUnaCartaB3();
		if (actioncodes.equals("")) CPUattaccaUnaCartaCa();
		if (actioncodes.equals("")) CPUattaccaUnaCartaCb_NotAllow234();
		if (actioncodes.equals("")) CPUattaccaUnaCartaCb_Allow234();
		if (actioncodes.equals("")) CPUattaccaUnaCartaCc();
		if (actioncodes.equals("")) CPUattaccaUnaCartaCd();
		if (actioncodes.equals("")) CPUattaccaUnaCartaCe_NotAllow234();
		if (actioncodes.equals("")) CPUattaccaUnaCartaCe_Allow234();
		if (actioncodes.equals("")) CPUattaccaUnaCartaD();
		if (actioncodes.equals("")) CPUattaccaUnaCartaE1();
		if (actioncodes.equals("")) CPUattaccaUnaCartaE2();
		if (actioncodes.equals("")) CPUattaccaUnaCartaE3();
		// The _H strategies are tried only when difficulty is true, and only after all the others.
		if (difficulty)
		{
		if (actioncodes.equals("")) CPUscartaSequenzaMancataH1_H_NotAllow234();
		if (actioncodes.equals("")) CPUscartaSequenzaMancataH2_H_NotAllow234();
		if (actioncodes.equals("")) CPUscartaSequenzaMancataH3_H_NotAllow234();
		if (actioncodes.equals("")) CPUscartaSequenzaMancataH1_H_Allow234();
		if (actioncodes.equals("")) CPUscartaSequenzaMancataH2_H_Allow234();
		if (actioncodes.equals("")) CPUscartaSequenzaMancataH3_H_Allow234();
		if (actioncodes.equals("")) CPUscartaSequenzaMancataI1_H_NotAllow234();
		if (actioncodes.equals("")) CPUscartaSequenzaMancataI2_H_NotAllow234();
		if (actioncodes.equals("")) CPUscartaSequenzaMancataI3_H_NotAllow234();
		if (actioncodes.equals("")) CPUscartaSequenzaMancataI1_H_Allow234();
		if (actioncodes.equals("")) CPUscartaSequenzaMancataI2_H_Allow234();
		if (actioncodes.equals("")) CPUscartaSequenzaMancataI3_H_Allow234();
		if (actioncodes.equals("")) CPUscartaSequenzaMancataJ1_H();
		if (actioncodes.equals("")) CPUscartaSequenzaMancataJ2_H();
		if (actioncodes.equals("")) CPUscartaSequenzaMancataJ3_H();
		if (actioncodes.equals("")) CPUscartaSequenzaMancataK1_H();
		if (actioncodes.equals("")) CPUscartaSequenzaMancataK2_H();
		if (actioncodes.equals("")) CPUscartaSequenzaMancataK3_H();
		if (actioncodes.equals("")) CPUscartaTrisMancatoD1_H();
		if (actioncodes.equals("")) CPUscartaTrisMancatoD2_H();
		if (actioncodes.equals("")) CPUscartaTrisMancatoD3_H();
		if (actioncodes.equals("")) CPUscartaTrisMancatoE1_H();
		if (actioncodes.equals("")) CPUscartaTrisMancatoE2_H();
		if (actioncodes.equals("")) CPUscartaTrisMancatoE3_H();
		if (actioncodes.equals("")) CPUscartaTrisMancatoF1_H();
		if (actioncodes.equals("")) CPUscartaTrisMancatoF2_H();
		if (actioncodes.equals("")) CPUscartaTrisMancatoF3_H();
		if (actioncodes.equals("")) CPUscartaTrisMancatoG1_H();
		if (actioncodes.equals("")) CPUscartaTrisMancatoG2_H();
		if (actioncodes.equals("")) CPUscartaTrisMancatoG3_H();
		if (actioncodes.equals("")) CPUscartaTrisMancatoH1_H();
		if (actioncodes.equals("")) CPUscartaTrisMancatoH2_H();
		if (actioncodes.equals("")) CPUscartaTrisMancatoH3_H();
		if (actioncodes.equals("")) CPUscartaTrisMancatoI1_H();
		if (actioncodes.equals("")) CPUscartaTrisMancatoI2_H();
		if (actioncodes.equals("")) CPUscartaTrisMancatoI3_H();
		if (actioncodes.equals("")) CPUscartaTrisMancatoJ1_H();
		if (actioncodes.equals("")) CPUscartaTrisMancatoJ2_H();
		if (actioncodes.equals("")) CPUscartaTrisMancatoJ3_H();
		if (actioncodes.equals("")) CPUscartaTrisMancatoK1_H();
		if (actioncodes.equals("")) CPUscartaTrisMancatoK2_H();
		if (actioncodes.equals("")) CPUscartaTrisMancatoK3_H();

		if (actioncodes.equals("")) CPUattaccaUnaCartaFa_H();
		if (actioncodes.equals("")) CPUattaccaUnaCartaFb_H();
		if (actioncodes.equals("")) CPUattaccaUnaCartaG1_H();
		if (actioncodes.equals("")) CPUattaccaUnaCartaG2_H();
		if (actioncodes.equals("")) CPUattaccaUnaCartaG3_H();
		if (actioncodes.equals("")) CPUattaccaUnaCartaH1_H();
		if (actioncodes.equals("")) CPUattaccaUnaCartaH2_H();
		if (actioncodes.equals("")) CPUattaccaUnaCartaH3_H();
		}
	}

	/**
	 * Plays at most one run of three or more consecutive same-suit cards from carteCPU, then
	 * stops.
	 */
	private void CPUscartaSequenza()
	{
		// ## scarta sequenze di 3 o più carte ##
		String carta1;
		for (int c1=0; c1 < carteCPU.length; c1++)
		{
			carta1 = carteCPU[c1];
			// This is a single pass in hand order, so a successor stored before its predecessor is
			// skipped. For example, hand order 5,4,3 starting from 3 yields only 3,4.
			for (int c2=0; c2 < carteCPU.length; c2++)
				if (GetSemeCarta(carteCPU[c2]).equals(GetSemeCarta(carteCPU[c1]))
					&& GetNumeroCarta(carteCPU[c2]) == GetNumeroCarta(carta1.substring(carta1.length()-3))+1)
						carta1 += carteCPU[c2];
			// A run ending on 13 may continue with the first ace (1) of the same suit.
			if (GetNumeroCarta(carta1.substring(carta1.length()-3)) == 13)
			{
				for (int c2=0; c2 < carteCPU.length; c2++)
					if (GetSemeCarta(carteCPU[c2]).equals(GetSemeCarta(carteCPU[c1]))
						&& GetNumeroCarta(carteCPU[c2]) == 1)
							{ carta1 += carteCPU[c2];break; }
			}
			// With allow234, a second pass continues from the run's last card, e.g. 11,12,13,1
			// then 2. It also picks up successors the first pass skipped, turning 3,4 into 3,4,5.
			if (allow234)
				for (int c2=0; c2 < carteCPU.length; c2++)
					if (GetSemeCarta(carteCPU[c2]).equals(GetSemeCarta(carteCPU[c1]))
						&& GetNumeroCarta(carteCPU[c2]) == GetNumeroCarta(carta1.substring(carta1.length()-3))+1)
							carta1 += carteCPU[c2];

			if (carta1.length()/3 >= 3)
			{
				// The first card is moved with 0 and true, and the rest follow with -1 and false
				// in run order.
				MuoviCartaInMazzetto(carta1.substring(0, 3), 0, true);
				for (int s=1; s < carta1.length()/3; s++)
					MuoviCartaInMazzetto(carta1.substring(s*3, s*3+3), -1, false);
				break;
			}
		}
	}

}
