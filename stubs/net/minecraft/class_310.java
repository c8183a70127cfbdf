// Stand-in for Minecraft's MinecraftClient (class_310): its player, window and open screen.
package net.minecraft;

public class class_310 {
  private static final class_310 INSTANCE = new class_310();

  public class_746 field_1724;
  public final class_327 field_1772 = new class_327();
  public class_437 field_1755;
  /**
   * Always 320 by 240, whereas the game's size follows the window and the GUI scale.
   */
  private final class_1041 window = new class_1041(320, 240);

  public static class_310 method_1551() {
    return INSTANCE;
  }

  public class_1041 method_22683() {
    return window;
  }

  /**
   * Unlike the game's setScreen, this never calls removed() on the old screen or replaces null
   * with another screen.
   */
  public void method_1507(class_437 screen) {
    field_1755 = screen;
    if (screen != null) {
      screen.method_25423(this, window.method_4486(), window.method_4502());
    }
  }
}
