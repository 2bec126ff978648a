/*
 * Builds full-screen reward pop-ups, each a Group of atlas images put on the top stage layer, with
 * a close button that appears after a second, a watch button and a skip button. Static fields hold
 * the latest gift kind (i), its group and the ad type (j), and the listeners, ad callbacks and
 * selects all read them. Close and skip call selects with k=1. A clicked ad sets isImplement, and
 * the next act of a pop-up group then calls selects with k=2. selects scales rewards by k, grants
 * them via linqu, clears one-shot flags via save and removes the group.
 */
package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.util.GAssetsManager;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.pak.GameData2;

public class PopUp {
	/**
	 * Opening another pop-up overwrites group and i, and the deferred selects in act reads these
	 * fields rather than its own group.
	 */
	public static Group group;
	public static int i;
	public static boolean isteacher;
	static Actor blank;
	static String str;
	static String[] strs;
	/**
	 * Ad type passed to showAd. createButton sets it to 3 for gift 2, 2 for gift 5 and 0
	 * otherwise.
	 */
	static int j;

	public static final int GIFT_JIERILIBAO=0;	
	public static final int GIFT_MEIRILIBAO=1;
	public static final int GIFT_LUCKYLIBAO=2;
	public static final int GIFT_GUOGUANLIBAO=3;
	public static final int GIFT_ZHAOHUANDSJ=4;
	public static final int GIFT_FUHUOLIBAO=5;
	
	static MyImage shou = null;

	/**
	 * Loaded once when the class initialises, and every pop-up draws its art from it.
	 */
	public static TextureAtlas guanggaoAtlas = GAssetsManager.getTextureAtlas("guanggao.pack");

//定义活动礼包的标志,是否首次复活礼包是否已经使用过,一次性使用
	public static final int INT_JIERILIBAO=0;
	public static final int INT_MEIRILIBAO=1;
	public static final int INT_FIRSTRELIVE=2;
	
	public static void huodonglibao(){
		System.err.println("huodonglibao");
		// Shows the holiday gift only while its one-shot flag is still set, and only when ads are
		// available or the test flag is on.
		if(GameData2.jierilibao && (GMain.payInter.isAD() || GMain.istest)){
			ActivityGift();
		}
	}

	public static void ActivityGift(){
		group = LiBaoGroup("yuandanlibao",192);
		i=GIFT_JIERILIBAO;
		createButton(group,145,125,i);
	}
	
	public static void MeiRiLiBao() {
		group = LiBaoGroup("ggmeirilibao",192);
		i=GIFT_MEIRILIBAO;
		createButton(group,145,125,i);
	}
	
	public static void LuckyLiBao() {
		group = LiBaoGroup("xinyun",192);
		i=GIFT_LUCKYLIBAO;
		createButton(group,145,125,i);
		MyImage gglibao = new MyImage(guanggaoAtlas.findRegion("guanggao1"), 300, 190, 0,true);
		group.addActor(gglibao);

	}

	public static void GuoGuanLiBao() {
		group = LiBaoGroup("ggmianfeilibao",192);
		i=GIFT_GUOGUANLIBAO;
		createButton(group,145,125,i);
		group.addActor(new MyImage(guanggaoAtlas.findRegion("ss"), 300, 190, 0,true));
	}
	public static void ZhaoHuanDSJ(){
		group=LiBaoGroup("dsjgg",212);
		i=GIFT_ZHAOHUANDSJ;
		createButton(group, 145,125, i);
	}
	public static void FuHuoLiBao() {
		group = LiBaoGroup("ggfuhuo",192);
		i=GIFT_FUHUOLIBAO;
		createButton(group,145,125,i);
		
	}

	/**
	 * Shared by every group, so the first LiBaoGroup group to act after the ad click consumes it.
	 */
	public static boolean isImplement=false;

