package com.ralvero;
import android.opengl.GLSurfaceView;

public class GameRenderer implements GLSurfaceView.Renderer {
	String[] carteCPU1;
	String[] carteGioco1;
	String[] carteGioco2;
	String[] carteGioco3;
	boolean allow234;
	String[] carteCPU;

	/**
	 * Looks for two CPU cards of equal value and different suits, plus a third card of that value
	 * and a free suit inside a 6-card type-2 group in carteGioco2. It moves all three once the
	 * cards left over from that group can be placed. It stops after the first move it makes and
	 * does nothing if no match is found.
	 */
	private void CPUscartaTrisMancatoJ2_H() {

		 // Each card is a 3-character string, so any string of several cards holds card k at
		 // substring(3*k, 3*k+3).
		 for (int i = 0; i < carteCPU.length; i++) { //ognuna delle carte
		 String trisP = carteCPU[i]; //trisP è il tris potenziale
		 // j also reaches i, but a card always shares its own suit, so the suit check below never
		 // adds it twice.
		 for (int j = 0; j < carteCPU.length; j++) { //controllo se altre carte possono entrare nel tris potenziale
			  if (GetNumeroCarta(carteCPU[j]) == GetNumeroCarta(carteCPU[i])) { //carta di pari valore
			  boolean tris=true;                          //hanno due semi uguali?
			  for (int k = 0; k < trisP.length()/3; k++) {
				  if (GetSemeCarta(carteCPU[j]).equals(GetSemeCarta(trisP.substring((3*k),(3*k)+3)))) {tris = false;}
			  }
			  if (tris) {trisP += carteCPU[j];}
			 }
		 }
		 // Only an exact pair qualifies: with three or more suits of one value, or a single card,
		 // this hand card is skipped.
		 if (trisP.length()/3 == 2) {
			 for (int j = 0; j < carteGioco2.length; j++) { //altri mazzetti tra quelli che so di poter aggiungere
				 // Only 6-card groups of type 2 are used, which keeps every substring index below
				 // within 18 characters.
				 if ((carteGioco2[j].length()/3 == 6) && (TipoMazzetto(carteGioco2[j])==2)) {
					 String sottinsieme = "";
					 // only the first card of the same value is considered
					 for (int k = 1; k < 5; k++) {
						if (GetNumeroCarta(carteGioco2[j].substring((k*3),(k*3)+3)) == GetNumeroCarta(trisP.substring((0*3),(0*3)+3))) {
							boolean posso = true;
							for (int l = 0; l < 2; l++) {
								if (GetSemeCarta(carteGioco2[j].substring(k*3,(k*3)+3)).equals(GetSemeCarta(trisP.substring(l*3,(l*3)+3)))) {posso = false;}
							}
							// The break runs even when the suit clashes, so a later card of the
							// same value in this group is never tried.
							if (posso) {sottinsieme = carteGioco2[j].substring((k*3),(k*3)+3);}
							break;
						}
					 }
				 	 // The removed card splits the group into two sides. Only the side left with
				 	 // fewer than 3 cards needs a new home. At position 1 that is card 0, at
				 	 // position 2 cards 0 and 1, at position 3 cards 4 and 5, and at position 4
				 	 // card 5.
				 	 if (!sottinsieme.equals("")) {
				 		if (carteGioco2[j].substring(3, 6).equals(sottinsieme)) { //3 fuori 1
				 			String carta = carteGioco2[j].substring(0, 3);
				 			// Cards move only after the call with true succeeds. The call with
				 			// false runs only after the three moves.
				 			if (SistemaCarta(carta, true)) {
								MuoviCartaInMazzetto(trisP.substring(0, 3),0,true);
								// Because trisP holds exactly two cards, substring(3) is the
								// second card only.
								MuoviCartaInMazzetto(trisP.substring(3),-1,false);
								MuoviCartaInMazzetto(sottinsieme,-1,false);
					 		SistemaCarta(carta, false);
				 			return;
				 			} 
				 		} else if (carteGioco2[j].substring(6, 9).equals(sottinsieme)) { //4 fuori 2
				 			String carta1 = carteGioco2[j].substring(0, 3);
				 			String carta2 = carteGioco2[j].substring(3, 6);
				 			// The && stops at the first card that fails, so the second card is
				 			// checked only when the first can be placed.
				 			if (SistemaCarta(carta1, true) && SistemaCarta(carta2, true)) {
								MuoviCartaInMazzetto(trisP.substring(0, 3),0,true);
								MuoviCartaInMazzetto(trisP.substring(3),-1,false);
								MuoviCartaInMazzetto(sottinsieme,-1,false);
				 			SistemaCarta(carta1, false);
				 			SistemaCarta(carta2, false);
				 			return;
				 			} else if (SistemaSequenza(carta1, carta2, true)) {
								MuoviCartaInMazzetto(trisP.substring(0, 3),0,true);
								MuoviCartaInMazzetto(trisP.substring(3),-1,false);
								MuoviCartaInMazzetto(sottinsieme,-1,false);
				 			SistemaSequenza(carta1, carta2, false);
				 			return;
				 			}
				 		} else if (carteGioco2[j].substring(9, 12).equals(sottinsieme)) { //5 fuori 3
				 			// Here the short side is the last two cards, at positions 4 and 5.
				 			String carta1 = carteGioco2[j].substring(12, 15);
				 			String carta2 = carteGioco2[j].substring(15);
				 			if (SistemaCarta(carta1, true) && SistemaCarta(carta2, true)) {
								MuoviCartaInMazzetto(trisP.substring(0, 3),0,true);
								MuoviCartaInMazzetto(trisP.substring(3),-1,false);
								MuoviCartaInMazzetto(sottinsieme,-1,false);
				 			SistemaCarta(carta1, false);
				 			SistemaCarta(carta2, false);
				 			return;
				 			} else if (SistemaSequenza(carta1, carta2, true)) {
								MuoviCartaInMazzetto(trisP.substring(0, 3),0,true);
								MuoviCartaInMazzetto(trisP.substring(3),-1,false);
								MuoviCartaInMazzetto(sottinsieme,-1,false);
				 			SistemaSequenza(carta1, carta2, false);
				 			return;
				 			}
				 		} else if (carteGioco2[j].substring(12, 15).equals(sottinsieme)) { //6 fuori 4
				 			// Position 4 leaves only the last card, substring(15), on the short
				 			// side.
				 			String carta = carteGioco2[j].substring(15);
				 			if (SistemaCarta(carta, true)) {
								MuoviCartaInMazzetto(trisP.substring(0, 3),0,true);
								MuoviCartaInMazzetto(trisP.substring(3),-1,false);
								MuoviCartaInMazzetto(sottinsieme,-1,false);
				 			SistemaCarta(carta, false);
				 			return;
				 			}
				 		}
				 	 }
				 }
			 }
		 }
	 }
	}
	
