// Stand-in of the host (Minecraft 1.8.9 with Forge), for building and running the mod without it: a mouse event in the game.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class MouseEvent extends Event {
}
