// Stand-in for Minecraft's Screen (class_437): keeps its buttons and draws their labels.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
  /**
   * One public list stands in for the game's private lists of children, drawables and selectables.
   */
  public final List<class_4185> buttons = new ArrayList<>();
  public final class_2561 field_22785;
  public class_310 field_22787;
  public class_327 field_22793;
  public int field_22789;
  public int field_22790;

  public class_437(class_2561 title) {
    field_22785 = title;
  }

  public void method_25423(class_310 client, int width, int height) {
    field_22787 = client;
    field_22789 = width;
    field_22790 = height;
    field_22793 = client.field_1772;
    method_25426();
  }

  protected void method_25426() {
  }

  protected class_4185 method_37063(class_4185 button) {
    buttons.add(button);
    return button;
  }

  /**
   * Records only each button's label, centred at y + (height − 8) / 2, so a 20-tall button at y
   * 100 puts its label at 106. The game's render also draws the background and the widgets, and
   * this stub ignores mouse and delta.
   */
  public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
    for (class_4185 button : buttons) {
      context.method_27534(field_22793, button.message, button.x + button.width / 2,
          button.y + (button.height - 8) / 2, 0xFFFFFF);
    }
  }
}
