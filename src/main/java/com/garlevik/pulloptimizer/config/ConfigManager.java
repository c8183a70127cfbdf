package com.garlevik.pulloptimizer.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Holds the one ModConfig, read from config/pulloptimizer.json on first use.
 */
public final class ConfigManager {
  private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
  private static ModConfig instance;

  private ConfigManager() {
  }

  public static ModConfig getInstance() {
    if (instance == null) {
      Path file = file();
      try {
        // With no file, or an empty one, the defaults hold.
        instance = Files.exists(file) ? GSON.fromJson(Files.readString(file), ModConfig.class) : null;
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
      if (instance == null) {
        instance = new ModConfig();
      }
    }
    return instance;
  }

  public static void save(ModConfig config) {
    Path file = file();
    try {
      Files.createDirectories(file.getParent());
      Files.writeString(file, GSON.toJson(config));
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  private static Path file() {
    return FabricLoader.getInstance().getConfigDir().resolve("pulloptimizer.json");
  }
}
