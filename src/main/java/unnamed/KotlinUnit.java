/*
 * Exposes Kotlin's single Unit value as a static constant for Java callers.
 */
package unnamed;

/** kotlin.Unit under the name the callers use. */
public final class KotlinUnit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private KotlinUnit() {
    }
}
