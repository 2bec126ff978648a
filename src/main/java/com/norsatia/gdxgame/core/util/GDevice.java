/*
 * Keeps at most one key listener on the shared stage. Each call removes the previous listener,
 * tells the platform whether to catch the back and menu keys, and, for a non-null listener, adds a
 * new one that routes back, menu and listed custom keys to it.
 */
package com.norsatia.gdxgame.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/**
 * The device keys: the screen's listener gets the back key, the menu key and its own keys.
 */
public class GDevice {
	private static InputListener keyListener;

	/** A null listener gives the keys back to the device. */
	public static void setDeviceKeyListener(final int[] keys, final GDeviceKeyListener listener) {
		// Removing first means a key never reaches two screens' listeners.
		if (keyListener != null) {
			GStage.stage.removeListener(keyListener);
			keyListener = null;
		}
		Gdx.input.setCatchKey(Input.Keys.BACK, listener != null && listener.catchBack);
		Gdx.input.setCatchKey(Input.Keys.MENU, listener != null && listener.catchMenu);
		if (listener == null) {
			return;
		}
		keyListener = new InputListener() {
			@Override
			public boolean keyDown(InputEvent event, int keycode) {
				if (keycode == Input.Keys.BACK) {
					listener.runBackKey();
				} else if (keycode == Input.Keys.MENU) {
					listener.runMenuKey();
				} else {
					// A keycode listed twice triggers runCustomKey twice.
					for (int key : keys) {
						if (key == keycode) {
							listener.runCustomKey(keycode);
						}
					}
				}
				// Every key counts as handled, including keys absent from the list.
				return true;
			}
		};
		GStage.stage.addListener(keyListener);
	}

	public abstract static class GDeviceKeyListener {
		final boolean catchBack;
		final boolean catchMenu;

		public GDeviceKeyListener(boolean catchBack, boolean catchMenu) {
			this.catchBack = catchBack;
			this.catchMenu = catchMenu;
		}

		public abstract void runBackKey();

		public abstract void runMenuKey();

		public abstract void runCustomKey(int keyCode);
	}
}
