/*
 * Checks the main menu's controls by driving AppHost with drags, taps and frame steps. The
 * controls covered are the notice and its mask, the page strips, the rank, VIP and first-charge
 * views, the player head and the gift buttons. openMenu waits for the notice to leave before any
 * further tap.
 */
package com.sg.branodor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.scene.MyGift;
import com.norsatia.gdxgame.gameLogic.scene.MyMainMenu;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class MainMenuTest extends AppTest {

	/** The menu without the activity gift over it, its notice closed. */
	private void openMenu() {
		startToMenu("ad", "false");
		host.tap(host.find("close"));
		// Twenty frames of 1/30 s are enough for the notice to slide out; the notice test sees it
		// gone after fifteen frames of 0.05 s.
		host.frames(20, 1 / 30f);
	}

	private GShapeSprite mask() {
		// The mask is the first GShapeSprite in the stage's second top-level group; null means no
		// mask is showing.
		for (Actor actor : ((Group) host.stage().getActors().get(1)).getChildren()) {
			if (actor instanceof GShapeSprite) {
				return (GShapeSprite) actor;
			}
		}
		return null;
	}

	@Test
	public void theNoticeShowsOverAMaskAndSlidesAway() {
		startToMenu("ad", "false");
		assertTrue(MyMainMenu.me.intoNotice);
		assertNotNull(host.image("notice"));
		assertEquals(MyMainMenu.mengBanColor, mask().getColor());
		host.tap(host.find("close"));
		host.frames(5, 0.05f);
		// After 0.25 s the notice is still in, but the mask has started to fade.
		assertTrue(MyMainMenu.me.intoNotice && mask().getColor().a < MyMainMenu.mengBanColor.a);
		host.frames(10, 0.05f);
		assertFalse(MyMainMenu.me.intoNotice);
		assertNull(host.image("notice"));
		assertNull(mask());
	}

	@Test
	public void thePageStripFlingsAndWraps() {
		openMenu();
		Group pages = host.find("pages");
		// Without the activity there are three pages: two moves to the left, then the wrap to 0.
		float[] stops = { -848, -1696, 0 };
		for (float stop : stops) {
			host.drag(700, 340, 200, 340);
			assertEquals(stop, pages.getX(), 0);
		}

		// A nonzero isCaseA gives the strip six stops, so the sixth fling (i = 6) lands back at 0.
		MyGift.isCaseA = 2;
		openMenu();
		pages = host.find("pages");
		for (int i = 1; i <= 6; i++) {
			host.drag(700, 340, 200, 340);
			assertEquals(i < 6 ? -848 * i : 0, pages.getX(), 0);
		}
	}

	@Test
	public void eachStripPagesOnATapAndWraps() {
		openMenu();
		String[] strips = { "strip1", "strip2", "strip3" };
		// Each strip is tapped at x = 424, half of 848, at its own row height.
		float[] rows = { 235, 155, 75 };
		for (int s = 0; s < strips.length; s++) {
			Group strip = host.find(strips[s]);
			for (int i = 1; i <= 7; i++) {
				host.tap(424, rows[s]);
				// Seven taps per strip: the stops run from -848 to -5088, then the seventh tap
				// wraps to 0.
				assertEquals(strips[s], i < 7 ? -848 * i : 0, strip.getX(), 0);
			}
		}
	}

	@Test
	public void theRankedMatchIsNotOpen() {
		openMenu();
		host.tap(host.find("rank"));
		assertEquals(Color.WHITE, host.label("排位赛未开启").getStyle().fontColor);
		// The hint is gone after sixty frames of 1/30 s, which is two seconds.
		host.frames(60, 1 / 30f);
		assertNull(host.label("排位赛未开启"));
	}

	@Test
	public void theVipAndFirstChargeViewsOpenAndClose() {
		openMenu();
		String[] buttons = { "vip", "shouchong" };
		for (String button : buttons) {
			host.tap(host.find(button));
			assertNotNull(host.image(button + "_view"));
			host.tap(host.find("close"));
			assertNull(host.image(button + "_view"));
			assertNull(mask());
		}
	}

	@Test
	public void theHeadShowsTheNameAndOpensTheNicknameDialog() {
		openMenu();
		assertNotNull(host.label(MyData.gameData.getPlayerName()));
		// The gold label shows the record's gold as plain digits.
		assertEquals(String.valueOf(MyData.gameData.getGold()), MyMainMenu.me.goldNum.getText().toString());
		host.tap(host.image("head"));
		assertEquals("请输入您的游戏昵称：",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
	}

	@Test
	public void theGiftsAreOfferedFromTheMenu() {
		openMenu();
		assertNull(host.image("yuandanlibao"));
		assertTrue(MyMainMenu.meirilibao.isVisible());
		host.tap(MyMainMenu.meirilibao);
		assertNotNull(host.image("ggmeirilibao"));

		// Starting again with ad set to true brings up the activity gift over the menu.
		startToMenu("ad", "true");
		assertNotNull(host.image("yuandanlibao"));
	}
}
