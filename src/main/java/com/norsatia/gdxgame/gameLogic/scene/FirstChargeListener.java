/*
 * Opens the menu's first-charge view on release; its touchDown declines, and MyInputListener's
 * focus still delivers the touchUp wherever the finger lifts.
 */
package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.norsatia.gdxgame.gameLogic.MyInputListener;

//首充
class FirstChargeListener extends MyInputListener {

    /**
     * Routes a tap to this menu instance.
     */
    final MyMainMenu mainMenu;

    FirstChargeListener(MyMainMenu mainMenu) {
        this.mainMenu = mainMenu;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        // Opens the first-charge view through this menu instance.
        mainMenu.initFirstCharge();
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        return false;
    }
}
