/*
 * Decrypts the server's AES replies with a key derived from the app secret held in a static field,
 * and encrypts in the same layout for the server side. Each text is Base64 of a random 16-byte IV
 * followed by the cipher text, so decrypt takes the IV off the front instead of receiving it
 * separately.
 */
package c.l.o;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES of the risk SDK's server replies: AES/CBC/PKCS5Padding, key = MD5 of the app secret given to
 * DeviceRiskCollector.init, text = Base64(iv + cipher text).
 */
public final class AesUtils {
    /**
     * Set by DeviceRiskCollector.init before any request goes out. decrypt reads it on every call,
     * so it must be set before the first reply arrives.
     */
    static String secret = "";

    private AesUtils() {
    }

    public static String decrypt(String data) throws Exception {
        byte[] all = Base64.getDecoder().decode(data);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The first 16 bytes are the IV and the rest is the cipher text. For example, 5 bytes of
        // text pad to one 16-byte block, giving 32 bytes in all and 44 Base64 characters.
        cipher.init(Cipher.DECRYPT_MODE, key(secret), new IvParameterSpec(all, 0, 16));
        return new String(cipher.doFinal(all, 16, all.length - 16), StandardCharsets.UTF_8);
    }

    /** The server side of decrypt, for the given app secret. */
    public static String encrypt(String data, String appSecret) throws Exception {
        byte[] iv = new byte[16];
        // A fresh random IV for each call makes two encryptions of the same text differ.
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key(appSecret), new IvParameterSpec(iv));
        byte[] text = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
        byte[] all = new byte[16 + text.length];
        System.arraycopy(iv, 0, all, 0, 16);
        System.arraycopy(text, 0, all, 16, text.length);
        return Base64.getEncoder().encodeToString(all);
    }

    private static SecretKeySpec key(String appSecret) throws Exception {
        // MD5 gives 16 bytes, so the key is AES-128. String.valueOf turns a null secret into the
        // text null rather than failing.
        byte[] md5 = MessageDigest.getInstance("MD5").digest(String.valueOf(appSecret).getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(md5, "AES");
    }
}
