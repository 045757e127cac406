/*
 * Mutable description of one bottom tab, with plain getters and setters and no validation; unset
 * fields stay 0, null or false.
 */
package com.wedev.tools.bean;

/**
 * 主界面底部tab配置
 */
public class MainTabBean {
    /**
     * id is a primitive int, so a tab that never sets it reports 0.
     */
    private int id;
    private String title;
    private String route;
    /**
     * The selected and unselected icons are plain strings; nothing here checks their format or
     * that both are set.
     */
    private String iconSelected;
    private String iconUnSelect;
    private boolean center;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public String getIconSelected() {
        return iconSelected;
    }

    public void setIconSelected(String iconSelected) {
        this.iconSelected = iconSelected;
    }

    public String getIconUnSelect() {
        return iconUnSelect;
    }

    public void setIconUnSelect(String iconUnSelect) {
        this.iconUnSelect = iconUnSelect;
    }

    public boolean isCenter() {
        return center;
    }

    public void setCenter(boolean center) {
        this.center = center;
    }
}
