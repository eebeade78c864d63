package com.ralvero;

import android.opengl.GLSurfaceView;

/**
 * Hands and piles are strings of concatenated 3-character card codes, so length()/3 is the card
 * count.
 */
public class GameRenderer implements GLSurfaceView.Renderer {
	boolean allow234;
	String[] carteCPU;
	String[] carteCPU1;
	String[] carteGioco1;
	String[] carteGioco2;
	String[] carteGioco3;
	
	// I1 H True
	private void CPUscartaSequenzaMancataI1_H_Allow234(){
		// With the rule off, nothing is moved.
		if(!allow234) return;														//solo se regola 2,3,4 attiva
		String sequenza;
		// This is a single pass in array order. A card is appended only if the scan reaches it
		// after its predecessor is already in the run, so for a hand ordered 5,7,6 the run from 5
		// stops at 5,6.
		for (int i=0;i<carteCPU.length;i++){
			sequenza = carteCPU[i];
			//Costruisce la sequenza più lunga e controlla subito se va fino ad A (make 'l giro corto)
			for (int n=0;n<carteCPU.length;n++){									
				if(GetSemeCarta(carteCPU[n]).equals(GetSemeCarta(carteCPU[i])) && GetNumeroCarta(carteCPU[n])==GetNumeroCarta(sequenza.substring(sequenza.length()-3))+1){	
					sequenza += carteCPU[n];
				}
			}
			// A run ending in K gets the ace of the first card's suit. A lone K becomes the 2-card
			// K,A, while Q,K,A has 3 cards and is dropped by the size check below.
			if(GetNumeroCarta(sequenza.substring(sequenza.length()-3))==13){	// se l'ultima carta del mazzetto è un RE
				for (int n=0;n<carteCPU.length;n++){								// cerca la relativa A
					if(GetSemeCarta(carteCPU[n]).equals(GetSemeCarta(sequenza.substring(0,3))) && GetNumeroCarta(carteCPU[n])==1){	
						sequenza += carteCPU[n];
						break;
					}
				}
			}
			// Exactly two cards. substring(3) below is then the second card, and longer runs are
			// ignored.
			if(sequenza.length()/3==2){ 											// solo per 'sequenze' di 2 carte
				for (int n=0;n<carteGioco1.length;n++){								// solo mazzetti di 3 carte
					// The pile's first card must touch the pair. It can be an A after a K, a K
					// before an A, one below the first card, or one above the second.
					if((carteGioco1[n].length()/3==3 && TipoMazzetto(carteGioco1[n])==1) &&
							( (GetNumeroCarta(sequenza.substring(3))==13 && GetNumeroCarta(carteGioco1[n].substring(0,3))==1) || 
									(GetNumeroCarta(sequenza.substring(0,3))==1 && GetNumeroCarta(carteGioco1[n].substring(0,3))==13) ||
									(GetNumeroCarta(carteGioco1[n].substring(0,3))==GetNumeroCarta(sequenza.substring(0,3))-1) || 				// o all'inizio o alla fine
									(GetNumeroCarta(carteGioco1[n].substring(0,3))==GetNumeroCarta(sequenza.substring(3))+1) )){// della sequenza
						// Only a pile card of the pair's suit can be exchanged. The loop stops at
						// the first one that leads to a move.
						for (int card=0;card<3;card++){								//cerca carta che permette uno scambio
							if(GetSemeCarta(carteGioco1[n].substring(card*3,(card*3)+3)).equals(GetSemeCarta(sequenza.substring(0,3)))){		//se seme uguale alla carta scelta
								
								// The available card is looked up from the pile's first number and
								// its missing suit. An empty result skips to the next pile card.
								String frontCard = CartaDisponibile(GetNumeroCarta(carteGioco1[n].substring(0,3)),GetSemeMancante(carteGioco1[n]));
								if(!frontCard.equals("")){
									// The order is fixed: first card of the pair, then the rest,
									// then the pile card, then the available card.
									MuoviCartaInMazzetto(sequenza.substring(0,3),0,true); //giocatore seleziona primo elemento della sequenza
									MuoviCartaInMazzetto(sequenza.substring(3),-1,false); // giocatore seleziona il resto del mazzetto
									// The pile card is placed with true when it goes in front of
									// the pair: one below the first card, or a K before an A.
									if(GetNumeroCarta(carteGioco1[n].substring(card*3,(card*3)+3)) == GetNumeroCarta(sequenza.substring(0,3))-1 ){
										MuoviCartaInMazzetto(carteGioco1[n].substring(card*3,(card*3)+3),-1,true); // giocatore seleziona la carta "scambiata" 
									}else if((GetNumeroCarta(carteGioco1[n].substring(card*3,(card*3)+3)) == 13) && (GetNumeroCarta(sequenza.substring(0,3)) == 1)){
										MuoviCartaInMazzetto(carteGioco1[n].substring(card*3,(card*3)+3),-1,true);
									}else {
										MuoviCartaInMazzetto(carteGioco1[n].substring(card*3,(card*3)+3),-1,false);
									}
									// n becomes the target argument here, so pile index 2 is
									// passed as 602. Changing n cannot skip piles because the
									// method returns right after.
									n+=600;
									MuoviCartaInMazzetto(frontCard,n,false); // CPU sposta la carta disponibile
									// At most one exchange is made per call.
									return; 
								}
							}
						}
					}
				}
			}
		}
	}
	
