package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.norsatia.gdxgame.gameLogic.MyInputListener;

/**
 * Ranked-match button; it changes no state.
 */
class MyMainMenu$148 extends MyInputListener {

    final MyMainMenu mainMenu;

    MyMainMenu$148(MyMainMenu mainMenu) {
        this.mainMenu = mainMenu;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        // Always shows the "ranked match not open" hint in opaque white.
        MyMainMenu.hint("排位赛未开启", MyMainMenu.buyFont, new Color(1.0F, 1.0F, 1.0F, 1.0F), 60F);
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // Returns true, unlike the sibling menu listeners.
        return true;
    }
}
