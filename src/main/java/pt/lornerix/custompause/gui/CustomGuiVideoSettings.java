/*
 * Shows a screen that lists video option enum values from a fixed static array in a scrolling row
 * list, with one button that calls func_74303_b on the client's settings and returns to the screen
 * it was opened from. The static initializer must run initConstants before initLabels and before
 * filling the options array, because both index into the constants table. Drawing and input all go
 * through optionsRowList, which only the setup override builds, so the input overrides assume
 * setup has already run. Mouse presses and releases re-run setup whenever they change the
 * gui-scale value.
 */
package pt.lornerix.custompause.gui;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.GameSettings.Options;

public class CustomGuiVideoSettings extends GuiScreen {
    /**
     * Display order of the options; setup drops USE_VBO from it when OpenGlHelper.field_176083_O
     * is false.
     */
    private static final Options[] videoOptions;
    /**
     * Filled by initLabels; an entry is null if its decryption failed.
     */
    private static String[] labels;
    /**
     * Built afresh on each setup, so it stays null until setup first runs.
     */
    private CustomGuiListExtended optionsRowList;
    protected String screenTitle;
    private GuiScreen parentGuiScreen;
    private GameSettings guiGameSettings;
    /**
     * Small ints used as indices, sizes, layout values and the button id; initConstants fills it
     * once, before anything else reads it.
     */
    private static int[] constants;

    public CustomGuiVideoSettings(final GuiScreen parentGuiScreenIn, final GameSettings gameSettingsIn) {
        // Provisional title from the first label; setup replaces it with the translated second
        // label.
        this.screenTitle = CustomGuiVideoSettings.labels[CustomGuiVideoSettings.constants[0]];
        this.parentGuiScreen = parentGuiScreenIn;
        this.guiGameSettings = gameSettingsIn;
    }

    @Override
    public void func_146274_d() throws IOException {
        super.func_146274_d();
        // After the superclass handling, the row list gets its own pass at the same event.
        this.optionsRowList.func_178039_p();
    }

    @Override
    protected void func_146284_a(final GuiButton guiButton) throws IOException {
        // Acts only for an enabled button whose id equals constants[2], the id given to the single
        // button that setup creates.
        if (isNonZero(guiButton.field_146124_l ? 1 : 0) && isEqual(guiButton.field_146127_k, CustomGuiVideoSettings.constants[2])) {
            this.field_146297_k.field_71474_y.func_74303_b();
            this.field_146297_k.func_147108_a(this.parentGuiScreen);
        }
    }

    @Override
    protected void func_146286_b(final int mouseX, final int mouseY, final int state) {
        // Snapshot the gui-scale value so that a change made by the list during this event can be
        // detected.
        final int oldGuiScale = this.guiGameSettings.field_74335_Z;
        super.func_146286_b(mouseX, mouseY, state);
        this.optionsRowList.mouseReleased(mouseX, mouseY, state);
        // The scale changed, so func_146280_a is re-run with the dimensions of a fresh
        // ScaledResolution, and the layout is rebuilt at the new scale.
        if (notEqual(this.guiGameSettings.field_74335_Z, oldGuiScale)) {
            final ScaledResolution scaledResolution = new ScaledResolution(this.field_146297_k);
            this.func_146280_a(this.field_146297_k, scaledResolution.func_78326_a(), scaledResolution.func_78328_b());
        }
    }

    @Override
    protected void func_73864_a(final int mouseX, final int mouseY, final int mouseButton) throws IOException {
        // Same scale check as on release, applied to a press.
        final int oldGuiScale = this.guiGameSettings.field_74335_Z;
        super.func_73864_a(mouseX, mouseY, mouseButton);
        this.optionsRowList.mouseClicked(mouseX, mouseY, mouseButton);
        if (notEqual(this.guiGameSettings.field_74335_Z, oldGuiScale)) {
            final ScaledResolution scaledResolution = new ScaledResolution(this.field_146297_k);
            this.func_146280_a(this.field_146297_k, scaledResolution.func_78326_a(), scaledResolution.func_78328_b());
        }
    }

