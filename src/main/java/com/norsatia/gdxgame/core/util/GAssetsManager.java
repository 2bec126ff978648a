/*
 * Wraps one static AssetManager and maps atlas names to paths through GRes, so callers never write
 * the pack/ prefix.
 */
package com.norsatia.gdxgame.core.util;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/**
 * The game's loaded assets, by the names the screens use.
 */
public class GAssetsManager {
	private static final AssetManager manager = new AssetManager();

	public static boolean isLoaded(String path) {
		return manager.isLoaded(path);
	}

	public static void loadTextureAtlas(String name) {
		String path = GRes.getTextureAtlasPath(name);
		manager.load(path, TextureAtlas.class);
		// Loading blocks until this atlas is ready, so getTextureAtlas can follow at once.
		manager.finishLoadingAsset(path);
	}

	public static TextureAtlas getTextureAtlas(String name) {
		return manager.get(GRes.getTextureAtlasPath(name), TextureAtlas.class);
	}
}