	// I2 H True
	private void CPUscartaSequenzaMancataI2_H_Allow234(){
		// Same as I1 but against carteGioco2.
		if(!allow234) return;														//solo se regola 2,3,4 attiva
		String sequenza;
		for (int i=0;i<carteCPU.length;i++){
			sequenza = carteCPU[i];
			//Costruisce la sequenza più lunga e controlla subito se va fino ad A (make 'l giro corto)
			for (int n=0;n<carteCPU.length;n++){									
				if(GetSemeCarta(carteCPU[n]).equals(GetSemeCarta(carteCPU[i])) && GetNumeroCarta(carteCPU[n])==GetNumeroCarta(sequenza.substring(sequenza.length()-3))+1){	
					sequenza += carteCPU[n];
				}
			}
			if(GetNumeroCarta(sequenza.substring(sequenza.length()-3))==13){	// se l'ultima carta del mazzetto è un RE
				for (int n=0;n<carteCPU.length;n++){								// cerca la relativa A
					if(GetSemeCarta(carteCPU[n]).equals(GetSemeCarta(sequenza.substring(0,3))) && GetNumeroCarta(carteCPU[n])==1){	
						sequenza += carteCPU[n];
						break;
					}
				}
			}
			if(sequenza.length()/3==2){ 											// solo per 'sequenze' di 2 carte
				for (int n=0;n<carteGioco2.length;n++){								// solo mazzetti di 3 carte
					if((carteGioco2[n].length()/3==3 && TipoMazzetto(carteGioco2[n])==1) &&
							( (GetNumeroCarta(sequenza.substring(3))==13 && GetNumeroCarta(carteGioco2[n].substring(0,3))==1) || 
									(GetNumeroCarta(sequenza.substring(0,3))==1 && GetNumeroCarta(carteGioco2[n].substring(0,3))==13) ||
									(GetNumeroCarta(carteGioco2[n].substring(0,3))==GetNumeroCarta(sequenza.substring(0,3))-1) || 				// o all'inizio o alla fine
									(GetNumeroCarta(carteGioco2[n].substring(0,3))==GetNumeroCarta(sequenza.substring(3))+1) )){// della sequenza
						for (int card=0;card<3;card++){								//cerca carta che permette uno scambio
							if(GetSemeCarta(carteGioco2[n].substring(card*3,(card*3)+3)).equals(GetSemeCarta(sequenza.substring(0,3)))){		//se seme uguale alla carta scelta
								String frontCard = CartaDisponibile(GetNumeroCarta(carteGioco2[n].substring(0,3)),GetSemeMancante(carteGioco2[n]));
								if(!frontCard.equals("")){
									MuoviCartaInMazzetto(sequenza.substring(0,3),0,true); //giocatore seleziona primo elemento della sequenza
									MuoviCartaInMazzetto(sequenza.substring(3),-1,false); // giocatore seleziona il resto del mazzetto
									if(GetNumeroCarta(carteGioco2[n].substring(card*3,(card*3)+3)) == GetNumeroCarta(sequenza.substring(0,3))-1 ){
										MuoviCartaInMazzetto(carteGioco2[n].substring(card*3,(card*3)+3),-1,true); // giocatore seleziona la carta "scambiata" 
									}else if((GetNumeroCarta(carteGioco2[n].substring(card*3,(card*3)+3)) == 13) && (GetNumeroCarta(sequenza.substring(0,3)) == 1)){
										MuoviCartaInMazzetto(carteGioco2[n].substring(card*3,(card*3)+3),-1,true);
									}else {
										MuoviCartaInMazzetto(carteGioco2[n].substring(card*3,(card*3)+3),-1,false);
									}
									// Same scheme as in I1 with a 700 offset, so pile index 2 is
									// passed as 702.
									n+=700;
									MuoviCartaInMazzetto(frontCard,n,false); // CPU sposta la carta disponibile
									return; 
								}
							}
						}
					}
				}
			}
		}
	}	
	
