/*
 * Static holder with no instances; currentType returns the same constant on every call.
 */
package unnamed;

/** The user's channel type, which picks the style of some bottom tabs; none is known here, so it is blank. */
public final class UserState {
    private UserState() {
    }

    public static String currentType() {
        return "";
    }
}
