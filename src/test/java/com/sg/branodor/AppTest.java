/*
 * Base class for the Robolectric tests. Before each test it reloads SGUnity's settings from
 * sgunity.properties, clears SGManager's answers and resets the game's switches. startToMenu then
 * applies the settings for one test and runs a new AppHost until the main menu shows.
 */
package com.sg.branodor;

import com.datalab.SGManager;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.gameLogic.scene.MyGift;
import com.norsatia.gdxgame.gameLogic.scene.MyLoading;
import com.norsatia.gdxgame.gameLogic.scene.MyMainMenu;
import com.norsatia.gdxgame.gameLogic.scene.MySwitch;
import com.sg.brironor.unity.SGUnity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import renderer.AppHost;

/** The app's tests start it as the phone would; the game's statics outlive a test, so each starts from defaults. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	protected AppHost host;

	@Before
	public void defaults() throws Exception {
		SGUnity.settings.clear();
		// The settings are cleared before loading, so keys that an earlier test set with
		// setProperty do not carry over.
		SGUnity.settings.load(SGUnity.class.getResourceAsStream("sgunity.properties"));
		SGUnity.paid = false;
		SGUnity.adAnswer = "fail";
		for (String key : new String[] { "ab", "value", "sign", "pause" }) {
			SGManager.setResult(key, null);
		}
		MySwitch.isOperatorsLOGO = false;
		MySwitch.isShowActivity = true;
		MySwitch.isPayWay = 1;
		MySwitch.giftType = "0";
		MyGift.isCaseA = 0;
		MyLoading.price = 0.1f;
		MyLoading.bg = false;
		GMain.istest = false;
	}

	/** Starts the app with these channel settings and draws frames until the main menu shows. */
	protected void startToMenu(String... settings) {
		// Settings are read as key, value pairs, so the count must be even. For example, ("ad",
		// "false") sets ad to false.
		for (int i = 0; i < settings.length; i += 2) {
			SGUnity.settings.setProperty(settings[i], settings[i + 1]);
		}
		host = new AppHost();
		host.frameUntil(MyMainMenu.class);
	}
}
