package com.garlevik.pulloptimizer.util;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class PullStateTest {
  private final PullState state = new PullState();

  @Test
  void cueFlagsClearOnItemSwitchNewUseAndReset() {
    state.update(PullState.ItemType.BOW, 5, 0.3f, 0.5f);
    played();
    state.update(PullState.ItemType.BOW, 6, 0.4f, 0.5f);
    assertTrue(state.isHalfCuePlayed() && state.isFullCuePlayed());
    state.update(PullState.ItemType.CROSSBOW, 7, 0.4f, 0.5f);
    assertCleared();
    played();
    state.update(PullState.ItemType.CROSSBOW, 1, 0.1f, 0.5f);
    assertCleared();
    played();
    state.reset();
    assertCleared();
  }

  private void played() {
    state.setHalfCuePlayed(true);
    state.setFullCuePlayed(true);
  }

  private void assertCleared() {
    assertFalse(state.isHalfCuePlayed() || state.isFullCuePlayed());
  }
}
