/*
 * Builds Date values for given calendar fields in a time zone whose id is decrypted at class load,
 * using the same DES scheme and UTF-8 decoder as DateFormatter. The four-argument dateOf looks up
 * that zone with a US-locale Calendar and hands it to the overload that does the work.
 */
package com.intellij.dates;

import com.intellij.ide.internal.chain.LinkedNode;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class DateHelper
{
	public static Date dateOf(int year, int month, long seed, int date) {
		long mixed = key ^ seed;
		// A fresh Calendar per call keeps concurrent callers from sharing mutable state.
		return dateOf(year, month, date, Calendar.getInstance(TimeZone.getTimeZone(timeZoneId), Locale.US));
	}
	
	public static Date dateOf(int year, int month, int date, Calendar cal) {
        // Clearing first zeroes the time fields, so the result is midnight in the calendar's zone;
        // month follows Calendar's zero-based numbering.
        cal.clear();
        cal.set(year, month, date);
        return cal.getTime();
    }
	
	private static String decodeUtf8(byte[] bytes) {
	    int len = 0;
	    int n = bytes.length;
	    char[] chars = new char[n];
	    for (int i = 0; i < n; i++) {
	        int c = 0xff & bytes[i];
	        if (c < 0xc0) { // single byte
	            chars[len++] = (char) c;
	        } else if (c < 0xe0) { // two bytes: 110xxxxx 10xxxxxx
	            i++;
	            chars[len++] = (char) ((c & 0x1f) << 6 | bytes[i] & 0x3f);
	        } else if (i < n - 2 /* need two more bytes */) {
	            // three bytes: 1110xxxx 10xxxxxx 10xxxxxx
	            i++;
	            int middle = bytes[i] & 0x3f;
	            i++;
	            chars[len++] = (char) ((c & 0x0f) << 12 | middle << 6 | bytes[i] & 0x3f);
	        }
	    }
	    return new String(chars, 0, len);
	}
	
	/**
	 * Declared above the static block so it is set before the block reads it.
	 */
	private final static long key = LinkedNode.link(-1488953221761028487L, -8449699398707623656L, null).advance(157116251881223L);
    private final static String timeZoneId;
    static {
        try {
            long seed = key ^ 0x342e3810e3f2L;
            Cipher desCipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            // the DES key is the big-endian byte form of the seed
            byte[] keyBytes = new byte[8];
            keyBytes[0] = (byte) (seed >>> 56);
            for (int i = 1; i < 8; i++) {
                keyBytes[i] = (byte) (seed << i * 8 >>> 56);
            }
        	DESKeySpec desKeySpec = new DESKeySpec(keyBytes);
            desCipher.init(Cipher.DECRYPT_MODE, keyFactory.generateSecret(desKeySpec), new IvParameterSpec(new byte[8]));
		// Failure anywhere here leaves the class unusable, since static initialization fails.
		timeZoneId = decodeUtf8(desCipher.doFinal("".getBytes("ISO-8859-1"))).intern();
	} catch (Throwable e) {
		throw rethrow(e);
	}
}

	// throws the given throwable unchanged, checked or not
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
