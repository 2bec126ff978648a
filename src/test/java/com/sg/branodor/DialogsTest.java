/*
 * Drives the app's Android dialogs from the menu. The nickname dialog opens through
 * MyMainMenu.dialog.setName, and the personal-info form through GMain.payInter.showDialog, which
 * posts to a LocalServer. Every helper calls host.idle after opening or pressing, so the posted UI
 * work has run before the asserts read ShadowAlertDialog, ShadowToast or record slot 0.
 */
package com.sg.branodor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.scene.MyMainMenu;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import renderer.LocalServer;

public class DialogsTest extends AppTest {
	private LocalServer server;

	@After
	public void stopServer() {
		// Tests that start no server leave this field null.
		if (server != null) {
			server.server.stop(0);
		}
	}

	private AlertDialog openNickname() {
		MyMainMenu.dialog.setName();
		// idle runs the work the call posted, so the dialog exists before it is looked up.
		host.idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/**
	 * Finds an EditText by a depth-first walk. Direct EditText children are counted in order, and
	 * a nested group is searched with the same index counted from zero inside it. A view that is
	 * itself an EditText matches only index 0.
	 */
	private static EditText field(View view, int index) {
		if (view instanceof EditText) {
			return index == 0 ? (EditText) view : null;
		}
		int found = 0;
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			View child = ((ViewGroup) view).getChildAt(i);
			if (child instanceof EditText && found++ == index) {
				return (EditText) child;
			}
			EditText inner = child instanceof ViewGroup ? field(child, index) : null;
			if (inner != null) {
				return inner;
			}
		}
		return null;
	}

	private void press(AlertDialog dialog, int button, String name) {
		// The name is typed before the click, so the listener reads this text.
		field(dialog.getWindow().getDecorView(), 0).setText(name);
		dialog.getButton(button).performClick();
		host.idle();
	}

	@Test
	public void aGoodNicknameIsSavedAndShown() {
		startToMenu();
		AlertDialog dialog = openNickname();
		assertEquals(MyData.gameData.getPlayerName(),
				field(dialog.getWindow().getDecorView(), 0).getText().toString());
		// The padded name is stored trimmed, as both the record and the label show.
		press(dialog, AlertDialog.BUTTON_POSITIVE, " Runner7 ");
		assertFalse(dialog.isShowing());
		assertEquals("Runner7", ((MyData) GRecord.readRecord(0)).getPlayerName());
		assertNotNull(host.label("Runner7"));
	}

	@Test
	public void badNicknamesAreRefusedAndTheDialogStays() {
		startToMenu();
		AlertDialog dialog = openNickname();
		// Blank, underscored and twelve-letter names each fail a different check, matching the
		// order of the toasts beside them. Nothing is saved while a name is refused.
		String[] names = { "  ", "a_b", "abcdefghijkl" };
		String[] toasts = { "请输入名称", "名称不合法", "名称过长。" };
		for (int i = 0; i < names.length; i++) {
			press(dialog, AlertDialog.BUTTON_POSITIVE, names[i]);
			assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
			assertNull(GRecord.readRecord(0));
		}
		// The same dialog still takes a name, and the random one passes the checks.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		host.idle();
		// The negative button filled the field instead of closing the dialog, so the following
		// positive click saves that same text.
		String random = field(dialog.getWindow().getDecorView(), 0).getText().toString();
		assertTrue(random.length() > 0);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		host.idle();
		assertEquals(random, ((MyData) GRecord.readRecord(0)).getPlayerName());
	}

	/**
	 * Opens the form and fills in the name and the phone, found as the first and second EditText.
	 */
	private AlertDialog openForm(String name, String phone) {
		GMain.payInter.showDialog();
		host.idle();
		AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
		field(form.getWindow().getDecorView(), 0).setText(name);
		field(form.getWindow().getDecorView(), 1).setText(phone);
		return form;
	}

	private void click(AlertDialog form, int button) {
		form.getButton(button).performClick();
		host.idle();
	}

	private void awaitToast(String prefix) throws InterruptedException {
		// Polls up to 100 times at 50 ms, about five seconds, idling in between, because the toast
		// for a submission comes some time after the click. String.valueOf turns a missing toast
		// into "null" so startsWith is never called on null.
		for (int i = 0; i < 100 && !String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(prefix); i++) {
			Thread.sleep(50);
			host.idle();
		}
		assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), 
				String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(prefix));
	}

	@Test
	public void theInfoFormIsSentToTheServer() throws Exception {
		server = new LocalServer();
		startToMenu();
		AlertDialog form = openForm("张三", "13812345678");
		assertEquals("请输入个人信息", shadowOf(form).getTitle().toString());
		click(form, AlertDialog.BUTTON_POSITIVE);
		awaitToast("提交成功");
		// The fields arrive form-encoded in this fixed order, with the non-ASCII name
		// percent-escaped.
		assertEquals("gameName=branodor&channelId=local&phone=13812345678&name=%E5%BC%A0%E4%B8%89", server.lastForm);
		assertTrue(((MyData) GRecord.readRecord(0)).isSubmit());

		click(openForm("", ""), AlertDialog.BUTTON_NEGATIVE);
		assertEquals("取消", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void theInfoFormChecksTheNameThenThePhone() throws Exception {
		server = new LocalServer();
		startToMenu();
		// A name containing a digit fails even with a valid phone. A valid name with a 154 number
		// fails the phone check. Neither request reaches the server.
		click(openForm("Li4", "13812345678"), AlertDialog.BUTTON_POSITIVE);
		assertEquals("姓名格式错误", ShadowToast.getTextOfLatestToast());
		click(openForm("Lily", "15412345678"), AlertDialog.BUTTON_POSITIVE);
		assertEquals("手机号码格式错误", ShadowToast.getTextOfLatestToast());
		assertNull(server.lastForm);

		// A Chinese-only or Latin-only name passes, while mixed, two-letter or spaced names fail.
		// Eleven digits starting 150 or 189 pass, while 154, 140 or only ten digits fail.
		assertTrue(MainActivity.isName("李小龙") && MainActivity.isName("Lily"));
		assertFalse(MainActivity.isName("李Lily") || MainActivity.isName("Al") || MainActivity.isName("Li Ly"));
		assertTrue(MainActivity.isMobile("15012345678") && MainActivity.isMobile("18912345678"));
		assertFalse(MainActivity.isMobile("15412345678") || MainActivity.isMobile("1381234567")
				|| MainActivity.isMobile("14012345678"));
	}

	@Test
	public void aServerFailureIsShownWithItsCode() throws Exception {
		server = new LocalServer();
		// With the server stopped before start-up, the submission fails with code -1 in the toast,
		// and the submit flag stays false.
		server.server.stop(0);
		startToMenu();
		click(openForm("Lily", "13812345678"), AlertDialog.BUTTON_POSITIVE);
		awaitToast("提交失败");
		assertEquals("提交失败-1", ShadowToast.getTextOfLatestToast());
		assertFalse(MyData.gameData.isSubmit());
	}

	@Test
	public void offlineThereIsNoForm() {
		startToMenu();
		ConnectivityManager connectivity = (ConnectivityManager) host.activity
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, showDialog shows a toast instead of the form.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		GMain.payInter.showDialog();
		host.idle();
		assertEquals("未连接互联网", ShadowToast.getTextOfLatestToast());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
