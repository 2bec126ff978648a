package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GStage;

/**
 * Cleanup step that runs once the notice has finished sliding out.
 */
class MyMainMenu$151$1 implements GSimpleAction.GActInterface {

    final MyMainMenu$151 this$1;

    MyMainMenu$151$1(MyMainMenu$151 myMainMenu$151) {
        this$1 = myMainMenu$151;
    }

    @Override
    public boolean run(float delta, Actor actor) {
        // The channel ad call happens only while MySwitch.isLoading is set.
        if (MySwitch.isLoading) {
            GMain.payInter.WDJAdvertisement(2);
        }
        // Removes both the mask and the notice from the top layer.
        GStage.removeActor(GLayer.top, this$1.val$mengban);
        GStage.removeActor(GLayer.top, this$1.val$notice);
        // Cleared last so that the notice can be opened again.
        this$1.mainMenu.intoNotice = false;
        return true;
    }
}
