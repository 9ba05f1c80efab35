/*
 * An options screen that lays out a field-of-view control, an optional difficulty button with a
 * lock toggle, a grid of buttons that open other settings screens and a Done button, then routes
 * each press by button id. Its labels come from a static string table that the static initializer
 * fills by decoding text through three helper routines, once the integer table they index with
 * exists. Pressing the lock button opens a yes/no screen that reports back through func_73878_a
 * with the same id. Most screen changes first call func_74303_b on the client's settings object
 * and pass this screen as the parent.
 */
package pt.lornerix.custompause.gui;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.audio.SoundCategory;
import net.minecraft.client.audio.SoundEventAccessorComposite;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiCustomizeSkin;
import net.minecraft.client.gui.GuiLanguage;
import net.minecraft.client.gui.GuiLockIconButton;
import net.minecraft.client.gui.GuiOptionButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiScreenOptionsSounds;
import net.minecraft.client.gui.GuiScreenResourcePacks;
import net.minecraft.client.gui.GuiYesNoCallback;
import net.minecraft.client.gui.ScreenChatOptions;
import net.minecraft.client.gui.stream.GuiStreamOptions;
import net.minecraft.client.gui.stream.GuiStreamUnavailable;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.stream.IStream;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.EnumDifficulty;

public class CustomGuiOptions extends GuiScreen implements GuiYesNoCallback
{
    /**
     * Screen shown again when the Done button (id 200) is pressed.
     */
    private final GuiScreen parentScreen;
    /**
     * Only created in func_73866_w_ when a world exists and the single-player check passes.
     * Otherwise it stays null, and func_73878_a relies on id 109 coming only from the yes/no
     * screen that this button opens.
     */
    private GuiLockIconButton lockButton;
    private static int[] constants;
    /**
     * Runs per instance, after the static block has filled strings, so slot 0 is ready here;
     * func_73866_w_ later replaces it with the translated slot 1.
     */
    protected String screenTitle = strings[0];
    private static String[] strings;
    private GuiButton difficultyButton;
    private final GameSettings gameSettings;
    /**
     * Holds only FOV, so the option loop in func_73866_w_ runs once and leaves i at 1.
     */
    private static final GameSettings.Options[] screenOptions;
    
    @Override
    public void func_73878_a(final boolean result, final int id) {
        // The yes/no screen replaced this one, so it is put back first whatever the answer was.
        this.field_146297_k.func_147108_a(this);
        // Acts only on the lock dialog's id (109), on a positive answer and while a world is
        // loaded; a refusal just returns to this screen.
        if (id == CustomGuiOptions.constants[11] && result && this.field_146297_k.field_71441_e != null) {
            // constants[1] is 1, so this passes true: the world info is marked locked, and the
            // lock button is shown locked to match.
            this.field_146297_k.field_71441_e.func_72912_H().func_180783_e(CustomGuiOptions.constants[1] != 0);
            this.lockButton.func_175229_b(CustomGuiOptions.constants[1] != 0);
            // Locking is one-way here: both the lock and difficulty buttons lose their enabled
            // flag, which func_146284_a checks before acting.
            this.lockButton.field_146124_l = (CustomGuiOptions.constants[0] != 0);
            this.difficultyButton.field_146124_l = (CustomGuiOptions.constants[0] != 0);
        }
    }
    
    /**
     * Only stores the two references; the buttons are built later in func_73866_w_, which can run
     * again and rebuild the layout from the current width and height.
     */
    public CustomGuiOptions(final GuiScreen parentScreen, final GameSettings settings) {
        this.parentScreen = parentScreen;
        this.gameSettings = settings;
    }
    
