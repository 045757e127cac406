/*
 * Shows a content feed in a list inside the load view, adding a placeholder item after every few
 * content entries. initData reads the position id from the arguments, builds the adapter and item
 * list, then setupList starts loading through ContentSdk and wires up refresh, load-more and click
 * handling. Loading has two stages: onLoaded stores the loader and id list and asks the loader for
 * the first id's data, then onLoadedContent appends the results to items. The adapter and the
 * click listener share items by index. Errors at either stage end the load view's spinner or
 * footer state.
 */
package com.xm.ark.content.base.info.baidu;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.content.InfoItemView;
import com.content.InfoListAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.adcore.base.views.base.BaseFragment;
import com.xm.ark.adcore.utils.common.ViewUtils;
import com.xm.ark.base.utils.toast.ToastUtils;
import com.xm.ark.content.ContentSdk;
import com.xm.ark.content.R;
import com.xm.ark.content.base.IPluginViewState;
import com.xm.ark.content.base.IPluginWithViewState;
import com.xm.ark.content.base.info.InfoData;
import com.xm.ark.content.base.info.InfoListener;
import com.xm.ark.content.base.info.InfoLoader;
import com.xm.ark.content.base.info.InfoNativeListener;
import com.xm.ark.content.base.info.InfoParams;
import com.xm.ark.content.base.model.ContentConfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.InfoContentItem;
import unnamed.InfoItem;
import unnamed.InfoPlaceholderItem;
import unnamed.StringDecoder;

/**
 * @description: 百度资讯流
 */
public final class ContentBaiduInfoFragment extends BaseFragment implements IPluginWithViewState, InfoListener, InfoNativeListener {

    /**
     * Set by setLoading from the host and may stay null, so each use is guarded.
     */
    public IPluginViewState viewState;
    public ContentBaiduInfoLoadView loadView;
    public ListView listView;

    public InfoListAdapter adapter;

    /**
     * Backing list handed to the adapter; click positions index into it, so placeholder entries
     * take up positions too.
     */
    public List<InfoItem> items;

    // 每插入该数量的内容后插入一个占位项
    private static final int AD_ITEM_DISTANCE = 3;
    // 自上次插入占位项后的内容计数
    public int adCounter = 0;
    /**
     * Stays null unless the arguments carry a ContentConfig, and loadAds does nothing while it is
     * empty.
     */
    public String posId;
    /**
     * Index of the next placeholder text; it wraps around the array's length.
     */
    public int placeholderIndex;
    public static final String[] placeholders = {
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")
    };

