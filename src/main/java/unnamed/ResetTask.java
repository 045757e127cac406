/*
 * Shared runnable that stops the active voice player if one is set.
 */
package unnamed;

/**
 * 停下桌面播报
 */
public final class ResetTask {
    private ResetTask() {
    }

    public static final Runnable task = () -> {
        if (PlayerHolder.activePlayer != null) {
            PlayerHolder.activePlayer.stop();
        }
    };
}
