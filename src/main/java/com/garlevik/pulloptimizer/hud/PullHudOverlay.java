/*
 * Draws the pull readout, made of an item name, a tick count, a percentage and a progress bar, in
 * one of four screen corners. Nothing is drawn unless the config enables the overlay and the state
 * is active. Text rows sit at offsets 0, 10 and 20, and the bar at offset 32. A grey tick marks
 * the half-way fraction and a white tick marks the right end of the bar.
 */
package com.garlevik.pulloptimizer.hud;

import com.garlevik.pulloptimizer.config.ModConfig;
import com.garlevik.pulloptimizer.util.PullState;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;

public final class PullHudOverlay {
  private static final int BAR_WIDTH = 80;
  private static final int BAR_HEIGHT = 6;
  private static final int PADDING = 8;
  /**
   * Covers the three text rows plus the bar ending at offset 38. Bottom corners subtract it so the
   * bar stays PADDING above the screen edge.
   */
  private static final int HUD_HEIGHT = 40;

  private PullHudOverlay() {
  }

  public static void render(class_332 context, PullState state, ModConfig config) {
    if (!config.enabledOverlay || !state.isActive()) {
      return;
    }

    class_310 client = class_310.method_1551();
    if (client.field_1724 == null || client.method_22683() == null) {
      return;
    }

    int screenWidth = client.method_22683().method_4486();
    int screenHeight = client.method_22683().method_4502();

    int x;
    int y;
    // Any position other than the three named cases falls to the top-left corner. For example, a
    // screen width of 320 puts the right-side HUD at x = 320 - 80 - 8 = 232.
    switch (config.position) {
      case TOP_RIGHT -> {
        x = screenWidth - BAR_WIDTH - PADDING;
        y = PADDING;
      }
      case BOTTOM_LEFT -> {
        x = PADDING;
        y = screenHeight - HUD_HEIGHT - PADDING;
      }
      case BOTTOM_RIGHT -> {
        x = screenWidth - BAR_WIDTH - PADDING;
        y = screenHeight - HUD_HEIGHT - PADDING;
      }
      default -> {
        x = PADDING;
        y = PADDING;
      }
    }

    // Every type that is not BOW or CROSSBOW is labelled Trident.
    String itemLabel = state.getItemType() == PullState.ItemType.BOW ? "Bow"
        : state.getItemType() == PullState.ItemType.CROSSBOW ? "Crossbow" : "Trident";
    String ticksLabel = "Ticks: " + state.getUsedTicks();
    // A progress of 0.75 shows as "Pull: 75%".
    int percent = Math.round(state.getProgress() * 100.0f);
    String progressLabel = "Pull: " + percent + "%";

    context.method_51439(client.field_1772, class_2561.method_43470(itemLabel), x, y, 0xFFFFFFFF, true);
    context.method_51439(client.field_1772, class_2561.method_43470(ticksLabel), x, y + 10, 0xFFE0E0E0, true);
    context.method_51439(client.field_1772, class_2561.method_43470(progressLabel), x, y + 20, 0xFFE0E0E0, true);

    int barX = x;
    int barY = y + 32;
    // A progress of 0.75 fills 60 of the 80 pixels. A width of 0 skips the fill rectangle
    // entirely.
    int filledWidth = Math.round(BAR_WIDTH * state.getProgress());

    context.method_25294(barX, barY, barX + BAR_WIDTH, barY + BAR_HEIGHT, 0x90000000);
    if (filledWidth > 0) {
      context.method_25294(barX, barY, barX + filledWidth, barY + BAR_HEIGHT, 0xFF55FF55);
    }

    // The bow and crossbow marker of 0.5 lands 40 pixels in. Both marker lines are 1 pixel wide
    // and extend 1 pixel above and below the bar.
    int markerX = barX + Math.round(BAR_WIDTH * state.getHalfMarker());
    context.method_25294(markerX, barY - 1, markerX + 1, barY + BAR_HEIGHT + 1, 0xFFAAAAAA);
    int fullX = barX + BAR_WIDTH;
    context.method_25294(fullX, barY - 1, fullX + 1, barY + BAR_HEIGHT + 1, 0xFFFFFFFF);
  }
}