    @Override
    public void func_73866_w_() {
        // Slot counter for the two-column grid: x = width/2 - 155 + (i % 2) * 160 and y = height/6
        // - 12 + 24 * (i >> 1). Slot 0 is the left cell of row 0 and slot 1 the cell 160 pixels to
        // its right.
        int i = CustomGuiOptions.constants[0];
        this.screenTitle = I18n.func_135052_a(CustomGuiOptions.strings[CustomGuiOptions.constants[1]], new Object[CustomGuiOptions.constants[0]]);
        for (final GameSettings.Options option : CustomGuiOptions.screenOptions) {
            // Options for which func_74380_a() is true get a slider; the others get a button
            // labelled by func_74297_c.
            if (option.func_74380_a()) {
                this.field_146292_n.add(new CustomGuiOptionSlider(option.func_74381_c(), this.field_146294_l / CustomGuiOptions.constants[2] - CustomGuiOptions.constants[3] + i % CustomGuiOptions.constants[2] * CustomGuiOptions.constants[4], this.field_146295_m / CustomGuiOptions.constants[5] - CustomGuiOptions.constants[6] + CustomGuiOptions.constants[7] * (i >> CustomGuiOptions.constants[1]), option));
            }
            else {
                this.field_146292_n.add(new GuiOptionButton(option.func_74381_c(), this.field_146294_l / CustomGuiOptions.constants[2] - CustomGuiOptions.constants[3] + i % CustomGuiOptions.constants[2] * CustomGuiOptions.constants[4], this.field_146295_m / CustomGuiOptions.constants[5] - CustomGuiOptions.constants[6] + CustomGuiOptions.constants[7] * (i >> CustomGuiOptions.constants[1]), option, this.gameSettings.func_74297_c(option)));
            }
            ++i;
        }
        // Difficulty exists only with a loaded world; it takes the next grid slot, which after the
        // FOV entry is i = 1, the right cell of row 0 (x = width/2 + 5, y = height/6 - 12), sized
        // 150 by 20.
        if (this.field_146297_k.field_71441_e != null) {
            this.difficultyButton = new CustomGuiButton(CustomGuiOptions.constants[8], this.field_146294_l / CustomGuiOptions.constants[2] - CustomGuiOptions.constants[3] + i % CustomGuiOptions.constants[2] * CustomGuiOptions.constants[4], this.field_146295_m / CustomGuiOptions.constants[5] - CustomGuiOptions.constants[6] + CustomGuiOptions.constants[7] * (i >> CustomGuiOptions.constants[1]), CustomGuiOptions.constants[9], CustomGuiOptions.constants[10], this.getDifficultyText(this.field_146297_k.field_71441_e.func_175659_aa()));
            this.field_146292_n.add(this.difficultyButton);
            // The lock control appears only when func_71356_B() holds and the world info's
            // func_76093_s() is false; any other case leaves the difficulty button disabled.
            if (this.field_146297_k.func_71356_B() && !this.field_146297_k.field_71441_e.func_72912_H().func_76093_s()) {
                // Narrows the difficulty button by 20 pixels (150 to 130) so the lock icon fits
                // right after it on the same row.
                this.difficultyButton.func_175211_a(this.difficultyButton.func_146117_b() - CustomGuiOptions.constants[10]);
                this.lockButton = new GuiLockIconButton(CustomGuiOptions.constants[11], this.difficultyButton.field_146128_h + this.difficultyButton.func_146117_b(), this.difficultyButton.field_146129_i);
                this.field_146292_n.add(this.lockButton);
                this.lockButton.func_175229_b(this.field_146297_k.field_71441_e.func_72912_H().func_176123_z());
                // Both buttons are enabled only while the world is unlocked, so a locked world
                // shows them greyed out.
                this.lockButton.field_146124_l = ((!this.lockButton.func_175230_c()) ? (CustomGuiOptions.constants[1] != 0) : (CustomGuiOptions.constants[0] != 0));
                this.difficultyButton.field_146124_l = ((!this.lockButton.func_175230_c()) ? (CustomGuiOptions.constants[1] != 0) : (CustomGuiOptions.constants[0] != 0));
            }
            else {
                this.difficultyButton.field_146124_l = (CustomGuiOptions.constants[0] != 0);
            }
        }
        // The lower buttons sit in two columns, left at width/2 - 155 and right at width/2 + 5,
        // with y = height/6 + k - 6. For k = 48, 72, 96, 120 and 144 the rows fall at height/6 +
        // 42, 66, 90, 114 and 138.
        this.field_146292_n.add(new CustomGuiButton(CustomGuiOptions.constants[12], this.field_146294_l / CustomGuiOptions.constants[2] - CustomGuiOptions.constants[3], this.field_146295_m / CustomGuiOptions.constants[5] + CustomGuiOptions.constants[13] - CustomGuiOptions.constants[5], CustomGuiOptions.constants[9], CustomGuiOptions.constants[10], I18n.func_135052_a(CustomGuiOptions.strings[CustomGuiOptions.constants[2]], new Object[CustomGuiOptions.constants[0]])));
        // Id 8675309; its label is strings[3] shown as is, with no translation, unlike its
        // neighbours.
        this.field_146292_n.add(new CustomGuiButton(CustomGuiOptions.constants[14], this.field_146294_l / CustomGuiOptions.constants[2] + CustomGuiOptions.constants[15], this.field_146295_m / CustomGuiOptions.constants[5] + CustomGuiOptions.constants[13] - CustomGuiOptions.constants[5], CustomGuiOptions.constants[9], CustomGuiOptions.constants[10], CustomGuiOptions.strings[CustomGuiOptions.constants[16]]) {
            // Plays a random sound from a few categories instead of the usual click
            @Override
            public void func_146113_a(final SoundHandler soundHandler) {
                final SoundEventAccessorComposite soundEvent = soundHandler.func_147686_a(SoundCategory.ANIMALS, SoundCategory.BLOCKS, SoundCategory.MOBS, SoundCategory.PLAYERS, SoundCategory.WEATHER);
                // The lookup can return null, and then the press makes no sound at all; otherwise
                // the chosen sound plays with a 0.5 argument.
                if (soundEvent != null) {
                    soundHandler.func_147682_a(PositionedSoundRecord.func_147674_a(soundEvent.func_148729_c(), 0.5f));
                }
            }
        });
        this.field_146292_n.add(new CustomGuiButton(CustomGuiOptions.constants[17], this.field_146294_l / CustomGuiOptions.constants[2] - CustomGuiOptions.constants[3], this.field_146295_m / CustomGuiOptions.constants[5] + CustomGuiOptions.constants[18] - CustomGuiOptions.constants[5], CustomGuiOptions.constants[9], CustomGuiOptions.constants[10], I18n.func_135052_a(CustomGuiOptions.strings[CustomGuiOptions.constants[19]], new Object[CustomGuiOptions.constants[0]])));
        this.field_146292_n.add(new CustomGuiButton(CustomGuiOptions.constants[20], this.field_146294_l / CustomGuiOptions.constants[2] + CustomGuiOptions.constants[15], this.field_146295_m / CustomGuiOptions.constants[5] + CustomGuiOptions.constants[18] - CustomGuiOptions.constants[5], CustomGuiOptions.constants[9], CustomGuiOptions.constants[10], I18n.func_135052_a(CustomGuiOptions.strings[CustomGuiOptions.constants[15]], new Object[CustomGuiOptions.constants[0]])));
        this.field_146292_n.add(new CustomGuiButton(CustomGuiOptions.constants[21], this.field_146294_l / CustomGuiOptions.constants[2] - CustomGuiOptions.constants[3], this.field_146295_m / CustomGuiOptions.constants[5] + CustomGuiOptions.constants[22] - CustomGuiOptions.constants[5], CustomGuiOptions.constants[9], CustomGuiOptions.constants[10], I18n.func_135052_a(CustomGuiOptions.strings[CustomGuiOptions.constants[5]], new Object[CustomGuiOptions.constants[0]])));
        this.field_146292_n.add(new CustomGuiButton(CustomGuiOptions.constants[23], this.field_146294_l / CustomGuiOptions.constants[2] + CustomGuiOptions.constants[15], this.field_146295_m / CustomGuiOptions.constants[5] + CustomGuiOptions.constants[22] - CustomGuiOptions.constants[5], CustomGuiOptions.constants[9], CustomGuiOptions.constants[10], I18n.func_135052_a(CustomGuiOptions.strings[CustomGuiOptions.constants[24]], new Object[CustomGuiOptions.constants[0]])));
        this.field_146292_n.add(new CustomGuiButton(CustomGuiOptions.constants[25], this.field_146294_l / CustomGuiOptions.constants[2] - CustomGuiOptions.constants[3], this.field_146295_m / CustomGuiOptions.constants[5] + CustomGuiOptions.constants[26] - CustomGuiOptions.constants[5], CustomGuiOptions.constants[9], CustomGuiOptions.constants[10], I18n.func_135052_a(CustomGuiOptions.strings[CustomGuiOptions.constants[27]], new Object[CustomGuiOptions.constants[0]])));
        this.field_146292_n.add(new CustomGuiButton(CustomGuiOptions.constants[28], this.field_146294_l / CustomGuiOptions.constants[2] + CustomGuiOptions.constants[15], this.field_146295_m / CustomGuiOptions.constants[5] + CustomGuiOptions.constants[26] - CustomGuiOptions.constants[5], CustomGuiOptions.constants[9], CustomGuiOptions.constants[10], I18n.func_135052_a(CustomGuiOptions.strings[CustomGuiOptions.constants[29]], new Object[CustomGuiOptions.constants[0]])));
        this.field_146292_n.add(new CustomGuiButton(CustomGuiOptions.constants[30], this.field_146294_l / CustomGuiOptions.constants[2] - CustomGuiOptions.constants[3], this.field_146295_m / CustomGuiOptions.constants[5] + CustomGuiOptions.constants[31] - CustomGuiOptions.constants[5], CustomGuiOptions.constants[9], CustomGuiOptions.constants[10], I18n.func_135052_a(CustomGuiOptions.strings[CustomGuiOptions.constants[32]], new Object[CustomGuiOptions.constants[0]])));
        this.field_146292_n.add(new CustomGuiButton(CustomGuiOptions.constants[33], this.field_146294_l / CustomGuiOptions.constants[2] + CustomGuiOptions.constants[15], this.field_146295_m / CustomGuiOptions.constants[5] + CustomGuiOptions.constants[31] - CustomGuiOptions.constants[5], CustomGuiOptions.constants[9], CustomGuiOptions.constants[10], I18n.func_135052_a(CustomGuiOptions.strings[CustomGuiOptions.constants[34]], new Object[CustomGuiOptions.constants[0]])));
        // Done button (id 200), centered on width/2 - 100 and placed at height/6 + 168, built with
        // the shorter constructor that takes no width or height.
        this.field_146292_n.add(new CustomGuiButton(CustomGuiOptions.constants[35], this.field_146294_l / CustomGuiOptions.constants[2] - CustomGuiOptions.constants[23], this.field_146295_m / CustomGuiOptions.constants[5] + CustomGuiOptions.constants[36], I18n.func_135052_a(CustomGuiOptions.strings[CustomGuiOptions.constants[6]], new Object[CustomGuiOptions.constants[0]])));
    }
    
