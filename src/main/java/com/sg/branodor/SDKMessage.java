/*
 * Implements the game's SDK interface on top of MainActivity.unity: the constructor copies
 * channel-dependent switches into MySwitch, MyGift and MyLoading, purchases go to the SDK's pay
 * call, and nickname entry uses a native dialog. Because the constructor reads MainActivity.unity,
 * an instance can only be built after that SDK exists. UI and SDK work is posted to a handler, and
 * results return to the game through GMessage and the saved record.
 */
package com.sg.branodor;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.widget.EditText;
import android.widget.Toast;

import com.sg.brironor.pay.UnityPayCallback;
import com.norsatia.gdxgame.core.util.GMessage;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.gameLogic.GetName;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.scene.MyGift;
import com.norsatia.gdxgame.gameLogic.scene.MyLoading;
import com.norsatia.gdxgame.gameLogic.scene.MyMainMenu;
import com.norsatia.gdxgame.gameLogic.scene.MySwitch;
import com.norsatia.gdxgame.gameLogic.scene.SDKInterface;

import java.lang.reflect.Field;

public class SDKMessage implements SDKInterface {
	/**
	 * Both tables hold 36 entries with empty strings at the same positions.
	 */
	public static final String[] payStringDXWF = { "5144925", "5144921",
			"TOOL8", "5144923", "5144924", "", "", "5144920", "5144919",
			"5144920", "5144919", "5144920", "5144919", "", "", "", "", "", "",
			"", "", "", "", "5144921", "TOOL8", "5144923", "5144924",
			"5144925", "5144925", "5144925", "", "5144920", "TOOL11", "TOOL9",
			"TOOL10", "TOOL12" };
	public static final String[] payCodeLT = { "007", "003", "015", "005",
			"006", "", "", "002", "001", "002", "001", "002", "001", "", "",
			"", "", "", "", "", "", "", "", "003", "015", "005", "006",
			"007", "007", "007", "", "002", "014", "012", "013", "016" };
	private int simId;
	public Context context;

	public SDKMessage(Context context) {
		System.err.println("SDKMessageSDKMessageSDKMessage");
		this.context = context;
		changeSwitch();
		initSDK();
	}

	/**
	 * Flags come from the SDK name, its config and its show queries; isExitGame is the inverse of
	 * exitGameShow. Only the four names in the test below change the gift case, the activity
	 * switch and the loading price: one gets price 1 with a fixed about text, one gets 0.01 with
	 * bg on, and the other two get 0.1.
	 */
	@Override
	public void changeSwitch() {
		MySwitch.isJudgeAB = false;
		MySwitch.isSimId = MainActivity.unity.getSimID();
		MySwitch.isDXNoGift = MainActivity.unity.getName().equals("ctcc");
		MySwitch.isMovePauseGift = MainActivity.unity.getName().equals("ctcc");
		 MySwitch.isExitGame = !MainActivity.unity.exitGameShow();
		MySwitch.isMoreGame = MainActivity.unity.moreGameShow();
		MySwitch.isqihu = MainActivity.unity.getName().equals("qihu");
		/**礼包类型*/
		MySwitch.giftType=MainActivity.unity.getConfig("gift");
		System.err.println("MainActivity.unity.getName()========="+MainActivity.unity.getName());
		if (MainActivity.unity.getName().equals("cucc")
				|| MainActivity.unity.getName().equals("ctcc")
				|| MainActivity.unity.getName().equals("cmcc")
				|| MainActivity.unity.getName().equals("mm")) {
			System.err.println("why");
			MyGift.isCaseA = 0;
			MySwitch.isShowActivity = false;
			if (MainActivity.unity.getName().equals("ctcc")) {
				MyLoading.price = 1;
				MyLoading.bg = false;
				MySwitch.aboutString = "游戏名称：酷跑超人（奥特曼）\n游戏类型：跑酷类\n开发公司：示例游戏工作室\n客服电话：4001234567\n    本游戏的版权归示例游戏工作室所有，\n游戏中的文字、图片等内容均为游戏版权所有者的个人\n态度或立场，中国电信对此不承担任何法律责任。\n version:5.3.5";
			} else if (MainActivity.unity.getName().equals("cmcc")) {
				MyLoading.price = 0.01f;
				MyLoading.bg = true;
			} else {
				if(MainActivity.unity.getName().equals("uc")){
					MyLoading.price=0.01f;
				}else{
					MyLoading.price = 0.1f;
				}
				MyLoading.bg = false;
			}
			System.err.println("MyLoading.price============="+MyLoading.price);
		}
	}

	@Override
	public void initSDK() {
	}

	/**
	 * Reads the EGAME_CHANNEL integer from the application meta-data; a failed lookup or a missing
	 * entry gives 0.
	 */
	private int getChannel() {
		ApplicationInfo appInfo = null;
		try {
			appInfo = MainActivity.me.getPackageManager().getApplicationInfo(
					MainActivity.me.getPackageName(),
					PackageManager.GET_META_DATA);
		} catch (PackageManager.NameNotFoundException e) {
		}
		int channelId = 0;
		if (appInfo != null) {
			channelId = appInfo.metaData.getInt("EGAME_CHANNEL", 0);
		}
		return channelId;
	}

