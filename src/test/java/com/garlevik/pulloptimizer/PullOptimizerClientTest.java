package com.garlevik.pulloptimizer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.garlevik.pulloptimizer.config.ConfigManager;
import com.garlevik.pulloptimizer.config.ModConfig;
import com.garlevik.pulloptimizer.config.ModConfig.Position;
import com.google.gson.Gson;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.class_746;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// No config file at start.
class PullOptimizerClientTest {
  private static final Path FILE = Path.of("config", "pulloptimizer.json");
  private static final class_310 CLIENT = class_310.method_1551();
  private static final ModConfig DEFAULTS = new ModConfig();
  private static ConfigScreenFactory<?> factory;
  private static ModConfig config;

  @BeforeAll
  static void start() throws Exception {
    // Removing the file makes getInstance below start from defaults.
    Files.deleteIfExists(FILE);
    factory = Main.load();
    config = ConfigManager.getInstance();
  }

  @AfterEach
  void restoreDefaults() throws Exception {
    for (Field field : ModConfig.class.getFields()) {
      field.set(config, field.get(DEFAULTS));
    }
  }

  @Test
  void drawingABowShowsItsLinesAndBar() {
    // The bar spans x 8 to 88; 42% of 80 is 33.6, so the fill ends at 8 + 33 = 41, and the half
    // marker sits at the midpoint, 48.
    assertEquals(List.of(
        "text \"Bow\" at 8,8 colour FFFFFFFF",
        "text \"Ticks: 10\" at 8,18 colour FFE0E0E0",
        "text \"Pull: 42%\" at 8,28 colour FFE0E0E0",
        "rectangle 8,40 to 88,46 colour 90000000",
        "rectangle 8,40 to 41,46 colour FF55FF55",
        "rectangle 48,39 to 49,47 colour FFAAAAAA",
        "rectangle 88,39 to 89,47 colour FFFFFFFF"), Main.hud("bow", 10).calls);
    List<String> crossbow = Main.hud("crossbow", 20).calls;
    assertEquals("text \"Crossbow\" at 8,8 colour FFFFFFFF", crossbow.get(0));
    assertEquals("text \"Pull: 80%\" at 8,28 colour FFE0E0E0", crossbow.get(2));
  }

  @Test
  void tridentFollowsTheTickCountsInTheConfig() {
    // With the default 10 and 5 ticks, 5 ticks read 50% and the marker lands at 8 + 80 × 5/10 =
    // 48; with 20 and 15, 5/20 gives 25% and the marker moves to 8 + 80 × 15/20 = 68.
    assertTrident("Pull: 50%", 48);
    config.tridentFullChargeTicks = 20;
    config.tridentHalfChargeTicks = 15;
    assertTrident("Pull: 25%", 68);
  }

  @Test
  void tridentGuardsKeepTheMarkerOnTheBar() {
    // A full count of 0 reads 100%, and a half count above the full one keeps the marker at 88
    // rather than 8 + 80 × 15/10 = 128.
    config.tridentFullChargeTicks = 0;
    assertTrident("Pull: 100%", 88);
    config.tridentFullChargeTicks = 10;
    config.tridentHalfChargeTicks = 15;
    assertTrident("Pull: 50%", 88);
  }

  @Test
  void eachCornerPlacesTheOverlay() {
    // On the stub's 320 by 240 window, x 232 = 320 − 88 and y 192 = 240 − 48.
    Map.of(Position.TOP_LEFT, "8,8", Position.TOP_RIGHT, "232,8", Position.BOTTOM_LEFT, "8,192",
        Position.BOTTOM_RIGHT, "232,192").forEach((position, place) -> {
      config.position = position;
      assertEquals("text \"Bow\" at " + place + " colour FFFFFFFF", Main.hud("bow", 10).calls.get(0));
    });
  }

  @Test
  void nothingIsDrawnWithoutADrawToShow() {
    assertEquals(List.of(), Main.hud("stick", 5).calls);
    assertEquals(List.of(), Main.hud("none", 5).calls);
    Main.hud("bow", 10);
    CLIENT.field_1724 = null;
    assertEquals(List.of(), Main.frame().calls);
    // After a tick with no player, a new player holding nothing still gets an empty frame, so the
    // earlier bow pull is not carried over.
    Main.tick();
    CLIENT.field_1724 = new class_746();
    assertEquals(List.of(), Main.frame().calls);
  }

  @Test
  void settingsScreenSavesEachPressAndReturnsToItsParent() throws Exception {
    class_437 parent = new class_437(class_2561.method_43470("Mods"));
    CLIENT.method_1507(parent);
    CLIENT.method_1507(factory.create(parent));
    Main.press("Overlay");
    // saved() reads the file back, which proves each press is written at once.
    assertEquals(false, saved().enabledOverlay);
    assertEquals(List.of(), Main.hud("bow", 10).calls);
    Main.press("Overlay");
    assertEquals(true, saved().enabledOverlay);
    // Starting from TOP_LEFT, the presses step through the enum and wrap; button 1 is the position
    // button, relabelled in place.
    for (String corner : List.of("Top Right", "Bottom Left", "Bottom Right", "Top Left")) {
      Main.press("Position");
      assertEquals(corner, saved().position.getDisplayName());
      assertEquals("Position: " + corner, CLIENT.field_1755.buttons.get(1).message.toString());
    }
    Main.press("Done");
    assertSame(parent, CLIENT.field_1755);
  }

  private static void assertTrident(String pull, int halfMarkerX) {
    List<String> calls = Main.hud("trident", 5).calls;
    assertEquals("text \"" + pull + "\" at 8,28 colour FFE0E0E0", calls.get(2));
    assertEquals("rectangle " + halfMarkerX + ",39 to " + (halfMarkerX + 1) + ",47 colour FFAAAAAA",
        calls.get(5));
  }

  private static ModConfig saved() throws Exception {
    return new Gson().fromJson(Files.readString(FILE), ModConfig.class);
  }
}