	/**
	 * Same search as CPUscartaTrisMancatoJ2_H, applied to the groups in carteGioco3.
	 */
	private void CPUscartaTrisMancatoJ3_H() {

		 for (int i = 0; i < carteCPU.length; i++) { //ognuna delle carte
		 String trisP = carteCPU[i]; //trisP è il tris potenziale
		 for (int j = 0; j < carteCPU.length; j++) { //controllo se altre carte possono entrare nel tris potenziale
			  if (GetNumeroCarta(carteCPU[j]) == GetNumeroCarta(carteCPU[i])) { //carta di pari valore
			  boolean tris=true;                          //hanno due semi uguali?
			  for (int k = 0; k < trisP.length()/3; k++) {
				  if (GetSemeCarta(carteCPU[j]).equals(GetSemeCarta(trisP.substring((3*k),(3*k)+3)))) {tris = false;}
			  }
			  if (tris) {trisP += carteCPU[j];}
			 }
		 }
		 if (trisP.length()/3 == 2) {
			 for (int j = 0; j < carteGioco3.length; j++) { //altri mazzetti tra quelli che so di poter aggiungere
				 if ((carteGioco3[j].length()/3 == 6) && (TipoMazzetto(carteGioco3[j])==2)) {
					 String sottinsieme = "";
					 // only the first card of the same value is considered
					 for (int k = 1; k < 5; k++) {
						if (GetNumeroCarta(carteGioco3[j].substring((k*3),(k*3)+3)) == GetNumeroCarta(trisP.substring((0*3),(0*3)+3))) {
							boolean posso = true;
							for (int l = 0; l < 2; l++) {
								if (GetSemeCarta(carteGioco3[j].substring(k*3,(k*3)+3)).equals(GetSemeCarta(trisP.substring(l*3,(l*3)+3)))) {posso = false;}
							}
							if (posso) {sottinsieme = carteGioco3[j].substring((k*3),(k*3)+3);}
							break;
						}
					 }
				 	 if (!sottinsieme.equals("")) {
				 		if (carteGioco3[j].substring(3, 6).equals(sottinsieme)) { //3 fuori 1
				 			String carta = carteGioco3[j].substring(0, 3);
				 			if (SistemaCarta(carta, true)) {
								MuoviCartaInMazzetto(trisP.substring(0, 3),0,true);
								MuoviCartaInMazzetto(trisP.substring(3),-1,false);
								MuoviCartaInMazzetto(sottinsieme,-1,false);
					 		SistemaCarta(carta, false);
				 			return;
				 			} 
				 		} else if (carteGioco3[j].substring(6, 9).equals(sottinsieme)) { //4 fuori 2
				 			String carta1 = carteGioco3[j].substring(0, 3);
				 			String carta2 = carteGioco3[j].substring(3, 6);
				 			if (SistemaCarta(carta1, true) && SistemaCarta(carta2, true)) {
								MuoviCartaInMazzetto(trisP.substring(0, 3),0,true);
								MuoviCartaInMazzetto(trisP.substring(3),-1,false);
								MuoviCartaInMazzetto(sottinsieme,-1,false);
				 			SistemaCarta(carta1, false);
				 			SistemaCarta(carta2, false);
				 			return;
				 			} else if (SistemaSequenza(carta1, carta2, true)) {
								MuoviCartaInMazzetto(trisP.substring(0, 3),0,true);
								MuoviCartaInMazzetto(trisP.substring(3),-1,false);
								MuoviCartaInMazzetto(sottinsieme,-1,false);
				 			SistemaSequenza(carta1, carta2, false);
				 			return;
				 			}
				 		} else if (carteGioco3[j].substring(9, 12).equals(sottinsieme)) { //5 fuori 3
				 			String carta1 = carteGioco3[j].substring(12, 15);
				 			String carta2 = carteGioco3[j].substring(15);
				 			if (SistemaCarta(carta1, true) && SistemaCarta(carta2, true)) {
								MuoviCartaInMazzetto(trisP.substring(0, 3),0,true);
								MuoviCartaInMazzetto(trisP.substring(3),-1,false);
								MuoviCartaInMazzetto(sottinsieme,-1,false);
				 			SistemaCarta(carta1, false);
				 			SistemaCarta(carta2, false);
				 			return;
				 			} else if (SistemaSequenza(carta1, carta2, true)) {
								MuoviCartaInMazzetto(trisP.substring(0, 3),0,true);
								MuoviCartaInMazzetto(trisP.substring(3),-1,false);
								MuoviCartaInMazzetto(sottinsieme,-1,false);
				 			SistemaSequenza(carta1, carta2, false);
				 			return;
				 			}
				 		} else if (carteGioco3[j].substring(12, 15).equals(sottinsieme)) { //6 fuori 4
				 			String carta = carteGioco3[j].substring(15);
				 			if (SistemaCarta(carta, true)) {
								MuoviCartaInMazzetto(trisP.substring(0, 3),0,true);
								MuoviCartaInMazzetto(trisP.substring(3),-1,false);
								MuoviCartaInMazzetto(sottinsieme,-1,false);
				 			SistemaCarta(carta, false);
				 			return;
				 			}
				 		}
				 	 }
				 }
			 }
		 }
	 }
	}

