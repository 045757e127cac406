/*
 * Single static method returning its argument unchanged; no instances can be created.
 */
package unnamed;

/** Twin of {@link StringDecoder}. */
public final class cs1 {
    private cs1() {
    }

    public static String oOO0OO0O(String s) {
        return s;
    }
}
