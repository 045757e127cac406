/*
 * Two static methods, decode and text, each returning the given string unchanged, null included.
 */
package unnamed;

/** Twin of {@link StringDecoder}. */
public final class StringUtil {
    private StringUtil() {
    }

    public static String decode(String s) {
        return s;
    }

    public static String text(String s) {
        return s;
    }
}
