/*
 * One choice in the debug list: an immutable title string.
 */
package com.xm.ark.debugtools.model.subitem;

/**
 * DESC：可选择的子项
 */
public class ExpandItem {
    public final String title;

    public ExpandItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
