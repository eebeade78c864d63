package com.ralvero;
import android.opengl.GLSurfaceView;

/**
 * OpenGL renderer
 */
public class GameRenderer implements GLSurfaceView.Renderer {

	/**
	 * Each card is a 3-character code, and a group is its cards' codes joined together. So a group
	 * of n cards has length 3n, and card k is substring(3k, 3k+3). Every entry must be at least 3
	 * characters, or substring throws.
	 */
	String[] carteCPU, carteCPU1, carteGioco1, carteGioco2, carteGioco3;
	/**
	 * When true, a king may pair with a two, and gap tests also accept the high card minus one.
	 */
	boolean allow234;
	String anim_carta;

	/**
	 * This looks in the CPU hand for a two-card consecutive same-suit run that also lies inside a
	 * carteGioco1 group. If it finds one, it splits that group and moves both hand cards. An empty
	 * hand does nothing.
	 */
	private void CPUscartaSequenzaMancataG1() {
		String sequenzaSei = "";
		for (int i = 0; i < carteCPU.length; i++) { // carte CPU
													// sequenzaMancata g1
			sequenzaSei = carteCPU[i];
			// This is a single pass in which each card is compared with the run's current last
			// card. So whether 5,6,7 is fully collected depends on the order the cards have in
			// carteCPU.
			for (int ii = 0; ii < carteCPU.length; ii++) {
				if (GetSemeCarta(carteCPU[ii]).equals(
						GetSemeCarta(carteCPU[i]))) {
					if (GetNumeroCarta(carteCPU[ii]) == GetNumeroCarta(sequenzaSei
							.substring(sequenzaSei.length() - 3)) + 1)
						sequenzaSei += carteCPU[ii];
				}
			}
			// A run ending on a king may take the ace of its suit next, so king and ace count as a
			// two-card run.
			if (GetNumeroCarta(sequenzaSei.substring(sequenzaSei.length() - 3)) == 13) { // cerco
																						// Asso
																						// for
																						// sequenzaMancata
																						// G1
				for (int ii = 0; ii < carteCPU.length; ii++) {
					if (GetSemeCarta(carteCPU[ii]).equals(
							GetSemeCarta(sequenzaSei.substring(0, 3)))
							&& GetNumeroCarta(carteCPU[ii]) == 1) {
						sequenzaSei += carteCPU[ii];
						break;
					}
				}
			}
			// Only runs of exactly two cards go on. A lone card, or a run of three or more, is
			// skipped.
			if (sequenzaSei.length() / 3 == 2) {
				for (int ii = 0; ii < carteGioco1.length; ii++) {
					// A group needs at least 4 cards, TipoMazzetto equal to 2, and the pair's suit
					// on its first card.
					if ((carteGioco1[ii].length() / 3 >= 4)
							&& (TipoMazzetto(carteGioco1[ii]) == 2)
							&& GetSemeCarta(carteGioco1[ii].substring(0, 3))
									.equals(GetSemeCarta(sequenzaSei.substring(
											0, 3)))) {
						// The pair must sit at iii and iii+1, with at least one card before it and
						// two after it. With 5 cards only iii=1 is tried, and with 4 cards the
						// range is empty.
						for (int iii = 1; iii < carteGioco1[ii].length() / 3 - 2; iii++) {
							if (GetNumeroCarta(carteGioco1[ii].substring(
									iii * 3, iii * 3 + 3)) == GetNumeroCarta(sequenzaSei
									.substring(0, 3))) {
								if (GetNumeroCarta(carteGioco1[ii].substring(
										(iii + 1) * 3, (iii + 1) * 3 + 3)) == GetNumeroCarta(sequenzaSei
										.substring(3))) {
									// The group is split at the second card of the matching pair.
									// Then the pair's second card is moved before its first. At
									// most one such move is made per call.
									DividiMazzetto(carteGioco1[ii].substring(
											(iii + 1) * 3, (iii + 1) * 3 + 3));
									MuoviCartaInMazzetto(
											sequenzaSei.substring(3), -2, true);
									MuoviCartaInMazzetto(
											sequenzaSei.substring(0, 3), -2,
											true);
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
	 * This is the same search as CPUscartaSequenzaMancataG1, made against carteGioco2.
	 */
	private void CPUscartaSequenzaMancataG2() {
		String sequenzaSei = "";
		for (int i = 0; i < carteCPU.length; i++) { // carte CPU
													// sequenzaMancata g2
			sequenzaSei = carteCPU[i];
			for (int ii = 0; ii < carteCPU.length; ii++) {
				if (GetSemeCarta(carteCPU[ii]).equals(
						GetSemeCarta(carteCPU[i]))) {
					if (GetNumeroCarta(carteCPU[ii]) == GetNumeroCarta(sequenzaSei
							.substring(sequenzaSei.length() - 3)) + 1)
						sequenzaSei += carteCPU[ii];
				}
			}
			if (GetNumeroCarta(sequenzaSei.substring(sequenzaSei.length() - 3)) == 13) { // cerco
																						// Asso
																						// for
																						// sequenzaMancata
																						// G2
				for (int ii = 0; ii < carteCPU.length; ii++) {
					if (GetSemeCarta(carteCPU[ii]).equals(
							GetSemeCarta(sequenzaSei.substring(0, 3)))
							&& GetNumeroCarta(carteCPU[ii]) == 1) {
						sequenzaSei += carteCPU[ii];
						break;
					}
				}
			}
			if (sequenzaSei.length() / 3 == 2) {
				for (int ii = 0; ii < carteGioco2.length; ii++) {
					if ((carteGioco2[ii].length() / 3 >= 4)
							&& (TipoMazzetto(carteGioco2[ii]) == 2)
							&& GetSemeCarta(carteGioco2[ii].substring(0, 3))
									.equals(GetSemeCarta(sequenzaSei.substring(
											0, 3)))) {
						for (int iii = 1; iii < carteGioco2[ii].length() / 3 - 2; iii++) {
							if (GetNumeroCarta(carteGioco2[ii].substring(
									iii * 3, iii * 3 + 3)) == GetNumeroCarta(sequenzaSei
									.substring(0, 3))) {
								if (GetNumeroCarta(carteGioco2[ii].substring(
										(iii + 1) * 3, (iii + 1) * 3 + 3)) == GetNumeroCarta(sequenzaSei
										.substring(3))) {
									DividiMazzetto(carteGioco2[ii].substring(
											(iii + 1) * 3, (iii + 1) * 3 + 3));
									MuoviCartaInMazzetto(
											sequenzaSei.substring(3), -2, true);
									MuoviCartaInMazzetto(
											sequenzaSei.substring(0, 3), -2,
											true);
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
	 * This looks for a hand pair with one missing rank between its cards, such as 5 and 7. If that
	 * missing card lies deep inside a carteGioco1 group of 7 or more, it only splits the group
	 * there; no hand card is moved.
	 */
	private void CPUscartaSequenzaMancataF1() {
		String sequenzaDue = "";
		// Carte CPU con sequenza mancata al f1
		for (int i = 0; i < carteCPU.length; i++) { // cerco carte CPU
													// con sequenza
													// mancata f1
			sequenzaDue = carteCPU[i];
			for (int ii = 0; ii < carteCPU.length; ii++) {
				if (GetSemeCarta(carteCPU[ii]).equals(
						GetSemeCarta(carteCPU[i]))) {
					// This pairs the card with the first card of its suit two ranks higher,
					// leaving a one-card gap: 5 pairs with 7.
					if (GetNumeroCarta(carteCPU[ii]) == GetNumeroCarta(sequenzaDue
							.substring(sequenzaDue.length() - 3)) + 2) {
						sequenzaDue += carteCPU[ii];
						break;
					}
				}
			}
			// This is reached only when no +2 card was found. A queen then pairs with the ace,
			// with the ace ranking above the king.
			if (sequenzaDue.length() / 3 == 1
					&& GetNumeroCarta(sequenzaDue.substring(0, 3)) == 12) { // cerco
																		// Asso
																		// for
																		// sequenzaMancata
																		// F1
				for (int ii = 0; ii < carteCPU.length; ii++) {
					if (GetSemeCarta(carteCPU[ii]).equals(
							GetSemeCarta(sequenzaDue.substring(0, 3)))
							&& GetNumeroCarta(carteCPU[ii]) == 1) {
						sequenzaDue += carteCPU[ii];
						break;
					}
				}
			}
			// With allow234, a lone king pairs with the two of its suit, wrapping past the ace.
			if (allow234)
				if (sequenzaDue.length() / 3 == 1
						&& GetNumeroCarta(sequenzaDue.substring(0, 3)) == 13) { // cerco
																			// Due
																			// for
																			// sequenzaMancata
																			// F1
					for (int ii = 0; ii < carteCPU.length; ii++) {
						if (GetSemeCarta(carteCPU[ii]).equals(
								GetSemeCarta(sequenzaDue.substring(0, 3)))
								&& GetNumeroCarta(carteCPU[ii]) == 2) {
							sequenzaDue += carteCPU[ii];
							break;
						}
					}
				}
			if (sequenzaDue.length() / 3 == 2) {
				for (int ii = 0; ii < carteGioco1.length; ii++) {
					if ((carteGioco1[ii].length() / 3 >= 7)
							&& GetSemeCarta(carteGioco1[ii].substring(0, 3))
									.equals(GetSemeCarta(sequenzaDue.substring(
											0, 3)))) {
						// Only positions with at least three cards on each side are tried. With 7
						// cards that is only iii=3; with 9 cards it is iii=3, 4 and 5.
						for (int iii = 3; iii < carteGioco1[ii].length() / 3 - 3; iii++) {
							if (!allow234) {
								if (GetNumeroCarta(carteGioco1[ii].substring(
										iii * 3, iii * 3 + 3)) == GetNumeroCarta(sequenzaDue
										.substring(0, 3)) + 1) {
									DividiMazzetto(carteGioco1[ii].substring(
											iii * 3, iii * 3 + 3));
									return;
								}
							}
							if (allow234) {
								// With allow234, a card one below the pair's second card also
								// counts. This differs from first+1 only for wrapped pairs: for
								// king and two, the missing card is found as 2-1=1, the ace.
								if (GetNumeroCarta(carteGioco1[ii].substring(
										iii * 3, iii * 3 + 3)) == GetNumeroCarta(sequenzaDue
										.substring(0, 3)) + 1
										|| GetNumeroCarta(carteGioco1[ii]
												.substring(iii * 3, iii * 3 + 3)) == GetNumeroCarta(sequenzaDue
												.substring(3)) - 1) {
									DividiMazzetto(carteGioco1[ii].substring(
											iii * 3, iii * 3 + 3));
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
	 * This is the same search as CPUscartaSequenzaMancataF1, made against carteGioco2.
	 */
	private void CPUscartaSequenzaMancataF2() {
		String sequenzaDue = "";
		// Carte CPU con sequenza mancata al f2
		for (int i = 0; i < carteCPU.length; i++) { // cerco carte CPU
													// con sequenza
													// mancata f2
			sequenzaDue = carteCPU[i];
			for (int ii = 0; ii < carteCPU.length; ii++) {
				if (GetSemeCarta(carteCPU[ii]).equals(
						GetSemeCarta(carteCPU[i]))) {
					if (GetNumeroCarta(carteCPU[ii]) == GetNumeroCarta(sequenzaDue
							.substring(sequenzaDue.length() - 3)) + 2) {
						sequenzaDue += carteCPU[ii];
						break;
					}
				}
			}
			if (sequenzaDue.length() / 3 == 1
					&& GetNumeroCarta(sequenzaDue.substring(0, 3)) == 12) { // cerco
																		// Asso
																		// for
																		// sequenzaMancata
																		// F2
				for (int ii = 0; ii < carteCPU.length; ii++) {
					if (GetSemeCarta(carteCPU[ii]).equals(
							GetSemeCarta(sequenzaDue.substring(0, 3)))
							&& GetNumeroCarta(carteCPU[ii]) == 1) {
						sequenzaDue += carteCPU[ii];
						break;
					}
				}
			}
			if (allow234)
				if (sequenzaDue.length() / 3 == 1
						&& GetNumeroCarta(sequenzaDue.substring(0, 3)) == 13) { // cerco
																			// Due
																			// for
																			// sequenzaMancata
																			// F2
					for (int ii = 0; ii < carteCPU.length; ii++) {
						if (GetSemeCarta(carteCPU[ii]).equals(
								GetSemeCarta(sequenzaDue.substring(0, 3)))
								&& GetNumeroCarta(carteCPU[ii]) == 2) {
							sequenzaDue += carteCPU[ii];
							break;
						}
					}
				}
			if (sequenzaDue.length() / 3 == 2) {
				for (int ii = 0; ii < carteGioco2.length; ii++) {
					if ((carteGioco2[ii].length() / 3 >= 7)
							&& GetSemeCarta(carteGioco2[ii].substring(0, 3))
									.equals(GetSemeCarta(sequenzaDue.substring(
											0, 3)))) {
						for (int iii = 3; iii < carteGioco2[ii].length() / 3 - 3; iii++) {
							if (!allow234) {
								if (GetNumeroCarta(carteGioco2[ii].substring(
										iii * 3, iii * 3 + 3)) == GetNumeroCarta(sequenzaDue
										.substring(0, 3)) + 1) {
									DividiMazzetto(carteGioco2[ii].substring(
											iii * 3, iii * 3 + 3));
									return;
								}
							}
							if (allow234) {
								if (GetNumeroCarta(carteGioco2[ii].substring(
										iii * 3, iii * 3 + 3)) == GetNumeroCarta(sequenzaDue
										.substring(0, 3)) + 1
										|| GetNumeroCarta(carteGioco2[ii]
												.substring(iii * 3, iii * 3 + 3)) == GetNumeroCarta(sequenzaDue
												.substring(3)) - 1) {
									DividiMazzetto(carteGioco2[ii].substring(
											iii * 3, iii * 3 + 3));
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
	 * This is the same search as CPUscartaSequenzaMancataF1, made against carteGioco3.
	 */
	private void CPUscartaSequenzaMancataF3() {
		String sequenzaDue = "";
		// Carte CPU con sequenza mancata al f3
		for (int i = 0; i < carteCPU.length; i++) { // cerco carte CPU
													// con sequenza
													// mancata f3
			sequenzaDue = carteCPU[i];
			for (int ii = 0; ii < carteCPU.length; ii++) {
				if (GetSemeCarta(carteCPU[ii]).equals(
						GetSemeCarta(carteCPU[i]))) {
					if (GetNumeroCarta(carteCPU[ii]) == GetNumeroCarta(sequenzaDue
							.substring(sequenzaDue.length() - 3)) + 2) {
						sequenzaDue += carteCPU[ii];
						break;
					}
				}
			}
			if (sequenzaDue.length() / 3 == 1
					&& GetNumeroCarta(sequenzaDue.substring(0, 3)) == 12) { // cerco
																		// Asso
																		// for
																		// sequenzaMancata
																		// F3
				for (int ii = 0; ii < carteCPU.length; ii++) {
					if (GetSemeCarta(carteCPU[ii]).equals(
							GetSemeCarta(sequenzaDue.substring(0, 3)))
							&& GetNumeroCarta(carteCPU[ii]) == 1) {
						sequenzaDue += carteCPU[ii];
						break;
					}
				}
			}
			if (allow234)
				if (sequenzaDue.length() / 3 == 1
						&& GetNumeroCarta(sequenzaDue.substring(0, 3)) == 13) { // cerco
																			// Due
																			// for
																			// sequenzaMancata
																			// F3
					for (int ii = 0; ii < carteCPU.length; ii++) {
						if (GetSemeCarta(carteCPU[ii]).equals(
								GetSemeCarta(sequenzaDue.substring(0, 3)))
								&& GetNumeroCarta(carteCPU[ii]) == 2) {
							sequenzaDue += carteCPU[ii];
							break;
						}
					}
				}
			if (sequenzaDue.length() / 3 == 2) {
				for (int ii = 0; ii < carteGioco3.length; ii++) {
					if ((carteGioco3[ii].length() / 3 >= 7)
							&& GetSemeCarta(carteGioco3[ii].substring(0, 3))
									.equals(GetSemeCarta(sequenzaDue.substring(
											0, 3)))) {
						for (int iii = 3; iii < carteGioco3[ii].length() / 3 - 3; iii++) {
							if (!allow234) {
								if (GetNumeroCarta(carteGioco3[ii].substring(
										iii * 3, iii * 3 + 3)) == GetNumeroCarta(sequenzaDue
										.substring(0, 3)) + 1) {
									DividiMazzetto(carteGioco3[ii].substring(
											iii * 3, iii * 3 + 3));
									return;
								}
							}
							if (allow234) {
								if (GetNumeroCarta(carteGioco3[ii].substring(
										iii * 3, iii * 3 + 3)) == GetNumeroCarta(sequenzaDue
										.substring(0, 3)) + 1
										|| GetNumeroCarta(carteGioco3[ii]
												.substring(iii * 3, iii * 3 + 3)) == GetNumeroCarta(sequenzaDue
												.substring(3)) - 1) {
									DividiMazzetto(carteGioco3[ii].substring(
											iii * 3, iii * 3 + 3));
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
	 * This builds the same gapped pair as CPUscartaSequenzaMancataF1. It then fills the gap with
	 * the first or last card of a carteGioco3 group and moves all three cards.
	 */
	private void CPUscartaSequenzaMancataE3() {
		String sequenzaDue = "";
		// Carte CPU con sequenza mancata al e3
		for (int i = 0; i < carteCPU.length; i++) { // cerco carte CPU
													// con sequenza
													// mancata
													// gioco3
			sequenzaDue = carteCPU[i];
			for (int ii = 0; ii < carteCPU.length; ii++) {
				if (GetSemeCarta(carteCPU[ii]).equals(
						GetSemeCarta(carteCPU[i]))) {
					if (GetNumeroCarta(carteCPU[ii]) == GetNumeroCarta(sequenzaDue
							.substring(sequenzaDue.length() - 3)) + 2) {
						sequenzaDue += carteCPU[ii];
						break;
					}
				}
			}
			if (sequenzaDue.length() / 3 == 1
					&& GetNumeroCarta(sequenzaDue.substring(0, 3)) == 12) { // cerco
																		// Asso
																		// for
																		// sequenzaMancata
																		// e3
				for (int ii = 0; ii < carteCPU.length; ii++) {
					if (GetSemeCarta(carteCPU[ii]).equals(
							GetSemeCarta(sequenzaDue.substring(0, 3)))
							&& GetNumeroCarta(carteCPU[ii]) == 1) {
						sequenzaDue += carteCPU[ii];
						break;
					}
				}
			}
			if (allow234)
				if (sequenzaDue.length() / 3 == 1
						&& GetNumeroCarta(sequenzaDue.substring(0, 3)) == 13) { // cerco
																			// Due
																			// for
																			// sequenzaMancata
																			// e3
					for (int ii = 0; ii < carteCPU.length; ii++) {
						if (GetSemeCarta(carteCPU[ii]).equals(
								GetSemeCarta(sequenzaDue.substring(0, 3)))
								&& GetNumeroCarta(carteCPU[ii]) == 2) {
							sequenzaDue += carteCPU[ii];
							break;
						}
					}
				}
			if (sequenzaDue.length() / 3 == 2) {
				for (int ii = 0; ii < carteGioco3.length; ii++) {
					// The gap card must be the first or last card of a type-2 group of at least 4
					// cards in the pair's suit. The suit is read from the group's first card.
					if ((!allow234)
							&& (carteGioco3[ii].length() / 3 >= 4)
							&& (TipoMazzetto(carteGioco3[ii]) == 2)
							&& GetSemeCarta(carteGioco3[ii].substring(0, 3))
									.equals(GetSemeCarta(sequenzaDue.substring(
											0, 3)))) {
						if ((GetNumeroCarta(carteGioco3[ii].substring(0, 3)) == GetNumeroCarta(sequenzaDue
								.substring(0, 3)) + 1)
								|| (GetNumeroCarta(carteGioco3[ii]
										.substring(carteGioco3[ii].length() - 3)) == GetNumeroCarta(sequenzaDue
										.substring(0, 3)) + 1)) {
							// Moves go in rank order: the low CPU card, then the gap card from the
							// group's end, then the high CPU card. The method returns after the
							// first group that matches.
							MuoviCartaInMazzetto(sequenzaDue.substring(0, 3),
									0, true);
							for (int iii = 0; iii < carteGioco3[ii].length() / 3; iii++) {
								// dopo la prima carta si passa direttamente all'ultima
								if (iii > 0) {
									// The index jumps from 0 straight to the last card, so the
									// loop runs at most twice and a matching card in the middle of
									// the group is never taken. With 5 cards only indexes 0 and 4
									// are read.
									iii = carteGioco3[ii].length() / 3 - 1;
								}
								// anim_carta keeps the last card checked, even when that card is
								// not moved.
								this.anim_carta = carteGioco3[ii].substring(
										iii * 3, iii * 3 + 3);
								if (GetNumeroCarta(carteGioco3[ii].substring(
										iii * 3, iii * 3 + 3)) == GetNumeroCarta(sequenzaDue
										.substring(0, 3)) + 1) {
									MuoviCartaInMazzetto(this.anim_carta, -1,
											false);
									break;
								}
							}
							MuoviCartaInMazzetto(sequenzaDue.substring(3), -1,
									false);
							return;
						}
					}
					if (allow234
							&& (carteGioco3[ii].length() / 3 >= 4)
							&& (TipoMazzetto(carteGioco3[ii]) == 2)
							&& GetSemeCarta(carteGioco3[ii].substring(0, 3))
									.equals(GetSemeCarta(sequenzaDue
											.substring(0, 3)))) {
						// The extra second-card-minus-one tests let a king and two pair take the
						// ace (2-1=1) from an end of the group. For a plain pair like 5,7, both
						// tests ask for the 6.
						if ((GetNumeroCarta(carteGioco3[ii].substring(
								0, 3)) == GetNumeroCarta(sequenzaDue
								.substring(0, 3)) + 1)
								|| (GetNumeroCarta(carteGioco3[ii]
										.substring(0, 3)) == GetNumeroCarta(sequenzaDue
										.substring(3)) - 1)
								|| (GetNumeroCarta(carteGioco3[ii]
										.substring(carteGioco3[ii]
												.length() - 3)) == GetNumeroCarta(sequenzaDue
										.substring(0, 3)) + 1)
								|| (GetNumeroCarta(carteGioco3[ii]
										.substring(carteGioco3[ii]
												.length() - 3)) == GetNumeroCarta(sequenzaDue
										.substring(3)) - 1)) {
							MuoviCartaInMazzetto(
									sequenzaDue.substring(0, 3), 0,
									true);
							for (int iii = 0; iii < carteGioco3[ii]
									.length() / 3; iii++) {
								if (iii > 0) {
									iii = carteGioco3[ii].length() / 3 - 1;
								}
								this.anim_carta = carteGioco3[ii]
										.substring(iii * 3, iii * 3 + 3);
								if ((GetNumeroCarta(carteGioco3[ii]
										.substring(iii * 3, iii * 3 + 3)) == GetNumeroCarta(sequenzaDue
										.substring(0, 3)) + 1)
										|| (GetNumeroCarta(carteGioco3[ii]
												.substring(iii * 3,
														iii * 3 + 3)) == GetNumeroCarta(sequenzaDue
												.substring(3)) - 1)) {
									MuoviCartaInMazzetto(anim_carta,
											-1, false);
									break;
								}
							}
							MuoviCartaInMazzetto(
									sequenzaDue.substring(3), -1, false);
							return;
						}
					}

				}
			}
		}
	}

}