    @Override
    public void func_73866_w_() {
        this.screenTitle = I18n.func_135052_a(CustomGuiVideoSettings.labels[CustomGuiVideoSettings.constants[1]], new Object[CustomGuiVideoSettings.constants[0]]);
        // Clearing first keeps repeated setup runs, such as those after a rescale, from stacking
        // duplicate buttons.
        this.field_146292_n.clear();
        // The x position is half the screen width (constants[3] is 2) minus constants[4], and the
        // y position is the bottom edge minus constants[5].
        this.field_146292_n.add(new CustomGuiButton(CustomGuiVideoSettings.constants[2], this.field_146294_l / CustomGuiVideoSettings.constants[3] - CustomGuiVideoSettings.constants[4], this.field_146295_m - CustomGuiVideoSettings.constants[5], I18n.func_135052_a(CustomGuiVideoSettings.labels[CustomGuiVideoSettings.constants[3]], new Object[CustomGuiVideoSettings.constants[0]])));
        if (isZero(OpenGlHelper.field_176083_O ? 1 : 0)) {
            // Without VBO support every option but USE_VBO is listed
            final GameSettings.Options[] filteredOptions = new Options[CustomGuiVideoSettings.videoOptions.length - CustomGuiVideoSettings.constants[1]];
            // The filtered array is one slot shorter than videoOptions (constants[1] is 1), so it
            // fits only if USE_VBO appears there exactly once; count is the next free slot.
            int count = CustomGuiVideoSettings.constants[0];
            for (int length = CustomGuiVideoSettings.videoOptions.length, i = CustomGuiVideoSettings.constants[0]; isLess(i, length); ++i) {
                final Options option = CustomGuiVideoSettings.videoOptions[i];
                // Identity comparison works because each enum constant is a single instance.
                if (isSameRef(option, Options.USE_VBO)) {
                    continue;
                }
                filteredOptions[count++] = option;
            }
            // The top and bottom bounds are inset by the same constants[6] from each edge of the
            // screen.
            this.optionsRowList = new CustomOptionsRowList(this.field_146297_k, this.field_146294_l, this.field_146295_m, CustomGuiVideoSettings.constants[6], this.field_146295_m - CustomGuiVideoSettings.constants[6], CustomGuiVideoSettings.constants[7], filteredOptions);
        }
        else {
            this.optionsRowList = new CustomOptionsRowList(this.field_146297_k, this.field_146294_l, this.field_146295_m, CustomGuiVideoSettings.constants[6], this.field_146295_m - CustomGuiVideoSettings.constants[6], CustomGuiVideoSettings.constants[7], CustomGuiVideoSettings.videoOptions);
        }
    }