    /**
     * Builds the label from string slots 13, 14 and 15 followed by the translated name of the
     * given difficulty, then returns the formatted text from func_150254_d.
     */
    public String getDifficultyText(final EnumDifficulty difficulty) {
        final IChatComponent ichatcomponent = new ChatComponentText(CustomGuiOptions.strings[CustomGuiOptions.constants[37]]);
        // Appended as a translation component, so slot 14 is treated as a translation key, while
        // slot 15 below is appended as plain text.
        ichatcomponent.func_150257_a(new ChatComponentTranslation(CustomGuiOptions.strings[CustomGuiOptions.constants[38]], new Object[CustomGuiOptions.constants[0]]));
        ichatcomponent.func_150258_a(CustomGuiOptions.strings[CustomGuiOptions.constants[39]]);
        ichatcomponent.func_150257_a(new ChatComponentTranslation(difficulty.func_151526_b(), new Object[CustomGuiOptions.constants[0]]));
        return ichatcomponent.func_150254_d();
    }
    
    @Override
    protected void func_146284_a(final GuiButton button) throws IOException {
        // Disabled buttons are ignored entirely, which is how a locked difficulty blocks both
        // difficulty cycling and re-locking.
        if (button.field_146124_l) {
            // Ids below 100 on plain option buttons are settings toggles: the option is stepped by
            // 1 and the label is refreshed from the option looked up by the button's id. The FOV
            // slider is created as a CustomGuiOptionSlider, not a GuiOptionButton.
            if (button.field_146127_k < CustomGuiOptions.constants[23] && button instanceof GuiOptionButton) {
                this.gameSettings.func_74306_a(((GuiOptionButton)button).func_146136_c(), CustomGuiOptions.constants[1]);
                button.field_146126_j = this.gameSettings.func_74297_c(GameSettings.Options.func_74379_a(button.field_146127_k));
            }
            if (button.field_146127_k == CustomGuiOptions.constants[8]) {
                // Steps difficulty by passing current id + 1 to EnumDifficulty.func_151523_a, then
                // refreshes the label from the world's difficulty as read back.
                this.field_146297_k.field_71441_e.func_72912_H().func_176144_a(EnumDifficulty.func_151523_a(this.field_146297_k.field_71441_e.func_175659_aa().func_151525_a() + CustomGuiOptions.constants[1]));
                this.difficultyButton.field_146126_j = this.getDifficultyText(this.field_146297_k.field_71441_e.func_175659_aa());
            }
            if (button.field_146127_k == CustomGuiOptions.constants[11]) {
                // Opens the confirmation screen with this screen as callback and id 109, so the
                // answer comes back to func_73878_a. The message is slot 17 with the world's
                // current difficulty name as its one argument, and the title is slot 16.
                this.field_146297_k.func_147108_a(new CustomGuiYesNo(this, new ChatComponentTranslation(CustomGuiOptions.strings[CustomGuiOptions.constants[40]], new Object[CustomGuiOptions.constants[0]]).func_150254_d(), new ChatComponentTranslation(CustomGuiOptions.strings[CustomGuiOptions.constants[41]], new Object[] { new ChatComponentTranslation(this.field_146297_k.field_71441_e.func_72912_H().func_176130_y().func_151526_b(), new Object[CustomGuiOptions.constants[0]]) }).func_150254_d(), CustomGuiOptions.constants[11]));
            }
            // The branches compare against distinct ids, so at most one of them runs per press.
            if (button.field_146127_k == CustomGuiOptions.constants[12]) {
                this.field_146297_k.field_71474_y.func_74303_b();
                this.field_146297_k.func_147108_a(new GuiCustomizeSkin(this));
            }
            // This branch alone changes nothing in the settings and does not call func_74303_b; it
            // only calls func_147705_c on the client's field_71460_t.
            if (button.field_146127_k == CustomGuiOptions.constants[14]) {
                this.field_146297_k.field_71460_t.func_147705_c();
            }
            if (button.field_146127_k == CustomGuiOptions.constants[21]) {
                this.field_146297_k.field_71474_y.func_74303_b();
                this.field_146297_k.func_147108_a(new CustomGuiVideoSettings(this, this.gameSettings));
            }
            if (button.field_146127_k == CustomGuiOptions.constants[23]) {
                this.field_146297_k.field_71474_y.func_74303_b();
                this.field_146297_k.func_147108_a(new CustomGuiControls(this, this.gameSettings));
            }
            if (button.field_146127_k == CustomGuiOptions.constants[25]) {
                this.field_146297_k.field_71474_y.func_74303_b();
                this.field_146297_k.func_147108_a(new GuiLanguage(this, this.gameSettings, this.field_146297_k.func_135016_M()));
            }
            if (button.field_146127_k == CustomGuiOptions.constants[28]) {
                this.field_146297_k.field_71474_y.func_74303_b();
                this.field_146297_k.func_147108_a(new ScreenChatOptions(this, this.gameSettings));
            }
            if (button.field_146127_k == CustomGuiOptions.constants[33]) {
                this.field_146297_k.field_71474_y.func_74303_b();
                this.field_146297_k.func_147108_a(new CustomGuiSnooper(this, this.gameSettings));
            }
            // Done calls func_74303_b and then returns to the screen that opened this one, not to
            // a new screen.
            if (button.field_146127_k == CustomGuiOptions.constants[35]) {
                this.field_146297_k.field_71474_y.func_74303_b();
                this.field_146297_k.func_147108_a(this.parentScreen);
            }
            if (button.field_146127_k == CustomGuiOptions.constants[30]) {
                this.field_146297_k.field_71474_y.func_74303_b();
                this.field_146297_k.func_147108_a(new GuiScreenResourcePacks(this));
            }
            if (button.field_146127_k == CustomGuiOptions.constants[17]) {
                this.field_146297_k.field_71474_y.func_74303_b();
                this.field_146297_k.func_147108_a(new GuiScreenOptionsSounds(this, this.gameSettings));
            }
            if (button.field_146127_k == CustomGuiOptions.constants[20]) {
                this.field_146297_k.field_71474_y.func_74303_b();
                final IStream iStream = this.field_146297_k.func_152346_Z();
                // Streaming options open only when both func_152936_l and func_152928_D hold;
                // otherwise GuiStreamUnavailable.func_152321_a is called with this screen.
                if (iStream.func_152936_l() && iStream.func_152928_D()) {
                    this.field_146297_k.func_147108_a(new GuiStreamOptions(this, this.gameSettings));
                }
                else {
                    GuiStreamUnavailable.func_152321_a(this);
                }
            }
        }
    }
    
