/*
 * Rebuilds the main menu on the ui layer each time it is shown and opens modal panels on the top
 * layer. init records the instance in me, then adds the background, page strips, buttons, counters
 * and head, and the notice when isShowNotice is set. Panels go through showPanel, which adds a
 * dimming mask and a group and returns the close control; dispose clears every layer, so nothing
 * outlives the screen.
 */
package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.exSprite.GNumSprite;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.util.GAssetsManager;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.GDialog;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.pak.GameData2;

/**
 * The main menu: page strips, the player's head and name, the counters, the ranked-match, VIP, first-charge and
 * daily-gift buttons, and the notice.
 */
public class MyMainMenu extends GScreen {
	/**
	 * Set by init to the most recently shown menu.
	 */
	public static MyMainMenu me;
	/**
	 * Must be set before the head is tapped, since the tap calls it directly.
	 */
	public static GDialog dialog;
	/**
	 * Created by MyLoadMenu before this screen shows; the counters, name label and purchase hints
	 * draw with it.
	 */
	public static BitmapFont buyFont;
	/** The dimming masks' colour. */
	public static Color mengBanColor;
	public static boolean isShowNotice;
	/**
	 * Reassigned on every init; its visibility follows GameData2.meirilibao at that moment.
	 */
	public static MyImgButton meirilibao;
	/**
	 * Set in init; the static openView and showPanel use it, so they need a shown menu first.
	 */
	private static TextureAtlas menuAtlas;

	public GNumSprite goldNum;
	public GNumSprite diamondNum;
	/**
	 * True from initNotice until NoticeCleanup runs after the close slide.
	 */
	public boolean intoNotice;
	/**
	 * Kept so initChoiceHead can remove the previous head before adding another.
	 */
	private Group head;

