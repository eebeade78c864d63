package com.ralvero;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Which groups stand when the user ends the turn: the turn passes, or question 2 is asked. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

	private static Play game(boolean allow234) {
		_AdManager.gamesave = null;
		_AdManager.adsError = false;
		_AdManager.mInt = null;
		return new Play().start(false, o -> {
			o.OptionSetSTARTER(0);
			o.OptionSetANIMATIONBAR(28);
			o.OptionSetALLOW_234(allow234);
		}).untilIdle();
	}

	/** Gives the user these cards and one more, and taps them in turn; returns the selection. */
	private static String select(Play p, String... cards) {
		String[] hand = Arrays.copyOf(cards, cards.length + 1);
		hand[cards.length] = "BQF";
		p.give(2, hand);
		for (String c : cards)
			p.tapCard(c);
		return p.r.multiselect;
	}

	private static boolean endTurnStands(Play p) {
		p.touch(996);
		return p.r.question != 2;
	}

	/** The user lays these cards as one new group and ends the turn. */
	private static boolean laid(boolean allow234, String... cards) {
		Play p = game(allow234);
		assertEquals(String.join("", cards), select(p, cards));
		p.touch(60).untilIdle();
		assertEquals(String.join("", cards), p.r.carteGioco1[0]);
		return endTurnStands(p);
	}

	/** The user ends the turn with this group on the table. */
	private static boolean onTable(boolean allow234, String... group) {
		return endTurnStands(game(allow234).give(600, group));
	}

	/** The last tapped card restarts the selection, so the group cannot be laid. */
	private static void refused(boolean allow234, String... cards) {
		assertEquals(cards[cards.length - 1], select(game(allow234), cards));
	}

	@Test
	public void aRunOfThreeStandsTwoCardsDoNot() {
		assertTrue(laid(false, "R3C", "R4C", "R5C"));
		assertFalse(laid(false, "R3C", "R4C"));
	}

	@Test
	public void aRunKeepsOneSuit() {
		assertTrue(onTable(false, "R3C", "R4C", "R5C"));
		assertFalse(onTable(false, "R3C", "R4C", "R5Q"));
		refused(false, "R3C", "R4C", "R5Q");
	}

	@Test
	public void aRunHasNoGap() {
		assertTrue(onTable(false, "R3C", "R4C", "R5C", "R6C"));
		assertFalse(onTable(false, "R3C", "R4C", "R6C", "R7C"));
		refused(false, "R3C", "R4C", "R6C");
	}

	@Test
	public void aSetOfThreeStandsWithThreeSuitsOnly() {
		assertTrue(laid(false, "R7C", "R7Q", "R7F"));
		assertFalse(onTable(false, "R7C", "R7Q", "B7C"));
		refused(false, "R7C", "R7Q", "B7C");
	}

	@Test
	public void aSetOfFourStandsWithFourSuitsOnly() {
		assertTrue(laid(false, "R7C", "R7Q", "R7F", "R7P"));
		assertFalse(onTable(false, "R7C", "R7Q", "R7F", "B7Q"));
		refused(false, "R7C", "R7Q", "R7F", "B7Q");
	}

	@Test
	public void withoutAllow234ARunEndsAtTheAce() {
		assertTrue(laid(false, "RQC", "RKC", "R1C"));
		assertFalse(onTable(false, "RKC", "R1C", "R2C"));
		refused(false, "RKC", "R1C", "R2C");
	}

	@Test
	public void allow234LetsARunGoOnPastTheAce() {
		assertTrue(laid(true, "RKC", "R1C", "R2C"));
		assertTrue(onTable(true, "RQC", "RKC", "R1C", "R2C", "R3C"));
		assertFalse(onTable(true, "RKC", "R1C", "R3C"));
	}

	@Test
	public void aTwoAttachesAfterKingAndAceOnlyWithAllow234() {
		Play p = game(false).give(600, "RQC", "RKC", "R1C");
		select(p, "R2C");
		assertEquals(0, p.r.sugg_mazzetto.length);

		p = game(true).give(600, "RQC", "RKC", "R1C");
		select(p, "R2C");
		p.target(601).untilIdle();
		assertArrayEquals(new String[] { "RQCRKCR1CR2C" }, p.r.carteGioco1);
		assertTrue(endTurnStands(p));
	}
}
