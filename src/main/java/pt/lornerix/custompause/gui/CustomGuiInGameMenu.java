/*
 * A replacement for Minecraft's in-game pause screen that builds a column of CustomGuiButton
 * controls, acts on clicks by button id, and draws a title and a right-aligned corner text. Every
 * layout number and label index comes from the static intConstants table. The labels table is
 * filled from it once, when the class loads. Label text is produced by three helpers that
 * Base64-decode their input and then either run it through a javax.crypto Cipher or XOR it with a
 * repeating key.
 */
package pt.lornerix.custompause.gui;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiMultiplayer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiShareToLan;
import net.minecraft.client.gui.achievement.GuiAchievements;
import net.minecraft.client.gui.achievement.GuiStats;
import net.minecraft.client.resources.I18n;
import net.minecraft.realms.RealmsBridge;

public class CustomGuiInGameMenu extends GuiScreen {
   /**
    * Reset to 0 each time func_73866_w_ rebuilds the buttons.
    */
   private int field_146445_a;
   /**
    * Tick counter, raised by one on every func_73876_c call.
    */
   private int visibleTime;

   private static String[] labels;
   private static int[] intConstants;

   static {
      // Must run before initLabels, which reads intConstants for the labels array size and every
      // slot index; reversing the order would throw NullPointerException during class
      // initialization.
      initIntConstants();
      initLabels();
   }

   /**
    * Adds the buttons (and other controls) to the screen in question. Called when the GUI is displayed and when the
    * window resizes, the buttonList is cleared beforehand.
    */
   @Override
   public void func_73866_w_() {
      this.field_146445_a = intConstants[0];
      this.field_146292_n.clear();
      // yOffset is -16 and shifts the whole centred column up; halfWidth is 98, the width of each
      // paired button.
      int yOffset = intConstants[1];
      int halfWidth = intConstants[2];
      // Button id 1 at x = width/2 - 100, y = height/4 + 120 - 16; on a 320x240 screen that is
      // (60, 164). The next line overwrites its text with labels[1] right away.
      this.field_146292_n.add(new CustomGuiButton(intConstants[3], this.field_146294_l / intConstants[4] - intConstants[5], this.field_146295_m / intConstants[6] + intConstants[7] + yOffset, labels[intConstants[0]]));
      this.field_146292_n.get(intConstants[0]).field_146126_j = labels[intConstants[3]];
      // Id 4, full width, at height/4 + 24 - 16, the topmost centred button.
      this.field_146292_n.add(new CustomGuiButton(intConstants[6], this.field_146294_l / intConstants[4] - intConstants[5], this.field_146295_m / intConstants[6] + intConstants[8] + yOffset,
              I18n.func_135052_a(labels[intConstants[4]], new Object[intConstants[0]])));
      // Id 0, left half of the row at height/4 + 96 - 16, 98 wide and 20 high, spanning width/2 -
      // 100 to width/2 - 2.
      this.field_146292_n.add(new CustomGuiButton(intConstants[0], this.field_146294_l / intConstants[4] - intConstants[5], this.field_146295_m / intConstants[6] + intConstants[9] + yOffset, halfWidth, intConstants[10],
              I18n.func_135052_a(labels[intConstants[11]], new Object[intConstants[0]])));
      CustomGuiButton shareToLanButton;
      // Id 7, right half of the same row, starting at width/2 + 2, which leaves a 4-pixel gap
      // after id 0. The reference is kept so it can be enabled or disabled below.
      this.field_146292_n.add(shareToLanButton = new CustomGuiButton(intConstants[12], this.field_146294_l / intConstants[4] + intConstants[4], this.field_146295_m / intConstants[6] + intConstants[9] + yOffset, halfWidth, intConstants[10],
              I18n.func_135052_a(labels[intConstants[6]], new Object[intConstants[0]])));
      // Ids 5 and 6 form a second half-width pair at height/4 + 48 - 16.
      this.field_146292_n.add(new CustomGuiButton(intConstants[13], this.field_146294_l / intConstants[4] - intConstants[5], this.field_146295_m / intConstants[6] + intConstants[14] + yOffset, halfWidth, intConstants[10],
              I18n.func_135052_a(labels[intConstants[13]], new Object[intConstants[0]])));
      this.field_146292_n.add(new CustomGuiButton(intConstants[15], this.field_146294_l / intConstants[4] + intConstants[4], this.field_146295_m / intConstants[6] + intConstants[14] + yOffset, halfWidth, intConstants[10],
              I18n.func_135052_a(labels[intConstants[15]], new Object[intConstants[0]])));

      // Enabled only when func_71356_B is true and the integrated server's func_71344_c is false.
      shareToLanButton.field_146124_l = this.field_146297_k.func_71356_B() && !this.field_146297_k.func_71401_C().func_71344_c();

      // Fixed-position buttons, each 150x20: ids 97, 98 and 99 stacked at x=5, y=5/30/55, and id
      // 100 in the top-right corner at x = width - 150.
      this.field_146292_n.add(new CustomGuiButton(intConstants[16], intConstants[13], intConstants[13], intConstants[17], intConstants[10], labels[intConstants[12]]));
      this.field_146292_n.add(new CustomGuiButton(intConstants[2], intConstants[13], intConstants[18], intConstants[17], intConstants[10], labels[intConstants[19]]));
      this.field_146292_n.add(new CustomGuiButton(intConstants[20], intConstants[13], intConstants[21], intConstants[17], intConstants[10], labels[intConstants[22]]));
      this.field_146292_n.add(new CustomGuiButton(intConstants[5], this.field_146294_l - intConstants[17], intConstants[13], intConstants[17], intConstants[10], labels[intConstants[23]]));
   }

