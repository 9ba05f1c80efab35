/*
 * Checks whether this machine's identifier is in a fixed list. getHWID joins two environment
 * variables and a trimmed system property and hashes them through StringUtils.encrypt, and isValid
 * tests that hash against VALID_HWIDS. The variable names, the algorithm and the list entries all
 * live in verificationStrings, which the static block fills by decrypting or XOR-decoding
 * literals. Order matters: the constant table must exist before the strings, whose slots and
 * cipher mode it supplies, and both must exist before the list is assembled.
 */
package pt.lornerix.custompause.utils.verification;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import pt.lornerix.custompause.utils.StringUtils;

public class Verification {

    private static int[] verificationConstants;
    private static String[] verificationStrings;
    private static final String[] VALID_HWIDS;

    static {
        initVerificationConstants();
        initVerificationStrings();
        // Each list entry is copied from a decoded string slot, and every index goes through the
        // constant table. Changing one constant therefore moves both a list position and the slot
        // it is read from.
        String[] hwids = new String[Verification.verificationConstants[4]];
        hwids[verificationConstants[0]] = verificationStrings[verificationConstants[5]];
        hwids[verificationConstants[1]] = verificationStrings[verificationConstants[6]];
        hwids[verificationConstants[2]] = verificationStrings[verificationConstants[7]];
        hwids[verificationConstants[3]] = verificationStrings[verificationConstants[4]];
        hwids[verificationConstants[5]] = verificationStrings[verificationConstants[8]];
        hwids[verificationConstants[6]] = verificationStrings[verificationConstants[9]];
        hwids[verificationConstants[7]] = verificationStrings[verificationConstants[10]];
        VALID_HWIDS = hwids;
    }

    /**
     * Base64-decodes the input as UTF-8, then XORs each character with the key character at the
     * same position modulo the key length, so the key repeats. idx and i advance together. An
     * empty key with non-empty input divides by zero and throws an ArithmeticException, which is
     * not caught here.
     */
    private static String xorDecode(String input, String key) {
        input = new String(Base64.getDecoder()
                .decode(input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int idx = verificationConstants[0];
        char[] array = input.toCharArray();
        int n = array.length;
        int i = verificationConstants[0];
        while (isIndexBelowLimit(i, n)) {
            char c = array[i];
            sb.append((char) (c ^ keyChars[idx % keyChars.length]));
            ++idx;
            ++i;
        }
        return String.valueOf(sb);
    }

    private static void initVerificationStrings() {
        // Each slot is filled by one of three decoders. A cipher failure leaves that slot null,
        // because the decryptors print the exception and return null.
        verificationStrings = new String[Verification.verificationConstants[11]];

        Verification.verificationStrings[Verification.verificationConstants[0]] = Verification.decryptDes("", "");

        Verification.verificationStrings[Verification.verificationConstants[1]] = Verification.decryptWithDefaultCipher("", "");

        Verification.verificationStrings[Verification.verificationConstants[2]] = Verification.decryptWithDefaultCipher("", "");

        Verification.verificationStrings[Verification.verificationConstants[3]] = Verification.decryptWithDefaultCipher("", "");

        Verification.verificationStrings[Verification.verificationConstants[5]] = Verification.decryptDes("", "");

        Verification.verificationStrings[Verification.verificationConstants[6]] = Verification.decryptWithDefaultCipher("", "");

        Verification.verificationStrings[Verification.verificationConstants[7]] = Verification.decryptDes("", "");

        Verification.verificationStrings[Verification.verificationConstants[4]] = Verification.decryptDes("", "");

        Verification.verificationStrings[Verification.verificationConstants[8]] = Verification.xorDecode("", "");

        Verification.verificationStrings[Verification.verificationConstants[9]] = Verification.xorDecode("", "");

        Verification.verificationStrings[Verification.verificationConstants[10]] = Verification.xorDecode("", "");
    }

    private static String decryptDes(String input, String key) {
        try {
            // Arrays.copyOf cuts or zero-pads the key's digest to verificationConstants[8] bytes
            // before it becomes the DES key.
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), verificationConstants[8]), "DES");
            javax.crypto.Cipher cipher = Cipher.getInstance("DES");
            // verificationConstants[2] is "  ".length(), which is 2, the value of
            // Cipher.DECRYPT_MODE, so this decrypts the Base64-decoded input.
            cipher.init(verificationConstants[2], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(input.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean isValid() {
        try {
            // Membership uses String.equals against each stored entry, so the computed hash must
            // match one exactly, including case.
            return Arrays.asList(VALID_HWIDS)
                    .contains(Verification.getHWID());
        } finally {
        }
    }

    private static void initVerificationConstants() {
        verificationConstants = new int[12];
        Verification.verificationConstants[0] = (0x89 ^ 0x99) & ~(0xA6 ^ 0xB6);
        Verification.verificationConstants[1] = " ".length();
        Verification.verificationConstants[2] = "  ".length();
        Verification.verificationConstants[3] = "   ".length();
        Verification.verificationConstants[4] = 0x79 ^ 0xB ^ (0xCB ^ 0xBE);
        Verification.verificationConstants[5] = 0xAF ^ 0xAB;
        Verification.verificationConstants[6] = 0x7B ^ 0x4B ^ (0xB0 ^ 0x85);
        Verification.verificationConstants[7] = 0x5F ^ 0x1B ^ (0xF0 ^ 0xB2);
        Verification.verificationConstants[8] = 0x44 ^ 0x4C;
        Verification.verificationConstants[9] = 0xEC ^ 0xA1 ^ (6 ^ 0x42);
        Verification.verificationConstants[10] = 0xB9 ^ 0xB3;
        Verification.verificationConstants[11] = 3 ^ 7 ^ (0xAB ^ 0xA4);
    }

    private static String decryptWithDefaultCipher(String input, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            javax.crypto.Cipher cipher = Cipher.getInstance("");
            cipher.init(verificationConstants[2], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(input.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getHWID() {
        return StringUtils.encrypt(String.valueOf(
                new StringBuilder()
                        .append(System.getenv(verificationStrings[verificationConstants[0]]))
                        .append(System.getenv(verificationStrings[verificationConstants[1]]))
                        .append(System.getProperty(verificationStrings[verificationConstants[2]]).trim())), verificationStrings[verificationConstants[3]]);
    }

    private static boolean isIndexBelowLimit(int n, int n2) {
        return n < n2;
    }
}
