/*
 * Turns a handful of integer arguments into a decrypted string that is cached. M folds its
 * arguments into a 64-bit key by XOR with seed, then uses keyParticle1 to choose a slot number and
 * a key mask. decrypt maps these to an index into strings, decrypts that entry with DES/CBC under
 * the key's eight big-endian bytes, decodes the result with decodeUtf8 and stores it in
 * decryptedCache. The static block fills strings at class initialization with its own key taken
 * from seed, which is set first because its initializer appears earlier in the class.
 */
package com.intellij.M.y;

import com.intellij.ide.internal.chain.LinkedNode;

import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class n {
  /**
   * Holds one encrypted entry for each chunk read in the static block, with each char carrying one
   * ciphertext byte; decrypt indexes it by the slot it recovers.
   */
  private static final String[] strings;
  /**
   * A null slot means that entry has not been decrypted yet; a filled slot is returned without
   * using any cipher.
   */
  private static final String[] decryptedCache;
  /**
   * Maps a thread id to that thread's cipher, key factory and zero IV, so a thread reuses its own
   * Cipher across calls.
   */
  private static final Map myThreadCiphers = new HashMap(13);

  private static final long seed = LinkedNode.link(7314787754225141689L, -7233076068170196869L, null).advance(77437006669392L);

  public static String M(int keyParticle1, int keyParticle2, byte keyParticle3, int index) {
    // Puts keyParticle2 in bits 32–63, the low byte of keyParticle3 in bits 24–31 and the low 24
    // bits of index in bits 0–23, then XORs with seed; for example, 1, 2, 3 give
    // 0x0000000102000003 before the XOR.
    final long key = seed ^ (((long)keyParticle2 << 32) |
                             ((long)keyParticle3 << 56) >>> 32 |
                             ((long)index << 40) >>> 40);
    try {
      // Each keyParticle1 from 0 to 7 selects its own slot number and mask, and any other value
      // falls through to the exception below.
      switch (keyParticle1) {
        case 0:
          return decrypt(18311, key ^ 0x256f2dfb7304d37eL);
        case 1:
          return decrypt(26113, key ^ 0x5a484c4582f3f2fbL);
        case 2:
          return decrypt(26569, key ^ 0x2e2c075da240f334L);
        case 3:
          return decrypt(3259, key ^ 0x6f01363719c49843L);
        case 4:
          return decrypt(7143, key ^ 0x2b079ec882710f1bL);
        case 5:
          return decrypt(19076, key ^ 0x61bac6b5b0245e7fL);
        case 6:
          return decrypt(5176, key ^ 0xcabbfaf9bac80c7L);
        case 7:
          return decrypt(22563, key ^ 0x22d70c3709984cddL);
      }
    }
    catch (IllegalArgumentException e) {
      // An IllegalArgumentException from decrypt passes through unchanged instead of being
      // replaced by the message built below.
      throw e;
    }
    throw new IllegalArgumentException(decrypt(17740, key ^ 0x2299946ebd251bdL) + keyParticle1);
  }

  private static String decodeUtf8(final byte[] b) {
    char[] c = new char[b.length];
    int i = 0;
    for (int j = 0; j < b.length; j++) {
      final int k;
      // Bytes below 0xC0, stray continuation bytes included, become one char each; for example,
      // 0xC3 0xA9 gives (0x03 << 6) | 0x29 = 0xE9; higher lead bytes take three bytes and are
      // dropped when fewer than two follow.
      if ((k = 0xFF & b[j]) < 0xC0) {
        c[i++] = (char)k;
      }
      else if (k < 0xE0) {
        c[i++] = (char)(((char)(k & 0x1F) << 6) | (char)(b[++j] & 0x3F));
      }
      else if (j < b.length - 2) {
        c[i++] = (char)(((char)(k & 0x0F) << 12) | ((char)(b[++j] & 0x3F) << 6) | (char)(b[++j] & 0x3F));
      }
    }
    // A multi-byte sequence yields a single char, so only the first i chars are filled.
    return new String(c, 0, i);
  }

  private static String decrypt(int badIndex, long pswd) {
    try {
      // the real slot is hidden behind the low 15 bits of the key
      final int index = badIndex ^ (int)(pswd & 0x7FFF) ^ 0x1785;
      if (decryptedCache[index] == null) {
        Object[] decrypter;
        try {
          Long tid = Thread.currentThread().getId();
          final Object[] pair = ((Object[])myThreadCiphers.get(tid));
          if (pair == null) {
            decrypter = new Object[]{
              Cipher.getInstance("DES/CBC/PKCS5Padding"), // cipher
              SecretKeyFactory.getInstance("DES"), // key factory
              new IvParameterSpec(new byte[8]), // IV param
            };
            myThreadCiphers.put(tid, decrypter);
          }
          else {
            decrypter = pair;
          }
        }
        catch (Exception e) {
          throw new RuntimeException("com/intellij/M/y/n", e);
        }
        byte[] b = new byte[8];
        // Writes pswd as eight big-endian bytes: byte i is the i-th byte from the top, shifted to
        // the top and then down to the bottom.
        b[0] = (byte)(pswd >>> 56);
        for (int i = 1; i < 8; i++) {
          b[i] = (byte)(pswd << i * 8 >>> 56);
        }
        DESKeySpec desKeySpec = new DESKeySpec(b);
        SecretKey key = ((SecretKeyFactory)decrypter[1]).generateSecret(desKeySpec);
        ((Cipher)decrypter[0]).init(Cipher.DECRYPT_MODE, key, ((IvParameterSpec)decrypter[2]));
        // ISO-8859-1 maps each char from 0 to 255 to exactly one byte, which recovers the stored
        // ciphertext bytes.
        byte[] bytes = strings[index].getBytes("ISO-8859-1");
        decryptedCache[index] = decodeUtf8(((Cipher)decrypter[0]).doFinal(bytes));
      }
      return decryptedCache[index];
    }
    catch (Throwable t) {
      // Rethrows the original exception, checked or not, without wrapping it.
      throw sneakyThrow(t);
    }
  }

  static {
    try {
      // The table key is seed XOR a fixed constant, turned into bytes the same way decrypt does
      // it.
      long pswd = seed ^ 0x143e8f1f76a1L;
      Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
      SecretKey key;
      SecretKeyFactory factory = SecretKeyFactory.getInstance("DES");
      byte[] untrustedKey = new byte[8];
      untrustedKey[0] = (byte)(pswd >>> 56);
      for (int i = 1; i < 8; i++) {
        untrustedKey[i] = (byte)(pswd << i * 8 >>> 56);
      }
      key = factory.generateSecret(new DESKeySpec(untrustedKey));
      cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(new byte[8]));
      String[] topic = new String[9];
      int i = 0;
      // the length of every chunk after the first is stored in the character just before it
      String s = "";
      int length = "".length();
      int len_ = 32;
      int pos = -1;
      while (true) {
        // Starting from -1 makes the first chunk begin at 0; on later passes the increment skips
        // the length char read at the end of the previous pass.
        pos++;
        // Each chunk is decrypted on its own with the same key and zero IV, because doFinal resets
        // the cipher, and the result is interned.
        topic[i++] = decodeUtf8(cipher.doFinal(s.substring(pos, pos + len_).getBytes("ISO-8859-1"))).intern();
        if ((pos += len_) >= length) {
          break;
        }
        // The char value, up to 0xFFFF, becomes the length of the next chunk.
        len_ = s.charAt(pos);
      }
      String s2 = "";
      int length2 = "".length();
      int len2 = 24;
      int pos2 = -1;
      while (true) {
        pos2++;
        // Keeps filling topic from where the first loop stopped, because both loops share i.
        topic[i++] = decodeUtf8(cipher.doFinal(s2.substring(pos2, pos2 + len2).getBytes("ISO-8859-1"))).intern();
        if ((pos2 += len2) >= length2) {
          break;
        }
        len2 = s2.charAt(pos2);
      }

      strings = topic;
    }
    catch (Throwable e) {
      throw sneakyThrow(e);
    }
    // Allocated only after strings has been set, with the same length as topic.
    decryptedCache = new String[9];
  }

  /**
   * The unchecked cast to T is erased, so any Throwable is thrown as it is while callers declare
   * no checked exception; the RuntimeException return type lets them write throw sneakyThrow(t).
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T)t;
  }
}
