// Stand-in of the host (Minecraft 1.8.9 with Forge), for building and running the mod without it: a chat text with the components appended to it.
package net.minecraft.util;

import java.util.ArrayList;
import java.util.List;

public class ChatComponentText implements IChatComponent {
    private final String text;
    private final List<IChatComponent> siblings = new ArrayList<IChatComponent>();

    public ChatComponentText(String text) {
        this.text = text;
    }

    public IChatComponent func_150257_a(IChatComponent component) {
        siblings.add(component);
        return this;
    }

    public IChatComponent func_150258_a(String text) {
        return func_150257_a(new ChatComponentText(text));
    }

    public String func_150254_d() {
        StringBuilder builder = new StringBuilder().append(text);
        for (IChatComponent sibling : siblings) {
            builder.append(sibling.func_150254_d());
        }
        return builder.toString();
    }
}
