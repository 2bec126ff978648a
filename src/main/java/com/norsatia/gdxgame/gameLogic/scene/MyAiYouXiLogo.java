/*
 * Hands the splash image path logo/aiyouxi.png to its superclass constructor.
 */
package com.norsatia.gdxgame.gameLogic.scene;

/**
 * The operator's splash, shown first when MySwitch.isOperatorsLOGO; then the loading screen.
 */
public class MyAiYouXiLogo extends Zg {

	public MyAiYouXiLogo() {
		super("logo/aiyouxi.png");
	}
}
