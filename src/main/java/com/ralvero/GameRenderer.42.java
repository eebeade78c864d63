package com.ralvero;
import android.opengl.GLSurfaceView;

//This class implements the openGl renderer

public class GameRenderer implements GLSurfaceView.Renderer {
	
	boolean allow234; //allow sequences wrapping around the ace?
	
	String carteGioco1[]; //cards in game 1
	String carteGioco2[]; //cards in game 2
	String carteGioco3[]; //cards in game 3
	String carteCPU[]; //cards of the CPU
	String carteCPU1[];
	
	
//The CPU completes a missing tris with a card taken from a sequence on the table.
	private void CPUscartaTrisMancatoG2_H() {
		// At most one tris is completed per call, using the first pair and four-card type-2 group
		// of carteGioco2 that fit.
		String trisTmp;
		boolean trovato;
		
		//collect the CPU cards with the same number and different suits
		for (int q=0; q<carteCPU.length; q++) {
			trisTmp=carteCPU[q];
			
			for (int q1=0; q1<carteCPU.length; q1++) {
				if (GetNumeroCarta(carteCPU[q1])==GetNumeroCarta(carteCPU[q])) {
					trovato=true;
					// trisTmp grows inside this loop, so each candidate is checked against every
					// suit gathered so far. The starting card and repeats of a suit are not added
					// again.
					for (int tmp1=0; tmp1<(trisTmp.length()/3); tmp1++) {
						if (GetSemeCarta(carteCPU[q1]).equals(GetSemeCarta(trisTmp.substring(3*tmp1,(3*tmp1)+3)))) {
							trovato=false;
							break;
						}
					}
					if (trovato==true) {
						trisTmp=trisTmp+carteCPU[q1];
					}
				}
			}
			// Only exactly two suits go on; a single card or three or more suits in hand are
			// skipped.
			if (trisTmp.length()/3!=2) {
				continue;
			}
			//look for tables with a card for the found two-card partial set
			for (int w=0; w<carteGioco2.length; w++) {
				if ((carteGioco2[w].length()/3)==4) {
					if (TipoMazzetto(carteGioco2[w])==2) {
						String tmpCarta="";
						// The search stops at the first card with the pair's number. If that
						// card's suit is already in the pair, tmpCarta is cleared and the group is
						// dropped without looking at later cards.
						for (int e=0; e<4; e++) {
							if (GetNumeroCarta(carteGioco2[w].substring((3*e),(3*e)+3))==GetNumeroCarta(trisTmp.substring(0,3))) {
								trovato=true;
								//is the suit already in the partial tris?
								for (int r=0; r<2; r++) {
									if (GetSemeCarta(carteGioco2[w].substring((3*e),(3*e)+3)).equals
											(GetSemeCarta(trisTmp.substring((3*r),(3*r)+3)))) {
										//same suit, we cannot use the card
										trovato=false;
										break;
									}
								}
								if (trovato==true) {
									tmpCarta=carteGioco2[w].substring((3*e),(3*e)+3);
									break;
								} else {
									tmpCarta="";
									break;
								}
							}
						} //now a possible valid missing card is in tmpcarta
						// A match in the first or last position of the group is not handled here.
						if (!tmpCarta.equals("")) {
							//see if the sequence could be allowed
							if (carteGioco2[w].substring(3, 6).equals(tmpCarta)) {	
								//the found card is the second one of the sequence
								String cartaTmp1;
								String cartaTmp2;
								
								cartaTmp1=carteGioco2[w].substring(0,3);
								cartaTmp2=carteGioco2[w].substring(9);
								String cartaDaMuovere="";
								// Removing the second of four cards leaves the first alone and the
								// last two one card short. For 5-6-7-8 and a pair of 6, the 5 goes
								// through SistemaCarta and a 9 of the same suit from
								// CartaDisponibile joins the 8's group. A king at the end asks for
								// an ace; without allow234 an ace at the end asks for nothing, so
								// the move is dropped.
								if (GetNumeroCarta(cartaTmp2)==13)
									cartaDaMuovere=CartaDisponibile(1,GetSemeCarta(cartaTmp2));
								else if (allow234) {
									cartaDaMuovere=CartaDisponibile(GetNumeroCarta(cartaTmp2)+1,GetSemeCarta(cartaTmp2));
								} else if (GetNumeroCarta(cartaTmp2)==1) {
									cartaDaMuovere="";
								} else {
									cartaDaMuovere=CartaDisponibile(GetNumeroCarta(cartaTmp2)+1,GetSemeCarta(cartaTmp2));
								}
								// The true call is made before any card moves. The moves and the
								// false call follow only when it passes and a card to add was
								// found.
								if ((SistemaCarta(cartaTmp1,true))&&(!cartaDaMuovere.equals(""))) {
									MuoviCartaInMazzetto (trisTmp.substring(0,3), 0, true);
									MuoviCartaInMazzetto (trisTmp.substring(3), -1, false);
									MuoviCartaInMazzetto (tmpCarta, -1, false);
									SistemaCarta(cartaTmp1,false);
									MuoviCartaInMazzetto (cartaDaMuovere, GetIdMazzetto(cartaTmp2), false);
									return; //one completed
								}
							} else {
								if (carteGioco2[w].substring(6, 9).equals(tmpCarta)) {
									//the found card is the third one of the sequence
									
									String cartaTmp1;
									String cartaTmp2;
									
									cartaTmp1=carteGioco2[w].substring(0,3);
									cartaTmp2=carteGioco2[w].substring(9);
									String cartaDaMuovere="";
									// Removing the third of four cards leaves the last alone and
									// the first two one card short. For 4-5-6-7 and a pair of 6,
									// the 7 goes through SistemaCarta and a 3 joins the 4's group.
									// With allow234, a leading ace asks for a king.
									if (!allow234) {
										cartaDaMuovere=CartaDisponibile(GetNumeroCarta(cartaTmp1)-1,GetSemeCarta(cartaTmp1));
									} else if (GetNumeroCarta(cartaTmp1)==1) {
										cartaDaMuovere=CartaDisponibile(13,GetSemeCarta(cartaTmp1));
									} else {
										cartaDaMuovere=CartaDisponibile(GetNumeroCarta(cartaTmp1)-1,GetSemeCarta(cartaTmp1));
									}
									if ((SistemaCarta(cartaTmp2,true))&&(!cartaDaMuovere.equals(""))) {
										MuoviCartaInMazzetto (trisTmp.substring(0,3), 0, true);
										MuoviCartaInMazzetto (trisTmp.substring(3), -1, false);
										MuoviCartaInMazzetto (tmpCarta, -1, false);
										SistemaCarta(cartaTmp2,false);
										MuoviCartaInMazzetto (cartaDaMuovere, GetIdMazzetto(cartaTmp1), true);
										return; //one completed
									}
								}
							}
						}
					}
				}
			}
		}
		return;
	}

	
	/**
	 * Same steps as the carteGioco2 version, applied to carteGioco3.
	 */
	private void CPUscartaTrisMancatoG3_H() {
		String trisTmp;
		boolean trovato;
		
		//collect the CPU cards with the same number and different suits
		for (int q=0; q<carteCPU.length; q++) {
			trisTmp=carteCPU[q];
			
			for (int q1=0; q1<carteCPU.length; q1++) {
				if (GetNumeroCarta(carteCPU[q1])==GetNumeroCarta(carteCPU[q])) {
					trovato=true;
					for (int tmp1=0; tmp1<(trisTmp.length()/3); tmp1++) {
						if (GetSemeCarta(carteCPU[q1]).equals(GetSemeCarta(trisTmp.substring(3*tmp1,(3*tmp1)+3)))) {
							trovato=false;
							break;
						}
					}
					if (trovato==true) {
						trisTmp=trisTmp+carteCPU[q1];
					}
				}
			}
			if (trisTmp.length()/3!=2) {
				continue;
			}
			//look for tables with a card for the found two-card partial set
			for (int w=0; w<carteGioco3.length; w++) {
				if ((carteGioco3[w].length()/3)==4) {
					if (TipoMazzetto(carteGioco3[w])==2) {
						String tmpCarta="";
						for (int e=0; e<4; e++) {
							if (GetNumeroCarta(carteGioco3[w].substring((3*e),(3*e)+3))==GetNumeroCarta(trisTmp.substring(0,3))) {
								trovato=true;
								//is the suit already in the partial tris?
								for (int r=0; r<2; r++) {
									if (GetSemeCarta(carteGioco3[w].substring((3*e),(3*e)+3)).equals
											(GetSemeCarta(trisTmp.substring((3*r),(3*r)+3)))) {
										//same suit, we cannot use the card
										trovato=false;
										break;
									}
								}
								if (trovato==true) {
									tmpCarta=carteGioco3[w].substring((3*e),(3*e)+3);
									break;
								} else {
									tmpCarta="";
									break;
								}
							}
						} //now a possible valid missing card is in tmpcarta
						if (!tmpCarta.equals("")) {
							//see if the sequence could be allowed
							if (carteGioco3[w].substring(3, 6).equals(tmpCarta)) {	
								//the found card is the second one of the sequence
								String cartaTmp1;
								String cartaTmp2;
								
								cartaTmp1=carteGioco3[w].substring(0,3);
								cartaTmp2=carteGioco3[w].substring(9);
								String cartaDaMuovere="";
								if (GetNumeroCarta(cartaTmp2)==13)
									cartaDaMuovere=CartaDisponibile(1,GetSemeCarta(cartaTmp2));
								else if (allow234) {
									cartaDaMuovere=CartaDisponibile(GetNumeroCarta(cartaTmp2)+1,GetSemeCarta(cartaTmp2));
								} else if (GetNumeroCarta(cartaTmp2)==1) {
									cartaDaMuovere="";
								} else {
									cartaDaMuovere=CartaDisponibile(GetNumeroCarta(cartaTmp2)+1,GetSemeCarta(cartaTmp2));
								}
								if ((SistemaCarta(cartaTmp1,true))&&(!cartaDaMuovere.equals(""))) {
									MuoviCartaInMazzetto (trisTmp.substring(0,3), 0, true);
									MuoviCartaInMazzetto (trisTmp.substring(3), -1, false);
									MuoviCartaInMazzetto (tmpCarta, -1, false);
									SistemaCarta(cartaTmp1,false);
									MuoviCartaInMazzetto (cartaDaMuovere, GetIdMazzetto(cartaTmp2), false);
									return; //one completed
								}
							} else {
								if (carteGioco3[w].substring(6, 9).equals(tmpCarta)) {
									//the found card is the third one of the sequence
									
									String cartaTmp1;
									String cartaTmp2;
									
									cartaTmp1=carteGioco3[w].substring(0,3);
									cartaTmp2=carteGioco3[w].substring(9);
									String cartaDaMuovere="";
									if (!allow234) {
										cartaDaMuovere=CartaDisponibile(GetNumeroCarta(cartaTmp1)-1,GetSemeCarta(cartaTmp1));
									} else if (GetNumeroCarta(cartaTmp1)==1) {
										cartaDaMuovere=CartaDisponibile(13,GetSemeCarta(cartaTmp1));
									} else {
										cartaDaMuovere=CartaDisponibile(GetNumeroCarta(cartaTmp1)-1,GetSemeCarta(cartaTmp1));
									}
									if ((SistemaCarta(cartaTmp2,true))&&(!cartaDaMuovere.equals(""))) {
										MuoviCartaInMazzetto (trisTmp.substring(0,3), 0, true);
										MuoviCartaInMazzetto (trisTmp.substring(3), -1, false);
										MuoviCartaInMazzetto (tmpCarta, -1, false);
										SistemaCarta(cartaTmp2,false);
										MuoviCartaInMazzetto (cartaDaMuovere, GetIdMazzetto(cartaTmp1), true);
										return; //one completed
									}
								}
							}
						}
					}
				}
			}
		}
		return;
	}


