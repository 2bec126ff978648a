package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.gameLogic.MyInputListener;

/**
 * Close handler for a notice panel and its dimming mask.
 */
class MyMainMenu$151 extends MyInputListener {

    final MyMainMenu mainMenu;

    final GShapeSprite val$mengban;

    final Group val$notice;

    MyMainMenu$151(MyMainMenu mainMenu, GShapeSprite ShapeSprite, Group Group) {
        this.mainMenu = mainMenu;
        val$mengban = ShapeSprite;
        val$notice = Group;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        // Slides the notice to y = -480, the full stage height, which puts it off screen in 0.3 s.
        Action act1 = Actions.moveTo(0.0F, -480F, 0.3F, Interpolation.pow3Out);
        GSimpleAction.GActInterface ac2 = new MyMainMenu$151$1(this);
        Action act2 = GSimpleAction.simpleAction(ac2);
        // The mask fades to 0.1 alpha over the same 0.3 s, in parallel with the slide.
        Action act3 = Actions.alpha(0.1F, 0.3F);
        val$mengban.addAction(act3);
        // Cleanup is chained after the slide, so both actors are removed only after the move ends.
        // If the notice's actions are cleared before then, neither actor is removed and intoNotice
        // stays true.
        Action act4 = Actions.sequence(act1, act2);
        val$notice.addAction(act4);
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        return false;
    }
}
