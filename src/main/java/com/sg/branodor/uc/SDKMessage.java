/*
 * Connects the game's SDKInterface to the UC payment SDK and TalkingData. The constructor stores
 * the Context, sets fixed MySwitch flags, initialises SGManager, then runs initSDK. initSDK reads
 * the SIM operator into simId, sets operator flags, registers the UC callbacks, starts the SDK and
 * installs the HttpClient failure hints. sendMessage and sendUCpay build a payment Intent whose
 * price and pay code are picked by simId, call SDKCore.pay, and report results through GMessage
 * and messages posted to handler. setName shows a nickname dialog on nameHandler's thread,
 * validates the input and saves it with GRecord.
 */
package com.sg.branodor.uc;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import cn.uc.gamesdk.sa.UCGameSdk;
import cn.uc.gamesdk.sa.iface.open.UCCallbackListener;
import cn.uc.paysdk.SDKCore;
import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;

import com.badlogic.gdx.graphics.Color;
import com.datalab.SGManager;
import com.sg.client.HttpClient;
import com.sg.client.request.ClientBaseRequest;
import com.sg.client.request.HttpFailedHandle;
import com.sg.synefen.core.util.GMessage;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.gameLogic.GetName;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.scene.MyMainMenu;
import com.sg.synefen.gameLogic.scene.MySwitch;
import com.sg.synefen.gameLogic.scene.SDKInterface;
import com.tendcloud.tenddata.TCAgent;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

public class SDKMessage implements SDKInterface {
	/**
	 * Starts true and is cleared by the UC init callback, by a type-100 pay response or by the
	 * first error; the error paths queue their delayed empty message only while it is true, so at
	 * most once per instance.
	 */
	private boolean firstTime  = true;
	/**
	 * Values for Message.what: HANDLER_SHOW_ERRORDIALOG carries the error text in obj, and
	 * HANDLER_SDK_CALLBACK carries the raw payment data in obj and the response status in arg1.
	 */
	private static  final int HANDLER_SHOW_ERRORDIALOG = 0x02;
    private static  final int HANDLER_FINISH_GAME = 0x0c;
    public static final int HANDLER_SDK_CALLBACK = 0x0e;
    /**
     * Operator index read once in initSimIdAtIMSI: 0, 1 or 2 for the matched IMSI prefix group, or
     * -1 when unknown; it picks the price array in the pay methods and the code table in
     * getPaycode.
     */
    private int simId;
    public Context context;
    /**
     * Bound to the looper of the thread that constructs this object, so SDK callbacks hand their
     * results over through it.
     */
    private Handler handler = new Handler();
    public static final int HANDLER_LOADING_STEP = 18;
	public static final int HANDLER_HIDE_LOADING = 19;
    /**
     * context must be assigned before initSDK, because getOperatorId reads it to reach the
     * TelephonyManager.
     */
    public SDKMessage(Context context){
    	this.context =context ;
    	changeSwitch();
    	SGManager.init(context);
    	initSDK();
    }
	@Override
	public void changeSwitch() {
		MySwitch.isBuyTiYanLiBao = true;
		MySwitch.isStatistics = true;
		MySwitch.isCompanyLOGO = false;
		MySwitch.isExitGame = true;
		MySwitch.isUC = false;
		MySwitch.isLENOVO=true;
	}

	@Override
	public void loaginGUI() {
        
	}
    /**
     * Holds 36 entries while payCodeLT, payCodeYD and YDJD_CODEKG hold 44, so a position of 36 or
     * more exists only in those three; empty strings fill positions without a code.
     */
    private String[] payCodeDX={"5080392",
    	"5074266",
    	"TOOL14",
    	"5074268",
    	"5074269",
    	"",
    	"",
    	"5074265",
    	"5074264",
    	"5074265",
    	"5074264",
    	"5074265",
    	"5074264",
    	"",
    	"",
    	"",
    	"",
    	"",
    	"",
    	"",
    	"",
    	"",
    	"",
    	"5074266",
    	"TOOL14",
    	"5074268",
    	"5074269",
    	"5080392",
    	"5080392",
    	"5080392",
    	"",
    	"5074265",
    	"TOOL13",
    	"TOOL11",
    	"TOOL12",
    	"TOOL15",
    	};
    /**
     * 联通支付代码
     */
	protected String[] payCodeLT={"007",
				"003",
				"015",
				"005",
				"006",
				"",
				"",
				"002",
				"001",
				"002",
				"001",
				"002",
				"001",
				"",
				"",
				"",
				"",
				"",
				"",
				"",
				"",
				"",
				"",
				"",
				"003",
				"015",
				"005",
				"006",
				"007",
				"007",
				"007",
				"",
				"002",
				"014",
				"012",
				"013",
				"016",
				"",
				"",
				"",
				"",
				"017",
				"018",
				"019"};
	