    @Override
    public void func_73863_a(final int mouseX, final int mouseY, final float partialTicks) {
        this.func_146276_q_();
        // Title centered at width/2, y = 15; the last argument is 16777215, which is 0xFFFFFF.
        this.func_73732_a(this.field_146289_q, this.screenTitle, this.field_146294_l / CustomGuiOptions.constants[2], CustomGuiOptions.constants[39], CustomGuiOptions.constants[42]);
        // Called after the background and title, so the buttons are drawn over them.
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
    
    static {
        // Order matters: initStrings sizes its array from constants[43] and indexes with
        // constants, and both decrypt helpers read constants[2] and constants[27], so the integer
        // table must exist first.
        initIntConstants();
        initStrings();
        // Assigned after the string table is built; func_73866_w_ and the field initializer for
        // screenTitle both need these static values in place before any instance exists.
        screenOptions = new GameSettings.Options[] { GameSettings.Options.FOV };
    }
    
    // Button ids, layout offsets and string table indices
    private static void initIntConstants() {
        (CustomGuiOptions.constants = new int[44])[0] = 0;
        // Several entries do double duty: 0 and 1 are used as false and true as well as indices,
        // and 2 is both the column count and the Cipher mode passed to init.
        CustomGuiOptions.constants[1] = 1;
        // 2 is Cipher.DECRYPT_MODE in javax.crypto, which is why both decrypt helpers pass
        // constants[2] to init.
        CustomGuiOptions.constants[2] = 2;
        CustomGuiOptions.constants[3] = 155;
        CustomGuiOptions.constants[4] = 160;
        CustomGuiOptions.constants[5] = 6;
        CustomGuiOptions.constants[6] = 12;
        CustomGuiOptions.constants[7] = 24;
        // Button ids are 100 to 110, 200 and 8675309; func_146284_a and func_73878_a compare
        // against these same entries, so changing an id here changes both the creation and the
        // handling.
        CustomGuiOptions.constants[8] = 108;
        CustomGuiOptions.constants[9] = 150;
        CustomGuiOptions.constants[10] = 20;
        CustomGuiOptions.constants[11] = 109;
        CustomGuiOptions.constants[12] = 110;
        CustomGuiOptions.constants[13] = 48;
        CustomGuiOptions.constants[14] = 8675309;
        CustomGuiOptions.constants[15] = 5;
        CustomGuiOptions.constants[16] = 3;
        CustomGuiOptions.constants[17] = 106;
        CustomGuiOptions.constants[18] = 72;
        CustomGuiOptions.constants[19] = 4;
        CustomGuiOptions.constants[20] = 107;
        CustomGuiOptions.constants[21] = 101;
        CustomGuiOptions.constants[22] = 96;
        CustomGuiOptions.constants[23] = 100;
        // 7 and 8 serve as string slots; 8 is also the DES key length in decryptDes.
        CustomGuiOptions.constants[24] = 7;
        CustomGuiOptions.constants[25] = 102;
        CustomGuiOptions.constants[26] = 120;
        CustomGuiOptions.constants[27] = 8;
        CustomGuiOptions.constants[28] = 103;
        CustomGuiOptions.constants[29] = 9;
        CustomGuiOptions.constants[30] = 105;
        CustomGuiOptions.constants[31] = 144;
        CustomGuiOptions.constants[32] = 10;
        CustomGuiOptions.constants[33] = 104;
        CustomGuiOptions.constants[34] = 11;
        CustomGuiOptions.constants[35] = 200;
        CustomGuiOptions.constants[36] = 168;
        CustomGuiOptions.constants[37] = 13;
        CustomGuiOptions.constants[38] = 14;
        CustomGuiOptions.constants[39] = 15;
        CustomGuiOptions.constants[40] = 16;
        CustomGuiOptions.constants[41] = 17;
        // Colour argument for the title text, 0xFFFFFF.
        CustomGuiOptions.constants[42] = 16777215;
        // Size of the string table, slots 0 to 17; initStrings fills each slot exactly once.
        CustomGuiOptions.constants[43] = 18;
    }
    
    // Decrypts a Base64 string with a key hashed from the given password
    private static String decryptAes(final String encrypted, final String password) {
        try {
            // Any failure in lookup, key setup, Base64 decoding or decryption is caught below, so
            // callers get null rather than an exception, and the stored label is then null.
            final MessageDigest messageDigest = MessageDigest.getInstance("");
            final byte[] digest = messageDigest.digest(password.getBytes(StandardCharsets.UTF_8));
            final SecretKeySpec secretKeySpec = new SecretKeySpec(digest, "");
            final Cipher instance = Cipher.getInstance("");
            // Decrypt mode; the whole Base64-decoded input goes through one doFinal call, and the
            // resulting bytes are read as UTF-8.
            instance.init(CustomGuiOptions.constants[2], secretKeySpec);
            return new String(instance.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }
    
    // Decrypts a Base64 string with DES, using the first 8 bytes of the hashed password as key
    private static String decryptDes(final String encrypted, final String password) {
        try {
            final MessageDigest messageDigest = MessageDigest.getInstance("");
            final byte[] digest = messageDigest.digest(password.getBytes(StandardCharsets.UTF_8));
            // DES takes an 8-byte key, so the digest is cut (or zero-padded) to constants[27] = 8
            // bytes before the key spec is built.
            final SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(digest, CustomGuiOptions.constants[27]), "DES");
            final Cipher instance = Cipher.getInstance("DES");
            instance.init(CustomGuiOptions.constants[2], secretKeySpec);
            return new String(instance.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception exception) {
            // Same failure rule as decryptAes: the stack trace is printed and null is returned.
            exception.printStackTrace();
            return null;
        }
    }
    
    /**
     * Fills the string table that labels, the title and the dialog text index into. Each slot uses
     * one of the three decoders, and a slot whose decoding fails holds null.
     */
    private static void initStrings() {
        (CustomGuiOptions.strings = new String[CustomGuiOptions.constants[43]])[CustomGuiOptions.constants[0]] = decryptDes("", "");
        CustomGuiOptions.strings[CustomGuiOptions.constants[1]] = decryptAes("", "");
        CustomGuiOptions.strings[CustomGuiOptions.constants[2]] = decryptDes("", "");
        CustomGuiOptions.strings[CustomGuiOptions.constants[16]] = decryptDes("", "");
        CustomGuiOptions.strings[CustomGuiOptions.constants[19]] = decryptAes("", "");
        CustomGuiOptions.strings[CustomGuiOptions.constants[15]] = decryptAes("", "");
        CustomGuiOptions.strings[CustomGuiOptions.constants[5]] = decryptDes("", "");
        CustomGuiOptions.strings[CustomGuiOptions.constants[24]] = decryptDes("", "");
        CustomGuiOptions.strings[CustomGuiOptions.constants[27]] = decryptAes("", "");
        CustomGuiOptions.strings[CustomGuiOptions.constants[29]] = decryptDes("", "");
        CustomGuiOptions.strings[CustomGuiOptions.constants[32]] = decryptAes("", "");
        CustomGuiOptions.strings[CustomGuiOptions.constants[34]] = decodeXor("", "");
        CustomGuiOptions.strings[CustomGuiOptions.constants[6]] = decryptAes("", "");
        CustomGuiOptions.strings[CustomGuiOptions.constants[37]] = decodeXor("", "");
        CustomGuiOptions.strings[CustomGuiOptions.constants[38]] = decryptAes("", "");
        CustomGuiOptions.strings[CustomGuiOptions.constants[39]] = decodeXor("", "");
        CustomGuiOptions.strings[CustomGuiOptions.constants[40]] = decryptDes("", "");
        CustomGuiOptions.strings[CustomGuiOptions.constants[41]] = decodeXor("", "");
    }
    
    // Base64-decodes the input and XORs each char with the repeating key
    private static String decodeXor(final String encoded, final String key) {
        // Decodes Base64 to bytes, reads them as UTF-8 and XORs the resulting chars, not the raw
        // bytes, so output length equals the decoded char count.
        final String decoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder sb = new StringBuilder();
        final char[] keyChars = key.toCharArray();
        // Key position restarts at 0 on every call; for a 3-char key, chars 0 to 4 of the text use
        // key chars 0, 1, 2, 0, 1.
        int index = CustomGuiOptions.constants[0];
        for (final char c : decoded.toCharArray()) {
            // With an empty key, any non-empty text makes the modulo divide by zero and throws
            // ArithmeticException, which this method does not catch. Empty text returns an empty
            // string without reading the key.
            sb.append((char)(c ^ keyChars[index % keyChars.length]));
            ++index;
        }
        return String.valueOf(sb);
    }
}
