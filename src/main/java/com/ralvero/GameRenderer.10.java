package com.ralvero;
import android.opengl.GLSurfaceView;

public class GameRenderer implements GLSurfaceView.Renderer {

    //per la gestione delle animazioni
    boolean doanim; //indica se deve effettuare una animazione
    int anim_da; //indica l' id della carta da animare
    int anim_a; //indica l' id del mazzetto di destinazione
    boolean anim_a_inizio; //indica se la carta va messa all'inizio (true) o alla fine (false) del mazzetto
    String anim_carta; //indica la carta da animare
    boolean anim_val;
    int anim_frame; //fotogramma corrente dell'animazione
    int xc_start; //posizione iniziale della carta animata
    int yc_start; //posizione iniziale della carta animata

    //per la gestione delle emulazioni
    int id_nuovo_mazzetto;
    int id_dividi_mazzetto;

    //giocatori
    int turno_play; //1=cpu1, 2=player, 3=cpu2, 4=cpu3
    int players;
    int game_mode;
    boolean allow234;
    boolean continue_end;
    boolean allowmultiselect; //indica se è consentita la selezione multipla

    //altre variabili
    utility myutility;
    boolean game_over; //true indica la fine della sessione di gioco
    GameActivity activity; //activity del gioco
    int turni_cpu_a_vuoto; //conta i turni passati con mazzo e mano del player esauriti
    String actioncodes; //sequenza delle prossime azioni da svolgere del gioco (record di 10 caratteri)
    String currentcode; //sequenza azione corrente
    int PtsModeUSR;
    int PtsModeCPU1;
    int PtsModeCPU2;
    int PtsModeCPU3;

    //carte
    String[] carteCPU1;
    String[] carteCPU2;
    String[] carteCPU3;
    String[] carteUSR;
    String[] carteMazzo;
    String[] carteGioco1; //record di 3 caratteri per carta
    String[] carteGioco2; //record di 3 caratteri per carta
    String[] carteGioco3; //record di 3 caratteri per carta
    String carte_usr_terra;
    String carte_cpu_terra;
    String carte_cpu_terra_current;
    String multiselect; //accumulatore delle carte multiselezionate, al formato di Carte-Gioco
    int[] sugg_mazzetto; //id dei mazzetti suggeriti per quella/e carta/e
    int[][] coord_sugg_mazzetto; //coordinate dei mazzetti suggeriti

    private void RiprendiCarta() {

        if (doanim) return;

        if (currentcode.equals(""))
        {
            // The record is read but not removed from actioncodes; here the card code is the last
            // three of its ten characters.
            currentcode = actioncodes.substring(0, 10);
            anim_carta = currentcode.substring(7);

            //controlla per prima cosa se deve dividere la pila
            String buf = DividiMazzettoGetActions(anim_carta);
            // Split records go ahead of the current record, which stays at the front of
            // actioncodes and is read again; by then the card ends its pile, so the split comes
            // back empty and cannot repeat.
            if (!buf.equals(""))
            {
                actioncodes = buf + actioncodes;
                currentcode = "";
                return;
            }

            anim_da = GetIdCarta(anim_carta);
            anim_val = true;
            anim_a = 20;
            int id_m = GetIdMazzetto(anim_carta);
            // The start position is read before the removal below, while the card still sits at
            // anim_da.
            xc_start = GetCartaXcGioco(anim_da);
            yc_start = GetCartaYcGioco(anim_da);

            //rimuove la carta dalla pila a terra
            if ( id_m >= 600 && id_m <= 699 ) {
                // A pile that loses its only card is left as an empty string, not removed, so the
                // indexes of later piles in the row do not shift here.
                if ( carteGioco1[id_m-600].length() / 3 == 1) {
                    carteGioco1[id_m-600] = "";
                } else {
                    // indexOf gives a character offset; dividing by the 3-character record size
                    // gives the slot. E.g. offset 6 is card 2.
                    carteGioco1[id_m-600] = myutility.RemoveAt(carteGioco1[id_m-600], carteGioco1[id_m-600].indexOf(anim_carta) / 3);
                }
            } else if ( id_m >= 700 && id_m <= 799 ) {
                if ( carteGioco2[id_m-700].length() / 3 == 1) {
                    carteGioco2[id_m-700] = "";
                } else {
                    carteGioco2[id_m-700] = myutility.RemoveAt(carteGioco2[id_m-700], carteGioco2[id_m-700].indexOf(anim_carta) / 3);
                }
            } else if ( id_m >= 800 && id_m <= 899 ) {
                if ( carteGioco3[id_m-800].length() / 3 == 1) {
                    carteGioco3[id_m-800] = "";
                } else {
                    carteGioco3[id_m-800] = myutility.RemoveAt(carteGioco3[id_m-800], carteGioco3[id_m-800].indexOf(anim_carta) / 3);
                }
            } //altrimenti non è una carta a terra

            doanim = true;
            anim_frame = 0;

        } //if ( currentcode.equals("") )

    } //end void RiprendiCarta();

