/*
 * Opens the VIP view when the VIP button is released. MainMenuTest sees the view appear on a tap
 * and go away on close, leaving no mask behind.
 */
package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.norsatia.gdxgame.gameLogic.MyInputListener;

//VIP
class VipListener extends MyInputListener {

    /**
     * Keeps the menu reference, but the action below is a static call.
     */
    final MyMainMenu mainMenu;

    VipListener(MyMainMenu mainMenu) {
        this.mainMenu = mainMenu;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        // Opens the VIP view through MyMainMenu's static initVIP.
        MyMainMenu.initVIP();
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // Returns false, yet the tap in MainMenuTest still opens the view.
        return false;
    }
}