   /**
    * Called from the main game loop to update the screen.
    */
   @Override
   public void func_73876_c() {
      super.func_73876_c();
      this.visibleTime += intConstants[3];
   }

   /**
    * Called by the controls from the buttonList when activated. (Mouse pressed for buttons)
    */
   @Override
   protected void func_146284_a(GuiButton button) {
      // The case labels match the ids given to the buttons in func_73866_w_.
      switch(button.field_146127_k) {
         case 0:
            this.field_146297_k.func_147108_a(new CustomGuiOptions(this, this.field_146297_k.field_71474_y));
            break;
         case 1:
            // Both flags are captured before the world is cleared on the following lines, so the
            // branch below uses the state at the moment of the click.
            boolean integratedServerRunning = this.field_146297_k.func_71387_A();
            boolean connectedToRealms = this.field_146297_k.func_181540_al();
            // Evaluates to false, disabling the button so it cannot be pressed again while the
            // game leaves the world.
            button.field_146124_l = intConstants[0] != 0;
            this.field_146297_k.field_71441_e.func_72882_A();
            this.field_146297_k.func_71403_a(null);
            // Each boolean is mapped to 1 or 0 before testing. With no integrated server running,
            // the game goes to Realms if connected there, otherwise to the multiplayer list. With
            // the integrated server running, it goes to the main menu.
            if(isZero(integratedServerRunning ? intConstants[3] : intConstants[0])) {
               if(isNonZero(connectedToRealms ? intConstants[3] : intConstants[0])) {
                  new RealmsBridge().switchToRealms(new GuiMainMenu());
               } else {
                  this.field_146297_k.func_147108_a(new GuiMultiplayer(new GuiMainMenu()));
               }
            } else {
               this.field_146297_k.func_147108_a(new GuiMainMenu());
            }
         // Case 1 has no break and falls through into these empty cases, which end at the break
         // without further action.
         case 2:
         case 3:
         default:
            break;
         case 4:
            // Closes this screen before calling func_71381_h, returning play to the world.
            this.field_146297_k.func_147108_a(null);
            this.field_146297_k.func_71381_h();
            break;
         case 5:
            this.field_146297_k.func_147108_a(new GuiAchievements(this, this.field_146297_k.field_71439_g.func_146107_m()));
            break;
         case 6:
            this.field_146297_k.func_147108_a(new GuiStats(this, this.field_146297_k.field_71439_g.func_146107_m()));
            break;
         case 7:
            this.field_146297_k.func_147108_a(new GuiShareToLan(this));
            break;
         case 97:
            // Opened with no parent screen passed in, unlike the options, achievements and stats
            // screens, which receive this.
            this.field_146297_k.func_147108_a(new J3ConfigurationGui());
      }

   }

