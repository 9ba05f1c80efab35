// Stand-in of the host (Minecraft 1.8.9 with Forge), for building and running the mod without it: the options with their values, and the key bindings. Saving only says so.
package net.minecraft.client.settings;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.client.resources.I18n;
import org.lwjgl.input.Keyboard;

/**
 * Each option's value is kept in one map filled with its default, except the gui scale, which
 * lives in its own public field and is read and stepped through that field.
 */
public class GameSettings {
    public KeyBinding[] field_74324_K;
    public boolean field_74330_P;
    public int field_74335_Z;
    private final Map<Options, Float> values = new EnumMap<Options, Float>(Options.class);

    public GameSettings() {
        for (Options option : Options.values()) {
            values.put(option, option.defaultValue);
        }
        String movement = "key.categories.movement", inventory = "key.categories.inventory", misc = "key.categories.misc";
        // Only part of the host's bindings: the host has hotbar keys 1 to 9, but this stub stops
        // at 3.
        field_74324_K = new KeyBinding[] {
                new KeyBinding("key.forward", 17, movement), new KeyBinding("key.left", 30, movement),
                new KeyBinding("key.back", 31, movement), new KeyBinding("key.right", 32, movement),
                new KeyBinding("key.jump", 57, movement), new KeyBinding("key.sneak", 42, movement),
                new KeyBinding("key.sprint", 29, movement),
                new KeyBinding("key.attack", -100, "key.categories.gameplay"), new KeyBinding("key.use", -99, "key.categories.gameplay"),
                new KeyBinding("key.pickItem", -98, "key.categories.gameplay"),
                new KeyBinding("key.drop", 16, inventory), new KeyBinding("key.inventory", 18, inventory),
                new KeyBinding("key.hotbar.1", 2, inventory), new KeyBinding("key.hotbar.2", 3, inventory),
                new KeyBinding("key.hotbar.3", 4, inventory),
                new KeyBinding("key.chat", 20, "key.categories.multiplayer"), new KeyBinding("key.playerlist", 15, "key.categories.multiplayer"),
                new KeyBinding("key.command", 53, "key.categories.multiplayer"),
                new KeyBinding("key.screenshot", 60, misc), new KeyBinding("key.togglePerspective", 63, misc),
                new KeyBinding("key.smoothCamera", 0, misc), new KeyBinding("key.fullscreen", 87, misc)};
    }

    /** The name of a key code: mouse buttons are -100 + button, typed characters char + 256. */
    public static String func_74298_c(int keyCode) {
        if (keyCode < 0) {
            return "Button " + (keyCode + 101);
        }
        return keyCode < 256 ? Keyboard.getKeyName(keyCode) : String.valueOf((char) (keyCode - 256));
    }

    public float func_74296_a(Options option) {
        return option == Options.GUI_SCALE ? field_74335_Z : values.get(option);
    }

    public void func_74304_a(Options option, float value) {
        values.put(option, option.func_148266_c(option.normalize(value)));
    }

    /** Steps a cycling or on/off option by the amount. */
    public void func_74306_a(Options option, int amount) {
        int value = ((int) func_74296_a(option) + amount) % option.names.length;
        if (option == Options.GUI_SCALE) {
            field_74335_Z = value;
        } else {
            values.put(option, (float) value);
        }
    }

    public String func_74297_c(Options option) {
        String name = I18n.func_135052_a(option.key) + ": ";
        float value = func_74296_a(option);
        if (!option.func_74380_a()) {
            return name + option.names[(int) value];
        }
        // Sliders show a bare percent or number here, while the host shows special texts at some
        // values, such as "Normal" for a field of view of 70.
        return name + (option.max <= 1.0F ? (int) (value * 100.0F) + "%" : String.valueOf((int) value));
    }

    public void func_151440_a(KeyBinding keyBinding, int keyCode) {
        keyBinding.func_151462_b(keyCode);
        func_74303_b();
    }

    public void func_74303_b() {
        System.out.println("[host] options saved");
    }

    public enum Options {
        FOV("options.fov", 30.0F, 110.0F, 1.0F, 70.0F),
        INVERT_MOUSE("options.invertMouse", 0),
        SENSITIVITY("options.sensitivity", 0.0F, 1.0F, 0.0F, 0.5F),
        TOUCHSCREEN("options.touchscreen", 0),
        GRAPHICS("options.graphics", 1, "Fast", "Fancy"),
        RENDER_DISTANCE("options.renderDistance", 2.0F, 16.0F, 1.0F, 12.0F),
        AMBIENT_OCCLUSION("options.ao", 2, "OFF", "Minimum", "Maximum"),
        FRAMERATE_LIMIT("options.framerateLimit", 10.0F, 260.0F, 10.0F, 120.0F),
        ANAGLYPH("options.anaglyph", 0),
        VIEW_BOBBING("options.viewBobbing", 1),
        GUI_SCALE("options.guiScale", 0, "Auto", "Small", "Normal", "Large"),
        GAMMA("options.gamma", 0.0F, 1.0F, 0.0F, 0.0F),
        RENDER_CLOUDS("options.renderClouds", 2, "OFF", "Fast", "Fancy"),
        PARTICLES("options.particles", 0, "All", "Decreased", "Minimal"),
        USE_FULLSCREEN("options.fullscreen", 0),
        ENABLE_VSYNC("options.vsync", 1),
        MIPMAP_LEVELS("options.mipmapLevels", 0.0F, 4.0F, 1.0F, 4.0F),
        BLOCK_ALTERNATIVES("options.blockAlternatives", 1),
        USE_VBO("options.vbo", 0),
        ENTITY_SHADOWS("options.entityShadows", 1),
        SNOOPER_ENABLED("options.snooper", 1);

        private final String key;
        private final float min;
        private final float max;
        private final float step;
        private final float defaultValue;
        private final String[] names;

        Options(String key, float min, float max, float step, float defaultValue) {
            this.key = key;
            this.min = min;
            this.max = max;
            this.step = step;
            this.defaultValue = defaultValue;
            this.names = null;
        }

        /** A cycling option; with no names given, an on/off one. */
        Options(String key, int defaultIndex, String... names) {
            this.key = key;
            this.min = this.max = this.step = 0.0F;
            this.defaultValue = defaultIndex;
            this.names = names.length == 0 ? new String[] {"OFF", "ON"} : names;
        }

        public boolean func_74380_a() {
            return names == null;
        }

        public int func_74381_c() {
            return ordinal();
        }

        public static Options func_74379_a(int ordinal) {
            return values()[ordinal];
        }

        private float normalize(float value) {
            return (value - min) / (max - min);
        }

        /** The value at a fraction (0..1) of the range, on a step. */
        public float func_148266_c(float fraction) {
            float value = min + (max - min) * Math.max(0.0F, Math.min(1.0F, fraction));
            return step > 0.0F ? Math.round(value / step) * step : value;
        }
    }
}
