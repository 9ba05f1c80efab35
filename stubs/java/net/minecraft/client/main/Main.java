// Stand-in of the host (Minecraft 1.8.9 with Forge), for building and running the mod without it: the
// launcher. It does the host's part and no more: it creates the game (singleplayer, or connected to the
// server whose address is the first argument), loads the mod and calls its @Mod.EventHandler methods as
// FML does, then acts out typed lines as the player and the game loop, and draws a frame after each.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiConfirmOpenLink;
import net.minecraft.client.gui.GuiIngameMenu;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraftforge.client.event.MouseEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import org.lwjgl.opengl.Display;
import pt.lornerix.custompause.CustomPauseMod;

public class Main {
    private static final String USAGE = "commands: esc | click X Y [BUTTON] | press X Y [BUTTON] | release X Y [BUTTON]"
            + " | move X Y | key CODE [CHAR] | f3 | link URL | /COMMAND [ARGS] | quit";
    private static Minecraft mc;

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? args[0] : null);
        System.out.println(USAGE);
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = input.readLine(); line != null && !line.trim().equals("quit"); line = input.readLine()) {
            try {
                command(line);
            } catch (Exception exception) {
                exception.printStackTrace(System.out);
            }
        }
    }

    public static Minecraft start(String serverAddress) throws Exception {
        mc = new Minecraft(serverAddress);
        Object mod = new CustomPauseMod();
        handle(mod, new FMLInitializationEvent());
        if (mc.func_71401_C() != null) {
            handle(mod, new FMLServerStartingEvent(mc.func_71401_C()));
        }
        System.out.println("[host] window title: " + Display.getTitle());
        draw();
        return mc;
    }

    private static void handle(Object mod, Object event) throws Exception {
        for (Method method : mod.getClass().getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                method.invoke(mod, event);
            }
        }
    }

    public static void command(String line) throws Exception {
        String[] words = line.trim().split(" +");
        GuiScreen screen = mc.field_71462_r;
        switch (words[0]) {
            case "esc":
                if (screen == null) {
                    mc.func_147108_a(new GuiIngameMenu());
                } else {
                    key(screen, 1, '\0');
                }
                break;
            case "click":
                // the release goes where the press went, even where the press closed the screen
                mouse(screen, words, true);
                mouse(screen, words, false);
                break;
            case "press":
            case "release":
                mouse(screen, words, words[0].equals("press"));
                break;
            case "move":
                mouse(screen, words, mc.mouseDown);
                break;
            case "key":
                key(screen, Integer.parseInt(words[1]), words.length > 2 ? words[2].charAt(0) : '\0');
                break;
            case "f3":
                mc.field_71474_y.field_74330_P = !mc.field_71474_y.field_74330_P;
                break;
            case "link":
                // as the chat screen does when a link in chat is clicked
                mc.func_147108_a(new GuiConfirmOpenLink(screen, words[1], 31102009, false));
                break;
            default:
                if (!line.trim().startsWith("/")) {
                    System.out.println(USAGE);
                } else if (mc.func_71401_C() == null) {
                    System.out.println("[host] commands go to the server, which the stand-in does not have");
                } else {
                    mc.func_71401_C().func_71187_D().func_71556_a(mc.field_71439_g, line.trim());
                }
        }
        draw();
    }

    /** A mouse event at X Y: to the open screen, else to the game. A move keeps the button state. */
    private static void mouse(GuiScreen screen, String[] words, boolean down) throws Exception {
        boolean moved = words[0].equals("move");
        mc.mouseX = Integer.parseInt(words[1]);
        mc.mouseY = Integer.parseInt(words[2]);
        mc.mouseButton = moved ? mc.mouseButton : words.length > 3 ? Integer.parseInt(words[3]) : 0;
        mc.mouseDown = down;
        if (screen == null) {
            MinecraftForge.EVENT_BUS.post(new MouseEvent());
        } else if (!moved) {
            screen.func_146274_d();
        }
    }

    private static void key(GuiScreen screen, int keyCode, char typedChar) throws Exception {
        mc.keyCode = keyCode;
        mc.typedChar = typedChar;
        if (screen != null) {
            screen.func_146282_l();
        }
    }

    /** A tick and a frame: the screen's name, the debug overlay while F3 is on, then the screen. */
    private static void draw() {
        GuiScreen screen = mc.field_71462_r;
        mc.frameDrawn();
        System.out.println("== " + (screen == null ? "in game" : screen.getClass().getSimpleName()) + " ==");
        if (mc.field_71474_y.field_74330_P && mc.field_71441_e != null && !MinecraftForge.EVENT_BUS.post(
                new RenderGameOverlayEvent.Pre(RenderGameOverlayEvent.ElementType.DEBUG, new ScaledResolution(mc)))) {
            System.out.println("[host] the host's debug text");
        }
        if (screen != null) {
            screen.func_73876_c();
            screen.func_73863_a(mc.mouseX, mc.mouseY, 0.0F);
        }
    }
}
