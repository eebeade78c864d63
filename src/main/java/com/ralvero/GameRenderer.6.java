package com.ralvero;

import android.opengl.GLSurfaceView;
import javax.microedition.khronos.opengles.GL10;

public class GameRenderer implements GLSurfaceView.Renderer {

    utility myutility;

    GameActivity activity;

    objCarta objcarta;

    // Cache di dimensioni display
    int width;
    int height;
    // Dimensioni grafiche carte
    int car_w;
    int car_t_user;
    int car_t_cpu;
    int _car_t_game;
    int _car_w;
    int _car_t_base;

    int players;
    int ordine;
    int turno_play;

    // Traslazione corrente della carta animata
    float t_x, t_y;

    float scale_carta;
    float scale_gioco;
    float scale_anim;

    float shift2;
    float c1usr, c1cpu, c2cpu, c3cpu;

    boolean doanim;
    int anim_frame;
    int anim_frames;
    String anim_carta;
    boolean anim_val;
    // Animazione da
    int anim_da;
    // Animazione a
    int anim_a;
    boolean anim_a_inizio;
    int id_nuovo_mazzetto;
    int id_dividi_mazzetto;

    // Punto di partenza di una carta presa da un mazzetto
    int xc_start;
    int yc_start;

    String carta_pescata;
    String carte_cpu_terra;
    String carte_cpu_terra_current;
    String carte_usr_terra;

    String[] carteGioco1;
    String[] carteGioco2;
    String[] carteGioco3;

    String[] carteUSR;
    String[] carteCPU1;
    String[] carteCPU2;
    String[] carteCPU3;

    int ico_s;

    String actioncodes;
    String currentcode;