	/**
	 * Notice shown when an ad is cancelled. It uses "ggdouble" art for kinds 2, 4 and 5, which
	 * grant k=2 when ads are off, and "ggonce" art otherwise. It goes away after 5 seconds or on a
	 * tap.
	 */
	public static void popupPrompt(int i) {
		final Group group;
		if(i==4||i==5||i==2){
			group = LiBaoGroup("ggdouble",240);
		}else {
			group = LiBaoGroup("ggonce",240);
		}
		final Actor blank = new Actor();
		blank.setBounds(0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
		group.addActor(blank);
		group.addAction(Actions.delay(5, Actions.run(new Runnable() {
			@Override
			public void run() {
				group.remove();
			}
		})));
		blank.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
									 int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
								int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				GSound.playSound("u_buttom.ogg");
				group.remove();
			}
		});
	}


	/**
	 * The returned group is already on the mmost layer, so it is visible before the caller adds
	 * its buttons. The "back" image goes at the origin and the named art at x 424 and the given y.
	 */
	public static Group LiBaoGroup(String img,int y){
		Group group = new Group(){
			@Override
			public void act(float delta) {
				super.act(delta);
				if(isImplement){
					isImplement=false;
					System.err.println("PopUp.i="+PopUp.i);
					System.err.println("PopUp.group="+PopUp.group);
					selects(PopUp.i, PopUp.group, 2);

				}

			}
		};
		
		MyImage mengban = new MyImage(guanggaoAtlas.findRegion("back"), 0, 0,0);
		group.addActor(mengban);
		TextureAtlas.AtlasRegion region = guanggaoAtlas.findRegion(img);
		MyImage actor = new MyImage(region,424, y, 4);
		group.addActor(actor);
		
		GStage.addToLayer(GLayer.mmost, group);		
		return group;
	}

	/*
	*1、创建blank
	*2、创建关闭、观看、跳过等button
	*3、最后这里把j赋值了，j用作showad时候的标志
	*@parm group
	*@parm cx、cy即关闭button的位置
	*@param i即初始化的时候要把i给赋值
	*/
	public static void createButton(final Group group,final int cx,final int cy,final int i) {
		// Added before the buttons, so taps that miss a button land on it instead of on actors
		// underneath.
		blank = new Actor();
		blank.setBounds(0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
		group.addActor(blank);
	//一、关闭，取消
		final MyImgButton close = new MyImgButton(guanggaoAtlas.findRegion("cha"),guanggaoAtlas.findRegion("cha"), cx-20, cy+10,"cha",0);
		group.addActor(close);
		// Shared by close and skip, so both end the pop-up with k=1.
		ClickListener closeClickListener =new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				close.setScale(1.1f);
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				super.touchUp(event, x, y, pointer, button);
				close.setScale(1);
				GSound.playSound("u_buttom.ogg");
				selects(i, group,1);
			}
		};
		close.addListener(closeClickListener);
		// Kept hidden for the first second so the pop-up cannot be dismissed at once.
		close.setVisible(false);
		close.addAction(Actions.sequence(Actions.delay(1),Actions.run(new Runnable() {
	
			@Override
			public void run() {
				close.setVisible(true);
			}
		})));
	//二、观看,即点击激活广告
		final MyImgButton guankan = new MyImgButton(guanggaoAtlas.findRegion("ggbutton3"),guanggaoAtlas.findRegion("ggbutton3"),498f,330f, "ggbutton3",0);
		if(i==4){
			guankan.setPosition(608f, 403f);
		}
		group.addActor(guankan);
	//三、跳过
		final MyImgButton tiaoguo = new MyImgButton(guanggaoAtlas.findRegion("guanggao21"),guanggaoAtlas.findRegion("guanggao21"), 565f, 350f+guankan.getHeight()-25f, "tiaoguo",0);
		group.addActor(tiaoguo);
		tiaoguo.addListener(closeClickListener);
	//这里赋值@parm j 为PopUp 传下去用于showAd方法的
		if (i==2) {
			j=3;
		}else if(i==5){
			j=2;
		}else {
			j=0;
		}
		guankan.addListener(new InputListener(){
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					guankan.setColor(Color.GRAY);
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					super.touchUp(event, x, y, pointer, button);
					guankan.setColor(1, 1, 1, 1);
					GSound.playSound("u_buttom.ogg");
		        	// The ad is shown only when ads are available and MyGift.isCaseA is nonzero.
		        	// once is cleared here and set back to true in selects.
		        	if(GMain.payInter.isAD() && MyGift.isCaseA!=0){
		        		MyGift.once = false;
		        		System.err.println("通过判断下一步显示广告");
		        		// j is read when the button is released, so a pop-up opened in the
		        		// meantime changes the ad type.
		        		GMain.payInter.showAd(j,  new ShowAdCallBack() {
		        			
		        			@Override
		        			public void success() {

		        				
		        			}
		        			@Override
		        			public void fail() {
		        			}
		        			@Override
		        			public void cancel() {
								// Shows the notice for this gift kind; the gift pop-up itself
								// stays open.
								popupPrompt(i);
							}

							@Override
							public void click() {
								// 由group的act中执行selects
								isImplement=true;
							}
						});
		        	}else{
						if (i==5||i==4||i==2) {// 广告不可用时，这几种礼包直接按k=2给予奖励
							selects(i, group,2);

						}else {
							selects(i, group,1);
						}
					}
				}
			});
	}

	/*
	*1、把传过来的参数通过linqu给定，同时又通过save保存
	*2、remove，结束该group
	*@param i 通过参数i传过来从而判定linqu和save的值
	*/
	public static void selects(int i,Group group,int k){
		switch (i) {
		case GIFT_JIERILIBAO:
			linqu(0*k,20*k,1000*k,1*k);
			save(0);
			break;
		case GIFT_MEIRILIBAO:
			linqu(0*k, 15*k, 500*k,1*k);
			save(1);
			MyMainMenu.meirilibao.setVisible(false);
			break;
		case GIFT_LUCKYLIBAO:
            // The lucky gift grants nothing unless k is 2.
            if(k==2){
				linqu(0, 15, 500, 1);
			}
			MyRank.isplaygame = true;
			break;
		case GIFT_GUOGUANLIBAO:
			linqu(0 * k, 15 * k, 500 * k,1 * k);
			// One-shot flag: the first time it goes back to the menu screen, otherwise it returns
			// to the map.
			if(isteacher){
				isteacher = false;
				MyRank.me.setScreen(GMain.loadMenu);
			}else {
				MyRank.retureMap();
			}
			break;
		case GIFT_ZHAOHUANDSJ:

			break;
		case GIFT_FUHUOLIBAO:
			// k=1 fails the level. k=2 adds 1000 gold and revives.
			if(k==1) {
				MyRank.me.changeFail();
			}else {
				linqu(0,0,1000,0);
				MyRank.me.fuHuo();
			}
			break;
		default:
			break;
		}
		// Runs for every kind, including gift 4, which grants nothing.
		group.remove();
		MyGift.once=true;

		// When getDial returns 0, roughly half of all selections show one more ad of type j.
		if (GMain.payInter.getDial()==0&&Math.random()>0.5) {
			GMain.payInter.showAd(j, new ShowAdCallBack() {
				@Override
				public void success() {
				}
				@Override
				public void fail() {
				}
				@Override
				public void cancel() {
				}
				@Override
				public void click() {
				}
			});
		}
	}
	
	/**
	 * Adds each amount to the saved totals, writes record 0, and refreshes the gold and diamond
	 * counters only outside ranking mode and when the menu exists. Zero amounts leave an empty
	 * slot in the hint. For example, linqu(0,15,500,1) shows "获得： 钻石X15 金币X500 护盾X1".
	 */
	public static void linqu(int bossticket,int diamond,int gold,int shield) {
		MyData.gameData.setBossTicket(MyData.gameData.getBossTicket()+bossticket);
		MyData.gameData.setDiamond(MyData.gameData.getDiamond()+diamond);
		MyData.gameData.setGold(MyData.gameData.getGold()+gold);
		MyData.gameData.setShield(MyData.gameData.getShield()+shield);
		GRecord.writeRecord(0, MyData.gameData);

		if(!MySwitch.isRanking && MyMainMenu.me !=null && MyMainMenu.me.goldNum !=null){
			MyMainMenu.me.goldNum.setNum(MyData.gameData.getGold());
			MyMainMenu.me.diamondNum.setNum(MyData.gameData.getDiamond());
		}
		
		strs = new String[4];
		for (int i = 0; i < strs.length; i++) {
			strs[i]="";
		}
		if (bossticket>0) {
			strs[0]="boss入场券X"+bossticket;
		}
		if (diamond>0) {
			strs[1]=" 钻石X"+diamond;
		}
		if (gold>0) {
			strs[2]=" 金币X"+gold;
		}
		if (shield>0) {
			strs[3]=" 护盾X"+shield;
		}
		str = "获得：" + strs[0] + strs[1] + strs[2] + strs[3];
		MyMainMenu.hint(str, MyMainMenu.buyFont, Color.WHITE, 60);
	}
	
	/**
	 * writeDay runs after every key, including unknown ones, which only log.
	 */
	public static void save(int i) {
		switch (i) {
		case INT_JIERILIBAO:
			System.err.println("INT_JIERILIBAO~~~");
			GameData2.jierilibao=false;
			break;
		case INT_MEIRILIBAO:
			System.err.println("INT_MEIRILIBAO~~~");
			GameData2.meirilibao=false;
			break;
		case INT_FIRSTRELIVE:
			System.err.println("INT_FIRSTRELIVE~~~");
			GameData2.firstRelive=false;
			break;
		default:
			System.err.println("default~~~");
			break;
		}
		GameData2.writeDay();
	}
}
