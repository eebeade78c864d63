package com.ralvero;
import android.opengl.GLSurfaceView;

public class GameRenderer implements GLSurfaceView.Renderer {

    GameActivity activity;

    utility myutility;


    int width;
    int height;


    int ncarte;


    // Variabili globali
    String actioncodes;
    int players;
    int game_mode;
    int ordine;
    int start_player;
    int last_starter;
    int anim_frames;
    int opt_anim_frames;
    int count_multi_ads = 0;

    int turno_play;
    int turni_cpu_a_vuoto;
    boolean game_over;
    boolean audio_win_lose;
    int cardends_count;
    boolean continue_end;
    int PtsModeUSR;
    int PtsModeCPU1;
    int PtsModeCPU2;
    int PtsModeCPU3;

    int game_time;

    float shift1, shift2;

    int tot_carte;

    String carta_pescata;
    String carte_usr_terra;
    String carte_cpu_terra;
    String carte_cpu_terra_current;
    String multiselect;

    String[] carteMazzo;
    String[] carteCPU1;
    String[] carteCPU2;
    String[] carteCPU3;
    String[] carteGioco1;
    String[] carteGioco2;
    String[] carteGioco3;
    String[] carteUSR;


    float cs;
    float scale_carta;
    float scale_gioco;
    float scale_btt;

    int _car_w;
    int _car_h;
    int _car_t_base;
    int _car_t_game;

    int car_w;
    int car_h;
    int car_t_user;
    int car_t_cpu;

    int ico_s;

    // rows: x, y, width, height, touch code; columns: touchable elements
    int[][] coord_touch;


