package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;

/**
 * Swipe paging for a strip of 848-wide pages.
 */
class MyMainMenu$144 extends ActorGestureListener {

    final MyMainMenu mainMenu;

    final Group val$group;

    MyMainMenu$144(MyMainMenu mainMenu, Group Group) {
        this.mainMenu = mainMenu;
        val$group = Group;
    }

    @Override
    public void fling(InputEvent event, float velocityX, float velocityY, int button) {
        // kk is the index of the last page. With 2 there are three stops (0, -848, -1696); with 5
        // there are six.
        int kk = 2;
        if (MyGift.isCaseA != 0 && MySwitch.openActivity) {
            kk = 5;
        }
        // On the last page the group wraps to x = 0. Otherwise any fling moves one page left. The
        // exact float match holds only while x stays a whole multiple of 848.
        if ((float) val$group.getX() == (float) (-848 * kk)) {
            val$group.moveBy((float) (848 * kk), 0.0F);
        } else {
            val$group.moveBy(-848F, 0.0F);
        }
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        super.touchUp(event, x, y, pointer, button);
    }

}
