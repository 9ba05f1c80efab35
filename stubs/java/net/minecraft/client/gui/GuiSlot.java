// Stand-in of the host (Minecraft 1.8.9 with Forge), for building and running the mod without it: a list of rows between top and bottom. The stand-in does not scroll: the rows that fit are drawn
// and can be clicked, the others are not.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public abstract class GuiSlot {
    protected final Minecraft field_148161_k;
    protected int field_148155_a;
    protected int field_148153_b;
    protected int field_148154_c;
    protected final int field_148149_f;

    public GuiSlot(Minecraft mc, int width, int height, int top, int bottom, int slotHeight) {
        field_148161_k = mc;
        field_148155_a = width;
        field_148153_b = top;
        field_148154_c = bottom;
        field_148149_f = slotHeight;
    }

    protected abstract int func_148127_b();

    protected abstract void func_180791_a(int entryID, int x, int y, int slotHeight, int mouseX, int mouseY);

    private int rowTop(int index) {
        return field_148153_b + 4 + index * field_148149_f;
    }

    private boolean fits(int index) {
        return index >= 0 && index < func_148127_b() && rowTop(index) + field_148149_f <= field_148154_c;
    }

    public int func_148124_a(int mouseX, int mouseY) {
        int index = Math.floorDiv(mouseY - field_148153_b - 4, field_148149_f);
        return mouseX >= 0 && mouseX < field_148155_a && fits(index) ? index : -1;
    }

    public void func_148128_a(int mouseX, int mouseY, float partialTicks) {
        for (int index = 0; fits(index); index++) {
            func_180791_a(index, field_148155_a / 2 - 108, rowTop(index), field_148149_f, mouseX, mouseY);
        }
    }

    public void func_178039_p() {
    }
}
