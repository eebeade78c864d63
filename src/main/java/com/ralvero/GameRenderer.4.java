package com.ralvero;
import android.opengl.GLSurfaceView;
import javax.microedition.khronos.opengles.GL10;

public class GameRenderer implements GLSurfaceView.Renderer {

	// Sizes
	float scale_flags;
	float scale_icona;

	// Positions
	float c_pts1, c_pts2, c_pts3, c_pts4, r_pts_1, r_pts_2, r_pts_3, r_pts_4;
	float r_pts_12, r_pts_23, r_pts_34;
	float ct1b, ct2b, ct3b, ctub, rt1, rt2, cico1l, cico1r, cico2r, cico3r;
	float cico4r, ricofa, ricofb, ccends, rcends;

	// Objects
	objSfondo objsfondo;
	objNumero objnumero;
	objIcona objicona;
	objGameOver objgover;

	// var general
	boolean audio;
	boolean game_over;
	boolean audio_win_lose;
	int cardends_count;

	int PtsModeUSR, PtsModeCPU1, PtsModeCPU2, PtsModeCPU3;
	String[] carteUSR, carteCPU1, carteCPU2, carteCPU3, carteMazzo;
	int turno_play, ordine;
	int game_mode, players, btt_cpu;
	int question;
	GameActivity activity;

	private void DrawUserPointsMode(GL10 gl) {
		if (game_mode > 0) {
			for (int i = 0; i < 4; i++) {
				// pt stays -1 for slots a mode does not use (i 1 and 2 with 11 players, i 2 with
				// 12 players), and nothing is drawn for them.
				int pt = -1;
				float r_pts = 0;

				if (players == 11) {
					if (i == 0) {
						pt = PtsModeCPU1;
						r_pts = r_pts_2;
					} else if (i == 3) {
						pt = PtsModeUSR;
						r_pts = r_pts_3;
					}
				} else if (players == 12) {
					if (i == 0) {
						pt = PtsModeCPU1;
						r_pts = r_pts_12;
					} else if (i == 1) {
						pt = PtsModeCPU2;
						r_pts = r_pts_23;
					} else if (i == 3) {
						pt = PtsModeUSR;
						r_pts = r_pts_34;
					}
				} else {
					if (i == 0) {
						pt = PtsModeCPU1;
						r_pts = r_pts_1;
					} else if (i == 1) {
						pt = PtsModeCPU2;
						r_pts = r_pts_2;
					} else if (i == 2) {
						pt = PtsModeCPU3;
						r_pts = r_pts_3;
					} else {
						pt = PtsModeUSR;
						r_pts = r_pts_4;
					}
				}

				if (pt >= 0 && pt < 10) {
					gl.glPushMatrix();
					// Scale is applied before translate, so the offsets are in scaled units; the
					// real shift is c_pts2 * scale_flags. A z scale of 0 flattens the sprite.
					gl.glScalef(scale_flags, scale_flags, 0);
					gl.glTranslatef(c_pts2, r_pts, 0);
					objnumero.draw(gl, pt);
					gl.glPopMatrix();

					gl.glPushMatrix();
					gl.glScalef(scale_flags, scale_flags, 0);
					gl.glTranslatef(c_pts1, r_pts, 0);

					// The label sprite follows the slot, not the score, and slot 0 uses 21 only
					// with 11 players.
					if (i == 0) {
						if (players == 11)
							objnumero.draw(gl, 21);
						else
							objnumero.draw(gl, 22);
					} else if (i == 1)
						objnumero.draw(gl, 23);
					else if (i == 2)
						objnumero.draw(gl, 24);
					else
						objnumero.draw(gl, 20);
					gl.glPopMatrix();
				} else if (pt >= 0 && pt < 100) {
					gl.glPushMatrix();
					gl.glScalef(scale_flags, scale_flags, 0);
					gl.glTranslatef(c_pts3, r_pts, 0);
					objnumero.draw(gl,
							Integer.parseInt(Integer.toString(pt).substring(0, 1)));
					gl.glPopMatrix();

					gl.glPushMatrix();
					gl.glScalef(scale_flags, scale_flags, 0);
					gl.glTranslatef(c_pts2, r_pts, 0);
					objnumero.draw(gl,
							Integer.parseInt(Integer.toString(pt).substring(1, 2)));
					gl.glPopMatrix();

					gl.glPushMatrix();
					gl.glScalef(scale_flags, scale_flags, 0);
					gl.glTranslatef(c_pts1, r_pts, 0);

					if (i == 0) {
						if (players == 11)
							objnumero.draw(gl, 21);
						else
							objnumero.draw(gl, 22);
					} else if (i == 1)
						objnumero.draw(gl, 23);
					else if (i == 2)
						objnumero.draw(gl, 24);
					else
						objnumero.draw(gl, 20);
					gl.glPopMatrix();
				} else if (pt >= 0) {
					// scores at or above game_mode use the digit sprites at index + 10
					gl.glPushMatrix();
					gl.glScalef(scale_flags, scale_flags, 0);
					gl.glTranslatef(c_pts4, r_pts, 0);
					// From 100 upward three digits are drawn at c_pts4, c_pts3 and c_pts2, and
					// only this branch switches to the +10 sprites. With game_mode 100 and pt 123,
					// sprites 11, 12 and 13 are drawn. Scores of 1000 or more show only their
					// first three digits.
					if (pt < game_mode) {
						objnumero.draw(gl,
								Integer.parseInt(Integer.toString(pt)
										.substring(0, 1)));
					} else {
						objnumero.draw(gl, 10 + Integer.parseInt(Integer
								.toString(pt).substring(0, 1)));
					}

					gl.glPopMatrix();

					gl.glPushMatrix();
					gl.glScalef(scale_flags, scale_flags, 0);
					gl.glTranslatef(c_pts3, r_pts, 0);
					if (pt < game_mode) {
						objnumero.draw(gl,
								Integer.parseInt(Integer.toString(pt)
										.substring(1, 2)));
					} else {
						objnumero.draw(gl, 10 + Integer.parseInt(Integer
								.toString(pt).substring(1, 2)));
					}
					gl.glPopMatrix();

					gl.glPushMatrix();
					gl.glScalef(scale_flags, scale_flags, 0);
					gl.glTranslatef(c_pts2, r_pts, 0);
					if (pt < game_mode) {
						objnumero.draw(gl,
								Integer.parseInt(Integer.toString(pt)
										.substring(2, 3)));
					} else {
						objnumero.draw(gl, 10 + Integer.parseInt(Integer
								.toString(pt).substring(2, 3)));
					}
					gl.glPopMatrix();

					gl.glPushMatrix();
					gl.glScalef(scale_flags, scale_flags, 0);
					gl.glTranslatef(c_pts1, r_pts, 0);
					if (i == 0) {
						if (players == 11)
							objnumero.draw(gl, 21);
						else
							objnumero.draw(gl, 22);
					} else if (i == 1)
						objnumero.draw(gl, 23);
					else if (i == 2)
						objnumero.draw(gl, 24);
					else
						objnumero.draw(gl, 20);
					gl.glPopMatrix();
				}
			}
		}
	}

