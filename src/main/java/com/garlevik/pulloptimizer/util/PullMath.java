/*
 * Converts ticks of use into a progress fraction clamped to the range 0 to 1.
 */
package com.garlevik.pulloptimizer.util;

public final class PullMath {
  private PullMath() {
  }

  public static float getBowPullProgress(int usedTicks) {
    // With t in units of 20 ticks, p = (t² + 2t) / 3 reaches 1 at 20 ticks. At 10 ticks it is
    // (0.25 + 1) / 3 ≈ 0.417.
    float t = usedTicks / 20.0f;
    float p = (t * t + 2.0f * t) / 3.0f;
    return clamp(p, 0.0f, 1.0f);
  }

  public static float getTridentProgress(int usedTicks, int fullChargeTicks) {
    // Floored at 1 to avoid dividing by zero.
    int safeFull = Math.max(fullChargeTicks, 1);
    float p = usedTicks / (float) safeFull;
    return clamp(p, 0.0f, 1.0f);
  }

  public static float clamp(float value, float min, float max) {
    if (value < min) {
      return min;
    }
    if (value > max) {
      return max;
    }
    return value;
  }
}
