/*
 * Four static methods, each returning its argument as is, null included; the private constructor
 * rules out instances.
 */
package unnamed;

/** Twin of {@link StringDecoder}. */
public final class StringHelper {
    private StringHelper() {
    }

    public static String decode(String s) {
        return s;
    }

    public static String decrypt(String s) {
        return s;
    }

    public static String getString(String s) {
        return s;
    }

    public static String text(String s) {
        return s;
    }
}