    private void SetTouchCoordsVar() {

        // user interface elements
        coord_touch[0][9] = ico_s + car_t_cpu/2 - (int)(shift2*height/2f/(1f/scale_carta));
        // The hand area covers only the bottom half-card of the screen.
        coord_touch[1][9] = height - car_h/2;
        if (carteUSR.length == 0) coord_touch[2][9] = 0;
        else {
            coord_touch[2][9] = car_w;
            // The user's hand overlaps cards by car_t_user, so 5 cards span car_w + 4*car_t_user.
            // An empty hand gets width 0.
            if (carteUSR.length > 1) coord_touch[2][9] += car_t_user*(carteUSR.length-1);
        }
        coord_touch[3][9] = car_h/2;
        coord_touch[4][9] = 200;

        // shift*height/2/(1/scale) equals shift*height*scale/2, so the scroll offset scales with
        // the table cards.
        coord_touch[0][10] = _car_t_base - (int)(shift1*height/2f/(1f/scale_gioco));
        coord_touch[1][10] = height/2 - _car_h/2 - _car_h - 2*2;
        coord_touch[2][10] = 0;
        if (carteGioco1.length > 0) {
            for (int i = 0; i < carteGioco1.length; i++) {
                // Each row entry is a group of 3-character card codes. Its first card is full
                // width and each further card adds _car_t_game, with one more _car_t_game gap
                // between groups. For example, groups of 2 and 1 cards give (w+t) + (w) + 1*t = 2w
                // + 2t.
                coord_touch[2][10] += (carteGioco1[i].length()/3-1)*_car_t_game;
                coord_touch[2][10] += _car_w;
            }
            coord_touch[2][10] += (carteGioco1.length-1)*_car_t_game;
        }
        coord_touch[3][10] = _car_h;
        coord_touch[4][10] = 6000;

        coord_touch[0][11] = _car_t_base - (int)(shift1*height/2f/(1f/scale_gioco));
        coord_touch[1][11] = height/2 - _car_h/2;
        coord_touch[2][11] = 0;
        if (carteGioco2.length > 0) {
            for (int i = 0; i < carteGioco2.length; i++) {
                coord_touch[2][11] += (carteGioco2[i].length()/3-1)*_car_t_game;
                coord_touch[2][11] += _car_w;
            }
            coord_touch[2][11] += (carteGioco2.length-1)*_car_t_game;
        }
        coord_touch[3][11] = _car_h;
        coord_touch[4][11] = 7000;

        coord_touch[0][12] = _car_t_base - (int)(shift1*height/2f/(1f/scale_gioco));
        coord_touch[1][12] = height/2 + _car_h/2 + 2*2;
        coord_touch[2][12] = 0;
        if (carteGioco3.length > 0) {
            for (int i = 0; i < carteGioco3.length; i++) {
                coord_touch[2][12] += (carteGioco3[i].length()/3-1)*_car_t_game;
                coord_touch[2][12] += _car_w;
            }
            coord_touch[2][12] += (carteGioco3.length-1)*_car_t_game;
        }
        coord_touch[3][12] = _car_h;
        coord_touch[4][12] = 8000;

        coord_touch[0][13] = width/2 - (int)(cs*height/2f/(1f/scale_btt)) + _car_t_game*ContaCarteGioco(1) + _car_w*carteGioco1.length - (int)(shift1*height/2f/(1f/scale_gioco)) - _car_t_base*3/2;
        coord_touch[1][13] = height/2 - _car_h - 2*2 - _car_t_base*3/2;
        coord_touch[2][13] = 0;
        // Buttons 13 to 15 keep width 0 while nothing is selected; only their height is always
        // set.
        if (multiselect.length() > 0) {
            coord_touch[2][13] = _car_t_base*3;
        }
        coord_touch[3][13] = _car_t_base*3;
        coord_touch[4][13] = 60;

        coord_touch[0][14] = width/2 - (int)(cs*height/2f/(1f/scale_btt)) + _car_t_game*ContaCarteGioco(2) + _car_w*carteGioco2.length - (int)(shift1*height/2f/(1f/scale_gioco)) - _car_t_base*3/2;
        coord_touch[1][14] = height/2 - _car_t_base*3/2;
        coord_touch[2][14] = 0;
        if (multiselect.length() > 0) {
            coord_touch[2][14] = _car_t_base*3;
        }
        coord_touch[3][14] = _car_t_base*3;
        coord_touch[4][14] = 70;

        coord_touch[0][15] = width/2 - (int)(cs*height/2f/(1f/scale_btt)) + _car_t_game*ContaCarteGioco(3) + _car_w*carteGioco3.length - (int)(shift1*height/2f/(1f/scale_gioco)) - _car_t_base*3/2;
        coord_touch[1][15] = height/2 + _car_h + 2*2 - _car_t_base*3/2;
        coord_touch[2][15] = 0;
        if (multiselect.length() > 0) {
            coord_touch[2][15] = _car_t_base*3;
        }
        coord_touch[3][15] = _car_t_base*3;
        coord_touch[4][15] = 80;

        // The selection button sits one car_t_user to the right of the user's hand, so it moves as
        // the hand grows.
        coord_touch[0][16] = coord_touch[0][9] + coord_touch[2][9] + car_t_user;
        coord_touch[1][16] = height - car_h/2 + (car_h/2 - _car_t_base*3)/2;
        coord_touch[2][16] = 0;
        for(int i=0;i<multiselect.length()/3;i++) {
            // Element 16 gets a width only if at least one selected 3-character code is among
            // carte_usr_terra. Otherwise its width stays 0.
            if (carte_usr_terra.contains(multiselect.substring(i*3,i*3+3))) coord_touch[2][16] = _car_t_base*3;
        }
        coord_touch[3][16] = _car_t_base*3;
        coord_touch[4][16] = 20;

    }

