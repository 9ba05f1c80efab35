/*
 * Holds the in-game overlay settings as public static fields that the static initializer fills
 * once. The initializer builds an int table first, then a table of strings made by three decode
 * helpers, and copies chosen entries into colors, textColors, framesInitial and framesFinal. The
 * flags, color ints and indices all get their starting values from the same int table.
 * getFramesInitial and getFramesFinal read the paired frame arrays at framesCurrent. Other code
 * reads and writes these fields directly, with no synchronization.
 */
package pt.lornerix.custompause.gui.j3ultimate.mods.gui;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class J3InGameGui {

    /**
     * Starting values come from constants[11] and constants[16], the same ints the initializer
     * uses as slot indices in colors and textColors.
     */
    public static int primaryColor;
    public static int secondaryColor;

    /**
     * Paired arrays read at the same framesCurrent index; each gets four entries from
     * decodedStrings.
     */
    public static String[] framesInitial;
    public static String[] framesFinal;

    /**
     * The static initializer sets every one of these display flags to true, because constants[0]
     * is " ".length(), which is nonzero.
     */
    public static boolean fps;
    public static boolean online;
    public static boolean coordinates;
    public static boolean biome;
    public static boolean ping;
    public static boolean serverIP;

    public static boolean bold;
    public static boolean italic;

    /**
     * framesCurrent must stay inside the bounds of both frame arrays, or the two getters throw
     * ArrayIndexOutOfBoundsException.
     */
    public static int framesCurrent;
    public static int yLeft;
    public static int yRight;
    public static boolean active;
    /**
     * Filled only by initConstants; the decode helpers and the static initializer all index into
     * it, so it must be built before anything else runs.
     */
    private static int[] constants;
    /**
     * Sized by constants[40] and filled only by initStrings; the public string arrays receive
     * references to these same entries.
     */
    private static String[] decodedStrings;
    /**
     * colors and textColors are both sized by constants[1] and get sixteen assignments each.
     */
    public static String[] colors;
    public static String[] textColors;
    /**
     * Like the display flags above, all alignment flags start as true.
     */
    public static boolean alignmentFps;
    public static boolean alignmentOnline;
    public static boolean alignmentCoordinates;
    public static boolean alignmentServerIP;
    public static boolean alignmentPing;
    public static boolean alignmentBiome;

    // Base64-decodes the input, then XORs each char with the repeating key.
    private static String decryptXor(String encoded, String key) {
        // The Base64 output is read back as UTF-8 text, so the XOR runs on chars, not raw bytes;
        // malformed Base64 throws IllegalArgumentException, and this helper does not catch it.
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder builder = new StringBuilder();
        char[] keyChars = key.toCharArray();

        // i indexes the key and k indexes the input; both start at constants[2] and advance
        // together.
        int i = constants[2];

        char[] chars = encoded.toCharArray();
        int j = chars.length;
        int k = constants[2];

        while (isLessThan(k, j)) {
            int m = chars[k];
            // i % keyChars.length wraps the key, so with a 3-char key the values 3 and 4 of i
            // reuse key chars 0 and 1.
            builder.append((char) (m ^ keyChars[(i % keyChars.length)]));
            "".length();
            i++;
            k++;
            "".length();
            if (-"   ".length() >= 0) {
                return null;
            }
        }
        return String.valueOf(builder);
    }

    /**
     * Hashes the key, then uses Arrays.copyOf to cut or zero-pad the digest to constants[9] bytes
     * as the DES key material.
     */
    private static String decryptDes(String encoded, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), constants[9]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            // constants[3] is "  ".length(), which is 2, the value of Cipher.DECRYPT_MODE.
            cipher.init(constants[3], secretKey);

            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Any failure is printed and falls through to return null, so the matching
            // decodedStrings slot holds null.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same shape as decryptDes, except that the full digest becomes the key with no truncation;
     * failures also yield null.
     */
    private static String decryptAes(String encoded, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[3], secretKey);

            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns null if that slot's decode failed; an out-of-range framesCurrent throws.
     */
    public static String getFramesInitial() {
        return framesInitial[framesCurrent];
    }

    public static String getFramesFinal() {
        return framesFinal[framesCurrent];
    }

    /**
     * Builds the 41-entry int table. Entries 0, 3 and 4 are string lengths (1, 2 and 3), while the
     * rest come from literal arithmetic. constants[40] sizes decodedStrings, constants[1] sizes
     * the two color arrays, and constants[5] sizes the frame arrays.
     */
    private static void initConstants() {
        constants = new int[41];
        constants[0] = " ".length();
        constants[1] = 0x46 ^ 0x56;
        constants[2] = (0x45 ^ 0x3b ^ (0x4c ^ 0xa)) & (23 + 146 - 51 + 62 ^ 62 + 128 - 130 + 80 ^ -" ".length());
        constants[3] = "  ".length();
        constants[4] = "   ".length();
        constants[5] = 0x64 ^ 0xe ^ (2 ^ 0x6c);
        constants[6] = 0x78 ^ 0x55 ^ (9 ^ 0x21);
        constants[7] = 0x7c ^ 0x7a;
        constants[8] = 0xd ^ 0x4d ^ (0x34 ^ 0x73);
        constants[9] = 0x91 ^ 0xa8 ^ (4 ^ 0x35);
        constants[10] = 0x83 ^ 0x8a;
        constants[11] = 1 ^ 0xb;
        constants[12] = 0xc ^ 0x12 ^ (0x22 ^ 0x37);
        constants[13] = 0x75 ^ 0x15 ^ (0xe5 ^ 0x89);
        constants[14] = 0x6f ^ 0x62;
        constants[15] = 0x3a ^ 0x26 ^ (0xb6 ^ 0xa4);
        constants[16] = 0x2d ^ 0x25 ^ (0x26 ^ 0x21);
        constants[17] = 0x81 ^ 0x90;
        constants[18] = 0x51 ^ 0x43;
        constants[19] = 0x43 ^ 0x50;
        constants[20] = 0x62 ^ 0x76;
        constants[21] = 44 + 61 - 88 + 121 ^ 25 + 55 - 4 + 83;
        constants[22] = 0x81 ^ 0x8b ^ (0x33 ^ 0x2f);
        constants[23] = 0x53 ^ 0x5a ^ (0x74 ^ 0x6a);
        constants[24] = 0x6b ^ 0x73;
        constants[25] = 0xf3 ^ 0x80 ^ (0x6c ^ 6);
        constants[26] = 0xcd ^ 0xa7 ^ (0xd4 ^ 0xa4);
        constants[27] = 0x70 ^ 0x7d ^ (0 ^ 0x16);
        constants[28] = 0xca ^ 0xac ^ (0xf5 ^ 0x8f);
        constants[29] = 0x7d ^ 0x60;
        constants[30] = 0x92 ^ 0x8c;
        constants[31] = 0xa ^ 6 ^ (0x52 ^ 0x41);
        constants[32] = 116 + 36 - -1 + 19 ^ 135 + 96 - 155 + 64;
        constants[33] = 0x6b ^ 0x4a;
        constants[34] = 0x3b ^ 0xd ^ (0x1e ^ 0xa);
        constants[35] = 0xb8 ^ 0x9b;
        constants[36] = 0x58 ^ 0x7c;
        constants[37] = 0xb1 ^ 0x94;
        constants[38] = 0x67 ^ 0x41;
        constants[39] = 0x65 ^ 0x42;
        constants[40] = 0x71 ^ 7 ^ (3 ^ 0x5d);
    }

    /**
     * Makes forty calls, one for each slot index from constants[0] to constants[39]. Each call
     * uses one of the three decode helpers, and those helpers read constants, so this method must
     * run after initConstants.
     */
    private static void initStrings() {
        decodedStrings = new String[constants[40]];
        decodedStrings[constants[2]] = decryptAes("", "");
        decodedStrings[constants[0]] = decryptXor("", "");
        decodedStrings[constants[3]] = decryptXor("", "");
        decodedStrings[constants[4]] = decryptDes("", "");
        decodedStrings[constants[5]] = decryptAes("", "");
        decodedStrings[constants[6]] = decryptXor("", "");
        decodedStrings[constants[7]] = decryptXor("", "");
        decodedStrings[constants[8]] = decryptDes("", "");
        decodedStrings[constants[9]] = decryptDes("", "");
        decodedStrings[constants[10]] = decryptDes("", "");
        decodedStrings[constants[11]] = decryptAes("", "");
        decodedStrings[constants[12]] = decryptAes("", "");
        decodedStrings[constants[13]] = decryptAes("", "");
        decodedStrings[constants[14]] = decryptDes("", "");
        decodedStrings[constants[15]] = decryptXor("", "");
        decodedStrings[constants[16]] = decryptAes("", "");
        decodedStrings[constants[1]] = decryptDes("", "");
        decodedStrings[constants[17]] = decryptXor("", "");
        decodedStrings[constants[18]] = decryptDes("", "");
        decodedStrings[constants[19]] = decryptDes("", "");
        decodedStrings[constants[20]] = decryptDes("", "");
        decodedStrings[constants[21]] = decryptXor("", "");
        decodedStrings[constants[22]] = decryptXor("", "");
        decodedStrings[constants[23]] = decryptAes("", "");
        decodedStrings[constants[24]] = decryptXor("", "");
        decodedStrings[constants[25]] = decryptAes("", "");
        decodedStrings[constants[26]] = decryptAes("", "");
        decodedStrings[constants[27]] = decryptDes("", "");
        decodedStrings[constants[28]] = decryptXor("", "");
        decodedStrings[constants[29]] = decryptDes("", "");
        decodedStrings[constants[30]] = decryptXor("", "");
        decodedStrings[constants[31]] = decryptXor("", "");
        decodedStrings[constants[32]] = decryptDes("", "");
        decodedStrings[constants[33]] = decryptAes("", "");
        decodedStrings[constants[34]] = decryptAes("", "");
        decodedStrings[constants[35]] = decryptAes("", "");
        decodedStrings[constants[36]] = decryptDes("", "");
        decodedStrings[constants[37]] = decryptXor("", "");
        decodedStrings[constants[38]] = decryptDes("", "");
        decodedStrings[constants[39]] = decryptAes("", "");
    }

    /**
     * Plain less-than comparison, used as the decryptXor loop test.
     */
    private static boolean isLessThan(int left, int right) {
        return left < right;
    }

    static {
        // Order matters: the helpers need constants, and the copies below need decodedStrings.
        initConstants();
        initStrings();

        active = (constants[0] != 0);
        fps = (constants[0] != 0);
        coordinates = (constants[0] != 0);
        biome = (constants[0] != 0);
        ping = (constants[0] != 0);
        online = (constants[0] != 0);
        serverIP = (constants[0] != 0);
        alignmentFps = (constants[0] != 0);
        alignmentCoordinates = (constants[0] != 0);
        alignmentBiome = (constants[0] != 0);
        alignmentPing = (constants[0] != 0);
        alignmentOnline = (constants[0] != 0);
        alignmentServerIP = (constants[0] != 0);


        // Each colors slot takes the decodedStrings entry at the same index, for the sixteen
        // indices constants[2], constants[0] and constants[3] through constants[16].
        colors = new String[constants[1]];
        colors[constants[2]] = decodedStrings[constants[2]];
        colors[constants[0]] = decodedStrings[constants[0]];
        colors[constants[3]] = decodedStrings[constants[3]];
        colors[constants[4]] = decodedStrings[constants[4]];
        colors[constants[5]] = decodedStrings[constants[5]];
        colors[constants[6]] = decodedStrings[constants[6]];
        colors[constants[7]] = decodedStrings[constants[7]];
        colors[constants[8]] = decodedStrings[constants[8]];
        colors[constants[9]] = decodedStrings[constants[9]];
        colors[constants[10]] = decodedStrings[constants[10]];
        colors[constants[11]] = decodedStrings[constants[11]];
        colors[constants[12]] = decodedStrings[constants[12]];
        colors[constants[13]] = decodedStrings[constants[13]];
        colors[constants[14]] = decodedStrings[constants[14]];
        colors[constants[15]] = decodedStrings[constants[15]];
        colors[constants[16]] = decodedStrings[constants[16]];

        textColors = new String[constants[1]];
        // Here the source indices are shifted: slot constants[2] takes
        // decodedStrings[constants[1]], and the next fifteen slots take constants[17] through
        // constants[31] in order.
        textColors[constants[2]] = decodedStrings[constants[1]];
        textColors[constants[0]] = decodedStrings[constants[17]];
        textColors[constants[3]] = decodedStrings[constants[18]];
        textColors[constants[4]] = decodedStrings[constants[19]];
        textColors[constants[5]] = decodedStrings[constants[20]];
        textColors[constants[6]] = decodedStrings[constants[21]];
        textColors[constants[7]] = decodedStrings[constants[22]];
        textColors[constants[8]] = decodedStrings[constants[23]];
        textColors[constants[9]] = decodedStrings[constants[24]];
        textColors[constants[10]] = decodedStrings[constants[25]];
        textColors[constants[11]] = decodedStrings[constants[26]];
        textColors[constants[12]] = decodedStrings[constants[27]];
        textColors[constants[13]] = decodedStrings[constants[28]];
        textColors[constants[14]] = decodedStrings[constants[29]];
        textColors[constants[15]] = decodedStrings[constants[30]];
        textColors[constants[16]] = decodedStrings[constants[31]];


        // The ints are copied directly, not looked up in the color arrays.
        primaryColor = constants[11];
        secondaryColor = constants[16];

        // Both style flags start as true, for the same reason as the display flags.
        bold = (constants[0] != 0);
        italic = (constants[0] != 0);

        framesInitial = new String[constants[5]];
        // framesInitial takes decodedStrings entries constants[32] to [35], and framesFinal takes
        // [36] to [39], so entry n of one array pairs with entry n of the other.
        framesInitial[constants[2]] = decodedStrings[constants[32]];
        framesInitial[constants[0]] = decodedStrings[constants[33]];
        framesInitial[constants[3]] = decodedStrings[constants[34]];
        framesInitial[constants[4]] = decodedStrings[constants[35]];

        framesFinal = new String[constants[5]];
        framesFinal[constants[2]] = decodedStrings[constants[36]];
        framesFinal[constants[0]] = decodedStrings[constants[37]];
        framesFinal[constants[3]] = decodedStrings[constants[38]];
        framesFinal[constants[4]] = decodedStrings[constants[39]];

        // framesCurrent starts at constants[2], the first slot filled in each frame array, and
        // yLeft and yRight start at that same value.
        framesCurrent = constants[2];
        yLeft = constants[2];
        yRight = constants[2];
    }
}