    private void DoActions() {

        // At most one record is animated at a time; a new one starts only when no animation runs
        // and currentcode is empty.
        if (doanim) return;

        if (currentcode.equals(""))
        {
            currentcode = actioncodes.substring(0,10);
            // Here the card code is the first three characters of the record.
            anim_carta = currentcode.substring(0,3);

            //controlla per prima cosa se deve dividere la pila
            String buf = DividiMazzettoGetActions(anim_carta);
            if (!buf.equals(""))
            {
                actioncodes = buf + actioncodes;
                currentcode = "";
                return;
            }
            
            anim_da = GetIdCarta(anim_carta);
            anim_val = true;
            // NEW records end in a row digit: rows 1, 2 and 3 give targets 60, 70 and 80, the same
            // values MuoviCartaInMazzetto turns into NEW0001 to NEW0003.
            if ( currentcode.substring(3,6).equals("NEW") )
                anim_a = Integer.parseInt(currentcode.substring(9,10))*10+50;
            else if ( currentcode.substring(3,5).equals("MV") ) {
                // The 00-1 and 00-2 markers must be tested before parseInt, which would throw on
                // them; they resolve to the pile ids held when the record runs, not when it was
                // queued.
                if (currentcode.substring(6,10).equals("00-1"))
                    anim_a = id_nuovo_mazzetto;
                else if (currentcode.substring(6,10).equals("00-2"))
                    anim_a = id_dividi_mazzetto;
                else anim_a = Integer.parseInt(currentcode.substring(6,10));
                if ( currentcode.substring(5,6).equals("I") ) anim_a_inizio = true;
                else anim_a_inizio = false;
            }
            int id_m = GetIdMazzetto(anim_carta);
            xc_start = GetCartaXcGioco(anim_da);
            yc_start = GetCartaYcGioco(anim_da);

            //rimuove la carta dalla pila di origine
            if ( id_m >= 600 && id_m <= 699 ) {
                if ( carteGioco1[id_m-600].length() / 3 == 1) {
                    carteGioco1[id_m-600] = "";
                } else {
                    carteGioco1[id_m-600] = myutility.RemoveAt(carteGioco1[id_m-600], carteGioco1[id_m-600].indexOf(anim_carta) / 3);
                }
            } else if ( id_m >= 700 && id_m <= 799 ) {
                if ( carteGioco2[id_m-700].length() / 3 == 1) {
                    carteGioco2[id_m-700] = "";
                } else {
                    carteGioco2[id_m-700] = myutility.RemoveAt(carteGioco2[id_m-700], carteGioco2[id_m-700].indexOf(anim_carta) / 3);
                }
            } else if ( id_m >= 800 && id_m <= 899 ) {
                if ( carteGioco3[id_m-800].length() / 3 == 1) {
                    carteGioco3[id_m-800] = "";
                } else {
                    carteGioco3[id_m-800] = myutility.RemoveAt(carteGioco3[id_m-800], carteGioco3[id_m-800].indexOf(anim_carta) / 3);
                }
            } else if ( anim_da >= 100 && anim_da <= 199 ) { //altrimenti rimuove carta in mano
                carteCPU1 = myutility.RemoveAt(carteCPU1, (anim_da-100));
            } else if ( anim_da >= 300 && anim_da <= 399 ) { //altrimenti rimuove carta in mano
                carteCPU2 = myutility.RemoveAt(carteCPU2, (anim_da-300));
            } else if ( anim_da >= 400 && anim_da <= 499 ) { //altrimenti rimuove carta in mano
                carteCPU3 = myutility.RemoveAt(carteCPU3, (anim_da-400));
            } else { //altrimenti rimuove carta in mano
                carteUSR = myutility.RemoveAt(carteUSR, (anim_da-200));
            }

            doanim = true;
            anim_frame = 0;

        } //if ( currentcode.equals("") )

    } //end void DoActions();

