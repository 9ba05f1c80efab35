/*
 * Lets the player toggle each HUD item, choose its side, and cycle the colours and the frame, all
 * held in J3InGameGui's static fields. Eighteen setting buttons with ids 0 to 17 are laid out in
 * two columns, plus a Done button. A press updates the matching field and relabels only that
 * button through label. Because the settings are static, changes show on the next HUD draw and
 * outlast this screen.
 */
package pt.lornerix.custompause.gui;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;

import pt.lornerix.custompause.gui.j3ultimate.mods.gui.J3InGameGui;

// Edits the HUD settings that J3InGameGui holds. It has no anonymous class: J3ConfigurationGui$1 is taken.
public class J3ConfigurationGui extends GuiScreen {

    /**
     * Each id from 0 to SETTINGS-1 gets a button, a case in the click switch and a label, so
     * adding a setting means raising this count and extending both switches.
     */
    private static final int SETTINGS = 18;
    /**
     * Kept outside 0..17 so that it reaches the default branch of the click switch.
     */
    private static final int DONE = 200;

    @Override
    public void func_73866_w_() {
        for (int id = 0; id < SETTINGS; id++) {
            // id % 2 picks the column, left at centre -155 or right at +5, and id / 2 picks the
            // row, 22 px apart from y 10. For example, id 5 lands in the right column at y 54.
            field_146292_n.add(new CustomGuiButton(id, field_146294_l / 2 - 155 + id % 2 * 160, 10 + 22 * (id / 2), 150, 20, label(id)));
        }
        // Done sits under the last row at y 10 + 22*9 = 208; x -100 centres it at the default
        // button width of 200.
        field_146292_n.add(new CustomGuiButton(DONE, field_146294_l / 2 - 100, 10 + 22 * (SETTINGS / 2), I18n.func_135052_a("gui.done")));
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        switch (button.field_146127_k) {
            case 0: J3InGameGui.active = !J3InGameGui.active; break;
            case 1: J3InGameGui.fps = !J3InGameGui.fps; break;
            case 2: J3InGameGui.coordinates = !J3InGameGui.coordinates; break;
            case 3: J3InGameGui.biome = !J3InGameGui.biome; break;
            case 4: J3InGameGui.ping = !J3InGameGui.ping; break;
            case 5: J3InGameGui.online = !J3InGameGui.online; break;
            case 6: J3InGameGui.serverIP = !J3InGameGui.serverIP; break;
            case 7: J3InGameGui.bold = !J3InGameGui.bold; break;
            case 8: J3InGameGui.italic = !J3InGameGui.italic; break;
            case 9: J3InGameGui.alignmentFps = !J3InGameGui.alignmentFps; break;
            case 10: J3InGameGui.alignmentCoordinates = !J3InGameGui.alignmentCoordinates; break;
            case 11: J3InGameGui.alignmentBiome = !J3InGameGui.alignmentBiome; break;
            case 12: J3InGameGui.alignmentPing = !J3InGameGui.alignmentPing; break;
            case 13: J3InGameGui.alignmentOnline = !J3InGameGui.alignmentOnline; break;
            case 14: J3InGameGui.alignmentServerIP = !J3InGameGui.alignmentServerIP; break;
            // % length wraps the last index back to 0, so index 15 of a 16-entry array steps to 0.
            case 15: J3InGameGui.primaryColor = (J3InGameGui.primaryColor + 1) % J3InGameGui.colors.length; break;
            case 16: J3InGameGui.secondaryColor = (J3InGameGui.secondaryColor + 1) % J3InGameGui.colors.length; break;
            case 17: J3InGameGui.framesCurrent = (J3InGameGui.framesCurrent + 1) % J3InGameGui.framesInitial.length; break;
            // The only other id shown is DONE: it opens a new pause menu and returns before any
            // label is written.
            default:
                field_146297_k.func_147108_a(new CustomGuiInGameMenu());
                return;
        }
        button.field_146126_j = label(button.field_146127_k);
    }

    /**
     * The secondaryColor and primaryColor indices wrap by colors.length but are also used on
     * textColors here, so textColors must be at least as long as colors. Ids 9 to 14 reuse item
     * names with a side, so each item appears twice in the grid.
     */
    private static String label(int id) {
        switch (id) {
            case 0: return "HUD: " + onOff(J3InGameGui.active);
            case 1: return "FPS: " + onOff(J3InGameGui.fps);
            case 2: return "Coordinates: " + onOff(J3InGameGui.coordinates);
            case 3: return "Biome: " + onOff(J3InGameGui.biome);
            case 4: return "Ping: " + onOff(J3InGameGui.ping);
            case 5: return "Online: " + onOff(J3InGameGui.online);
            case 6: return "Server IP: " + onOff(J3InGameGui.serverIP);
            case 7: return "Bold: " + onOff(J3InGameGui.bold);
            case 8: return "Italic: " + onOff(J3InGameGui.italic);
            case 9: return "FPS: " + side(J3InGameGui.alignmentFps);
            case 10: return "Coordinates: " + side(J3InGameGui.alignmentCoordinates);
            case 11: return "Biome: " + side(J3InGameGui.alignmentBiome);
            case 12: return "Ping: " + side(J3InGameGui.alignmentPing);
            case 13: return "Online: " + side(J3InGameGui.alignmentOnline);
            case 14: return "Server IP: " + side(J3InGameGui.alignmentServerIP);
            case 15: return "Primary colour: " + J3InGameGui.textColors[J3InGameGui.primaryColor];
            case 16: return "Secondary colour: " + J3InGameGui.textColors[J3InGameGui.secondaryColor];
            // Id 17 falls to this branch, which shows the current frame opener and closer side by
            // side.
            default: return "Frame: " + J3InGameGui.getFramesInitial() + J3InGameGui.getFramesFinal();
        }
    }

    private static String onOff(boolean on) {
        return on ? "ON" : "OFF";
    }

    private static String side(boolean right) {
        return right ? "Right" : "Left";
    }
}
