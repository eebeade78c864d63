package com.ralvero;
import android.opengl.GLSurfaceView;

public class GameRenderer implements GLSurfaceView.Renderer {
	
	int _car_h;
	int _car_t_base;
	int _car_t_game;
	int _car_w;
	int height;
	float scale_gioco;
	utility myutility;
	float shift1;
	String[] carteGioco1;
	String[] carteGioco2;
	String[] carteGioco3;
	
	// member variable for TOUCHING SUGGEST
	String multiselect;
	int[] sugg_mazzetto;
	int[][] coord_sugg_mazzetto;
	boolean allow234;

	/**
	 * Appends targets to sugg_mazzetto without clearing it. Each target is base + g*2 to attach
	 * the selection before group g, or base + g*2 + 1 to attach it after. multiselect must hold at
	 * least one 3-character card code.
	 */
	private void SetSuggMazzetto(String[] mazzetti_gioco, int base) {
		int ini = GetNumeroCarta(multiselect.substring(0, 3));
		int fin = GetNumeroCarta(multiselect.substring(multiselect.length() - 3));
		String seme = GetSemeCarta(multiselect.substring(0, 3));
		int tipo = TipoMazzetto(multiselect);
		boolean taken;
		
		for (int g = 0; g < mazzetti_gioco.length; g++) {
			if (TipoMazzetto(mazzetti_gioco[g]) == 0) {
				if (tipo == 0) {
					if (ini == GetNumeroCarta(mazzetti_gioco[g]) && !seme.equals(GetSemeCarta(mazzetti_gioco[g]))) 
						sugg_mazzetto = myutility.AddBottom(sugg_mazzetto, base + g*2 + 1);
					else if (seme.equals(GetSemeCarta(mazzetti_gioco[g])))  {
						if (fin == GetNumeroCarta(mazzetti_gioco[g]) - 1)
							sugg_mazzetto = myutility.AddBottom(sugg_mazzetto, base + g*2);
						else if (ini == GetNumeroCarta(mazzetti_gioco[g]) + 1)
							sugg_mazzetto = myutility.AddBottom(sugg_mazzetto, base + g*2 + 1);
						else if (fin == 13 && GetNumeroCarta(mazzetti_gioco[g]) == 1)
							sugg_mazzetto = myutility.AddBottom(sugg_mazzetto, base + g*2);
						else if (ini == 1 && GetNumeroCarta(mazzetti_gioco[g]) == 13)
							sugg_mazzetto = myutility.AddBottom(sugg_mazzetto, base + g*2 + 1);
					} 
				} else if (tipo == 1) {
					if (ini == GetNumeroCarta(mazzetti_gioco[g])) {
						taken = true;
						// A target is added only if no selected card has the suit of this group.
						for (int c2 = 0; c2 < multiselect.length()/3; c2++) 
							if (GetSemeCarta(multiselect.substring(c2*3, c2*3+3)).equals(GetSemeCarta(mazzetti_gioco[g]))) 
								taken = false;
						if (taken) 
							sugg_mazzetto = myutility.AddBottom(sugg_mazzetto, base + g*2 + 1);
					}
				} else {
					if (seme.equals(GetSemeCarta(mazzetti_gioco[g])) && (allow234 || (!allow234 && mazzetti_gioco[g].length()/3+multiselect.length()/3 <= 14))) {
						if (fin == GetNumeroCarta(mazzetti_gioco[g]) - 1)
							sugg_mazzetto = myutility.AddBottom(sugg_mazzetto, base + g*2);
						else if (ini == GetNumeroCarta(mazzetti_gioco[g]) + 1)
							sugg_mazzetto = myutility.AddBottom(sugg_mazzetto, base + g*2 + 1);
						else if (fin == 13 && GetNumeroCarta(mazzetti_gioco[g]) == 1)
							sugg_mazzetto = myutility.AddBottom(sugg_mazzetto, base + g*2);
						else if (allow234 && ini == 1 && GetNumeroCarta(mazzetti_gioco[g]) == 13)
							sugg_mazzetto = myutility.AddBottom(sugg_mazzetto, base + g*2 + 1);
					} 
				}
			} else if (TipoMazzetto(mazzetti_gioco[g]) ==1) {
				if (tipo <= 1) {
					if (ini == GetNumeroCarta(mazzetti_gioco[g].substring(0, 3))) {
						taken = true;
						// Every card in the group is compared with every selected card. One shared
						// suit rules the group out.
						for (int c1 = 0; c1 < mazzetti_gioco[g].length()/3; c1++) {
							for (int c2 = 0; c2 < multiselect.length()/3; c2++) 
								if (GetSemeCarta(multiselect.substring(c2*3, c2*3+3)).equals(GetSemeCarta(mazzetti_gioco[g].substring(c1*3, c1*3+3)))) 
									taken = false;		
						}
						if (taken) 
							sugg_mazzetto = myutility.AddBottom(sugg_mazzetto, base + g*2 + 1);
					}
				}

			} else if (TipoMazzetto(mazzetti_gioco[g]) == 2) {
				if (tipo == 2 || tipo==0) {
					if (seme.equals(GetSemeCarta(mazzetti_gioco[g].substring(0, 3)))) {
						if (!this.allow234) {
							// Without allow234, the group and the selection together may hold at
							// most 14 cards.
							if (mazzetti_gioco[g].length()/3+multiselect.length()/3 <= 14) {
								if (fin == GetNumeroCarta(mazzetti_gioco[g].substring(0, 3)) - 1 || ini == GetNumeroCarta(mazzetti_gioco[g].substring(mazzetti_gioco[g].length() - 3)) + 1) {
									// Without allow234, a selection with a 2 at either end is only
									// offered in front of a group that starts with 3.
									if (ini == 2 || fin == 2) {
										if (fin == 2 && GetNumeroCarta(mazzetti_gioco[g].substring(0, 3)) == 3)
											sugg_mazzetto = myutility.AddBottom(sugg_mazzetto, base + g*2);
									}
									else if (fin == GetNumeroCarta(mazzetti_gioco[g].substring(0, 3)) - 1)
										sugg_mazzetto = myutility.AddBottom(sugg_mazzetto, base + g*2);
									else
										sugg_mazzetto = myutility.AddBottom(sugg_mazzetto, base + g*2 + 1);
								} else if (tipo == 0 && ini == 1 && GetNumeroCarta(mazzetti_gioco[g].substring(mazzetti_gioco[g].length() - 3)) == 13)
									sugg_mazzetto = myutility.AddBottom(sugg_mazzetto, base + g*2 + 1);
							}
						} else {
							if (fin == GetNumeroCarta(mazzetti_gioco[g].substring(0, 3)) - 1)
								sugg_mazzetto = myutility.AddBottom(sugg_mazzetto, base + g*2);
							// These checks are separate ifs, not else-ifs, so one group can get
							// both its front and back target.
							if (ini == GetNumeroCarta(mazzetti_gioco[g].substring(mazzetti_gioco[g].length() - 3)) + 1)
								sugg_mazzetto = myutility.AddBottom(sugg_mazzetto, base + g*2 + 1);
							if (fin == 13 && GetNumeroCarta(mazzetti_gioco[g].substring(0, 3)) == 1)
								sugg_mazzetto = myutility.AddBottom(sugg_mazzetto, base + g*2);
							if (ini == 1 && GetNumeroCarta(mazzetti_gioco[g].substring(mazzetti_gioco[g].length() - 3)) == 13)
								sugg_mazzetto = myutility.AddBottom(sugg_mazzetto, base + g*2 + 1);
						}
					} 
				}
			}
		}
	}

