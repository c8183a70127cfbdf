/*
 * Checks that PullState keeps both cue flags while one item's use goes on with rising ticks, and
 * clears them on a change of item type, on a drop in ticks that marks a new use, or on reset.
 */
package com.garlevik.pulloptimizer.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class PullStateTest {
  private final PullState state = new PullState();

  @Test
  void cueFlagsClearOnItemSwitchNewUseAndReset() {
    state.update(PullState.ItemType.BOW, 5, 0.3f, 0.5f);
    assertFlagsAfter(() -> state.update(PullState.ItemType.BOW, 6, 0.4f, 0.5f), true);
    assertFlagsAfter(() -> state.update(PullState.ItemType.CROSSBOW, 7, 0.4f, 0.5f), false);
    assertFlagsAfter(() -> state.update(PullState.ItemType.CROSSBOW, 1, 0.1f, 0.5f), false);
    assertFlagsAfter(state::reset, false);
  }

  private void assertFlagsAfter(Runnable step, boolean kept) {
    // Both flags are set before each step, so any clearing shows.
    state.setHalfCuePlayed(true);
    state.setFullCuePlayed(true);
    step.run();
    assertEquals(List.of(kept, kept), List.of(state.isHalfCuePlayed(), state.isFullCuePlayed()));
  }
}
