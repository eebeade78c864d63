package com.ralvero;
import android.opengl.GLSurfaceView;

/**
 * GL renderer for the game screen. TouchManage turns one pending touch (touchX/touchY, -1 meaning
 * none) into a game action.
 */
public class GameRenderer implements GLSurfaceView.Renderer{
    int touchX;
    int touchY;
    int width;
    int height;
    //VARIABILI
    GameActivity activity;
    int ico_s;

    int game_mode;
    boolean game_over;
    int turno_play;

    int _car_w;
    int PtsModeUSR;
    int PtsModeCPU1;
    int PtsModeCPU2;
    int PtsModeCPU3;
    float shift2;
    float shift1;
    float cg;
    float scale_gioco;
    float scale_carta;
    int _car_t_game;
    int car_w;
    int car_t_user;
    int car_t_cpu;
    int ordine;
    String [] carteUSR;
    String carteGioco1 [];
    String carteGioco2 [];
    String carteGioco3 [];
    String carte_usr_terra;
    String carte_cpu_terra;
    String actioncodes;
    String multiselect;
    boolean audio;

    /**
     * 0 means no question is pending, 1 means confirm a new game, 2 means confirm continuing after
     * an invalid play.
     */
    int question;

    private void TouchManage() {
        // Touches are accepted only when the game is over, or when no action codes are queued and
        // turno_play is 2; otherwise the pending touch is dropped. Appending to actioncodes
        // therefore blocks input until that string is emptied again.
        if (!game_over&&(!actioncodes.equals("") || turno_play!=2))
        {

            touchX=-1;
            touchY=-1;
        }
        else
        {
            // A pending question makes the next touch only an answer. The yes zone is y in
            // (height/2, height/4*3) and x in (width/2-height/4, width/2). The integer division
            // gives height 1001 a lower bound of 500 and an upper bound of 750. A touch anywhere
            // else dismisses the question.
            if (question!=0)
            {
                //RISPOSTA ALLA DOMANDA APERTA (1 = NUOVA PARTITA, 2 = GIOCO NON VALIDO)
                activity.gamesound.PlayClick1();
                if (question==1)
                {
                    if ((touchY>height/2)&&(touchY<height/4*3)){
                        if ((touchX>width/2-height/4)&&(touchX<width/2)){
                            NewGame(true, true);
                        }
                    }
                }
                else
                {
                    if ((touchY>height/2)&&(touchY<height/4*3)){
                        if ((touchX>width/2-height/4)&&(touchX<width/2)){
                            ContinueGame(false, false);
                            // Queued after ContinueGame so the code survives whatever that call
                            // resets. It also blocks input until consumed.
                            actioncodes="PSC0000000";
                        }
                    }
                }
                // Cleared whatever the answer, so a question is never asked twice by one tap.
                question=0;
                touchX=-1;
                touchY=-1;
            }
            else
            {
                //-----------------------------------------------------------------------------------
                //PROCEDIAMO CON L'IDENTIFICAZIONE DELL'AZIONE LEGATA AL TOUCH
                //-----------------------------------------------------------------------------------
                SetSuggMazzetto();
                SetTouchCoordsVar();
                int _y = GetScartoID(touchX, touchY);
                if ((_y>0)&&(game_over==false))
                {
                    //ID PARI: CARTE IN ORDINE INVERSO CON FLAG true, ID DISPARI: IN ORDINE CON FLAG false
                    if (_y%2==0){
                        if ((_y>=600)&&(_y<=699)){
                            // multiselect holds concatenated 3-character card codes. length/3
                            // ignores a trailing partial code, and an empty string moves nothing.
                            for (int i = multiselect.length()/3-1; i >=0; i--)
                            {
                                MuoviCartaInMazzetto(multiselect.substring(i*3,(i*3)+3),600+((_y-600)/2),true);
                            }
                        }
                        else if ((_y>=700)&&(_y<=799)){
                            for (int i = multiselect.length()/3-1; i >=0; i--)
                            {
                                MuoviCartaInMazzetto(multiselect.substring(i*3,(i*3)+3),700+((_y-700)/2),true);
                            }
                        }
                        else{
                            for (int i = multiselect.length()/3-1; i >=0; i--)
                            {
                                MuoviCartaInMazzetto(multiselect.substring(i*3,(i*3)+3),800+((_y-800)/2),true);
                            }
                        }
                    }else{
                        if ((_y>=600)&&(_y<=699)){
                            for (int i = 0; i < multiselect.length()/3; i++) {
                                MuoviCartaInMazzetto(multiselect.substring(i*3,(i*3)+3),600+(((_y-600)-1)/2),false);
                            }
                        }
                        else if ((_y>=700)&&(_y<=799)){
                            for (int i = 0; i < multiselect.length()/3; i++) {
                                MuoviCartaInMazzetto(multiselect.substring(i*3,(i*3)+3),700+(((_y-700)-1)/2),false);
                            }
                        }
                        else{
                            for (int i = 0; i < multiselect.length()/3; i++) {
                                MuoviCartaInMazzetto(multiselect.substring(i*3,(i*3)+3),800+(((_y-800)-1)/2),false);
                            }
                        }
                    }

                }
                else
                {
                    _y = GetTouchID(touchX, touchY);
                    if (game_over==false) {
                        switch (_y) {
                            case 200:
                                // x and k are declared here but share the whole switch block
                                // scope, so every later case must reassign them before use. The
                                // same goes for _tscart, declared in case 6000.
                                boolean x=false;
                                int k=0;
                                for (int i = 0; i < carteUSR.length; i++) {
                                    if (i==carteUSR.length - 1)
                                    {
                                        // The shift offset is shift2*height/2*scale_carta. For
                                        // example, shift2 0.1, height 1000 and scale_carta 0.5
                                        // give 25 px. The mixed int/float comparison is done in
                                        // float.
                                        if ((touchX>=(ico_s+car_t_cpu/2)+car_t_user*i-(shift2*height/2)/(1/scale_carta))&&(touchX<=(ico_s+car_t_cpu/2)+car_w+car_t_user*i-(shift2*height/2)/(1/scale_carta))){
                                            k=i+200;
                                            x=true;
                                            break;
                                        }
                                    }
                                    else
                                    {
                                        // Every card except the last is hit-tested over
                                        // car_t_user, its visible strip, and the last over the
                                        // full car_w. The first match wins.
                                        if ((touchX>=(ico_s+car_t_cpu/2)+car_t_user*i-(shift2*height/2)/(1/scale_carta))&&(touchX<=(ico_s+car_t_cpu/2)+car_t_user+car_t_user*i-(shift2*height/2)/(1/scale_carta))){
                                            k=i+200;
                                            x=true;
                                            break;
                                        }
                                    }
                                }
                                if (x)
                                {
                                    if (k-200<=carteUSR.length-1) {
                                        Seleziona(k);
                                        activity.gamesound.PlayClick1();
                                    }
                                }
                                break;
                            case 6000:
                                x=false;
                                k=0;
                                //_tscart accumula la larghezza delle carte precedenti, su tutti i mazzetti
                                int _tscart=0;
                                for (int i = 0; i < carteGioco1.length; i++) {
                                    for (int h = 0; h < carteGioco1[i].length()/3; h++) {
                                        // The last card of a group is hit-tested at full width
                                        // _car_w, earlier ones only over their visible _car_t_game
                                        // strip. Both bounds are inclusive, so an edge pixel goes
                                        // to the earlier card because the loop stops at the first
                                        // match.
                                        if (h==carteGioco1[i].length()/3-1)
                                        {
                                            // The table's left edge is width/2 -
                                            // (height*cg/2)*scale_gioco - _car_w/2, since dividing
                                            // by 1/scale is multiplying by scale. With width 1920,
                                            // height 1080, cg 1, scale_gioco 0.5, _car_w 100 and
                                            // no shift, that is 960-270-50 = 640. Each group adds
                                            // a _car_t_game gap on top of the widths summed in
                                            // _tscart.
                                            if ((touchX>=((width/2-(((height*cg)/2)/(1/scale_gioco)))-_car_w/2)+(_car_t_game*i +_tscart-(shift1*height/2)/(1/scale_gioco)))&&(touchX<=((width/2-(((height*cg)/2)/(1/scale_gioco)))-_car_w/2)+(_car_w+_car_t_game*i +_tscart-(shift1*height/2)/(1/scale_gioco)))){
                                                x=true;
                                                break;
                                            }
                                            _tscart+=(_car_w);
                                        }
                                        else
                                        {
                                            if ((touchX>=((width/2-(((height*cg)/2)/(1/scale_gioco)))-_car_w/2)+(_car_t_game*i +_tscart-(shift1*height/2)/(1/scale_gioco)))&&(touchX<=((width/2-(((height*cg)/2)/(1/scale_gioco)))-_car_w/2)+(_car_t_game+_car_t_game*i +_tscart-(shift1*height/2)/(1/scale_gioco)))){
                                                x=true;
                                                break;
                                            }
                                            _tscart+=(_car_t_game);
                                        }
                                        // The break skips this increment, so k is the flat index
                                        // of the hit card across all groups. If nothing is hit, k
                                        // ends one past the last scanned card, and only the
                                        // non-empty GetCarta check below keeps that index from
                                        // reaching Seleziona.
                                        k++;
                                    }
                                    if (x)
                                    {
                                        break;
                                    }
                                }
                                k+=6000;
                                // Selection needs the index not to exceed ContaCarteGioco(1) and a
                                // non-empty card.
                                if (k-6000<=ContaCarteGioco(1)) {
                                    if (!GetCarta(k).equals("")) {
                                        Seleziona(k);
                                        activity.gamesound.PlayClick1();
                                    }
                                }
                                break;
                            case 7000:
                                x=false;
                                k=0;
                                _tscart=0;
                                for (int i = 0; i < carteGioco2.length; i++) {
                                    for (int h = 0; h < carteGioco2[i].length()/3; h++) {
                                        if (h==carteGioco2[i].length()/3-1)
                                        {
                                            if ((touchX>=((width/2-(((height*cg)/2)/(1/scale_gioco)))-_car_w/2)+(_car_t_game*i +_tscart-(shift1*height/2)/(1/scale_gioco)))&&(touchX<=((width/2-(((height*cg)/2)/(1/scale_gioco)))-_car_w/2)+(_car_w+_car_t_game*i +_tscart-(shift1*height/2)/(1/scale_gioco)))){
                                                x=true;
                                                break;
                                            }
                                            _tscart+=(_car_w);
                                        }
                                        else
                                        {
                                            if ((touchX>=((width/2-(((height*cg)/2)/(1/scale_gioco)))-_car_w/2)+(_car_t_game*i +_tscart-(shift1*height/2)/(1/scale_gioco)))&&(touchX<=((width/2-(((height*cg)/2)/(1/scale_gioco)))-_car_w/2)+(_car_t_game+_car_t_game*i +_tscart-(shift1*height/2)/(1/scale_gioco)))){
                                                x=true;
                                                break;
                                            }
                                            _tscart+=(_car_t_game);
                                        }
                                        k++;
                                    }
                                    if (x)
                                    {
                                        break;
                                    }
                                }
                                k+=7000;
                                if (k-7000<=ContaCarteGioco(2)) {
                                    if (!GetCarta(k).equals("")) {
                                        Seleziona(k);
                                        activity.gamesound.PlayClick1();
                                    }
                                }
                                break;
                            case 8000:
                                x=false;
                                k=0;
                                _tscart=0;
                                for (int i = 0; i < carteGioco3.length; i++) {
                                    for (int h = 0; h < carteGioco3[i].length()/3; h++) {
                                        if (h==carteGioco3[i].length()/3-1)
                                        {
                                            if ((touchX>=((width/2-(((height*cg)/2)/(1/scale_gioco)))-_car_w/2)+(_car_t_game*i +_tscart-(shift1*height/2)/(1/scale_gioco)))&&(touchX<=((width/2-(((height*cg)/2)/(1/scale_gioco)))-_car_w/2)+(_car_w+_car_t_game*i +_tscart-(shift1*height/2)/(1/scale_gioco)))){
                                                x=true;
                                                break;
                                            }
                                            _tscart+=(_car_w);
                                        }
                                        else
                                        {
                                            if ((touchX>=((width/2-(((height*cg)/2)/(1/scale_gioco)))-_car_w/2)+(_car_t_game*i +_tscart-(shift1*height/2)/(1/scale_gioco)))&&(touchX<=((width/2-(((height*cg)/2)/(1/scale_gioco)))-_car_w/2)+(_car_t_game+_car_t_game*i +_tscart-(shift1*height/2)/(1/scale_gioco)))){
                                                x=true;
                                                break;
                                            }
                                            _tscart+=(_car_t_game);
                                        }
                                        k++;
                                    }
                                    if (x)
                                    {
                                        break;
                                    }
                                }
                                k+=8000;
                                if (k-8000<=ContaCarteGioco(3)) {
                                    if (!GetCarta(k).equals("")) {
                                        Seleziona(k);
                                        activity.gamesound.PlayClick1();
                                    }
                                }
                                break;
                            //80 = SPOSTA LE CARTE SELEZIONATE NEL MAZZETTO 80
                            case 80:
                                // Only the first selected card names the target mazzetto with flag
                                // true. Every following card is passed -1 and false.
                                for (int i = 0; i < multiselect.length()/3; i++) {
                                    if (i==0) {
                                        MuoviCartaInMazzetto(multiselect.substring(i*3,(i*3)+3),80,true);
                                    }
                                    else
                                    {
                                        MuoviCartaInMazzetto(multiselect.substring(i*3,(i*3)+3),-1,false);
                                    }
                                }
                                break;
                            //70 = SPOSTA LE CARTE SELEZIONATE NEL MAZZETTO 70
                            case 70:
                                for (int i = 0; i < multiselect.length()/3; i++)
                                {
                                    if (i==0) {

                                        MuoviCartaInMazzetto(multiselect.substring(i*3,(i*3)+3),70,true);
                                    }
                                    else
                                    {
                                        MuoviCartaInMazzetto(multiselect.substring(i*3,(i*3)+3),-1,false);
                                    }
                                }
                                break;
                            //60 = SPOSTA LE CARTE SELEZIONATE NEL MAZZETTO 60
                            case 60:
                                for (int i = 0; i < multiselect.length()/3; i++)
                                {
                                    if (i==0) {

                                        MuoviCartaInMazzetto(multiselect.substring(i*3,(i*3)+3),60,true);
                                    }
                                    else
                                    {
                                        MuoviCartaInMazzetto(multiselect.substring(i*3,(i*3)+3),-1,false);
                                    }
                                }
                                break;
                            //20 = RETRO DELLE CARTE SELEZIONATE GIA' IN TERRA
                            case 20:
                                for (int i = 0; i < multiselect.length()/3; i++)
                                {
                                    if (carte_usr_terra.indexOf(multiselect.substring(i*3,(i*3)+3))>=0)
                                    {
                                        // Each entry is "RET0000" plus a 3-character code, 10
                                        // characters in all like "PSC0000000". Only selected cards
                                        // already in carte_usr_terra are queued, and queuing any
                                        // of them blocks further touches until actioncodes is
                                        // emptied.
                                        actioncodes+="RET0000"+multiselect.substring(i*3,(i*3)+3);
                                    }
                                }
                                //------------------------------------------------------------------------------------------------------------------
                                //FINE GESTIONE AZIONE RITRO CARTA
                                //------------------------------------------------------------------------------------------------------------------
                                break;
                            case 993:
                                //993 = SWITCH SORT USER CARDS
                                ordine++;
                                // ordine cycles 0, 1, 2, 0. It is saved before the hand is
                                // re-sorted.
                                if (ordine>2) {
                                    ordine = 0;
                                }
                                activity.gamesave.GameSetORDINENEW(ordine);
                                carteUSR=OrdinaCarte(carteUSR, ordine);
                                activity.gamesound.PlayClick1();
                                break;
                            //992 = DESELEZIONA
                            case 992:
                                Deseleziona();
                                // Deselecting also empties carte_cpu_terra.
                                carte_cpu_terra="";
                                activity.gamesound.PlayClick1();
                                break;
                            //996 = END TURN and CPU play
                            case 996:
                                if (GiocoValido()) {
                                    activity.gamesound.PlayClick1();
                                    PlayCPU();
                                }else
                                {
                                    activity.gamesound.PlayQuestion();
                                    // An invalid play is not passed to the CPU. Instead the next
                                    // touch answers question 2, and yes continues the game and
                                    // queues "PSC0000000".
                                    question=2;
                                }
                                break;
                            //995 = CONTINUE A GAME
                            case 995:
                                ContinueGame(false, false);
                                activity.gamesound.PlayClick1();
                                break;
                        }
                    }
                    //game_over viene riletto: le azioni precedenti possono averlo cambiato
                    switch (_y)
                    {
                        default:
                            // A touch with an ID not listed here starts a new game only when the
                            // game is over. If every score is still below game_mode,
                            // NewGame(false, false) is used; once any score reaches game_mode,
                            // NewGame(true, true) is used.
                            if (game_over)
                            {
                                activity.gamesound.PlayClick1();
                                if ((PtsModeUSR<game_mode)&&(PtsModeCPU1<game_mode)&&(PtsModeCPU2<game_mode)&&(PtsModeCPU3<game_mode))
                                {
                                    NewGame(false, false);
                                }
                                else{
                                    NewGame(true, true);
                                }
                            }
                            break;
                        //998 = NUOVA PARTITA
                        case 998:
                            // During play, a new game needs confirmation through question 1; after
                            // game over it starts at once with the same score rule as the default
                            // case.
                            if (game_over) {
                                activity.gamesound.PlayClick1();
                                if ((PtsModeUSR<game_mode)&&(PtsModeCPU1<game_mode)&&(PtsModeCPU2<game_mode)&&(PtsModeCPU3<game_mode))
                                {
                                    NewGame(false, false);
                                }
                                else{
                                    NewGame(true, true);
                                }
                            }else
                            {
                                activity.gamesound.PlayQuestion();
                                question=1;
                            }
                            break;
                        //999 = MUTE ON/OFF
                        case 999:
                            audio=!audio;
                            activity.gamesound.play_sounds=audio;
                            activity.gamesave.OptionSetAUDIO(audio);
                            activity.gamesound.PlayClick1();
                            break;
                        //994 = RESET POSITION
                        case 994:
                            // SetTouchCoordsVar is called again after the shifts are zeroed, so
                            // later hit-tests use the reset position.
                            shift1=0;
                            shift2=0;
                            SetTouchCoordsVar();
                            activity.gamesound.PlayClick1();
                            break;
                        //997 = BACK TO MENU
                        case 997:
                            activity.BackToMenu();
                            activity.gamesound.PlayClick1();
                            break;
                    }
                }
                // Every path that reads the touch ends with both coordinates at -1, which marks
                // the touch as consumed.
                touchX=-1;
                touchY=-1;
            }
        }
    }
    }
