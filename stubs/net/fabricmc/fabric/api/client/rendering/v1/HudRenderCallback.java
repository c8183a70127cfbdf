// Stand-in for Fabric API's HudRenderCallback: EVENT fires once a frame while the HUD is drawn.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_332;
import net.minecraft.class_9779;

public interface HudRenderCallback {
  Event<HudRenderCallback> EVENT = new Event<>();

  void onHudRender(class_332 context, class_9779 tickCounter);
}
