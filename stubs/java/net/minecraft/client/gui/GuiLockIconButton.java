// Stand-in of the host (Minecraft 1.8.9 with Forge), for building and running the mod without it: the padlock button; its label says whether it is locked.
package net.minecraft.client.gui;

public class GuiLockIconButton extends GuiButton {
    private boolean locked;

    public GuiLockIconButton(int id, int x, int y) {
        super(id, x, y, 20, 20, "unlocked");
    }

    public void func_175229_b(boolean locked) {
        this.locked = locked;
        field_146126_j = locked ? "locked" : "unlocked";
    }

    public boolean func_175230_c() {
        return locked;
    }
}