	/**
	 * Same pair search on five-card type-2 groups of carteGioco1. No card is added; only the cards
	 * left loose are placed.
	 */
	private void CPUscartaTrisMancatoH1_H() {
		String trisTmp;
		boolean trovato;
		
		//collect the CPU cards with the same number and different suits
		for (int q=0; q<carteCPU.length; q++) {
			trisTmp=carteCPU[q];
			
			for (int q1=0; q1<carteCPU.length; q1++) {
				if (GetNumeroCarta(carteCPU[q1])==GetNumeroCarta(carteCPU[q])) {
					trovato=true;
					for (int tmp1=0; tmp1<(trisTmp.length()/3); tmp1++) {
						if (GetSemeCarta(carteCPU[q1]).equals(GetSemeCarta(trisTmp.substring(3*tmp1,(3*tmp1)+3)))) {
							trovato=false;
							break;
						}
					}
					if (trovato==true) {
						trisTmp=trisTmp+carteCPU[q1];
					}
				}
			}
			if (trisTmp.length()/3!=2) {
				continue;
			}
			//look for tables with a card for the found two-card partial set
			for (int w=0; w<carteGioco1.length; w++) {
				if ((carteGioco1[w].length()/3)==5) {
					if (TipoMazzetto(carteGioco1[w])==2) {
						String tmpCarta="";
						// Only the three inner cards are tried; the first and last of a five-card
						// group are not taken here.
						for (int e=1; e<4; e++) {
							if (GetNumeroCarta(carteGioco1[w].substring((3*e),(3*e)+3))==GetNumeroCarta(trisTmp.substring(0,3))) {
								trovato=true;
								//is the suit already in the partial tris?
								for (int r=0; r<2; r++) {
									if (GetSemeCarta(carteGioco1[w].substring((3*e),(3*e)+3)).equals
											(GetSemeCarta(trisTmp.substring((3*r),(3*r)+3)))) {
										//same suit, we cannot use the card
										trovato=false;
										break;
									}
								}
								if (trovato==true) {
									tmpCarta=carteGioco1[w].substring((3*e),(3*e)+3);
									break;
								} else {
									tmpCarta="";
									break;
								}
							}
						} //now a possible valid missing card is in tmpcarta
						if (!tmpCarta.equals("")) {
							//see if the sequence could be allowed
							if (carteGioco1[w].substring(3, 6).equals(tmpCarta)) {	
								//the found card is the second one of the sequence
								String cartaTmp1;
								
								// Taking the second of five cards leaves only the first loose. For
								// 3-4-5-6-7 and a pair of 4, the 3 must be placed and 5-6-7 stays.
								cartaTmp1=carteGioco1[w].substring(0,3);
								boolean ok2=SistemaCarta(cartaTmp1,true);
								if (ok2) {
									MuoviCartaInMazzetto (trisTmp.substring(0,3), 0, true);
									MuoviCartaInMazzetto (trisTmp.substring(3), -1, false);
									MuoviCartaInMazzetto (tmpCarta, -1, false);
									SistemaCarta(cartaTmp1,false);
									return; //one completed
								}
							} else {
								if (carteGioco1[w].substring(6, 9).equals(tmpCarta)) {
									//the found card is the middle one of the sequence
									
									String Car1;
									String Car2;
									String Car3;
									String Car4;
									
									// Taking the third of five cards splits the group in two. For
									// 3-4-5-6-7 and a pair of 5, both 3-4 and 6-7 must find a
									// place.
									Car1=carteGioco1[w].substring(0,3);
									Car2=carteGioco1[w].substring(3,6);
									Car3=carteGioco1[w].substring(9,12);
									Car4=carteGioco1[w].substring(12);
									boolean ok2=SistemaCarta(Car1,true);
									ok2=ok2&&SistemaCarta(Car2,true);
									ok2=ok2&&SistemaCarta(Car3,true);
									ok2=ok2&&SistemaCarta(Car4,true);
									if (ok2) {
										MuoviCartaInMazzetto (trisTmp.substring(0,3), 0, true);
										MuoviCartaInMazzetto (trisTmp.substring(3), -1, false);
										MuoviCartaInMazzetto (tmpCarta, -1, false);
										SistemaCarta(Car1,false);
										SistemaCarta(Car2,false);
										SistemaCarta(Car3,false);
										SistemaCarta(Car4,false);
										return; //one completed
									} else {
										// If all four cards cannot go through SistemaCarta one by
										// one, the split is retried with Car3-Car4 kept together,
										// then Car1-Car2 together, then both pairs. Each attempt
										// is checked with the true calls first, and only a passing
										// one moves cards.
										boolean ok1=SistemaCarta(Car1,true);
										ok1=ok1&&SistemaCarta(Car2,true);
										ok1=ok1&&SistemaSequenza(Car3,Car4,true);
										if (ok1) {
											MuoviCartaInMazzetto (trisTmp.substring(0,3), 0, true);
											MuoviCartaInMazzetto (trisTmp.substring(3), -1, false);
											MuoviCartaInMazzetto (tmpCarta, -1, false);
											SistemaCarta(Car1,false);
											SistemaCarta(Car2,false);
											SistemaSequenza(Car3,Car4,false);
											return;
										} else {
											ok2=SistemaSequenza(Car1,Car2,true);
											ok2=ok2&&SistemaCarta(Car3,true)&&SistemaCarta(Car4,true);
											if (ok2) {
												MuoviCartaInMazzetto (trisTmp.substring(0,3), 0, true);
												MuoviCartaInMazzetto (trisTmp.substring(3), -1, false);
												MuoviCartaInMazzetto (tmpCarta, -1, false);
												SistemaSequenza(Car1,Car2,false);
												SistemaCarta(Car3,false);
												SistemaCarta(Car4,false);
												return;
											} else {
												ok1=SistemaSequenza(Car1,Car2,true)&&SistemaSequenza(Car3,Car4,true);
												if (ok1) {
													MuoviCartaInMazzetto (trisTmp.substring(0,3), 0, true);
													MuoviCartaInMazzetto (trisTmp.substring(3), -1, false);
													MuoviCartaInMazzetto (tmpCarta, -1, false);
													SistemaSequenza(Car1,Car2,false);
													SistemaSequenza(Car3,Car4,false);
													return;
												}
											} 
										}
									}
								} else {
									if (carteGioco1[w].substring(9, 12).equals(tmpCarta)) {
										String Car1;
										
										// Taking the fourth of five cards leaves only the last
										// loose. For a pair of 6 in 3-4-5-6-7, the 7 must be
										// placed.
										Car1=carteGioco1[w].substring(12);
										
										boolean ok2=SistemaCarta(Car1,true);
										if (ok2) {
											MuoviCartaInMazzetto (trisTmp.substring(0,3), 0, true);
											MuoviCartaInMazzetto (trisTmp.substring(3), -1, false);
											MuoviCartaInMazzetto (tmpCarta, -1, false);
											SistemaCarta(Car1,false);
											return; //one completed
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return;
	}

	
	

}
