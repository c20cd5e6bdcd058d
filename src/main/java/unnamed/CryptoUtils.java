/*
 * Encrypts and decrypts text with AES, using a key derived from a passphrase. keyOf hashes the
 * passphrase with MD5 into 16 bytes, an AES-128 key. Both directions use the same transformation,
 * so text decrypts only with the passphrase that encrypted it. Failures come back as null rather
 * than as exceptions.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES encryption of the stored login token. The key text is hashed into a 128-bit AES key and the
 * cipher text is kept as Base64.
 */
public class CryptoUtils {
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    private static SecretKeySpec keyOf(String key) throws Exception {
        // Any passphrase, whatever its length, yields exactly 16 bytes, so the key size never
        // varies.
        byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(digest, "AES");
    }

    public static String encrypt(String key, String plainText) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, keyOf(key));
            byte[] encrypted = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure, including a null key or null plain text, returns null instead of
            // throwing.
            return null;
        }
    }

    /**
     * Returns null when the text is empty or was not encrypted with this key.
     */
    public static String decrypt(String key, String cipherText) {
        if (TextUtils.isEmpty(cipherText)) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, keyOf(key));
            // Text that is not Base64, or that was not made with this key, normally makes decode
            // or doFinal throw, and the catch turns that into null.
            byte[] decrypted = cipher.doFinal(Base64.decode(cipherText, Base64.NO_WRAP));
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
