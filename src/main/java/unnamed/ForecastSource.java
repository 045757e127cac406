/*
 * An eagerly created singleton with no state, reached through getInstance.
 */
package unnamed;

/**
 * 40天预报的数据来源
 */
public final class ForecastSource {
    private static final ForecastSource INSTANCE = new ForecastSource();

    public static ForecastSource getInstance() {
        return INSTANCE;
    }
}
