/*
 * Lists the sold items' display names and descriptions, and shows a payment's outcome as a rising
 * hint on the main menu.
 */
package com.norsatia.gdxgame.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.norsatia.gdxgame.gameLogic.scene.MyMainMenu;

/**
 * The items the game sells, and how a payment's outcome reaches the game.
 */
public class GMessage {
	/**
	 * Both arrays hold six entries, so one index reads an item's name and its info.
	 */
	public static final String[] BUY_NAME = { "畅玩礼包", "豪华礼包", "至尊礼包", "首充礼包", "VIP礼包", "复活礼包" };
	public static final String[] BUY_INFO = { "钻石X60 金币X3000 护盾X3", "钻石X120 金币X6000 护盾X6",
			"钻石X300 金币X15000 护盾X15", "钻石X50 金币X2000", "每日钻石X20", "原地复活" };

	public static void sendSuccess() {
		hint("购买成功");
	}

	public static void sendFail() {
		hint("购买失败");
	}

	/** The outcome comes on the SDK's thread and shows on the game's. */
	private static void hint(final String text) {
		// postRunnable queues the hint to run on the render thread before the next frame.
		Gdx.app.postRunnable(new Runnable() {
			public void run() {
				MyMainMenu.hint(text, MyMainMenu.buyFont, new Color(1, 1, 1, 1), 60);
			}
		});
	}
}
