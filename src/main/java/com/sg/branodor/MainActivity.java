/*
 * Hosts the libGDX game in an Android activity and ties it to the channel SDK held in the static
 * unity field. onCreate builds the game and installs AndroidPay as its pay bridge, then creates,
 * initialises and logs in the SDK before creating SDKMessage, whose constructor reads that SDK.
 * The static fields me, unity, sdkInterface and handler let AndroidPay and SDKMessage reach the
 * activity. Each overridden lifecycle callback is forwarded to the SDK after the framework's own
 * handling.
 */
package com.sg.branodor;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.utils.StreamUtils;
import com.sg.branodor.notification.BgService;
import com.sg.brironor.pay.UnityInitCallback;
import com.sg.brironor.pay.UnityLoginCallback;
import com.sg.brironor.unity.SGUnity;
import com.sg.brironor.util.HttpClient;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.core.util.GRes;
import com.norsatia.gdxgame.gameLogic.GDialog;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.scene.MyMainMenu;
import com.norsatia.gdxgame.gameLogic.scene.MySwitch;
import com.norsatia.gdxgame.gameLogic.scene.SDKInterface;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MainActivity extends AndroidApplication {
	/**
	 * Set in onCreate on a normal start and read by static helpers and the other classes; it
	 * refers to the most recent instance that went through setup.
	 */
	static MainActivity me;
	static SDKInterface sdkInterface;
	public static SGUnity unity;

	/**
	 * Message codes handled here: 0 is pay with an Integer id in obj, 2 is the about text, 10 is dial
	 * and 12 is the info dialog. All other codes are ignored.
	 */
	public static Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				int id = (Integer) msg.obj;
				sdkInterface.sendMessage(id);
			} else if (msg.what == 2) {
				new AlertDialog.Builder(me).setMessage(MySwitch.aboutString).show();
			} else if (msg.what == 10) {
				me.callPhone();
			} else if (msg.what == 12) {
				me.showAlertDialog();
			}
		}
	};
	/**
	 * Set by onDestroy and checked by the next onCreate in the same process.
	 */
	static boolean finished = false;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		unity.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// When an earlier instance in this process was destroyed, the app is relaunched through
		// its launch intent and this process ends, so the game setup below is not run a second
		// time here.
		if (finished) {
			finished = false;
			Intent intent = getBaseContext().getPackageManager()
					.getLaunchIntentForPackage(getBaseContext().getPackageName());
			startActivity(intent);
			System.exit(0);
		} else {
			super.onCreate(savedInstanceState);
			AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
			me = this;
			String version = "";
			try {
				version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			GMain gMain = new GMain(version);
			initialize(gMain, cfg);
			GMain.payInter = new AndroidPay(me);
			MyMainMenu.dialog = new GDialog() {
				@Override
				public void setName() {
					sdkInterface.setName();
				}
			};

			unity = new SGUnity(this, new UnityInitCallback() {
				@Override
				public void success() {
				}

				@Override
				public void fail(String message) {
				}
			});
			unity.onCreate();
			unity.init();
			unity.login(new UnityLoginCallback() {
				@Override
				public void loginFinish() {
				}
			});
			// Must follow the SDK setup above, because the SDKMessage constructor reads unity for
			// its switches.
			sdkInterface = new SDKMessage(me);
			MySwitch.isNetwork = isHaveInternet(me);
		}
	}

	/**
	 * Returns the third underscore-separated token of the channel string, for example "a_b_c_d"
	 * gives "c"; fewer than three tokens give an empty string.
	 */
	private String getThirdChannelField() {
		String[] strs = getChannel().split("_");
		int i = 0;
		for (String ga : strs) {
			if (++i == 3) {
				return ga;
			}
		}
		return "";
	}

	public void callPhone() {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_DIAL);
		Uri data = Uri.parse("tel:" + "4001234567");
		intent.setData(data);
		me.startActivity(intent);
	}

	/**
	 * Reads the TD_CHANNEL_ID entry from the application meta-data; if the package lookup fails, a
	 * fixed error string is returned instead of a channel.
	 */
	public String getChannelID() {
		try {
			ApplicationInfo appInfo = me.getPackageManager().getApplicationInfo(MainActivity.me.getPackageName(),
					PackageManager.GET_META_DATA);
			System.out.println("channalId:" + appInfo.metaData.getString("TD_CHANNEL_ID"));
			return appInfo.metaData.getString("TD_CHANNEL_ID");
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return "meta-data获取失败";
	}

	/**
	 * Loads the bundled properties file and returns its songgeChannel key; if loading fails the
	 * properties stay empty and the result is null. The stream is closed in every case.
	 */
	public static String getChannel() {
		InputStream ime = GRes.openFileHandle("songgeChannel.txt").read();
		Properties prop = new Properties();
		try {
			prop.load(ime);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			StreamUtils.closeQuietly(ime);
		}
		return prop.getProperty("songgeChannel");
	}

	/**
	 * Parses the last underscore token as an int and narrows it to a byte, so values wrap: "x_300"
	 * gives 300 and then 44. The token must be a decimal integer or parseInt throws.
	 */
	private byte getChannelByte() {
		String[] strs = getChannel().split("_");
		int a = Integer.parseInt(strs[strs.length - 1]);
		return (byte) a;
	}

	/**
	 * Without a network only a toast is shown; otherwise the form checks the name first and the
	 * phone second, and sends the request only when both pass.
	 */
	void showAlertDialog() {

		if (isHaveInternet(MainActivity.me) == false) {
			Toast.makeText(MainActivity.me, "未连接互联网", Toast.LENGTH_LONG).show();
		} else {
			InputBuilder inputBuilder = new InputBuilder(MainActivity.this);
			inputBuilder.setTitle("请输入个人信息");
			inputBuilder.setPositiveButton("提交", 
					new InputBuilder.PositiveListener() {
						@Override
						public void positive(String inputName, String inputPhone) {

							if (isName(inputName) == false) {
								Toast.makeText(me, "姓名格式错误", Toast.LENGTH_LONG).show();
							} else {
								if (isMobile(inputPhone) == false) {
									Toast.makeText(me, "手机号码格式错误", Toast.LENGTH_LONG).show();
								} else {
									try {
										// The name is URL-encoded because isName lets through
										// non-ASCII characters; the phone is sent as typed, which
										// after isMobile is eleven digits.
										HttpClient.sendRequest(new HttpClient.Request("gameName=" + unity.getConfig("game")
												+ "&channelId=" + unity.getConfig("channel") + "&phone=" + inputPhone
												+ "&name=" + URLEncoder.encode(inputName, "utf-8")) {
											@Override
											public void success(final String inputStream) throws Exception {
												// The result is posted to nameHandler, so the toast,
												// the submit flag and the record write to slot 0 run
												// on the thread that created the activity.
												nameHandler.post(new Runnable() {
													@Override
													public void run() {
														Toast.makeText(me, "提交成功", Toast.LENGTH_SHORT).show();
														MyData.gameData.setSubmit(true);
														GRecord.writeRecord(0, MyData.gameData);
													}
												});
											}

											@Override
											public void fail(final int errorCode) {
												nameHandler.post(new Runnable() {
													@Override
													public void run() {
														Toast.makeText(me, "提交失败" + errorCode, Toast.LENGTH_LONG)
																.show();
													}
												});
											}
										}, "http://switch.example:8080/WebTest/AddUserInfo", 10000);
									} catch (Exception e1) {
										e1.printStackTrace();
									}
								}
							}
						}
					});
			inputBuilder.setNegativeButton("取消", new InputBuilder.NegativeListener() {
				@Override
				public void negative() {
					Toast.makeText(getBaseContext(), "取消", Toast.LENGTH_LONG).show();
				}
			});
			inputBuilder.create().show();
		}
	}

	/**
	 * Accepts eleven digits starting 13x or 18x with any x, or 15x with x any digit but 4:
	 * "13812345678" matches, "15412345678" does not.
	 */
	public static boolean isMobile(String str) {
		Pattern p = Pattern.compile(
				"^((13[0-9])|(15[^4,\\D])|(18[0-9]))\\d{8}$");
		Matcher m = p.matcher(str);
		return m.matches();
	}

	/**
	 * Accepts 2 to 7 characters from U+4E00 to U+9FA5, or 3 to 10 ASCII letters; "Tom" matches and
	 * "Al" does not.
	 */
	public static boolean isName(String str) {
		Pattern pattern = Pattern.compile("(([\u4e00-\u9fa5]{2,7})|([a-zA-Z]{3,10}))");
		Matcher matcher = pattern.matcher(str);
		if (matcher.matches()) {
			return true;
		}
		return false;
	}

	/**
	 * Any exception, such as a missing service, and a missing active network both give false.
	 */
	public static boolean isHaveInternet(final Context context) {
		boolean result = false;
		try {
			final ConnectivityManager manager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			final NetworkInfo info = manager.getActiveNetworkInfo();
			result = (info != null && info.isConnected());
		} catch (Exception e) {
			return false;
		}
		return result;
	}

	private void pushMessage() {
		Intent startSer = new Intent(me, BgService.class);
		startService(startSer);
	}

	/**
	 * Asks the media scanner to index the given file path so the image appears in the gallery,
	 * then confirms with a toast.
	 */
	public static void refreshPNG(String pngString) {
		Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		Uri uri = Uri.fromFile(new File(pngString));
		intent.setData(uri);
		me.sendBroadcast(intent);
		Toast.makeText(me, "截图成功，已保存在手机相册中。", Toast.LENGTH_SHORT).show();
	}

	@Override
	protected void onPause() {
		super.onPause();
		unity.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		unity.onResume();
	}

	@Override
	protected void onStop() {
		super.onStop();
		unity.onStop();
	}

	@Override
	protected void onStart() {
		super.onStart();
		unity.onStart();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		unity.onRestart();
	}

	/**
	 * finished is set before the framework teardown so that a later onCreate in this process sees
	 * it.
	 */
	@Override
	protected void onDestroy() {
		finished = true;
		super.onDestroy();
		unity.onDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		unity.onNewIntent(intent);
	}

	/**
	 * Back is routed to AppUtil.checkInfo instead of the default behaviour, so the activity is not
	 * finished here.
	 */
	@Override
	public void onBackPressed() {
		 AppUtil.checkInfo(me);
	}
	
	/**
	 * Created with the activity instance, so its posts run on the main thread's looper.
	 */
	Handler nameHandler = new Handler();
}
