/*
 * Reads or replaces a whole file as a byte array, closing the stream whether the call succeeds or
 * throws.
 */
package com.zallenex.framework.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class Util {
	public static byte[] readBytesFromFile(File file) throws IOException {
		FileInputStream in = new FileInputStream(file);
		try {
			// Sized from the length up front; the loop fills it because one read may return fewer
			// bytes than asked.
			byte[] data = new byte[(int) file.length()];
			int read = 0;
			while (read < data.length) {
				int n = in.read(data, read, data.length - read);
				if (n < 0)
					throw new IOException("Unexpected end of " + file.getName());
				read += n;
			}
			return data;
		} finally {
			in.close();
		}
	}

	/**
	 * Replaces the file's contents.
	 */
	public static void writeBytesToFile(File file, byte[] data) throws IOException {
		FileOutputStream out = new FileOutputStream(file);
		try {
			out.write(data);
		} finally {
			out.close();
		}
	}
}
