// Stand-in for the game: a Minecraft 1.21 client with Fabric Loader, Fabric API and Mod Menu,
// playing their part for this mod and no more. The working folder is the game folder.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1041;
import net.minecraft.class_1753;
import net.minecraft.class_1764;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1835;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_4185;
import net.minecraft.class_746;
import net.minecraft.class_9779;

public final class Main {
  private Main() {
  }

  public static void main(String[] args) throws Exception {
    if (args.length < 1 || !args[0].equals("menu") && (!args[0].equals("hud") || args.length < 3)) {
      System.out.println("usage: hud ITEM TICKS [WIDTH HEIGHT] | menu BUTTON...");
      return;
    }
    // Fabric Loader's part: create the entrypoint classes that fabric.mod.json names.
    JsonObject entrypoints;
    try (Reader reader = new InputStreamReader(
        Main.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
      entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
    }
    for (JsonElement name : entrypoints.getAsJsonArray("client")) {
      ((ClientModInitializer) create(name)).onInitializeClient();
    }
    ConfigScreenFactory<?> factory = null;
    for (JsonElement name : entrypoints.getAsJsonArray("modmenu")) {
      factory = ((ModMenuApi) create(name)).getModConfigScreenFactory();
    }

    class_310 client = class_310.method_1551();
    if (args[0].equals("hud")) {
      if (args.length > 4) {
        client.window = new class_1041(Integer.parseInt(args[3]), Integer.parseInt(args[4]));
      }
      hud(client, args[1], Integer.parseInt(args[2]));
    } else {
      menu(client, factory, Arrays.copyOfRange(args, 1, args.length));
    }
  }

  private static Object create(JsonElement className) throws ReflectiveOperationException {
    return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
  }

  private static void hud(class_310 client, String item, int ticks) {
    class_746 player = new class_746();
    player.activeItem = switch (item) {
      case "none" -> null;
      case "bow" -> new class_1799(new class_1753());
      case "crossbow" -> new class_1799(new class_1764());
      case "trident" -> new class_1799(new class_1835());
      default -> new class_1799(new class_1792());
    };
    client.field_1724 = player;
    for (int tick = 0; tick < ticks; tick++) {
      if (player.method_6115()) {
        player.itemUseTime++;
      }
      ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
    }
    class_332 context = new class_332();
    HudRenderCallback.EVENT.invoker().onHudRender(context, new class_9779());
    print(context);
  }

  // Mod Menu's part: open the mod's screen over the one that was open, then press buttons by the
  // first word of their label.
  private static void menu(class_310 client, ConfigScreenFactory<?> factory, String[] buttons) {
    client.method_1507(new class_437(class_2561.method_43470("Mods")));
    client.method_1507(factory.create(client.field_1755));
    class_332 context = new class_332();
    client.field_1755.method_25394(context, 0, 0, 0.0f);
    print(context);
    for (String name : buttons) {
      class_4185 button = client.field_1755.buttons.stream()
          .filter(candidate -> candidate.message.toString().split("\\W")[0].equalsIgnoreCase(name))
          .findFirst().orElseThrow(() -> new IllegalArgumentException("no button " + name));
      button.press();
      System.out.println("pressed " + name);
      client.field_1755.buttons.forEach(shown -> System.out.println("  button \"" + shown.message + "\""));
    }
    System.out.println("open screen: " + client.field_1755.field_22785);
  }

  private static void print(class_332 context) {
    if (context.calls.isEmpty()) {
      System.out.println("nothing was drawn");
    }
    context.calls.forEach(System.out::println);
  }
}