    /**
     * Appends one 10-character record: card code (3), action (3), target (4). E.g. pile 612 at the
     * end gives MVF0612, since 10612 without its first digit is 0612. An empty card adds nothing.
     */
    private void MuoviCartaInMazzetto(String cartamv, int id_mazzetto_to, boolean cartainizio) {

        //verifica che cartamv non sia vuoto
        if ( cartamv.equals("") ) return;

        // 0 picks the row with fewest cards; the record keeps 10 characters only if that row
        // number is one digit.
        if (id_mazzetto_to == 0) {
            //viene creato un nuovo mazzetto nella riga con meno carte, azione 'NEW'
            actioncodes += cartamv + "NEW000" + Integer.toString(RigaConMenoCarte());
        } else if (id_mazzetto_to == 60) {
            //viene creato un nuovo mazzetto, azione 'NEW'
            actioncodes += cartamv + "NEW0001";
        } else if (id_mazzetto_to == 70) {
            //viene creato un nuovo mazzetto, azione 'NEW'
            actioncodes += cartamv + "NEW0002";
        } else if (id_mazzetto_to == 80) {
            //viene creato un nuovo mazzetto, azione 'NEW'
            actioncodes += cartamv + "NEW0003";
        } else if (id_mazzetto_to == -1) {
            //la carta va nel nuovo mazzetto (00-1), azione 'MV'
            if (cartainizio)
                actioncodes += cartamv + "MVI00-1";
            else
                actioncodes += cartamv + "MVF00-1";
        } else if (id_mazzetto_to == -2) {
            //la carta va nel mazzetto diviso (00-2), azione 'MV'
            if (cartainizio)
                actioncodes += cartamv + "MVI00-2";
            else
                actioncodes += cartamv + "MVF00-2";
        } else {
            //viene spostata la carta all'inizio o in coda al mazzetto specificato dal id_mazzetto_to
            if (cartainizio)
                actioncodes += cartamv + "MVI" + Integer.toString(10000 + id_mazzetto_to).substring(1);
            else
                actioncodes += cartamv + "MVF" + Integer.toString(10000 + id_mazzetto_to).substring(1);
        }

    } //end MuoviCartaInMazzetto

    /**
     * Returns records that move every card after carta into a new pile in the row with fewest
     * cards. Returns empty if carta is not on the ground, its pile is not type 2, or carta is the
     * first or last card of the pile.
     */
    private String DividiMazzettoGetActions(String carta) {

        String risultato = "";

        //verifica che carta non sia vuoto
        if ( carta.equals("") ) return "";

        int id_m = GetIdMazzetto(carta);

        //verifica che sia un mazzetto a terra
        if ( id_m < 600 || id_m > 899 ) return "";

        String pila;
        if ( id_m >= 600 && id_m <= 699) pila = carteGioco1[id_m-600];
        else if ( id_m >= 700 && id_m <= 799) pila = carteGioco2[id_m-700];
        else pila = carteGioco3[id_m-800];

        //solo un mazzetto di tipo 2 viene diviso
        if ( TipoMazzetto(pila) != 2 ) return "";

        //verifica che la carta non si trovi all'inizio del mazzetto
        if ( pila.substring(0, 3).equals(carta) ) return "";

        //verifica che la carta non si trovi alla fine del mazzetto
        if ( pila.substring(pila.length() - 3).equals(carta) ) return "";

        boolean aperto = false;
        String cccbuf;
        // Walks from the last card back to carta: the last card opens the new pile (NEWDIV) and
        // each earlier one is inserted at its start (MVI00-2), so order is kept. E.g. pile A B C D
        // E split at C gives E NEWDIV, then D MVI00-2, leaving piles A B C and D E.
        for (int p = (pila.length() / 3) - 1; p >= 0; p--)
        {
            cccbuf = pila.substring(p * 3, (p+1) * 3);
            if ( cccbuf.equals(carta) ) break;
            if ( aperto == false ) {
                risultato += cccbuf + "NEWDIV" + Integer.toString(RigaConMenoCarte());
                aperto = true;
            } else {
                risultato += cccbuf + "MVI00-2";
            }
        } //for (int p = (pila.length() / 3) - 1; p >= 0; p--)

        return risultato;

    } //end DividiMazzettoGetActions

