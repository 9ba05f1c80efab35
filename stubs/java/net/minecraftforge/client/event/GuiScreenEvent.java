// Stand-in of the host (Minecraft 1.8.9 with Forge), for building and running the mod without it.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.common.eventhandler.Event;

public class GuiScreenEvent extends Event {
    public final GuiScreen gui;

    public GuiScreenEvent(GuiScreen gui) {
        this.gui = gui;
    }

    public static class InitGuiEvent extends GuiScreenEvent {
        public InitGuiEvent(GuiScreen gui) {
            super(gui);
        }

        /** Before the screen lays out its buttons; cancelling it skips that. */
        public static class Pre extends InitGuiEvent {
            public Pre(GuiScreen gui) {
                super(gui);
            }
        }
    }
}
