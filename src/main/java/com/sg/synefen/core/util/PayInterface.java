package com.sg.synefen.core.util;

/**
 * MyLoading relies on initSGManger, isUC and TencentSDK(2).
 */
public interface PayInterface{

	public void getName(); //登录或换账号
	
	public String getChannelID();//获取渠道号
	
	public void callMe();//联系我们
	
	public void about();//关于
	
	public void loading360();//360启动画面
	


	public void moreGame();//更多游戏
	
	public void send(int type);//发送信息

	public int getBlur();

	public int getSmall();
	
	public void updateSpend(String str);
	
	public void updateScore();//更新分数
	
	public void FriendsRank();//查看排行榜

	public void TencentSDK(int i);
	
	public void refreshPNG(String str);//刷新
	
	public void goToForum(int id);//转到论坛
	
	public void showDialog();

	public void showPWSDialog();

	public void pause();
	
	/**
	 * The array must hold at least four entries. Index 0 and index 1 must each be null or a
	 * numeric string.
	 */
	public String[] initSGManger();//获取活动类型

	public boolean isUC();

	public boolean canSendAgain();
	
	public void exit();
	
	public void exitYD();

	public void Compensation();//贴吧补偿

	public void WDJAdvertisement(int i);
			
}
