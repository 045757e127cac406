/*
 * Holds one static switch, which stays false until something sets it.
 */
package unnamed;

/** Feature flag read by the main screen's tab setup. */
public final class FlagConfig {
    public static boolean enabled;

    private FlagConfig() {
    }
}
