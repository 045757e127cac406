/*
 * Non-null values return with no side effect, so a call can guard a parameter before its first
 * use.
 */
package unnamed;

/**
 * 非空检查：为空时抛出带名字的 NullPointerException
 */
public final class Checks {
    private Checks() {
    }

    public static void check(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }
}