	private void DrawFlags(GL10 gl) {

		gl.glPushMatrix();
		gl.glScalef(scale_flags, scale_flags, 0);

		// Any turno_play value other than 1, 2 or 3 uses the ct3b position.
		if (turno_play == 2)
			gl.glTranslatef(ctub, rt2, 0);
		else if (turno_play == 1)
			gl.glTranslatef(ct1b, rt1, 0);
		else if (turno_play == 3)
			gl.glTranslatef(ct2b, rt1, 0);
		else
			gl.glTranslatef(ct3b, rt1, 0);

		objicona.draw(gl, 1);
		gl.glPopMatrix();

	}

	private void DrawIcone(GL10 gl) {
		gl.glPushMatrix();
		gl.glScalef(scale_icona, scale_icona, 0f);

		// btt_cpu moves icons 11, 15 and 12/13 between two layouts. When it is 1, icon 11 and icon
		// 10 share column cico1l in different rows.
		if (btt_cpu == 1)
			gl.glTranslatef(cico1l, ricofa, 0f);
		else
			gl.glTranslatef(cico1r, ricofb, 0f);
		objicona.draw(gl, 11);
		gl.glPopMatrix();

		gl.glPushMatrix();
		gl.glScalef(scale_icona, scale_icona, 0f);
		gl.glTranslatef(cico4r, ricofa, 0f);
		objicona.draw(gl, 9);
		gl.glPopMatrix();

		gl.glPushMatrix();
		gl.glScalef(scale_icona, scale_icona, 0f);
		gl.glTranslatef(cico3r, ricofa, 0f);
		objicona.draw(gl, 5);
		gl.glPopMatrix();

		// audio
		gl.glPushMatrix();
		gl.glScalef(scale_icona, scale_icona, 0f);
		gl.glTranslatef(cico2r, ricofa, 0f);
		if (audio == true)
			objicona.draw(gl, 3);
		else
			objicona.draw(gl, 4);
		gl.glPopMatrix();

		gl.glPushMatrix();
		gl.glScalef(scale_icona, scale_icona, 0f);
		gl.glTranslatef(cico1r, ricofa, 0f);
		objicona.draw(gl, 6);
		gl.glPopMatrix();

		gl.glPushMatrix();
		gl.glScalef(scale_icona, scale_icona, 0f);
		gl.glTranslatef(cico1l, ricofb, 0f);
		objicona.draw(gl, 10);
		gl.glPopMatrix();

		gl.glPushMatrix();

		gl.glScalef(scale_icona, scale_icona, 0f);

		if (btt_cpu == 1)
			gl.glTranslatef(cico2r, ricofb, 0f);
		else
			gl.glTranslatef(cico3r, ricofb, 0f);

		objicona.draw(gl, 15);

		gl.glPopMatrix();

		gl.glPushMatrix();
		gl.glScalef(scale_icona, scale_icona, 0f);

		if (btt_cpu == 1)
			gl.glTranslatef(cico1r, ricofb, 0f);
		else
			gl.glTranslatef(cico2r, ricofb, 0f);

		// Sprite 12 is drawn when ordine is positive, and 13 when it is zero or negative.
		if (ordine > 0)
			objicona.draw(gl, 12);
		else
			objicona.draw(gl, 13);
		gl.glPopMatrix();
	}

