/*
 * Five compile-time int constants, consecutive from 2131296256 to 2131296260, in name order where
 * the underscore sorts before letters.
 */
package com.zaldarix.calendarview;

public final class FontResources {
  public static final int notosans = 2131296256;

  public static final int notosans_medium = 2131296257;

  public static final int notosans_semibold = 2131296258;

  public static final int notosansbold = 2131296259;

  public static final int notosanssemibold = 2131296260;
}