    @Override
    public void func_73863_a(final int mouseX, final int mouseY, final float partialTicks) {
        // Order matters: background, then list, then title, and super last so whatever it draws
        // lands over the list.
        this.func_146276_q_();
        this.optionsRowList.func_148128_a(mouseX, mouseY, partialTicks);
        // The x position is half the screen width, the y position is constants[8], and
        // constants[9] is passed as the last argument.
        this.func_73732_a(this.field_146289_q, this.screenTitle, this.field_146294_l / CustomGuiVideoSettings.constants[3], CustomGuiVideoSettings.constants[8], CustomGuiVideoSettings.constants[9]);
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    static {
        // This order is required because initLabels and the option slots below all index into
        // constants.
        initConstants();
        initLabels();
        // The length comes from constants[10], and each option goes to the slot its constant
        // names, so those indices set the list order.
        final Options[] options = new Options[CustomGuiVideoSettings.constants[10]];
        options[CustomGuiVideoSettings.constants[0]] = Options.GRAPHICS;
        options[CustomGuiVideoSettings.constants[1]] = Options.RENDER_DISTANCE;
        options[CustomGuiVideoSettings.constants[3]] = Options.AMBIENT_OCCLUSION;
        options[CustomGuiVideoSettings.constants[11]] = Options.FRAMERATE_LIMIT;
        options[CustomGuiVideoSettings.constants[12]] = Options.ANAGLYPH;
        options[CustomGuiVideoSettings.constants[8]] = Options.VIEW_BOBBING;
        options[CustomGuiVideoSettings.constants[13]] = Options.GUI_SCALE;
        options[CustomGuiVideoSettings.constants[14]] = Options.GAMMA;
        options[CustomGuiVideoSettings.constants[15]] = Options.RENDER_CLOUDS;
        options[CustomGuiVideoSettings.constants[16]] = Options.PARTICLES;
        options[CustomGuiVideoSettings.constants[17]] = Options.USE_FULLSCREEN;
        options[CustomGuiVideoSettings.constants[18]] = Options.ENABLE_VSYNC;
        options[CustomGuiVideoSettings.constants[19]] = Options.MIPMAP_LEVELS;
        options[CustomGuiVideoSettings.constants[20]] = Options.BLOCK_ALTERNATIVES;
        options[CustomGuiVideoSettings.constants[21]] = Options.USE_VBO;
        options[CustomGuiVideoSettings.constants[22]] = Options.ENTITY_SHADOWS;
        videoOptions = options;
    }

    private static void initConstants() {
        // Sized for indices 0 to 22, and every one of them is assigned below.
        CustomGuiVideoSettings.constants = new int[23];
        CustomGuiVideoSettings.constants[0] = ((0xE0 ^ 0xC3) & ~(0xE0 ^ 0xC3));
        // Entries 1, 3 and 11 are the lengths of strings of one, two and three spaces.
        CustomGuiVideoSettings.constants[1] = " ".length();
        CustomGuiVideoSettings.constants[2] = 175 + 112 - 201 + 114;
        CustomGuiVideoSettings.constants[3] = "  ".length();
        CustomGuiVideoSettings.constants[4] = 23 + 7 - (-16) + 119 ^ 187 + 181 - 257 + 82;
        CustomGuiVideoSettings.constants[5] = 0x2B ^ 0x30;
        CustomGuiVideoSettings.constants[6] = 66 + 85 - 147 + 150 ^ 117 + 43 - 114 + 140;
        CustomGuiVideoSettings.constants[7] = 0xF6 ^ 0x81 ^ (0x1F ^ 0x71);
        CustomGuiVideoSettings.constants[8] = 0x2A ^ 0x76 ^ (0xC7 ^ 0x9E);
        CustomGuiVideoSettings.constants[9] = ~0 & 0xFFFFFF;
        CustomGuiVideoSettings.constants[10] = 0x57 ^ 0x47;
        CustomGuiVideoSettings.constants[11] = "   ".length();
        CustomGuiVideoSettings.constants[12] = 0x9A ^ 0x9E;
        CustomGuiVideoSettings.constants[13] = 0xE8 ^ 0x95 ^ (0x7B ^ 0);
        CustomGuiVideoSettings.constants[14] = 97 + 160 - 225 + 163 ^ 27 + 3 - (-36) + 130;
        CustomGuiVideoSettings.constants[15] = 0x59 ^ 0x51;
        CustomGuiVideoSettings.constants[16] = 0x96 ^ 0x9F;
        CustomGuiVideoSettings.constants[17] = 0x44 ^ 0x7C ^ (0xB4 ^ 0x86);
        CustomGuiVideoSettings.constants[18] = 0x9C ^ 0x97;
        CustomGuiVideoSettings.constants[19] = 0x78 ^ 0x3C ^ (0x68 ^ 0x20);
        CustomGuiVideoSettings.constants[20] = 156 + 165 - 235 + 102 ^ 85 + 20 - 24 + 96;
        CustomGuiVideoSettings.constants[21] = 0x6A ^ 0x64;
        CustomGuiVideoSettings.constants[22] = 0x9F ^ 0x90;
    }

    /**
     * Each helper below wraps one primitive comparison used in the screen's conditions.
     */
    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean notEqual(final int left, final int right) {
        return left != right;
    }

    private static boolean isLess(final int left, final int right) {
        return left < right;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isSameRef(final Object left, final Object right) {
        return left == right;
    }

    private static boolean isEqual(final int left, final int right) {
        return left == right;
    }

    private static void initLabels() {
        // Three slots (constants[11] is 3), filled at indices constants[0], constants[1] and
        // constants[3].
        CustomGuiVideoSettings.labels = new String[CustomGuiVideoSettings.constants[11]];
        // The first label goes through decodeXor and the other two through decryptAes.
        CustomGuiVideoSettings.labels[CustomGuiVideoSettings.constants[0]] = decodeXor("", "");
        CustomGuiVideoSettings.labels[CustomGuiVideoSettings.constants[1]] = decryptAes("", "");
        CustomGuiVideoSettings.labels[CustomGuiVideoSettings.constants[3]] = decryptAes("", "");
    }

    private static String decryptAes(String encoded, final String key) {
        try {
            // The secret key is a MessageDigest hash of the key string's UTF-8 bytes rather than
            // the raw bytes.
            final SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            final Cipher cipher = Cipher.getInstance("");
            // constants[3], which is 2, is passed as the mode; Cipher.DECRYPT_MODE has that value.
            cipher.init(CustomGuiVideoSettings.constants[3], secretKeySpec);
            // The input is Base64 text, and the decrypted bytes are read back as UTF-8.
            encoded = new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            // Any failure, including a bad algorithm, key, padding or Base64 input, is printed and
            // yields null instead of propagating.
            ex.printStackTrace();
            encoded = null;
        }
        return encoded;
    }

    private static String decodeXor(String encoded, final String key) {
        // There is no try block here, so malformed Base64 throws out of the static initializer
        // instead of yielding null.
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder sb = new StringBuilder();
        final char[] keyChars = key.toCharArray();
        int keyIndex = CustomGuiVideoSettings.constants[0];
        for (final char c : encoded.toCharArray()) {
            // The key repeats: with a two-char key, chars 0, 2 and 4 use key char 0. The key must
            // be non-empty whenever the decoded text is, since % 0 throws.
            final char keyChar = keyChars[keyIndex % keyChars.length];
            sb.append((char)(c ^ keyChar));
            ++keyIndex;
        }
        return String.valueOf(sb);
    }
}