	private void DrawGameOver(GL10 gl) {
		if (game_over) {
			if (game_mode == 0) {
				gl.glPushMatrix();
				gl.glScalef(0.5f, 0.5f, 0f);
				if (players == 11) {
					int user_punti = carteUSR.length;
					int cpu1_punti = carteCPU1.length;
					// In this mode fewer cards wins. A tie falls to the lose branch.
					if (user_punti < cpu1_punti) {
						// audio_win_lose latches so each result sound plays once while the screen
						// redraws every frame. This method only sets it and never clears it.
						if (audio_win_lose == false) {
							activity.gamesound.PlayWin();
							audio_win_lose = true;
						}

						objgover.draw(gl, 0);
					} else {
						if (audio_win_lose == false) {
							activity.gamesound.PlayLose();
							audio_win_lose = true;
						}

						objgover.draw(gl, 1);
					}
				} else if (players == 12) {
					if (carteUSR.length < carteCPU1.length
							&& carteUSR.length < carteCPU2.length) {
						if (audio_win_lose == false) {
							activity.gamesound.PlayWin();
							audio_win_lose = true;
						}

						objgover.draw(gl, 0);
					} else {
						// The user did not have strictly fewer cards than every CPU. The lose
						// screen shows only when every CPU has emptied its hand. Otherwise the win
						// sound plays with screen 4. For example, USR 3, CPU1 0 and CPU2 5 gives
						// screen 4.
						if (carteCPU1.length == 0 && carteCPU2.length == 0) {
							if (audio_win_lose == false) {
								activity.gamesound.PlayLose();
								audio_win_lose = true;
							}

							objgover.draw(gl, 1);
						} else {
							if (audio_win_lose == false) {
								activity.gamesound.PlayWin();
								audio_win_lose = true;
							}

							objgover.draw(gl, 4);
						}
					}
				} else {
					if (carteUSR.length < carteCPU1.length
							&& carteUSR.length < carteCPU2.length
							&& carteUSR.length < carteCPU3.length) {
						if (audio_win_lose == false) {
							activity.gamesound.PlayWin();
							audio_win_lose = true;
						}

						objgover.draw(gl, 0);
					} else {
						if (carteCPU1.length == 0 && carteCPU2.length == 0
								&& carteCPU3.length == 0) {
							if (audio_win_lose == false) {
								activity.gamesound.PlayLose();
								audio_win_lose = true;
							}

							objgover.draw(gl, 1);
						} else {
							if (audio_win_lose == false) {
								activity.gamesound.PlayWin();
								audio_win_lose = true;
							}

							objgover.draw(gl, 4);
						}
					}
				}
				gl.glPopMatrix();
			} else {
				gl.glPushMatrix();
				gl.glScalef(0.5f, 0.5f, 0f);
				if (players == 11) {
					// While nobody has reached game_mode the round is undecided, so the question
					// sound and screen 7 are used.
					if (PtsModeUSR < game_mode && PtsModeCPU1 < game_mode) {
						if (audio_win_lose == false) {
							activity.gamesound.PlayQuestion();
							audio_win_lose = true;
						}

						objgover.draw(gl, 7);
					} else if (PtsModeUSR >= game_mode) {
						if (audio_win_lose == false) {
							activity.gamesound.PlayWin();
							audio_win_lose = true;
						}

						objgover.draw(gl, 0);
					} else {
						if (audio_win_lose == false) {
							activity.gamesound.PlayLose();
							audio_win_lose = true;
						}

						objgover.draw(gl, 1);
					}
				} else if (players == 12) {
					if (PtsModeUSR < game_mode && PtsModeCPU1 < game_mode
							&& PtsModeCPU2 < game_mode) {
						if (audio_win_lose == false) {
							activity.gamesound.PlayQuestion();
							audio_win_lose = true;
						}

						objgover.draw(gl, 7);
					} else if (PtsModeUSR >= game_mode
							&& PtsModeUSR >= PtsModeCPU1
							&& PtsModeUSR >= PtsModeCPU2) {
						if (audio_win_lose == false) {
							activity.gamesound.PlayWin();
							audio_win_lose = true;
						}

						objgover.draw(gl, 0);
					} else {
						if (audio_win_lose == false) {
							activity.gamesound.PlayLose();
							audio_win_lose = true;
						}

						objgover.draw(gl, 1);
					}
				} else {
					if (PtsModeUSR < game_mode && PtsModeCPU1 < game_mode
							&& PtsModeCPU2 < game_mode
							&& PtsModeCPU3 < game_mode) {
						if (audio_win_lose == false) {
							activity.gamesound.PlayQuestion();
							audio_win_lose = true;
						}

						objgover.draw(gl, 7);
					} else if (PtsModeUSR >= game_mode
							&& PtsModeUSR >= PtsModeCPU1
							&& PtsModeUSR >= PtsModeCPU2
							&& PtsModeUSR >= PtsModeCPU3) {
						if (audio_win_lose == false) {
							activity.gamesound.PlayWin();
							audio_win_lose = true;
						}

						objgover.draw(gl, 0);
					} else {
						if (audio_win_lose == false) {
							activity.gamesound.PlayLose();
							audio_win_lose = true;
						}

						objgover.draw(gl, 1);
					}
				}
				gl.glPopMatrix();
			}
		}
	}