	// I3 H True
	private void CPUscartaSequenzaMancataI3_H_Allow234(){
		// Same as I1 but against carteGioco3.
		if(!allow234) return;														//solo se regola 2,3,4 attiva
		String sequenza;
		for (int i=0;i<carteCPU.length;i++){
			sequenza = carteCPU[i];
			//Costruisce la sequenza più lunga e controlla subito se va fino ad A (make 'l giro corto)
			for (int n=0;n<carteCPU.length;n++){									
				if(GetSemeCarta(carteCPU[n]).equals(GetSemeCarta(carteCPU[i])) && GetNumeroCarta(carteCPU[n])==GetNumeroCarta(sequenza.substring(sequenza.length()-3))+1){	
					sequenza += carteCPU[n];
				}
			}
			if(GetNumeroCarta(sequenza.substring(sequenza.length()-3))==13){	// se l'ultima carta del mazzetto è un RE
				for (int n=0;n<carteCPU.length;n++){								// cerca la relativa A
					if(GetSemeCarta(carteCPU[n]).equals(GetSemeCarta(sequenza.substring(0,3))) && GetNumeroCarta(carteCPU[n])==1){	
						sequenza += carteCPU[n];
						break;
					}
				}
			}
			if(sequenza.length()/3==2){ 											// solo per 'sequenze' di 2 carte
				for (int n=0;n<carteGioco3.length;n++){								// solo mazzetti di 3 carte
					if((carteGioco3[n].length()/3==3 && TipoMazzetto(carteGioco3[n])==1) &&
							( (GetNumeroCarta(sequenza.substring(3))==13 && GetNumeroCarta(carteGioco3[n].substring(0,3))==1) || 
									(GetNumeroCarta(sequenza.substring(0,3))==1 && GetNumeroCarta(carteGioco3[n].substring(0,3))==13) ||
									(GetNumeroCarta(carteGioco3[n].substring(0,3))==GetNumeroCarta(sequenza.substring(0,3))-1) || 				// o all'inizio o alla fine
									(GetNumeroCarta(carteGioco3[n].substring(0,3))==GetNumeroCarta(sequenza.substring(3))+1) )){// della sequenza
						for (int card=0;card<3;card++){								//cerca carta che permette uno scambio
							if(GetSemeCarta(carteGioco3[n].substring(card*3,(card*3)+3)).equals(GetSemeCarta(sequenza.substring(0,3)))){		//se seme uguale alla carta scelta
								String frontCard = CartaDisponibile(GetNumeroCarta(carteGioco3[n].substring(0,3)),GetSemeMancante(carteGioco3[n]));
								if(!frontCard.equals("")){
									MuoviCartaInMazzetto(sequenza.substring(0,3),0,true); //giocatore seleziona primo elemento della sequenza
									MuoviCartaInMazzetto(sequenza.substring(3),-1,false); // giocatore seleziona il resto del mazzetto
									if(GetNumeroCarta(carteGioco3[n].substring(card*3,(card*3)+3)) == GetNumeroCarta(sequenza.substring(0,3))-1 ){
										MuoviCartaInMazzetto(carteGioco3[n].substring(card*3,(card*3)+3),-1,true); // giocatore seleziona la carta "scambiata" 
									}else if((GetNumeroCarta(carteGioco3[n].substring(card*3,(card*3)+3)) == 13) && (GetNumeroCarta(sequenza.substring(0,3)) == 1)){
										MuoviCartaInMazzetto(carteGioco3[n].substring(card*3,(card*3)+3),-1,true);
									}else {
										MuoviCartaInMazzetto(carteGioco3[n].substring(card*3,(card*3)+3),-1,false);
									}
									// Same scheme as in I1 with an 800 offset.
									n+=800;
									MuoviCartaInMazzetto(frontCard,n,false); // CPU sposta la carta disponibile
									return; 
								}
							}
						}
					}
				}
			}
		}
	}	

