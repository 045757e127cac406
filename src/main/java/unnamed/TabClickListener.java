/*
 * Scans every tab of the MainTabView and selects the one whose custom view is the clicked view.
 */
package unnamed;

import android.view.View;

import com.beldavik.template.module.main.view.MainTabView;
import com.google.android.material.tabs.TabLayout;

/** Click on a tab whose own view takes the clicks: selects that tab. */
public class TabClickListener implements View.OnClickListener {
    private final MainTabView tabView;

    public TabClickListener(MainTabView tabView) {
        this.tabView = tabView;
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < tabView.getTabCount(); i++) {
            TabLayout.Tab tab = tabView.getTabAt(i);
            // Matches by reference, so only the very view set as the tab's custom view counts.
            if (tab != null && tab.getCustomView() == v) {
                tab.select();
            }
        }
    }
}
