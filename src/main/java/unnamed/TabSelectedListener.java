/*
 * Keeps the bottom tabs and the main ViewPager in step with TabLayout selection. A tab's tag must
 * be a MainTabBean. Selecting a tab records its id on the MainTabView, applies the selected icon
 * and colour to its custom view and moves the pager; unselecting restores the unselected icon and
 * colour.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.beldavik.template.module.main.view.MainTabView;
import com.google.android.material.tabs.TabLayout;
import com.wedev.tools.bean.MainTabBean;

/** Bottom tab selection: switches the tab's icon and colour and shows its page. */
public class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    private final MainTabView tabView;

    public TabSelectedListener(MainTabView tabView) {
        this.tabView = tabView;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tabs tagged with anything else are ignored, so neither the selected id nor the pager
        // page changes.
        if (!(tab.getTag() instanceof MainTabBean)) {
            return;
        }
        MainTabBean bean = (MainTabBean) tab.getTag();
        tabView.setSelectedId(bean.getId());
        style(tab, bean.getIconSelected(), tabView.getSelectedColor());
        // The pager is searched from the tab view's root view; passing false to setCurrentItem
        // jumps there without the scroll animation.
        ViewPager pager = tabView.getRootView().findViewById(com.beldavik.template.R.id.view_pager);
        if (pager != null) {
            pager.setCurrentItem(tab.getPosition(), false);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (tab.getTag() instanceof MainTabBean) {
            style(tab, ((MainTabBean) tab.getTag()).getIconUnSelect(), tabView.getUnselectedColor());
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    private void style(TabLayout.Tab tab, String icon, int color) {
        View custom = tab.getCustomView();
        // A tab without a custom view keeps its look; a missing icon or name view is skipped on
        // its own.
        if (custom == null) {
            return;
        }
        ImageView tabIcon = custom.findViewById(com.elderlyandroid.server.rain.R.id.tab_icon);
        TextView tabName = custom.findViewById(com.elderlyandroid.server.rain.R.id.tab_name);
        if (tabIcon != null) {
            tabView.setTabIcon(tabView.getContext(), tabIcon, icon);
        }
        if (tabName != null) {
            tabName.setTextColor(color);
        }
    }
}
