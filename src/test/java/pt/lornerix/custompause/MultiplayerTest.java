/*
 * Checks the pause menu on a game connected to a server, whose address the game keeps as its
 * server data.
 */
package pt.lornerix.custompause;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static pt.lornerix.custompause.Launcher.run;

import net.minecraft.client.gui.GuiMultiplayer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MultiplayerTest {
    @BeforeAll
    static void start() {
        Launcher.start("play.example.net:25565");
    }

    @Test
    void theHudShowsTheServersAddress() {
        String frame = run("f3");
        assertTrue(frame.contains("Server IP: play.example.net:25565"), frame);
        // Pressed again to hide the debug HUD for the other test.
        run("f3");
    }

    @Test
    void disconnectingGoesToTheServerList() {
        run("esc");
        Launcher.click(1);
        assertEquals(GuiMultiplayer.class, Launcher.screen().getClass());
    }
}
