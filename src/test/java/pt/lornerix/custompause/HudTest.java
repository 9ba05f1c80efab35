/*
 * Tests the F3 HUD against J3InGameGui's static settings, reaching the configuration screen
 * through pause-menu button 97. Each test starts with the HUD and five items on, all on the right,
 * no screen open and mc.field_71474_y.field_74330_P false. The tests check the drawn values, left
 * and right stacking, an inactive HUD, and wrap-around of the colour and frame steps.
 */
package pt.lornerix.custompause;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static pt.lornerix.custompause.Launcher.click;
import static pt.lornerix.custompause.Launcher.mc;
import static pt.lornerix.custompause.Launcher.run;
import static pt.lornerix.custompause.Launcher.screen;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import pt.lornerix.custompause.gui.CustomGuiInGameMenu;
import pt.lornerix.custompause.gui.J3ConfigurationGui;
import pt.lornerix.custompause.gui.j3ultimate.mods.gui.J3InGameGui;

class HudTest {
    @BeforeAll
    static void start() {
        Launcher.start(null);
    }

    @BeforeEach
    void defaults() {
        // The settings are static and shared by every test, so they are restored here; serverIP,
        // bold, italic, colours and frame are left as they are.
        J3InGameGui.active = J3InGameGui.fps = J3InGameGui.coordinates = J3InGameGui.biome = J3InGameGui.ping = J3InGameGui.online = true;
        J3InGameGui.alignmentFps = J3InGameGui.alignmentCoordinates = J3InGameGui.alignmentBiome = J3InGameGui.alignmentPing = J3InGameGui.alignmentOnline = true;
        // Escape is sent until no screen remains open.
        while (screen() != null) {
            run("esc");
        }
        mc.field_71474_y.field_74330_P = false;
    }

    private static void configure() {
        run("esc");
        click(97);
        assertEquals(J3ConfigurationGui.class, screen().getClass());
    }

    /** The place of the HUD line that holds the text. */
    private static int[] place(String frame, String text) {
        // Finds the first drawn text containing the given text and returns its x, its y and the
        // width of the whole drawn string, formatting codes included.
        Matcher line = Pattern.compile("text \"([^\"]*" + text + "[^\"]*)\" at (\\d+),(\\d+)").matcher(frame);
        assertTrue(line.find(), frame);
        return new int[] {Integer.parseInt(line.group(2)), Integer.parseInt(line.group(3)), mc.field_71466_p.func_78256_a(line.group(1))};
    }

    @Test
    void f3DrawsTheHudFromTheGamesValuesAndF3AgainHidesIt() {
        String frame = run("f3");
        for (String line : new String[] {"FPS: ", "Coordinates: 8, 64, -4", "Biome: Plains", "Ping: 0ms", "Online: 1"}) {
            assertTrue(frame.contains(line), frame);
        }
        assertFalse(frame.contains("Server IP") || frame.contains("the host's debug text"), frame);
        assertFalse(run("f3").contains("Biome:"));
    }

    @Test
    void itemsTurnedOffAreLeftOutAndEachSideStacksItsOwnLines() {
        configure();
        click(1);
        // Button 1 turns FPS off and button 11 moves Biome to the left; Done then returns to the
        // pause menu.
        click(11);
        click(200);
        assertEquals(CustomGuiInGameMenu.class, screen().getClass());
        run("esc");
        String frame = run("f3");

        assertFalse(frame.contains("FPS:"), frame);
        int[] biome = place(frame, "Biome: Plains");
        assertEquals(2, biome[0]);
        assertEquals(2, biome[1]);
        int[] coordinates = place(frame, "Coordinates: "), ping = place(frame, "Ping: "), online = place(frame, "Online: ");
        // Right-hand lines end 2 px from the 427-px scaled width and stack at 2, 11 and 20 with a
        // 9-px font. Each cursor ends one line past its side's last line: 11 on the left after one
        // line, 29 on the right after three.
        assertEquals(427 - 2, coordinates[0] + coordinates[2]);
        assertEquals(2, coordinates[1]);
        assertEquals(2 + 9, ping[1]);
        assertEquals(2 + 18, online[1]);
        assertEquals(2 + 9, J3InGameGui.yLeft);
        assertEquals(2 + 27, J3InGameGui.yRight);
    }

    @Test
    void anInactiveHudDrawsNothing() {
        configure();
        click(0);
        run("esc");
        String frame = run("f3");
        assertFalse(frame.contains("text ") || frame.contains("the host's debug text"), frame);
    }

    @Test
    void colourAndFrameStepsWrapAround() {
        configure();
        J3InGameGui.secondaryColor = 15;
        // Secondary colour 15 wrapping to 0 means 16 colours; frame 3 wrapping to 0 means four
        // frames.
        click(16);
        assertEquals(0, J3InGameGui.secondaryColor);
        J3InGameGui.framesCurrent = 3;
        click(17);
        assertEquals(0, J3InGameGui.framesCurrent);
    }
}