    private void DividiMazzetto(String carta) {

        actioncodes += DividiMazzettoGetActions(carta);

    } //end void DividiMazzetto()

    /**
     * Walks each row backwards so that removing an index does not skip the next entry. Afterwards
     * the ids of later piles in that row drop by one.
     */
    private void RimuoviMazzettiVuoti() {

        for (int i = carteGioco1.length - 1; i >= 0; i--) {
            if (carteGioco1[i].equals("")) {
                carteGioco1 = myutility.RemoveAt(carteGioco1, i);
            }
        }

        for (int i = carteGioco2.length - 1; i >= 0; i--) {
            if (carteGioco2[i].equals("")) {
                carteGioco2 = myutility.RemoveAt(carteGioco2, i);
            }
        }

        for (int i = carteGioco3.length - 1; i >= 0; i--) {
            if (carteGioco3[i].equals("")) {
                carteGioco3 = myutility.RemoveAt(carteGioco3, i);
            }
        }

    } //end RimuoviMazzettiVuoti()

    private void SwitchTurno() {

        //controlla se è fine partita
        if ( carteMazzo.length == 0 && carteUSR.length == 0 )
        {
            turni_cpu_a_vuoto++;
            if ( turni_cpu_a_vuoto > 6 )
            {
                game_over = true;
                if (carteCPU1.length > 0) PtsModeCPU1 += ContaPunti(3)+ContaPunti(4);
                if (carteCPU2.length > 0) PtsModeCPU2 += ContaPunti(1)+ContaPunti(4);
                if (carteCPU3.length > 0) PtsModeCPU3 += ContaPunti(1)+ContaPunti(3);
                AggiornaStatsAPunti();
                return; //ESCE DAL METODO
            }
        }

        // A player who emptied their hand on this turn scores. This is skipped with players 11 or
        // when continue_end is false.
        if ( game_over == false && game_mode > 0 && continue_end && players != 11 ) {
            if ( turno_play == 1 && carteCPU1.length == 0) { PtsModeCPU1 += ContaPunti(0); }
            else if ( turno_play == 2 && carteUSR.length == 0) { PtsModeUSR += ContaPunti(0); }
            else if ( turno_play == 3 && carteCPU2.length == 0) { PtsModeCPU2 += ContaPunti(0); }
            else if ( turno_play == 4 && carteCPU3.length == 0) { PtsModeCPU3 += ContaPunti(0); }
        }	

        // The win sound uses the same condition but does not depend on game_mode.
        if ( game_over == false && continue_end && players != 11 ) {
            if ( turno_play == 1 && carteCPU1.length == 0) { activity.gamesound.PlayWin(); }
            else if ( turno_play == 2 && carteUSR.length == 0) { activity.gamesound.PlayWin(); }
            else if ( turno_play == 3 && carteCPU2.length == 0) { activity.gamesound.PlayWin(); }
            else if ( turno_play == 4 && carteCPU3.length == 0) { activity.gamesound.PlayWin(); }
        }

        //controlla di chi è il turno di gioco successivo
        if ( players == 11 ) {
            // With players 11, the user and CPU1 simply alternate.
            if ( turno_play == 2 ) {
                carte_cpu_terra = "";
                turno_play = 1;
            } else {
                turno_play = 2;
            }
        } else if ( players == 12 ) {
            // With players 12 the order is 2, 1, 3, skipping a CPU with no cards; when the user is
            // out, CPU1 is taken without checking its hand.
            if ( turno_play == 2 ) {
                carte_cpu_terra = "";
                if ( carteCPU1.length > 0 ){
                    turno_play = 1;
                } else {
                    turno_play = 3;
                }
            } else if ( turno_play == 1 ) {
                if ( carteCPU2.length > 0 ) {
                    turno_play = 3;
                } else {
                    turno_play = 2;
                }
            } else {
                if ( carteUSR.length > 0 ) {
                    turno_play = 2;
                } else {
                    carte_cpu_terra = "";
                    turno_play = 1;
                }
            }
        } else { //normal
            // Default order is 2, 1, 3, 4, skipping empty hands. carte_cpu_terra is cleared each
            // time the turn passes the user, whether the user played or was skipped.
            if ( turno_play == 2 ) {
                carte_cpu_terra = "";
                if ( carteCPU1.length > 0 ){
                        turno_play = 1;
                    } else if ( carteCPU2.length > 0 ) {
                        turno_play = 3;
                    } else {
                        turno_play = 4;
                    }
            } else if ( turno_play == 1 ) {
                if ( carteCPU2.length > 0 ){
                        turno_play = 3;
                    } else if ( carteCPU3.length > 0 ) {
                        turno_play = 4;
                    } else {
                        turno_play = 2;
                    }
            } else if ( turno_play == 3 ) {
                    if ( carteCPU3.length > 0 ){
                        turno_play = 4;
                    } else if ( carteUSR.length > 0 ) {
                        turno_play = 2;
                    } else {
                        carte_cpu_terra = "";
                        turno_play = 1;
                    }
            } else {
                    if ( carteUSR.length > 0 ){
                        turno_play = 2;
                    } else {
                        carte_cpu_terra = "";
                        if ( carteCPU1.length > 0 ){
                            turno_play = 1;
                        } else {
                            turno_play = 3;
                        }
                    }
            }
        }
        // Per-turn state and the queue are reset before saving, so a saved game resumes at the new
        // turn with no pending records.
        carte_usr_terra = "";
        carte_cpu_terra_current = "";
        actioncodes = "";

        //aggiorna le coordinate di tocco
        SetTouchCoordsVar();

        //salvataggio
        SaveGame();

    }

