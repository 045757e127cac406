/*
 * Treats the fragment as visible when it resumes while not hidden, or when it is unhidden. The
 * first such moment calls lazyFetchData, and every one calls onVisible.
 */
package com.xm.ark.content.base.fragment;

import androidx.fragment.app.Fragment;

/**
 * 第一次可见时加载数据
 */
public abstract class LazyLoadFragment extends Fragment {

    /**
     * Set before lazyFetchData runs; setting it back to false makes the next visible moment fetch
     * again.
     */
    public boolean fetched;

    public abstract void lazyFetchData();

    public void onVisible() {
    }

    public void onInvisible() {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            visible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        onInvisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            onInvisible();
        } else {
            visible();
        }
    }

    private void visible() {
        if (!fetched) {
            fetched = true;
            lazyFetchData();
        }
        onVisible();
    }
}