	private void DrawQuestion(GL10 gl) {
		if (question != 0) {
			gl.glPushMatrix();
			gl.glScalef(0.5f, 0.5f, 0f);
			// Any nonzero question other than 1 shows sprite 3.
			if (question == 1)
				objgover.draw(gl, 2);
			else
				objgover.draw(gl, 3);
			gl.glPopMatrix();
		}
	}

	private void DrawCardsEnded(GL10 gl) {
		if (carteMazzo.length == 0) {
			gl.glPushMatrix();
			// This is drawn at four times the icon scale, so ccends and rcends are in those units.
			gl.glScalef(scale_icona * 4f, scale_icona * 4f, 0f);

			gl.glTranslatef(ccends, rcends, 0f);

			objgover.draw(gl, 6);
			gl.glPopMatrix();

			// The banner and alert run only for the first 75 frames after the deck empties, and
			// the alert plays on frame 0 only. The counter stops at 75, while sprite 6 keeps
			// drawing every frame.
			if (cardends_count < 75) {
				if (cardends_count == 0)
					activity.gamesound.PlayAlert();

				gl.glPushMatrix();
				gl.glScalef(0.5f, 0.5f, 0f);
				objgover.draw(gl, 5);
				gl.glPopMatrix();
				cardends_count++;
			}

		}
	}

