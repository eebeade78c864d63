package com.ralvero;

import android.opengl.GLSurfaceView;

public class GameRenderer implements GLSurfaceView.Renderer {
	/**
	 * Each card is a 3-character code and each meld string joins such codes, so length()/3 is the
	 * meld's card count.
	 */
	String[] carteGioco1;
	String[] carteGioco2;
	String[] carteGioco3;
	int turno_play;
	boolean allow234;
	String[] carteCPU;
	
	/**
	 * For each CPU card, tries to build a three of the same number from other players' melds. It
	 * makes at most one move per call and returns after the first success.
	 */
	private void CPUattaccaUnaCartaD() {
		int i,l,j,k;
		int NumeroCartacpu;
		String SemeCartacpu;
		String Carte="";
		for (j=0;j<carteCPU.length;j++) {
			// Card j of the current player is addressed as turno_play*100+j, so player 2's card 5
			// is 205.
			NumeroCartacpu = GetNumeroCarta(turno_play*100+j);
			SemeCartacpu = GetSemeCarta(turno_play*100+j);
			Carte="";
			// Carte di un poker dello stesso numero, escluse quelle del seme della carta CPU
			for(i=0;i<carteGioco1.length;i++) {
				// Only 4-card type-1 melds whose first card has the CPU number count, so taking
				// one card out still leaves three. Cards of the CPU card's suit are skipped.
				if (carteGioco1[i].length()/3==4) {
					if (TipoMazzetto(carteGioco1[i])==1) {
						if (GetNumeroCarta(carteGioco1[i].substring(0, 3)) == NumeroCartacpu) {
							for (k=0;k<4;k++) {
								if (!GetSemeCarta(carteGioco1[i].substring(k*3,k*3+3)).equals(SemeCartacpu)) Carte += carteGioco1[i].substring(k*3,k*3+3);
							}
						}
					}
				}
			}
			// carteGioco2 is searched only if carteGioco1 gave nothing, and carteGioco3 only if
			// both gave nothing.
			if (Carte.equals("")) {
				for(i=0;i<carteGioco2.length;i++) {
					if (carteGioco2[i].length()/3==4) {
						if (TipoMazzetto(carteGioco2[i])==1) {
							if (GetNumeroCarta(carteGioco2[i].substring(0, 3)) == NumeroCartacpu) {
								for (k=0;k<4;k++) {
									if (!GetSemeCarta(carteGioco2[i].substring(k*3,k*3+3)).equals(SemeCartacpu)) Carte += carteGioco2[i].substring(k*3,k*3+3);
								}
							}
						}
					}
				}
			}
			if (Carte.equals("")) {
				for(i=0;i<carteGioco3.length;i++) {
					if (carteGioco3[i].length()/3==4) {
						if (TipoMazzetto(carteGioco3[i])==1) {
							if (GetNumeroCarta(carteGioco3[i].substring(0, 3)) == NumeroCartacpu) {
								for (k=0;k<4;k++) {
									if (!GetSemeCarta(carteGioco3[i].substring(k*3,k*3+3)).equals(SemeCartacpu)) Carte += carteGioco3[i].substring(k*3,k*3+3);
								}
							}
						}
					}
				}
			}
			// Carte dello stesso numero prelevabili dalle scale di altro seme
			String TrisDaMettere ="";
			for(i=0;i<carteGioco1.length;i++) {
				// Type-2 melds whose first card has another suit, and at least 4 cards, so
				// removing an end card leaves 3.
				if (carteGioco1[i].length()/3>=4) {
					if (TipoMazzetto(carteGioco1[i])==2) {
						if (!GetSemeCarta(carteGioco1[i].substring(0, 3)).equals(SemeCartacpu)) {
							if (GetNumeroCarta(carteGioco1[i].substring(0, 3))==NumeroCartacpu) {
								TrisDaMettere += carteGioco1[i].substring(0, 3);
							}
							else if (GetNumeroCarta(carteGioco1[i].substring(carteGioco1[i].length()-3))==NumeroCartacpu) {
								TrisDaMettere += carteGioco1[i].substring(carteGioco1[i].length()-3);
							}
							else if (carteGioco1[i].length()/3>=7) {
								// Inner cards are taken only from index 3 to count-4, so both
								// remaining pieces keep at least 3 cards. With 7 cards only index
								// 3 is tried, leaving 0..2 and 4..6.
								for(k=3;k<carteGioco1[i].length()/3-3;k++){
									if (GetNumeroCarta(carteGioco1[i].substring(k*3, k*3+3))==NumeroCartacpu)
										TrisDaMettere += carteGioco1[i].substring(k*3, k*3+3);
								}
							}
						}
					}
				}
			}
			for(i=0;i<carteGioco2.length;i++) {
				if (carteGioco2[i].length()/3>=4) {
					if (TipoMazzetto(carteGioco2[i])==2) {
						if (!GetSemeCarta(carteGioco2[i].substring(0, 3)).equals(SemeCartacpu)) {
							if (GetNumeroCarta(carteGioco2[i].substring(0, 3))==NumeroCartacpu) {
								TrisDaMettere += carteGioco2[i].substring(0, 3);
							}
							else if (GetNumeroCarta(carteGioco2[i].substring(carteGioco2[i].length()-3))==NumeroCartacpu) {
								TrisDaMettere += carteGioco2[i].substring(carteGioco2[i].length()-3);
							}
							else if (carteGioco2[i].length()/3>=7) {
								for(k=3;k<carteGioco2[i].length()/3-3;k++){
									if (GetNumeroCarta(carteGioco2[i].substring(k*3, k*3+3))==NumeroCartacpu)
										TrisDaMettere += carteGioco2[i].substring(k*3, k*3+3);
								}
							}
						}
					}
				}
			}
			for(i=0;i<carteGioco3.length;i++) {
				if (carteGioco3[i].length()/3>=4) {
					if (TipoMazzetto(carteGioco3[i])==2) {
						if (!GetSemeCarta(carteGioco3[i].substring(0, 3)).equals(SemeCartacpu)) {
							if (GetNumeroCarta(carteGioco3[i].substring(0, 3))==NumeroCartacpu) {
								TrisDaMettere += carteGioco3[i].substring(0, 3);
							}
							else if (GetNumeroCarta(carteGioco3[i].substring(carteGioco3[i].length()-3))==NumeroCartacpu) {
								TrisDaMettere += carteGioco3[i].substring(carteGioco3[i].length()-3);
							}
							else if (carteGioco3[i].length()/3>=7) {
								for(k=3;k<carteGioco3[i].length()/3-3;k++){
									if (GetNumeroCarta(carteGioco3[i].substring(k*3, k*3+3))==NumeroCartacpu)
										TrisDaMettere += carteGioco3[i].substring(k*3, k*3+3);
								}
							}
						}
					}
				}
			}
			// Tiene una sola carta per seme
			if ((TrisDaMettere.length()/3)>=2) {
				String Tris2="";
				// The first card found for each suit wins, following the melds' search order.
				for (k=0;k<TrisDaMettere.length()/3;k++){
					boolean semeUnivoco = true;
					for (l=0;l<Tris2.length()/3;l++) {
						if (GetSemeCarta(TrisDaMettere.substring(k*3, k*3+3)).equals(GetSemeCarta(Tris2.substring(l*3, l*3+3)))) semeUnivoco=false;
					}
					if (semeUnivoco) {
						Tris2 += TrisDaMettere.substring(k*3, k*3+3);
					}
				}
				TrisDaMettere = Tris2;
			}
			if (Carte.equals(""))
			{
				// With no poker card, two run cards of different suits plus the CPU card make the
				// three.
				if ((TrisDaMettere.length()/3)>=2) {
					MuoviCartaInMazzetto(carteCPU[j],0,true);
					MuoviCartaInMazzetto(TrisDaMettere.substring(0,3),-1,false);
					MuoviCartaInMazzetto(TrisDaMettere.substring(3,6),-1,false);
					return;
				}
			}
			else
			{
				// One run card plus one poker card is enough here.
				if ((TrisDaMettere.length()/3)>=1) {
					MuoviCartaInMazzetto(carteCPU[j],0,true);
					MuoviCartaInMazzetto(TrisDaMettere.substring(0,3),-1,false);
					// Neither Carte nor the run card holds the CPU card's suit, so the poker card
					// chosen must differ in suit from the run card. That gives three different
					// suits.
					for (k=0;k<3;k++) {
						if (!GetSemeCarta(Carte.substring(k*3,k*3+3)).equals(GetSemeCarta(TrisDaMettere.substring(0,3)))) {
							MuoviCartaInMazzetto(Carte.substring(k*3,k*3+3),-1,false);
							break;
						}
					}
					return;
				}
			}
		}
	}
	
