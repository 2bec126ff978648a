/*
 * Checks the bridge between the game and SGUnity through GMain.payInter and MainActivity. It
 * covers payments, exit prompts, the back key, dialer and media-scan intents, reading settings and
 * forwarding lifecycle events. MainActivity.unity.lastCall holds only the latest SDK call, so each
 * assert checks the call just made.
 */
package com.sg.branodor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import com.badlogic.gdx.Gdx;
import com.datalab.SGManager;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.gameLogic.scene.MyLoading;
import com.sg.brironor.unity.SGUnity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class SdkBridgeTest extends AppTest {

	@Test
	public void unpaidAndPaidPaymentsReachTheGame() {
		startToMenu();
		GMain.payInter.send(3);
		// The unpaid toast shows at once after idling; the game's own label appears only after the
		// next frame.
		host.idle();
		assertEquals("购买失败，服务器处理中，请稍后重试", ShadowToast.getTextOfLatestToast());
		assertEquals("pay 3", MainActivity.unity.lastCall);
		host.frame(0.1f);
		assertNotNull(host.label("购买失败"));

		SGUnity.paid = true;
		GMain.payInter.send(4);
		host.idle();
		host.frame(0.1f);
		assertNotNull(host.label("购买成功"));
	}

	@Test
	public void exitAsksTheSdkAndFinishesOnlyWhenConfirmed() {
		startToMenu("name", "mgc06");
		GMain.payInter.exit();
		// exit writes record0.dat before any prompt appears.
		assertTrue(Gdx.files.local("record0.dat").exists());
		host.idle();
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		// Declining leaves the activity running; confirming through exitYD finishes it.
		prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		host.idle();
		assertFalse(host.activity.isFinishing());

		GMain.payInter.exitYD();
		host.idle();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		host.idle();
		assertTrue(host.activity.isFinishing());
	}

	@Test
	public void theBackKeyOpensTheExitPrompt() {
		startToMenu();
		host.activity.onBackPressed();
		host.idle();
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		// The back key reaches the SDK as exitGame and shows its prompt.
		assertEquals("exitGame", MainActivity.unity.lastCall);
		assertTrue(prompt.isShowing());
		prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		host.idle();
		assertFalse(host.activity.isFinishing());
	}

	@Test
	public void callUsOpensTheDialer() {
		startToMenu();
		GMain.payInter.callMe();
		host.idle();
		Intent dial = shadowOf(host.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals(Uri.parse("tel:4001234567"), dial.getData());
	}

	@Test
	public void theChannelIdsComeFromTheManifestAndTheConfig() {
		startToMenu();
		assertEquals("local", GMain.payInter.getChannelID());
		assertEquals("sg_local_1001_3", MyLoading.getChannel());
	}

	@Test
	public void aScreenshotIsScannedIntoTheGallery() {
		startToMenu();
		GMain.payInter.refreshPNG("/sdcard/shot.png");
		Intent scan = shadowOf(host.activity.getApplication()).getBroadcastIntents().get(0);
		assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
		assertEquals(Uri.fromFile(new File("/sdcard/shot.png")), scan.getData());
		assertEquals("截图成功，已保存在手机相册中。", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void theSettingsComeFromTheSdk() {
		startToMenu("small", "2");
		// blur is read from the settings on every call, so a change made after start shows at
		// once.
		assertEquals(0, GMain.payInter.getBlur());
		SGUnity.settings.setProperty("blur", "5");
		assertEquals(5, GMain.payInter.getBlur());
		assertEquals(2, GMain.payInter.getSmall());
		// Neither channel check holds until name is set; setting it to uc makes isUC true.
		assertFalse(GMain.payInter.isUC() || GMain.payInter.isMgc06());
		SGUnity.settings.setProperty("name", "uc");
		assertTrue(GMain.payInter.isUC());

		SGManager.setResult("ab", "1");
		SGManager.setResult("pause", "0");
		// initSGManger returns ab, value, sign and pause in that order; keys with no answer come
		// back null.
		assertArrayEquals(new String[] { "1", null, null, "0" }, GMain.payInter.initSGManger());

		GMain.payInter.moreGame();
		assertEquals("moreGame", MainActivity.unity.lastCall);
		GMain.payInter.pause();
		// Unlike moreGame, pause needs an idle before lastCall shows it.
		host.idle();
		assertEquals("pause", MainActivity.unity.lastCall);
	}

	@Test
	public void theLifecycleReachesTheSdk() {
		startToMenu();
		host.controller.pause();
		assertEquals("onPause", MainActivity.unity.lastCall);
		host.controller.stop();
		assertEquals("onStop", MainActivity.unity.lastCall);
		// restart is forwarded as onStart.
		host.controller.restart();
		assertEquals("onStart", MainActivity.unity.lastCall);
		host.controller.resume();
		assertEquals("onResume", MainActivity.unity.lastCall);
		host.controller.newIntent(new Intent());
		assertEquals("onNewIntent", MainActivity.unity.lastCall);
		host.activity.onActivityResult(1, 2, null);
		assertEquals("onActivityResult", MainActivity.unity.lastCall);
	}
}