    private void Seleziona(int ncarta) {

        String carta = GetCarta(ncarta);

        // In single-select mode, tapping the selected card again deselects it, and any other card
        // replaces it.
        if ( !allowmultiselect ) {

            //verifica se è stata cliccata la stessa carta
            if ( !multiselect.equals(carta) ) {

                //seleziona la nuova carta
                multiselect = carta;
                SetSuggMazzetto();
                SetTouchCoordsVar();

                return; //esce

            } else {

                Deseleziona(); //la stessa carta viene deselezionata

                return; //esce

            }

        }

        int num_carta = GetNumeroCarta(carta);
        String seme_carta = GetSemeCarta(carta);

        // With one card selected, a same-suit neighbour (13 and 1 wrap both ways) starts a
        // sequence and a same-number card of another suit starts a set. Anything else restarts the
        // selection with the tapped card.
        if ( multiselect.length() == 0 ) {

            multiselect = carta;

        } else if ( multiselect.indexOf(carta) >= 0 ) {

            // Tapping a selected card removes it; the check at the end clears the selection if
            // that leaves a gap.
            multiselect = myutility.RemoveString(multiselect, carta);

        } else if (multiselect.length() == 3) {

            //se il seme è uguale
            if (seme_carta.equals(GetSemeCarta(multiselect))) {
                //se è inferiore di 1 rispetto a una sola carta
                if (num_carta == (GetNumeroCarta(multiselect) - 1))
                    multiselect = carta + multiselect;
                    //oppure se è 13 e la base è un 1
                else if (num_carta == 13 && GetNumeroCarta(multiselect) == 1)
                    multiselect = carta + multiselect;
                    //oppure se è superiore di 1 rispetto a una sola carta
                else if (num_carta == (GetNumeroCarta(multiselect) + 1))
                    multiselect = multiselect + carta;
                    //oppure se è 1 e la base è un 13
                else if (num_carta == 1 && GetNumeroCarta(multiselect) == 13)
                    multiselect = multiselect + carta;
                    //oppure inizia una nuova selezione
                else
                    multiselect = carta;
            //altrimenti se il numero è uguale
            } else if (num_carta == GetNumeroCarta(multiselect))
                multiselect = multiselect + carta;
            //oppure inizia una nuova selezione
            else
                multiselect = carta;

        } else { //le carte in multiselezione sono 2 o più

            // Equal first and last numbers mean a set: up to four cards of one number, each of a
            // missing suit; a fifth tap restarts.
            int firstcard = GetNumeroCarta(multiselect.substring(0, 3));
            int lastcard = GetNumeroCarta(multiselect.substring(multiselect.length() - 3));

            //se la carta di inizio e quella di fine sono uguali (mazzetto)
            if (firstcard == lastcard) {
                //se le carte hanno lo stesso numero
                if (num_carta == GetNumeroCarta(multiselect.substring(0, 3))) {
                    //se ci sono 2 carte
                    if (multiselect.length() == 6) {
                        //se questa è di un seme mancante
                        if (seme_carta.equals(GetSemeMancante(multiselect, 1)) || seme_carta.equals(GetSemeMancante(multiselect, 2)))
                            multiselect = multiselect + carta;
                            //altrimenti inizia una nuova selezione
                        else
                            multiselect = carta;
                        //oppure se ci sono 3 carte
                    } else if (multiselect.length() == 9) {
                        //se questa è l'ultima carta mancante
                        if (seme_carta.equals(GetSemeMancante(multiselect)))
                            multiselect = multiselect + carta;
                        //altrimenti inizia una nuova selezione
                        else
                            multiselect = carta;
                    } else {
                        //altrimenti inizia una nuova selezione
                        multiselect = carta;
                    }
                    //altrimenti inizia una nuova selezione
                } else {
                    multiselect = carta;
                }
                //altrimenti se la carta di inizio e quella di fine sono diverse (sequenza)
            } else {
                //se il seme è uguale
                if (seme_carta.equals(GetSemeCarta(multiselect.substring(0, 3)))) {
                    // Without allow234 a 2 is never appended and 13 is never put before a 1, so a
                    // sequence wraps only from 13 to a final 1. With it, both wraps are allowed.
                    if (!allow234) {
                        //se è inferiore/superiore di 1 rispetto alla prima/ultima carta (e non un 2 dopo l'ultima)
                        if (num_carta == GetNumeroCarta(multiselect.substring(0, 3)) - 1) {
                            multiselect = carta + multiselect;
                        } else if (num_carta == GetNumeroCarta(multiselect.substring(multiselect.length() - 3)) + 1 && num_carta != 2) {
                            multiselect = multiselect + carta;
                            //se è un 1 e l'ultima carta è un 13
                        } else if (num_carta == 1 && GetNumeroCarta(multiselect.substring(multiselect.length() - 3)) == 13) {
                            multiselect = multiselect + carta;
                            //altrimenti inizia una nuova selezione
                        } else {
                            multiselect = carta;
                        }
                    } else {
                        //se è inferiore di 1 rispetto alla prima carta
                        if (num_carta == GetNumeroCarta(multiselect.substring(0, 3)) - 1) {
                            multiselect = carta + multiselect;
                            //se è un 13 e la prima carta è un 1
                        } else if (num_carta == 13 && GetNumeroCarta(multiselect.substring(0, 3)) == 1) {
                            multiselect = carta + multiselect;
                            //se è superiore di 1 rispetto all'ultima carta
                        } else if (num_carta == GetNumeroCarta(multiselect.substring(multiselect.length() - 3)) + 1) {
                            multiselect = multiselect + carta;
                        } else if (num_carta == 1 && GetNumeroCarta(multiselect.substring(multiselect.length() - 3)) == 13) {
                            multiselect = multiselect + carta;
                            //altrimenti inizia una nuova selezione
                        } else {
                            multiselect = carta;
                        }
                    }
                    //altrimenti inizia una nuova selezione
                } else {
                    multiselect = carta;
                }
            }
        }
        //oltre quassù imposto le modifiche apportate sulla multiselezione
        //ora verifico la validità al fine di impostare i suggerimenti o deselezionare
        if ( MazzettoValido(multiselect, true) ) {
            SetSuggMazzetto();
            SetTouchCoordsVar();
        } else {
            Deseleziona();
        }

    }

    private void Deseleziona() {

        multiselect  = "";
        ClrSuggMazzetto();
        SetTouchCoordsVar();

    }

    private void ClrSuggMazzetto() {

        // Suggestions become empty arrays, not null; the coordinate table keeps 5 rows, each
        // empty.
        sugg_mazzetto = new int [0];
        coord_sugg_mazzetto = new int[5][0];

    } //end ClrSuggMazzetto();

    private void SetSuggMazzetto() {

        // Old suggestions are cleared first, so an empty selection leaves none.
        ClrSuggMazzetto( );

        if ( multiselect.length() == 0 )
        {
            return;
        }

        // Row bases 600, 700 and 800 match the pile id ranges used when removing cards.
        SetSuggMazzetto(carteGioco1, 600);
        SetSuggMazzetto(carteGioco2, 700);
        SetSuggMazzetto(carteGioco3, 800);
        SetCoordSuggMazzetto();

    } //end SetSuggMazzetto();

}
