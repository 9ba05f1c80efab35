/*
 * Builds a custom button that may carry a game-settings option, sized from a shared 150 by 20
 * default when no size is passed; the option is read back through returnEnumOptions.
 */
package pt.lornerix.custompause.gui;

import net.minecraft.client.settings.GameSettings;

public class CustomGuiOptionButton extends CustomGuiButton
{
    private final GameSettings.Options enumOptions;
    // Width and height used when no explicit size is given
    private static int[] defaultSize;

    /**
     * Runs once at class load, so defaultSize is filled before any constructor reads it.
     */
    static
    {
        initDefaultSize();
    }

    public CustomGuiOptionButton(int buttonId, int x, int y, int width, int height, String buttonText) {
        super(buttonId, x, y, width, height, buttonText);
        // Explicitly sized buttons carry no option.
        this.enumOptions = null;
    }

    private static void initDefaultSize() {
        defaultSize = new int[2];
        defaultSize[0] = 150;
        // The XOR chain cancels to 20.
        defaultSize[1] = 20 ^ 20 ^ 20;
    }

    public CustomGuiOptionButton(int buttonId, int x, int y, GameSettings.Options enumOptions, String buttonText) {
        super(buttonId, x, y, defaultSize[0], defaultSize[1], buttonText);
        this.enumOptions = enumOptions;
    }

    public CustomGuiOptionButton(int buttonId, int x, int y, String buttonText) {
        // Uses the default size with a null option.
        this(buttonId, x, y, null, buttonText);
    }

    public GameSettings.Options returnEnumOptions() {
        return this.enumOptions;
    }
}
