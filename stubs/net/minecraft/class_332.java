// Stand-in for Minecraft's DrawContext (class_332): records each draw call as a line of text.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
  public final List<String> calls = new ArrayList<>();

  /**
   * The shadow flag is dropped, and unlike the game's drawText, which returns an int, this returns
   * nothing.
   */
  public void method_51439(class_327 renderer, class_2561 text, int x, int y, int color, boolean shadow) {
    calls.add(String.format("text \"%s\" at %d,%d colour %08X", text, x, y, color));
  }

  /**
   * Records the centre x as given, whereas the game subtracts half the text's width.
   */
  public void method_27534(class_327 renderer, class_2561 text, int centerX, int y, int color) {
    calls.add(String.format("centred text \"%s\" at %d,%d colour %08X", text, centerX, y, color));
  }

  public void method_25294(int x1, int y1, int x2, int y2, int color) {
    calls.add(String.format("rectangle %d,%d to %d,%d colour %08X", x1, y1, x2, y2, color));
  }
}