	// 600 + indice identifica un mazzetto di carteGioco1
	private void CPUattaccaUnaCartaE1() {
		// Looks for a single card that extends a type-2 meld in carteGioco1 of the same suit as a
		// CPU card. The checks run in this order, and the first card found is moved.
		int k,m,ntrovata;
		String SemeCartacpu;
		int NumeroCartacpu;
		String Carte;
		for (k=0;k<carteCPU.length;k++) {
			NumeroCartacpu = GetNumeroCarta(turno_play*100+k);
			SemeCartacpu = GetSemeCarta(turno_play*100+k);
			for(m=0;m<carteGioco1.length;m++) {
				if (TipoMazzetto(carteGioco1[m]) != 2) continue;
				if (GetSemeCarta(carteGioco1[m].substring(0,3)).equals(SemeCartacpu)) {
					// The CPU card is two below the meld's first card, so the card in between goes
					// at the front. A meld starting at 7 with a CPU 5 looks for a 6. An empty
					// result from CartaDisponibile means no such card, and the next check is
					// tried.
					if(NumeroCartacpu == GetNumeroCarta(carteGioco1[m].substring(0,3))-2) {
						Carte = CartaDisponibile(NumeroCartacpu+1, SemeCartacpu);
						if (!Carte.equals("")) {
							// 600+m stays in the carteGioco1 range only while m is below 100.
							ntrovata = 600+m;
							MuoviCartaInMazzetto(Carte,ntrovata,true);
							return;
						}
					}
					// Without allow234, a meld ending in 1 is never extended upward. With it, it
					// can be. A meld ending at 9 with a CPU 11 looks for a 10 to append.
					if ((!allow234 && NumeroCartacpu == GetNumeroCarta(carteGioco1[m].substring(carteGioco1[m].length()-3))+2) && GetNumeroCarta(carteGioco1[m].substring(carteGioco1[m].length()-3))!=1 || allow234 && NumeroCartacpu == GetNumeroCarta(carteGioco1[m].substring(carteGioco1[m].length()-3))+2) {
						Carte = CartaDisponibile(NumeroCartacpu-1, SemeCartacpu);
						if (!Carte.equals("")) {
							ntrovata = 600+m;
							MuoviCartaInMazzetto(Carte,ntrovata,false);
							return;
						}
					}
					// With allow234, a meld starting at 1 can take a 13 in front when the CPU
					// holds the 12.
					if(allow234 && NumeroCartacpu == 12 && GetNumeroCarta(carteGioco1[m].substring(0,3))==1) {
						Carte = CartaDisponibile(13, SemeCartacpu);
						if (!Carte.equals("")) {
							ntrovata = 600+m;
							MuoviCartaInMazzetto(Carte,ntrovata,true);
							return;
						}
					}
					// This case does not depend on allow234. A meld ending at 12 takes a 13 when
					// the CPU holds the 1.
					if(NumeroCartacpu == 1 && GetNumeroCarta(carteGioco1[m].substring(carteGioco1[m].length()-3))==12) {
						Carte = CartaDisponibile(13, SemeCartacpu);
						if (!Carte.equals("")) {
							ntrovata = 600+m;
							MuoviCartaInMazzetto(Carte,ntrovata,false);
							return;
						}
					}
					// With allow234, a meld starting at 2 takes a 1 in front when the CPU holds
					// the 13.
					if(allow234 && NumeroCartacpu == 13 && GetNumeroCarta(carteGioco1[m].substring(0,3))==2) {
						Carte = CartaDisponibile(1, SemeCartacpu);
						if (!Carte.equals("")) {
							ntrovata = 600+m;
							MuoviCartaInMazzetto(Carte,ntrovata,true);
							return;
						}
					}
					if(allow234 && NumeroCartacpu == 2 && GetNumeroCarta(carteGioco1[m].substring(carteGioco1[m].length()-3))==13) {
						Carte = CartaDisponibile(1, SemeCartacpu);
						if (!Carte.equals("")) {
							ntrovata = 600+m;
							MuoviCartaInMazzetto(Carte,ntrovata,false);
							return;
						}
					}
				}
			}
		}
	}
	
