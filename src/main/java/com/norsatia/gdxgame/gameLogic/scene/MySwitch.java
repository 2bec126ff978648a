/*
 * Holds the game's global switches as mutable public static fields: channel and platform flags,
 * pay and gift options, ad toggles, device values and the about-box text. MyLoading reads
 * isNoSplash, isAdvertisement, isShowActivity, isSimId, giftType and test. It overwrites isPayWay
 * when the payment interface returns a pay method. Each value here is only the starting default
 * until some code assigns a new one.
 */
package com.norsatia.gdxgame.gameLogic.scene;

/**
 * Has no constructor logic or methods, so the field initialisers below are the only setup. Because
 * nothing is final, any change made at runtime is seen by every later reader.
 */
public class MySwitch {
	/**
	 * Plain default flag; this starting value lasts only until another assignment changes it.
	 */
	public static boolean isToShop = false;
	public static boolean isOperatorsLOGO = false;

	public static boolean isCompanyLOGO = true;

	/** 是否是360 **/
	public static boolean is360 = false;

	public static boolean isBuyTiYanLiBao = true;

	/**
	 * Lines are joined with "\n", so the text shows as one field per line wherever it is
	 * displayed.
	 */
	public static String aboutString = "游戏名称：奥特曼-酷跑超人2（超爽版）"
			+ "\n" + "游戏类型：跑酷类" + "\n" + "客服电话：4000000000" + "\n" + "客服邮箱：service@mail.example";

	public static boolean isMoreGame = false;

	/** 是否添加在玩游戏列表或者退出游戏 */
	public static boolean isExitGame = false;

	/** 切屏是否暂停 */
	public static boolean isPauseGame = true;

	/** 游戏内是否有音乐 */
	public static boolean isMusic = false;

	/** 游戏是否设置 */
	public static boolean isMusicSet = false;

	// 是否有广告
	public static boolean isAdvertisement = false;

	// 是否有游戏开始界面
	public static boolean isLoading = false;
	// 是否有自定义统计
	public static boolean isStatistics = false;

	// 游戏中是否有腾讯的排行榜
	public static boolean isSDKRanking = false;
	// 是否有半屏支付
	public static boolean isBPBATM = false;
	// 是否有电信sdk
	public static boolean isDXSDK = false;
	// 是否还有其他用户
	public static boolean isYDUser = false;
	/**
	 * Starts true, unlike most channel flags here, which start false.
	 */
	public static boolean isYDjd = true;
	/** 退出游戏或者从后台回来时候是否舍弃本次账单 */
	public static boolean isCloseGameBack = false;
	public static boolean isAddTenLibao = false;
	/** 贴吧是否有补偿功能 */
	public static boolean isCompensation = false;
	/** 豌豆夹是否有广告位 */
	public static boolean isWDJ = false;
	/** 是否有激活礼包 */
	public static boolean isActiveLiBao = false;
	/** 设置中是否有更新公告 */
	public static boolean isGGLiBaoShow = false;
	/** 是否更新内容 */
	public static boolean isNotice = true;
	/** 是否是andgame的渠道 */
	public static boolean isAGSDK = false;
	/** 是否是UC全渠道 */
	public static boolean isUC = false;
	/** 游戏 是否有MM SDK */
	public static boolean isMMSDK = true;
	public static boolean is4Sdk = false;
	/** 是否是小米 */
	public static boolean isXiaoMi = false;
	/** 小米京东 */
	public static boolean isXiaoMiJD = false;
	/** 是否OPPO */
	public static boolean isOppo = false;
	/** 是否需要提醒2 */
	public static boolean isNotice2 = false;
	/** 是否是百度 */
	public static boolean isBaidu = true;
	public static boolean isYYLB = false;
	/** 是否有排行榜 */
	public static boolean isRanking = false;
	/** 是否是活动， 1A;2B;3C;4D;5E */
	public static int isCaseA = 2;
	/** 已经选定什么方案卡 */
	public static int isSimId = 1;
	/** 是否是B类方案 */
	public static boolean isB = false;
	/** 触摸任意处 */
	public static boolean isTouchAnyWhere = false;
	/** 更改支付方式 */
	public static int isPayWay = 1;
	/** 是否加上“聚派对”标示 */
	public static boolean addParty = false;
	/** 是不是SDK的LOGO */
	public static boolean isPngLogo = true;

