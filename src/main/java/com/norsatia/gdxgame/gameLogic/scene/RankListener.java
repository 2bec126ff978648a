/*
 * Answers each release on the ranked-match button with a timed hint label drawn in MyMainMenu's
 * buyFont. The stored menu reference is not needed, because hint is static. MainMenuTest sees the
 * label appear on a tap and disappear after two seconds of frames.
 */
package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.norsatia.gdxgame.gameLogic.MyInputListener;

/**
 * Ranked-match button; it changes no state.
 */
class RankListener extends MyInputListener {

    final MyMainMenu mainMenu;

    RankListener(MyMainMenu mainMenu) {
        this.mainMenu = mainMenu;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        // Always shows the "ranked match not open" hint in opaque white.
        MyMainMenu.hint("排位赛未开启", MyMainMenu.buyFont, Color.WHITE, 60F);
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // Returns true, unlike the sibling menu listeners.
        return true;
    }
}
