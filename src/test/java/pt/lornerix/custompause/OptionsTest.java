/*
 * Exercises the mod's Options screen on one singleplayer game shared by all tests. Before each
 * test, openOptions closes any screen and opens the pause menu and its Options. Tests then click
 * buttons by id and check the world, the settings and the printed frame. World state such as
 * difficulty and the lock carries over between tests, so the lock test unlocks before it ends.
 */
package pt.lornerix.custompause;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static pt.lornerix.custompause.Launcher.click;
import static pt.lornerix.custompause.Launcher.enabled;
import static pt.lornerix.custompause.Launcher.mc;
import static pt.lornerix.custompause.Launcher.openOptions;
import static pt.lornerix.custompause.Launcher.run;
import static pt.lornerix.custompause.Launcher.screen;

import net.minecraft.client.gui.GuiCustomizeSkin;
import net.minecraft.client.gui.GuiLanguage;
import net.minecraft.client.gui.GuiScreenOptionsSounds;
import net.minecraft.client.gui.GuiScreenResourcePacks;
import net.minecraft.client.gui.ScreenChatOptions;
import net.minecraft.client.gui.stream.GuiStreamUnavailable;
import net.minecraft.client.settings.GameSettings.Options;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.storage.WorldInfo;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import pt.lornerix.custompause.gui.CustomGuiInGameMenu;
import pt.lornerix.custompause.gui.CustomGuiOptions;
import pt.lornerix.custompause.gui.CustomGuiSnooper;
import pt.lornerix.custompause.gui.CustomGuiYesNo;

class OptionsTest {
    @BeforeAll
    static void start() {
        Launcher.start(null);
    }

    @BeforeEach
    void options() {
        openOptions();
        assertEquals(CustomGuiOptions.class, screen().getClass());
    }

    private static WorldInfo worldInfo() {
        return mc.field_71441_e.func_72912_H();
    }

    @Test
    void fovSliderPressedAtItsRightEndSetsTheMaximum() {
        // Clicking 149 past the slider's left edge hits the last column of a 150-pixel-wide
        // button, its right end, which gives the FOV maximum of 110.
        int x = Integer.parseInt(Launcher.button(m -> m.group(1).equals("0")).group(3));
        String frame = run("click " + (x + 149) + " 35");
        assertEquals(110.0F, mc.field_71474_y.func_74296_a(Options.FOV));
        assertTrue(frame.contains("\"options.fov: 110\""), frame);
    }

    @Test
    void difficultyButtonSteps() {
        EnumDifficulty before = mc.field_71441_e.func_175659_aa();
        String frame = click(108);
        EnumDifficulty after = mc.field_71441_e.func_175659_aa();
        // Difficulty steps through its four values and wraps, so ordinal 3 goes back to 0.
        assertEquals((before.ordinal() + 1) % 4, after.ordinal());
        assertTrue(frame.contains(after.func_151526_b()), frame);
    }

    @Test
    void lockAsksFirstYesLocksAndDisablesBothButtonsAndBypassLiftsTheLock() {
        click(109);
        assertEquals(CustomGuiYesNo.class, screen().getClass());
        // Button 1 answers no: the world stays unlocked and both buttons stay enabled.
        click(1);
        assertEquals(CustomGuiOptions.class, screen().getClass());
        assertFalse(worldInfo().func_176123_z());
        assertTrue(enabled(108) && enabled(109));

        click(109);
        // Button 0 answers yes, which locks the world and disables the difficulty and lock
        // buttons.
        click(0);
        assertTrue(worldInfo().func_176123_z());
        assertFalse(enabled(108) || enabled(109));

        run("esc");
        // With an argument the command is refused, its output names it, and the lock stays.
        assertTrue(run("/bypass x").contains("/bypass"));
        assertTrue(worldInfo().func_176123_z());
        run("/bypass");
        assertFalse(worldInfo().func_176123_z());
        openOptions();
        // Reopening lays the screen out again, so the buttons show the lifted lock.
        assertTrue(enabled(108) && enabled(109));
    }

    @Test
    void snooperButtonToggles() {
        click(104);
        assertEquals(CustomGuiSnooper.class, screen().getClass());
        click(1);
        assertEquals(0.0F, mc.field_71474_y.func_74296_a(Options.SNOOPER_ENABLED));
        click(2);
        assertEquals(CustomGuiOptions.class, screen().getClass());
    }

    @Test
    void otherButtonsOpenTheirHostScreensAndDoneGoesBack() {
        click(107);
        assertEquals(GuiStreamUnavailable.class, screen().getClass());
        // Each pair holds a button id and the host screen it should open; Options is reopened each
        // time, since each click leaves it.
        Object[][] hostScreens = {{110, GuiCustomizeSkin.class}, {106, GuiScreenOptionsSounds.class}, {102, GuiLanguage.class},
                {103, ScreenChatOptions.class}, {105, GuiScreenResourcePacks.class}};
        for (Object[] hostScreen : hostScreens) {
            openOptions();
            click((Integer) hostScreen[0]);
            assertEquals(hostScreen[1], screen().getClass());
        }
        openOptions();
        click(200);
        assertEquals(CustomGuiInGameMenu.class, screen().getClass());
    }
}
