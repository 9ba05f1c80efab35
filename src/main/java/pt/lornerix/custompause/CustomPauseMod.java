/*
 * Customises the Minecraft 1.8.9 client through Forge. On initialization it registers itself for
 * events, sets the window title and loads window icons. When a server starts, it registers a
 * command. While the game runs, its handlers replace the vanilla in-game menu and
 * link-confirmation screens with custom ones before they initialize, draw the debug overlay
 * through a custom renderer, and post a one-time chat message. The welcomeShown flag is the only
 * state kept between calls.
 */
package pt.lornerix.custompause;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;

import lombok.SneakyThrows;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiConfirmOpenLink;
import net.minecraft.client.gui.GuiIngameMenu;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.client.event.MouseEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.apache.commons.io.IOUtils;
import org.lwjgl.opengl.Display;

import pt.lornerix.custompause.commands.BypassCommand;
import pt.lornerix.custompause.gui.CustomGuiConfirmOpenLink;
import pt.lornerix.custompause.gui.CustomGuiInGameMenu;
import pt.lornerix.custompause.gui.CustomGuiOverlayDebug;
import pt.lornerix.custompause.utils.ReflectionUtils;

@Mod(modid = "Custom Pause", version = "1.0-SNAPSHOT", acceptedMinecraftVersions = "[1.8.9]")
public class CustomPauseMod {

    /**
     * Set on the first qualifying mouse event and never cleared, so the chat message appears at
     * most once per mod instance.
     */
    private boolean welcomeShown;

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        System.out.println("BURNY ALL");
        // Registered on both the Forge bus and the FML bus, so the @SubscribeEvent methods below
        // are reached from whichever bus posts their events.
        MinecraftForge.EVENT_BUS.register(this);
        FMLCommonHandler.instance().bus().register(this);

        final Minecraft mc = Minecraft.func_71410_x();

        Display.setTitle("MC 1.8 - J3Ultimate v.4.4");

        InputStream icon16Stream = null;
        InputStream icon32Stream = null;

        try {
            icon16Stream = mc.field_110450_ap.func_152780_c(new ResourceLocation("icons/icon_16x16.png"));
            icon32Stream = mc.field_110450_ap.func_152780_c(new ResourceLocation("icons/icon_32x32.png"));

            // Icons are set only when both sizes open; if either stream is null, the window keeps
            // its default icons.
            if (icon16Stream != null && icon32Stream != null) {
                // The icon-reading helper in Minecraft is private, so it is called reflectively
                final Method iconLoader = ReflectionUtils.getDeclaredMethod(Minecraft.class, "func_152340_a");

                // The assert runs only with assertions enabled; otherwise a null method throws a
                // NullPointerException at invoke, which the catch below handles.
                assert iconLoader != null;
                Display.setIcon(new ByteBuffer[]{
                        (ByteBuffer) iconLoader.invoke(mc, icon16Stream),
                        (ByteBuffer) iconLoader.invoke(mc, icon32Stream),
                });
            }
        } catch (Exception exception) {
            // Any failure opening, reflecting or converting the icons is printed and swallowed, so
            // initialization still completes.
            exception.printStackTrace();
        } finally {
            // closeQuietly accepts null, so this also covers streams that never opened.
            IOUtils.closeQuietly(icon16Stream);
            IOUtils.closeQuietly(icon32Stream);
        }
    }

    @Mod.EventHandler
    public void serverLoad(FMLServerStartingEvent event) {
        event.registerServerCommand(new BypassCommand());
    }

    @SneakyThrows
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void guiInit(GuiScreenEvent.InitGuiEvent.Pre event) {
        if (event.gui instanceof GuiIngameMenu) {
            // Cancelling the Pre event stops the vanilla menu from initializing; the custom screen
            // is then displayed in its place.
            event.setCanceled(true);
            Minecraft.func_71410_x().func_147108_a(new CustomGuiInGameMenu());
        } else if (event.gui instanceof GuiConfirmOpenLink) {
            final GuiConfirmOpenLink gui = (GuiConfirmOpenLink) event.gui;
            // The link URL is held in a private field of the vanilla screen
            final String link = ((String) ReflectionUtils.getDeclaredField(gui.getClass(), "field_146361_t").get(gui));
            event.setCanceled(true);
            Minecraft.func_71410_x().func_147108_a(new CustomGuiConfirmOpenLink(event.gui, link, 31102009, false));
        }
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void renderGameOverlayPre(RenderGameOverlayEvent.Pre event) {
        final Minecraft mc = Minecraft.func_71410_x();

        // The vanilla debug element is cancelled and drawn by the custom overlay instead, using
        // the event's scaled resolution, only while the settings flag tested here is true.
        if (event.type == RenderGameOverlayEvent.ElementType.DEBUG && mc.field_71474_y.field_74330_P) {
            event.setCanceled(true);
            new CustomGuiOverlayDebug(mc).renderDebugInfo(event.resolution);
        }
    }

    @SubscribeEvent
    public void handle(MouseEvent event) {
        Minecraft mc = Minecraft.func_71410_x();
        // Mouse events can arrive before a player and world exist, such as on menus, so the
        // message waits until both are non-null.
        if (mc.field_71439_g != null && mc.field_71441_e != null && !welcomeShown) {
            welcomeShown = true;

            // Blank lines before and after set the message apart in chat.
            Minecraft.func_71410_x().field_71439_g.func_145747_a(new ChatComponentText(""));
            Minecraft.func_71410_x().field_71439_g.func_145747_a(new ChatComponentText(EnumChatFormatting.DARK_PURPLE + "[CustomPause]" + EnumChatFormatting.LIGHT_PURPLE + " Mod developed by " + EnumChatFormatting.DARK_PURPLE + "modauthor"));
            Minecraft.func_71410_x().field_71439_g.func_145747_a(new ChatComponentText(""));
        }
    }
}
