/*
 * Holds the latest reading for the item in use. It is overwritten each tick by update or cleared
 * by reset, and the HUD reads it through getters. The state is active only between an update and
 * the next reset. Both cue flags are cleared on reset, on a change of item type, and whenever the
 * tick count equals 1. Otherwise they keep whatever their setters last stored.
 */
package com.garlevik.pulloptimizer.util;

public final class PullState {
  public enum ItemType {
    NONE,
    BOW,
    TRIDENT,
    CROSSBOW
  }

  private ItemType itemType = ItemType.NONE;
  private int usedTicks;
  private float progress;
  private float halfMarker;
  private boolean halfCuePlayed;
  private boolean fullCuePlayed;
  /**
   * Set only by update and cleared only by reset. The HUD draws only while this is true.
   */
  private boolean active;

  public void reset() {
    itemType = ItemType.NONE;
    usedTicks = 0;
    progress = 0.0f;
    halfMarker = 0.0f;
    halfCuePlayed = false;
    fullCuePlayed = false;
    active = false;
  }

  public void update(ItemType type, int usedTicks, float progress, float halfMarker) {
    // A count of 1 marks a fresh use of the same item type, so the cue flags restart even when no
    // reset came in between.
    if (itemType != type || usedTicks == 1) {
      halfCuePlayed = false;
      fullCuePlayed = false;
    }

    itemType = type;
    this.usedTicks = usedTicks;
    this.progress = progress;
    this.halfMarker = halfMarker;
    active = true;
  }

  public ItemType getItemType() {
    return itemType;
  }

  public int getUsedTicks() {
    return usedTicks;
  }

  public float getProgress() {
    return progress;
  }

  public float getHalfMarker() {
    return halfMarker;
  }

  public boolean isHalfCuePlayed() {
    return halfCuePlayed;
  }

  public void setHalfCuePlayed(boolean value) {
    halfCuePlayed = value;
  }

  public boolean isFullCuePlayed() {
    return fullCuePlayed;
  }

  public void setFullCuePlayed(boolean value) {
    fullCuePlayed = value;
  }

  public boolean isActive() {
    return active;
  }
}
