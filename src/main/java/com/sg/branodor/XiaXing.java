/*
 * Forwards payment start, reset and result lookups to SGManager with MainActivity.me;
 * initSGManager caches the "sign" result in isQianMing, and send then resets instead of prepaying
 * when that value parses to -1.
 */
package com.sg.branodor;

import com.datalab.SGManager;

public class XiaXing {
	public static String isQianMing;
	public static void init(){
		SGManager.init(MainActivity.me);	
	}
	public static void reset(){
		SGManager.resetPay(MainActivity.me);
	}
	public static void send(int i){
		if(isQianMing!=null&&Integer.parseInt(isQianMing)==-1){
			SGManager.resetPay(MainActivity.me);
		}else{
			SGManager.prePay(MainActivity.me, i, new int[]{43, 28, 29, 0});
		}	
	}
	public static String[]  initSGManager(){
		String caseA = SGManager.getResult("ab");
		String payWay = SGManager.getResult("value");
		isQianMing =SGManager.getResult("sign");
		String pause = SGManager.getResult("pause");
		return new String[] {caseA, payWay, isQianMing, pause};
	}
}
