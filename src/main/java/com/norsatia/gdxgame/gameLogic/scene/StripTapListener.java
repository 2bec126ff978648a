/*
 * Pages a group of screen-wide pages one GMain.GAME_WIDTH to the left on each tap. From the
 * seventh stop it wraps back to x = 0. MainMenuTest taps three such strips seven times each and
 * sees every one return to 0.
 */
package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.gameLogic.MyInputListener;

/**
 * Tap paging for the same kind of 848-wide page strip.
 */
class StripTapListener extends MyInputListener {

    final MyMainMenu mainMenu;

    final Group group;

    StripTapListener(MyMainMenu mainMenu, Group group) {
        this.mainMenu = mainMenu;
        this.group = group;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        // Stops run from 0 to -848 * 6 and the last one wraps back to 0. This limit is fixed and
        // does not depend on how many pages the activity strip has.
        if (group.getX() == -GMain.GAME_WIDTH * 6) {
            group.moveBy(GMain.GAME_WIDTH * 6, 0.0F);
        } else {
            group.moveBy(-GMain.GAME_WIDTH, 0.0F);
        }
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // Returns false, yet MainMenuTest's taps still move the strip.
        return false;
    }
}
