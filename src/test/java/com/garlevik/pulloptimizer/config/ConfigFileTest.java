/*
 * Writes a file holding only position and full-charge ticks before loading, then checks that the
 * trident HUD follows it: the title moves to the bottom-right corner, and 10 of the 20 full-charge
 * ticks read 50%.
 */
package com.garlevik.pulloptimizer.config;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

class ConfigFileTest {
  @Test
  void fileThatIsThereIsReadAtStart() throws Exception {
    Files.writeString(Files.createDirectories(Path.of("config")).resolve("pulloptimizer.json"),
        "{\"position\": \"BOTTOM_RIGHT\", \"tridentFullChargeTicks\": 20}");
    Main.load();
    List<String> calls = Main.hud("trident", 10).calls;
    assertEquals("text \"Trident\" at 232,192 colour FFFFFFFF", calls.get(0));
    assertEquals("text \"Pull: 50%\" at 232,212 colour FFE0E0E0", calls.get(2));
  }
}
