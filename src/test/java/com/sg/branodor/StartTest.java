/*
 * Checks start-up. It covers the screen order from the splash to the menu, and how the channel
 * name and SGManager answers pick the first screen, the price and the activity switches. It also
 * checks that the record and the unpacked config survive a restart, and that a relaunch happens
 * when an activity is created after a destroy.
 */
package com.sg.branodor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.datalab.SGManager;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.scene.MyAiYouXiLogo;
import com.norsatia.gdxgame.gameLogic.scene.MyGift;
import com.norsatia.gdxgame.gameLogic.scene.MyLoadAssets;
import com.norsatia.gdxgame.gameLogic.scene.MyLoadMenu;
import com.norsatia.gdxgame.gameLogic.scene.MyLoading;
import com.norsatia.gdxgame.gameLogic.scene.MyMainMenu;
import com.norsatia.gdxgame.gameLogic.scene.MySwitch;
import com.norsatia.gdxgame.gameLogic.scene.Zg;
import com.sg.brironor.unity.SGUnity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.security.Permission;

import renderer.AppHost;

public class StartTest extends AppTest {

	@Test
	public void startsThroughTheSplashAndLoadersToTheMenu() {
		host = new AppHost();
		assertTrue(GMain.payInter instanceof AndroidPay);
		assertTrue(MyMainMenu.dialog != null && MySwitch.isNetwork);
		assertEquals("5.3.5", GMain.version);
		// The default channel opens on the Zg splash.
		assertTrue(host.screen() instanceof Zg);
		assertEquals("sg_local_1001_3", MainActivity.getChannel());

		host.frameUntil(MyLoading.class);
		// The back key is caught during loading and released once the menu shows.
		assertTrue(Gdx.input.isCatchKey(Input.Keys.BACK));
		host.frameUntil(MyLoadAssets.class);
		host.frameUntil(MyLoadMenu.class);
		host.frameUntil(MyMainMenu.class);
		assertSame(MyMainMenu.me, host.screen());
		assertFalse(Gdx.input.isCatchKey(Input.Keys.BACK));
		assertTrue(host.find("vip") != null && host.label(MyData.gameData.getPlayerName()) != null);
	}

	@Test
	public void theChannelPicksTheFirstScreen() {
		SGUnity.settings.setProperty("name", "mgc06");
		host = new AppHost();
		// mgc06 skips the splash and starts on MyLoading with isCompanyLOGO set. The operator logo
		// flag then puts MyAiYouXiLogo first, which leads on to MyLoading.
		assertTrue(host.screen() instanceof MyLoading);
		assertTrue(MySwitch.isCompanyLOGO);

		MySwitch.isOperatorsLOGO = true;
		host = new AppHost();
		assertTrue(host.screen() instanceof MyAiYouXiLogo);
		host.frameUntil(MyLoading.class);
	}

	@Test
	public void theChannelNameSetsThePrice() {
		String[] channels = { "ctcc", "cmcc", "uc", "local" };
		float[] prices = { 1, 0.01f, 0.5f, 0.5f };
		boolean[] bgs = { false, true, true, true };
		for (int i = 0; i < channels.length; i++) {
			// Reset before each start so that one channel's values cannot carry over; uc and local
			// keep the 0.5 and true set here.
			MyLoading.price = 0.5f;
			MyLoading.bg = true;
			MySwitch.isShowActivity = true;
			SGUnity.settings.setProperty("name", channels[i]);
			host = new AppHost();
			assertEquals(channels[i], prices[i], MyLoading.price, 0);
			assertEquals(channels[i], bgs[i], MyLoading.bg);
			// Only ctcc and cmcc, the first two entries, turn isShowActivity false.
			assertEquals(channels[i], i > 1, MySwitch.isShowActivity);
		}
	}

	@Test
	public void theLoadingReadsTheActivitySettingsByItsTable() {
		SGManager.setResult("ab", "2");
		SGManager.setResult("value", "1");
		SGUnity.settings.setProperty("gift", "c_2");
		// ab 2, value 1 and gift c_2 give isCaseA 2, a price of 0.01, bg true and the zzlb gift.
		startToMenu();
		assertEquals(2, MyGift.isCaseA);
		assertEquals(0.01f, MyLoading.price, 0);
		assertTrue(MyLoading.bg);
		assertEquals(MyGift.gift.zzlb, MyGift.g);

		// Sim 1 with pay way 2 costs 0.1.
		SGManager.setResult("value", "2");
		startToMenu("sim", "1");
		assertEquals(0.1f, MyLoading.price, 0);
		assertFalse(MyLoading.bg);

		// An unknown pay way, or no answer at all, keeps what was there.
		SGManager.setResult("value", "7");
		MyLoading.price = 0.5f;
		startToMenu("sim", "0");
		assertEquals(0.5f, MyLoading.price, 0);
		SGManager.setResult("ab", null);
		MyGift.isCaseA = 3;
		startToMenu();
		assertEquals(3, MyGift.isCaseA);
	}

	@Test
	public void theRecordSurvivesARestart() {
		startToMenu();
		MyData.gameData.setGold(4321);
		MyData.gameData.setPlayerName("Keeper");
		// Written directly, so the second start must read it from slot 0 into a new MyData.
		GRecord.writeRecord(0, MyData.gameData);
		MyData before = MyData.gameData;

		startToMenu();
		assertNotSame(before, MyData.gameData);
		assertEquals(4321, MyData.gameData.getGold());
		assertEquals("Keeper", MyData.gameData.getPlayerName());
		assertTrue(host.label("Keeper") != null);
	}

	@Test
	public void theConfigIsUnpackedOncePerVersion() {
		host = new AppHost();
		// While config.version matches, a new start keeps the local config, so the edited channel
		// survives.
		Gdx.files.local("songgeChannel.txt").writeString("songgeChannel=changed_1", false);
		host = new AppHost();
		assertEquals("changed_1", MyLoading.getChannel());

		// An older version file makes the next start unpack the config again, bringing back the
		// packaged channel.
		Gdx.files.local("config.version").writeString("0.9", false);
		host = new AppHost();
		assertEquals("sg_local_1001_3", MyLoading.getChannel());
	}

	@Test
	public void anActivityMadeAfterADestroyLaunchesTheGameAgainBeforeTheProcessEnds() {
		host = new AppHost();
		// The first activity is fully torn down before a new one is created in the same process.
		host.controller.pause().stop().destroy();
		SecurityManager before = System.getSecurityManager();
		// Stands in for the process ending: the exit throws instead, so the test sees what came before it.
		System.setSecurityManager(new SecurityManager() {
			// Allows every permission, so only the exit is intercepted.
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				// Throws with the exit status, so create unwinds instead of ending the JVM.
				throw new SecurityException("exit " + status);
			}
		});
		try {
			Robolectric.buildActivity(MainActivity.class).create();
			// Reached only if create returns without calling exit.
			fail("the process goes on");
		} catch (SecurityException expected) {
		} finally {
			// Restored in finally so that later tests run without this manager.
			System.setSecurityManager(before);
		}
		// The relaunch intent, naming MainActivity, was started before the exit.
		Intent relaunch = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), relaunch.getComponent().getClassName());
	}
}
