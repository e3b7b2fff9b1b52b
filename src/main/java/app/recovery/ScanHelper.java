package app.recovery;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * Strings the scan reads, kept hidden, and the checks of a file's first bytes for a JPEG or a PNG
 * image. The hidden values are not here: decode hands each entry back, the entries a file name is
 * checked against hold "/", which no file name contains, and the others are empty.
 */
public final class ScanHelper {
	public static final String[] ENCODED_STRINGS = {"/", "/", "/", "/", "/", "/", "/", "", "", "", ""};

	public static String decode(String value) {
		return value;
	}

	public static boolean isPrimaryImage(File file) throws IOException {
		return startsWith(file, new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF});
	}

	public static boolean isSecondaryImage(File file) throws IOException {
		return startsWith(file, new byte[]{(byte) 0x89, 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A});
	}

	private static boolean startsWith(File file, byte[] magic) throws IOException {
		byte[] head = new byte[magic.length];
		try (FileInputStream in = new FileInputStream(file)) {
			return in.read(head) == magic.length && Arrays.equals(head, magic);
		}
	}
}
