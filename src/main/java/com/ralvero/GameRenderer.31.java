package com.ralvero;

import android.opengl.GLSurfaceView;

/**
 * Renderer for the GL surface. The methods shown here let the CPU find a two-card run in its hand.
 * When that run fits a four-card mazzetto in carteGioco1, 2 or 3, they move the run and one
 * same-suit card of that mazzetto through MuoviCartaInMazzetto.
 */
public class GameRenderer implements GLSurfaceView.Renderer {
    

	String carteCPU1[];
	/**
	 * Each entry is a mazzetto stored as 3-character cards joined together. So length()/3 is its
	 * card count and substring(y*3, y*3+3) is its y-th card.
	 */
	String carteGioco1[], carteGioco2[], carteGioco3[];
    /**
     * Selects which family acts. The _NotAllow234 methods return at once when this is true, and
     * the _Allow234 ones return when it is false. Only the _Allow234 family lets a king join below
     * an ace-two run or a 2 join above a king-ace run.
     */
    boolean allow234;
	/**
	 * Hand cards, each a 3-character string. A run is built by joining these strings, so its last
	 * card is always substring(length()-3).
	 */
	String carteCPU[];
	
	/**
	 * For carteGioco1, finds the first hand card that starts a run of exactly two cards and fits a
	 * four-card mazzetto whose TipoMazzetto is 1. It moves that run plus at most one mazzetto
	 * card, then returns. At most one such move is made per call, and if nothing fits, the method
	 * moves nothing.
	 */
	private void CPUscartaSequenzaMancataA1_NotAllow234(){
		String sequenzaizio;
		
		if (allow234) return;
		int c;
		
		for (int cc = 0; cc < carteCPU.length; cc++) { //quali carte nella mano della CPU sono la prima carta di una sequenza?
			
			sequenzaizio = carteCPU[cc];
			
			// Single pass in hand order: a card extends the run only if its predecessor was
			// appended earlier in the same scan. With a hand ordered 5,4,3 of one suit, starting
			// at 3 gives 3-4, because the 5 was checked before the 4 was added. A second identical
			// card is never appended, since the last number then already equals it.
			for(c = 0; c < carteCPU.length; c++){
				
				if(GetSemeCarta(carteCPU[c]).equals(GetSemeCarta(carteCPU[cc])) && GetNumeroCarta(carteCPU[c]) == GetNumeroCarta(sequenzaizio.substring(sequenzaizio.length()-3))+1){ //carta successiva della sequenza trovata
					sequenzaizio += carteCPU[c];
				}
			}
			//dopo il re si cerca l'asso dello stesso seme

			if(GetNumeroCarta(sequenzaizio.substring(sequenzaizio.length()-3)) == 13){
				// A card numbered 1 can never enter through the pass above (it would need a last
				// card of 0). So an ace appears as the second card only through this step.
				// Starting from a lone king this gives the run 13,1, and only the first same-suit
				// ace found is taken.
				for(c = 0; c < carteCPU.length; c++){
					if(GetSemeCarta(carteCPU[c]).equals(GetSemeCarta(sequenzaizio.substring(0,3))) && GetNumeroCarta(carteCPU[c]) == 1){
						sequenzaizio += carteCPU[c];
						break;
					}
				}
			}

			// Only runs of exactly two cards go on. With length 6, substring(0,3) is the first
			// card and substring(3) the second, which is also the last.
			if ((sequenzaizio.length()/3) == 2) {//controllo che mi permetta di scartare qualcosa in una sequenza di 2 con un gruppo di 4
				
				for (c = 0; c < carteGioco1.length; c++) {

					// Only the number of the mazzetto's first card decides which branch applies.
					// The first mazzetto that matches ends the method.
					if (carteGioco1[c].length()/3 == 4 && TipoMazzetto(carteGioco1[c]) == 1){
						
						// Run 13,1 with a mazzetto starting with 12. The same-suit 12 equals 13-1,
						// so it is passed true, giving 12-13-1.
						if (GetNumeroCarta(sequenzaizio.substring(3)) == 1 && GetNumeroCarta(carteGioco1[c].substring(0, 3)) == 12) {

							// The run's first card is always moved first and is the only call
							// passing 0. The second card and then the mazzetto card follow with
							// -1.
							MuoviCartaInMazzetto(sequenzaizio.substring(0, 3), 0, true);
							MuoviCartaInMazzetto(sequenzaizio.substring(3), -1, false);
						
							// Only the first mazzetto card of the run's suit is used. If none has
							// that suit, the run is still moved and nothing is taken from the
							// mazzetto.
							for(int y = 0; y < carteGioco1[c].length()/3; y++){
								if (GetSemeCarta(carteGioco1[c].substring(y*3, (y*3)+3)).equals(GetSemeCarta(sequenzaizio.substring(0, 3)))) {
									
									// true marks the mazzetto card one below the run's first card,
									// for example 11 for the run 12-13. Any other same-suit card,
									// such as an ace after a king, is passed false.
									if (GetNumeroCarta(carteGioco1[c].substring(y*3, (y*3)+3)) == GetNumeroCarta(sequenzaizio.substring(0, 3))-1) {
										
										MuoviCartaInMazzetto(carteGioco1[c].substring(y*3, (y*3)+3), -1, true);
									
									} else {
										
										MuoviCartaInMazzetto(carteGioco1[c].substring(y*3, (y*3)+3), -1, false);
									}
									
									
									break;
								}
							}

							// Stops after one run is placed. The rest of the hand and the
							// remaining mazzetti are not examined in this call.
							return;	

						} else if (GetNumeroCarta(sequenzaizio.substring(sequenzaizio.length()-3)) == 13 && (GetNumeroCarta(carteGioco1[c].substring(0, 3)) == 1 || GetNumeroCarta(carteGioco1[c].substring(0, 3)) == 11 )) {

							// Reached for a run ending in 13, that is 12-13, with a mazzetto
							// starting with 11 or 1. The same-suit 11 goes in with true. The ace
							// goes in with false, because 1 is not 12-1.
							MuoviCartaInMazzetto(sequenzaizio.substring(0, 3), 0, true);
							MuoviCartaInMazzetto(sequenzaizio.substring(3), -1, false);
						
							for(int y = 0; y < carteGioco1[c].length()/3; y++){
								if (GetSemeCarta(carteGioco1[c].substring(y*3, (y*3)+3)).equals(GetSemeCarta(sequenzaizio.substring(0, 3)))) {
									
									if (GetNumeroCarta(carteGioco1[c].substring(y*3, (y*3)+3)) == GetNumeroCarta(sequenzaizio.substring(0, 3))-1) {
									
										MuoviCartaInMazzetto(carteGioco1[c].substring(y*3, (y*3)+3), -1, true);
									
									} else {
										
										MuoviCartaInMazzetto(carteGioco1[c].substring(y*3, (y*3)+3), -1, false);
									}
									
									break;
								}
							}

							return;								
						
						} else if ((GetNumeroCarta(carteGioco1[c].substring(0, 3)) == GetNumeroCarta(sequenzaizio.substring(0, 3))-1 || GetNumeroCarta(carteGioco1[c].substring(0, 3)) == GetNumeroCarta(sequenzaizio.substring(3))+1)  && (GetNumeroCarta(sequenzaizio.substring(3)) != 1)) {

							// Reached when the mazzetto's number is one below the run's start or
							// one above its end. Runs ending in an ace are excluded, so 13-1 never
							// gets a 2 (1+1) while allow234 is false.
							MuoviCartaInMazzetto(sequenzaizio.substring(0, 3), 0, true);
							MuoviCartaInMazzetto(sequenzaizio.substring(3), -1, false);
							
							for(int y = 0; y < carteGioco1[c].length()/3; y++){
								if (GetSemeCarta(carteGioco1[c].substring(y*3, (y*3)+3)).equals(GetSemeCarta(sequenzaizio.substring(0, 3)))) {
									
									if (GetNumeroCarta(carteGioco1[c].substring(y*3, (y*3)+3)) == GetNumeroCarta(sequenzaizio.substring(0, 3))-1) {
									
										MuoviCartaInMazzetto(carteGioco1[c].substring(y*3, (y*3)+3), -1, true);
									
									} else {
										
										MuoviCartaInMazzetto(carteGioco1[c].substring(y*3, (y*3)+3), -1, false);
									}
									
									break;
								}
							}
							return;		
						}					

					}
                }
			}			
		}
	}//fine scarta CPU sequenza mancata a1
	
