package com.zalmenia.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class FileUtils {

	/** The MD5 of the file's bytes as 32 hex digits, or "" when it cannot be read. */
	public static String getMd5(File file) {
		try {
			return Md5Hasher.getInstance().md5(Files.readAllBytes(file.toPath()));
		} catch (IOException e) {
			e.printStackTrace();
			return "";
		}
	}
}
