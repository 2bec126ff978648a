/*
 * Entry point of the game: the constructor only stores the version string, and create then
 * prepares everything and picks the first screen. create unpacks local config files for that
 * version, records the physical screen size, sets up the animation parser, stage, slice
 * transition, ad countdown and saved day count, then chooses a logo or loading screen. Screens,
 * channel flags and the payInter bridge are static, so other code reaches them through GMain
 * without holding an instance.
 */
package com.norsatia.gdxgame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Interpolation;
import com.norsatia.gdxgame.core.animation.GAnimationManager;
import com.norsatia.gdxgame.core.transitions.GTransitionSlice;
import com.norsatia.gdxgame.core.util.ADCountdown;
import com.norsatia.gdxgame.core.util.GDirectedGame;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.core.util.PayInterface;
import com.norsatia.gdxgame.core.util.Util;
import com.norsatia.gdxgame.gameLogic.GameVariable;
import com.norsatia.gdxgame.gameLogic.MyAnimationInitParser;
import com.norsatia.gdxgame.gameLogic.scene.MyAiYouXiLogo;
import com.norsatia.gdxgame.gameLogic.scene.MyAnimationCG;
import com.norsatia.gdxgame.gameLogic.scene.MyLoadAssets;
import com.norsatia.gdxgame.gameLogic.scene.MyLoadMenu;
import com.norsatia.gdxgame.gameLogic.scene.MyLoading;
import com.norsatia.gdxgame.gameLogic.scene.MyMainMenu;
import com.norsatia.gdxgame.gameLogic.scene.MyRank;
import com.norsatia.gdxgame.gameLogic.scene.MySwitch;
import com.norsatia.gdxgame.gameLogic.scene.Zg;
import com.norsatia.pak.GameData2;

/**
 * 游戏主类<br>
 *
 */
public class GMain extends GDirectedGame {
    /**
     * Virtual design resolution passed to GStage.init; screenWidth and screenHeight hold the real
     * device pixels instead.
     */
    public static final int GAME_WIDTH = 848;
    public static final int GAME_HEIGHT = 480;
    public static boolean isDebug = false; //是否在控制台显示调试语句，不可以对引擎中任何系统输出使用该值

    public static GScreen rank = new MyRank();

    public static GScreen mainMenu = new MyMainMenu();
    public static GScreen cg = new MyAnimationCG();
    public static GScreen loading = new MyLoading();
    public static GScreen loadAssets = new MyLoadAssets();
    public static GScreen loadMenu = new MyLoadMenu();
    public static PayInterface payInter;
    public static boolean isSouGou = false; //是否搜狗渠道
    public static boolean isHuaWei = false; //是否华为渠道
    public static boolean istest = false;
    public static boolean isGionee = false; //是否金立渠道
    public static boolean isNosdk = false; //true 为没有sdk
    public static String version;
    public static float screenWidth;
    public static float screenHeight;
    public static GMain me;

    public GMain(String v) {
        version = v;
    }

    @Override
    public void create() {
        Util.unzipToLocal(version); //第一步，解压配置文件

        screenWidth = Gdx.graphics.getWidth();
        screenHeight = Gdx.graphics.getHeight();
        // Built only for its constructor's side effects; the instance is discarded.
        new GameVariable();

        //设置AnimationInitParser
        GAnimationManager.setAnimationInitParser(new MyAnimationInitParser());

        //GStage的准备工作
        GStage.init(GAME_WIDTH, GAME_HEIGHT);

        //GTransitionSlice准备
        GTransitionSlice.init(1, 3, 10, Interpolation.pow5Out);

        //准备广告倒计时
        ADCountdown.initADCountdown();

        //读取天数
        GameData2.readDay();

        // The operator logo takes priority; otherwise isMgc06 sets isCompanyLOGO, so true goes to
        // the loading screen and false goes to Zg.
        if (MySwitch.isOperatorsLOGO) {
            this.setScreen(new MyAiYouXiLogo());
        } else {
            // payInter must already be assigned before create runs, because this branch calls it
            // directly.
            if (!payInter.isMgc06()) {
                MySwitch.isCompanyLOGO = false;
            } else {
                MySwitch.isCompanyLOGO = true;
            }

            if (MySwitch.isCompanyLOGO) {
                this.setScreen(loading);
            } else {
                this.setScreen(new Zg());
            }
        }



    }
    /**
     * Ad type codes; AD_none is -1, outside the 0 to 3 range of the real placements.
     */
    public final static int AD_none = -1;
    public final static int AD_guoguan = 0;//过关
    public final static int AD_shop = 1;//商店
    public final static int AD_fuhuo = 2;//复活
    public final static int AD_lucky = 3;
}
