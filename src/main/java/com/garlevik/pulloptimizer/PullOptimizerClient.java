/*
 * Registers an end-of-client-tick listener that rewrites one shared PullState from the client, and
 * a HUD render callback that draws that same state through PullHudOverlay with the current config.
 * Each tick, the item in use is mapped to BOW, TRIDENT or CROSSBOW with a progress fraction and a
 * half-way marker fraction. If there is no such item, the state is reset. The render callback only
 * reads what the tick handler last wrote.
 */
package com.garlevik.pulloptimizer;

import com.garlevik.pulloptimizer.config.ConfigManager;
import com.garlevik.pulloptimizer.config.ModConfig;
import com.garlevik.pulloptimizer.hud.PullHudOverlay;
import com.garlevik.pulloptimizer.util.PullMath;
import com.garlevik.pulloptimizer.util.PullState;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1753;
import net.minecraft.class_1764;
import net.minecraft.class_1799;
import net.minecraft.class_1835;
import net.minecraft.class_310;

public final class PullOptimizerClient implements ClientModInitializer {
  private final PullState state = new PullState();

  @Override
  public void onInitializeClient() {
    // Touches the config once at startup, before either registered callback can run.
    ConfigManager.getInstance();

    ClientTickEvents.END_CLIENT_TICK.register(this::onEndClientTick);

    HudRenderCallback.EVENT.register((context, tickCounter) -> {
      PullHudOverlay.render(context, state, ConfigManager.getInstance());
    });
  }

  private void onEndClientTick(class_310 client) {
    updateState(client);
  }

  private void updateState(class_310 client) {
    // Each early return resets the state so that isActive turns false and the HUD stops drawing.
    if (client.field_1724 == null) {
      state.reset();
      return;
    }

    if (!client.field_1724.method_6115()) {
      state.reset();
      return;
    }

    class_1799 active = client.field_1724.method_6030();
    int usedTicks = client.field_1724.method_6048();

    // An item of class_1753 uses the bow curve from PullMath, with its marker fixed at the
    // half-way point.
    if (active.method_7909() instanceof class_1753) {
      float progress = PullMath.getBowPullProgress(usedTicks);
      state.update(PullState.ItemType.BOW, usedTicks, progress, 0.5f);
      return;
    }

    if (active.method_7909() instanceof class_1835) {
      ModConfig config = ConfigManager.getInstance();
      // The full-charge ticks are floored at 1 so the division below cannot be by zero. The half
      // ticks are capped at the full value so the marker stays at or below 1. For example, full 10
      // and half 20 become half 10, which gives a marker of 1.0.
      int fullTicks = Math.max(config.tridentFullChargeTicks, 1);
      int halfTicks = Math.min(config.tridentHalfChargeTicks, fullTicks);
      float progress = PullMath.getTridentProgress(usedTicks, fullTicks);
      float halfMarker = PullMath.clamp((float) halfTicks / fullTicks, 0.0f, 1.0f);
      state.update(PullState.ItemType.TRIDENT, usedTicks, progress, halfMarker);
      return;
    }

    if (active.method_7909() instanceof class_1764) {
      // Crossbow charges linearly over 25 ticks
      float progress = PullMath.clamp(usedTicks / 25.0f, 0.0f, 1.0f);
      state.update(PullState.ItemType.CROSSBOW, usedTicks, progress, 0.5f);
      return;
    }

    // Any other item in use clears the state rather than keeping the last reading.
    state.reset();
  }
}