	/**
	 * Same steps as the carteGioco1 version above, applied to carteGioco2.
	 */
	private void CPUscartaSequenzaMancataA2_NotAllow234(){
		String sequenzaizio;
		
		if (allow234) return;
		int c;
		
		for (int cc = 0; cc < carteCPU.length; cc++) { //quali carte nella mano della CPU sono la prima carta di una sequenza?
			
			sequenzaizio = carteCPU[cc];
			
			for(c = 0; c < carteCPU.length; c++){
				
				if(GetSemeCarta(carteCPU[c]).equals(GetSemeCarta(carteCPU[cc])) && GetNumeroCarta(carteCPU[c]) == GetNumeroCarta(sequenzaizio.substring(sequenzaizio.length()-3))+1){ //carta successiva della sequenza trovata
					sequenzaizio += carteCPU[c];
				}
			}
			//dopo il re si cerca l'asso dello stesso seme

			if(GetNumeroCarta(sequenzaizio.substring(sequenzaizio.length()-3)) == 13){
				for(c = 0; c < carteCPU.length; c++){
					if(GetSemeCarta(carteCPU[c]).equals(GetSemeCarta(sequenzaizio.substring(0,3))) && GetNumeroCarta(carteCPU[c]) == 1){
						sequenzaizio += carteCPU[c];
						break;
					}
				}
			}

			if ((sequenzaizio.length()/3) == 2) {//controllo che mi permetta di scartare qualcosa in una sequenza di 2 con un gruppo di 4
				
				for (c = 0; c < carteGioco2.length; c++) {

					if (carteGioco2[c].length()/3 == 4 && TipoMazzetto(carteGioco2[c]) == 1){
						
						if (GetNumeroCarta(sequenzaizio.substring(3)) == 1 && GetNumeroCarta(carteGioco2[c].substring(0, 3)) == 12) {

							MuoviCartaInMazzetto(sequenzaizio.substring(0, 3), 0, true);
							MuoviCartaInMazzetto(sequenzaizio.substring(3), -1, false);
						
							for(int y = 0; y < carteGioco2[c].length()/3; y++){
								if (GetSemeCarta(carteGioco2[c].substring(y*3, (y*3)+3)).equals(GetSemeCarta(sequenzaizio.substring(0, 3)))) {
									
									if (GetNumeroCarta(carteGioco2[c].substring(y*3, (y*3)+3)) == GetNumeroCarta(sequenzaizio.substring(0, 3))-1) {
										
										MuoviCartaInMazzetto(carteGioco2[c].substring(y*3, (y*3)+3), -1, true);
									
									} else {
										
										MuoviCartaInMazzetto(carteGioco2[c].substring(y*3, (y*3)+3), -1, false);
									}
									
									
									break;
								}
							}

							return;	

						} else if (GetNumeroCarta(sequenzaizio.substring(sequenzaizio.length()-3)) == 13 && (GetNumeroCarta(carteGioco2[c].substring(0, 3)) == 1 || GetNumeroCarta(carteGioco2[c].substring(0, 3)) == 11 )) {

							MuoviCartaInMazzetto(sequenzaizio.substring(0, 3), 0, true);
							MuoviCartaInMazzetto(sequenzaizio.substring(3), -1, false);
						
							for(int y = 0; y < carteGioco2[c].length()/3; y++){
								if (GetSemeCarta(carteGioco2[c].substring(y*3, (y*3)+3)).equals(GetSemeCarta(sequenzaizio.substring(0, 3)))) {
									
									if (GetNumeroCarta(carteGioco2[c].substring(y*3, (y*3)+3)) == GetNumeroCarta(sequenzaizio.substring(0, 3))-1) {
									
										MuoviCartaInMazzetto(carteGioco2[c].substring(y*3, (y*3)+3), -1, true);
									
									} else {
										
										MuoviCartaInMazzetto(carteGioco2[c].substring(y*3, (y*3)+3), -1, false);
									}
									
									break;
								}
							}

							return;								
						
						} else if ((GetNumeroCarta(carteGioco2[c].substring(0, 3)) == GetNumeroCarta(sequenzaizio.substring(0, 3))-1 || GetNumeroCarta(carteGioco2[c].substring(0, 3)) == GetNumeroCarta(sequenzaizio.substring(3))+1)  && (GetNumeroCarta(sequenzaizio.substring(3)) != 1)) {

							MuoviCartaInMazzetto(sequenzaizio.substring(0, 3), 0, true);
							MuoviCartaInMazzetto(sequenzaizio.substring(3), -1, false);
							
							for(int y = 0; y < carteGioco2[c].length()/3; y++){
								if (GetSemeCarta(carteGioco2[c].substring(y*3, (y*3)+3)).equals(GetSemeCarta(sequenzaizio.substring(0, 3)))) {
									
									if (GetNumeroCarta(carteGioco2[c].substring(y*3, (y*3)+3)) == GetNumeroCarta(sequenzaizio.substring(0, 3))-1) {
									
										MuoviCartaInMazzetto(carteGioco2[c].substring(y*3, (y*3)+3), -1, true);
									
									} else {
										
										MuoviCartaInMazzetto(carteGioco2[c].substring(y*3, (y*3)+3), -1, false);
									}
									
									break;
								}
							}
							return;		
						}					

					}
                }
			}			
		}
	}//fine scarta CPU sequenza mancataA2_NotAllow234
	
