/*
 * Hashes UTF-8 text with a MessageDigest algorithm named by the caller and writes each hash byte
 * out as text. The static block builds an int table and then a one-entry string table. The
 * constants must be filled first, because the string table's size and slot index come from them,
 * and encrypt falls back to that string slot. Despite its name, encrypt only computes a digest,
 * and nothing here reverses it.
 */
package pt.lornerix.custompause.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class StringUtils {

    private static int[] encryptConstants;
    private static String[] keyStrings;

    static {
        initEncryptConstants();
        initKeyStrings();
    }

    public static String encrypt(String input, String algorithm) {
        // This value is returned unchanged when the algorithm is unknown; the exception is only
        // printed.
        String result = keyStrings[encryptConstants[0]];
        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            byte[] hash = digest.digest(input
                    .getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            byte[] bs = hash;
            int n = bs.length;
            int i = encryptConstants[0];
            while (isIndexBelow(i, n)) {
                byte b = bs[i];
                // Each byte is masked with encryptConstants[1], offset by encryptConstants[2] and
                // written in radix encryptConstants[3]. substring then drops the leading
                // character, since encryptConstants[4] is " ".length(), which is 1.
                sb.append(
                        Integer.toString((b & encryptConstants[1]) + encryptConstants[2], encryptConstants[3])
                                .substring(encryptConstants[4]));
                ++i;
            }
            result = String.valueOf(sb);
        } catch (NoSuchAlgorithmException hash) {
            hash.printStackTrace();
        }
        return result;
    }

    private static void initKeyStrings() {
        keyStrings = new String[encryptConstants[4]];
        StringUtils.keyStrings[encryptConstants[0]] = StringUtils.decryptBlowfish("", "");
    }

    private static String decryptBlowfish(String input, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "Blowfish");
            javax.crypto.Cipher cipher = Cipher.getInstance("Blowfish");
            // encryptConstants[5] is "  ".length(), which is 2, the value of Cipher.DECRYPT_MODE,
            // so the Base64-decoded input is decrypted. Any failure yields null.
            cipher.init(encryptConstants[5], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(input.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static void initEncryptConstants() {
        encryptConstants = new int[6];
        encryptConstants[0] = (0x33 ^ 3) & ~(0x2B ^ 0x1B);
        encryptConstants[1] = 207 + '\u00bb' - 260 + 'y';
        encryptConstants[2] = -(~21921 & 22437) & (~31756 & 32527);
        encryptConstants[3] = 140 + 139 - 203 + 75 ^ 61 + 134 - 144 + 84;
        encryptConstants[4] = " ".length();
        encryptConstants[5] = "  ".length();
    }

    private static boolean isIndexBelow(int n, int n2) {
        return n < n2;
    }
}
