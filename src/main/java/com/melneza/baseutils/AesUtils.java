/*
 * Encrypts and decrypts strings with one fixed key and IV, put into a new Cipher on each call.
 * Text is UTF-8 in both directions, and a failure in either one surfaces as IllegalStateException
 * with the cause kept.
 */
package com.melneza.baseutils;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (CBC, PKCS5 padding) for request payloads, with the key and IV as plain settings shared with
 * the server. Output is URL-safe Base64 on one line, so it can stand in a form field or a JSON string.
 */
public class AesUtils {
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final String KEY = "q7Lm2Vx9Rt4Hc8Pa";
    private static final String IV = "Z3n6Wd1Kf5Bs0Ye8";
    private static final int BASE64_FLAGS = Base64.URL_SAFE | Base64.NO_WRAP;
    private static final AesUtils INSTANCE = new AesUtils();

    public static AesUtils getInstance() {
        return INSTANCE;
    }

    /** Checks once at start that the cipher is there; encrypt and decrypt need no init. */
    public void init(Context context) {
        try {
            Cipher.getInstance(TRANSFORMATION);
        } catch (Exception e) {
            AppLogger.e("AesUtils", "cipher unavailable: " + e);
        }
    }

    public static String encrypt(String plain) {
        try {
            // PKCS5 pads to 16-byte blocks. 5 bytes of text give 16 bytes, encoded as 24 Base64
            // characters; 17 bytes give 32 bytes and 44 characters. A null plain also throws
            // inside the try and is wrapped.
            byte[] out = cipher(Cipher.ENCRYPT_MODE).doFinal(plain.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, BASE64_FLAGS);
        } catch (Exception e) {
            throw new IllegalStateException("encrypt failed", e);
        }
    }

    public static String decrypt(String cipherText) {
        try {
            // Input must use the same URL-safe flags. Bad Base64, a wrong length and bad padding
            // all end as IllegalStateException.
            byte[] out = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(cipherText, BASE64_FLAGS));
            return new String(out, StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException("decrypt failed", e);
        }
    }

    private static Cipher cipher(int mode) throws Exception {
        // A fresh Cipher per call keeps calls from sharing one stateful object across threads. The
        // key's UTF-8 bytes must be 16, 24 or 32 long and the IV's 16, or init throws.
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }
}