	/**
	 * Same steps as the carteGioco1 version above, applied to carteGioco3.
	 */
	private void CPUscartaSequenzaMancataA3_NotAllow234(){
		String sequenzaizio;
		
		if (allow234) return;
		int c;
		
		for (int cc = 0; cc < carteCPU.length; cc++) { //quali carte nella mano della CPU sono la prima carta di una sequenza?
			
			sequenzaizio = carteCPU[cc];
			
			for(c = 0; c < carteCPU.length; c++){
				
				if(GetSemeCarta(carteCPU[c]).equals(GetSemeCarta(carteCPU[cc])) && GetNumeroCarta(carteCPU[c]) == GetNumeroCarta(sequenzaizio.substring(sequenzaizio.length()-3))+1){ //carta successiva della sequenza trovata
					sequenzaizio += carteCPU[c];
				}
			}
			//dopo il re si cerca l'asso dello stesso seme

			if(GetNumeroCarta(sequenzaizio.substring(sequenzaizio.length()-3)) == 13){
				for(c = 0; c < carteCPU.length; c++){
					if(GetSemeCarta(carteCPU[c]).equals(GetSemeCarta(sequenzaizio.substring(0,3))) && GetNumeroCarta(carteCPU[c]) == 1){
						sequenzaizio += carteCPU[c];
						break;
					}
				}
			}

			if ((sequenzaizio.length()/3) == 2) {//controllo che mi permetta di scartare qualcosa in una sequenza di 2 con un gruppo di 4
				
				for (c = 0; c < carteGioco3.length; c++) {

					if (carteGioco3[c].length()/3 == 4 && TipoMazzetto(carteGioco3[c]) == 1){
						
						if (GetNumeroCarta(sequenzaizio.substring(3)) == 1 && GetNumeroCarta(carteGioco3[c].substring(0, 3)) == 12) {

							MuoviCartaInMazzetto(sequenzaizio.substring(0, 3), 0, true);
							MuoviCartaInMazzetto(sequenzaizio.substring(3), -1, false);
						
							for(int y = 0; y < carteGioco3[c].length()/3; y++){
								if (GetSemeCarta(carteGioco3[c].substring(y*3, (y*3)+3)).equals(GetSemeCarta(sequenzaizio.substring(0, 3)))) {
									
									if (GetNumeroCarta(carteGioco3[c].substring(y*3, (y*3)+3)) == GetNumeroCarta(sequenzaizio.substring(0, 3))-1) {
										
										MuoviCartaInMazzetto(carteGioco3[c].substring(y*3, (y*3)+3), -1, true);
									
									} else {
										
										MuoviCartaInMazzetto(carteGioco3[c].substring(y*3, (y*3)+3), -1, false);
									}
									
									
									break;
								}
							}

							return;	

						} else if (GetNumeroCarta(sequenzaizio.substring(sequenzaizio.length()-3)) == 13 && (GetNumeroCarta(carteGioco3[c].substring(0, 3)) == 1 || GetNumeroCarta(carteGioco3[c].substring(0, 3)) == 11 )) {

							MuoviCartaInMazzetto(sequenzaizio.substring(0, 3), 0, true);
							MuoviCartaInMazzetto(sequenzaizio.substring(3), -1, false);
						
							for(int y = 0; y < carteGioco3[c].length()/3; y++){
								if (GetSemeCarta(carteGioco3[c].substring(y*3, (y*3)+3)).equals(GetSemeCarta(sequenzaizio.substring(0, 3)))) {
									
									if (GetNumeroCarta(carteGioco3[c].substring(y*3, (y*3)+3)) == GetNumeroCarta(sequenzaizio.substring(0, 3))-1) {
									
										MuoviCartaInMazzetto(carteGioco3[c].substring(y*3, (y*3)+3), -1, true);
									
									} else {
										
										MuoviCartaInMazzetto(carteGioco3[c].substring(y*3, (y*3)+3), -1, false);
									}
									
									break;
								}
							}

							return;								
						
						} else if ((GetNumeroCarta(carteGioco3[c].substring(0, 3)) == GetNumeroCarta(sequenzaizio.substring(0, 3))-1 || GetNumeroCarta(carteGioco3[c].substring(0, 3)) == GetNumeroCarta(sequenzaizio.substring(3))+1)  && (GetNumeroCarta(sequenzaizio.substring(3)) != 1)) {

							MuoviCartaInMazzetto(sequenzaizio.substring(0, 3), 0, true);
							MuoviCartaInMazzetto(sequenzaizio.substring(3), -1, false);
							
							for(int y = 0; y < carteGioco3[c].length()/3; y++){
								if (GetSemeCarta(carteGioco3[c].substring(y*3, (y*3)+3)).equals(GetSemeCarta(sequenzaizio.substring(0, 3)))) {
									
									if (GetNumeroCarta(carteGioco3[c].substring(y*3, (y*3)+3)) == GetNumeroCarta(sequenzaizio.substring(0, 3))-1) {
									
										MuoviCartaInMazzetto(carteGioco3[c].substring(y*3, (y*3)+3), -1, true);
									
									} else {
										
										MuoviCartaInMazzetto(carteGioco3[c].substring(y*3, (y*3)+3), -1, false);
									}
									
									break;
								}
							}
							return;		
						}					

					}
                }
			}			
		}
	}//fine scarta CPU sequenza mancata a3_NotAllow234

	
	
