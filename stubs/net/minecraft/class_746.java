// Stand-in for Minecraft's ClientPlayerEntity (class_746): the item in use and for how long.
package net.minecraft;

public class class_746 {
  public class_1799 activeItem;
  public int itemUseTime;

  public boolean method_6115() {
    return activeItem != null;
  }

  public class_1799 method_6030() {
    return activeItem;
  }

  public int method_6048() {
    return itemUseTime;
  }
}