	// 700 + indice identifica un mazzetto di carteGioco2
	private void CPUattaccaUnaCartaE2() {
		// Same as CPUattaccaUnaCartaE1, but for carteGioco2, with targets 700+m.
		int k,m,ntrovata;
		String SemeCartacpu;
		int NumeroCartacpu;
		String Carte;
		for (k=0;k<carteCPU.length;k++) {
			NumeroCartacpu = GetNumeroCarta(turno_play*100+k);
			SemeCartacpu = GetSemeCarta(turno_play*100+k);
			for(m=0;m<carteGioco2.length;m++) {
				if(TipoMazzetto(carteGioco2[m]) != 2) continue;
				if (GetSemeCarta(carteGioco2[m].substring(0,3)).equals(SemeCartacpu)) {
					if(NumeroCartacpu == GetNumeroCarta(carteGioco2[m].substring(0,3))-2) {
						Carte = CartaDisponibile(NumeroCartacpu+1, SemeCartacpu);
						if (!Carte.equals("")) {
							ntrovata = 700+m;
							MuoviCartaInMazzetto(Carte,ntrovata,true);
							return;
						}
					}
					if ((!allow234 && NumeroCartacpu == GetNumeroCarta(carteGioco2[m].substring(carteGioco2[m].length()-3))+2) && GetNumeroCarta(carteGioco2[m].substring(carteGioco2[m].length()-3))!=1 || allow234 && NumeroCartacpu == GetNumeroCarta(carteGioco2[m].substring(carteGioco2[m].length()-3))+2) {
						Carte = CartaDisponibile(NumeroCartacpu-1, SemeCartacpu);
						if (!Carte.equals("")) {
							ntrovata = 700+m;
							MuoviCartaInMazzetto(Carte,ntrovata,false);
							return;
						}
					}
					if(allow234 && NumeroCartacpu == 12 && GetNumeroCarta(carteGioco2[m].substring(0,3))==1) {
						Carte = CartaDisponibile(13, SemeCartacpu);
						if (!Carte.equals("")) {
							ntrovata = 700+m;
							MuoviCartaInMazzetto(Carte,ntrovata,true);
							return;
						}
					}
					if(NumeroCartacpu == 1 && GetNumeroCarta(carteGioco2[m].substring(carteGioco2[m].length()-3))==12) {
						Carte = CartaDisponibile(13, SemeCartacpu);
						if (!Carte.equals("")) {
							ntrovata = 700+m;
							MuoviCartaInMazzetto(Carte,ntrovata,false);
							return;
						}
					}
					if(allow234 && NumeroCartacpu == 13 && GetNumeroCarta(carteGioco2[m].substring(0,3))==2) {
						Carte = CartaDisponibile(1, SemeCartacpu);
						if (!Carte.equals("")) {
							ntrovata = 700+m;
							MuoviCartaInMazzetto(Carte,ntrovata,true);
							return;
						}
					}
					if(allow234 && NumeroCartacpu == 2 && GetNumeroCarta(carteGioco2[m].substring(carteGioco2[m].length()-3))==13) {
						Carte = CartaDisponibile(1, SemeCartacpu);
						if (!Carte.equals("")) {
							ntrovata = 700+m;
							MuoviCartaInMazzetto(Carte,ntrovata,false);
							return;
						}
					}
				}
			}
		}
	}
	