	/**
	 * Counterpart used only when allow234 is true, with the same run search. Unlike the
	 * _NotAllow234 family, a king may be placed below a run starting with an ace, and a 2 may
	 * follow a 13-1 run.
	 */
	private void CPUscartaSequenzaMancataA1_Allow234(){
		String sequenzaizio;
		
		if (!allow234) return;
		int c;
		
		for (int cc = 0; cc < carteCPU.length; cc++) { //quali carte nella mano della CPU sono la prima carta di una sequenza?
			
			sequenzaizio = carteCPU[cc];
			
			for(c = 0; c < carteCPU.length; c++){
				
				if(GetSemeCarta(carteCPU[c]).equals(GetSemeCarta(carteCPU[cc])) && GetNumeroCarta(carteCPU[c]) == GetNumeroCarta(sequenzaizio.substring(sequenzaizio.length()-3))+1){ //carta successiva della sequenza trovata
					sequenzaizio += carteCPU[c];
				}
			}
			//dopo il re si cerca l'asso dello stesso seme

			if(GetNumeroCarta(sequenzaizio.substring(sequenzaizio.length()-3)) == 13){
				for(c = 0; c < carteCPU.length; c++){
					if(GetSemeCarta(carteCPU[c]).equals(GetSemeCarta(sequenzaizio.substring(0,3))) && GetNumeroCarta(carteCPU[c]) == 1){
						sequenzaizio += carteCPU[c];
						break;
					}
				}
			}

			if ((sequenzaizio.length()/3) == 2) {//controllo che mi permetta di scartare qualcosa in una sequenza di 2 con un gruppo di 4
				
				for (c = 0; c < carteGioco1.length; c++) {

					if (carteGioco1[c].length()/3 == 4 && TipoMazzetto(carteGioco1[c]) == 1){
												
						// Run 12-13 with a mazzetto starting with 1. The same-suit ace is neither
						// 12-1 nor a king, so it is passed false.
						if (GetNumeroCarta(sequenzaizio.substring(3)) == 13 && GetNumeroCarta(carteGioco1[c].substring(0, 3)) == 1) {

							MuoviCartaInMazzetto(sequenzaizio.substring(0, 3), 0, true);
							MuoviCartaInMazzetto(sequenzaizio.substring(3), -1, false);							
						
							for(int y = 0; y < carteGioco1[c].length()/3; y++){
								if (GetSemeCarta(carteGioco1[c].substring(y*3, (y*3)+3)).equals(GetSemeCarta(sequenzaizio.substring(0, 3)))) {
									
									if (GetNumeroCarta(carteGioco1[c].substring(y*3, (y*3)+3)) == GetNumeroCarta(sequenzaizio.substring(0, 3))-1) {
										
										MuoviCartaInMazzetto(carteGioco1[c].substring(y*3, (y*3)+3), -1, true);
									
									} else if (GetNumeroCarta(carteGioco1[c].substring(y*3, (y*3)+3)) == 13 && GetNumeroCarta(sequenzaizio.substring(0, 3)) == 1) {
										
										// Wrap case: a king joining a run that starts with an ace
										// counts as the card just below it and is passed true, as
										// in 13-1-2.
										MuoviCartaInMazzetto(carteGioco1[c].substring(y*3, (y*3)+3), -1, true);
									
									} else {
										
										MuoviCartaInMazzetto(carteGioco1[c].substring(y*3, (y*3)+3), -1, false);
									}									
									
									break;
								}
							}

							return;	

						} else if (GetNumeroCarta(sequenzaizio.substring(0, 3)) == 1 && GetNumeroCarta(carteGioco1[c].substring(0, 3)) == 13 ) {

							// Reached for a run starting with an ace, which can only be 1-2, with
							// a mazzetto starting with 13. The same-suit king goes in with true,
							// giving 13-1-2.
							MuoviCartaInMazzetto(sequenzaizio.substring(0, 3), 0, true);
							MuoviCartaInMazzetto(sequenzaizio.substring(3), -1, false);
						
							for(int y = 0; y < carteGioco1[c].length()/3; y++){
								if (GetSemeCarta(carteGioco1[c].substring(y*3, (y*3)+3)).equals(GetSemeCarta(sequenzaizio.substring(0, 3)))) {
									
									if (GetNumeroCarta(carteGioco1[c].substring(y*3, (y*3)+3)) == GetNumeroCarta(sequenzaizio.substring(0, 3))-1) {
									
										MuoviCartaInMazzetto(carteGioco1[c].substring(y*3, (y*3)+3), -1, true);
									
									} else if (GetNumeroCarta(carteGioco1[c].substring(y*3, (y*3)+3)) == 13 && GetNumeroCarta(sequenzaizio.substring(0, 3)) == 1) {
										
										MuoviCartaInMazzetto(carteGioco1[c].substring(y*3, (y*3)+3), -1, true);
									
									} else {
										
										MuoviCartaInMazzetto(carteGioco1[c].substring(y*3, (y*3)+3), -1, false);
									}
									
									break;
								}
							}
							return;								
						
						} else if (GetNumeroCarta(carteGioco1[c].substring(0, 3)) == GetNumeroCarta(sequenzaizio.substring(0, 3))-1 || GetNumeroCarta(carteGioco1[c].substring(0, 3)) == GetNumeroCarta(sequenzaizio.substring(3))+1) {

							// There is no ace guard here. A 13-1 run with a mazzetto starting with
							// 2 matches 1+1 and gives 13-1-2, and a mazzetto starting with 12
							// matches 13-1.
							MuoviCartaInMazzetto(sequenzaizio.substring(0, 3), 0, true);
							MuoviCartaInMazzetto(sequenzaizio.substring(3), -1, false);
						
							for(int y = 0; y < carteGioco1[c].length()/3; y++){
								if (GetSemeCarta(carteGioco1[c].substring(y*3, (y*3)+3)).equals(GetSemeCarta(sequenzaizio.substring(0, 3)))) {
									
									if (GetNumeroCarta(carteGioco1[c].substring(y*3, (y*3)+3)) == GetNumeroCarta(sequenzaizio.substring(0, 3))-1) {
									
										MuoviCartaInMazzetto(carteGioco1[c].substring(y*3, (y*3)+3), -1, true);
									
									} else if (GetNumeroCarta(carteGioco1[c].substring(y*3, (y*3)+3)) == 13 && GetNumeroCarta(sequenzaizio.substring(0, 3)) == 1) {
										
										MuoviCartaInMazzetto(carteGioco1[c].substring(y*3, (y*3)+3), -1, true);
									
									} else{
										
										MuoviCartaInMazzetto(carteGioco1[c].substring(y*3, (y*3)+3), -1, false);
									}
									
									break;
								}
							}
							return;								
						}										

					}
                }
			}			
		}
	}//fine scarta CPU sequenza mancata a1_Allow234
	