	// J1 H
	private void CPUscartaSequenzaMancataJ1_H(){
		String sequenza;
		for (int i=0;i<carteCPU.length;i++){
			sequenza = carteCPU[i];
			// cerca la carta dello stesso seme che dista 2 dalla prima (sequenza con un buco)
			for (int n=0;n<carteCPU.length;n++){									
				// This looks for the card two above in the same suit, e.g. 5 finds 7. Only the
				// first match is kept.
				if(GetSemeCarta(carteCPU[n]).equals(GetSemeCarta(carteCPU[i])) && GetNumeroCarta(carteCPU[n])==GetNumeroCarta(sequenza.substring(sequenza.length()-3))+2){	
					sequenza += carteCPU[n];
					break;
				}
			}
			// A Q with no card two above is paired with the A of its suit, giving Q,A.
			if((sequenza.length()/3==1) && (GetNumeroCarta(sequenza.substring(0,3))==12)){	// se l'unica carta del mazzetto è una Q		
				for (int n=0;n<carteCPU.length;n++){								// cerca la relativa A
						if(GetSemeCarta(carteCPU[n]).equals(GetSemeCarta(sequenza.substring(0,3))) && GetNumeroCarta(carteCPU[n])==1){	
							sequenza += carteCPU[n];
							break;
						}
					}
			}
			// A K is paired with the 2 of its suit only under allow234. A Q never reaches this
			// test, since its number is 12.
			if(allow234 && (sequenza.length()/3==1) && (GetNumeroCarta(sequenza.substring(0,3))==13)){	// se l'unica carta del mazzetto è un K ma r2-3-4 attiva
				for (int n=0;n<carteCPU.length;n++){								// cerca la relativa 2
						if(GetSemeCarta(carteCPU[n]).equals(GetSemeCarta(sequenza.substring(0,3))) && GetNumeroCarta(carteCPU[n])==2){	
							sequenza += carteCPU[n];
							break;
						}
					}
			}
			if(sequenza.length()/3==2){ 											// solo per 'sequenze' di 2 carte
				for (int n=0;n<carteGioco1.length;n++){
					// && binds tighter than ||, so this reads (without allow234: a 3-card type-1
					// pile whose first card is the first card plus 1) or (with allow234: a 3-card
					// type-1 pile whose first card is the first card plus 1, or the second card
					// minus 1). For 5 and 7, a pile starting at 6 passes both ways. For K and 2,
					// only a pile starting at A passes, and that needs allow234.
					if(((!allow234 && carteGioco1[n].length()/3==3 && TipoMazzetto(carteGioco1[n])==1) && GetNumeroCarta(carteGioco1[n].substring(0,3))==GetNumeroCarta(sequenza.substring(0,3))+1) ||(allow234 && carteGioco1[n].length()/3==3 && TipoMazzetto(carteGioco1[n])==1) &&
							( (GetNumeroCarta(carteGioco1[n].substring(0,3))==GetNumeroCarta(sequenza.substring(0,3))+1) || // o all'inizio o alla fine
									(GetNumeroCarta(carteGioco1[n].substring(0,3))==GetNumeroCarta(sequenza.substring(3))-1) )){// della sequenza
						for (int card=0;card<3;card++){											//cerca carta che permette uno scambio
							if(GetSemeCarta(carteGioco1[n].substring(card*3,(card*3)+3)).equals(GetSemeCarta(sequenza.substring(0,3)))){		//se seme uguale alla carta scelta
								String disponibile1="",disponibile2="";
								// The two pile cards other than the chosen one are collected. Any
								// card whose code equals the chosen one is skipped too, leaving
								// disponibile2 empty.
								for (int ddd=0;ddd<3;ddd++) if (! carteGioco1[n].substring(ddd*3,(ddd*3)+3).equals(carteGioco1[n].substring(card*3,(card*3)+3))){ if (disponibile1.equals("")){disponibile1=carteGioco1[n].substring(ddd*3,(ddd*3)+3);} else {disponibile2=carteGioco1[n].substring(ddd*3,(ddd*3)+3);} }
								// The true call decides whether to act, before any card is moved.
								// The same pair is passed again with false only after the three
								// moves.
								if(SistemaBis(disponibile1,disponibile2, true)){
									// The pile card is selected between the two cards of the pair,
									// so it fills the gap.
									MuoviCartaInMazzetto(sequenza.substring(0,3),0,true); //giocatore seleziona primo elemento della sequenza
									MuoviCartaInMazzetto(carteGioco1[n].substring(card*3,(card*3)+3),-1,false); // giocatore seleziona la carta
									MuoviCartaInMazzetto(sequenza.substring(3),-1,false); // giocatore seleziona l'ultima carta della sequenza
									SistemaBis(disponibile1,disponibile2, false);
									return; 
								}
							}
						}
					}
				}
			}
		}
	}
	
