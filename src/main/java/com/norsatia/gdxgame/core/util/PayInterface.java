package com.norsatia.gdxgame.core.util;

import com.norsatia.gdxgame.gameLogic.scene.ShowAdCallBack;

import java.util.Map;

/**
 * Channel bridge that GMain.payInter holds; startup and menu code call into it. MyLoading relies on
 * initSGManger, isUC and TencentSDK(2).
 */
public interface PayInterface {
    void send(int smsid);  // 支付

    void moreGame();// 更多游戏

    String getChannelID();// 获取渠道ID

    void about();  // 关于
    void exit();// 退出

    boolean isAD(); //是否显示广告
    boolean isPopAd();// 是否弹出广告
    /**
     * GMain.create copies this into MySwitch.isCompanyLOGO, which picks the loading screen or Zg.
     */
    boolean isMgc06(); // 获取是否显示公司logo
    void Compensation();//贴吧补偿
    void getName(); //登录或换账号
    void TencentSDK(int score);
    void showPWSDialog();
    void showDialog();
    void getStartgame();
    void updateSpend(String spendMoney);   // 消费
    void updateScore();//更新分数
    void FriendsRank();//查看排行榜

    void delete(String key);//删除数据

    void showBanner(int iAdKey1);//广告条id

    int getBlur() ;

    public boolean isBAIDU();

    void exitYD();

    public boolean isGionee();

    void tips();

    public boolean isUC();

    void setGDT(int i);

    int getSuperBuy();

    /**
     * The callback is passed along with the ad type, and the reward follows from it.
     */
    void showAd(int type, ShowAdCallBack callback);//展示广告，玩家可得奖励

    void WDJAdvertisement(int type);

    int getIntoSelectGift();

    void showAdArg(String eventId);

    boolean getBestirAd();

    Map<String,String> getSharedPreferences();

    void loading360();//360启动画面

    void clearBanner(); //清除广告条

    void goToForum(int id); //前往论坛

    int getDial();

    int getLoadTime();

    void pause();

    int getDialTime();

    boolean getInGame();

    void loginJinli();

    int getBuy();

    boolean iskbz1();

    /**
     * The array must hold at least four entries. Index 0 and index 1 must each be null or a
     * numeric string.
     */
    public String[] initSGManger();//获取活动类型

    // 是否可以继续发送 true可以，false不可以
    public boolean canSendAgain();

    void refreshPNG(String path);//刷新

    void callMe();//联系我们

    int getSmall();
}