    /**
     * Kept from onLoaded so that refresh and load-more can replay the same request.
     */
    public List<String> contentIds;
    public InfoLoader loader;

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Any value other than a ContentConfig leaves posId unset, so no load starts.
            Serializable serializable = arguments.getSerializable(StringDecoder.decode(""));
            if (serializable instanceof ContentConfig) {
                posId = ((ContentConfig) serializable).contentPosId;
                placeholderIndex = 0;
            }
        }

        adapter = new InfoListAdapter();
        items = new ArrayList<InfoItem>();

        // Runs after the adapter and list exist, because setupList gives the adapter to the
        // ListView and its listeners read items.
        setupList();
    }

    @Override
    public void initView() {
        loadView = (ContentBaiduInfoLoadView) findViewById(R.id.content_sdk_content_layout);
        listView = loadView.getListView();
        ViewUtils.hide(loadView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.content_sdk_fragment_content_baidu;
    }

    public final void loadAds() {
        if (TextUtils.isEmpty(posId)) {
            return;
        }

        InfoParams params = InfoParams.newBuilder(posId)
                .listener(this)
                .build();
        // The SDK reports back through this fragment: onLoaded on success, onLoadedError on
        // failure.
        ContentSdk.api().load(requireActivity(), params);
    }

    @Override
    public void onDestroy() {
        if (listView != null) {
            // Only the rows currently attached to the ListView are reached here, since getChildAt
            // covers visible children.
            for (int i = 0; i < listView.getChildCount(); i++) {
                View view = listView.getChildAt(i);
                if (view instanceof InfoItemView) {
                    ((InfoItemView) view).destroy();
                }
            }
        }
        super.onDestroy();
    }

    @Override
    public void onLoaded(@NonNull InfoLoader loader, List<String> contentIds) {
        if (contentIds != this.contentIds) {
            this.contentIds = contentIds;
        }
        if (loader != this.loader) {
            this.loader = loader;
        }

        // Only the first id is requested, and each refresh or load-more asks for that same id
        // again.
        if (contentIds != null && !contentIds.isEmpty()) {
            this.loader.loadData(contentIds.get(0), this);
        }
    }

    @Override
    public void onLoadedContent(String key, List<InfoData> datas) {
        if (viewState != null) {
            viewState.changeLoading(4);
        }

        if (adapter != null) {
            ViewUtils.show(loadView);
            // Checked before onLoadFinish clears the spinner: a pull-to-refresh replaces the list,
            // while load-more appends to it.
            if (loadView.isRefreshing()) {
                items.clear();
            }

            if (datas != null && !datas.isEmpty()) {
                for (int i = 0; i < datas.size(); i++) {
                    InfoContentItem item = new InfoContentItem(datas.get(i));
                    items.add(item);

                    // With a distance of 3 and a counter at 0, seven items give C C C P C C C P C,
                    // and the counter ends at 1, carrying over into the next batch.
                    adCounter++;
                    // 每隔固定数量的内容插入一个占位项
                    if (adCounter == AD_ITEM_DISTANCE) {
                        if (placeholderIndex >= placeholders.length) {
                            // With three placeholders, index 3 becomes 0, so the texts cycle 0, 1,
                            // 2, 0, and so on.
                            placeholderIndex = placeholderIndex % placeholders.length;
                        }

                        InfoPlaceholderItem adItem = new InfoPlaceholderItem(placeholders[placeholderIndex++]);
                        items.add(adItem);
                        adCounter = 0;
                    }
                }

                // Replaced on every batch; only placeholder items are removed, and then the list
                // is republished.
                adapter.setOnItemRemoveListener(new InfoItemView.OnItemRemoveListener() {
                    @Override
                    public void onItemRemove(InfoItem adapterItem) {
                        synchronized (this) {
                            if ((adapterItem instanceof InfoPlaceholderItem) && items.remove(adapterItem)) {
                                adapter.setData(items);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
                adapter.setData(items);
                adapter.notifyDataSetChanged();
            }
        }
        // Runs even for null or empty data, so the spinner and footer always reset.
        loadView.onLoadFinish();

    }

    @Override
    public void onLoadedError(String msg) {
        if (viewState != null) {
            viewState.changeError(0);
        }
        loadView.onLoadFinishError();
    }

    @Override
    public void onLoadedContentError(String error) {
        // A toast appears only for a failed refresh; a failed load-more shows the footer's error
        // row instead.
        if (loadView.isRefreshing()) {
            ToastUtils.showSingleToast(requireContext(), error);
        }
        loadView.onLoadFinishError();
    }

    @Override
    public void setLoading(IPluginViewState viewState) {
        this.viewState = viewState;
    }

    public final void setupList() {
        loadAds();
        loadView.setLoadListener(new ContentBaiduInfoLoadView.LoadListener() {
            @Override
            public void onRefresh() {
                // A fresh list restarts the spacing, but placeholderIndex keeps cycling across
                // refreshes.
                adCounter = 0;
                onLoaded(loader, contentIds);
            }

            @Override
            public void loadMore() {
                onLoaded(loader, contentIds);
            }
        });
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions past the data are the footer row that the load view adds, so they are
                // only tracked.
                if (position >= items.size()) {
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    return;
                }
                InfoItem item = items.get(position);
                // Placeholder rows have no click action of their own.
                if (item instanceof InfoContentItem) {
                    ((InfoContentItem) item).onClick(view);
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
    }
}
