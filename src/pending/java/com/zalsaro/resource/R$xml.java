/*
 * Integer ids for XML resources, kept as static constants in a class that cannot be instantiated.
 */
package com.zalsaro.resource;

/** XML resource file references. */
public final class R$xml {
  private R$xml() {}

  /**
   * These compile-time constants are inlined into callers, so changing a value requires
   * recompiling them.
   */
  public static final int standalone_badge = 0x7f150002;

  public static final int standalone_badge_gravity_bottom_end = 0x7f150003;

  public static final int standalone_badge_gravity_bottom_start = 0x7f150004;

  public static final int standalone_badge_gravity_top_start = 0x7f150005;

  public static final int standalone_badge_offset = 0x7f150006;
}
