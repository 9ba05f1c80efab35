/*
 * Asks whether to open, copy or drop a link. It draws a prompt, the link itself and, when the link
 * is not trusted, a red warning. The three buttons sit side by side under the text, and their ids
 * pick the action in the click handler.
 */
package pt.lornerix.custompause.gui;

import java.awt.Desktop;
import java.net.URI;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;

// Shown instead of the host's link confirmation. The parent is the host screen it replaced, and going
// back there would only replace it again, so every button closes the screen instead.
public class CustomGuiConfirmOpenLink extends GuiScreen {

    private final String link;
    private final boolean trusted;

    /**
     * parent and id are taken but not stored, and nothing here reads them; only the link and the
     * trust flag are kept.
     */
    public CustomGuiConfirmOpenLink(GuiScreen parent, String link, int id, boolean trusted) {
        this.link = link;
        this.trusted = trusted;
    }

    @Override
    public void func_73866_w_() {
        // Three 100-wide buttons at offsets -155, -50 and +55 from the centre leave 5 pixel gaps:
        // the first ends at -55 and the second at +50.
        field_146292_n.add(new CustomGuiButton(0, field_146294_l / 2 - 155, field_146295_m / 6 + 96, 100, 20, I18n.func_135052_a("chat.link.open")));
        field_146292_n.add(new CustomGuiButton(1, field_146294_l / 2 - 50, field_146295_m / 6 + 96, 100, 20, I18n.func_135052_a("chat.copy")));
        field_146292_n.add(new CustomGuiButton(2, field_146294_l / 2 + 55, field_146295_m / 6 + 96, 100, 20, I18n.func_135052_a("gui.cancel")));
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        if (button.field_146127_k == 0) {
            // A failure here, such as bad URI syntax or no desktop support, is reported in red in
            // the player's chat with the exception text, and the screen still closes.
            try {
                Desktop.getDesktop().browse(new URI(link));
            } catch (Exception exception) {
                field_146297_k.field_71439_g.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "Could not open " + link + ": " + exception));
            }
        } else if (button.field_146127_k == 1) {
            // The copy button hands the link to the inherited func_146275_d; the cancel button
            // falls through to the close alone.
            func_146275_d(link);
        }
        field_146297_k.func_147108_a(null);
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_146276_q_();
        func_73732_a(field_146289_q, I18n.func_135052_a("chat.link.confirm"), field_146294_l / 2, 70, 16777215);
        func_73732_a(field_146289_q, link, field_146294_l / 2, 90, 16777215);
        // Text rows sit at y 70, 90 and 110, and the third row is drawn only for an untrusted
        // link.
        if (!trusted) {
            func_73732_a(field_146289_q, EnumChatFormatting.RED + I18n.func_135052_a("chat.link.warning"), field_146294_l / 2, 110, 16777215);
        }
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
}
