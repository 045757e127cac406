package com.oppo.news.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import org.robolectric.RuntimeEnvironment;

import com.oppo.news.R;
import com.obraren.tools.view.FakeStatusBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragmentBaiduNewsItemLayoutBindingTest {

    @Test
    public void bindsTheLayoutsViewsAndNamesTheFirstMissingOne() {
        Context context = RuntimeEnvironment.getApplication();
        context.setTheme(R.style.AppTheme);
        FragmentBaiduNewsItemLayoutBinding binding = FragmentBaiduNewsItemLayoutBinding.inflate(LayoutInflater.from(context));
        assertEquals(R.id.viewPager, binding.viewPager.getId());
        assertEquals(binding.getRoot(), binding.tabLayout.getParent());

        LinearLayout partial = new LinearLayout(context);
        FakeStatusBar bar = new FakeStatusBar(context, null);
        bar.setId(R.id.fake_status_bar);
        partial.addView(bar);
        NullPointerException missing = assertThrows(NullPointerException.class,
                () -> FragmentBaiduNewsItemLayoutBinding.bind(partial));
        assertEquals(context.getResources().getResourceName(R.id.tab_layout), missing.getMessage());
    }
}
