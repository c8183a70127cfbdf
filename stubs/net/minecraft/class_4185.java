// Stand-in for Minecraft's ButtonWidget (class_4185): a label and a place; pressing it runs its
// action.
package net.minecraft;

public class class_4185 {
  public class_2561 message;
  public int x;
  public int y;
  public int width;
  public int height;
  private final class_4241 action;

  private class_4185(class_2561 message, class_4241 action) {
    this.message = message;
    this.action = action;
  }

  /**
   * Unlike the game's builder, which makes the button in build(), this makes it at once, and
   * dimensions writes straight into it; a button given no dimensions stays 0 by 0 instead of the
   * game's 150 by 20.
   */
  public static class_7840 method_46430(class_2561 message, class_4241 action) {
    return new class_7840(new class_4185(message, action));
  }

  public void method_25355(class_2561 message) {
    this.message = message;
  }

  /**
   * Runs the action directly, without the click sound or active check of a real mouse press.
   */
  public void press() {
    action.onPress(this);
  }

  public interface class_4241 {
    void onPress(class_4185 button);
  }

  public record class_7840(class_4185 button) {
    public class_7840 method_46434(int x, int y, int width, int height) {
      button.x = x;
      button.y = y;
      button.width = width;
      button.height = height;
      return this;
    }

    public class_4185 method_46431() {
      return button;
    }
  }
}
