package com.ralvero;

import android.opengl.GLSurfaceView;

public class GameRenderer implements GLSurfaceView.Renderer{
	
	/**
	 * Enables the wraps past the ace: K-A-2 at either end, Q-K-A below a scala starting with the
	 * ace, and a 3 after a scala ending on the ace. Q-K-A at the top end is tried without it.
	 */
	boolean allow234;
	
	/**
	 * Only its length is read here; each card is reached through the turno_play*100+i index, not
	 * through the array.
	 */
	String[] carteCPU;
	/**
	 * Each element is one pile of concatenated three-character card codes, so length()/3 is its
	 * card count. This array holds both the target scalas and some of the donor tris.
	 */
	String[] carteGioco1;
	/**
	 * Donor tris only; moves from here still land in carteGioco1.
	 */
	String[] carteGioco2;
	/**
	 * Donor tris only, searched last.
	 */
	String[] carteGioco3;
	
	/**
	 * Hundreds part of the hand index passed to GetNumeroCarta and GetSemeCarta.
	 */
	int turno_play;
	
	// Prova ad attaccare una carta della CPU a una scala di carteGioco1,
	// prendendo la carta mancante da un tris dei mazzetti in gioco
	private void CPUattaccaUnaCartaG1_H(){
		// Tries each CPU card against each scala in carteGioco1 and stops at the first move. The
		// CPU card itself is never moved here; it only decides which card a tris must give to the
		// scala.
		for(int i=0;i < carteCPU.length;i++){
			// Hand card i is addressed as turno_play*100+i, e.g. turno_play 2 and i 5 give 205.
			// This form holds only while carteCPU has at most 100 cards, or i would spill into the
			// next hundred.
			int num_carta = GetNumeroCarta(turno_play*100+i);
			String seme = GetSemeCarta(turno_play*100+i);
			for(int m=0;m < carteGioco1.length;m++){
				// Only type 2 piles are targets; donor piles must be type 1 and hold exactly three
				// cards.
				if(TipoMazzetto(carteGioco1[m])==2){
					// Suit and first number come from the first three characters, the scala's
					// first card. The top-end checks read the last three characters instead.
					if(GetSemeCarta(carteGioco1[m].substring(0, 3)).equals(seme)){
						
						// Carta due posti sotto l'inizio della scala: serve la carta intermedia
						if(num_carta == (GetNumeroCarta(carteGioco1[m].substring(0, 3)) - 2)){
							// Example: a scala starts at 7 and the CPU holds the 5 of its suit, so
							// the 6 comes from a tris of 6s. This case can never fire for a scala
							// starting at 1 or 2, since num_carta would have to be -1 or 0; those
							// ends are covered by the king and ace cases further down.
							for(int z=0;z< carteGioco1.length;z++){
								// Integer division means string lengths 9 to 11 all count as three
								// cards. Only piles of exactly three qualify, so taking one card
								// leaves the pair checked by SistemaBis; larger tris are not
								// considered here.
								if(carteGioco1[z].length() / 3 == 3){
									if(TipoMazzetto(carteGioco1[z]) == 1){
										if(GetNumeroCarta(carteGioco1[z].substring(0, 3)) == (num_carta + 1)){
											for(int y=0;y<3;y++){
												if(GetSemeCarta(carteGioco1[z].substring((y*3),(y*3)+3)).equals(seme)){
													String carta2 = "";
													String carta3 = "";
													// Collects the two cards other than the one to give.
													// Matching is by code string, so if two cards of the
													// tris had the same code, both would be skipped and
													// carta3 would keep its initial value.
													for(int h=0;h<3;h++){
														if(!carteGioco1[z].substring((h*3),(h*3)+3).equals(carteGioco1[z].substring((y*3),(y*3)+3))){
															if(carta2.equals("")) {
																carta2 = carteGioco1[z].substring(h*3,h*3+3);
															}
															else {
																carta3 = carteGioco1[z].substring(h*3,h*3+3);
															}
														}
													}
													
													// The two cards left in the tris gate the move.
													// Nothing moves unless SistemaBis accepts them with
													// true, and the matching call with false runs only
													// after MuoviCartaInMazzetto, so the pair is handled
													// once carta_da_dare has left the tris.
													if(SistemaBis(carta2,carta3,true)){
														String carta_da_dare = carteGioco1[z].substring((y*3),(y*3)+3);
														
														// Only the tris card moves, and always into scala m
														// of carteGioco1, addressed as 600+m (m=4 gives
														// 604). The flag is true in every case where the
														// missing card sits below the scala's first card,
														// and false where it sits above its last card.
														MuoviCartaInMazzetto(carta_da_dare, (6 * 100) + m,true);
														
														SistemaBis(carta2,carta3,false);
														// Returning here means at most one card is moved per
														// call, even if other CPU cards or scalas would also
														// fit.
														return;
													}
												}
											}
										}
									} //Fine se tipo mazzetto uguale 1
								} //Fine se tre carte
							} //Fine for z
							
							// Same search, now in carteGioco2; the card still goes to scala m of
							// carteGioco1. Tris piles are tried in carteGioco1, then carteGioco2,
							// then carteGioco3, and the first that works ends the method.
							for(int z=0;z< carteGioco2.length;z++){
								if(carteGioco2[z].length() / 3 == 3){
									if(TipoMazzetto(carteGioco2[z]) == 1){
										if(GetNumeroCarta(carteGioco2[z].substring(0, 3)) == (num_carta + 1)){
											for(int y=0;y<3;y++){
												if(GetSemeCarta(carteGioco2[z].substring((y*3),(y*3)+3)).equals(seme)){
													String carta2 = "";
													String carta3 = "";
													for(int h=0;h<3;h++){
														if(!carteGioco2[z].substring((h*3),(h*3)+3).equals(carteGioco2[z].substring((y*3),(y*3)+3))){
															if(carta2.equals("")) {
																carta2 = carteGioco2[z].substring(h*3,h*3+3);
															}
															else {
																carta3 = carteGioco2[z].substring(h*3,h*3+3);
															}
														}
													}
													
													if(SistemaBis(carta2,carta3,true)){
														String carta_da_dare = carteGioco2[z].substring((y*3),(y*3)+3);
														
														MuoviCartaInMazzetto(carta_da_dare, (6 * 100) + m,true);
														
														SistemaBis(carta2,carta3,false);
														return;
													}
												}
											}
										}
									} //Fine se tipo mazzetto 2 uguale 1
								} //Fine se tre carte
							} //Fine for z
							
							// Last place searched for this end. If nothing fits, the scan moves on
							// to the next case for the same scala.
							for(int z=0;z< carteGioco3.length;z++){
								if(carteGioco3[z].length() / 3 == 3){
									if(TipoMazzetto(carteGioco3[z]) == 1){
										if(GetNumeroCarta(carteGioco3[z].substring(0, 3)) == (num_carta + 1)){
											for(int y=0;y<3;y++){
												if(GetSemeCarta(carteGioco3[z].substring((y*3),(y*3)+3)).equals(seme)){
													String carta2 = "";
													String carta3 = "";
													for(int h=0;h<3;h++){
														if(!carteGioco3[z].substring((h*3),(h*3)+3).equals(carteGioco3[z].substring((y*3),(y*3)+3))){
															if(carta2.equals("")) {
																carta2 = carteGioco3[z].substring(h*3,h*3+3);
															}
															else {
																carta3 = carteGioco3[z].substring(h*3,h*3+3);
															}
														}
													}
													
													if(SistemaBis(carta2,carta3,true)){
														String carta_da_dare = carteGioco3[z].substring((y*3),(y*3)+3);
														
														MuoviCartaInMazzetto(carta_da_dare, (6 * 100) + m,true);
														
														SistemaBis(carta2,carta3,false);
														return;
													}
												}
											}
										}
									} //Fine se tipo mazzetto 3 uguale 1
								} //Fine se tre carte
							} //Fine for z
						}
						
						// Carta due posti sopra la fine della scala (dopo l'asso solo con allow234)
						if(num_carta == (GetNumeroCarta(carteGioco1[m].substring(carteGioco1[m].length()-3)) + 2) && (allow234 || GetNumeroCarta(carteGioco1[m].substring(carteGioco1[m].length()-3)) != 1)){
							// Example: a scala 5-6-7 ends on 7 and the CPU holds the 9 of the same
							// suit, so the 8 is sought in a tris of 8s. If the scala ends on an
							// ace (1), the CPU card would be a 3 and the needed card a 2; that
							// wrap past the ace is allowed only with allow234.
							for(int z=0;z< carteGioco1.length;z++){
								if(carteGioco1[z].length() / 3 == 3){
									if(TipoMazzetto(carteGioco1[z]) == 1){
										if(GetNumeroCarta(carteGioco1[z].substring(0, 3)) == (num_carta - 1)){
											for(int y=0;y<3;y++){
												if(GetSemeCarta(carteGioco1[z].substring((y*3),(y*3)+3)).equals(seme)){
													String carta2 = "";
													String carta3 = "";
													for(int h=0;h<3;h++){
														if(!carteGioco1[z].substring((h*3),(h*3)+3).equals(carteGioco1[z].substring((y*3),(y*3)+3))){
															if(carta2.equals("")) {
																carta2 = carteGioco1[z].substring(h*3,h*3+3);
															}
															else {
																carta3 = carteGioco1[z].substring(h*3,h*3+3);
															}
														}
													}
													
													if(SistemaBis(carta2,carta3,true)){
														String carta_da_dare = carteGioco1[z].substring((y*3),(y*3)+3);
														
														MuoviCartaInMazzetto(carta_da_dare, (6 * 100) + m,false);
														
														SistemaBis(carta2,carta3,false);
														return;
													}
												}
											}
										}
									} //Fine se tipo mazzetto 1 uguale 1
								} //Fine se tre carte
							} //Fine for z
							
							for(int z=0;z< carteGioco2.length;z++){
								if(carteGioco2[z].length() / 3 == 3){
									if(TipoMazzetto(carteGioco2[z]) == 1){
										if(GetNumeroCarta(carteGioco2[z].substring(0, 3)) == (num_carta - 1)){
											for(int y=0;y<3;y++){
												if(GetSemeCarta(carteGioco2[z].substring((y*3),(y*3)+3)).equals(seme)){
													String carta2 = "";
													String carta3 = "";
													for(int h=0;h<3;h++){
														if(!carteGioco2[z].substring((h*3),(h*3)+3).equals(carteGioco2[z].substring((y*3),(y*3)+3))){
															if(carta2.equals("")) {
																carta2 = carteGioco2[z].substring(h*3,h*3+3);
															}
															else {
																carta3 = carteGioco2[z].substring(h*3,h*3+3);
															}
														}
													}
													
													if(SistemaBis(carta2,carta3,true)){
														String carta_da_dare = carteGioco2[z].substring((y*3),(y*3)+3);
														
														MuoviCartaInMazzetto(carta_da_dare, (6 * 100) + m,false);
														
														SistemaBis(carta2,carta3,false);
														return;
													}
												}
											}
										}
									} //Fine se tipo mazzetto uguale 1
								} //Fine se tre carte
							} //Fine for z
							
							for(int z=0;z< carteGioco3.length;z++){
								if(carteGioco3[z].length() / 3 == 3){
									if(TipoMazzetto(carteGioco3[z]) == 1){
										if(GetNumeroCarta(carteGioco3[z].substring(0, 3)) == (num_carta - 1)){
											for(int y=0;y<3;y++){
												if(GetSemeCarta(carteGioco3[z].substring((y*3),(y*3)+3)).equals(seme)){
													String carta2 = "";
													String carta3 = "";
													for(int h=0;h<3;h++){
														if(!carteGioco3[z].substring((h*3),(h*3)+3).equals(carteGioco3[z].substring((y*3),(y*3)+3))){
															if(carta2.equals("")) {
																carta2 = carteGioco3[z].substring(h*3,h*3+3);
															}
															else {
																carta3 = carteGioco3[z].substring(h*3,h*3+3);
															}
														}
													}
													
													if(SistemaBis(carta2,carta3,true)){
														String carta_da_dare = carteGioco3[z].substring((y*3),(y*3)+3);
														
														MuoviCartaInMazzetto(carta_da_dare, (6 * 100) + m,false);
														
														SistemaBis(carta2,carta3,false);
														return;
													}
												}
											}
										}
									} //Fine se tipo mazzetto 1 uguale 1
								} //Fine se tre carte
							} //Fine for z
						}
						
						// Donna prima di una scala che inizia con l'asso: serve il re
						if(allow234 && num_carta == 12){
							// Low-end wrap Q-K-A: the king taken from a tris of kings goes before
							// the ace, and the CPU queen would then fit below it. This runs only
							// with allow234.
							if(GetNumeroCarta(carteGioco1[m].substring(0, 3)) == 1){
								for(int z=0;z< carteGioco1.length;z++){
									if(carteGioco1[z].length() / 3 == 3){
										if(TipoMazzetto(carteGioco1[z]) == 1){
											if(GetNumeroCarta(carteGioco1[z].substring(0, 3)) == 13){
												for(int y=0;y<3;y++){
													if(GetSemeCarta(carteGioco1[z].substring((y*3),(y*3)+3)).equals(seme)){
														String carta2 = "";
														String carta3 = "";
														for(int h=0;h<3;h++){
															if(!carteGioco1[z].substring((h*3),(h*3)+3).equals(carteGioco1[z].substring((y*3),(y*3)+3))){
																if(carta2.equals("")) {
																	carta2 = carteGioco1[z].substring(h*3,h*3+3);
																}
																else {
																	carta3 = carteGioco1[z].substring(h*3,h*3+3);
																}
															}
														}
														
														if(SistemaBis(carta2,carta3,true)){
															String carta_da_dare = carteGioco1[z].substring((y*3),(y*3)+3);
															
															MuoviCartaInMazzetto(carta_da_dare, (6 * 100) + m,true);
															
															SistemaBis(carta2,carta3,false);
															return;
														}
													}
												}
											}
										} //Fine se tipo mazzetto uguale 1
									} //Fine se tre carte
								} //Fine for z
								
								for(int z=0;z< carteGioco2.length;z++){
									if(carteGioco2[z].length() / 3 == 3){
										if(TipoMazzetto(carteGioco2[z]) == 1){
											if(GetNumeroCarta(carteGioco2[z].substring(0, 3)) == 13){
												for(int y=0;y<3;y++){
													if(GetSemeCarta(carteGioco2[z].substring((y*3),(y*3)+3)).equals(seme)){
														String carta2 = "";
														String carta3 = "";
														for(int h=0;h<3;h++){
															if(!carteGioco2[z].substring((h*3),(h*3)+3).equals(carteGioco2[z].substring((y*3),(y*3)+3))){
																if(carta2.equals("")) {
																	carta2 = carteGioco2[z].substring(h*3,h*3+3);
																}
																else {
																	carta3 = carteGioco2[z].substring(h*3,h*3+3);
																}
															}
														}
														
														if(SistemaBis(carta2,carta3,true)){
															String carta_da_dare = carteGioco2[z].substring((y*3),(y*3)+3);
															
															MuoviCartaInMazzetto(carta_da_dare, (6 * 100) + m,true);
															
															SistemaBis(carta2,carta3,false);
															return;
														}
													}
												}
											}
										} //Fine se tipo mazzetto uguale 1
									} //Fine se tre carte
								} //Fine for z
								
								for(int z=0;z< carteGioco3.length;z++){
									if(carteGioco3[z].length() / 3 == 3){
										if(TipoMazzetto(carteGioco3[z]) == 1){
											if(GetNumeroCarta(carteGioco3[z].substring(0, 3)) == 13){
												for(int y=0;y<3;y++){
													if(GetSemeCarta(carteGioco3[z].substring((y*3),(y*3)+3)).equals(seme)){
														String carta2 = "";
														String carta3 = "";
														for(int h=0;h<3;h++){
															if(!carteGioco3[z].substring((h*3),(h*3)+3).equals(carteGioco3[z].substring((y*3),(y*3)+3))){
																if(carta2.equals("")) {
																	carta2 = carteGioco3[z].substring(h*3,h*3+3);
																}
																else {
																	carta3 = carteGioco3[z].substring(h*3,h*3+3);
																}
															}
														}
														
														if(SistemaBis(carta2,carta3,true)){
															String carta_da_dare = carteGioco3[z].substring((y*3),(y*3)+3);
															
															MuoviCartaInMazzetto(carta_da_dare, (6 * 100) + m,true);
															
															SistemaBis(carta2,carta3,false);
															return;
														}
													}
												}
											}
										} //Fine se tipo mazzetto uguale 1
									} //Fine se tre carte
								} //Fine for z
							}
						}
						
						// Asso dopo una scala che finisce con la donna: serve il re
						if(num_carta == 1){
							// Q-K-A at the top end needs no allow234. Example: scala 10-J-Q and a
							// CPU ace of the same suit; the king from a tris of kings is added
							// after the queen (flag false).
							if(GetNumeroCarta(carteGioco1[m].substring(carteGioco1[m].length()-3)) == 12){
								for(int z=0;z< carteGioco1.length;z++){
									if(carteGioco1[z].length() / 3 == 3){
										if(TipoMazzetto(carteGioco1[z]) == 1){
											if(GetNumeroCarta(carteGioco1[z].substring(0, 3)) == 13){
												for(int y=0;y<3;y++){
													if(GetSemeCarta(carteGioco1[z].substring((y*3),(y*3)+3)).equals(seme)){
														String carta2 = "";
														String carta3 = "";
														for(int h=0;h<3;h++){
															if(!carteGioco1[z].substring((h*3),(h*3)+3).equals(carteGioco1[z].substring((y*3),(y*3)+3))){
																if(carta2.equals("")) {
																	carta2 = carteGioco1[z].substring(h*3,h*3+3);
																}
																else {
																	carta3 = carteGioco1[z].substring(h*3,h*3+3);
																}
															}
														}
														
														if(SistemaBis(carta2,carta3,true)){
															String carta_da_dare = carteGioco1[z].substring((y*3),(y*3)+3);
															
															MuoviCartaInMazzetto(carta_da_dare, (6 * 100) + m,false);
															
															SistemaBis(carta2,carta3,false);
															return;
														}
													}
												}
											}
										} //Fine se tipo mazzetto uguale 1
									} //Fine se tre carte
								} //Fine for z
								
								for(int z=0;z< carteGioco2.length;z++){
									if(carteGioco2[z].length() / 3 == 3){
										if(TipoMazzetto(carteGioco2[z]) == 1){
											if(GetNumeroCarta(carteGioco2[z].substring(0, 3)) == 13){
												for(int y=0;y<3;y++){
													if(GetSemeCarta(carteGioco2[z].substring((y*3),(y*3)+3)).equals(seme)){
														String carta2 = "";
														String carta3 = "";
														for(int h=0;h<3;h++){
															if(!carteGioco2[z].substring((h*3),(h*3)+3).equals(carteGioco2[z].substring((y*3),(y*3)+3))){
																if(carta2.equals("")) {
																	carta2 = carteGioco2[z].substring(h*3,h*3+3);
																}
																else {
																	carta3 = carteGioco2[z].substring(h*3,h*3+3);
																}
															}
														}
														
														if(SistemaBis(carta2,carta3,true)){
															String carta_da_dare = carteGioco2[z].substring((y*3),(y*3)+3);
															
															MuoviCartaInMazzetto(carta_da_dare, (6 * 100) + m,false);
															
															SistemaBis(carta2,carta3,false);
															return;
														}
													}
												}
											}
										} //Fine se tipo mazzetto uguale 1
									} //Fine se tre carte
								} //Fine for z
								
								for(int z=0;z< carteGioco3.length;z++){
									if(carteGioco3[z].length() / 3 == 3){
										if(TipoMazzetto(carteGioco3[z]) == 1){
											if(GetNumeroCarta(carteGioco3[z].substring(0, 3)) == 13){
												for(int y=0;y<3;y++){
													if(GetSemeCarta(carteGioco3[z].substring((y*3),(y*3)+3)).equals(seme)){
														String carta2 = "";
														String carta3 = "";
														for(int h=0;h<3;h++){
															if(!carteGioco3[z].substring((h*3),(h*3)+3).equals(carteGioco3[z].substring((y*3),(y*3)+3))){
																if(carta2.equals("")) {
																	carta2 = carteGioco3[z].substring(h*3,h*3+3);
																}
																else {
																	carta3 = carteGioco3[z].substring(h*3,h*3+3);
																}
															}
														}
														
														if(SistemaBis(carta2,carta3,true)){
															String carta_da_dare = carteGioco3[z].substring((y*3),(y*3)+3);
															
															MuoviCartaInMazzetto(carta_da_dare, (6 * 100) + m,false);
															
															SistemaBis(carta2,carta3,false);
															return;
														}
													}
												}
											}
										} //Fine se tipo mazzetto uguale 1
									} //Fine se tre carte
								} //Fine for z
							}
						}
						
						// Re prima di una scala che inizia con il due: serve l'asso
						if(allow234 && num_carta == 13){
							// Wrap K-A-2: the scala starts at 2 and the CPU holds the king, so the
							// ace from a tris of aces goes before the 2. This runs only with
							// allow234.
							if(GetNumeroCarta(carteGioco1[m].substring(0, 3)) == 2){
								for(int z=0;z< carteGioco1.length;z++){
									if(carteGioco1[z].length() / 3 == 3){
										if(TipoMazzetto(carteGioco1[z]) == 1){
											if(GetNumeroCarta(carteGioco1[z].substring(0, 3)) == 1){
												for(int y=0;y<3;y++){
													if(GetSemeCarta(carteGioco1[z].substring((y*3),(y*3)+3)).equals(seme)){
														String carta2 = "";
														String carta3 = "";
														for(int h=0;h<3;h++){
															if(!carteGioco1[z].substring((h*3),(h*3)+3).equals(carteGioco1[z].substring((y*3),(y*3)+3))){
																if(carta2.equals("")) {
																	carta2 = carteGioco1[z].substring(h*3,h*3+3);
																}
																else {
																	carta3 = carteGioco1[z].substring(h*3,h*3+3);
																}
															}
														}
														
														if(SistemaBis(carta2,carta3,true)){
															String carta_da_dare = carteGioco1[z].substring((y*3),(y*3)+3);
															
															MuoviCartaInMazzetto(carta_da_dare, (6 * 100) + m,true);
															
															SistemaBis(carta2,carta3,false);
															return;
														}
													}
												}
											}
										} //Fine se tipo mazzetto uguale 1
									} //Fine se tre carte
								} //Fine for z
								
								for(int z=0;z< carteGioco2.length;z++){
									if(carteGioco2[z].length() / 3 == 3){
										if(TipoMazzetto(carteGioco2[z]) == 1){
											if(GetNumeroCarta(carteGioco2[z].substring(0, 3)) == 1){
												for(int y=0;y<3;y++){
													if(GetSemeCarta(carteGioco2[z].substring((y*3),(y*3)+3)).equals(seme)){
														String carta2 = "";
														String carta3 = "";
														for(int h=0;h<3;h++){
															if(!carteGioco2[z].substring((h*3),(h*3)+3).equals(carteGioco2[z].substring((y*3),(y*3)+3))){
																if(carta2.equals("")) {
																	carta2 = carteGioco2[z].substring(h*3,h*3+3);
																}
																else {
																	carta3 = carteGioco2[z].substring(h*3,h*3+3);
																}
															}
														}
														
														if(SistemaBis(carta2,carta3,true)){
															String carta_da_dare = carteGioco2[z].substring((y*3),(y*3)+3);
															
															MuoviCartaInMazzetto(carta_da_dare, (6 * 100) + m,true);
															
															SistemaBis(carta2,carta3,false);
															return;
														}
													}
												}
											}
										} //Fine se tipo mazzetto uguale 1
									} //Fine se tre carte
								} //Fine for z
								
								for(int z=0;z< carteGioco3.length;z++){
									if(carteGioco3[z].length() / 3 == 3){
										if(TipoMazzetto(carteGioco3[z]) == 1){
											if(GetNumeroCarta(carteGioco3[z].substring(0, 3)) == 1){
												for(int y=0;y<3;y++){
													if(GetSemeCarta(carteGioco3[z].substring((y*3),(y*3)+3)).equals(seme)){
														String carta2 = "";
														String carta3 = "";
														for(int h=0;h<3;h++){
															if(!carteGioco3[z].substring((h*3),(h*3)+3).equals(carteGioco3[z].substring((y*3),(y*3)+3))){
																if(carta2.equals("")) {
																	carta2 = carteGioco3[z].substring(h*3,h*3+3);
																}
																else {
																	carta3 = carteGioco3[z].substring(h*3,h*3+3);
																}
															}
														}
														
														if(SistemaBis(carta2,carta3,true)){
															String carta_da_dare = carteGioco3[z].substring((y*3),(y*3)+3);
															
															MuoviCartaInMazzetto(carta_da_dare, (6 * 100) + m,true);
															
															SistemaBis(carta2,carta3,false);
															return;
														}
													}
												}
											}
										} //Fine se tipo mazzetto uguale 1
									} //Fine se tre carte
								} //Fine for z
							}
						}
						
						// Due dopo una scala che finisce con il re: serve l'asso
						if(allow234 && num_carta == 2){
							// Mirror of the previous case at the top end. The scala ends on the
							// king and the CPU holds a 2, so the ace goes after the king.
							if(GetNumeroCarta(carteGioco1[m].substring(carteGioco1[m].length()-3)) == 13){
								for(int z=0;z< carteGioco1.length;z++){
									if(carteGioco1[z].length() / 3 == 3){
										if(TipoMazzetto(carteGioco1[z]) == 1){
											if(GetNumeroCarta(carteGioco1[z].substring(0, 3)) == 1){
												for(int y=0;y<3;y++){
													if(GetSemeCarta(carteGioco1[z].substring((y*3),(y*3)+3)).equals(seme)){
														String carta2 = "";
														String carta3 = "";
														for(int h=0;h<3;h++){
															if(!carteGioco1[z].substring((h*3),(h*3)+3).equals(carteGioco1[z].substring((y*3),(y*3)+3))){
																if(carta2.equals("")) {
																	carta2 = carteGioco1[z].substring(h*3,h*3+3);
																}
																else {
																	carta3 = carteGioco1[z].substring(h*3,h*3+3);
																}
															}
														}
														
														if(SistemaBis(carta2,carta3,true)){
															String carta_da_dare = carteGioco1[z].substring((y*3),(y*3)+3);
															
															MuoviCartaInMazzetto(carta_da_dare, (6 * 100) + m,false);
															
															SistemaBis(carta2,carta3,false);
															return;
														}
													}
												}
											}
										} //Fine se tipo mazzetto uguale 1
									} //Fine se tre carte
								} //Fine for z
								
								for(int z=0;z< carteGioco2.length;z++){
									if(carteGioco2[z].length() / 3 == 3){
										if(TipoMazzetto(carteGioco2[z]) == 1){
											if(GetNumeroCarta(carteGioco2[z].substring(0, 3)) == 1){
												for(int y=0;y<3;y++){
													if(GetSemeCarta(carteGioco2[z].substring((y*3),(y*3)+3)).equals(seme)){
														String carta2 = "";
														String carta3 = "";
														for(int h=0;h<3;h++){
															if(!carteGioco2[z].substring((h*3),(h*3)+3).equals(carteGioco2[z].substring((y*3),(y*3)+3))){
																if(carta2.equals("")) {
																	carta2 = carteGioco2[z].substring(h*3,h*3+3);
																}
																else {
																	carta3 = carteGioco2[z].substring(h*3,h*3+3);
																}
															}
														}
														
														if(SistemaBis(carta2,carta3,true)){
															String carta_da_dare = carteGioco2[z].substring((y*3),(y*3)+3);
															
															MuoviCartaInMazzetto(carta_da_dare, (6 * 100) + m,false);
															
															SistemaBis(carta2,carta3,false);
															return;
														}
													}
												}
											}
										} //Fine se tipo mazzetto uguale 1
									} //Fine se tre carte
								} //Fine for z
								
								for(int z=0;z< carteGioco3.length;z++){
									if(carteGioco3[z].length() / 3 == 3){
										if(TipoMazzetto(carteGioco3[z]) == 1){
											if(GetNumeroCarta(carteGioco3[z].substring(0, 3)) == 1){
												for(int y=0;y<3;y++){
													if(GetSemeCarta(carteGioco3[z].substring((y*3),(y*3)+3)).equals(seme)){
														String carta2 = "";
														String carta3 = "";
														for(int h=0;h<3;h++){
															if(!carteGioco3[z].substring((h*3),(h*3)+3).equals(carteGioco3[z].substring((y*3),(y*3)+3))){
																if(carta2.equals("")) {
																	carta2 = carteGioco3[z].substring(h*3,h*3+3);
																}
																else {
																	carta3 = carteGioco3[z].substring(h*3,h*3+3);
																}
															}
														}
														
														if(SistemaBis(carta2,carta3,true)){
															String carta_da_dare = carteGioco3[z].substring((y*3),(y*3)+3);
															
															MuoviCartaInMazzetto(carta_da_dare, (6 * 100) + m,false);
															
															SistemaBis(carta2,carta3,false);
															return;
														}
													}
												}
											}
										} //Fine se tipo mazzetto uguale 1
									} //Fine se tre carte
								} //Fine for z
							}
						}
						
					} //Fine se gli stessi semi
				} //Fine se scala
			} //Fine mazzetto da verificare
		} //fine carta da verificare
	}

}