    private void NewGame(boolean reset_punti, boolean reset_tempo) {

        count_multi_ads = 0;

        ResetGame(true, reset_punti, reset_tempo);

        activity.gamesave.GameClear();
        // players: 11 = two, 12 = three, 13 = four players
        if (players == 11) tot_carte = ncarte * 2;
        else {
            if (players == 12) tot_carte = ncarte * 3;
            else tot_carte = ncarte * 4;
        }
        // choose who starts from the setting and the previous starter
        // turno_play: 1 = CPU1, 2 = user, 3 = CPU2, 4 = CPU3
        last_starter = activity.gamesave.GameGetLASTSTARTER();
        if (start_player == 0) turno_play = 2;
        else {
            // start_player 1 rotates only among CPU seats: always 1 with two players, 1 and 3 with
            // three, 1, 3, 4 with four.
            if (start_player == 1) {
                turno_play = 1;
                if (players == 12) {
                    if (last_starter == 1) turno_play = 3;
                } else {
                    if (players == 13) {
                        if (last_starter == 1) turno_play = 3;
                        else {
                            if (last_starter == 3) turno_play = 4;
                        }
                    }
                }
            } else {
                // In this branch the starter rotates through all seats in the order 1, 3, 4, 2,
                // skipping seats that do not exist. With two players it alternates 2 and 1. With
                // three it goes 1, 3, 2.
                if (players == 11) {
                    if (last_starter == 2) turno_play = 1;
                    else turno_play = 2;
                } else {
                    if (players == 12) {
                        if (last_starter == 1) turno_play = 3;
                        else if (last_starter == 2) {turno_play = 1;}
                        else {turno_play = 2;}
                    } else {
                        if (last_starter == 1) turno_play = 3;
                        else {
                            if (last_starter == 3) turno_play = 4;
                            else {
                                if (last_starter == 2) turno_play = 1;
                                else turno_play = 2;
                            }
                        }
                    }
                }
            }
        }
        // The chosen starter is stored so the next NewGame can rotate from it.
        activity.gamesave.GameSetLASTSTARTER(turno_play);

        carteMazzo = GetMazzo();

        actioncodes = "CRD0000000";

    }

    private void ContinueGame(boolean reset_salva_partita, boolean reset_shift) {

        activity.gamesave.GameSetRESUME(false);
        // reset_salva_partita is passed as the time-reset flag. game_time is then reloaded from
        // the save below only in that same case.
        ResetGame(reset_shift, false, reset_salva_partita);
        ResumeGame();
        anim_frames = opt_anim_frames;
        carteUSR = OrdinaCarte(carteUSR, ordine);

        // Empty hands and deck after resume mean there is no game to continue, so a fresh game
        // starts with points and time reset.
        if (players == 11 && carteCPU1.length == 0 && carteMazzo.length == 0 && carteUSR.length == 0) NewGame(true, true);
        else {
            if (players == 12 && carteCPU1.length == 0 && carteCPU2.length == 0 && carteMazzo.length == 0 && carteUSR.length == 0) NewGame(true, true);
            else {
                if (players == 13 && carteCPU1.length == 0 && carteCPU2.length == 0 && carteCPU3.length == 0 && carteMazzo.length == 0 && carteUSR.length == 0) {
                    NewGame(true, true);
                }
                else {
                    CheckGameOver(false);
                    if (reset_salva_partita) game_time = activity.gamesave.GameGetGAMETIME();

                    if (players == 11) tot_carte = ncarte * 2;
                    else {
                        if (players == 12) tot_carte = ncarte * 3;
                        else tot_carte = ncarte * 4;
                    }

                    // Touch areas are computed only when resuming on the user's turn.
                    if (turno_play == 2) {
                        SetTouchCoordsVar();
                    }

                }
            }
        }
    }

    private void ResetGame(boolean ResetShift, boolean ResetPoints, boolean ResetTime) {

        // Empty arrays rather than null let the many .length checks run before any cards are
        // dealt.
        carteCPU1 = new String[0];
        carteCPU2 = new String[0];
        carteCPU3 = new String[0];
        carteMazzo = new String[0];
        carteGioco1 = new String[0];
        carteGioco2 = new String[0];
        carteGioco3 = new String[0];
        carteUSR = new String[0];
        carta_pescata = "";
        carte_usr_terra = "";
        carte_cpu_terra = "";
        carte_cpu_terra_current = "";
        turno_play = 2;
        turni_cpu_a_vuoto = 0;
        game_over = false;
        audio_win_lose = false;
        if (ResetTime) game_time = 0;
        cardends_count = 0;
        if (ResetPoints) {
            PtsModeCPU1 = 0;
            PtsModeCPU2 = 0;
            PtsModeCPU3 = 0;
            PtsModeUSR = 0;
        }
        if (ResetShift) {
            shift1 = 0f;
            shift2 = 0f;
        }

        Deseleziona();

    }

