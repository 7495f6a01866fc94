/*
 * Holds one shared boxed Boolean.TRUE constant for callers.
 */
package app.network;

public final class Flags {
  public static final Boolean TRUE_VALUE = Boolean.TRUE;
}
