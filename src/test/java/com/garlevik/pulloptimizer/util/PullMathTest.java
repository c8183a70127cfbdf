/*
 * Checks clamping: bow progress is 1 at 20 and 40 ticks and 0 at −10, and trident progress with a
 * negative second argument is 1.
 */
package com.garlevik.pulloptimizer.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class PullMathTest {
  @Test
  void progressStaysWithinZeroAndOne() {
    assertEquals(1.0f, PullMath.getBowPullProgress(20));
    assertEquals(1.0f, PullMath.getBowPullProgress(40));
    assertEquals(0.0f, PullMath.getBowPullProgress(-10));
    assertEquals(1.0f, PullMath.getTridentProgress(5, -5));
  }
}