	/**
	 * Same steps as the carteGioco1 _Allow234 version above, applied to carteGioco2.
	 */
	private void CPUscartaSequenzaMancataA2_Allow234(){
		String sequenzaizio;
		
		if (!allow234) return;
		int c;
		
		for (int cc = 0; cc < carteCPU.length; cc++) { //quali carte nella mano della CPU sono la prima carta di una sequenza?
			
			sequenzaizio = carteCPU[cc];
			
			for(c = 0; c < carteCPU.length; c++){
				
				if(GetSemeCarta(carteCPU[c]).equals(GetSemeCarta(carteCPU[cc])) && GetNumeroCarta(carteCPU[c]) == GetNumeroCarta(sequenzaizio.substring(sequenzaizio.length()-3))+1){ //carta successiva della sequenza trovata
					sequenzaizio += carteCPU[c];
				}
			}
			//dopo il re si cerca l'asso dello stesso seme

			if(GetNumeroCarta(sequenzaizio.substring(sequenzaizio.length()-3)) == 13){
				for(c = 0; c < carteCPU.length; c++){
					if(GetSemeCarta(carteCPU[c]).equals(GetSemeCarta(sequenzaizio.substring(0,3))) && GetNumeroCarta(carteCPU[c]) == 1){
						sequenzaizio += carteCPU[c];
						break;
					}
				}
			}

			if ((sequenzaizio.length()/3) == 2) {//controllo che mi permetta di scartare qualcosa in una sequenza di 2 con un gruppo di 4
				
				for (c = 0; c < carteGioco2.length; c++) {

					if (carteGioco2[c].length()/3 == 4 && TipoMazzetto(carteGioco2[c]) == 1){
												
						if (GetNumeroCarta(sequenzaizio.substring(3)) == 13 && GetNumeroCarta(carteGioco2[c].substring(0, 3)) == 1) {

							MuoviCartaInMazzetto(sequenzaizio.substring(0, 3), 0, true);
							MuoviCartaInMazzetto(sequenzaizio.substring(3), -1, false);							
						
							for(int y = 0; y < carteGioco2[c].length()/3; y++){
								if (GetSemeCarta(carteGioco2[c].substring(y*3, (y*3)+3)).equals(GetSemeCarta(sequenzaizio.substring(0, 3)))) {
									
									if (GetNumeroCarta(carteGioco2[c].substring(y*3, (y*3)+3)) == GetNumeroCarta(sequenzaizio.substring(0, 3))-1) {
										
										MuoviCartaInMazzetto(carteGioco2[c].substring(y*3, (y*3)+3), -1, true);
									
									} else if (GetNumeroCarta(carteGioco2[c].substring(y*3, (y*3)+3)) == 13 && GetNumeroCarta(sequenzaizio.substring(0, 3)) == 1) {
										
										MuoviCartaInMazzetto(carteGioco2[c].substring(y*3, (y*3)+3), -1, true);
									
									} else {
										
										MuoviCartaInMazzetto(carteGioco2[c].substring(y*3, (y*3)+3), -1, false);
									}									
									
									break;
								}
							}

							return;	

						} else if (GetNumeroCarta(sequenzaizio.substring(0, 3)) == 1 && GetNumeroCarta(carteGioco2[c].substring(0, 3)) == 13 ) {

							MuoviCartaInMazzetto(sequenzaizio.substring(0, 3), 0, true);
							MuoviCartaInMazzetto(sequenzaizio.substring(3), -1, false);
						
							for(int y = 0; y < carteGioco2[c].length()/3; y++){
								if (GetSemeCarta(carteGioco2[c].substring(y*3, (y*3)+3)).equals(GetSemeCarta(sequenzaizio.substring(0, 3)))) {
									
									if (GetNumeroCarta(carteGioco2[c].substring(y*3, (y*3)+3)) == GetNumeroCarta(sequenzaizio.substring(0, 3))-1) {
									
										MuoviCartaInMazzetto(carteGioco2[c].substring(y*3, (y*3)+3), -1, true);
									
									} else if (GetNumeroCarta(carteGioco2[c].substring(y*3, (y*3)+3)) == 13 && GetNumeroCarta(sequenzaizio.substring(0, 3)) == 1) {
										
										MuoviCartaInMazzetto(carteGioco2[c].substring(y*3, (y*3)+3), -1, true);
									
									} else {
										
										MuoviCartaInMazzetto(carteGioco2[c].substring(y*3, (y*3)+3), -1, false);
									}
									
									break;
								}
							}

							return;								
						
						} else if (GetNumeroCarta(carteGioco2[c].substring(0, 3)) == GetNumeroCarta(sequenzaizio.substring(0, 3))-1 || GetNumeroCarta(carteGioco2[c].substring(0, 3)) == GetNumeroCarta(sequenzaizio.substring(3))+1) {

							MuoviCartaInMazzetto(sequenzaizio.substring(0, 3), 0, true);
							MuoviCartaInMazzetto(sequenzaizio.substring(3), -1, false);
						
							for(int y = 0; y < carteGioco2[c].length()/3; y++){
								if (GetSemeCarta(carteGioco2[c].substring(y*3, (y*3)+3)).equals(GetSemeCarta(sequenzaizio.substring(0, 3)))) {
									
									if (GetNumeroCarta(carteGioco2[c].substring(y*3, (y*3)+3)) == GetNumeroCarta(sequenzaizio.substring(0, 3))-1) {
									
										MuoviCartaInMazzetto(carteGioco2[c].substring(y*3, (y*3)+3), -1, true);
									
									} else if (GetNumeroCarta(carteGioco2[c].substring(y*3, (y*3)+3)) == 13 && GetNumeroCarta(sequenzaizio.substring(0, 3)) == 1) {
										
										MuoviCartaInMazzetto(carteGioco2[c].substring(y*3, (y*3)+3), -1, true);
									
									} else{
										
										MuoviCartaInMazzetto(carteGioco2[c].substring(y*3, (y*3)+3), -1, false);
									}
									
									break;
								}
							}
							return;								
						}										

					}
                }
			}			
		}
	}//fine scarta CPU sequenza mancata a2_Allow234
	
