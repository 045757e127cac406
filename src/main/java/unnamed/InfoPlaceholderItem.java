/*
 * A feed list entry that holds only a text label.
 */
package unnamed;

/**
 * 内容之间的占位项
 */
public final class InfoPlaceholderItem extends InfoItem {

    public final String label;

    public InfoPlaceholderItem(String label) {
        this.label = label;
    }
}
