/*
 * Operations a reward dialog calls on its host: close, reward check, finish, link.
 */
package unnamed;

public interface RewardDialogCallback {
    void close();

    boolean isRewarded();

    void finishHost();

    void openLink(String url);
}
