/*
 * update is a no-op; callers can invoke it with no effect.
 */
package unnamed;

/**
 * 雪天头部卡片的下雪效果（本版本没有雪天卡片）
 */
public final class SnowWeatherHelper {
    private SnowWeatherHelper() {
    }

    public static void update() {
    }
}
