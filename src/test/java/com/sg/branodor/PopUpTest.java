/*
 * Checks the gift pop-ups through their controls. It verifies what each gift grants into MyData,
 * saved in GRecord slot 0 and shown on the menu labels, and which screens follow. It also checks
 * how SGUnity.adAnswer changes the grant. screens reads screen switches from the GDirectedGame
 * log, which press clears first.
 */
package com.sg.branodor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.scene.MyGift;
import com.norsatia.gdxgame.gameLogic.scene.MyMainMenu;
import com.norsatia.gdxgame.gameLogic.scene.MyRank;
import com.norsatia.gdxgame.gameLogic.scene.PopUp;
import com.norsatia.pak.GameData2;
import com.sg.brironor.unity.SGUnity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class PopUpTest extends AppTest {

	/**
	 * Reads the saved record rather than memory, so a grant that is shown but never written fails
	 * here.
	 */
	private void assertHeld(int diamond, int gold, int shield) {
		MyData saved = (MyData) GRecord.readRecord(0);
		assertEquals(diamond, saved.getDiamond());
		assertEquals(gold, saved.getGold());
		assertEquals(shield, saved.getShield());
		assertEquals(String.valueOf(gold), MyMainMenu.me.goldNum.getText().toString());
		assertEquals(String.valueOf(diamond), MyMainMenu.me.diamondNum.getText().toString());
	}

	/** The screens shown since the last press. */
	private String screens() {
		StringBuilder screens = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GDirectedGame")) {
			// Each message is taken to start with "screen ", followed by the screen name.
			screens.append(item.msg.substring("screen ".length())).append(' ');
		}
		return screens.toString().trim();
	}

	/** Taps one of the open gift's controls: cha (close, shown after a second), tiaoguo (skip), ggbutton3 (watch). */
	private void press(String control) {
		// Runs 1.2 s of frames first, past the second before cha appears, then clears the log so
		// screens reports only what the tap caused.
		host.frames(12, 0.1f);
		ShadowLog.clear();
		host.tap(host.find(control));
	}

	@Test
	public void closingTheActivityGiftGrantsItOnce() {
		startToMenu();
		assertNotNull(host.image("yuandanlibao"));
		press("cha");
		// From an empty start: 20 diamonds, 1000 gold and 1 shield.
		assertHeld(20, 1000, 1);
		assertNotNull(host.label("获得： 钻石X20 金币X1000 护盾X1"));
		assertNull(host.image("yuandanlibao"));
		assertFalse(GameData2.jierilibao);

		// The second start reads jierilibao as false from slot 1, so no activity gift appears.
		startToMenu();
		assertNull(host.image("yuandanlibao"));
	}

	@Test
	public void skippingTheDailyGiftGrantsItAndHidesItsButton() {
		startToMenu("ad", "false");
		PopUp.MeiRiLiBao();
		press("tiaoguo");
		assertHeld(15, 500, 1);
		assertFalse(GameData2.meirilibao || MyMainMenu.meirilibao.isVisible());
	}

	@Test
	public void watchingWithAdsOffGrantsTwiceForLuckyAndRevive() {
		startToMenu("ad", "false");
		PopUp.MeiRiLiBao();
		press("ggbutton3");
		// The daily gift grants 15/500/1. The lucky gift then adds another 15/500/1, and the
		// revive gift adds only 1000 gold.
		assertHeld(15, 500, 1);

		MyRank.isplaygame = false;
		PopUp.LuckyLiBao();
		press("ggbutton3");
		assertHeld(30, 1000, 2);
		assertTrue(MyRank.isplaygame);

		MyRank.isplaygame = false;
		PopUp.FuHuoLiBao();
		press("ggbutton3");
		assertHeld(30, 2000, 2);
		assertTrue(MyRank.isplaygame);
	}

	@Test
	public void anAdClickGrantsTwiceOnTheNextFrame() {
		// An isCaseA of 2 opens the activity gift at start. With a click answer, the grant arrives
		// on the next frame rather than at the tap.
		MyGift.isCaseA = 2;
		SGUnity.adAnswer = "click";
		startToMenu();
		press("ggbutton3");
		assertEquals("showAd 0", MainActivity.unity.lastCall);
		host.frame(0.1f);
		// The activity gift is doubled to 40/2000/2; the lucky gift later adds 15/500/1.
		assertHeld(40, 2000, 2);
		assertTrue(MyGift.once);

		PopUp.LuckyLiBao();
		press("ggbutton3");
		assertEquals("showAd 3", MainActivity.unity.lastCall);
		host.frame(0.1f);
		assertHeld(55, 2500, 3);
	}

	@Test
	public void anAdCancelShowsThePromptInstead() {
		MyGift.isCaseA = 2;
		SGUnity.adAnswer = "cancel";
		startToMenu("ad", "true");
		press("ggbutton3");
		// A cancelled ad shows ggonce, a tap anywhere closes it, and nothing is saved.
		assertNotNull(host.image("ggonce"));
		host.tap(10, 10);
		assertNull(host.image("ggonce"));
		assertNull(GRecord.readRecord(0));

		PopUp.FuHuoLiBao();
		press("ggbutton3");
		assertEquals("showAd 2", MainActivity.unity.lastCall);
		assertNotNull(host.image("ggdouble"));
		// ggdouble closes by itself within 5.1 s of frames.
		host.frames(51, 0.1f);
		assertNull(host.image("ggdouble"));
	}

	@Test
	public void closingTheLuckyOrReviveGiftGrantsNothing() {
		startToMenu("ad", "false");
		MyRank.isplaygame = false;
		PopUp.LuckyLiBao();
		press("cha");
		assertTrue(MyRank.isplaygame);
		assertNull(GRecord.readRecord(0));

		PopUp.FuHuoLiBao();
		press("cha");
		// Closing the revive gift leaves isplaygame false and goes through MyLoadMenu to
		// MyMainMenu.
		assertFalse(MyRank.isplaygame);
		assertEquals("MyLoadMenu MyMainMenu", screens());
		assertNull(GRecord.readRecord(0));
	}

	@Test
	public void thePassGiftGoesBackToTheMapOrAfterTeachingToTheMenu() {
		startToMenu("ad", "false");
		PopUp.GuoGuanLiBao();
		press("cha");
		assertHeld(15, 500, 1);
		assertEquals("MyMainMenu", screens());

		// With isteacher set, the pass gift goes through MyLoadMenu and clears the flag.
		PopUp.isteacher = true;
		PopUp.GuoGuanLiBao();
		press("tiaoguo");
		assertEquals("MyLoadMenu MyMainMenu", screens());
		assertFalse(PopUp.isteacher);
		assertHeld(30, 1000, 2);
	}

	@Test
	public void aNewDayBringsTheDailyGiftBack() {
		startToMenu("ad", "false");
		// After save(1), readDay finds the daily gift taken.
		PopUp.save(1);
		GameData2.readDay();
		assertFalse(GameData2.meirilibao);
		PopUp.save(0);
		PopUp.save(7);

		// A record from an old day with the first two flags false: the daily gift comes back, but
		// jierilibao stays false.
		GRecord.writeRecord(1, new Object[] { "20000101", false, false, true });
		startToMenu();
		assertTrue(GameData2.meirilibao && MyMainMenu.meirilibao.isVisible());
		assertFalse(GameData2.jierilibao);
		assertNull(host.image("yuandanlibao"));
	}
}
