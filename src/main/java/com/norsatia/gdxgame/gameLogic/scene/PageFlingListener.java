/*
 * Pages a horizontal group of screen-wide pages on every fling. The page count comes from
 * MyGift.isCaseA and MySwitch.openActivity, read afresh on each fling. The group's x is the only
 * paging state: each fling either shifts it one GMain.GAME_WIDTH to the left or jumps it from the
 * last page back to the first.
 */
package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.norsatia.gdxgame.GMain;

/**
 * Swipe paging for a strip of 848-wide pages.
 */
class PageFlingListener extends ActorGestureListener {

    final MyMainMenu mainMenu;

    final Group group;

    PageFlingListener(MyMainMenu mainMenu, Group group) {
        this.mainMenu = mainMenu;
        this.group = group;
    }

    @Override
    public void fling(InputEvent event, float velocityX, float velocityY, int button) {
        // lastPage is the index of the last page. With 2 there are three stops (0, -848, -1696);
        // with 5 there are six.
        int lastPage = 2;
        // Both conditions must hold for the six-stop strip. They are read when the fling happens,
        // so a change to either flag takes effect from the next fling.
        if (MyGift.isCaseA != 0 && MySwitch.openActivity) {
            lastPage = 5;
        }
        // On the last page the group wraps to x = 0. Otherwise any fling moves one page left. The
        // exact float match holds only while x stays a whole multiple of 848.
        if (group.getX() == -GMain.GAME_WIDTH * lastPage) {
            group.moveBy(GMain.GAME_WIDTH * lastPage, 0.0F);
        } else {
            group.moveBy(-GMain.GAME_WIDTH, 0.0F);
        }
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        super.touchUp(event, x, y, pointer, button);
    }

}
