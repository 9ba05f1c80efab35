/*
 * Checks the mod's video settings screen, whose row buttons take their option's ordinal as id.
 * Before each test, VBO support is switched on and the GUI scale is set to 0. Then Options and its
 * video settings button (101) are opened.
 */
package pt.lornerix.custompause;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static pt.lornerix.custompause.Launcher.click;
import static pt.lornerix.custompause.Launcher.mc;
import static pt.lornerix.custompause.Launcher.screen;

import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.settings.GameSettings.Options;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import pt.lornerix.custompause.gui.CustomGuiOptions;
import pt.lornerix.custompause.gui.CustomGuiVideoSettings;

class VideoSettingsTest {
    @BeforeAll
    static void start() {
        Launcher.start(null);
    }

    @BeforeEach
    void videoSettings() {
        // Reset each time because the last test turns VBO support off on the shared game.
        OpenGlHelper.field_176083_O = true;
        mc.field_71474_y.field_74335_Z = 0;
        Launcher.openOptions();
        click(101);
        assertEquals(CustomGuiVideoSettings.class, screen().getClass());
    }

    @Test
    void aRowButtonStepsItsOption() {
        String frame = click(Options.GRAPHICS.ordinal());
        assertEquals(0.0F, mc.field_71474_y.func_74296_a(Options.GRAPHICS));
        assertTrue(frame.contains("\"options.graphics: Fast\""), frame);
    }

    @Test
    void guiScaleReLaysTheScreenAtTheNewSizeAndDoneSavesAndGoesBack() {
        int width = screen().field_146294_l;
        click(Options.GUI_SCALE.ordinal());
        assertEquals(1, mc.field_71474_y.field_74335_Z);
        // At scale 1 the screen is as wide as the game's 854-pixel window; the scale before it
        // gave a narrower screen.
        assertEquals(854, screen().field_146294_l);
        assertTrue(width < 854);

        // Done saves the settings, which the host reports in its output, and returns to Options.
        assertTrue(click(200).contains("[host] options saved"));
        assertEquals(CustomGuiOptions.class, screen().getClass());
    }

    @Test
    void withoutVboSupportTheListLeavesOutOnlyVbo() {
        click(Options.GUI_SCALE.ordinal());
        assertTrue(Launcher.frame.contains("options.vbo") && Launcher.frame.contains("options.entityShadows"), Launcher.frame);

        // With support off, reopening the screen must list every row except the VBO one.
        OpenGlHelper.field_176083_O = false;
        Launcher.openOptions();
        String frame = click(101);
        assertTrue(frame.contains("options.blockAlternatives") && frame.contains("options.entityShadows"), frame);
        assertFalse(frame.contains("options.vbo"), frame);
    }
}
