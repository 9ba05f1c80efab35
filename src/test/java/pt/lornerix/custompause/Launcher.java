/*
 * Runs commands through the game's launcher (Main) and keeps everything they print to standard
 * output and error in frame. Button lookups match the line each GuiButton prints when drawn, and
 * clicks are sent as launcher commands aimed at a button's centre. mc and frame are shared static
 * state. start must run first, since screen() and openOptions read mc. Each run replaces frame, so
 * a lookup only sees the last command's output.
 */
package pt.lornerix.custompause;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.main.Main;

/** Drives the game through the stand-in launcher, as a player typing its commands would. */
final class Launcher {
    /**
     * Groups: 1 is the id, 2 the label, 3 and 4 the top-left corner, 5 and 6 the width and height,
     * and 7 is " disabled", or null when the button is enabled.
     */
    private static final Pattern BUTTON = Pattern.compile("\\[button (-?\\d+) \"(.*)\" at (\\d+),(\\d+) (\\d+)x(\\d+)( disabled)?]");
    static Minecraft mc;
    /** What the last command printed: its frame, and anything else it wrote. */
    static String frame = "";

    static String start(String serverAddress) {
        return frame = capture(() -> mc = Main.start(serverAddress));
    }

    static String run(String line) {
        return frame = capture(() -> Main.command(line));
    }

    static String click(int id) {
        return run("click " + center(button(m -> m.group(1).equals(String.valueOf(id)))));
    }

    static String clickLabel(String label) {
        return run("click " + center(button(m -> m.group(2).equals(label))));
    }

    static boolean enabled(int id) {
        return button(m -> m.group(1).equals(String.valueOf(id))).group(7) == null;
    }

    /**
     * Returns the matcher left on the first button the predicate accepts, so its groups can still
     * be read; if no button matches, it throws an AssertionError carrying the frame.
     */
    static Matcher button(Predicate<Matcher> which) {
        Matcher matcher = BUTTON.matcher(frame);
        while (matcher.find()) {
            if (which.test(matcher)) {
                return matcher;
            }
        }
        throw new AssertionError("no such button in the frame:\n" + frame);
    }

    private static String center(Matcher button) {
        int x = Integer.parseInt(button.group(3)), y = Integer.parseInt(button.group(4));
        // Integer halves: a button at 100,50 sized 200x20 gives "200 60".
        return (x + Integer.parseInt(button.group(5)) / 2) + " " + (y + Integer.parseInt(button.group(6)) / 2);
    }

    static GuiScreen screen() {
        return mc.field_71462_r;
    }

    /** Closes whatever is open, then opens the pause menu and its Options screen. */
    static void openOptions() {
        while (screen() != null) {
            run("esc");
        }
        run("esc");
        click(0);
    }

    interface Action {
        void run() throws Exception;
    }

    private static String capture(Action action) {
        PrintStream out = System.out, err = System.err;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        try {
            PrintStream capture = new PrintStream(buffer, true, "UTF-8");
            System.setOut(capture);
            System.setErr(capture);
            action.run();
            return buffer.toString("UTF-8");
        } catch (Exception exception) {
            // Checked failures, including the encoding one, become an AssertionError, so the test
            // fails with the cause.
            throw new AssertionError(exception);
        } finally {
            // Restored even on failure, so later output reaches the console again.
            System.setOut(out);
            System.setErr(err);
        }
    }
}