	private void DrawAds(GL10 gl) {
		// show_ad picks the starting point in a fixed six-entry rotation, and the first entry not
		// installed is drawn. If all six are installed, or show_ad has any other value, no entry
		// is drawn.
		if (_AdManager.show_ad == 1) {
			if (_AdManager.culacchio_installed == false) {
				DrawCulacchio(gl);
			} else if (_AdManager.scala40_installed == false) {
				DrawScala40(gl);
			} else if (_AdManager.ginrummy_installed == false) {
				DrawGinRummy(gl);
			} else if (_AdManager.golfsolitaire_installed == false) {
				DrawGolfSolitaire(gl);
			} else if (_AdManager.pencilpastel_installed == false) {
				DrawPencilPastel(gl);
			} else if (_AdManager.dailymaze_installed == false) {
				DrawDailyMaze(gl);
			}
		} else if (_AdManager.show_ad == 2) {
			if (_AdManager.scala40_installed == false) {
				DrawScala40(gl);
			} else if (_AdManager.ginrummy_installed == false) {
				DrawGinRummy(gl);
			} else if (_AdManager.golfsolitaire_installed == false) {
				DrawGolfSolitaire(gl);
			} else if (_AdManager.pencilpastel_installed == false) {
				DrawPencilPastel(gl);
			} else if (_AdManager.dailymaze_installed == false) {
				DrawDailyMaze(gl);
			} else if (_AdManager.culacchio_installed == false) {
				DrawCulacchio(gl);
			}
		} else if (_AdManager.show_ad == 3) {
			if (_AdManager.ginrummy_installed == false) {
				DrawGinRummy(gl);
			} else if (_AdManager.golfsolitaire_installed == false) {
				DrawGolfSolitaire(gl);
			} else if (_AdManager.pencilpastel_installed == false) {
				DrawPencilPastel(gl);
			} else if (_AdManager.dailymaze_installed == false) {
				DrawDailyMaze(gl);
			} else if (_AdManager.culacchio_installed == false) {
				DrawCulacchio(gl);
			} else if (_AdManager.scala40_installed == false) {
				DrawScala40(gl);
			}
		} else if (_AdManager.show_ad == 4) {
			if (_AdManager.golfsolitaire_installed == false) {
				DrawGolfSolitaire(gl);
			} else if (_AdManager.pencilpastel_installed == false) {
				DrawPencilPastel(gl);
			} else if (_AdManager.dailymaze_installed == false) {
				DrawDailyMaze(gl);
			} else if (_AdManager.culacchio_installed == false) {
				DrawCulacchio(gl);
			} else if (_AdManager.scala40_installed == false) {
				DrawScala40(gl);
			} else if (_AdManager.ginrummy_installed == false) {
				DrawGinRummy(gl);
			}
		} else if (_AdManager.show_ad == 100) {
			if (_AdManager.pencilpastel_installed == false) {
				DrawPencilPastel(gl);
			} else if (_AdManager.dailymaze_installed == false) {
				DrawDailyMaze(gl);
			} else if (_AdManager.culacchio_installed == false) {
				DrawCulacchio(gl);
			} else if (_AdManager.scala40_installed == false) {
				DrawScala40(gl);
			} else if (_AdManager.ginrummy_installed == false) {
				DrawGinRummy(gl);
			} else if (_AdManager.golfsolitaire_installed == false) {
				DrawGolfSolitaire(gl);
			}
		} else if (_AdManager.show_ad == 101) {
			if (_AdManager.dailymaze_installed == false) {
				DrawDailyMaze(gl);
			} else if (_AdManager.culacchio_installed == false) {
				DrawCulacchio(gl);
			} else if (_AdManager.scala40_installed == false) {
				DrawScala40(gl);
			} else if (_AdManager.ginrummy_installed == false) {
				DrawGinRummy(gl);
			} else if (_AdManager.golfsolitaire_installed == false) {
				DrawGolfSolitaire(gl);
			} else if (_AdManager.pencilpastel_installed == false) {
				DrawPencilPastel(gl);
			} 
		}
		
		// Sprite 19 is drawn for every show_ad value except 100, including values that drew
		// nothing above.
		if (_AdManager.show_ad != 100) {
			gl.glPushMatrix();
			gl.glTranslatef(0, 0, 0);
			objsfondo.draw(gl, 19);
			gl.glPopMatrix();
		}

	}

}