	/**
	 * Same search as the J methods on carteGioco1, but only positions 2 and 3 are handled. The
	 * short pair is not placed elsewhere. Instead it is extended to three cards with one available
	 * card of the same suit, adjacent in value.
	 */
	private void CPUscartaTrisMancatoK1_H() {

		 for (int i = 0; i < carteCPU.length; i++) { //ognuna delle carte
		 String trisP = carteCPU[i]; //trisP è il tris potenziale
		 for (int j = 0; j < carteCPU.length; j++) { //controllo se altre carte possono entrare nel tris potenziale
			  if (GetNumeroCarta(carteCPU[j]) == GetNumeroCarta(carteCPU[i])) { //carta di pari valore
			  boolean tris=true;                          //hanno due semi uguali?
			  for (int k = 0; k < trisP.length()/3; k++) {
				  if (GetSemeCarta(carteCPU[j]).equals(GetSemeCarta(trisP.substring((3*k),(3*k)+3)))) {tris = false;}
			  }
			  if (tris) {trisP += carteCPU[j];}
			 }
		 }
		 if (trisP.length()/3 == 2) {
			 for (int j = 0; j < carteGioco1.length; j++) { //altri mazzetti tra quelli che so di poter aggiungere
				 if ((carteGioco1[j].length()/3 == 6) && (TipoMazzetto(carteGioco1[j])==2)) {
					 String sottinsieme = "";
					 // only the first card of the same value is considered
					 for (int k = 1; k < 5; k++) {
						if (GetNumeroCarta(carteGioco1[j].substring((k*3),(k*3)+3)) == GetNumeroCarta(trisP.substring((0*3),(0*3)+3))) {
							boolean posso = true;
							for (int l = 0; l < 2; l++) {
								if (GetSemeCarta(carteGioco1[j].substring(k*3,(k*3)+3)).equals(GetSemeCarta(trisP.substring(l*3,(l*3)+3)))) {posso = false;}
							}
							if (posso) {sottinsieme = carteGioco1[j].substring((k*3),(k*3)+3);}
							break;
						}
					 }
				 	 if (!sottinsieme.equals("")) {
					      // Removing position 2 leaves cards 0 and 1, so the card added is one
					      // below card 0.
					      if (carteGioco1[j].substring(6, 9).equals(sottinsieme)) { //4 fuori 2
				 			String carta = carteGioco1[j].substring(0, 3);
				 			String carta2 = "";
							 // With allow234 the card below an ace (1) is taken as 13. Without it,
							 // the value is just number minus one.
							 if (!allow234) {
								 carta2 = CartaDisponibile(GetNumeroCarta(carta)-1, GetSemeCarta(carta));
							 } else if (GetNumeroCarta(carta)==1) {
							 	carta2 = CartaDisponibile(13, GetSemeCarta(carta));
							 } else {
								 carta2 = CartaDisponibile(GetNumeroCarta(carta)-1, GetSemeCarta(carta));
							 }
				 			// An empty string from CartaDisponibile means no card was found, and
				 			// nothing is moved.
				 			if (!carta2.equals("")) {
								MuoviCartaInMazzetto(trisP.substring(0, 3),0,true);
								MuoviCartaInMazzetto(trisP.substring(3),-1,false);
								MuoviCartaInMazzetto(sottinsieme,-1,false);
				 			// The added card goes to the group that already holds card 0, found by
				 			// GetIdMazzetto.
				 			MuoviCartaInMazzetto(carta2,GetIdMazzetto(carta),true);
				 			return;
				 			} 
				 		} else if (carteGioco1[j].substring(9, 12).equals(sottinsieme)) { //5 fuori 3
				 			String carta = carteGioco1[j].substring(15);
				 			String carta2 = "";
				 			// Above 13 the value always wraps to 1. Without allow234 nothing is
				 			// added above a 1; otherwise the value is number plus one.
				 			if (GetNumeroCarta(carta)==13) {
							 	carta2 = CartaDisponibile(1, GetSemeCarta(carta));
							 } else if (allow234) {
								 carta2 = CartaDisponibile(GetNumeroCarta(carta)+1, GetSemeCarta(carta));
							 } else if (GetNumeroCarta(carta)==1) {
								 carta2 = "";
							 } else {
								 carta2 = CartaDisponibile(GetNumeroCarta(carta)+1, GetSemeCarta(carta));
							 }
				 			if (!carta2.equals("")) {
								MuoviCartaInMazzetto(trisP.substring(0, 3),0,true);
								MuoviCartaInMazzetto(trisP.substring(3),-1,false);
								MuoviCartaInMazzetto(sottinsieme,-1,false);
				 			MuoviCartaInMazzetto(carta2,-2,false);
				 			return;
				 			} 
				 		}
				 	 }
				 }
			 }
		 }
	 }
	}

