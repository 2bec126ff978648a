package com.norsatia.gdxgame.gameLogic;

import com.norsatia.gdxgame.core.animation.GAnimationManager;

/**
 * The game's parser for the animation manager.
 */
public class MyAnimationInitParser implements GAnimationManager.GAnimationInitParser {
}
