/*
 * A GuiSlot-backed list whose slots are the entries in entries. The slot count is the entry count,
 * each slot's draw goes to its entry, and a press goes only to the entry under the pointer.
 * Subclasses fill entries in their constructors. mouseClicked and mouseReleased are public for the
 * owning screen to call.
 */
package pt.lornerix.custompause.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiSlot;

public abstract class CustomGuiListExtended extends GuiSlot {

    protected final List<IGuiListEntry> entries = new ArrayList<IGuiListEntry>();

    public CustomGuiListExtended(Minecraft mc, int width, int height, int top, int bottom, int slotHeight) {
        super(mc, width, height, top, bottom, slotHeight);
    }

    @Override
    protected int func_148127_b() {
        return entries.size();
    }

    @Override
    protected void func_180791_a(int entryID, int x, int y, int slotHeight, int mouseX, int mouseY) {
        entries.get(entryID).drawEntry(x, y, mouseX, mouseY);
    }

    public boolean mouseClicked(int mouseX, int mouseY, int mouseButton) {
        // A negative index means no slot was hit; the check keeps entries.get from being called
        // with it.
        int index = func_148124_a(mouseX, mouseY);
        return index >= 0 && entries.get(index).mousePressed(mouseX, mouseY, mouseButton);
    }

    // Every entry hears the release, so that a drag ends wherever the pointer is
    public boolean mouseReleased(int mouseX, int mouseY, int mouseButton) {
        for (IGuiListEntry entry : entries) {
            entry.mouseReleased(mouseX, mouseY, mouseButton);
        }
        // The result only says whether the release landed on a slot, not whether any entry used
        // it.
        return func_148124_a(mouseX, mouseY) >= 0;
    }

    public interface IGuiListEntry {

        void drawEntry(int x, int y, int mouseX, int mouseY);

        boolean mousePressed(int mouseX, int mouseY, int mouseButton);

        /**
         * An empty default, so only entries that track drags, such as rows holding sliders, need
         * to override it.
         */
        default void mouseReleased(int mouseX, int mouseY, int mouseButton) {
        }
    }
}