   /**
    * Draws the screen and all the components in it.
    */
   @Override
   public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
      this.func_146276_q_();
      // Title centred at width/2, y = 40, in colour 0xFFFFFF.
      this.func_73732_a(this.field_146289_q, I18n.func_135052_a(labels[intConstants[24]], new Object[intConstants[0]]), this.field_146294_l / intConstants[4], intConstants[25], intConstants[26]);
      String cornerText = labels[intConstants[27]];
      // Right-aligned to the bottom corner: x is the screen width minus the text width, and y is
      // the screen height minus the font line height. It is drawn in colour -1.
      this.func_73731_b(this.field_146289_q, cornerText, this.field_146294_l - this.field_146289_q.func_78256_a(cornerText), this.field_146295_m - this.field_146289_q.field_78288_b, intConstants[28]);
      // Called last so the buttons paint over the background and text.
      super.func_73863_a(mouseX, mouseY, partialTicks);
   }

   /**
    * Used with 1/0 values converted from booleans in the disconnect branch.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static void initIntConstants() {
      // Thirty slots. Some are pixel sizes and offsets, some are button ids, and some are indices
      // into labels, which is why small values such as 2 or 5 appear as index, divisor and
      // coordinate alike.
      intConstants = new int[30];
      intConstants[0] = 0;
      intConstants[1] = -16;
      intConstants[2] = 98;
      intConstants[3] = 1;
      intConstants[4] = 2;
      intConstants[5] = 100;
      intConstants[6] = 4;
      intConstants[7] = 120;
      intConstants[8] = 24;
      intConstants[9] = 96;
      intConstants[10] = 20;
      intConstants[11] = 3;
      intConstants[12] = 7;
      intConstants[13] = 5;
      intConstants[14] = 48;
      intConstants[15] = 6;
      intConstants[16] = 97;
      intConstants[17] = 150;
      intConstants[18] = 30;
      intConstants[19] = 8;
      intConstants[20] = 99;
      intConstants[21] = 55;
      intConstants[22] = 9;
      intConstants[23] = 10;
      intConstants[24] = 11;
      intConstants[25] = 40;
      intConstants[26] = 0xFFFFFF;
      intConstants[27] = 12;
      intConstants[28] = -1;
      intConstants[29] = 13;
   }

   private static void initLabels() {
      // Size 13 from intConstants[29]; each index 0 to 12 is assigned exactly once below.
      labels = new String[intConstants[29]];
      labels[intConstants[0]] = decryptWithDigestKey("", "");
      labels[intConstants[3]] = decodeXorBase64("", "");
      labels[intConstants[4]] = decryptWithDigestKey("", "");
      labels[intConstants[11]] = decryptWithDigestKey("", "");
      labels[intConstants[6]] = decryptWithDigestKey("", "");
      labels[intConstants[13]] = decryptWithDigestKey("", "");
      labels[intConstants[15]] = decodeXorBase64("", "");
      labels[intConstants[12]] = decryptWithDigestKey("", "");
      labels[intConstants[19]] = decryptDes("", "");
      labels[intConstants[22]] = decodeXorBase64("", "");
      labels[intConstants[23]] = decryptWithDigestKey("", "");
      labels[intConstants[24]] = decryptDes("", "");
      labels[intConstants[27]] = decodeXorBase64("", "");
   }

   private static String decryptDes(String encoded, String key) {
      try {
         // The digest is truncated to 8 bytes, intConstants[19], to form the DES key. Mode 2
         // passed to init is Cipher.DECRYPT_MODE.
         SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), intConstants[19]), "DES");
         Cipher cipher = Cipher.getInstance("DES");
         cipher.init(intConstants[4], keySpec);
         return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   private static String decryptWithDigestKey(String encoded, String key) {
      try {
         // The whole digest is used as key material, with the same decrypt mode and the same null
         // result on failure.
         SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
         Cipher cipher = Cipher.getInstance("");
         cipher.init(intConstants[4], keySpec);
         return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   /**
    * Has no try/catch, so a Base64 error here propagates out of the static initializer as
    * ExceptionInInitializerError.
    */
   private static String decodeXorBase64(String encoded, String key) {
      String decoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
      StringBuilder builder = new StringBuilder();
      char[] keyChars = key.toCharArray();
      int index = intConstants[0];

      for(char c : decoded.toCharArray()) {
         // The key repeats: with a 3-character key, the character at position 4 is XORed with
         // keyChars[1], because 4 % 3 = 1.
         char decodedChar = (char)(c ^ keyChars[index++ % keyChars.length]);
         builder.append(decodedChar);
      }

      return builder.toString();
   }
}
