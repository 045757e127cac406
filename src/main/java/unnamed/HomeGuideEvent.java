/*
 * An immutable carrier of one home-guide step number.
 */
package unnamed;

/**
 * 首页引导的步骤
 */
public class HomeGuideEvent {
    private final int step;

    public HomeGuideEvent(int step) {
        this.step = step;
    }

    public int getStep() {
        return step;
    }
}
