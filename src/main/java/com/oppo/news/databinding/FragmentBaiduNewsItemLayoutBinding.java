/*
 * Binds the news item layout. inflate builds the view tree, then bind finds the status bar, tab
 * strip, plain view and pager by id and wraps them with the root in a holder whose fields are
 * final. Callers go through inflate or bind, because the constructor assumes every view was
 * already found.
 */
package com.oppo.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.oppo.news.R;
import com.obraren.tools.view.FakeStatusBar;

import unnamed.StringDecoder;

public final class FragmentBaiduNewsItemLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final FakeStatusBar fakeStatusBar;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final View view;

    @NonNull
    public final ViewPager2 viewPager;

    public FragmentBaiduNewsItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull FakeStatusBar fakeStatusBar,
        @NonNull TabLayout tabLayout, @NonNull View view, @NonNull ViewPager2 viewPager) {
        this.rootLayout = rootView;
        this.fakeStatusBar = fakeStatusBar;
        this.tabLayout = tabLayout;
        this.view = view;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentBaiduNewsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBaiduNewsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false and added by hand afterwards, so parent
        // must be non-null whenever attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.fragment_baidu_news_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBaiduNewsItemLayoutBinding bind(@NonNull View rootView) {
        // The id of the first missing view ends up in the exception message
        int id;
        // Each lookup sets id before it searches, so a break leaves id at the first view not
        // found. For example, if tab_layout is missing, the status bar check passes, id becomes
        // R.id.tab_layout, and the break skips the remaining lookups.
        missingId: {
            id = R.id.fake_status_bar;
            FakeStatusBar fakeStatusBar = rootView.findViewById(id);
            if (fakeStatusBar == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a layout with another root type fails here with
            // ClassCastException.
            return new FragmentBaiduNewsItemLayoutBinding((LinearLayout) rootView, fakeStatusBar,
                tabLayout, view, viewPager);
        }
        // This is reached only after a break; getResourceName turns the id into its resource name
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
