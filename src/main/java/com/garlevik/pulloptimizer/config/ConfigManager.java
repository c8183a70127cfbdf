/*
 * Lazily builds one shared ModConfig. The first getInstance call parses the JSON file with Gson if
 * the file exists, or else takes a default ModConfig. Later calls return that cached object, so
 * any field change one caller makes is seen by the rest. save writes a config back as indented
 * JSON. I/O errors in either path come out as UncheckedIOException.
 */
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
  private static final Path FILE =
      FabricLoader.getInstance().getConfigDir().resolve("pulloptimizer.json");
  private static ModConfig instance;

  private ConfigManager() {
  }

  public static ModConfig getInstance() {
    if (instance == null) {
      try {
        instance = Files.exists(FILE)
            ? GSON.fromJson(Files.readString(FILE), ModConfig.class) : new ModConfig();
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
    }
    return instance;
  }

  public static void save(ModConfig config) {
    try {
      // Creating the folder first lets the first save succeed before any config folder exists.
      Files.createDirectories(FILE.getParent());
      Files.writeString(FILE, GSON.toJson(config));
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
