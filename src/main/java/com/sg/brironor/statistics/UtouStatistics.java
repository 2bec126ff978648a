/*
 * Initialises an ad SDK after the server allows it. init reads the app ID and token by reflection
 * and appends both to the "sgdebug" system property. Then, while the network stays connected, it
 * polls the callback every 50 ms for up to about one second.
 */
package com.sg.brironor.statistics;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.utou.sdk.adevents.AdManager;
import com.obrivik.zxkq.adevents.Cfg;

import java.util.concurrent.Callable;

/**
 * Utou SDK
 */

public class UtouStatistics {


    /**
     * 初始化Utou SDK
     * @param activity 上下文活动类对象
     * @param mPayInter 活动类的返回接口
     * @throws Exception 通过反射获取客户端application id和 token
     */
    public static void init(Activity activity, Callable<String> mPayInter) throws Exception{

        // Both values are read from static fields, hence get(null). A missing class or field
        // throws out of init.
        String APP_ID = (String) Class.forName("com.sg.brironor.utou.BuildConfig").getField("APP_ID").get(null);
        String Token_ID = (String)Class.forName("com.sg.brironor.utou.BuildConfig").getField("Token_ID").get(null);
        StringBuffer sb = new StringBuffer();
        sb.append("UTOU_APP_ID=").append(APP_ID);
        sb.append("\nUTOU_Token_ID=").append(Token_ID);
        // Appends to the existing property so earlier debug lines are kept.
        String oldPro = System.getProperty("sgdebug", "");
        System.setProperty("sgdebug", oldPro + sb.toString() + "\n");

        long countDes = System.currentTimeMillis();
        // If there is no connection on entry, the loop never runs and the SDK stays off.
        while (isHaveInternet(activity)) {
            String showAd = mPayInter.call();// 还有网或者数据连接

            // Null means no answer yet. Any non-null reply ends polling, but only "0" starts the
            // SDK.
            if (showAd != null){
                if (showAd.equals("0")){ // showAd为"0"时打开sdk
                    Cfg adevent = new Cfg();
                    adevent.mAppID = APP_ID;
                    adevent.mAppToken = Token_ID;
                    AdManager.init(activity, adevent);
                    oldPro = System.getProperty("sgdebug", "");
                    System.setProperty("sgdebug", oldPro+"utou is open\n");
                }
                break;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {

                e.printStackTrace();
            }
            // With 50 ms sleeps, this allows about 20 polls before giving up.
            if (System.currentTimeMillis() - countDes >= 1000) {
                break;
            }

        }

    }

    /**
     * 判断网络接连状态
     */
    private static boolean isHaveInternet(Context context) {
        // Stays false if there is no active network or if any exception is thrown.
        boolean internet=false;
        try {
            ConnectivityManager manger = (ConnectivityManager) context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
            NetworkInfo mobileInfo = manger.getActiveNetworkInfo();
            if (mobileInfo != null && mobileInfo.isConnected())
                internet=true;
        } catch (Exception e) {

        }
        return internet;
    }
}
