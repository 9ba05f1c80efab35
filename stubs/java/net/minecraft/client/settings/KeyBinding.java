// Stand-in of the host (Minecraft 1.8.9 with Forge), for building and running the mod without it: a key binding with its name, category and key codes.
package net.minecraft.client.settings;

public class KeyBinding {
    private final String description;
    private final String category;
    private final int keyCodeDefault;
    private int keyCode;

    public KeyBinding(String description, int keyCode, String category) {
        this.description = description;
        this.keyCode = keyCode;
        this.keyCodeDefault = keyCode;
        this.category = category;
    }

    public String func_151464_g() {
        return description;
    }

    public String func_151466_e() {
        return category;
    }

    public int func_151463_i() {
        return keyCode;
    }

    public int func_151469_h() {
        return keyCodeDefault;
    }

    public void func_151462_b(int keyCode) {
        this.keyCode = keyCode;
    }

    public static void func_74508_b() {
        // the stand-in reads no key presses, so it keeps no lookup from key codes to bindings to rebuild
    }
}
