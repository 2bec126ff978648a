/*
 * GStage uses each ordinal as an index into its layer groups.
 */
package com.norsatia.gdxgame.core.util;

/**
 * The stage's layers, drawn in this order.
 */
public enum GLayer {
	ui, top, mmost
}
