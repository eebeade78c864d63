package com.ralvero;
import android.opengl.GLSurfaceView;

public class GameRenderer implements GLSurfaceView.Renderer {

String[] carteCPU1;

/**
 * Each entry is one group made of concatenated 3-character cards.
 */
String[] carteGioco1; // mazzetti correnti sul piano di gioco
String[] carteGioco2; // mazzetti correnti sul piano di gioco
String[] carteGioco3; // mazzetti correnti sul piano di gioco

/**
 * This decides whether 1 links to 2 after it, and whether 13 may come before a first card of 1,
 * when a group is extended.
 */
boolean allow234;

/**
 * Each element is a single 3-character card.
 */
String[] carteCPU;

/**
 * Looks for two hand cards of one number in different suits, plus a three-card type-2 group in
 * carteGioco2 that holds the same number in a third suit. That table card and the pair are moved,
 * and the group's other two cards are re-placed. It returns after the first success; if nothing
 * fits, no card is moved.
 */
private void CPUscartaTrisMancatoD2_H() {
	int cnt1,cnt2,cnt3,cnt4;
	String cacciavite;
	String cacciaviteTmp;
	boolean NonPresente;
	boolean SistemaRes;
	String CartaJolly;
	String CartaFinale1;
	String CartaFinale2;
	
	for (cnt1=0;cnt1<carteCPU.length;cnt1++) {
		cacciaviteTmp=carteCPU[cnt1];
		for (cnt2=0;cnt2<carteCPU.length;cnt2++) {
			if (GetNumeroCarta(carteCPU[cnt2])==GetNumeroCarta(carteCPU[cnt1])) {
				NonPresente=true;
				// Cards are 3-character codes, so length()/3 is the card count. A hand card is
				// appended only if its suit is not yet in the string, so duplicates add nothing,
				// and neither does the card itself when cnt2 equals cnt1.
				for (cnt3=0;cnt3<cacciaviteTmp.length()/3;cnt3++) {
					if (GetSemeCarta(carteCPU[cnt2]).equals(GetSemeCarta(cacciaviteTmp.substring(cnt3*3,cnt3*3+3)))) {
						NonPresente=false;
						break;
					}
				}
				if (NonPresente) cacciaviteTmp=cacciaviteTmp+carteCPU[cnt2];
			}
		}
		// This holds exactly two distinct suits of one number; three or more (length 9 and up) is
		// skipped. Position 0 is always carteCPU[cnt1], so each pair is met once from each of its
		// two cards.
		if (cacciaviteTmp.length()/3==2) { // trovato tris mancante di 1
		
		// trovare una carta da un mazzetto esistente che vada bene con il semeCarta che manca
		for (cnt3=0;cnt3<carteGioco2.length;cnt3++) {
			// Only three-card groups are taken, so removing the matching card leaves exactly the
			// two held in CartaJolly and CartaFinale2.
			if (carteGioco2[cnt3].length()/3==3) {
				if (TipoMazzetto(carteGioco2[cnt3])==2) {
						for (cnt2=0;cnt2<3;cnt2++) { 
							// The number is compared with the pair's first card; both pair cards
							// share it by construction.
							if (GetNumeroCarta(carteGioco2[cnt3].substring(cnt2*3,cnt2*3+3))!=GetNumeroCarta(cacciaviteTmp.substring(0,3)))
								continue;
							NonPresente=true;
							for (cnt4=0;cnt4<2;cnt4++) {
								if (GetSemeCarta(carteGioco2[cnt3].substring(cnt2*3,cnt2*3+3)).equals(GetSemeCarta(cacciaviteTmp.substring(cnt4*3,cnt4*3+3)))) {
									NonPresente=false;
									break;
								}
							}
							if (NonPresente) {
								cacciavite=carteGioco2[cnt3].substring(cnt2*3,cnt2*3+3);
								CartaJolly="";
								CartaFinale2="";
								for (cnt4=0;cnt4<3;cnt4++) {
									if (!carteGioco2[cnt3].substring(cnt4*3,cnt4*3+3).equals(cacciavite)) {
										if (CartaJolly.equals(""))
											CartaJolly=carteGioco2[cnt3].substring(cnt4*3,cnt4*3+3);
										else
											CartaFinale2=carteGioco2[cnt3].substring(cnt4*3,cnt4*3+3);
									}
								}
								
								// SCARTA TRIS MANCATO SISTEMANDOLI ENTRAMBI NELLO STESSO MAZZETTO (SEQUENZA)							
								CartaFinale1=cacciaviteTmp.substring(3);
								
								// This is called with true before any card is moved, and the moves
								// happen only when it returns true. The same call runs again with
								// false after the moves. If it fails, each leftover card is
								// checked on its own with SistemaCarta, and && skips the second
								// check once the first fails.
								SistemaRes=SistemaSequenza(CartaJolly,CartaFinale2,true);
								if (SistemaRes) {
									// torna in mano al jolly
									MuoviCartaInMazzetto(cacciaviteTmp.substring(0,3),0,true);
									// scarta il tris mancato e la carta da mettere nel mazzetto
									MuoviCartaInMazzetto(CartaFinale1,-1,false);
									// The pair card at position 3 and the taken table card both go
									// to -1. The pair card at position 0 goes to 0 with true.
									MuoviCartaInMazzetto(cacciavite,-1,false);
									
									// risistema tutto
									SistemaRes=SistemaSequenza(CartaJolly,CartaFinale2,false);
									
									// ESCE DALLA FUNZIONE
									return;
								}
								
								// SCARTA TRIS MANCATO SISTEMANDOLI IN MAZZETTI DIVERSI (NUMERO)
								if ((SistemaCarta(CartaJolly,true))&&(SistemaCarta(CartaFinale2,true))) {
									// torna in mano al jolly
									MuoviCartaInMazzetto(cacciaviteTmp.substring(0,3),0,true);
									// scarta il tris mancato e la carta da mettere nel mazzetto
									MuoviCartaInMazzetto(CartaFinale1,-1,false);
									MuoviCartaInMazzetto(cacciavite,-1,false);
									// risistema tutto
									SistemaRes=SistemaCarta(CartaJolly,false);
									// This overwrites the result of the previous call, and neither
									// result is read, so only the true-mode checks above decide
									// whether the moves happen.
									SistemaRes=SistemaCarta(CartaFinale2,false);
									
									// ESCE DALLA FUNZIONE
									return;
								}								
							}
							// si considera solo la prima carta con lo stesso numero
							break;
						}
				}
			}
		}		

		} // chiusura IF lunghezza tris
	}
}

/**
 * This is the same as CPUscartaTrisMancatoD2_H, but it searches carteGioco3.
 */
private void CPUscartaTrisMancatoD3_H() {
	int cnt1,cnt2,cnt3,cnt4;
	String cacciavite;
	String cacciaviteTmp;
	boolean NonPresente;
	boolean SistemaRes;
	String CartaJolly;
	String CartaFinale1;
	String CartaFinale2;
	
	for (cnt1=0;cnt1<carteCPU.length;cnt1++) {
		cacciaviteTmp=carteCPU[cnt1];
		for (cnt2=0;cnt2<carteCPU.length;cnt2++) {
			if (GetNumeroCarta(carteCPU[cnt2])==GetNumeroCarta(carteCPU[cnt1])) {
				NonPresente=true;
				for (cnt3=0;cnt3<cacciaviteTmp.length()/3;cnt3++) {
					if (GetSemeCarta(carteCPU[cnt2]).equals(GetSemeCarta(cacciaviteTmp.substring(cnt3*3,cnt3*3+3)))) {
						NonPresente=false;
						break;
					}
				}
				if (NonPresente) cacciaviteTmp=cacciaviteTmp+carteCPU[cnt2];
			}
		}
		if (cacciaviteTmp.length()/3==2) { // trovato tris mancante di 1
		
		// trovare una carta da un mazzetto esistente che vada bene con il semeCarta che manca
		for (cnt3=0;cnt3<carteGioco3.length;cnt3++) {
			if (carteGioco3[cnt3].length()/3==3) {
				if (TipoMazzetto(carteGioco3[cnt3])==2) {
						for (cnt2=0;cnt2<3;cnt2++) { 
							if (GetNumeroCarta(carteGioco3[cnt3].substring(cnt2*3,cnt2*3+3))!=GetNumeroCarta(cacciaviteTmp.substring(0,3)))
								continue;
							NonPresente=true;
							for (cnt4=0;cnt4<2;cnt4++) {
								if (GetSemeCarta(carteGioco3[cnt3].substring(cnt2*3,cnt2*3+3)).equals(GetSemeCarta(cacciaviteTmp.substring(cnt4*3,cnt4*3+3)))) {
									NonPresente=false;
									break;
								}
							}
							if (NonPresente) {
								cacciavite=carteGioco3[cnt3].substring(cnt2*3,cnt2*3+3);
								CartaJolly="";
								CartaFinale2="";
								for (cnt4=0;cnt4<3;cnt4++) {
									if (!carteGioco3[cnt3].substring(cnt4*3,cnt4*3+3).equals(cacciavite)) {
										if (CartaJolly.equals(""))
											CartaJolly=carteGioco3[cnt3].substring(cnt4*3,cnt4*3+3);
										else
											CartaFinale2=carteGioco3[cnt3].substring(cnt4*3,cnt4*3+3);
									}
								}
								
								// SCARTA TRIS MANCATO SISTEMANDOLI ENTRAMBI NELLO STESSO MAZZETTO (SEQUENZA)							
								CartaFinale1=cacciaviteTmp.substring(3);
								
								SistemaRes=SistemaSequenza(CartaJolly,CartaFinale2,true);
								if (SistemaRes) {
									// torna in mano al jolly
									MuoviCartaInMazzetto(cacciaviteTmp.substring(0,3),0,true);
									// scarta il tris mancato e la carta da mettere nel mazzetto
									MuoviCartaInMazzetto(CartaFinale1,-1,false);
									MuoviCartaInMazzetto(cacciavite,-1,false);
									
									// risistema tutto
									SistemaRes=SistemaSequenza(CartaJolly,CartaFinale2,false);
									
									// ESCE DALLA FUNZIONE
									return;
								}
								
								// SCARTA TRIS MANCATO SISTEMANDOLI IN MAZZETTI DIVERSI (NUMERO)
								if ((SistemaCarta(CartaJolly,true))&&(SistemaCarta(CartaFinale2,true))) {
									// torna in mano al jolly
									MuoviCartaInMazzetto(cacciaviteTmp.substring(0,3),0,true);
									// scarta il tris mancato e la carta da mettere nel mazzetto
									MuoviCartaInMazzetto(CartaFinale1,-1,false);
									MuoviCartaInMazzetto(cacciavite,-1,false);
									// risistema tutto
									SistemaRes=SistemaCarta(CartaJolly,false);
									SistemaRes=SistemaCarta(CartaFinale2,false);
									
									// ESCE DALLA FUNZIONE
									return;
								}								
							}
							// si considera solo la prima carta con lo stesso numero
							break;
						}
				}
			}
		}		

		} // chiusura IF lunghezza tris
	}
}

/**
 * This finds the pair and group the same way as the D variants, but on carteGioco1. Instead of
 * re-placing the two leftover group cards, it adds one card from CartaDisponibile at the far end
 * of the group, so the group keeps three cards.
 */
private void CPUscartaTrisMancatoE1_H() {
	int cnt1,cnt2,cnt3,cnt4;
	String cacciavite;
	String cacciaviteTmp;
	boolean NonPresente;
	String CartaFinale;
	
	for (cnt1=0;cnt1<carteCPU.length;cnt1++) {
		cacciaviteTmp=carteCPU[cnt1];
		for (cnt2=0;cnt2<carteCPU.length;cnt2++) {
			if (GetNumeroCarta(carteCPU[cnt2])==GetNumeroCarta(carteCPU[cnt1])) {
				NonPresente=true;
				for (cnt3=0;cnt3<cacciaviteTmp.length()/3;cnt3++) {
					if (GetSemeCarta(carteCPU[cnt2]).equals(GetSemeCarta(cacciaviteTmp.substring(cnt3*3,cnt3*3+3)))) {
						NonPresente=false;
						break;
					}
				}
				if (NonPresente) cacciaviteTmp=cacciaviteTmp+carteCPU[cnt2];
			}
		}
		if (cacciaviteTmp.length()/3==2) { // trovato tris mancante di 1
		
		// trovare una carta da un mazzetto esistente che vada bene con il semeCarta che manca
		for (cnt3=0;cnt3<carteGioco1.length;cnt3++) {
			if (carteGioco1[cnt3].length()/3==3) {
				if (TipoMazzetto(carteGioco1[cnt3])==2) {
						for (cnt2=0;cnt2<3;cnt2++) { 
							if (GetNumeroCarta(carteGioco1[cnt3].substring(cnt2*3,cnt2*3+3))!=GetNumeroCarta(cacciaviteTmp.substring(0,3)))
								continue;
							NonPresente=true;
							for (cnt4=0;cnt4<2;cnt4++) {
								if (GetSemeCarta(carteGioco1[cnt3].substring(cnt2*3,cnt2*3+3)).equals(GetSemeCarta(cacciaviteTmp.substring(cnt4*3,cnt4*3+3)))) {
									NonPresente=false;
									break;
								}
							}
							if (NonPresente) {
								// If the taken card is the middle one, neither branch below runs,
								// and the break still ends the search in this group.
								cacciavite=carteGioco1[cnt3].substring(cnt2*3,cnt2*3+3);
								// SCARTA TRIS MANCATO E ALLUNGA UNA SEQUENZA
								if ((carteGioco1[cnt3].substring(0,3)).equals(cacciavite)) {
							      // The taken card is the group's first, so the group is extended
							      // after its last card, which starts at index 6.
							      CartaFinale = carteGioco1[cnt3].substring(6);
							      // 13 is always followed by 1. A last card of 1 is followed by 2
							      // only when allow234 is set; otherwise this end gets no card.
							      // Example: a last card numbered 12 asks for a 13 of the same
							      // suit.
							      if  (GetNumeroCarta(CartaFinale) == 13)
							      	CartaFinale = CartaDisponibile(1, GetSemeCarta(CartaFinale));
							      else if (allow234)
							    	CartaFinale = CartaDisponibile(GetNumeroCarta(CartaFinale) + 1, GetSemeCarta(CartaFinale));
							      else if (GetNumeroCarta(CartaFinale) != 1)
							    	CartaFinale = CartaDisponibile(GetNumeroCarta(CartaFinale) + 1, GetSemeCarta(CartaFinale));
							      else
							    	CartaFinale = ""; // occhio se vien fuori la carta visualizzare un messaggio!
							      
							      // An empty string, whether set above or returned by
							      // CartaDisponibile, means no card is moved. The break below then
							      // ends the search in this group.
							      if (!CartaFinale.equals("")) {
										// torna in mano al jolly
										MuoviCartaInMazzetto(cacciaviteTmp.substring(0,3),0,true);
										// scarta il tris mancato e la carta da mettere nel mazzetto
										MuoviCartaInMazzetto(cacciaviteTmp.substring(3),-1,false);
										// The target is the group index plus 600 for carteGioco1,
										// 700 for carteGioco2 and 800 for carteGioco3. For
										// example, group 2 here becomes 602.
										MuoviCartaInMazzetto(cacciavite,-1,false);
										// ALLUNGA UNA SEQUENZA!!!
										MuoviCartaInMazzetto(CartaFinale,cnt3+600,false);
										
										// ESCE DALLA FUNZIONE
										return;
							      }
								}
					
								else if ((carteGioco1[cnt3].substring(6)).equals(cacciavite)) {
							      // The taken card is the group's last, so the group is extended
							      // before its first card.
							      CartaFinale = carteGioco1[cnt3].substring(0,3);
							      // Only when allow234 is set does a first card of 1 step down to
							      // 13; otherwise the number minus one is requested as it is.
							      if  (!allow234)
							    	CartaFinale = CartaDisponibile(GetNumeroCarta(CartaFinale) - 1, GetSemeCarta(CartaFinale));
							      else if (GetNumeroCarta(CartaFinale) == 1)
							    	CartaFinale = CartaDisponibile(13, GetSemeCarta(CartaFinale));
							      else
							    	CartaFinale = CartaDisponibile(GetNumeroCarta(CartaFinale) - 1, GetSemeCarta(CartaFinale));
							    		  
							      if (!CartaFinale.equals("")) {
											// torna in mano al jolly
											MuoviCartaInMazzetto(cacciaviteTmp.substring(0,3),0,true);
											// scarta il tris mancato e la carta da mettere nel mazzetto
											MuoviCartaInMazzetto(cacciaviteTmp.substring(3),-1,false);
											// The last move passes true here and false in the
											// branch that extends past the last card.
											MuoviCartaInMazzetto(cacciavite,-1,false);
											// ALLUNGA UNA SEQUENZA!!!
											MuoviCartaInMazzetto(CartaFinale,cnt3+600,true);
											// ESCE DALLA FUNZIONE
											return;
							      }
								} 
							}
							// si considera solo la prima carta con lo stesso numero
							break;
						}
				}
			}
		}		

		} // chiusura IF lunghezza tris
	}
}

/**
 * This is the same as CPUscartaTrisMancatoE1_H, but on carteGioco2, with group targets offset by
 * 700.
 */
private void CPUscartaTrisMancatoE2_H() {
	int cnt1,cnt2,cnt3,cnt4;
	String cacciavite;
	String cacciaviteTmp;
	boolean NonPresente;
	String CartaFinale;
	
	for (cnt1=0;cnt1<carteCPU.length;cnt1++) {
		cacciaviteTmp=carteCPU[cnt1];
		for (cnt2=0;cnt2<carteCPU.length;cnt2++) {
			if (GetNumeroCarta(carteCPU[cnt2])==GetNumeroCarta(carteCPU[cnt1])) {
				NonPresente=true;
				for (cnt3=0;cnt3<cacciaviteTmp.length()/3;cnt3++) {
					if (GetSemeCarta(carteCPU[cnt2]).equals(GetSemeCarta(cacciaviteTmp.substring(cnt3*3,cnt3*3+3)))) {
						NonPresente=false;
						break;
					}
				}
				if (NonPresente) cacciaviteTmp=cacciaviteTmp+carteCPU[cnt2];
			}
		}
		if (cacciaviteTmp.length()/3==2) { // trovato tris mancante di 1
		
		// trovare una carta da un mazzetto esistente che vada bene con il semeCarta che manca
		for (cnt3=0;cnt3<carteGioco2.length;cnt3++) {
			if (carteGioco2[cnt3].length()/3==3) {
				if (TipoMazzetto(carteGioco2[cnt3])==2) {
						for (cnt2=0;cnt2<3;cnt2++) { 
							if (GetNumeroCarta(carteGioco2[cnt3].substring(cnt2*3,cnt2*3+3))!=GetNumeroCarta(cacciaviteTmp.substring(0,3)))
								continue;
							NonPresente=true;
							for (cnt4=0;cnt4<2;cnt4++) {
								if (GetSemeCarta(carteGioco2[cnt3].substring(cnt2*3,cnt2*3+3)).equals(GetSemeCarta(cacciaviteTmp.substring(cnt4*3,cnt4*3+3)))) {
									NonPresente=false;
									break;
								}
							}
							if (NonPresente) {
								cacciavite=carteGioco2[cnt3].substring(cnt2*3,cnt2*3+3);
								// SCARTA TRIS MANCATO E ALLUNGA UNA SEQUENZA
								if ((carteGioco2[cnt3].substring(0,3)).equals(cacciavite)) {
							      CartaFinale = carteGioco2[cnt3].substring(6);
							      if  (GetNumeroCarta(CartaFinale) == 13)
							      	CartaFinale = CartaDisponibile(1, GetSemeCarta(CartaFinale));
							      else if (allow234)
							    	CartaFinale = CartaDisponibile(GetNumeroCarta(CartaFinale) + 1, GetSemeCarta(CartaFinale));
							      else if (GetNumeroCarta(CartaFinale) != 1)
							    	CartaFinale = CartaDisponibile(GetNumeroCarta(CartaFinale) + 1, GetSemeCarta(CartaFinale));
							      else
							    	CartaFinale = ""; // occhio se vien fuori la carta visualizzare un messaggio!
							      
							      if (!CartaFinale.equals("")) {
										// torna in mano al jolly
										MuoviCartaInMazzetto(cacciaviteTmp.substring(0,3),0,true);
										// scarta il tris mancato e la carta da mettere nel mazzetto
										MuoviCartaInMazzetto(cacciaviteTmp.substring(3),-1,false);
										MuoviCartaInMazzetto(cacciavite,-1,false);
										// ALLUNGA UNA SEQUENZA!!!
										MuoviCartaInMazzetto(CartaFinale,cnt3+700,false);
										
										// ESCE DALLA FUNZIONE
										return;
							      }
								}
					
								else if ((carteGioco2[cnt3].substring(6)).equals(cacciavite)) {
							      CartaFinale = carteGioco2[cnt3].substring(0,3);
							      if  (!allow234)
							    	CartaFinale = CartaDisponibile(GetNumeroCarta(CartaFinale) - 1, GetSemeCarta(CartaFinale));
							      else if (GetNumeroCarta(CartaFinale) == 1)
							    	CartaFinale = CartaDisponibile(13, GetSemeCarta(CartaFinale));
							      else
							    	CartaFinale = CartaDisponibile(GetNumeroCarta(CartaFinale) - 1, GetSemeCarta(CartaFinale));
							    		  
							      if (!CartaFinale.equals("")) {
											// torna in mano al jolly
											MuoviCartaInMazzetto(cacciaviteTmp.substring(0,3),0,true);
											// scarta il tris mancato e la carta da mettere nel mazzetto
											MuoviCartaInMazzetto(cacciaviteTmp.substring(3),-1,false);
											MuoviCartaInMazzetto(cacciavite,-1,false);
											// ALLUNGA UNA SEQUENZA!!!
											MuoviCartaInMazzetto(CartaFinale,cnt3+700,true);
											// ESCE DALLA FUNZIONE
											return;
							      }
								} 
							}
							// si considera solo la prima carta con lo stesso numero
							break;
						}
				}
			}
		}		

		} // chiusura IF lunghezza tris
	}
}

/**
 * This is the same as CPUscartaTrisMancatoE1_H, but on carteGioco3, with group targets offset by
 * 800.
 */
private void CPUscartaTrisMancatoE3_H() {
	int cnt1,cnt2,cnt3,cnt4;
	String cacciavite;
	String cacciaviteTmp;
	boolean NonPresente;
	String CartaFinale;
	
	for (cnt1=0;cnt1<carteCPU.length;cnt1++) {
		cacciaviteTmp=carteCPU[cnt1];
		for (cnt2=0;cnt2<carteCPU.length;cnt2++) {
			if (GetNumeroCarta(carteCPU[cnt2])==GetNumeroCarta(carteCPU[cnt1])) {
				NonPresente=true;
				for (cnt3=0;cnt3<cacciaviteTmp.length()/3;cnt3++) {
					if (GetSemeCarta(carteCPU[cnt2]).equals(GetSemeCarta(cacciaviteTmp.substring(cnt3*3,cnt3*3+3)))) {
						NonPresente=false;
						break;
					}
				}
				if (NonPresente) cacciaviteTmp=cacciaviteTmp+carteCPU[cnt2];
			}
		}
		if (cacciaviteTmp.length()/3==2) { // trovato tris mancante di 1
		
		// trovare una carta da un mazzetto esistente che vada bene con il semeCarta che manca
		for (cnt3=0;cnt3<carteGioco3.length;cnt3++) {
			if (carteGioco3[cnt3].length()/3==3) {
				if (TipoMazzetto(carteGioco3[cnt3])==2) {
						for (cnt2=0;cnt2<3;cnt2++) { 
							if (GetNumeroCarta(carteGioco3[cnt3].substring(cnt2*3,cnt2*3+3))!=GetNumeroCarta(cacciaviteTmp.substring(0,3)))
								continue;
							NonPresente=true;
							for (cnt4=0;cnt4<2;cnt4++) {
								if (GetSemeCarta(carteGioco3[cnt3].substring(cnt2*3,cnt2*3+3)).equals(GetSemeCarta(cacciaviteTmp.substring(cnt4*3,cnt4*3+3)))) {
									NonPresente=false;
									break;
								}
							}
							if (NonPresente) {
								cacciavite=carteGioco3[cnt3].substring(cnt2*3,cnt2*3+3);
								// SCARTA TRIS MANCATO E ALLUNGA UNA SEQUENZA
								if ((carteGioco3[cnt3].substring(0,3)).equals(cacciavite)) {
							      CartaFinale = carteGioco3[cnt3].substring(6);
							      if  (GetNumeroCarta(CartaFinale) == 13)
							      	CartaFinale = CartaDisponibile(1, GetSemeCarta(CartaFinale));
							      else if (allow234)
							    	CartaFinale = CartaDisponibile(GetNumeroCarta(CartaFinale) + 1, GetSemeCarta(CartaFinale));
							      else if (GetNumeroCarta(CartaFinale) != 1)
							    	CartaFinale = CartaDisponibile(GetNumeroCarta(CartaFinale) + 1, GetSemeCarta(CartaFinale));
							      else
							    	CartaFinale = ""; // occhio se vien fuori la carta visualizzare un messaggio!
							      
							      if (!CartaFinale.equals("")) {
										// torna in mano al jolly
										MuoviCartaInMazzetto(cacciaviteTmp.substring(0,3),0,true);
										// scarta il tris mancato e la carta da mettere nel mazzetto
										MuoviCartaInMazzetto(cacciaviteTmp.substring(3),-1,false);
										MuoviCartaInMazzetto(cacciavite,-1,false);
										// ALLUNGA UNA SEQUENZA!!!
										MuoviCartaInMazzetto(CartaFinale,cnt3+800,false);
										
										// ESCE DALLA FUNZIONE
										return;
							      }
								}
					
								else if ((carteGioco3[cnt3].substring(6)).equals(cacciavite)) {
							      CartaFinale = carteGioco3[cnt3].substring(0,3);
							      if  (!allow234)
							    	CartaFinale = CartaDisponibile(GetNumeroCarta(CartaFinale) - 1, GetSemeCarta(CartaFinale));
							      else if (GetNumeroCarta(CartaFinale) == 1)
							    	CartaFinale = CartaDisponibile(13, GetSemeCarta(CartaFinale));
							      else
							    	CartaFinale = CartaDisponibile(GetNumeroCarta(CartaFinale) - 1, GetSemeCarta(CartaFinale));
							    		  
							      if (!CartaFinale.equals("")) {
											// torna in mano al jolly
											MuoviCartaInMazzetto(cacciaviteTmp.substring(0,3),0,true);
											// scarta il tris mancato e la carta da mettere nel mazzetto
											MuoviCartaInMazzetto(cacciaviteTmp.substring(3),-1,false);
											MuoviCartaInMazzetto(cacciavite,-1,false);
											// ALLUNGA UNA SEQUENZA!!!
											MuoviCartaInMazzetto(CartaFinale,cnt3+800,true);
											// ESCE DALLA FUNZIONE
											return;
							      }
								} 
							}
							// si considera solo la prima carta con lo stesso numero
							break;
						}
				}
			}
		}		

		} // chiusura IF lunghezza tris
	}
}
}