	/** 设备序列号 */
	public static String tmDevice = "aaa";
	/** SIM卡序列号 */
	public static String tmSerial = "aaa";

	/** 用于取渠道标示的byte 初始值为1 */
	public static byte channel = 1;

	/** 记录网络接连状态，默认有网 */
	public static boolean isNetwork = true;

	/** 对于激活赠送两个礼包，其中一个是活动。对于这些区别判断标准 */
	public static boolean isJudgeAB = false;

	/** 是否显示活动 */
	public static boolean isShowActivity = true;
	/** 是否不显示logo */
	public static boolean isNoSplash = true;

	/**
	 * Starts false, so the single-order path is the default until it is set.
	 */
	public static boolean changePay = false;// 一单多计费点判断支付方式

	/** 奇虎 */
	public static boolean isqihu = false;
	/** 360一单多计费点的购买礼包 */
	public static boolean isQiHuLuoBao = false;
	public static boolean isMovePauseGift = false;
	/** 是否有电信没有礼包点 */
	public static boolean isDXNoGift = false;
	/** 联通 接口支付这里需要 */
	public static boolean isLT = false;
	/** 是否是金立 */
	public static boolean isJINLI = false;
	/** 是否有横幅 */
	public static boolean isHaveBanner = false;
	/** 是否是小米浏览器的专用渠道 */
	public static boolean isxiaoMiYuMi = false;
	/** 是否有微信低价接口 */
	public static boolean isWeiXinPay = false;
	/** 金立商店 */
	public static boolean isJINLISHOP = false;
	/** 是否是 安智版的 */
	public static boolean isANZHI = false;
	/** 是否是酷狗版的 */
	public static boolean isKUGOU = false;
	/** 是否是oppo的渠道 */
	public static boolean isOPPO = false;
	/** 是否是联想渠道 */
	public static boolean isLENOVO = false;
	/** 是否是 酷狗电信版 */
	public static boolean isKuGouYD = false;
	/** 其他支付是否是1毛的 */
	public static boolean isOtherPayYiMao = true;
	/** 是否关闭音乐 */
	public static boolean isCloseMusic = false;
	/** 是否开启mm买包平台 */
	public static boolean isMMMB = false;
	/** 为了区分不同运营商支付判断点 */
	public static int isJinLiH = 57;

	/** 处理金立的返回键 */
	public static boolean isJinLiBack = false;
	/** 金立的第三方购买取消 */
	public static boolean isJinLiPayCancel = false;
	/** 购买权限是否有另一支付方式 */
	public static boolean hasShopOtherPay = false;
	/** 除电信手柄外的其他手柄 */
	public static boolean payOther = false;

	/** 是否是PPS支付 */
	public static boolean payPPS = false;

	/** 是否显示广告 */
	public static int isShowAD = 1;
	/** 内部渠道测试 */
	public static boolean test = false;

	/********** 以下为渠道测试处理部分 **********/
	/** 默认有电信套餐礼包 */
	public static boolean tylbdx = true;
	/**
	 * Starts false, while tylbdx, declared just above it, starts true.
	 */
	public static boolean cztylb = false;
	/** 是否有oppo礼包，默认真 */
	public static boolean isOppoGift = true;
	/** 是否是PPS第三方渠道 */
	public static boolean ppsdisanfang = false;
	/** 是否有小米横幅广告 */
	public static boolean xiaomihengfuguanggao = false;
	/** 初始化是否有超大的礼包 */
	public static boolean csdlb = false;
	/** 是否有联想广告 */
	public static boolean lenovo_ad = false;
	/**
	 * Default false, like most of the flags in this part of the class.
	 */
	public static boolean isSendFailAndS = false;
	/** 是否开启了活动之中的小窗口 */
	public static boolean openActivity = true;

	/** 区分活动 */
	public static String giftType = "0";
}