	@Override
	public void init() {
		me = this;
		menuAtlas = GAssetsManager.getTextureAtlas("menu.pack");
		// Added first, so everything else on the ui layer draws over the background.
		GStage.addToLayer(GLayer.ui, new MyImage(menuAtlas.findRegion("bg"), 0, 0, 0));

		// The activity pages: three, or six while an activity case is open.
		Group pages = pageStrip("pages", "page", MyGift.isCaseA != 0 && MySwitch.openActivity ? 6 : 3, 280);
		pages.addListener(new PageFlingListener(this, pages));
		Group strip = pageStrip("strip1", "strip", 7, 200);
		strip.addListener(new StripTapListener(this, strip));
		strip = pageStrip("strip2", "strip", 7, 120);
		strip.addListener(new StripTapListener(this, strip));
		strip = pageStrip("strip3", "strip", 7, 40);
		strip.addListener(new StripTapListener(this, strip));

		// The four buttons sit 80 units apart on y = 415, at x = 250, 330, 410 and 490.
		button("rank", 250, 415, new RankListener(this));
		button("vip", 330, 415, new VipListener(this));
		button("shouchong", 410, 415, new FirstChargeListener(this));
		meirilibao = button("meirilibao", 490, 415, new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				PopUp.MeiRiLiBao();
			}
		});
		// Hidden actors get no touches, so a hidden button ignores taps.
		meirilibao.setVisible(GameData2.meirilibao);

		// The counters show the values at init; later changes need setNum on goldNum or
		// diamondNum.
		goldNum = new GNumSprite(MyData.gameData.getGold(), buyFont, 600, 440);
		GStage.addToLayer(GLayer.ui, goldNum);
		diamondNum = new GNumSprite(MyData.gameData.getDiamond(), buyFont, 730, 440);
		GStage.addToLayer(GLayer.ui, diamondNum);
		initChoiceHead();

		if (isShowNotice) {
			initNotice();
		}
		PopUp.huodonglibao();
	}

	/** A strip of 848-wide pages at height y, their colours alternating. */
	private Group pageStrip(String name, String region, int pages, float y) {
		Group strip = new Group();
		strip.setName(name);
		for (int i = 0; i < pages; i++) {
			// Page i sits at x = GAME_WIDTH * i with region index i % 2, so three pages sit at 0,
			// W and 2W using regions 0, 1, 0.
			strip.addActor(new MyImage(menuAtlas.findRegion(region, i % 2), GMain.GAME_WIDTH * i, y, 0));
		}
		GStage.addToLayer(GLayer.ui, strip);
		return strip;
	}

	private MyImgButton button(String name, float x, float y, EventListener listener) {
		// Needs regions name and name_down, for example rank and rank_down; the same string names
		// the button.
		MyImgButton button = new MyImgButton(menuAtlas.findRegion(name), menuAtlas.findRegion(name + "_down"), x, y,
				name, 0);
		button.addListener(listener);
		GStage.addToLayer(GLayer.ui, button);
		return button;
	}

	/** The player's head and name; a tap opens the nickname dialog. */
	public void initChoiceHead() {
		// Each call rebuilds the head with the current name, so the old one is removed first.
		if (head != null) {
			head.remove();
		}
		head = new Group();
		head.addActor(new MyImage(menuAtlas.findRegion("head"), 10, 410, 0));
		Label name = new Label(MyData.gameData.getPlayerName(), new Label.LabelStyle(buyFont, Color.WHITE));
		name.setName("playerName");
		name.setPosition(90, 430);
		head.addActor(name);
		head.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				dialog.setName();
			}
		});
		GStage.addToLayer(GLayer.ui, head);
	}

	public static void initVIP() {
		openView("vip_view");
	}

	public void initFirstCharge() {
		openView("shouchong_view");
	}

	private static void openView(String name) {
		// The mask covers the whole stage and, being touchable, catches taps meant for the menu
		// below.
		final GShapeSprite mengban = new GShapeSprite(0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT, mengBanColor);
		final Group view = new Group();
		// Only the close control dismisses the view; taps on the mask do nothing.
		showPanel(name, mengban, view).addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				mengban.remove();
				view.remove();
			}
		});
	}

	private void initNotice() {
		// Cleared first so a later init does not open the notice again.
		isShowNotice = false;
		intoNotice = true;
		GShapeSprite mengban = new GShapeSprite(0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT, mengBanColor);
		Group notice = new Group();
		// Closing here is animated by NoticeCloseListener instead of the instant removal in
		// openView.
		showPanel("notice", mengban, notice).addListener(new NoticeCloseListener(this, mengban, notice));
	}

	/** Puts a panel over its dimming mask on the top layer; returns the panel's close control. */
	private static MyImgButton showPanel(String name, GShapeSprite mengban, Group panel) {
		panel.addActor(new MyImage(menuAtlas.findRegion(name), GMain.GAME_WIDTH / 2, GMain.GAME_HEIGHT / 2, 4));
		// Needs guanggao.pack from MyLoadAssets; the close control uses the same region for up and
		// down.
		TextureRegion cha = GAssetsManager.getTextureAtlas("guanggao.pack").findRegion("cha");
		MyImgButton close = new MyImgButton(cha, cha, 660, 340, "close", 0);
		panel.addActor(close);
		GStage.addToLayer(GLayer.top, mengban);
		GStage.addToLayer(GLayer.top, panel);
		return close;
	}

	/** A line of text that rises and fades on the top layer. */
	public static void hint(String text, BitmapFont font, Color color, float y) {
		Label label = new Label(text, new Label.LabelStyle(font, color));
		// Centres by preferred width, for example a 200-wide text on an 800-wide stage starts at x
		// = 300.
		label.setPosition((GMain.GAME_WIDTH - label.getPrefWidth()) / 2, y);
		// Rises 60 units while fading over 1.5 s, then removes itself, so hints need no cleanup.
		label.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(0, 60, 1.5f), Actions.fadeOut(1.5f)),
				Actions.removeActor()));
		GStage.addToLayer(GLayer.top, label);
	}

	@Override
	public void run() {
	}

	@Override
	public void dispose() {
		// Clearing every layer also drops open panels and hints on the top layer.
		GStage.clearAllLayers();
	}
}
