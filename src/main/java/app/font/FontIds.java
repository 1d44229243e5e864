/*
 * Holds one integer identifier as a compile-time constant, readable without an instance.
 */
package app.font;

public final class FontIds {
    public static final int gotham_bold = 2131230720;
}
