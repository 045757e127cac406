/*
 * Builds a vertical layout in code: a SwipeRefreshLayout wraps a ListView, and the list's footer
 * holds a loading row and an error row. Scroll callbacks record the last visible position and the
 * total count. When scrolling stops at the bottom, onScrollStateChanged sets loadingMore, shows
 * the loading footer and calls the listener's loadMore. A pull-to-refresh calls onRefresh. The
 * owner then calls onLoadFinish or onLoadFinishError, which reset loadingMore and decide what the
 * footer and spinner show.
 */
package com.xm.ark.content.base.info.baidu;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.adcore.utils.graphics.PxUtils;

import unnamed.StringDecoder;

/**
 * @desc: 资讯流列表视图，包含了加载状态，错误状态，下拉刷新
 **/
public final class ContentBaiduInfoLoadView extends LinearLayout implements AbsListView.OnScrollListener {
    /**
     * Implemented by the owner to fetch data. Each call must end in onLoadFinish or
     * onLoadFinishError, because only those clear loadingMore; until then no further loadMore
     * fires.
     */
    public interface LoadListener {
        /**
         * 下拉刷新触发事件监听
         */
        void onRefresh();

        /**
         * 加载更多时触发事件监听
         */
        void loadMore();
    }

    public SwipeRefreshLayout refreshLayout;
    public View loadingView;
    public View errorView;
    public ListView listView;
    public ViewGroup footerView;
    /**
     * One past the last visible position, with the footer row counted.
     */
    public int lastVisibleItem;
    /**
     * Count from the list's scroll callback, which includes the footer row.
     */
    public int totalItemCount;
    /**
     * Guards against firing loadMore again while one is still pending.
     */
    public boolean loadingMore = false;
    public LoadListener loadListener;

    public ContentBaiduInfoLoadView(Context context) {
        super(context);
        initLayout(context);
    }

    public ContentBaiduInfoLoadView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout(context);
    }

    public ContentBaiduInfoLoadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context);
    }

    /**
     * 获取内部的ListView
     *
     * @return ListView内部列表
     */
    public ListView getListView() {
        return listView;
    }

    /**
     * Called by every constructor, so all view fields are non-null once the view is built.
     */
    public final void initLayout(Context context) {
        // 加载中
        LinearLayout loadingLayout = new LinearLayout(context);
        ProgressBar progressBar = new ProgressBar(context);
        TextView loadingText = new TextView(context);

        //错误状态
        TextView errorText = new TextView(context);
        LinearLayout errorLayout = new LinearLayout(context);

        //下拉刷新
        refreshLayout = new SwipeRefreshLayout(context);
        //创建ListView
        listView = new ListView(context);
        // The footer stacks both rows in a FrameLayout, and visibility decides which one shows.
        footerView = new FrameLayout(context);

        //容器列表
        loadingView = loadingLayout;
        errorView = errorLayout;
        //属性设置
        // the colour's text is hidden (blank) and Color.parseColor throws on a blank: keep the default text colour
        int textColor = loadingText.getCurrentTextColor();
        loadingText.setText(StringDecoder.decode(""));
        loadingText.setTextColor(textColor);
        loadingText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        errorText.setText(StringDecoder.decode(""));
        errorText.setTextColor(textColor);
        errorText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        loadingLayout.setOrientation(HORIZONTAL);
        loadingLayout.setGravity(Gravity.CENTER);
        // Both rows stay hidden until a load-more starts or fails.
        loadingLayout.setVisibility(GONE);
        errorLayout.setOrientation(HORIZONTAL);
        errorLayout.setGravity(Gravity.CENTER);
        errorLayout.setVisibility(GONE);

        // 父容器
        LayoutParams progressParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        LayoutParams loadingParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        LayoutParams errorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        LayoutParams refreshParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        ViewGroup.LayoutParams listParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        FrameLayout.LayoutParams loadingFrameParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        FrameLayout.LayoutParams errorFrameParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);


        // 6dp is converted to pixels and used as the margin around the error text.
        int padding = PxUtils.dip2px(6);
        errorParams.setMargins(padding, padding, padding, padding);
        loadingLayout.addView(progressBar, progressParams);
        loadingLayout.addView(loadingText, loadingParams);
        errorLayout.addView(errorText, errorParams);

        footerView.addView(errorLayout, errorFrameParams);
        footerView.addView(loadingLayout, loadingFrameParams);

        // A footer adds one row to the list's count, so totalItemCount is the number of data rows
        // plus one.
        listView.addFooterView(footerView);

        refreshLayout.addView(listView, listParams);
        addView(refreshLayout, refreshParams);

        //事件
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (loadListener != null) {
                    loadListener.onRefresh();
                }
            }
        });
        listView.setOnScrollListener(this);
        errorLayout.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // A retry reuses the bottom check, so it reloads only while the list is still
                // scrolled to its end.
                onScrollStateChanged(listView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 当加载完成时触发
     */
    public void onLoadFinish() {
        // Stops the refresh spinner and hides the footer after either kind of load.
        setRefreshing(false);
        loadingMore = false;
        footerView.setVisibility(GONE);
    }

    /**
     * 当加载失败时触发
     */
    public void onLoadFinishError() {
        // A failed load-more keeps the footer visible with the error row, so the user can tap to
        // retry. A failed refresh hides the footer and stops the spinner.
        if (loadingMore) {
            footerView.setVisibility(VISIBLE);
            errorView.setVisibility(VISIBLE);
            loadingView.setVisibility(GONE);
        } else {
            footerView.setVisibility(GONE);
            setRefreshing(false);
        }
        loadingMore = false;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // For example, if the first visible row is 10 and 5 rows are visible, this gives 15. If
        // the total is also 15, the end of the list is on screen.
        lastVisibleItem = firstVisibleItem + visibleItemCount;
        this.totalItemCount = totalItemCount;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Both conditions must hold. If a short list fits on one screen, visible rows equal the
        // total, so any idle state triggers a load.
        if (totalItemCount == lastVisibleItem && scrollState == SCROLL_STATE_IDLE) {
            if (loadListener != null && !loadingMore) {
                loadingMore = true;
                footerView.setVisibility(VISIBLE);
                loadingView.setVisibility(VISIBLE);
                errorView.setVisibility(GONE);
                loadListener.loadMore();
            }
        }
    }

    /**
     * 设置加载事件监听
     *
     * @param loadListener 监听
     */
    public void setLoadListener(LoadListener loadListener) {
        this.loadListener = loadListener;
    }

    /**
     * 设置控件是否可以下拉刷新
     *
     * @param enabled 是否启用，true启用，false不启用
     */
    public void setRefreshEnabled(boolean enabled) {
        // Turning this off blocks pull-to-refresh only; load-more on scroll still works.
        refreshLayout.setEnabled(enabled);
    }

    /**
     * 是否处于刷新状态
     *
     * @return true刷新状态，false非刷新状态
     */
    public boolean isRefreshing() {
        return refreshLayout.isRefreshing();
    }

    /**
     * 设置下拉刷新状态
     *
     * @param refreshing 刷新状态
     */
    public void setRefreshing(boolean refreshing) {
        refreshLayout.setRefreshing(refreshing);
    }
}
