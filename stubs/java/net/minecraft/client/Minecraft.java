// Stand-in of the host (Minecraft 1.8.9 with Forge), for building and running the mod without it: the game, without a renderer or a network. It holds the settings, the world, the player,
// the connection's player list and, in singleplayer, the integrated server. The launcher
// (net.minecraft.client.main.Main) feeds it typed input.
package net.minecraft.client;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import javax.imageio.ImageIO;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.resources.DefaultResourcePack;
import net.minecraft.client.resources.LanguageManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.stream.IStream;
import net.minecraft.client.stream.NullStream;
import net.minecraft.server.integrated.IntegratedServer;

public class Minecraft {
    private static Minecraft theMinecraft;
    private static int field_71470_ab;

    public final DefaultResourcePack field_110450_ap = new DefaultResourcePack();
    public final GameSettings field_71474_y = new GameSettings();
    public final FontRenderer field_71466_p = new FontRenderer();
    public final EntityRenderer field_71460_t = new EntityRenderer();
    public int field_71443_c = 854;
    public int field_71440_d = 480;
    public GuiScreen field_71462_r;
    public WorldClient field_71441_e = new WorldClient();
    public EntityPlayerSP field_71439_g = new EntityPlayerSP(field_71441_e);
    private final NetHandlerPlayClient netHandler = new NetHandlerPlayClient(field_71439_g);
    private final IntegratedServer integratedServer;
    private final ServerData currentServerData;
    private final SoundHandler soundHandler = new SoundHandler();
    private final IStream stream = new NullStream();
    private final LanguageManager languageManager = new LanguageManager();

    // the pending mouse and key event, set by the launcher and read by the current screen
    public int mouseX;
    public int mouseY;
    public int mouseButton;
    public boolean mouseDown;
    public char typedChar;
    public int keyCode;

    private int frames;
    private long frameSecond = func_71386_F();

    /** A singleplayer game where serverAddress is null, else one connected to that server. */
    public Minecraft(String serverAddress) {
        theMinecraft = this;
        integratedServer = serverAddress == null ? new IntegratedServer() : null;
        currentServerData = serverAddress == null ? null : new ServerData("Server", serverAddress, false);
    }

    public static Minecraft func_71410_x() {
        return theMinecraft;
    }

    public static long func_71386_F() {
        return System.currentTimeMillis();
    }

    public static int func_175610_ah() {
        return field_71470_ab;
    }

    /** Counts a drawn frame; the debug FPS is the count of the last whole second. */
    public void frameDrawn() {
        frames++;
        if (func_71386_F() - frameSecond >= 1000) {
            field_71470_ab = frames;
            frames = 0;
            frameSecond = func_71386_F();
        }
    }

    /**
     * Unlike Forge's host, this stub posts no GuiOpenEvent and does not tell the old screen it is
     * closing, so nothing can swap or cancel the new screen; as in the host, no screen and no
     * world gives the main menu.
     */
    public void func_147108_a(GuiScreen screen) {
        if (screen == null && field_71441_e == null) {
            screen = new GuiMainMenu();
        }
        field_71462_r = screen;
        if (screen != null) {
            ScaledResolution resolution = new ScaledResolution(this);
            screen.func_146280_a(this, resolution.func_78326_a(), resolution.func_78328_b());
        }
    }

    /**
     * This body is empty, whereas the host here gives focus back to the game and grabs the mouse.
     */
    public void func_71381_h() {
    }

    public void func_71403_a(WorldClient world) {
        field_71441_e = world;
        if (world == null) {
            field_71439_g = null;
        }
    }

    public boolean func_71356_B() {
        return integratedServer != null;
    }

    public boolean func_71387_A() {
        return integratedServer != null;
    }

    public IntegratedServer func_71401_C() {
        return integratedServer;
    }

    public boolean func_181540_al() {
        return false;
    }

    public ServerData func_147104_D() {
        return currentServerData;
    }

    public NetHandlerPlayClient func_147114_u() {
        return netHandler;
    }

    public SoundHandler func_147118_V() {
        return soundHandler;
    }

    public LanguageManager func_135016_M() {
        return languageManager;
    }

    public IStream func_152346_Z() {
        return stream;
    }

    private ByteBuffer func_152340_a(InputStream stream) throws IOException {
        BufferedImage image = ImageIO.read(stream);
        int[] argb = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
        ByteBuffer buffer = ByteBuffer.allocate(4 * argb.length);
        for (int pixel : argb) {
            buffer.putInt(pixel << 8 | pixel >>> 24);
        }
        buffer.flip();
        // This printed line has no counterpart in the host, which only converts the image.
        System.out.println("[host] icon read: " + image.getWidth() + "x" + image.getHeight());
        return buffer;
    }
}
