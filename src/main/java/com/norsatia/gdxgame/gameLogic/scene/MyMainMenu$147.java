package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.norsatia.gdxgame.gameLogic.MyInputListener;

/**
 * Tap paging across 848-wide pages with a fixed wrap point.
 */
class MyMainMenu$147 extends MyInputListener {

    final MyMainMenu mainMenu;

    final Group val$group;

    MyMainMenu$147(MyMainMenu mainMenu, Group Group) {
        this.mainMenu = mainMenu;
        val$group = Group;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        // -5088 is -848 * 6. At that stop the group jumps back to x = 0; otherwise it moves one
        // page left.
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