	// J2 H
	private void CPUscartaSequenzaMancataJ2_H(){
		// Same as J1 but against carteGioco2.
		String sequenza;
		for (int i=0;i<carteCPU.length;i++){
			sequenza = carteCPU[i];
			// cerca la carta dello stesso seme che dista 2 dalla prima (sequenza con un buco)
			for (int n=0;n<carteCPU.length;n++){									
				if(GetSemeCarta(carteCPU[n]).equals(GetSemeCarta(carteCPU[i])) && GetNumeroCarta(carteCPU[n])==GetNumeroCarta(sequenza.substring(sequenza.length()-3))+2){	
					sequenza += carteCPU[n];
					break;
				}
			}
			if((sequenza.length()/3==1) && (GetNumeroCarta(sequenza.substring(0,3))==12)){	// se l'unica carta del mazzetto è una Q		
				for (int n=0;n<carteCPU.length;n++){								// cerca la relativa A
						if(GetSemeCarta(carteCPU[n]).equals(GetSemeCarta(sequenza.substring(0,3))) && GetNumeroCarta(carteCPU[n])==1){	
							sequenza += carteCPU[n];
							break;
						}
					}
			}
			if(allow234 && (sequenza.length()/3==1) && (GetNumeroCarta(sequenza.substring(0,3))==13)){	// se l'unica carta del mazzetto è un K ma r2-3-4 attiva
				for (int n=0;n<carteCPU.length;n++){								// cerca la relativa 2
						if(GetSemeCarta(carteCPU[n]).equals(GetSemeCarta(sequenza.substring(0,3))) && GetNumeroCarta(carteCPU[n])==2){	
							sequenza += carteCPU[n];
							break;
						}
					}
			}
			if(sequenza.length()/3==2){ 											// solo per 'sequenze' di 2 carte
				for (int n=0;n<carteGioco2.length;n++){
					// Same grouping as in J1: without allow234, only a pile starting one above the
					// first card qualifies.
					if(((!allow234 && carteGioco2[n].length()/3==3 && TipoMazzetto(carteGioco2[n])==1) && GetNumeroCarta(carteGioco2[n].substring(0,3))==GetNumeroCarta(sequenza.substring(0,3))+1) ||(allow234 && carteGioco2[n].length()/3==3 && TipoMazzetto(carteGioco2[n])==1) &&
							( (GetNumeroCarta(carteGioco2[n].substring(0,3))==GetNumeroCarta(sequenza.substring(0,3))+1) || // o all'inizio o alla fine
									(GetNumeroCarta(carteGioco2[n].substring(0,3))==GetNumeroCarta(sequenza.substring(3))-1) )){// della sequenza
						for (int card=0;card<3;card++){											//cerca carta che permette uno scambio
							if(GetSemeCarta(carteGioco2[n].substring(card*3,(card*3)+3)).equals(GetSemeCarta(sequenza.substring(0,3)))){		//se seme uguale alla carta scelta
								String disponibile1="",disponibile2="";
								for (int ddd=0;ddd<3;ddd++) if (! carteGioco2[n].substring(ddd*3,(ddd*3)+3).equals(carteGioco2[n].substring(card*3,(card*3)+3))){ if (disponibile1.equals("")){disponibile1=carteGioco2[n].substring(ddd*3,(ddd*3)+3);} else {disponibile2=carteGioco2[n].substring(ddd*3,(ddd*3)+3);} }
								if(SistemaBis(disponibile1,disponibile2, true)){
									MuoviCartaInMazzetto(sequenza.substring(0,3),0,true); //giocatore seleziona primo elemento della sequenza
									MuoviCartaInMazzetto(carteGioco2[n].substring(card*3,(card*3)+3),-1,false); // giocatore seleziona la carta
									MuoviCartaInMazzetto(sequenza.substring(3),-1,false); // giocatore seleziona l'ultima carta della sequenza
									SistemaBis(disponibile1,disponibile2, false);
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
