/*
 * Draws the HUD items switched on in J3InGameGui's static settings. Each item is a framed,
 * coloured line stacked down the left or right edge. renderDebugInfo resets both cursors to y 2
 * before checking whether the HUD is active. drawLine reads the colour, style and frame settings
 * and advances the cursor of the side it drew on, so the cursors left in J3InGameGui describe the
 * latest call's layout.
 */
package pt.lornerix.custompause.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumChatFormatting;

import pt.lornerix.custompause.gui.j3ultimate.mods.gui.J3InGameGui;

// What F3 shows instead of the host's debug text: the HUD that J3InGameGui configures
public class CustomGuiOverlayDebug {

    private final Minecraft mc;

    public CustomGuiOverlayDebug(Minecraft mc) {
        this.mc = mc;
    }

    public void renderDebugInfo(ScaledResolution resolution) {
        // The reset comes before the active check, so even with the HUD off the cursors never
        // carry over from an earlier call.
        J3InGameGui.yLeft = 2;
        J3InGameGui.yRight = 2;
        if (!J3InGameGui.active) {
            return;
        }
        // Coordinates come from the player's block position, for example 8, 64, -4, and the biome
        // is looked up at that same position.
        BlockPos pos = new BlockPos(mc.field_71439_g);
        ServerData serverData = mc.func_147104_D();

        if (J3InGameGui.fps) {
            drawLine(resolution, J3InGameGui.alignmentFps, "FPS: " + Minecraft.func_175610_ah());
        }
        if (J3InGameGui.coordinates) {
            drawLine(resolution, J3InGameGui.alignmentCoordinates, "Coordinates: " + pos.func_177958_n() + ", " + pos.func_177956_o() + ", " + pos.func_177952_p());
        }
        if (J3InGameGui.biome) {
            drawLine(resolution, J3InGameGui.alignmentBiome, "Biome: " + mc.field_71441_e.func_180494_b(pos).field_76791_y);
        }
        if (J3InGameGui.ping) {
            // Both the ping and the online count read from mc.func_147114_u(): ping from this
            // player's entry, online from the size of its collection.
            drawLine(resolution, J3InGameGui.alignmentPing, "Ping: " + mc.func_147114_u().func_175102_a(mc.field_71439_g.func_110124_au()).func_178853_c() + "ms");
        }
        if (J3InGameGui.online) {
            drawLine(resolution, J3InGameGui.alignmentOnline, "Online: " + mc.func_147114_u().func_175106_d().size());
        }
        // Only this item is guarded against func_147104_D() returning null; no server line is
        // drawn then.
        if (J3InGameGui.serverIP && serverData != null) {
            drawLine(resolution, J3InGameGui.alignmentServerIP, "Server IP: " + serverData.field_78845_b);
        }
    }

    // A line on the right is right-aligned to the scaled width; each side moves down a line per line drawn
    private void drawLine(ScaledResolution resolution, boolean right, String text) {
        // Bold and italic codes are added again after each colour code, because a colour code in a
        // formatted string ends earlier styles.
        String style = (J3InGameGui.bold ? EnumChatFormatting.BOLD.toString() : "") + (J3InGameGui.italic ? EnumChatFormatting.ITALIC.toString() : "");
        String primary = J3InGameGui.colors[J3InGameGui.primaryColor] + style;
        // The frame opener is drawn in the primary colour, the text in the secondary colour, then
        // the closer back in primary; both settings index J3InGameGui.colors.
        String line = primary + J3InGameGui.getFramesInitial() + J3InGameGui.colors[J3InGameGui.secondaryColor] + style + text + primary + J3InGameGui.getFramesFinal();
        FontRenderer font = mc.field_71466_p;
        if (right) {
            // A right-hand line ends 2 px from the scaled width, so on a 427-wide screen a 100-px
            // line starts at x 325. Each line moves its side down by the font height, giving 2,
            // 11, 20 with a 9-pixel font.
            font.func_175063_a(line, resolution.func_78326_a() - font.func_78256_a(line) - 2, J3InGameGui.yRight, 16777215);
            J3InGameGui.yRight += font.field_78288_b;
        } else {
            font.func_175063_a(line, 2, J3InGameGui.yLeft, 16777215);
            J3InGameGui.yLeft += font.field_78288_b;
        }
    }
}
