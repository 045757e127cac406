/*
 * Three static methods that each return their argument as is, null included; the private
 * constructor rules out instances.
 */
package unnamed;

/** The code's hidden-string helper: it hands its argument back unchanged. */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String s) {
        return s;
    }

    public static String decrypt(String s) {
        return s;
    }

    public static String toDecrypt(String s) {
        return s;
    }
}