    /**
     * Draws one frame of the current card animation and advances anim_frame. On the last frame it
     * clears doanim, commits the card to its destination and drops the finished action code.
     * anim_da is the source and anim_a the destination. 500 is the deck; 100-199 and 300-499 are
     * the CPU; 200-299 is the selection area, with the offset being the card index; 20 is the user
     * hand. 60/70/80 are a new pile in carteGioco1/2/3, and 600-899 an existing pile whose index
     * is anim_a minus 600, 700 or 800.
     */
    private void DrawAnim(GL10 gl) {
        // anim_frame is 0 only on the first call, because it is incremented right after, so the
        // sound plays once per animation.
        if (anim_frame == 0) {
            activity.gamesound.PlayCard();
        }

        anim_frame++;

        // Carta pescata dal mazzo e data a un giocatore
        if (anim_da == 500) {
            gl.glPushMatrix();
            gl.glScalef(scale_carta, scale_carta, 0);

            // 100, 300 and 400 are CPU hands 1, 2 and 3. Any other destination from the deck goes
            // to the user hand, with the card moving upward for the CPU and downward for the user.
            if (anim_a == 100 || anim_a == 300 || anim_a == 400) {
                if (anim_a == 100) {
                    // When players is 11, the target x also moves by one car_t_cpu per card
                    // already in carteCPU1. The other CPU hands use a fixed column.
                    if (players == 11) {
                        t_x = ((width / 2 - GetCartaXc(anim_da)) - (width / 2 - GetCartaXc(anim_da) - (c1cpu * height / 2) /
                                (1 / scale_carta) + car_t_cpu * carteCPU1.length) * (anim_frame - 1) / (anim_frames - 1)) * 2 * (1 / scale_carta) / height;
                    } else {
                        t_x = ((width / 2 - GetCartaXc(anim_da)) - (width / 2 - GetCartaXc(anim_da) - (c1cpu * height / 2) / (1 / scale_carta)) * (anim_frame - 1) / (anim_frames - 1)) * 2 * (1 / scale_carta) / height;
                    }
                } else if (anim_a == 300) {
                    t_x = ((width / 2 - GetCartaXc(anim_da)) - (width / 2 - GetCartaXc(anim_da) - (c2cpu * height / 2) / (1 / scale_carta)) * (anim_frame - 1) / (anim_frames - 1)) * 2 * (1 / scale_carta) / height;
                } else {
                    t_x = ((width / 2 - GetCartaXc(anim_da)) - (width / 2 - GetCartaXc(anim_da) - (c3cpu * height / 2) / (1 / scale_carta)) * (anim_frame - 1) / (anim_frames - 1)) * 2 * (1 / scale_carta) / height;
                }
                // Each progress term (anim_frame - 1) / (anim_frames - 1) runs from 0 on the first
                // drawn frame to 1 on the last, so anim_frames must be at least 2. Here every
                // operand is int, so the offset is truncated. With height 800, frame 2 of 4 gives
                // 400 * 1 / 3 = 133 px.
                t_y = (height / 2 * (1) * (anim_frame - 1) / (anim_frames - 1)) * 2 * (1 / scale_carta) / height;
            } else {
                // The target x is past the last user card (carteUSR.length * car_t_user),
                // corrected by shift2.
                t_x = ((width / 2 - GetCartaXc(anim_da)) - (width / 2 - GetCartaXc(anim_da) - (c1usr * height / 2) /
                        (1 / scale_carta) + carteUSR.length * car_t_user - (shift2 * height / 2) / (1 / scale_carta)) * (anim_frame - 1) / (anim_frames - 1)) * 2 * (1 / scale_carta) / height;
                t_y = (height / 2 * (-1) * (anim_frame - 1) / (anim_frames - 1)) * 2 * (1 / scale_carta) / height;
            }

            // Pixel offsets become GL units by * 2 / height. They are also divided by the current
            // scale because the translation comes after glScalef. Offset 200 px, height 800 and
            // scale 0.5 give 200 * 2 / 800 / 0.5 = 1.0, which the scale turns back into 0.5 units,
            // i.e. 200 px.
            gl.glTranslatef(t_x, t_y, 0);
            objcarta.draw(gl, anim_carta, anim_val);
            gl.glPopMatrix();

            if (anim_frame >= anim_frames) {
                doanim = false;

                // The hand arrays grow only after the last frame. So the length-based target x
                // above still counts only the cards held before this one, and the new card lands
                // just past them.
                if (anim_a == 100) {
                    carteCPU1 = myutility.AddBottom(carteCPU1, anim_carta);
                    // CPU hands are always sorted with mode 1; the user hand uses ordine.
                    carteCPU1 = OrdinaCarte(carteCPU1, 1);
                } else if (anim_a == 300) {
                    carteCPU2 = myutility.AddBottom(carteCPU2, anim_carta);
                    carteCPU2 = OrdinaCarte(carteCPU2, 1);
                } else if (anim_a == 400) {
                    carteCPU3 = myutility.AddBottom(carteCPU3, anim_carta);
                    carteCPU3 = OrdinaCarte(carteCPU3, 1);
                } else {
                    carteUSR = myutility.AddBottom(carteUSR, anim_carta);
                    carteUSR = OrdinaCarte(carteUSR, ordine);
                }

                // Only the plain draw code passes the turn. When turno_play is 2, the drawn card
                // is also remembered in carta_pescata.
                if (actioncodes.equals("PSC0000000")) {
                    if (turno_play == 2) {
                        carta_pescata = anim_carta;
                    }

                    SwitchTurno();
                }
            }
        } else if (anim_a == 20) {
            // Carta riportata dal tavolo nella mano dell'utente
            scale_anim = scale_gioco + (scale_carta - scale_gioco) * (anim_frame - 1) / (anim_frames - 1);

            gl.glPushMatrix();
            gl.glScalef(scale_anim, scale_anim, 0);

            t_x = (((width / 2 - xc_start) + (width / 2 - GetCartaXc(200) - carteUSR.length * car_t_user - (width / 2 - xc_start)) *
                    (anim_frame - 1) / (anim_frames - 1)) * 2) * (1 / scale_anim) / height;
            // Offsets are measured from the screen centre as height / 2 - y. The end pixel y is
            // height, the bottom edge. Meanwhile scale_anim grows from scale_gioco to scale_carta.
            t_y = ((height / 2 - yc_start) + ((height / 2 - height - (height / 2 - yc_start)) * (anim_frame - 1) / (anim_frames - 1))) * 2 * (1 / scale_anim) / height;

            gl.glTranslatef(t_x, t_y, 0);
            objcarta.draw(gl, anim_carta, anim_val);
            gl.glPopMatrix();

            if (anim_frame >= anim_frames) {
                doanim = false;
                // The card leaves carte_usr_terra before it rejoins carteUSR, so it is counted in
                // only one of them.
                carte_usr_terra = myutility.RemoveString(carte_usr_terra, anim_carta);
                carteUSR = myutility.AddBottom(carteUSR, anim_carta);
                carteUSR = OrdinaCarte(carteUSR, ordine);

                currentcode = "";
                // actioncodes is consumed ten characters per action. It must still hold the
                // current code here, or substring(10) throws StringIndexOutOfBoundsException.
                actioncodes = actioncodes.substring(10);

                // Touch areas are rebuilt only after the hand and queue are updated, so they match
                // the new layout.
                SetTouchCoordsVar();
            }
        } else if (anim_a >= 600 && anim_a <= 899) {
            // CARTA -> MAZZETTO ESISTENTE 1 - 2 - 3
            if ((anim_da >= 100 && anim_da <= 199) || (anim_da >= 300 && anim_da <= 499)) {
                // PROVENIENTE DALLA CPU
                scale_anim = scale_carta - (scale_carta - scale_gioco) * (anim_frame - 1) / (anim_frames - 1);

                gl.glPushMatrix();
                gl.glScalef(scale_anim, scale_anim, 0);

                // For the CPU source x, players 11 shifts by (anim_da - 100) card steps. Otherwise
                // turno_play 1, 3 or 4 picks a fixed column, each further one adding ico_s +
                // car_t_cpu / 2 + car_w. With any other turno_play, t_x keeps its previous value.
                if (players == 11) {
                    if (anim_a_inizio) {
                        // TERMINE a sinistra
                        t_x = ((width / 2 - (ico_s + car_t_cpu / 2 + car_w / 2 + (anim_da - 100) * car_t_cpu)) +
                                ((ico_s + car_t_cpu / 2 + car_w / 2 + (anim_da - 100) * car_t_cpu) -
                                        GetMazzettoX(anim_a) - _car_w / 2 - 0) *
                                        (anim_frame - 1) / (anim_frames - 1)) * 2 * (1 / scale_anim) / height;
                    } else {
                        // TERMINE ad incolonnamento
                        t_x = ((width / 2 - (ico_s + car_t_cpu / 2 + car_w / 2 + (anim_da - 100) * car_t_cpu)) +
                                ((ico_s + car_t_cpu / 2 + car_w / 2 + (anim_da - 100) * car_t_cpu) - GetMazzettoXc(anim_a) - _car_t_game) *
                                        (anim_frame - 1) / (anim_frames - 1)) * 2 * (1 / scale_anim) / height;
                    }
                } else {
                    if (turno_play == 1) {
                        if (anim_a_inizio) {
                            // TERMINE a sinistra
                            t_x = ((width / 2 - (ico_s + car_t_cpu / 2 + car_w / 2)) +
                                    ((ico_s + car_t_cpu / 2 + car_w / 2) -
                                            GetMazzettoX(anim_a) - _car_w / 2 - 0) *
                                            (anim_frame - 1) / (anim_frames - 1)) * 2 * (1 / scale_anim) / height;
                        } else {
                            // TERMINE ad incolonnamento
                            t_x = ((width / 2 - (ico_s + car_t_cpu / 2 + car_w / 2)) +
                                    ((ico_s + car_t_cpu / 2 + car_w / 2) - GetMazzettoXc(anim_a) - _car_t_game) *
                                            (anim_frame - 1) / (anim_frames - 1)) * 2 * (1 / scale_anim) / height;
                        }
                    } else if (turno_play == 3) {
                        if (anim_a_inizio) {
                            // TERMINE a sinistra
                            t_x = ((width / 2 - (ico_s + car_t_cpu / 2 + car_w / 2 + ico_s + car_t_cpu / 2 + car_w)) +
                                    ((car_t_cpu / 2 + ico_s + car_w / 2 + ico_s + car_t_cpu / 2 + car_w) -
                                            GetMazzettoX(anim_a) - _car_w / 2 - 0) *
                                            (anim_frame - 1) / (anim_frames - 1)) * 2 * (1 / scale_anim) / height;
                        } else {
                            // TERMINE ad incolonnamento
                            t_x = ((width / 2 - (ico_s + car_t_cpu / 2 + car_w / 2 + ico_s + car_t_cpu / 2 + car_w)) +
                                    ((car_t_cpu / 2 + ico_s + car_w / 2 + ico_s + car_t_cpu / 2 + car_w) - GetMazzettoXc(anim_a) - _car_t_game) *
                                            (anim_frame - 1) / (anim_frames - 1)) * 2 * (1 / scale_anim) / height;
                        }
                    } else if (turno_play == 4) {
                        if (anim_a_inizio) {
                            // TERMINE a sinistra
                            t_x = ((width / 2 - (ico_s + car_t_cpu / 2 + car_w / 2 + ico_s + car_t_cpu / 2 + car_w + ico_s + car_t_cpu / 2 + car_w)) +
                                    ((car_t_cpu / 2 + ico_s + car_w / 2 + ico_s + car_t_cpu / 2 + car_w + ico_s + car_t_cpu / 2 + car_w) -
                                            GetMazzettoX(anim_a) - _car_w / 2 - 0) *
                                            (anim_frame - 1) / (anim_frames - 1)) * 2 * (1 / scale_anim) / height;
                        } else {
                            // TERMINE ad incolonnamento
                            t_x = ((width / 2 - (ico_s + car_t_cpu / 2 + car_w / 2 + ico_s + car_t_cpu / 2 + car_w + ico_s + car_t_cpu / 2 + car_w)) +
                                    ((car_t_cpu / 2 + ico_s + car_w / 2 + ico_s + car_t_cpu / 2 + car_w + ico_s + car_t_cpu / 2 + car_w) - GetMazzettoXc(anim_a) - _car_t_game) *
                                            (anim_frame - 1) / (anim_frames - 1)) * 2 * (1 / scale_anim) / height;
                        }
                    }
                }

                // CPU cards start at pixel y 0, the top edge, and shrink from scale_carta to
                // scale_gioco.
                t_y = ((height / 2 - (0) + ((0) - GetMazzettoYc(anim_a)) * (anim_frame - 1) / (anim_frames - 1))) * 2 * (1 / scale_anim) / height;

                gl.glTranslatef(t_x, t_y, 0);
                objcarta.draw(gl, anim_carta, anim_val);
                gl.glPopMatrix();
            } else if ((anim_da >= 200 && anim_da <= 299)) {
                // PROVENIENTE DA AREA SELEZIONE
                // TERMINE IN MAZZETTO
                scale_anim = scale_carta - (scale_carta - scale_gioco) * (anim_frame - 1) / (anim_frames - 1);

                gl.glPushMatrix();
                gl.glScalef(scale_anim, scale_anim, 0);

                if (anim_a_inizio) {
                    t_x = ((width / 2 - (GetCartaX(200) + car_w / 2 + (anim_da - 200) * car_t_user)) +
                            ((GetCartaX(200) + car_w / 2 + (anim_da - 200) * car_t_user) -
                                    GetMazzettoX(anim_a) - _car_w / 2 - 0) *
                                    (anim_frame - 1) / (anim_frames - 1)) * 2 * (1 / scale_anim) / height;
                } else {
                    t_x = ((width / 2 - (GetCartaX(200) + car_w / 2 + (anim_da - 200) * car_t_user)) +
                            ((GetCartaX(200) + car_w / 2 + (anim_da - 200) * car_t_user) - GetMazzettoXc(anim_a) - _car_t_game) *
                                    (anim_frame - 1) / (anim_frames - 1)) * 2 * (1 / scale_anim) / height;
                }

                // A card from the selection area starts at the row height GetCartaYc(200).
                t_y = ((height / 2 - (GetCartaYc(200)) + ((GetCartaYc(200)) - GetMazzettoYc(anim_a)) * (anim_frame - 1) / (anim_frames - 1))) * 2 * (1 / scale_anim) / height;

                gl.glTranslatef(t_x, t_y, 0);
                objcarta.draw(gl, anim_carta, anim_val);
                gl.glPopMatrix();
            } else {
                // PROVENIENTE DA MAZZETTO
                // TERMINE IN MAZZETTO
                gl.glPushMatrix();
                // Pile-to-pile moves keep scale_gioco for the whole animation. xc_start and
                // yc_start must already hold the source position.
                gl.glScalef(scale_gioco, scale_gioco, 0);

                if (anim_a_inizio) {
                    t_x = (((width / 2 - xc_start) + (width / 2 - GetMazzettoX(anim_a) - _car_w / 2 - 0 - (width / 2 - xc_start)) *
                            (anim_frame - 1) / (anim_frames - 1)) * 2) * (1 / scale_gioco) / height;
                } else {
                    t_x = (((width / 2 - xc_start) + (width / 2 - GetMazzettoXc(anim_a) - _car_t_game - (width / 2 - xc_start)) *
                            (anim_frame - 1) / (anim_frames - 1)) * 2) * (1 / scale_gioco) / height;
                }

                t_y = (((height / 2 - yc_start) + ((height / 2 - GetMazzettoYc(anim_a)) - (height / 2 - yc_start)) *
                        (anim_frame - 1) / (anim_frames - 1))) * 2 * (1 / scale_gioco) / height;

                gl.glTranslatef(t_x, t_y, 0);
                objcarta.draw(gl, anim_carta, anim_val);
                gl.glPopMatrix();
            }

            if (anim_frame >= anim_frames) {
                doanim = false;

                // Aggiunge la carta al mazzetto di destinazione, all'inizio o in fondo
                if (anim_a >= 600 && anim_a <= 699) {
                    // A pile is one string of concatenated card codes, so the card is prepended or
                    // appended as text. A pile index outside the array ends up in the catch.
                    try {
                        if (anim_a_inizio) {
                            carteGioco1[anim_a - 600] = anim_carta + carteGioco1[(anim_a) - 600];
                        } else {
                            carteGioco1[anim_a - 600] = carteGioco1[anim_a - 600] + anim_carta;
                        }
                    } catch (Exception e) {
                        // The card is kept as a new pile at the end, and the queue is replaced by
                        // the error marker.
                        carteGioco1 = myutility.AddBottom(carteGioco1, anim_carta);

                        // "--ERRORE--" is exactly ten characters long. The substring(10) below
                        // therefore empties the action queue instead of throwing.
                        actioncodes = "--ERRORE--";
                    }
                } else if (anim_a >= 700 && anim_a <= 799) {
                    try {
                        if (anim_a_inizio) {
                            carteGioco2[anim_a - 700] = anim_carta + carteGioco2[(anim_a) - 700];
                        } else {
                            carteGioco2[anim_a - 700] = carteGioco2[anim_a - 700] + anim_carta;
                        }
                    } catch (Exception e) {
                        carteGioco2 = myutility.AddBottom(carteGioco2, anim_carta);

                        actioncodes = "--ERRORE--";
                    }
                } else if (anim_a >= 800 && anim_a <= 899) {
                    try {
                        if (anim_a_inizio) {
                            carteGioco3[anim_a - 800] = anim_carta + carteGioco3[(anim_a) - 800];
                        } else {
                            carteGioco3[anim_a - 800] = carteGioco3[anim_a - 800] + anim_carta;
                        }
                    } catch (Exception e) {
                        carteGioco3 = myutility.AddBottom(carteGioco3, anim_carta);

                        actioncodes = "--ERRORE--";
                    }
                }

                // Only cards coming from the CPU or the selection area count as played to the
                // table. A pile-to-pile move changes neither string.
                if ((anim_da >= 100 && anim_da <= 199) || (anim_da >= 300 && anim_da <= 499)) {
                    // Carta giocata a terra dalla CPU
                    carte_cpu_terra += anim_carta;
                    carte_cpu_terra_current += anim_carta;
                } else if (anim_da >= 200 && anim_da <= 299) {
                    carte_usr_terra += anim_carta;
                }

                currentcode = "";
                actioncodes = actioncodes.substring(10);

                SetTouchCoordsVar();
            }
        } else if (anim_a == 60 || anim_a == 70 || anim_a == 80) {
            // CARTA -> NUOVO MAZZETTO 1 - 2 - 3
            if ((anim_da >= 100 && anim_da <= 199) || (anim_da >= 300 && anim_da <= 499)) {
                // PROVENIENTE DALLA CPU
                scale_anim = scale_carta - (scale_carta - scale_gioco) * (anim_frame - 1) / (anim_frames - 1);

                gl.glPushMatrix();
                gl.glScalef(scale_anim, scale_anim, 0);

                // The source columns match the existing-pile case. The target is the new pile
                // slot, GetCartaX(anim_a) and GetCartaY(anim_a) plus one and a half _car_t_base.
                if (players == 11) {
                    t_x = ((width / 2 - (ico_s + car_t_cpu / 2 + car_w / 2 + (anim_da - 100) * car_t_cpu)) +
                            ((ico_s + car_t_cpu / 2 + car_w / 2 + (anim_da - 100) * car_t_cpu) -
                                    (GetCartaX(anim_a) + _car_t_base * 3 / 2)) *
                                    (anim_frame - 1) / (anim_frames - 1)) * 2 * (1 / scale_anim) / height;
                } else {
                    if (turno_play == 1) {
                        t_x = ((width / 2 - (ico_s + car_t_cpu / 2 + car_w / 2)) +
                                ((ico_s + car_t_cpu / 2 + car_w / 2) -
                                        (GetCartaX(anim_a) + _car_t_base * 3 / 2)) *
                                        (anim_frame - 1) / (anim_frames - 1)) * 2 * (1 / scale_anim) / height;
                    } else if (turno_play == 3) {
                        t_x = ((width / 2 - (ico_s + car_t_cpu / 2 + car_w / 2 + ico_s + car_t_cpu / 2 + car_w)) +
                                ((car_t_cpu / 2 + ico_s + car_w / 2 + ico_s + car_t_cpu / 2 + car_w) -
                                        (GetCartaX(anim_a) + _car_t_base * 3 / 2)) *
                                        (anim_frame - 1) / (anim_frames - 1)) * 2 * (1 / scale_anim) / height;
                    } else if (turno_play == 4) {
                        t_x = ((width / 2 - (ico_s + car_t_cpu / 2 + car_w / 2 + ico_s + car_t_cpu / 2 + car_w + ico_s + car_t_cpu / 2 + car_w)) +
                                ((car_t_cpu / 2 + ico_s + car_w / 2 + ico_s + car_t_cpu / 2 + car_w + ico_s + car_t_cpu / 2 + car_w) -
                                        (GetCartaX(anim_a) + _car_t_base * 3 / 2)) *
                                        (anim_frame - 1) / (anim_frames - 1)) * 2 * (1 / scale_anim) / height;
                    }
                }

                t_y = ((height / 2 - (0) + ((0) - (GetCartaY(anim_a) + _car_t_base * 3 / 2)) * (anim_frame - 1) / (anim_frames - 1))) * 2 * (1 / scale_anim) / height;

                gl.glTranslatef(t_x, t_y, 0);
                objcarta.draw(gl, anim_carta, anim_val);
                gl.glPopMatrix();
            } else if ((anim_da >= 200 && anim_da <= 299)) {
                // PROVENIENTE DA AREA SELEZIONE
                scale_anim = scale_carta - (scale_carta - scale_gioco) * (anim_frame - 1) / (anim_frames - 1);

                gl.glPushMatrix();
                gl.glScalef(scale_anim, scale_anim, 0);

                t_x = ((width / 2 - (GetCartaX(200) + car_w / 2 + (anim_da - 200) * car_t_user)) +
                        ((GetCartaX(200) + car_w / 2 + (anim_da - 200) * car_t_user) -
                                (GetCartaX(anim_a) + _car_t_base * 3 / 2)) *
                                (anim_frame - 1) / (anim_frames - 1)) * 2 * (1 / scale_anim) / height;

                t_y = ((height / 2 - (GetCartaYc(200)) + ((GetCartaYc(200)) - (GetCartaY(anim_a) + _car_t_base * 3 / 2)) * (anim_frame - 1) / (anim_frames - 1))) * 2 * (1 / scale_anim) / height;

                gl.glTranslatef(t_x, t_y, 0);
                objcarta.draw(gl, anim_carta, anim_val);
                gl.glPopMatrix();
            } else {
                // PROVENIENTE DA MAZZETTO
                gl.glPushMatrix();
                gl.glScalef(scale_gioco, scale_gioco, 0);

                t_x = (((width / 2 - xc_start) + (width / 2 - (GetCartaX(anim_a) + _car_t_base * 3 / 2) - (width / 2 - xc_start)) *
                        (anim_frame - 1) / (anim_frames - 1)) * 2) * (1 / scale_gioco) / height;

                t_y = (((height / 2 - yc_start) + ((height / 2 - (GetCartaY(anim_a) + _car_t_base * 3 / 2)) - (height / 2 - yc_start)) *
                        (anim_frame - 1) / (anim_frames - 1))) * 2 * (1 / scale_gioco) / height;

                gl.glTranslatef(t_x, t_y, 0);
                objcarta.draw(gl, anim_carta, anim_val);
                gl.glPopMatrix();
            }

            if (anim_frame >= anim_frames) {
                doanim = false;

                // Crea il nuovo mazzetto e ne memorizza l'id
                if (anim_a == 60) {
                    carteGioco1 = myutility.AddBottom(carteGioco1, anim_carta);
                    // currentcode must be at least nine characters long. "DIV" at positions 6-8
                    // decides whether the new pile id is stored as id_dividi_mazzetto or
                    // id_nuovo_mazzetto.
                    if (currentcode.substring(6, 9).equals("DIV")) {
                        // This is the id of the pile just appended, in the same numbering anim_a
                        // uses. If carteGioco1 grows from 3 to 4 piles, the id is 4 + 600 - 1 =
                        // 603.
                        id_dividi_mazzetto = carteGioco1.length + 600 - 1;
                    } else {
                        id_nuovo_mazzetto = carteGioco1.length + 600 - 1;
                    }
                } else if (anim_a == 70) {
                    carteGioco2 = myutility.AddBottom(carteGioco2, anim_carta);
                    if (currentcode.substring(6, 9).equals("DIV")) {
                        id_dividi_mazzetto = carteGioco2.length + 700 - 1;
                    } else {
                        id_nuovo_mazzetto = carteGioco2.length + 700 - 1;
                    }
                } else {
                    carteGioco3 = myutility.AddBottom(carteGioco3, anim_carta);
                    if (currentcode.substring(6, 9).equals("DIV")) {
                        id_dividi_mazzetto = carteGioco3.length + 800 - 1;
                    } else {
                        id_nuovo_mazzetto = carteGioco3.length + 800 - 1;
                    }
                }

                if ((anim_da >= 100 && anim_da <= 199) || (anim_da >= 300 && anim_da <= 499)) {
                    // Carta giocata a terra dalla CPU
                    carte_cpu_terra += anim_carta;
                    carte_cpu_terra_current += anim_carta;
                } else if (anim_da >= 200 && anim_da <= 299) {
                    carte_usr_terra += anim_carta;
                }

                currentcode = "";
                actioncodes = actioncodes.substring(10);

                SetTouchCoordsVar();
            }
        }
    }

}
