/*
 * Shows a controls screen where key bindings can be rebound and three mouse options changed, with
 * a button back to the screen it was opened from. The static setup fills a table of integer ids
 * and layout values, then a table of label strings, before any instance exists. func_73866_w_
 * builds the buttons and the CustomGuiKeyBindingList, and the draw, input and action handlers
 * share that list and the selectedKeyBinding field. selectedKeyBinding is public and is never set
 * non-null here; while it is non-null, the next mouse button or key becomes that binding's code
 * instead of going to the normal handlers.
 */
package pt.lornerix.custompause.gui;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;

public class CustomGuiControls extends GuiScreen {

    private static final GameSettings.Options[] optionsArr;
    public KeyBinding selectedKeyBinding;
    protected String screenTitle;
    /**
     * Set to func_71386_F whenever a key press assigns a binding; nothing in this class reads it
     * back.
     */
    public long time;

    private static int[] constants;
    private static String[] encodedStrings;

    private GuiScreen parentScreen;
    private CustomGuiKeyBindingList keyBindingList;
    private GameSettings options;
    private CustomGuiButton buttonReset;

    static {
        // Must run before initStrings, because initStrings sizes its array from constants[18] (4)
        // and indexes it through constants[0], [7], [2] and [10].
        initConstants();
        initStrings();

        optionsArr = new GameSettings.Options[]
                {GameSettings.Options.INVERT_MOUSE, GameSettings.Options.SENSITIVITY, GameSettings.Options.TOUCHSCREEN};
    }

    private static void initConstants() {
        constants = new int[19];
        constants[0] = 0;
        constants[1] = 200;
        constants[2] = 2;
        constants[3] = 155;
        constants[4] = 29;
        constants[5] = 150;
        constants[6] = 20;
        constants[7] = 1;
        constants[8] = 201;
        constants[9] = 160;
        constants[10] = 3;
        constants[11] = 18;
        constants[12] = 24;
        constants[13] = 100;
        constants[14] = -100;
        constants[15] = 256;
        constants[16] = 8;
        constants[17] = 16777215;
        constants[18] = 4;
    }

    private static void initStrings() {
        encodedStrings = new String[constants[18]];
        encodedStrings[constants[0]] = aesDecrypt("", "");
        encodedStrings[constants[7]] = xorDecode("", "");
        encodedStrings[constants[2]] = xorDecode("", "");
        encodedStrings[constants[10]] = aesDecrypt("", "");
    }

