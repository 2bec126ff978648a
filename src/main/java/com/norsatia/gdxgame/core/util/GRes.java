/*
 * Turns resource names into paths and handles; files that Util.unzipToLocal writes to local
 * storage win over bundled assets of the same name.
 */
package com.norsatia.gdxgame.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

/**
 * Where the game's files are: texture atlases under pack/, other files unpacked to local storage first, else in
 * the assets.
 */
public class GRes {

	public static String getTextureAtlasPath(String name) {
		return "pack/" + name;
	}

	public static FileHandle openFileHandle(String name) {
		FileHandle local = Gdx.files.local(name);
		return local.exists() ? local : Gdx.files.internal(name);
	}
}
