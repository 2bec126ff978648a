/*
 * Serves as the final step of the notice's close sequence, reading the mask, notice and menu from
 * the NoticeCloseListener that built it.
 */
package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GStage;

/**
 * Cleanup step that runs once the notice has finished sliding out.
 */
class NoticeCleanup implements GSimpleAction.GActInterface {

    final NoticeCloseListener closeListener;

    NoticeCleanup(NoticeCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    @Override
    public boolean run(float delta, Actor actor) {
        // The channel ad call happens only while MySwitch.isLoading is set.
        if (MySwitch.isLoading) {
            GMain.payInter.WDJAdvertisement(2);
        }
        // Removes both the mask and the notice from the top layer.
        GStage.removeActor(GLayer.top, closeListener.mengban);
        GStage.removeActor(GLayer.top, closeListener.notice);
        // Cleared last so that the notice can be opened again.
        closeListener.mainMenu.intoNotice = false;
        // Returning true makes the notice drop this action after its first run, so the cleanup
        // happens once per action.
        return true;
    }
}
