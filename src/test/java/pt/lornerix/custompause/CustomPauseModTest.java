/*
 * Checks start-up and the pause menu. It covers the window title and that both icon sizes load
 * with no exception in the start output. It also checks that escape opens the mod's pause menu
 * without the host's menu laying itself out, and that the welcome chat appears on the first mouse
 * move only.
 */
package pt.lornerix.custompause;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static pt.lornerix.custompause.Launcher.click;
import static pt.lornerix.custompause.Launcher.run;
import static pt.lornerix.custompause.Launcher.screen;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.Display;
import pt.lornerix.custompause.gui.CustomGuiInGameMenu;

class CustomPauseModTest {
    private static String startOutput;

    @BeforeAll
    static void start() {
        startOutput = Launcher.start(null);
    }

    @Test
    void initSetsTheTitleAndLoadsBothIconsThroughThePrivateLoader() {
        assertEquals("MC 1.8 - J3Ultimate v.4.4", Display.getTitle());
        assertTrue(startOutput.contains("[host] icon read: 16x16") && startOutput.contains("[host] icon read: 32x32"), startOutput);
        assertFalse(startOutput.contains("Exception"), startOutput);
    }

    @Test
    void escapeShowsTheModsPauseMenuAndTheHostsNeverLaysOut() {
        String frame = run("esc");
        assertEquals(CustomGuiInGameMenu.class, screen().getClass());
        assertFalse(frame.contains("GuiIngameMenu.func_73866_w_ ran"), frame);
        // Buttons 97 and 4 must appear in the frame; button 4 then leaves no screen open.
        assertTrue(frame.contains("[button 97 ") && frame.contains("[button 4 "), frame);
        click(4);
        assertEquals(null, screen());
    }

    @Test
    void firstMouseMoveInTheWorldWelcomesOnce() {
        String first = run("move 10 10");
        // split with limit -1 keeps trailing empty parts, so the number of "[chat]" markers is the
        // part count minus one; exactly three are expected.
        assertEquals(3, first.split("\\[chat]", -1).length - 1, first);
        assertTrue(first.contains("[CustomPause]"), first);
        // A second move in the world must add no chat at all.
        assertFalse(run("move 20 20").contains("[chat]"));
    }
}
