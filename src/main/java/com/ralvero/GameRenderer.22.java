package com.ralvero;

import android.opengl.GLSurfaceView;

public class GameRenderer implements GLSurfaceView.Renderer {

        int turno_play;
        boolean allow234;

        String carteCPU[];
        String carteGioco1[];
        String carteGioco2[];
        String carteGioco3[];


		/**
		 * Looks for a CPU card numbered 13 that can go out alongside two other cards taken from
		 * piles on the table. Tables are searched in the order carteGioco1, carteGioco2,
		 * carteGioco3. At most one play is made per call: every branch that moves cards returns at
		 * once. If no pairing is found, nothing is moved.
		 */
		private void CPUattaccaUnaCartaCe_Allow234() {

        String caRegina="";
        String caFante="";
        String caAsso="";
        String caDue="";

        String caCandidati = "";

        //-------------------------bisogna fare l'allow 234-------------------
		if (allow234==true){
			//scorro le carte della cpu
			for (int blablabla=0; blablabla<carteCPU.length; blablabla++){
				// The CPU card is addressed by a key with the turn in the hundreds and the index
				// in the units, so turno_play 2 and index 5 give 205. An index of 100 or more
				// would spill into the turn part.
				if (GetNumeroCarta(turno_play*100+blablabla)==13){
			
			        // These are cleared for each CPU card so that cards found for an earlier
			        // candidate never carry over to this one.
			        caRegina="";
			        caFante="";
			        caAsso="";
			        caDue="";

			        caCandidati = "";
			        
					for (int pes = 0; pes<carteGioco1.length; pes++){
						// Only type-1 piles of exactly four cards count here. The test uses
						// integer division, so a string of 12 to 14 characters passes. The pile is
						// classed by the number of its first card.
						if (carteGioco1[pes].length()/3==4 && TipoMazzetto(carteGioco1[pes])==1){
							if (GetNumeroCarta(carteGioco1[pes].substring(0,3))==12){
								for (int faell = 0; faell<4; faell++){
									// Cards are 3-character slices, so card k spans characters 3k
									// to 3k+2; card 2 is characters 6 to 8. The break keeps the
									// first card whose suit matches the CPU card's suit.
									if (GetSemeCarta(carteGioco1[pes].substring(faell*3,(faell*3)+3)).equals(GetSemeCarta(turno_play*100+blablabla))==true){
										caRegina = carteGioco1[pes].substring(faell*3,(faell*3)+3);
										break;
									}
								}
							}
							else
							if (GetNumeroCarta(carteGioco1[pes].substring(0,3))==11){
								for (int faell = 0; faell<4; faell++){
									if (GetSemeCarta(carteGioco1[pes].substring(faell*3,(faell*3)+3)).equals(GetSemeCarta(turno_play*100+blablabla))==true){
										caFante = carteGioco1[pes].substring(faell*3,(faell*3)+3);
										break;
									}
								}
							}
							else
							if (GetNumeroCarta(carteGioco1[pes].substring(0,3))==1){
								for (int faell = 0; faell<4; faell++){
									if (GetSemeCarta(carteGioco1[pes].substring(faell*3,(faell*3)+3)).equals(GetSemeCarta(turno_play*100+blablabla))==true){
										caAsso = carteGioco1[pes].substring(faell*3,(faell*3)+3);
										break;
									}
								}
							}
							else
							if (GetNumeroCarta(carteGioco1[pes].substring(0,3))==2){
								for (int faell = 0; faell<4; faell++){
									if (GetSemeCarta(carteGioco1[pes].substring(faell*3,(faell*3)+3)).equals(GetSemeCarta(turno_play*100+blablabla))==true){
										caDue = carteGioco1[pes].substring(faell*3,(faell*3)+3);
										break;
									}
								}
							}
						}
					}

					// The next table is searched only while at least one of the four is still
					// missing. A matching pile there overwrites a value already found, not just
					// the empty ones.
					if ( caRegina.equals("")==true || caFante.equals("")==true || caAsso.equals("")==true || caDue.equals("")==true){
						for (int pes = 0; pes<carteGioco2.length; pes++){
							if (carteGioco2[pes].length()/3==4 && TipoMazzetto(carteGioco2[pes])==1){
								if (GetNumeroCarta(carteGioco2[pes].substring(0,3))==12){
									for (int faell = 0; faell<4; faell++){
										if (GetSemeCarta(carteGioco2[pes].substring(faell*3,(faell*3)+3)).equals(GetSemeCarta(turno_play*100+blablabla))==true){
											caRegina = carteGioco2[pes].substring(faell*3,(faell*3)+3);
											break;
										}
									}
								}
								else
								if (GetNumeroCarta(carteGioco2[pes].substring(0,3))==11){
									for (int faell = 0; faell<4; faell++){
										if (GetSemeCarta(carteGioco2[pes].substring(faell*3,(faell*3)+3)).equals(GetSemeCarta(turno_play*100+blablabla))==true){
											caFante = carteGioco2[pes].substring(faell*3,(faell*3)+3);
											break;
										}
									}
								}
								else
								if (GetNumeroCarta(carteGioco2[pes].substring(0,3))==1){
									for (int faell = 0; faell<4; faell++){
										if (GetSemeCarta(carteGioco2[pes].substring(faell*3,(faell*3)+3)).equals(GetSemeCarta(turno_play*100+blablabla))==true){
											caAsso = carteGioco2[pes].substring(faell*3,(faell*3)+3);
											break;
										}
									}
								}
								else
								if (GetNumeroCarta(carteGioco2[pes].substring(0,3))==2){
									for (int faell = 0; faell<4; faell++){
										if (GetSemeCarta(carteGioco2[pes].substring(faell*3,(faell*3)+3)).equals(GetSemeCarta(turno_play*100+blablabla))==true){
											caDue = carteGioco2[pes].substring(faell*3,(faell*3)+3);
											break;
										}
									}
								}	
							}
						}					
					}

					// This is the same fallback for the third table, under the same rule: a later
					// hit replaces an earlier one of the same number.
					if (caRegina.equals("")==true || caFante.equals("")==true || caAsso.equals("")==true || caDue.equals("")==true){
						for (int pes = 0; pes<carteGioco3.length; pes++){
							if (carteGioco3[pes].length()/3==4 && TipoMazzetto(carteGioco3[pes])==1){
								if (GetNumeroCarta(carteGioco3[pes].substring(0,3))==12){
									for (int faell = 0; faell<4; faell++){
										if (GetSemeCarta(carteGioco3[pes].substring(faell*3,(faell*3)+3)).equals(GetSemeCarta(turno_play*100+blablabla))==true){
											caRegina = carteGioco3[pes].substring(faell*3,(faell*3)+3);
											break;
										}
									}
								}
								else
								if (GetNumeroCarta(carteGioco3[pes].substring(0,3))==11){
									for (int faell = 0; faell<4; faell++){
										if (GetSemeCarta(carteGioco3[pes].substring(faell*3,(faell*3)+3)).equals(GetSemeCarta(turno_play*100+blablabla))==true){
											caFante = carteGioco3[pes].substring(faell*3,(faell*3)+3);
											break;
										}
									}
								}
								else
								if (GetNumeroCarta(carteGioco3[pes].substring(0,3))==1){
									for (int faell = 0; faell<4; faell++){
										if (GetSemeCarta(carteGioco3[pes].substring(faell*3,(faell*3)+3)).equals(GetSemeCarta(turno_play*100+blablabla))==true){
											caAsso = carteGioco3[pes].substring(faell*3,(faell*3)+3);
											break;
										}
									}
								}
								else
								if (GetNumeroCarta(carteGioco3[pes].substring(0,3))==2){
									for (int faell = 0; faell<4; faell++){
										if (GetSemeCarta(carteGioco3[pes].substring(faell*3,(faell*3)+3)).equals(GetSemeCarta(turno_play*100+blablabla))==true){
											caDue = carteGioco3[pes].substring(faell*3,(faell*3)+3);
											break;
										}
									}
								}
							}
						}					
					}

					// When all four were found, no candidates are gathered, and caCandidati stays
					// empty.
					if ( caRegina.equals("")==false && caFante.equals("")==false && caAsso.equals("")==false && caDue.equals("")==false){
						caCandidati = "";
					}
					else{

							for (int pes = 0; pes<carteGioco1.length; pes++){

								// Candidates come only from type-2 piles of four or more cards
								// whose first card has the CPU card's suit.
								if (carteGioco1[pes].length()/3>=4 && TipoMazzetto(carteGioco1[pes])==2  && GetSemeCarta(carteGioco1[pes].substring(0,3)).equals(GetSemeCarta(turno_play*100+blablabla))==true){

									// At most one end card per pile is taken. The first card is
									// tried against 12, 11, 2 and 3, then the last card against
									// the same numbers. Taking an end from a pile of four or more
									// still leaves at least three cards.
									if (GetNumeroCarta(carteGioco1[pes].substring(0,3))==12) {
										caCandidati = caCandidati + carteGioco1[pes].substring(0, 3);
									}
									else
									if (GetNumeroCarta(carteGioco1[pes].substring(0,3))==11) {
										caCandidati = caCandidati + carteGioco1[pes].substring(0, 3);
									}
									else
									if (GetNumeroCarta(carteGioco1[pes].substring(0,3))==2) {
										caCandidati = caCandidati + carteGioco1[pes].substring(0, 3);
									}
									else
									if (GetNumeroCarta(carteGioco1[pes].substring(0,3))==3) {
										caCandidati = caCandidati + carteGioco1[pes].substring(0, 3);
									}
									else
									if (GetNumeroCarta(carteGioco1[pes].substring(carteGioco1[pes].length()-3))==12) {
										caCandidati = caCandidati + carteGioco1[pes].substring(carteGioco1[pes].length()-3);
									}
									else
									if (GetNumeroCarta(carteGioco1[pes].substring(carteGioco1[pes].length()-3))==11) {
										caCandidati = caCandidati + carteGioco1[pes].substring(carteGioco1[pes].length()-3);
									}
									else
									if (GetNumeroCarta(carteGioco1[pes].substring(carteGioco1[pes].length()-3))==2) {
										caCandidati = caCandidati + carteGioco1[pes].substring(carteGioco1[pes].length()-3);
									}
									else
									if (GetNumeroCarta(carteGioco1[pes].substring(carteGioco1[pes].length()-3))==3) {
										caCandidati = caCandidati + carteGioco1[pes].substring(carteGioco1[pes].length()-3);
									}
									else
									if (carteGioco1[pes].length()/3>=7){

										// Inner cards are scanned only when neither end matched.
										// The scan runs from index 3 to count-4, so at least three
										// cards stay on each side. With 7 cards only index 3 is
										// checked; with 8 cards indexes 3 and 4 are checked.
										for (int faell = 3; faell<(carteGioco1[pes].length()/3)-3; faell++){

											if (GetNumeroCarta(carteGioco1[pes].substring(faell*3,(faell*3)+3))==12){
												caCandidati = caCandidati + carteGioco1[pes].substring(faell*3,(faell*3)+3);
											}
											else
											if (GetNumeroCarta(carteGioco1[pes].substring(faell*3,(faell*3)+3))==11){
												caCandidati = caCandidati + carteGioco1[pes].substring(faell*3,(faell*3)+3);
											}
											else
											if (GetNumeroCarta(carteGioco1[pes].substring(faell*3,(faell*3)+3))==2){
												caCandidati = caCandidati + carteGioco1[pes].substring(faell*3,(faell*3)+3);
											}
											else
											if (GetNumeroCarta(carteGioco1[pes].substring(faell*3,(faell*3)+3))==3){
												caCandidati = caCandidati + carteGioco1[pes].substring(faell*3,(faell*3)+3);
											}
										}

									}

								}
							}					

							for (int pes = 0; pes<carteGioco2.length; pes++){

								if (carteGioco2[pes].length()/3>=4 && TipoMazzetto(carteGioco2[pes])==2  && GetSemeCarta(carteGioco2[pes].substring(0,3)).equals(GetSemeCarta(turno_play*100+blablabla))==true){

									if (GetNumeroCarta(carteGioco2[pes].substring(0,3))==12) {
										caCandidati = caCandidati + carteGioco2[pes].substring(0, 3);
									}
									else
									if (GetNumeroCarta(carteGioco2[pes].substring(0,3))==11) {
										caCandidati = caCandidati + carteGioco2[pes].substring(0, 3);
									}
									else
									if (GetNumeroCarta(carteGioco2[pes].substring(0,3))==2) {
										caCandidati = caCandidati + carteGioco2[pes].substring(0, 3);
									}
									else
									if (GetNumeroCarta(carteGioco2[pes].substring(0,3))==3) {
										caCandidati = caCandidati + carteGioco2[pes].substring(0, 3);
									}
									else
									if (GetNumeroCarta(carteGioco2[pes].substring(carteGioco2[pes].length()-3))==12) {
										caCandidati = caCandidati + carteGioco2[pes].substring(carteGioco2[pes].length()-3);
									}
									else
									if (GetNumeroCarta(carteGioco2[pes].substring(carteGioco2[pes].length()-3))==11) {
										caCandidati = caCandidati + carteGioco2[pes].substring(carteGioco2[pes].length()-3);
									}
									else
									if (GetNumeroCarta(carteGioco2[pes].substring(carteGioco2[pes].length()-3))==2) {
										caCandidati = caCandidati + carteGioco2[pes].substring(carteGioco2[pes].length()-3);
									}
									else
									if (GetNumeroCarta(carteGioco2[pes].substring(carteGioco2[pes].length()-3))==3) {
										caCandidati = caCandidati + carteGioco2[pes].substring(carteGioco2[pes].length()-3);
									}
									else
									if (carteGioco2[pes].length()/3>=7){

										for (int faell = 3; faell<(carteGioco2[pes].length()/3)-3; faell++){

											if (GetNumeroCarta(carteGioco2[pes].substring(faell*3,(faell*3)+3))==12){
												caCandidati = caCandidati + carteGioco2[pes].substring(faell*3,(faell*3)+3);
											}
											else
											if (GetNumeroCarta(carteGioco2[pes].substring(faell*3,(faell*3)+3))==11){
												caCandidati = caCandidati + carteGioco2[pes].substring(faell*3,(faell*3)+3);
											}
											else
											if (GetNumeroCarta(carteGioco2[pes].substring(faell*3,(faell*3)+3))==2){
												caCandidati = caCandidati + carteGioco2[pes].substring(faell*3,(faell*3)+3);
											}
											else
											if (GetNumeroCarta(carteGioco2[pes].substring(faell*3,(faell*3)+3))==3){
												caCandidati = caCandidati + carteGioco2[pes].substring(faell*3,(faell*3)+3);
											}
										}

									}

								}
							}						

							for (int pes = 0; pes<carteGioco3.length; pes++){

								if (carteGioco3[pes].length()/3>=4 && TipoMazzetto(carteGioco3[pes])==2  && GetSemeCarta(carteGioco3[pes].substring(0,3)).equals(GetSemeCarta(turno_play*100+blablabla))==true){

									if (GetNumeroCarta(carteGioco3[pes].substring(0,3))==12) {
										caCandidati = caCandidati + carteGioco3[pes].substring(0, 3);
									}
									else
									if (GetNumeroCarta(carteGioco3[pes].substring(0,3))==11) {
										caCandidati = caCandidati + carteGioco3[pes].substring(0, 3);
									}
									else
									if (GetNumeroCarta(carteGioco3[pes].substring(0,3))==2) {
										caCandidati = caCandidati + carteGioco3[pes].substring(0, 3);
									}
									else
									if (GetNumeroCarta(carteGioco3[pes].substring(0,3))==3) {
										caCandidati = caCandidati + carteGioco3[pes].substring(0, 3);
									}
									else
									if (GetNumeroCarta(carteGioco3[pes].substring(carteGioco3[pes].length()-3))==12) {
										caCandidati = caCandidati + carteGioco3[pes].substring(carteGioco3[pes].length()-3);
									}
									else
									if (GetNumeroCarta(carteGioco3[pes].substring(carteGioco3[pes].length()-3))==11) {
										caCandidati = caCandidati + carteGioco3[pes].substring(carteGioco3[pes].length()-3);
									}
									else
									if (GetNumeroCarta(carteGioco3[pes].substring(carteGioco3[pes].length()-3))==2) {
										caCandidati = caCandidati + carteGioco3[pes].substring(carteGioco3[pes].length()-3);
									}
									else
									if (GetNumeroCarta(carteGioco3[pes].substring(carteGioco3[pes].length()-3))==3) {
										caCandidati = caCandidati + carteGioco3[pes].substring(carteGioco3[pes].length()-3);
									}
									else
									if (carteGioco3[pes].length()/3>=7){

										for (int faell = 3; faell<(carteGioco3[pes].length()/3)-3; faell++){

											if (GetNumeroCarta(carteGioco3[pes].substring(faell*3,(faell*3)+3))==12){
												caCandidati = caCandidati + carteGioco3[pes].substring(faell*3,(faell*3)+3);
											}
											else
											if (GetNumeroCarta(carteGioco3[pes].substring(faell*3,(faell*3)+3))==11){
												caCandidati = caCandidati + carteGioco3[pes].substring(faell*3,(faell*3)+3);
											}
											else
											if (GetNumeroCarta(carteGioco3[pes].substring(faell*3,(faell*3)+3))==2){
												caCandidati = caCandidati + carteGioco3[pes].substring(faell*3,(faell*3)+3);
											}
											else
											if (GetNumeroCarta(carteGioco3[pes].substring(faell*3,(faell*3)+3))==3){
												caCandidati = caCandidati + carteGioco3[pes].substring(faell*3,(faell*3)+3);
											}
										}

									}

								}
							}						

					}

					if (caCandidati.equals("")==false){
						//bisogna togliere le carte in caCandidati che servono per completare quelle attaccate
						String caCandidati2 = "";
							// Candidates whose number equals that of any card already found in a
							// four-card pile are dropped. After this step a candidate never
							// repeats the number of caRegina, caFante, caAsso or caDue.
							for (int faell = 0; faell<caCandidati.length()/3; faell++){
								if (GetNumeroCarta(caCandidati.substring(faell*3,(faell*3)+3))!=GetNumeroCarta(caRegina) && GetNumeroCarta(caCandidati.substring(faell*3,(faell*3)+3))!=GetNumeroCarta(caFante) && GetNumeroCarta(caCandidati.substring(faell*3,(faell*3)+3))!=GetNumeroCarta(caAsso) && GetNumeroCarta(caCandidati.substring(faell*3,(faell*3)+3))!=GetNumeroCarta(caDue)){
									caCandidati2 = caCandidati2 + caCandidati.substring(faell*3,(faell*3)+3);									
								}
							}
							caCandidati = caCandidati2;
					}

					// Pairings are tried in a fixed priority: caRegina with caAsso, then caAsso
					// with caDue, then caRegina with caFante. Only after these do mixed pairings
					// with a candidate get a turn.
					if ( caRegina.equals("")==false && caAsso.equals("")==false){//regina e asso
						// The CPU card always moves first and is the only one passed 0; the two
						// companions follow with -1. In every companion move the third argument is
						// true for numbers 12 and 11 and false for 1 and 2.
						MuoviCartaInMazzetto(carteCPU[blablabla],0,true);
						MuoviCartaInMazzetto(caRegina,-1,true);
						MuoviCartaInMazzetto(caAsso,-1,false);
						return;
					}
					else 
					if (caAsso.equals("")==false && caDue.equals("")==false){//asso due
						MuoviCartaInMazzetto(carteCPU[blablabla],0,true);
						MuoviCartaInMazzetto(caAsso,-1,false);
						MuoviCartaInMazzetto(caDue,-1,false);
						return;
					}
					else					
					if (caRegina.equals("")==false && caFante.equals("")==false){//regina fante
						MuoviCartaInMazzetto(carteCPU[blablabla],0,true);
						MuoviCartaInMazzetto(caRegina,-1,true);
						MuoviCartaInMazzetto(caFante,-1,true);
						return;
					}

					else
					if (caCandidati.equals("")==false && (caRegina.equals("")==false || caFante.equals("")==false || caAsso.equals("")==false || caDue.equals("")==false)){

							if (caRegina.equals("")==false){
								// The first candidate numbered 11 or 1 is used, in the order
								// candidates were collected.
								for (int faell = 0; faell<caCandidati.length()/3; faell++){//cerco il fante o l'asso
									if (GetNumeroCarta(caCandidati.substring(faell*3,(faell*3)+3))==11 || GetNumeroCarta(caCandidati.substring(faell*3,(faell*3)+3))==1){

										MuoviCartaInMazzetto(carteCPU[blablabla],0,true);
										MuoviCartaInMazzetto(caRegina,-1,true);
										//muovo il fante o l'asso
										if (GetNumeroCarta(caCandidati.substring(faell*3,(faell*3)+3))==11){
											MuoviCartaInMazzetto(caCandidati.substring(faell*3,(faell*3)+3),-1,true);
										} else {
											MuoviCartaInMazzetto(caCandidati.substring(faell*3,(faell*3)+3),-1,false);
										}
										return;
									}
								}
							}

							if (caFante.equals("")==false){
								// The candidate queen is moved before caFante, keeping the
								// queen-then-jack order used by the direct pairing.
								for (int faell = 0; faell<caCandidati.length()/3; faell++){//cerco la regina
									if (GetNumeroCarta(caCandidati.substring(faell*3,(faell*3)+3))==12){
										
										MuoviCartaInMazzetto(carteCPU[blablabla],0,true);
										MuoviCartaInMazzetto(caCandidati.substring(faell*3,(faell*3)+3),-1,true);
										MuoviCartaInMazzetto(caFante,-1,true);
										return;
									}
								}
							}

							if (caAsso.equals("")==false){
								for (int faell = 0; faell<caCandidati.length()/3; faell++){//cerco la regina
									if (GetNumeroCarta(caCandidati.substring(faell*3,(faell*3)+3))==12){
										
										MuoviCartaInMazzetto(carteCPU[blablabla],0,true);
										// With caAsso, a queen candidate is tried before a 2
										// candidate. So if both exist, the queen pairing always
										// wins.
										MuoviCartaInMazzetto(caAsso,-1,false);
										MuoviCartaInMazzetto(caCandidati.substring(faell*3,(faell*3)+3),-1,true);
										return;
									}
								}
							}

							if (caAsso.equals("")==false){
								for (int faell = 0; faell<caCandidati.length()/3; faell++){//cerco il 2
									if (GetNumeroCarta(caCandidati.substring(faell*3,(faell*3)+3))==2){
										
										MuoviCartaInMazzetto(carteCPU[blablabla],0,true);
										MuoviCartaInMazzetto(caAsso,-1,false);
										MuoviCartaInMazzetto(caCandidati.substring(faell*3,(faell*3)+3),-1,false);
										return;
									}
								}
							}

							if (caDue.equals("")==false){
								// This is the last option. If no candidate numbered 1 is found,
								// the outer loop goes on to the next CPU card.
								for (int faell = 0; faell<caCandidati.length()/3; faell++){//cerco lo 1
									if (GetNumeroCarta(caCandidati.substring(faell*3,(faell*3)+3))==1){
										
										MuoviCartaInMazzetto(carteCPU[blablabla],0,true);
										MuoviCartaInMazzetto(caCandidati.substring(faell*3,(faell*3)+3),-1,false);
										MuoviCartaInMazzetto(caDue,-1,false);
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