	protected String[] payCodeYD={"007",
				"003",
				"004",
				"005",
				"006" ,
				"" ,
				"",
				"002",
				"001",
				"002",
				"001",
				"002",
				"001",
				"",
				"",
				"",
				"",
				"",
				"",
				"",
				"",
				"",
				"",
				"",
				"003",
				"004",
				"005",
				"006",
				"007",
				"007",
				"007",
				"",
				"002",
				"010",
				"008",
				"009",
				"011",
				"",
				"",
				"",
				"",
				"013",
				"014",
				"015"};
	
	public String[] YDJD_CODEKG={
		   "007",
			 "003",
			 "011",
			 "005",
			 "006",
			 "",
			 "",
			 "002",
			 "001",
			 "002",
			 "001",
			 "002",
			 "001",
			 "",
			 "",
			 "",
			 "",
			 "",
			 "",
			 "",
			 "",
			 "",
			 "",
			 "",
			 "003",
			 "004",
			 "005",
			 "006",
			 "007",
			 "007",
			 "007",
			 "",
			 "002",
			 "012",
			 "013",
			 "014",
			 "015",
			 "",
			 "",
			 "",
			 "",
			 "000",
			 "000",
			 "000",
			 };
	
	@Override
	public void initSDK(){		
		TCAgent.init(MainActivity.me);
		initSimIdAtIMSI();
		initUC();	
		HttpClient.setFailedHandle(new HttpFailedHandle() {
			
			@Override
			public void handle(Class<? extends ClientBaseRequest> requestClass,int result) {
				// 354 and any unlisted code both show a not-yet-open hint, the default adding a
				// full-width exclamation mark; every hint uses white text and the same 240
				// argument, and the code is then logged.
				switch(result){
					case 354://尚未开启活动
						MyMainMenu.hint("活动尚未开启", MyMainMenu.buyFont, new Color(1, 1, 1, 1), 240);	
						break;
					case 356:// 手机号码不正确
						MyMainMenu.hint("输入手机号码不正确", MyMainMenu.buyFont, new Color(1, 1, 1, 1), 240);		
						break;
					case 357:// 不可重复提交
						MyMainMenu.hint("不可重复提交", MyMainMenu.buyFont, new Color(1, 1, 1, 1), 240);	
						break;
					default:
						MyMainMenu.hint("活动尚未开启！", MyMainMenu.buyFont,new Color(1, 1, 1, 1), 240);
						break;
				}
				System.err.println("提交失败"+result);
				
			}
		});
	}
    /**
     * UC代码
     */
	public void initUC() {
        UCGameSdk.defaultSdk().setCallback(1,
                new SDKCallbackListener() {
                    @Override
                    public void onSuccessful(int callbackcode, final Response response) {
                        if (response.getType() == 100) {
                            Toast.makeText(MainActivity.me, "支付初始化成功啦!", Toast.LENGTH_LONG).show();
                        } else if (response.getType() == 101) {
                            response.setMessage("00");

                            try {
                                // getString throws JSONException when a required key is absent,
                                // while optString returns an empty string for the two optional
                                // keys; the values are not stored and the exception is only
                                // printed.
                                JSONObject paymentResponse = new JSONObject(response.getData());
                                paymentResponse.getString("CP_ORDER_ID");
                                paymentResponse.getString("TRADE_ID");
                                paymentResponse.getString("PAY_MONEY");
                                paymentResponse.getString("PAY_TYPE");
                                paymentResponse.getString("ORDER_STATUS");
                                paymentResponse.getString("ORDER_FINISH_TIME");
                                paymentResponse.getString("PRO_NAME");
                                paymentResponse.optString("EXT_INFO"); // 选填项
                                paymentResponse.optString("ATTACH_INFO"); // 选填项
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onErrorResponse(SDKError error) {
                        String erroeMsg = error.getMessage();
                        // TextUtils.isEmpty covers both null and an empty string, so the queued
                        // dialog text is never empty.
                        if (TextUtils.isEmpty(erroeMsg)) {
                            erroeMsg = "SDK occur error!";
                        }
                        Message msg = new Message();
                        msg.what = HANDLER_SHOW_ERRORDIALOG;
                        msg.obj = erroeMsg;
                        handler.sendMessage(msg);
                    }
                });

        UCGameSdk.defaultSdk().setCallback(0,
                new UCCallbackListener<String>() {
                    @Override
                    public void callback(int statuscode, String msg) {
                        // Status 0 only clears firstTime. Any other status posts the error text,
                        // and only while firstTime is still true also queues an empty message
                        // after 3000 ms.
                        switch (statuscode) {
                            case 0:// SDK初始化成功
                                firstTime = false;
                                break;
                            default: // SDK初始化失败
                                String erroeMsg = TextUtils.isEmpty(msg)? "SDK occur error!" : msg;
                                Message msg1 = new Message();
                                msg1.what = HANDLER_SHOW_ERRORDIALOG;							
                                msg1.obj = erroeMsg;
                                handler.sendMessage(msg1);
                                if (firstTime) {
                                    firstTime = false;
                                    Message msg2 = new Message();
                                    handler.sendMessageDelayed(msg2, 3000);
                                }
                                break;
                        }
                    }
                });
        try {
            // Init gets an empty Bundle, and any exception it throws is swallowed without a log.
            Bundle gameParamInfo = new Bundle();
            UCGameSdk.defaultSdk().init(MainActivity.me, gameParamInfo);
        } catch (Exception e) {
        }
    }
    /**
     * Reads the integer meta-data EGAME_CHANNEL from this package; returns 0 when the package
     * lookup fails or the key is absent, since getInt falls back to its default.
     */
    private int getChannel() {
		int channel = 0;
		ApplicationInfo info = null;
		try {
			info = MainActivity.me.getPackageManager().getApplicationInfo(MainActivity.me.getPackageName(), PackageManager.GET_META_DATA);
		} catch (PackageManager.NameNotFoundException e1) {}
		if(info != null) {
			channel = info.metaData.getInt("EGAME_CHANNEL",0);
		}
		return channel;
	}
	/**
	 * 支付
	 */
	@Override
	public void sendMessage(int index) {
		// Every array lookup before the try block uses index directly, so it must be valid for
		// GMessage.PP_NAME, BUY_INFO2, the chosen price array and the pay code table, or an
		// ArrayIndexOutOfBoundsException escapes.
		System.out.println("UC支付！！！");
		Intent intent = new Intent();
	
		intent.putExtra("cp_order_id", System.currentTimeMillis() + "");
		// 游戏/应用名称

		intent.putExtra("app_name", "奥特曼-酷跑超人2（超爽版）");

		// 商品名称

		intent.putExtra("product_name", GMessage.PP_NAME[index]);

		// 实际的支付的钱数
		switch (simId) {
		
		// 1 uses AIBEI_PRICE_YiYuan and 2 uses AIBEI_PRICE; 0 and -1 both fall to
		// AIBEI_PRICEyifen, so with no readable SIM an item is priced from
		// AIBEI_PRICEyifen[index].
		case 1://电信
			intent.putExtra("order_amount", GMessage.AIBEI_PRICE_YiYuan[index] + "");
			break;
		case 2://联通
			intent.putExtra("order_amount", GMessage.AIBEI_PRICE[index] + "");
			break; 
		default:
			intent.putExtra("order_amount", GMessage.AIBEI_PRICEyifen[index] + "");
			break;
		}
		
		intent.putExtra("debug_mode", true);

		intent.putExtra("attach_info", GMessage.BUY_INFO2[index]);
		// Queries the SIM again instead of using simId. If it now returns -1, a toast shows, no
		// pay_code extra is added and payment still proceeds; if it finds a SIM but simId was
		// stored as -1, getPaycode returns an empty string.
		if(getOperatorId() == -1){
	        Toast.makeText(MainActivity.me,
	        		"无法识别SIM卡!不支持使用短信支付!", Toast.LENGTH_SHORT)
	        			.show();
		}else{
			intent.putExtra("pay_code", getPaycode(index));
		}

        System.out.println("zhifu-------");
		try {
			SDKCore.pay(MainActivity.me, intent, new SDKCallbackListener() {

				@Override
				public void onSuccessful(int callbackcode, final Response response) {

					// Type 100 clears firstTime and queues an empty message after 3000 ms on every
					// call; type 101 is taken as a finished payment.
					if (response.getType() == 100) {
						System.out.println("chenggong0-------");
						firstTime = false;
						Message msg2 = new Message();
						handler.sendMessageDelayed(msg2, 3000);
					} else if (response.getType() == 101) { // 支付流程走完
						response.setMessage("00");
						System.out.println("chenggong1---------");
						// Success is reported before the data is inspected, so it counts even when
						// the data is null or not valid JSON.
						GMessage.sendSuccess(); 
						Message msg2 = new Message();
				    	msg2.what = HANDLER_SDK_CALLBACK;
				    	try {
				    		String msg = response.getData();
				    		// obj is set only for non-null data; a parse failure is printed and
				    		// the message is still sent, with arg1 holding the status either way.
				    		if (msg != null) {
					    		msg2.obj = response.getData();
					    		JSONObject paymentResponse = new JSONObject(
					    				response.getData());
					    		paymentResponse.getString("CP_ORDER_ID");
					    		paymentResponse.getString("TRADE_ID");
					    		paymentResponse.getString("PAY_MONEY");
					    		paymentResponse.getString("PAY_TYPE");
						   		paymentResponse.getString("ORDER_STATUS");
						   		paymentResponse.getString("ORDER_FINISH_TIME");
						   		paymentResponse.getString("PRO_NAME");
						   		paymentResponse.optString("EXT_INFO"); // 选填项
						   		paymentResponse.optString("ATTACH_INFO"); // 选填项
				    		}
				    	}catch (Exception e) {
				    	    System.out.println("-------err:"+e);
				    	}
				    	msg2.arg1 = response.getStatus();
				    	handler.sendMessage(msg2);
					}
				}

				@Override
				public void onErrorResponse(SDKError error) {
					String erroeMsg = error.getMessage();
					if (TextUtils.isEmpty(erroeMsg)) {
						erroeMsg = "SDK occur error!";
					}
					// Every error reports a failure and posts its text; the delayed empty message
					// follows only if firstTime was not yet cleared.
					GMessage.sendFail();
					Message msg = new Message();
					msg.what = HANDLER_SHOW_ERRORDIALOG;
					msg.obj = erroeMsg;
					handler.sendMessage(msg);
					if (firstTime) {
						firstTime = false;
						Message msg2 = new Message();
						System.out.println("---------shibai1----");
						handler.sendMessageDelayed(msg2, 3000);
					}
				}
			});
		} catch (Exception ex) {
			// An exception thrown by SDKCore.pay itself is only printed, so neither sendSuccess
			// nor sendFail runs for that attempt.
			ex.printStackTrace();
			System.out.println("errzong:" + ex);
		}

	}
	/**
	 * Repeats sendMessage step for step with the same extras and callbacks, only without its
	 * opening log line; a change to either copy belongs in the other too.
	 */
	public void sendUCpay(int index){
		Intent intent = new Intent();
		
		intent.putExtra("cp_order_id", System.currentTimeMillis() + "");
		intent.putExtra("app_name", "奥特曼-酷跑超人2（超爽版）");
		intent.putExtra("product_name", GMessage.PP_NAME[index]);
		
		switch (simId) {
			
			case 1://电信
				intent.putExtra("order_amount", GMessage.AIBEI_PRICE_YiYuan[index] + "");
				break;
			case 2://联通
				intent.putExtra("order_amount", GMessage.AIBEI_PRICE[index] + "");
				break; 
			default:
				intent.putExtra("order_amount", GMessage.AIBEI_PRICEyifen[index] + "");
				break;
		}
		intent.putExtra("debug_mode", true);
		intent.putExtra("attach_info", GMessage.BUY_INFO2[index]);
		if(getOperatorId() == -1){
	        Toast.makeText(MainActivity.me,
	        		"无法识别SIM卡!不支持使用短信支付!", Toast.LENGTH_SHORT)
	        			.show();
		}else{
			intent.putExtra("pay_code", getPaycode(index));
		}
        System.out.println("zhifu-------");
		try {
			SDKCore.pay(MainActivity.me, intent, new SDKCallbackListener() {
				
				@Override
				public void onSuccessful(int callbackcode, final Response response) {
					
					if (response.getType() == 100) {
						System.out.println("chenggong0-------");
						firstTime = false;
						Message msg2 = new Message();
						handler.sendMessageDelayed(msg2, 3000);
					} else if (response.getType() == 101) { // 支付流程走完
						response.setMessage("00");
						System.out.println("chenggong1---------");
						GMessage.sendSuccess(); 
						Message msg2 = new Message();
						msg2.what = HANDLER_SDK_CALLBACK;
						try {
							String msg = response.getData();
							if (msg != null) {
								msg2.obj = response.getData();
								JSONObject paymentResponse = new JSONObject(
										response.getData());
								paymentResponse.getString("CP_ORDER_ID");
								paymentResponse.getString("TRADE_ID");
								paymentResponse.getString("PAY_MONEY");
								paymentResponse.getString("PAY_TYPE");
								paymentResponse.getString("ORDER_STATUS");
								paymentResponse.getString("ORDER_FINISH_TIME");
								paymentResponse.getString("PRO_NAME");
								paymentResponse.optString("EXT_INFO"); // 选填项
								paymentResponse.optString("ATTACH_INFO"); // 选填项
							}
						}catch (Exception e) {
							System.out.println("-------err:"+e);
						}
						msg2.arg1 = response.getStatus();
						handler.sendMessage(msg2);
					}
				}
				
				@Override
				public void onErrorResponse(SDKError error) {
					String erroeMsg = error.getMessage();
					if (TextUtils.isEmpty(erroeMsg)) {
						erroeMsg = "SDK occur error!";
					}
					GMessage.sendFail();
					Message msg = new Message();
					msg.what = HANDLER_SHOW_ERRORDIALOG;
					msg.obj = erroeMsg;
					handler.sendMessage(msg);
					if (firstTime) {
						firstTime = false;
						Message msg2 = new Message();
						System.out.println("---------shibai1----");
						handler.sendMessageDelayed(msg2, 3000);
					}
				}
			});
		} catch (Exception ex) {
			ex.printStackTrace();
			System.out.println("errzong:" + ex);
		}
		
	}


/**
 * Uses the stored simId: 0 takes YDJD_CODE_NEW, 1 DXWF_CODE, 2 LT_CODE, and -1 matches no case,
 * leaving the empty string.
 */
private String getPaycode(int index) {
		
		String paycode = "";
			switch (this.simId) {
		case 0:// 移动
			paycode = GMessage.YDJD_CODE_NEW[index];
			break;
		case 1:// 电信

			paycode = GMessage.DXWF_CODE[index];
			break;
		case 2:// 联通
			paycode = GMessage.LT_CODE[index];
			break;

		}
		return paycode;
	}
   
    private void initSimIdAtIMSI() {
		// Also stored in MySwitch.isSimId. For -1 no case runs and cztylb, isYDjd, tylbdx and
		// isJudgeAB keep their earlier values; group 0 leaves tylbdx untouched.
		simId = getOperatorId();
		MySwitch.isSimId = simId;
		 switch (this.simId) {
			case 0:// 移动
				MySwitch.cztylb = true;
				MySwitch.isYDjd = true;
				MySwitch.isJudgeAB=true;
				break;
			case 1://电信
				MySwitch.cztylb = false;
				MySwitch.isYDjd = false;
				MySwitch.tylbdx=true;
				MySwitch.isJudgeAB=true;
				break;
			case 2://联通
				MySwitch.cztylb = false;
				MySwitch.isYDjd = false;
				MySwitch.tylbdx=false;
				MySwitch.isJudgeAB=true;
				break;
		}
	}
	public int getOperatorId() {
		// Returns -1 when the SIM is not ready or the subscriber id is null.
		int opid = -1;
		TelephonyManager telManager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		if (telManager.getSimState() != TelephonyManager.SIM_STATE_READY) {
			return opid;
		}
		String imsi = telManager.getSubscriberId();
		if (imsi == null) {
			return opid;
		}

		// IMSI 前缀：移动、电信、联通
		String[][] startWithStrings = { {"46000", "46002", "46007", "898600" },
				{"46003", "46005" } 
				, { "46001", "46006", "46009" } };

		// Groups are tried in order and the first hit returns. Example: an IMSI beginning 46001
		// matches nothing in groups 0 and 1 and returns 2; an IMSI matching no prefix gives -1.
		for (int operatorId = 0; operatorId < startWithStrings.length; operatorId++) {
			for (int j = 0; j < startWithStrings[operatorId].length; ++j) {
				if (imsi.startsWith(startWithStrings[operatorId][j]))
					return operatorId;
			}
		}
		return opid;
	}
	/**
	 * Created with the instance, so it is bound to the constructing thread's looper; setName posts
	 * through it so the dialog is built on that thread, whichever thread calls setName.
	 */
	Handler nameHandler=new Handler();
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
	 * Non-cancelable, so the back key cannot close it; the text field starts with the saved player
	 * name.
	 */
	private void setNickname() {
	    AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.me);
	    builder.setTitle("请输入您的游戏昵称：");
	    final EditText editText = new EditText(MainActivity.me);
	    editText.setText(MyData.gameData.getPlayerName());
		builder.setCancelable(false);
	    builder.setView(editText);
	    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

	        @Override
	        public void onClick(DialogInterface dialog, int which) {
	        	// 通过反射让对话框在校验失败时保持显示
	        	Field field = null;
				try {
					// Looked up on the dialog class's superclass. With mShowing false, the dismiss
					// that runs after the click does nothing; if the lookup fails, field stays
					// null and the later restore is skipped.
					field = dialog.getClass().getSuperclass().getDeclaredField("mShowing");
					field.setAccessible(true);
	            	try {
	            		field.set(dialog, false);
	            	}catch (Exception e) {
	            		e.printStackTrace();
	            	}
				}catch (Exception e) {
					e.printStackTrace();
				}
	            String input = editText.getText().toString().trim();//获取输入框内容
	            //检测输入的名字
	            if (!input.equals("")&&input!=null) {
	                for (int i = 0; i < input.length(); i++) {
	                    char a = input.charAt(i);
	                    // Only ASCII digits and letters pass; the first other character, such as
	                    // an inner space or any non-ASCII letter, rejects the name. Example: "Ab
	                    // 12" fails at index 2.
	                    if ((a <= '9' && a >= '0') || (a <= 'Z' && a >= 'A') || (a <= 'z' && a >= 'a')) {

	                    }else{
	                        Toast.makeText(MainActivity.me, "名称不合法", Toast.LENGTH_SHORT).show();
	                        return;
	                    }
	                }
	                // Checked after the characters, so at most 11 are accepted; a 12-letter name
	                // passes the loop and is rejected here.
	                if (input.length()>11) {
	                    Toast.makeText(MainActivity.me, "名称过长。", Toast.LENGTH_SHORT).show();
	                    return;
	                }
	                // mShowing is restored first so the explicit dismiss below really closes the
	                // dialog.
	                if (field != null) {
	                    field.setAccessible(true);
	                    try {
	                        field.set(dialog,true);
	                    } catch (IllegalArgumentException e) {
	                        e.printStackTrace();
	                    } catch (IllegalAccessException e) {
	                        e.printStackTrace();
	                    }
	                }
	                // The name is written to record 0 before the dialog closes and the menu's head
	                // choice is rebuilt.
	                MyData.gameData.setPlayerName(input);
	                GRecord.writeRecord(0, MyData.gameData);
	                dialog.dismiss();
	                MyMainMenu.me.initChoiceHead();
	            }else{
	                Toast.makeText(MainActivity.me, "请输入名称", Toast.LENGTH_SHORT).show();
	            }
	        }
	    });
	    builder.setNegativeButton("随机取名", new DialogInterface.OnClickListener() {
	        @Override
	        public void onClick(DialogInterface dialog, int which) {
	            // Same mShowing step, so this button only refills the field with GetName.getName()
	            // while the dialog stays open; nothing is saved until confirm.
	            try{
	                Field field = dialog.getClass().getSuperclass().getDeclaredField("mShowing");
	                field.setAccessible(true);
	                field.set(dialog,false);
	            }
	            catch (Exception e){
	                e.printStackTrace();
	            }
	            editText.setText(GetName.getName());
	        }
	    });
	    builder.create();
	    builder.show();
	}
	

}