	/**
	 * Turns each target into one column of x, y, width, height and id. The id range picks the row:
	 * 600-699 uses carteGioco1, 700-799 uses carteGioco2, and anything else uses carteGioco3.
	 */
	private void SetCoordSuggMazzetto() {
		int carte = 0;
		for (int g = 0; g < sugg_mazzetto.length; g++) {
			if (sugg_mazzetto[g] >= 600 && sugg_mazzetto[g] <= 699) {
				if (sugg_mazzetto[g] % 2 == 0) {
					carte = 0;
					// Each earlier group adds one overlap step per card beyond its first.
					for (int c4 = 0; c4 < (sugg_mazzetto[g]-600)/2; c4++)
						carte += (carteGioco1[c4].length() / 3 - 1);
					// The scroll offset is shift1 * height/2 * scale_gioco. For example, 0.1 *
					// 800/2 * 1.0 gives 40 px.
					coord_sugg_mazzetto = AddBottom(coord_sugg_mazzetto, _car_t_base + _car_t_game * carte + (_car_w + _car_t_game) * ((sugg_mazzetto[g]-600)/2) - (int)(((float)shift1* (float) height /2.0f)/(1.0f/ scale_gioco)), height / 2 - _car_h / 2 - 4 - _car_h / 2, _car_w, _car_h/2, sugg_mazzetto[g]);
				} else {
					carte = 0;
					// For an odd id the loop also counts the group's own cards, so x lands at its
					// right end. For example, 605 is group 2, and the loop sums groups 0 to 2.
					for (int c4 = 0; c4 < ((sugg_mazzetto[g]-600-1)/2 + 1); c4++)
						carte += (carteGioco1[c4].length() / 3 - 1);
					coord_sugg_mazzetto = AddBottom(coord_sugg_mazzetto, _car_t_base + _car_t_game * carte + (_car_w + _car_t_game) * ((sugg_mazzetto[g]-600-1)/2) - (int)(((float)shift1* (float) height /2.0f)/(1.0f/ scale_gioco)), height / 2 - _car_h / 2 - 4 - _car_h / 2, _car_w, _car_h/2, sugg_mazzetto[g]);
				}
			} else if (sugg_mazzetto[g] >= 700 && sugg_mazzetto[g] <= 799) {
				if (sugg_mazzetto[g] % 2 == 0) {
					carte = 0;
					for (int c4 = 0; c4 < (sugg_mazzetto[g]-700)/2; c4++)
						carte += (carteGioco2[c4].length() / 3 - 1);
					// The top row sits _car_h + 4 above the middle row, and the bottom row sits
					// the same distance below it. Each target is half a card high.
					coord_sugg_mazzetto = AddBottom(coord_sugg_mazzetto, _car_t_base + _car_t_game * carte + (_car_w + _car_t_game) * ((sugg_mazzetto[g]-700)/2) - (int)(((float)shift1* (float) height /2.0f)/(1.0f/ scale_gioco)), height / 2, _car_w, _car_h/2, sugg_mazzetto[g]);
				} else {
					carte = 0;
					for (int c4 = 0; c4 < ((sugg_mazzetto[g]-700-1)/2 + 1); c4++)
						carte += (carteGioco2[c4].length() / 3 - 1);
					coord_sugg_mazzetto = AddBottom(coord_sugg_mazzetto, _car_t_base + _car_t_game * carte + (_car_w + _car_t_game) * ((sugg_mazzetto[g]-700-1)/2) - (int)(((float)shift1* (float) height /2.0f)/(1.0f/ scale_gioco)), height / 2, _car_w, _car_h/2, sugg_mazzetto[g]);
				}
			} else {
				if (sugg_mazzetto[g] % 2 == 0) {
					carte = 0;
					for (int c4 = 0; c4 < (sugg_mazzetto[g]-800)/2; c4++) 
						carte += (carteGioco3[c4].length() / 3 - 1);
					coord_sugg_mazzetto = AddBottom(coord_sugg_mazzetto, _car_t_base + _car_t_game * carte + (_car_w + _car_t_game) * ((sugg_mazzetto[g]-800)/2) - (int)(((float)shift1* (float) height /2.0f)/(1.0f/ scale_gioco)), height / 2 + _car_h / 2 + 4 + _car_h / 2, _car_w, _car_h/2, sugg_mazzetto[g]);
				} else {
					carte = 0;
					for (int c4 = 0; c4 < ((sugg_mazzetto[g]-800-1)/2 + 1); c4++)
						carte += (carteGioco3[c4].length() / 3 - 1);
					coord_sugg_mazzetto = AddBottom(coord_sugg_mazzetto, _car_t_base + _car_t_game * carte + (_car_w + _car_t_game) * ((sugg_mazzetto[g]-800-1)/2) - (int)(((float)shift1* (float) height /2.0f)/(1.0f/ scale_gioco)), height / 2 + _car_h / 2 + 4 + _car_h / 2, _car_w, _car_h/2, sugg_mazzetto[g]);			
				}		
			}
		}
	}
	
	/**
	 * Returns a new 5-row matrix that is one column wider, with the values in the last column.
	 * mat1 must have 5 rows, and row 0 must exist even if it is empty. Each call copies
	 * everything, so n appends cost O(n²).
	 */
	private int[][] AddBottom(int[][] mat1, int num1, int num2, int num3, int num4, int num5) {
		int[][] new_mat = new int[5][mat1[0].length + 1];
		 
		for (int genitore = 0; genitore < mat1[0].length; genitore++) {
			new_mat[0][genitore] = mat1[0][genitore];
			new_mat[1][genitore] = mat1[1][genitore];
			new_mat[2][genitore] = mat1[2][genitore];
			new_mat[3][genitore] = mat1[3][genitore];
			new_mat[4][genitore] = mat1[4][genitore];
		}
		new_mat[0][new_mat[0].length - 1] = num1;
		new_mat[1][new_mat[0].length - 1] = num2;
		new_mat[2][new_mat[0].length - 1] = num3;
		new_mat[3][new_mat[0].length - 1] = num4;
		new_mat[4][new_mat[0].length - 1] = num5;
		return new_mat;
	}
}
