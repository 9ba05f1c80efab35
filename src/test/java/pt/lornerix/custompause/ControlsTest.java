/*
 * Drives the controls screen through the Launcher harness, whose run and click calls return the
 * drawn frame as text. Before each test, every key binding goes back to its default and the
 * controls screen is opened from the options screen with button 100. The tests cover binding by
 * key code, mouse button and typed character, unbinding with escape, per-row and reset-all
 * buttons, and the invert-mouse toggle.
 */
package pt.lornerix.custompause;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static pt.lornerix.custompause.Launcher.button;
import static pt.lornerix.custompause.Launcher.click;
import static pt.lornerix.custompause.Launcher.clickLabel;
import static pt.lornerix.custompause.Launcher.enabled;
import static pt.lornerix.custompause.Launcher.mc;
import static pt.lornerix.custompause.Launcher.run;
import static pt.lornerix.custompause.Launcher.screen;

import java.util.regex.Matcher;

import net.minecraft.client.settings.GameSettings.Options;
import net.minecraft.client.settings.KeyBinding;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import pt.lornerix.custompause.gui.CustomGuiControls;

class ControlsTest {
    @BeforeAll
    static void start() {
        Launcher.start(null);
    }

    @BeforeEach
    void controls() {
        for (KeyBinding keyBinding : keys()) {
            // Bindings live in the shared game settings across tests, so each test starts from the
            // defaults.
            keyBinding.func_151462_b(keyBinding.func_151469_h());
        }
        Launcher.openOptions();
        click(100);
        assertEquals(CustomGuiControls.class, screen().getClass());
    }

    private static KeyBinding[] keys() {
        return mc.field_71474_y.field_74324_K;
    }

    /** forward, left, back and right are W, A, S and D, the first rows of the list. */
    private static KeyBinding key(String name) {
        // The letter's place in "WASD" is used as an index, so this relies on the first four
        // bindings being forward, left, back and right; any other name gives -1 and fails.
        return keys()["WASD".indexOf(name)];
    }

    /** The reset button in the row of the key button that shows keyName. */
    private static Matcher resetButton(String keyName) {
        // As these tests use the match groups, 2 is the label, 3 and 4 are x and y, and 7 is set
        // only for a disabled button; the reset button is found by sharing the key button's y.
        String y = button(m -> m.group(2).equals(keyName)).group(4);
        return button(m -> m.group(2).equals("controls.reset") && m.group(4).equals(y));
    }

    private static void clickReset(String keyName) {
        Matcher reset = resetButton(keyName);
        // Clicks 5 px inside the reset button's top-left corner.
        run("click " + (Integer.parseInt(reset.group(3)) + 5) + " " + (Integer.parseInt(reset.group(4)) + 5));
    }

    private static boolean resetEnabled(String keyName) {
        return resetButton(keyName).group(7) == null;
    }

    @Test
    void aKeyAMouseButtonOrACharacterBindsTheWaitingKey() {
        String frame = clickLabel("W");
        assertTrue(frame.contains("\"> W <\""), frame);
        // Sends key code 44 with the character z: the binding takes the code and its button then
        // shows Z.
        run("key 44 z");
        assertEquals(44, key("W").func_151463_i());
        assertTrue(Launcher.frame.contains("\"Z\""));

        clickLabel("A");
        Matcher s = button(m -> m.group(2).equals("S"));
        // A click with mouse button 1 on another row's button binds the waiting key to -100 + 1.
        run("click " + s.group(3) + " " + s.group(4) + " 1");
        assertEquals(-100 + 1, key("A").func_151463_i());

        clickLabel("S");
        run("key 0 @");
        // With key code 0 the typed character is used instead, stored as its char value plus 256.
        assertEquals('@' + 256, key("S").func_151463_i());
    }

    @Test
    void escapeWhileWaitingUnbinds() {
        clickLabel("D");
        run("key 1");
        // Escape, code 1, leaves the binding at 0 instead of binding escape, and the controls
        // screen stays open.
        assertEquals(0, key("D").func_151463_i());
        assertEquals(CustomGuiControls.class, screen().getClass());
    }

    @Test
    void resetButtonsAreEnabledOnlyWhileAKeyDiffersAndRestoreTheDefaults() {
        assertFalse(resetEnabled("W"));
        // Button 201 is the reset-all button, disabled while every key is at its default.
        assertFalse(enabled(201));
        clickLabel("W");
        run("key 44 z");
        clickLabel("A");
        run("key 45 x");
        assertTrue(resetEnabled("Z"));
        assertTrue(enabled(201));

        clickReset("Z");
        // 17 is W's default; its own reset button disables again, while reset-all stays enabled
        // because A still differs.
        assertEquals(17, key("W").func_151463_i());
        assertFalse(resetEnabled("W"));
        assertTrue(enabled(201));

        click(201);
        assertEquals(30, key("A").func_151463_i());
        // A mouse move runs another frame before the reset-all state is checked again.
        run("move 0 0");
        assertFalse(enabled(201));
    }

    @Test
    void invertMouseToggles() {
        // The invert-mouse button's id is the option's ordinal; after one click the option reads
        // 1.0 and the label shows ON.
        click(Options.INVERT_MOUSE.ordinal());
        assertEquals(1.0F, mc.field_71474_y.func_74296_a(Options.INVERT_MOUSE));
        assertTrue(Launcher.frame.contains("\"options.invertMouse: ON\""), Launcher.frame);
    }
}