	/**
	 * Same as CPUscartaTrisMancatoK1_H, applied to the groups in carteGioco2.
	 */
	private void CPUscartaTrisMancatoK2_H() {

		 for (int i = 0; i < carteCPU.length; i++) { //ognuna delle carte
		 String trisP = carteCPU[i]; //trisP è il tris potenziale
		 for (int j = 0; j < carteCPU.length; j++) { //controllo se altre carte possono entrare nel tris potenziale
			  if (GetNumeroCarta(carteCPU[j]) == GetNumeroCarta(carteCPU[i])) { //carta di pari valore
			  boolean tris=true;                          //hanno due semi uguali?
			  for (int k = 0; k < trisP.length()/3; k++) {
				  if (GetSemeCarta(carteCPU[j]).equals(GetSemeCarta(trisP.substring((3*k),(3*k)+3)))) {tris = false;}
			  }
			  if (tris) {trisP += carteCPU[j];}
			 }
		 }
		 if (trisP.length()/3 == 2) {
			 for (int j = 0; j < carteGioco2.length; j++) { //altri mazzetti tra quelli che so di poter aggiungere
				 if ((carteGioco2[j].length()/3 == 6) && (TipoMazzetto(carteGioco2[j])==2)) {
					 String sottinsieme = "";
					 // only the first card of the same value is considered
					 for (int k = 1; k < 5; k++) {
						if (GetNumeroCarta(carteGioco2[j].substring((k*3),(k*3)+3)) == GetNumeroCarta(trisP.substring((0*3),(0*3)+3))) {
							boolean posso = true;
							for (int l = 0; l < 2; l++) {
								if (GetSemeCarta(carteGioco2[j].substring(k*3,(k*3)+3)).equals(GetSemeCarta(trisP.substring(l*3,(l*3)+3)))) {posso = false;}
							}
							if (posso) {sottinsieme = carteGioco2[j].substring((k*3),(k*3)+3);}
							break;
						}
					 }
				 	 if (!sottinsieme.equals("")) {
				 		if (carteGioco2[j].substring(6, 9).equals(sottinsieme)) { //4 fuori 2
				 			String carta = carteGioco2[j].substring(0, 3);
				 			String carta2 = "";
							 if (!allow234) {
								 carta2 = CartaDisponibile(GetNumeroCarta(carta)-1, GetSemeCarta(carta));
							 } else  if (GetNumeroCarta(carta)==1) {
							 	carta2 = CartaDisponibile(13, GetSemeCarta(carta));
							 } else {
								 carta2 = CartaDisponibile(GetNumeroCarta(carta)-1, GetSemeCarta(carta));
							 }
				 			if (!carta2.equals("")) {
								MuoviCartaInMazzetto(trisP.substring(0, 3),0,true);
								MuoviCartaInMazzetto(trisP.substring(3),-1,false);
								MuoviCartaInMazzetto(sottinsieme,-1,false);
				 			MuoviCartaInMazzetto(carta2,GetIdMazzetto(carta),true);
				 			return;
				 			} 
				 		} else if (carteGioco2[j].substring(9, 12).equals(sottinsieme)) { //5 fuori 3
				 			String carta = carteGioco2[j].substring(15);
				 			String carta2 = "";
				 			if (GetNumeroCarta(carta)==13) {
							 	carta2 = CartaDisponibile(1, GetSemeCarta(carta));
							 } else if (allow234) {
								 carta2 = CartaDisponibile(GetNumeroCarta(carta)+1, GetSemeCarta(carta));
							 } else if (GetNumeroCarta(carta)==1) {
								 carta2 = "";
							 } else {
								 carta2 = CartaDisponibile(GetNumeroCarta(carta)+1, GetSemeCarta(carta));
							 }
				 			if (!carta2.equals("")) {
								MuoviCartaInMazzetto(trisP.substring(0, 3),0,true);
								MuoviCartaInMazzetto(trisP.substring(3),-1,false);
								MuoviCartaInMazzetto(sottinsieme,-1,false);
				 			MuoviCartaInMazzetto(carta2,-2,false);
				 			return;
				 			} 
				 		}
				 	 }
				 }
			 }
		 }
	 }
	}
}