    private static boolean equal(int a, int b) {
        return a == b;
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean lessThan(int a, int b) {
        return a < b;
    }

    private static boolean notNull(Object o) {
        return o != null;
    }

    /**
     * Base64-decodes the input into a UTF-8 string, then XORs each char with the key char at
     * keyIndex % key length, so the key repeats. With a 3-char key, the fifth char (keyIndex 4)
     * uses key char 1.
     */
    private static String xorDecode(String str, String key) {
        str = new String(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decoded = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = constants[0];

        char[] chars = str.toCharArray();
        int len = chars.length;
        for (int i = constants[0]; lessThan(i, len); i++) {
            char ch = chars[i];
            decoded.append((char) ((ch ^ keyChars[keyIndex % keyChars.length])));
            keyIndex++;
        }
        return String.valueOf(decoded);
    }

    /**
     * Uses the digest of the key's UTF-8 bytes as the cipher key. Mode constants[2] is 2, which is
     * Cipher.DECRYPT_MODE. Any exception is printed and the method returns null, so a failed entry
     * leaves a null string in encodedStrings.
     */
    private static String aesDecrypt(String encr, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(
                    MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[2], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encr.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public CustomGuiControls(GuiScreen screen, GameSettings settings) {
        selectedKeyBinding = null;
        // This placeholder title is replaced with a translated one in func_73866_w_.
        screenTitle = encodedStrings[constants[0]];
        parentScreen = screen;
        options = settings;
    }

    @Override
    public void func_73866_w_() {
        keyBindingList = new CustomGuiKeyBindingList(this, field_146297_k);

        // Back button, id 200: x is field_146294_l / 2 - 155, y is field_146295_m - 29, and it is
        // 150 by 20.
        field_146292_n.add(new CustomGuiButton(constants[1], field_146294_l / constants[2] - constants[3],
                field_146295_m - constants[4], constants[5], constants[6],
                I18n.func_135052_a(encodedStrings[constants[7]], new Object[constants[0]])));
        // Reset button, id 201, placed 160 to the right of the back button. It is kept in
        // buttonReset so that drawing can enable or disable it.
        field_146292_n.add(buttonReset = new CustomGuiButton(constants[8],
                field_146294_l / constants[2] - constants[3] + constants[9], field_146295_m - constants[4], constants[5],
                constants[6],
                I18n.func_135052_a(encodedStrings[constants[2]], new Object[constants[0]])));

        screenTitle = I18n.func_135052_a(encodedStrings[constants[10]], new Object[constants[0]]);
        // i counts the options to lay them out two per row: the column is i % 2 * 160 and the row
        // y is 18 + 24 * (i >> 1). The third option (i = 2) sits in the left column at y 42.
        int i = constants[0];

        for (GameSettings.Options enumoptions : optionsArr) {
            // Options for which func_74380_a is true get a slider; the rest get a button labelled
            // with the current value from func_74297_c.
            if (isNonZero(enumoptions.func_74380_a() ? 1 : 0)) {
                field_146292_n.add(new CustomGuiOptionSlider(enumoptions.func_74381_c(),
                        field_146294_l / constants[2] - constants[3] + i % constants[2] * constants[9],
                        constants[11] + constants[12] * (i >> constants[7]), enumoptions));
            } else {
                field_146292_n.add(new CustomGuiOptionButton(enumoptions.func_74381_c(),
                        field_146294_l / constants[2] - constants[3] + i % constants[2] * constants[9],
                        constants[11] + constants[12] * (i >> constants[7]), enumoptions,
                        options.func_74297_c(enumoptions)));
            }
            i++;
        }
    }

    @Override
    protected void func_73864_a(int x, int y, int mouseButton) throws IOException {
        // While a binding waits for input, any mouse button becomes its new code and ends the wait
        // before the list or the buttons see the click.
        if (notNull(selectedKeyBinding)) {
            // mouse buttons are stored as key codes offset by -100
            options.func_151440_a(selectedKeyBinding, constants[14] + mouseButton);
            selectedKeyBinding = null;
            KeyBinding.func_74508_b();
        } else if (!isZero(mouseButton) ||
                isZero(keyBindingList.mouseClicked(x, y, mouseButton) ? 1 : 0))
            super.func_73864_a(x, y, mouseButton);
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        // Id 200 returns to parentScreen, id 201 resets every binding, and ids below 100 on a
        // CustomGuiOptionButton step that option.
        if (equal(button.field_146127_k, constants[1])) {
            field_146297_k.func_147108_a(parentScreen);
        } else if (equal(button.field_146127_k, constants[8])) {
            for (KeyBinding keyBinding : field_146297_k.field_71474_y.field_74324_K) {
                // Sets each binding through func_151462_b to its func_151469_h value. The draw
                // loop compares against that same value, so the reset button turns disabled on the
                // next frame.
                keyBinding.func_151462_b(keyBinding.func_151469_h());
            }
            KeyBinding.func_74508_b();
        } else if (lessThan(button.field_146127_k, constants[13]) &&
                isNonZero((button instanceof CustomGuiOptionButton) ? 1 : 0)) {
            // Advances the option by 1, then relabels the button from the option found by its id,
            // so the button's id must match an option id.
            options.func_74306_a(((CustomGuiOptionButton) button).returnEnumOptions(), constants[7]);
            button.field_146126_j = options.func_74297_c(GameSettings.Options.func_74379_a(button.field_146127_k));
        }
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        if (notNull(selectedKeyBinding)) {
            // Key code 1 stores 0 in the binding instead of that key. Any other nonzero code is
            // stored as is.
            if (equal(keyCode, constants[7])) {
                options.func_151440_a(selectedKeyBinding, constants[0]);
            } else if (isNonZero(keyCode)) {
                options.func_151440_a(selectedKeyBinding, keyCode);
            } else if (isPositive(typedChar)) {
                // characters without a key code are stored offset by 256
                options.func_151440_a(selectedKeyBinding, typedChar + constants[15]);
            }

            // The wait ends even when no branch stored a code, for example keyCode 0 with
            // typedChar 0.
            selectedKeyBinding = null;
            time = Minecraft.func_71386_F();
            KeyBinding.func_74508_b();
        } else {
            super.func_73869_a(typedChar, keyCode);
        }
    }

    @Override
    public void func_146274_d() throws IOException {
        super.func_146274_d();
        // Runs after the superclass has handled mouse input, so the list's own handling comes
        // second.
        keyBindingList.func_178039_p();
    }

    @Override
    public void func_73863_a(int x, int y, float partialTicks) {
        func_146276_q_();
        keyBindingList.func_148128_a(x, y, partialTicks);
        func_73732_a(field_146289_q, screenTitle, field_146294_l / constants[2], constants[16], constants[17]);
        // allDefault stays 1 unless some binding's func_151463_i differs from its func_151469_h.
        // The first mismatch sets it to 0 and stops the loop.
        int allDefault = constants[7];
        KeyBinding[] keybinds = options.field_74324_K;
        int i = keybinds.length;

        for (int j = constants[0]; lessThan(j, i); j++) {
            KeyBinding kb = keybinds[j];

            if (!notEqual(kb.func_151463_i(), kb.func_151469_h())) {
                continue;
            }

            allDefault = constants[0];
            break;
        }

        // The reset button is enabled only when at least one binding differs from its default.
        buttonReset.field_146124_l = (isZero(allDefault) ? constants[7] : constants[0]) != 0;
        super.func_73863_a(x, y, partialTicks);
    }

    @Override
    protected void func_146286_b(int x, int y, int mouseButton) {
        // Same rule as clicks: the superclass handles a release unless it is button 0 and the
        // list's mouseReleased returns true.
        if (!isZero(mouseButton) ||
                isZero(keyBindingList.mouseReleased(x, y, mouseButton) ? 1 : 0)) {
            super.func_146286_b(x, y, mouseButton);
        }
    }
}