    private void ResumeGame() {

        // Slot numbers must match SaveGame: 1 CPU1, 7 CPU2, 8 CPU3, 2 deck, 3 user, 4 to 6 table
        // rows.
        carteCPU1 = activity.gamesave.GameResumeT1(1);
        carteCPU2 = activity.gamesave.GameResumeT1(7);
        carteCPU3 = activity.gamesave.GameResumeT1(8);
        carteMazzo = activity.gamesave.GameResumeT1(2);
        carteGioco1 = activity.gamesave.GameResumeT1(4);
        carteGioco2 = activity.gamesave.GameResumeT1(5);
        carteGioco3 = activity.gamesave.GameResumeT1(6);
        carteUSR = activity.gamesave.GameResumeT1(3);

        // Point slots must match SaveGame: 1 CPU1, 2 user, 3 CPU2, 4 CPU3.
        PtsModeCPU1 = activity.gamesave.GameResumeT2(1);
        PtsModeCPU2 = activity.gamesave.GameResumeT2(3);
        PtsModeCPU3 = activity.gamesave.GameResumeT2(4);
        PtsModeUSR = activity.gamesave.GameResumeT2(2);

    }

    private void SaveGame() {
        // Changing a slot number here requires the same change in ResumeGame.
        activity.gamesave.GameSave(carteCPU1, 1);
        activity.gamesave.GameSave(carteCPU2, 7);
        activity.gamesave.GameSave(carteCPU3, 8);
        activity.gamesave.GameSave(carteMazzo, 2);
        activity.gamesave.GameSave(carteGioco1, 4);
        activity.gamesave.GameSave(carteGioco2, 5);
        activity.gamesave.GameSave(carteGioco3, 6);
        activity.gamesave.GameSave(carteUSR, 3);
        activity.gamesave.GameSave(PtsModeCPU1, 1);
        activity.gamesave.GameSave(PtsModeCPU2, 3);
        activity.gamesave.GameSave(PtsModeCPU3, 4);
        activity.gamesave.GameSave(PtsModeUSR, 2);
    }

