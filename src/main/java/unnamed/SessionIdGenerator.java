/*
 * Returns a fresh random UUID string, 36 characters long, per call.
 */
package unnamed;

import java.util.UUID;

public final class SessionIdGenerator {

    private SessionIdGenerator() {
    }

    public static String generate() {
        return UUID.randomUUID().toString();
    }
}