	/**
	 * Same steps as the carteGioco1 _Allow234 version above, applied to carteGioco3.
	 */
	private void CPUscartaSequenzaMancataA3_Allow234(){
		String sequenzaizio;
		
		if (!allow234) return;
		int c;
		
		for (int cc = 0; cc < carteCPU.length; cc++) { //quali carte nella mano della CPU sono la prima carta di una sequenza?
			
			sequenzaizio = carteCPU[cc];
			
			for(c = 0; c < carteCPU.length; c++){
				
				if(GetSemeCarta(carteCPU[c]).equals(GetSemeCarta(carteCPU[cc])) && GetNumeroCarta(carteCPU[c]) == GetNumeroCarta(sequenzaizio.substring(sequenzaizio.length()-3))+1){ //carta successiva della sequenza trovata
					sequenzaizio += carteCPU[c];
				}
			}
			//dopo il re si cerca l'asso dello stesso seme

			if(GetNumeroCarta(sequenzaizio.substring(sequenzaizio.length()-3)) == 13){
				for(c = 0; c < carteCPU.length; c++){
					if(GetSemeCarta(carteCPU[c]).equals(GetSemeCarta(sequenzaizio.substring(0,3))) && GetNumeroCarta(carteCPU[c]) == 1){
						sequenzaizio += carteCPU[c];
						break;
					}
				}
			}

			if ((sequenzaizio.length()/3) == 2) {//controllo che mi permetta di scartare qualcosa in una sequenza di 2 con un gruppo di 4
				
				for (c = 0; c < carteGioco3.length; c++) {

					if (carteGioco3[c].length()/3 == 4 && TipoMazzetto(carteGioco3[c]) == 1){
												
						if (GetNumeroCarta(sequenzaizio.substring(3)) == 13 && GetNumeroCarta(carteGioco3[c].substring(0, 3)) == 1) {

							MuoviCartaInMazzetto(sequenzaizio.substring(0, 3), 0, true);
							MuoviCartaInMazzetto(sequenzaizio.substring(3), -1, false);							
						
							for(int y = 0; y < carteGioco3[c].length()/3; y++){
								if (GetSemeCarta(carteGioco3[c].substring(y*3, (y*3)+3)).equals(GetSemeCarta(sequenzaizio.substring(0, 3)))) {
									
									if (GetNumeroCarta(carteGioco3[c].substring(y*3, (y*3)+3)) == GetNumeroCarta(sequenzaizio.substring(0, 3))-1) {
										
										MuoviCartaInMazzetto(carteGioco3[c].substring(y*3, (y*3)+3), -1, true);
									
									} else if (GetNumeroCarta(carteGioco3[c].substring(y*3, (y*3)+3)) == 13 && GetNumeroCarta(sequenzaizio.substring(0, 3)) == 1) {
										
										MuoviCartaInMazzetto(carteGioco3[c].substring(y*3, (y*3)+3), -1, true);
									
									} else {
										
										MuoviCartaInMazzetto(carteGioco3[c].substring(y*3, (y*3)+3), -1, false);
									}										
									
									break;
								}
							}

							return;	

						} else if (GetNumeroCarta(sequenzaizio.substring(0, 3)) == 1 && GetNumeroCarta(carteGioco3[c].substring(0, 3)) == 13 ) {

							MuoviCartaInMazzetto(sequenzaizio.substring(0, 3), 0, true);
							MuoviCartaInMazzetto(sequenzaizio.substring(3), -1, false);
						
							for(int y = 0; y < carteGioco3[c].length()/3; y++){
								if (GetSemeCarta(carteGioco3[c].substring(y*3, (y*3)+3)).equals(GetSemeCarta(sequenzaizio.substring(0, 3)))) {
									
									if (GetNumeroCarta(carteGioco3[c].substring(y*3, (y*3)+3)) == GetNumeroCarta(sequenzaizio.substring(0, 3))-1) {
									
										MuoviCartaInMazzetto(carteGioco3[c].substring(y*3, (y*3)+3), -1, true);
									
									} else if (GetNumeroCarta(carteGioco3[c].substring(y*3, (y*3)+3)) == 13 && GetNumeroCarta(sequenzaizio.substring(0, 3)) == 1) {
										
										MuoviCartaInMazzetto(carteGioco3[c].substring(y*3, (y*3)+3), -1, true);
									
									} else {
										
										MuoviCartaInMazzetto(carteGioco3[c].substring(y*3, (y*3)+3), -1, false);
									}										
									
									break;
								}
							}

							return;								
						
						} else if (GetNumeroCarta(carteGioco3[c].substring(0, 3)) == GetNumeroCarta(sequenzaizio.substring(0, 3))-1 || GetNumeroCarta(carteGioco3[c].substring(0, 3)) == GetNumeroCarta(sequenzaizio.substring(3))+1) {

							MuoviCartaInMazzetto(sequenzaizio.substring(0, 3), 0, true);
							MuoviCartaInMazzetto(sequenzaizio.substring(3), -1, false);
						
							for(int y = 0; y < carteGioco3[c].length()/3; y++){
								if (GetSemeCarta(carteGioco3[c].substring(y*3, (y*3)+3)).equals(GetSemeCarta(sequenzaizio.substring(0, 3)))) {
									
									if (GetNumeroCarta(carteGioco3[c].substring(y*3, (y*3)+3)) == GetNumeroCarta(sequenzaizio.substring(0, 3))-1) {
									
										MuoviCartaInMazzetto(carteGioco3[c].substring(y*3, (y*3)+3), -1, true);
									
									} else if (GetNumeroCarta(carteGioco3[c].substring(y*3, (y*3)+3)) == 13 && GetNumeroCarta(sequenzaizio.substring(0, 3)) == 1) {
										
										MuoviCartaInMazzetto(carteGioco3[c].substring(y*3, (y*3)+3), -1, true);
									
									} else{
										
										MuoviCartaInMazzetto(carteGioco3[c].substring(y*3, (y*3)+3), -1, false);
									}
									
									break;
								}
							}
							return;								
						}										

					}
                }
			}			
		}
	}//fine scarta CPU sequenza mancata a3_Allow234


}
