package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.norsatia.gdxgame.gameLogic.MyInputListener;

/**
 * Tap paging for the same kind of 848-wide page strip.
 */
class MyMainMenu$145 extends MyInputListener {

    final MyMainMenu mainMenu;

    final Group val$group;

    MyMainMenu$145(MyMainMenu mainMenu, Group Group) {
        this.mainMenu = mainMenu;
        val$group = Group;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        // -5088 is -848 * 6, so stops run from 0 to -5088 and the last one wraps back to 0. This
        // limit is fixed and does not depend on kk.
        if ((float) val$group.getX() == -5088F) {
            val$group.moveBy(5088F, 0.0F);
        } else {
            val$group.moveBy(-848F, 0.0F);
        }
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        return false;
    }
}