    private boolean CheckGameOver(boolean ContaPunti) {
        // Returning early keeps an ended game from counting statistics or points a second time.
        if (game_over) return game_over;
        // In points mode with continue_end, a user who empties the hand on their own turn passes
        // the turn instead of ending the game.
        if ((game_mode > 0) && continue_end && (GiocoValido()) && (ContaCarteGioco()>0) && (turno_play == 2) && (carteUSR.length == 0)) {

            SwitchTurno();

        } else {
            // Without continue_end, the game ends as soon as any hand is empty. With it, the game
            // ends only when the user is out or every CPU is out.
            if ((game_mode == 0) &&
                    (GiocoValido()) &&
                    (ContaCarteGioco()>0) &&
                    (((players == 11) && ((carteCPU1.length == 0) || (carteUSR.length == 0))) ||
                    ((players == 12) && !continue_end && ((carteCPU1.length == 0) || (carteCPU2.length == 0) || (carteUSR.length == 0))) ||
                    ((players == 12) && continue_end && (carteUSR.length == 0)) ||
                    ((players == 12) && continue_end && (carteCPU1.length == 0) && (carteCPU2.length == 0)) ||
                    ((players == 13) && !continue_end && ((carteCPU1.length == 0) || (carteCPU2.length == 0) || (carteCPU3.length == 0) || (carteUSR.length == 0))) ||
                    ((players == 13) && continue_end && (carteUSR.length == 0)) ||
                    ((players == 13) && continue_end && (carteCPU1.length == 0) && (carteCPU2.length == 0) && (carteCPU3.length == 0))) ) {

                game_over = true;

                activity.gamesave.GameClear();
                // инкремент статистики
                if (((players == 11) && (carteUSR.length < carteCPU1.length)) ||
                    ((players == 12) && (carteUSR.length < carteCPU1.length) && (carteUSR.length < carteCPU2.length)) ||
                    ((players == 13) && (carteUSR.length < carteCPU1.length) && (carteUSR.length < carteCPU2.length) && (carteUSR.length < carteCPU3.length)))
                {
                    // Reached only when the user holds strictly fewer cards than every CPU. A tie
                    // counts as a loss.
                    activity.gamesave.StatisticIncrWINs();
                    // A stored best of 0 is treated as no record yet, so the first win always sets
                    // it.
                    if (activity.gamesave.StatisticGetBEST() == 0) activity.gamesave.StatisticSetBEST(game_time);
                    else {
                        if (game_time < activity.gamesave.StatisticGetBEST()) activity.gamesave.StatisticSetBEST(game_time);
                    }
                }
                else activity.gamesave.StatisticIncrLOSEs();
                activity.gamesave.StatisticIncrPLAYED();
                activity.gamesave.StatisticIncrTOTALTIME(game_time);
                myutility.showReviewDialog(activity, activity.gamesave.StatisticGetPLAYED());

            } else {
                // Here, with continue_end, the game ends only when exactly one player still holds
                // cards.
                if ((game_mode>0) &&
                    (GiocoValido()) &&
                    (ContaCarteGioco()>0) &&
                    (((players == 11) && ((carteCPU1.length == 0) || (carteUSR.length == 0))) ||
                    ((players == 12) && !continue_end && ((carteCPU1.length == 0) || (carteCPU2.length == 0) || (carteUSR.length == 0))) ||
                    ((players == 12) && continue_end && (carteUSR.length > 0) && ((carteCPU1.length + carteCPU2.length) == 0)) ||
                    ((players == 12) && continue_end && (carteCPU1.length > 0) && ((carteUSR.length + carteCPU2.length) == 0)) ||
                    ((players == 12) && continue_end && (carteCPU2.length > 0) && ((carteCPU1.length + carteUSR.length) == 0)) ||
                    ((players == 13) && !continue_end && ((carteCPU1.length == 0) || (carteCPU2.length == 0) || (carteCPU3.length == 0) || (carteUSR.length == 0))) ||
                    ((players == 13) && continue_end && (carteUSR.length > 0) && ((carteCPU1.length + carteCPU2.length + carteCPU3.length) == 0)) ||
                    ((players == 13) && continue_end && (carteCPU1.length > 0) && ((carteUSR.length + carteCPU2.length + carteCPU3.length) == 0)) ||
                    ((players == 13) && continue_end && (carteCPU2.length > 0) && ((carteCPU1.length + carteUSR.length + carteCPU3.length) == 0)) ||
                    ((players == 13) && continue_end && (carteCPU3.length > 0) && ((carteCPU1.length + carteCPU2.length + carteUSR.length) == 0))) ) {

                game_over = true;

                // Points go to the player whose turn it is, by turno_play: 1 CPU1, 2 user, 3 CPU2,
                // 4 CPU3.
                if (ContaPunti) {
                    if (turno_play == 1) PtsModeCPU1 += ContaPunti(0);
                    else {
                        if (turno_play == 2) PtsModeUSR += ContaPunti(0);
                        else {
                            if (turno_play == 3) PtsModeCPU2 += ContaPunti(0);
                            else {
                                if (turno_play == 4) PtsModeCPU3 += ContaPunti(0);
                            }
                        }
                    }
                }
                AggiornaStatsAPunti();

                }
            }

        }

        return game_over;

    }

}
