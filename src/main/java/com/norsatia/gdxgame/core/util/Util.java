/*
 * Copies every file entry of the bundled config.zip into local storage under its entry name, and
 * uses config.version as a marker of which version was last unpacked.
 */
package com.norsatia.gdxgame.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.StreamUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class Util {

	/**
	 * Unpacks the config files in the assets' config.zip to local storage, where GRes looks first; once per
	 * version.
	 */
	public static void unzipToLocal(String version) {
		FileHandle unpacked = Gdx.files.local("config.version");
		// A marker holding this exact version skips the unpack; a missing or different one unpacks
		// again.
		if (unpacked.exists() && unpacked.readString().equals(version)) {
			return;
		}
		ZipInputStream zip = new ZipInputStream(Gdx.files.internal("config.zip").read());
		try {
			for (ZipEntry entry; (entry = zip.getNextEntry()) != null;) {
				if (!entry.isDirectory()) {
					OutputStream out = Gdx.files.local(entry.getName()).write(false);
					StreamUtils.copyStream(zip, out);
					out.close();
				}
			}
			// The marker is written after the last entry, so a failed unpack retries on the next
			// call.
			unpacked.writeString(version, false);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			StreamUtils.closeQuietly(zip);
		}
	}
}
