/*
 * Splash screen that starts the game. init prints the purchase list and registers key handlers
 * that do nothing. initLogo loads the particle atlas, optionally shows a logo, and copies channel,
 * pay and gift settings from the payment interface into static fields of MySwitch, MyGift and this
 * class. A zero-delay action sets canTurn, and run() sees the flag and switches once to
 * GMain.loadAssets.
 */
package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.StreamUtils;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GAssetsManager;
import com.norsatia.gdxgame.core.util.GDevice;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GMessage;
import com.norsatia.gdxgame.core.util.GRes;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.GEffectGroup;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class MyLoading extends GScreen {

	// 是否为抽奖活动
	public static boolean isFbaoChoujiang = false;
	public static boolean isPause;
	// 是否是断网情况下的活动
	public static String isFail;
	private GParticleSystem logo;
	private GEffectGroup logoEffectGroup;
	/**
	 * Set by the group's action and cleared by run() before switching, so setScreen is called once
	 * per trigger.
	 */
	private boolean canTurn;

	// 初始化操作
	@Override
	public void init() {
		// 加入加载图片
		initLogo();

		// 加入返回键
		addBackListener();
		
		sysMessage();

	}

	/**
	 * Pairs each BUY_NAME entry with the BUY_INFO entry at the same index and puts a blank line
	 * before the last pair; BUY_INFO must be at least as long as BUY_NAME, or the loop throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private void sysMessage() {
		for (int i = 0; i < GMessage.BUY_NAME.length; i++) {
			if (i==GMessage.BUY_NAME.length-1) {
				System.out.println();
			}
			System.out.println(GMessage.BUY_NAME[i]+"::::"+GMessage.BUY_INFO[i]);
		}
	}

	private void addBackListener() {
		GDevice.setDeviceKeyListener(new int[] {}, new GDevice.GDeviceKeyListener(true, false) {

			@Override
			public void runMenuKey() {
			}

			@Override
			public void runCustomKey(int keyCode) {
			}

			@Override
			public void runBackKey() {

			}
		});
	}

	/** 初始化logo **/
	private void initLogo() {
		System.out.println("logo==================");
		// 加载纹理图集
		if (!GAssetsManager.isLoaded(GRes.getTextureAtlasPath("particle.pack"))) {
			GAssetsManager.loadTextureAtlas("particle.pack");
		}

		// 创建logo
		MyMainMenu.mengBanColor = new Color(469216);

		logo = new GParticleSystem("logoNS.p", "particle.pack", 1,1);
		logo.setToAdditiveGroup(false);
		logoEffectGroup = new GEffectGroup();
		// isNoSplash defaults to true, so by default no logo is drawn, but the group still carries
		// the transition action.
		if (!MySwitch.isNoSplash) {
			logo.create(424, 240, logoEffectGroup);
		}

		// 执行一些跳转任务
		Action delay = Actions.delay(0f);

		// Returning true ends the action after its first run, so the flag is set only once.
		Action turn = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

			@Override
			public boolean run(float delta, Actor act) {
				canTurn = true;
				return true;
			}
		});

		Action action = Actions.sequence(delay, turn);

		logoEffectGroup.addAction(action);

		GStage.addToLayer(GLayer.top, logoEffectGroup);

		if (MySwitch.isAdvertisement)
			GMain.payInter.TencentSDK(2);
		MyMainMenu.isShowNotice = true;// 游戏是否提示

		// 快速玩网络返回信息。
		if (MySwitch.isShowActivity) {
			String caseA = GMain.payInter.initSGManger()[0];
			String payWay = GMain.payInter.initSGManger()[1];
			isFail = GMain.payInter.initSGManger()[3];
			// A null case skips both parses and leaves the old values. A non-numeric string makes
			// parseInt throw NumberFormatException.
			if (caseA != null) {
				// 给gift赋值，
				MyGift.isCaseA = Integer.parseInt(caseA);
				if (MyGift.isCaseA == 5) {
					isFbaoChoujiang = true;
				}
				// 判断支付方法
				if (payWay != null) {
					MySwitch.isPayWay = Integer.parseInt(payWay);
				}
				System.out.println("支付方式：：：" + MySwitch.isPayWay);
				// 类型判断开始
				System.out.println("++++++++++++++++++++++++++" + MyGift.isCaseA);
			} else {
				System.out.println("nullnullaaaaaaaaa");
			}
			System.out.println(MyGift.isCaseA + "==============MyGift.isCaseA");

			// Picks the price and bg from the SIM plan, then the pay method. With the defaults
			// isSimId 1 and isPayWay 1, price becomes 1f and bg false. In plans 0 to 2, any other
			// pay method changes nothing.
			switch (MySwitch.isSimId) {
			case 0:
				switch (MySwitch.isPayWay) {
				case 1:
					price = 0.01f;
					bg = true;
					break;
				case 2:
					if (GMain.payInter.isUC()) {
						price = 0.01f;
					} else {
						price = 0.1f;
					}
					bg = false;
					break;
				default:
					break;
				}
				break;
			case 1:
				switch (MySwitch.isPayWay) {
				case 1:
					price = 1f;
					bg = false;
					break;
				case 2:
					price = 0.1f;
					bg = false;
					break;
				default:
					break;
				}
				break;
			case 2:
				switch (MySwitch.isPayWay) {
				case 1:
					price = 0.1f;
					bg = false;
					break;
				case 2:
					price = 0.1f;
					bg = false;
					break;
				default:
					break;
				}
				break;
			default:
				price = 0.1f;
				bg = false;
				break;
			}
			// 判断是否开启常玩礼包
			if (MySwitch.giftType != null && MySwitch.giftType.endsWith("0")) {
				MyGift.g = MyGift.gift.hllb;
			} else if (MySwitch.giftType != null && MySwitch.giftType.endsWith("2")) {
				System.out.println("至尊..........");
				MyGift.g = MyGift.gift.zzlb;
			} else {
				System.out.println("畅玩...........");
				MyGift.g = MyGift.gift.cwlb;
			}
		}

		// Runs after the activity block, so test mode forces case 5 whatever value was parsed, but
		// it does not set isFbaoChoujiang.
		if (MySwitch.test) {
			MyGift.isCaseA = 5;
		}
	}

	/**
	 * Returns the songgeChannel property from songgeChannel.txt, or null if the key is absent or
	 * loading fails; the stream is closed either way.
	 */
	public static String getChannel() {
		InputStream in = GRes.openFileHandle("songgeChannel.txt").read();
		Properties pps = new Properties();
		String channel = null;
		try {
			pps.load(in);
			channel = pps.getProperty("songgeChannel");
		} catch (IOException e) {
		} finally {
			StreamUtils.closeQuietly(in);
		}
		return channel;
	}

	@Override
	public void run() {
		if (canTurn) {
			canTurn = false;
			// 开始跳转
			setScreen(GMain.loadAssets);
		}
	}

	@Override
	public void dispose() {
		// 释放内存
		logoEffectGroup.free();
		GStage.clearAllLayers();
	}

	public static boolean bg;

	public static float price = 0.1f;

}
