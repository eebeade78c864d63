package com.ralvero;
import android.opengl.GLSurfaceView;

public class GameRenderer implements GLSurfaceView.Renderer {
	String[] carteGioco1, carteGioco2, carteGioco3;
	
	String[] carteCPU;
	
	int turno_play;
	
	boolean allow234;
	

	// la CPU prova ad attaccare un 2 della sua mano a un 1, 3 o 4 dello stesso seme preso dai mazzetti in tavola
	private void CPUattaccaUnaCartaCb_NotAllow234() {
		// With allow234 set this strategy is skipped entirely.
		if (allow234) return;
		
		//provo ad attaccare con ogni carta presente nella mia mano
		for (int i = 0; i < carteCPU.length; i++) {
			// Hand cards are addressed as turno_play * 100 + index. For example, turno_play 1 and
			// hand index 4 give 104.
			int nrattacco = GetNumeroCarta(turno_play * 100 + i);
			String semeattacco = GetSemeCarta(turno_play * 100 + i);
			if (nrattacco == 2)
			{
				String cartajolly = "", cartajolly2 = "", cartajolly3 = "", cartasequenza = "";

				//cerco tutte le carte da giocare
				for (int j = 0; j < carteGioco1.length; j++)
					if (carteGioco1[j].length() / 3 == 4 && TipoMazzetto(carteGioco1[j]) == 1 ) {
						// The first card's number stands for the whole pile. Within it, the card
						// with the attacking suit is taken.
						if (GetNumeroCarta(carteGioco1[j].substring(0,0 + 3)) == 1)
							for (int c3 = 0; c3 < 4; c3++)
								if (GetSemeCarta(carteGioco1[j].substring(c3 * 3, c3 * 3 + 3)).equals(semeattacco)) {
									cartajolly = carteGioco1[j].substring(c3 * 3, c3 * 3 + 3);
									break;
								}
						if (GetNumeroCarta(carteGioco1[j].substring(0,0 + 3)) == 3)
							for (int c3 = 0; c3 < 4; c3++)
								if (GetSemeCarta(carteGioco1[j].substring(c3 * 3, c3 * 3 + 3)).equals(semeattacco)) {
									cartajolly2 = carteGioco1[j].substring(c3 * 3, c3 * 3 + 3);
									break;
								}
						if (GetNumeroCarta(carteGioco1[j].substring(0,0 + 3)) == 4)
							for (int c3 = 0; c3 < 4; c3++)
								if (GetSemeCarta(carteGioco1[j].substring(c3 * 3, c3 * 3 + 3)).equals(semeattacco)) {
									cartajolly3 = carteGioco1[j].substring(c3 * 3, c3 * 3 + 3);
									break;
								}
					}
				
				// Later pile arrays are scanned only while some slot is still empty. Once
				// scanning, a match there overwrites a slot that was already filled.
				if (cartajolly.equals("") || cartajolly2.equals("") || cartajolly3.equals(""))
					for (int j = 0; j < carteGioco2.length; j++)
						if (carteGioco2[j].length() / 3 == 4 && TipoMazzetto(carteGioco2[j]) == 1 ) {
							if (GetNumeroCarta(carteGioco2[j].substring(0,0 + 3)) == 1)
								for (int c3 = 0; c3 < 4; c3++)
									if (GetSemeCarta(carteGioco2[j].substring(c3 * 3, c3 * 3 + 3)).equals(semeattacco)) {
										cartajolly = carteGioco2[j].substring(c3 * 3, c3 * 3 + 3);
										break;
									}
							if (GetNumeroCarta(carteGioco2[j].substring(0,0 + 3)) == 3)
								for (int c3 = 0; c3 < 4; c3++)
									if (GetSemeCarta(carteGioco2[j].substring(c3 * 3, c3 * 3 + 3)).equals(semeattacco)) {
										cartajolly2 = carteGioco2[j].substring(c3 * 3, c3 * 3 + 3);
										break;
									}
							if (GetNumeroCarta(carteGioco2[j].substring(0,0 + 3)) == 4)
								for (int c3 = 0; c3 < 4; c3++)
									if (GetSemeCarta(carteGioco2[j].substring(c3 * 3, c3 * 3 + 3)).equals(semeattacco)) {
										cartajolly3 = carteGioco2[j].substring(c3 * 3, c3 * 3 + 3);
										break;
									}
						}
				
				
				if (cartajolly.equals("") || cartajolly2.equals("") || cartajolly3.equals(""))
					for (int j = 0; j < carteGioco3.length; j++)
						if (carteGioco3[j].length() / 3 == 4 && TipoMazzetto(carteGioco3[j]) == 1 ) {
							if (GetNumeroCarta(carteGioco3[j].substring(0,0 + 3)) == 1)
								for (int c3 = 0; c3 < 4; c3++)
									if (GetSemeCarta(carteGioco3[j].substring(c3 * 3, c3 * 3 + 3)).equals(semeattacco)) {
										cartajolly = carteGioco3[j].substring(c3 * 3, c3 * 3 + 3);
										break;
									}
							if (GetNumeroCarta(carteGioco3[j].substring(0,0 + 3)) == 3)
								for (int c3 = 0; c3 < 4; c3++)
									if (GetSemeCarta(carteGioco3[j].substring(c3 * 3, c3 * 3 + 3)).equals(semeattacco)) {
										cartajolly2 = carteGioco3[j].substring(c3 * 3, c3 * 3 + 3);
										break;
									}
							if (GetNumeroCarta(carteGioco3[j].substring(0,0 + 3)) == 4)
								for (int c3 = 0; c3 < 4; c3++)
									if (GetSemeCarta(carteGioco3[j].substring(c3 * 3, c3 * 3 + 3)).equals(semeattacco)) {
										cartajolly3 = carteGioco3[j].substring(c3 * 3, c3 * 3 + 3);
										break;
									}
						}
				
				
				// Sequences are scanned only when no 3 was found, or when the 3 is the only card
				// found. Every other case already gives a 1+3 or 3+4 pair, which is handled below
				// without sequences.
				if (cartajolly2.equals("") ||
						(!cartajolly2.equals("") && cartajolly3.equals("") && cartajolly.equals(""))
					)
				{
					for (int j = 0; j < carteGioco1.length; j++)
						if (carteGioco1[j].length() / 3 >= 4 && TipoMazzetto(carteGioco1[j]) == 2 ) {
							if (GetSemeCarta(carteGioco1[j].substring(0,0 + 3)).equals(semeattacco)) {
								// The first card is preferred. The last card is tried only when
								// the first is not a 1, 3 or 4. Middle cards are tried only when
								// neither end qualifies.
								if (GetNumeroCarta(carteGioco1[j].substring(0,0 + 3)) != 1
										&& GetNumeroCarta(carteGioco1[j].substring(0,0 + 3)) != 3
										&& GetNumeroCarta(carteGioco1[j].substring(0,0 + 3)) != 4
									) {
										if (GetNumeroCarta(carteGioco1[j].substring(carteGioco1[j].length() - 3)) != 1
												&& GetNumeroCarta(carteGioco1[j].substring(carteGioco1[j].length() - 3)) != 3
												&& GetNumeroCarta(carteGioco1[j].substring(carteGioco1[j].length() - 3)) != 4
											) {
												// le carte centrali si possono staccare solo da sequenze abbastanza lunghe
												if (carteGioco1[j].length() / 3 >= 7)
													for (int indice = 3; indice < carteGioco1[j].length() / 3 - 3; indice++) {
														if (GetNumeroCarta(carteGioco1[j].substring(indice * 3,indice * 3 + 3)) == 1
																|| GetNumeroCarta(carteGioco1[j].substring(indice * 3,indice * 3 + 3)) == 3
																|| GetNumeroCarta(carteGioco1[j].substring(indice * 3,indice * 3 + 3)) == 4
															)
															cartasequenza += carteGioco1[j].substring(indice * 3,indice * 3 + 3);
													}
											}
										else
											cartasequenza += carteGioco1[j].substring(carteGioco1[j].length() - 3);
									}
								else
									cartasequenza += carteGioco1[j].substring(0,0 + 3);
							}
						}
				
					for (int j = 0; j < carteGioco2.length; j++)
						if (carteGioco2[j].length() / 3 >= 4 && TipoMazzetto(carteGioco2[j]) == 2 ) {
							if (GetSemeCarta(carteGioco2[j].substring(0,0 + 3)).equals(semeattacco)) {
								if (GetNumeroCarta(carteGioco2[j].substring(0,0 + 3)) != 1
										&& GetNumeroCarta(carteGioco2[j].substring(0,0 + 3)) != 3
										&& GetNumeroCarta(carteGioco2[j].substring(0,0 + 3)) != 4
										) {
									if (GetNumeroCarta(carteGioco2[j].substring(carteGioco2[j].length() - 3)) != 1
											&& GetNumeroCarta(carteGioco2[j].substring(carteGioco2[j].length() - 3)) != 3
											&& GetNumeroCarta(carteGioco2[j].substring(carteGioco2[j].length() - 3)) != 4
											) {
										if (carteGioco2[j].length() / 3 >= 7)
											for (int indice = 3; indice < carteGioco2[j].length() / 3 - 3; indice++) {
												if (GetNumeroCarta(carteGioco2[j].substring(indice * 3,indice * 3 + 3)) == 1
														|| GetNumeroCarta(carteGioco2[j].substring(indice * 3,indice * 3 + 3)) == 3
														|| GetNumeroCarta(carteGioco2[j].substring(indice * 3,indice * 3 + 3)) == 4
														)
													cartasequenza += carteGioco2[j].substring(indice * 3,indice * 3 + 3);
											}
									}
									else
										cartasequenza += carteGioco2[j].substring(carteGioco2[j].length() - 3);
								}
								else
									cartasequenza += carteGioco2[j].substring(0,0 + 3);
							}
						}
				
				
					for (int j = 0; j < carteGioco3.length; j++)
						if (carteGioco3[j].length() / 3 >= 4 && TipoMazzetto(carteGioco3[j]) == 2 ) {
							if (GetSemeCarta(carteGioco3[j].substring(0,0 + 3)).equals(semeattacco)) {
								if (GetNumeroCarta(carteGioco3[j].substring(0,0 + 3)) != 1
										&& GetNumeroCarta(carteGioco3[j].substring(0,0 + 3)) != 3
										&& GetNumeroCarta(carteGioco3[j].substring(0,0 + 3)) != 4
										) {
									if (GetNumeroCarta(carteGioco3[j].substring(carteGioco3[j].length() - 3)) != 1
											&& GetNumeroCarta(carteGioco3[j].substring(carteGioco3[j].length() - 3)) != 3
											&& GetNumeroCarta(carteGioco3[j].substring(carteGioco3[j].length() - 3)) != 4
											) {
										if (carteGioco3[j].length() / 3 >= 7)
											for (int indice = 3; indice < carteGioco3[j].length() / 3 - 3; indice++) {
												if (GetNumeroCarta(carteGioco3[j].substring(indice * 3,indice * 3 + 3)) == 1
														|| GetNumeroCarta(carteGioco3[j].substring(indice * 3,indice * 3 + 3)) == 3
														|| GetNumeroCarta(carteGioco3[j].substring(indice * 3,indice * 3 + 3)) == 4
														)
													cartasequenza += carteGioco3[j].substring(indice * 3,indice * 3 + 3);
											}
									}
									else
										cartasequenza += carteGioco3[j].substring(carteGioco3[j].length() - 3);
								}
								else
									cartasequenza += carteGioco3[j].substring(0,0 + 3);
							}
						}
				}

				// tolgo dalla sequenza le carte con lo stesso numero di quelle gia' trovate nei tris
				if (!cartasequenza.equals("")) {
					// Drops sequence cards whose number matches a card already taken from a type 1
					// pile, so the same number is not used twice in one combination.
					String cartass = cartasequenza;
					cartasequenza = "";
					for (int j = 0; j < cartass.length() / 3; j++)
						if (GetNumeroCarta(cartass.substring(j * 3,j * 3 + 3)) != GetNumeroCarta(cartajolly)
								&& GetNumeroCarta(cartass.substring(j * 3,j * 3 + 3)) != GetNumeroCarta(cartajolly2)
								&& GetNumeroCarta(cartass.substring(j * 3,j * 3 + 3)) != GetNumeroCarta(cartajolly3))
							cartasequenza += cartass.substring(j * 3,j * 3 + 3);					
				}

				
				
				// 1+3 is tried before 3+4. In every move the 2 from hand goes to pile 0 first. The
				// 1 and the 2 are passed with true, the 3 and the 4 with false.
				if (!cartajolly.equals("") && !cartajolly2.equals("")) {
					MuoviCartaInMazzetto(carteCPU[i], 0, true);
					MuoviCartaInMazzetto(cartajolly, -1, true);
					MuoviCartaInMazzetto(cartajolly2, -1, false);
					// Ends the scan of the hand, so at most one combination is played per call.
					// Nothing follows the loop, so this has the same effect as return.
					break;
				}
				else if (!cartajolly2.equals("") && !cartajolly3.equals("")) {
					MuoviCartaInMazzetto(carteCPU[i], 0, true);
					MuoviCartaInMazzetto(cartajolly2, -1, false);
					MuoviCartaInMazzetto(cartajolly3, -1, false);
					break;
				}
				else if (!cartasequenza.equals("")
						&& (!cartajolly.equals("") || !cartajolly2.equals("") || !cartajolly3.equals(""))
					)
				{
					// Pairs are tried in a fixed order: 1+3, then 3+1, then 3+4, then 4+3. The
					// first match played ends the method.
					if (!cartajolly.equals("")) {//se ho trovato un 1 e posso accostare un bel 3
						for (int j = 0; j < cartasequenza.length() / 3; j++)
						if (GetNumeroCarta(cartasequenza.substring(j * 3,j * 3 + 3)) == 3) {
							MuoviCartaInMazzetto(carteCPU[i], 0, true);
							MuoviCartaInMazzetto(cartajolly, -1, true);
							MuoviCartaInMazzetto(cartasequenza.substring(j * 3,j * 3 + 3), -1, false);
							return;
						}
					}
					
					if (!cartajolly2.equals("")) {//se ho trovato un 3 e posso accostare un bel 1
						for (int j = 0; j < cartasequenza.length() / 3; j++) {
							if (GetNumeroCarta(cartasequenza.substring(j * 3,j * 3 + 3)) == 1) {
								MuoviCartaInMazzetto(carteCPU[i], 0, true);
								MuoviCartaInMazzetto(cartajolly2, -1, false);
								MuoviCartaInMazzetto(cartasequenza.substring(j * 3,j * 3 + 3), -1, true);
								return;
							}
						}
					}
					
					if (!cartajolly2.equals("")) {//se ho trovato un 3 e posso accostare un bel 4
						for (int j = 0; j < cartasequenza.length() / 3; j++) {
							if (GetNumeroCarta(cartasequenza.substring(j * 3,j * 3 + 3)) == 4) {
								MuoviCartaInMazzetto(carteCPU[i], 0, true);
								MuoviCartaInMazzetto(cartajolly2, -1, false);
								MuoviCartaInMazzetto(cartasequenza.substring(j * 3,j * 3 + 3), -1, false);
								return;
							}
						}
					}
					
					if (!cartajolly3.equals("")) {//se ho trovato un 4 e posso accostare un bel 3
						for (int j = 0; j < cartasequenza.length() / 3; j++) {
							if (GetNumeroCarta(cartasequenza.substring(j * 3,j * 3 + 3)) == 3) {
								MuoviCartaInMazzetto(carteCPU[i], 0, true);
								MuoviCartaInMazzetto(cartasequenza.substring(j * 3,j * 3 + 3), -1, false);
								MuoviCartaInMazzetto(cartajolly3, -1, false);
								return;
							}
						}
					}

					
				}
			}
		
		
		}			
	}
	
	
}
