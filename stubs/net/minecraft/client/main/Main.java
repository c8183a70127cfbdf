// Stand-in for the game: a Minecraft 1.21 client with Fabric Loader, Fabric API and Mod Menu,
// playing their part for this mod and no more. The working folder is the game folder.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.InputStreamReader;
import java.util.Arrays;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.*;

public final class Main {
  private static final class_310 CLIENT = class_310.method_1551();

  public static void main(String[] args) throws Exception {
    if (args.length == 3 && args[0].equals("hud")) {
      load();
      print(hud(args[1], Integer.parseInt(args[2])));
    } else if (args.length > 0 && args[0].equals("menu")) {
      menu(load(), Arrays.copyOfRange(args, 1, args.length));
    } else {
      System.out.println("usage: hud ITEM TICKS | menu BUTTON...");
    }
  }

  /** Fabric Loader's part: creates the entrypoints that fabric.mod.json names. */
  public static ConfigScreenFactory<?> load() throws Exception {
    JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Main.class
        .getResourceAsStream("/fabric.mod.json"))).getAsJsonObject().getAsJsonObject("entrypoints");
    for (JsonElement name : entrypoints.getAsJsonArray("client")) {
      ((ClientModInitializer) create(name)).onInitializeClient();
    }
    ConfigScreenFactory<?> factory = null;
    for (JsonElement name : entrypoints.getAsJsonArray("modmenu")) {
      factory = ((ModMenuApi) create(name)).getModConfigScreenFactory();
    }
    return factory;
  }

  private static Object create(JsonElement className) throws ReflectiveOperationException {
    return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
  }

  /** The player uses the item ("none": nothing) for the given ticks; then one HUD frame. */
  public static class_332 hud(String item, int ticks) {
    class_746 player = new class_746();
    player.activeItem = switch (item) {
      case "none" -> null;
      case "bow" -> new class_1799(new class_1753());
      case "crossbow" -> new class_1799(new class_1764());
      case "trident" -> new class_1799(new class_1835());
      default -> new class_1799(new class_1792());
    };
    CLIENT.field_1724 = player;
    for (int tick = 0; tick < ticks; tick++) {
      if (player.method_6115()) {
        player.itemUseTime++;
      }
      tick();
    }
    return frame();
  }

  public static void tick() {
    ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(CLIENT));
  }

  public static class_332 frame() {
    class_332 context = new class_332();
    HudRenderCallback.EVENT.listeners.forEach(
        listener -> listener.onHudRender(context, new class_9779()));
    return context;
  }

  // Mod Menu's part: open the mod's screen over the one that was open, then press its buttons.
  private static void menu(ConfigScreenFactory<?> factory, String[] buttons) {
    CLIENT.method_1507(new class_437(class_2561.method_43470("Mods")));
    CLIENT.method_1507(factory.create(CLIENT.field_1755));
    render();
    for (String name : buttons) {
      press(name);
      System.out.println("pressed " + name);
      render();
    }
    System.out.println("open screen: " + CLIENT.field_1755.field_22785);
  }

  /** Presses the open screen's button whose label starts with the given word. */
  public static void press(String name) {
    CLIENT.field_1755.buttons.stream()
        .filter(button -> button.message.toString().split("\\W")[0].equalsIgnoreCase(name))
        .findFirst().orElseThrow(() -> new IllegalArgumentException("no button " + name)).press();
  }

  private static void render() {
    class_332 context = new class_332();
    CLIENT.field_1755.method_25394(context, 0, 0, 0.0f);
    print(context);
  }

  private static void print(class_332 context) {
    if (context.calls.isEmpty()) {
      System.out.println("nothing was drawn");
    }
    context.calls.forEach(System.out::println);
  }
}
