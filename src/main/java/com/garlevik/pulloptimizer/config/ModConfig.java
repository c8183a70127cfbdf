package com.garlevik.pulloptimizer.config;

/** The settings in config/pulloptimizer.json; a field the file lacks keeps its default. */
public class ModConfig {
  public boolean enabledOverlay = true;
  public Position position = Position.TOP_LEFT;
  public int tridentFullChargeTicks = 10;
  public int tridentHalfChargeTicks = 5;

  public enum Position {
    TOP_LEFT("Top Left"),
    TOP_RIGHT("Top Right"),
    BOTTOM_LEFT("Bottom Left"),
    BOTTOM_RIGHT("Bottom Right");

    private final String displayName;

    Position(String displayName) {
      this.displayName = displayName;
    }

    public String getDisplayName() {
      return displayName;
    }

    /** The following corner, wrapping from the last to the first. */
    public Position next() {
      return values()[(ordinal() + 1) % values().length];
    }
  }
}