	// 800 + indice identifica un mazzetto di carteGioco3
	private void CPUattaccaUnaCartaE3() {
		// Same as CPUattaccaUnaCartaE1, but for carteGioco3, with targets 800+m.
		int k,m,ntrovata;
		String SemeCartacpu;
		int NumeroCartacpu;
		String Carte;
		for (k=0;k<carteCPU.length;k++) {
			NumeroCartacpu = GetNumeroCarta(turno_play*100+k);
			SemeCartacpu = GetSemeCarta(turno_play*100+k);
			for(m=0;m<carteGioco3.length;m++) {
				if (TipoMazzetto(carteGioco3[m]) != 2) continue;
				if (GetSemeCarta(carteGioco3[m].substring(0,3)).equals(SemeCartacpu)) {
					if(NumeroCartacpu == GetNumeroCarta(carteGioco3[m].substring(0,3))-2) {
						Carte = CartaDisponibile(NumeroCartacpu+1, SemeCartacpu);
						if (!Carte.equals("")) {
							ntrovata = 800+m;
							MuoviCartaInMazzetto(Carte,ntrovata,true);
							return;
						}
					}
					if ((!allow234 && NumeroCartacpu == GetNumeroCarta(carteGioco3[m].substring(carteGioco3[m].length()-3))+2) && GetNumeroCarta(carteGioco3[m].substring(carteGioco3[m].length()-3))!=1 || allow234 && NumeroCartacpu == GetNumeroCarta(carteGioco3[m].substring(carteGioco3[m].length()-3))+2) {
						Carte = CartaDisponibile(NumeroCartacpu-1, SemeCartacpu);
						if (!Carte.equals("")) {
							ntrovata = 800+m;
							MuoviCartaInMazzetto(Carte,ntrovata,false);
							return;
						}
					}
					if(allow234 && NumeroCartacpu == 12 && GetNumeroCarta(carteGioco3[m].substring(0,3))==1) {
						Carte = CartaDisponibile(13, SemeCartacpu);
						if (!Carte.equals("")) {
							ntrovata = 800+m;
							MuoviCartaInMazzetto(Carte,ntrovata,true);
							return;
						}
					}
					if(NumeroCartacpu == 1 && GetNumeroCarta(carteGioco3[m].substring(carteGioco3[m].length()-3))==12) {
						Carte = CartaDisponibile(13, SemeCartacpu);
						if (!Carte.equals("")) {
							ntrovata = 800+m;
							MuoviCartaInMazzetto(Carte,ntrovata,false);
							return;
						}
					}
					if(allow234 && NumeroCartacpu == 13 && GetNumeroCarta(carteGioco3[m].substring(0,3))==2) {
						Carte = CartaDisponibile(1, SemeCartacpu);
						if (!Carte.equals("")) {
							ntrovata = 800+m;
							MuoviCartaInMazzetto(Carte,ntrovata,true);
							return;
						}
					}
					if(allow234 && NumeroCartacpu == 2 && GetNumeroCarta(carteGioco3[m].substring(carteGioco3[m].length()-3))==13) {
						Carte = CartaDisponibile(1, SemeCartacpu);
						if (!Carte.equals("")) {
							ntrovata = 800+m;
							MuoviCartaInMazzetto(Carte,ntrovata,false);
							return;
						}
					}
				}
			}
		}
	}
	
}
