// Stand-in for Minecraft's CrossbowItem (class_1764).
package net.minecraft;

public class class_1764 extends class_1792 {
}
