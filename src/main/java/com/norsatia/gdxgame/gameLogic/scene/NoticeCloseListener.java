/*
 * Closes the main menu's notice on release: the mask fades while the notice slides down, then a
 * chained NoticeCleanup removes both and clears intoNotice.
 */
package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.gameLogic.MyInputListener;

/**
 * Close handler for a notice panel and its dimming mask.
 */
class NoticeCloseListener extends MyInputListener {

    /**
     * NoticeCleanup reads these three fields after the slide, so they stay final.
     */
    final MyMainMenu mainMenu;

    final GShapeSprite mengban;

    final Group notice;

    /**
     * mengban and notice must be the pair that initNotice put on the top layer.
     */
    NoticeCloseListener(MyMainMenu mainMenu, GShapeSprite mengban, Group notice) {
        this.mainMenu = mainMenu;
        this.mengban = mengban;
        this.notice = notice;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        // The mask fades to 0.1 alpha over 0.3 s, in parallel with the slide below.
        mengban.addAction(Actions.alpha(0.1F, 0.3F));
        // Slides the notice to y = -480, the full stage height, which puts it off screen in 0.3 s.
        // Cleanup is chained after the slide, so both actors are removed only after the move ends.
        // If the notice's actions are cleared before then, neither actor is removed and intoNotice
        // stays true.
        notice.addAction(Actions.sequence(Actions.moveTo(0.0F, -GMain.GAME_HEIGHT, 0.3F, Interpolation.pow3Out),
                GSimpleAction.simpleAction(new NoticeCleanup(this))));
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // Declines the press; MyInputListener still adds focus, so the release arrives here
        // wherever the finger lifts.
        return false;
    }
}