	/**
	 * Posts the SDK pay call to the activity handler with the fixed first argument 99 and the item
	 * id. Success reports GMessage.sendSuccess; failure and cancel both report sendFail and show
	 * the same toast, so the game cannot tell them apart.
	 */
	@Override
	public void sendMessage(final int id) {
		MainActivity.handler.post(new Runnable() {
			public void run() {
				MainActivity.unity.pay(99, id, new UnityPayCallback() {

					@Override
					public void paySuccess(int i) {
						GMessage.sendSuccess();
					}

					@Override
					public void payFail(int i, String code) {
						GMessage.sendFail();
						Toast.makeText(
								MainActivity.me,
								"购买失败，服务器处理中，请稍后重试",
								Toast.LENGTH_SHORT).show();
					}

					@Override
					public void payCancel(int i) {
						GMessage.sendFail();
						Toast.makeText(
								MainActivity.me,
								"购买失败，服务器处理中，请稍后重试",
								Toast.LENGTH_SHORT).show();
					}

				});
			}
		});
	}

	private void initLTSDK() {

	}
	
	
	String recordInfo = "";
	private boolean isSendLT = false;
	/**
	 * Created on the constructor's thread; SDKMessage is built in MainActivity.onCreate, so the
	 * nickname dialog is shown on the main thread.
	 */
	Handler nameHandler = new Handler();

	@Override
	public void loaginGUI() {
	}

	@Override
	public void setName() {
		nameHandler.post(new Runnable() {
			@Override
			public void run() {
				setNickname();
			}
		});
	}

	
	/**
	 * Not cancelable and prefilled with the current player name; both buttons try to keep it open
	 * until a valid name is confirmed.
	 */
	private void setNickname() {
		AlertDialog.Builder tDialog = new AlertDialog.Builder(MainActivity.me);
        tDialog.setTitle("请输入您的游戏昵称：");
		final EditText editText = new EditText(MainActivity.me);
		editText.setText(MyData.gameData.getPlayerName());
		tDialog.setCancelable(false);
		tDialog.setView(editText);
        tDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() 
        {			
        	public void onClick(DialogInterface dialog, int which) 
        	{
        		Field field = null;
				try 
				{
					// Clearing the dialog's private mShowing flag makes the dismiss that follows a
					// button click do nothing, so the dialog stays open while the input is
					// checked.
					field = dialog.getClass()
							.getSuperclass().getDeclaredField("mShowing");
					field.setAccessible(true);
					field.set(dialog, false);
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				
        		String nick = editText.getText().toString().trim();
        		
        		// trim() runs first, so a name made only of whitespace counts as empty.
        		if(nick.equals("") || nick== null){
        			Toast.makeText(MainActivity.me, "请输入名称", Toast.LENGTH_SHORT).show();
        			return ;
        		}
        		
        		//检验名字的合法性
        	    for(int i=0 ; i<nick.length() ; i++)
        	    {
        	       // Only ASCII digits (48 to 57), lowercase letters (97 to 122) and uppercase
        	       // letters (65 to 90) pass; "Ab3" passes, while "a_b" stops at '_' (95). Any
        	       // rejection returns with the dialog still open.
        	       char c = nick.charAt(i) ;
        	       if( (c > 47 && c <58) || (c > 96 && c <123) || (c > 64 && c <91))
        	       {
        	          continue ;
        	       }
        	       else
        	       {
        	    	  Toast.makeText(MainActivity.me, "名称不合法", Toast.LENGTH_SHORT).show();
        	          return;
        	       }
        	    }

  	            // Length is checked after the characters, so a 12-character name of valid
  	            // characters is rejected here.
  	            if(nick.length() > 11 )
  	            {
  	            	Toast.makeText(MainActivity.me, "名称过长。", Toast.LENGTH_SHORT).show();
  	            	return ;
  	            }
				// mShowing is restored to true so that dismiss() below really closes the dialog. When
				// the lookup failed it was never changed, and the dialog closes as usual.
				if (field != null) {
					field.setAccessible(true);
					try {
						field.set(dialog, true);
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
					} catch (IllegalAccessException e) {
						e.printStackTrace();
					}
				}
        		// The name is saved to record slot 0 before the dialog closes and the main menu's
        		// head choice is rebuilt.
        		MyData.gameData.setPlayerName(nick);
        		GRecord.writeRecord(0, MyData.gameData);    		
        		dialog.dismiss();
        		MyMainMenu.me.initChoiceHead();
        	}
        });
        tDialog.setNegativeButton("随机取名", new DialogInterface.OnClickListener() 
        {			
        	public void onClick(DialogInterface dialog, int which)
        	{
				try {
					// Same flag step as the confirm button: the dialog stays open and only the
					// text field gets a random name, which the player still has to confirm.
					Field field = dialog.getClass()
							.getSuperclass().getDeclaredField("mShowing");
					field.setAccessible(true);
					field.set(dialog, false);
				} catch (Exception e1) {
					e1.printStackTrace();
				}
        		
        		editText.setText(GetName.getName());
        	}
        });	
        
        tDialog.create();
        tDialog.show();
	}

}
