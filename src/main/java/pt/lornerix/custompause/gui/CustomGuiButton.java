/*
 * A GuiButton subclass whose two constructors pass straight to the parent, with or without an
 * explicit width and height.
 */
package pt.lornerix.custompause.gui;

import net.minecraft.client.gui.GuiButton;

public class CustomGuiButton extends GuiButton {

    public CustomGuiButton(int buttonId, int x, int y, String buttonText) {
        super(buttonId, x, y, buttonText);
    }

    public CustomGuiButton(int buttonId, int x, int y, int width, int height, String buttonText) {
        super(buttonId, x, y, width, height, buttonText);
    }
}
