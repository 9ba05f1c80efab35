/*
 * Checks the mod's link-confirmation screen on one singleplayer game shared by all tests. The
 * launcher's link command opens the screen, the captured frame shows what it drew, and its buttons
 * are clicked by label.
 */
package pt.lornerix.custompause;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static pt.lornerix.custompause.Launcher.clickLabel;
import static pt.lornerix.custompause.Launcher.run;
import static pt.lornerix.custompause.Launcher.screen;

import java.awt.Desktop;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import pt.lornerix.custompause.gui.CustomGuiConfirmOpenLink;

class LinkTest {
    private static final String LINK = "https://example.org/page";

    @BeforeAll
    static void start() {
        Launcher.start(null);
    }

    @Test
    void aChatLinkShowsTheModsConfirmationWithTheLinkAndItsWarningAndCancelCloses() {
        String frame = run("link " + LINK);
        assertEquals(CustomGuiConfirmOpenLink.class, screen().getClass());
        // The font prints each text in quotes, so the quoted link shows it was drawn as a text of
        // its own.
        assertTrue(frame.contains("\"" + LINK + "\"") && frame.contains("chat.link.warning"), frame);
        clickLabel("gui.cancel");
        assertNull(screen());
    }

    @Test
    void aTrustedLinkHasNoWarning() {
        Launcher.mc.func_147108_a(new CustomGuiConfirmOpenLink(null, LINK, 31102009, true));
        // Showing a screen directly prints nothing, so a pointer move is run to capture a frame of
        // it.
        String frame = run("move 0 0");
        assertTrue(frame.contains(LINK), frame);
        assertFalse(frame.contains("chat.link.warning"), frame);
    }

    @Test
    void copyPutsTheLinkOnTheClipboardAndCloses() throws Exception {
        run("link " + LINK);
        clickLabel("chat.copy");
        assertNull(screen());
        assertEquals(LINK, Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
    }

    @Test
    void openTriesTheBrowserAndClosesTellingThePlayerWhereThereIsNone() {
        run("link " + LINK);
        String frame = clickLabel("chat.link.open");
        assertNull(screen());
        // Where a browser can open the link, only the closing is checked; otherwise the failure
        // must reach chat, which prints with the "[chat] " prefix.
        if (!Desktop.isDesktopSupported() || !Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
            assertTrue(frame.contains("[chat] ") && frame.contains("Could not open " + LINK), frame);
        }
    }
}
