/*
 * Saves one Java-serialized object per id in local storage and reads it back; id 0 maps to
 * record0.dat.
 */
package com.norsatia.gdxgame.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * The saved records, one file a record id in local storage.
 */
public class GRecord {

	private static FileHandle file(int id) {
		return Gdx.files.local("record" + id + ".dat");
	}

	public static void writeRecord(int id, Object record) {
		try {
			// write(false) replaces any earlier record under the same id.
			ObjectOutputStream out = new ObjectOutputStream(file(id).write(false));
			out.writeObject(record);
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** The record saved under this id, or null when there is none. */
	public static Object readRecord(int id) {
		if (!file(id).exists()) {
			return null;
		}
		try {
			ObjectInputStream in = new ObjectInputStream(file(id).read());
			Object record = in.readObject();
			in.close();
			return record;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
