/*
 * Hosts a pager of news content pages, one per channel id, under a tab strip that is bound and
 * then hidden. Work starts in lazyFetchData, whose order matters: the top-margin adjustment is
 * posted, the content fragments are built, the pager gets its adapter, and only then are the tabs
 * bound. The tabs are bound through a mediator, because binding needs an adapter already on the
 * pager. Tab colours come from a ColorStateList, and the page callback recolours the views in
 * tabViews. When a source name was given, one analytics event is sent with it and the device id.
 */
package com.oppo.news.fragment

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.BarUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.oppo.news.R
import com.oppo.news.adapter.ChannelPagerAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.obraren.tools.fragment.LayoutBaseFragment
import org.json.JSONObject
import unnamed.AppConstants
import unnamed.StringDecoder

class BaiduNewsListFragment : LayoutBaseFragment() {

    /**
     * Titles are looked up by page position in styleTab, so this list must have at least as many
     * entries as there are channels.
     */
    private var tabTitles = arrayListOf(StringDecoder.decode(""))

    /**
     * Each id becomes one content page, in list order, so position i in the pager is
     * channelIds[i].
     */
    private var channelIds = arrayListOf(StringDecoder.decode(""))

    private lateinit var adapter: ChannelPagerAdapter

    private var contentFragments = mutableListOf<BaiduNewsContentFragment>()

    /**
     *  TabLayoutMediator
     */
    private lateinit var tabLayoutMediator: TabLayoutMediator

    /**
     * Read only by the page-change callback, which skips missing indices, so an empty list makes
     * the recolouring a no-op.
     */
    private val tabViews = ArrayList<TextView>()

    // the colours' text is hidden (blank) and Color.parseColor throws on a blank: read them only when tabs are styled
    private val selectedTabColor by lazy { Color.parseColor(StringDecoder.decode("")) }

    private val unselectedTabColor by lazy { Color.parseColor(StringDecoder.decode("")) }

    /**
     * Looked up on every access; requireView throws if the fragment's view is not created or is
     * already destroyed.
     */
    private val tabLayout: TabLayout get() = requireView().findViewById(R.id.tab_layout)

    private val viewPager: ViewPager2 get() = requireView().findViewById(R.id.viewPager)

    /**
     * Set to the selected page by the page-change callback.
     */
    private var currentPosition = 0

    private var useStatusBarPadding = true

    private var sourceName = "";

    companion object {
        @JvmStatic
        fun newInstance(sourceName: String, useStatusBarPadding: Boolean): BaiduNewsListFragment {
            // Delegates to createInstance and exposes it as a static method for Java callers.
            return BaiduNewsListFragment.createInstance(sourceName, useStatusBarPadding)
        }

        /**
         * Both fields are set before the fragment is attached, so lazyFetchData sees them.
         */
        fun createInstance(sourceName: String, useStatusBarPadding: Boolean = true): BaiduNewsListFragment {
            val fragment = BaiduNewsListFragment()
            fragment.sourceName = sourceName
            fragment.useStatusBarPadding = useStatusBarPadding
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_baidu_news_list
    }

    /**
     * The pager must get its adapter before setupTabLayout, since attaching a TabLayoutMediator to
     * a pager without an adapter throws.
     */
    override fun lazyFetchData() {
        super.lazyFetchData()
        adjustTabLayoutForStatusBar()
        createContentFragments()
        setupViewPager()
        setupTabLayout()
        // The event is skipped when no source name was given.
        if (!TextUtils.isEmpty(sourceName)) {
            JSONObject().apply {
                put(StringDecoder.decode(""), sourceName)
                put(StringDecoder.decode(""), AppConstants.ANDROIDID)
                SensorsDataAPI.sharedInstance().track(StringDecoder.decode(""), this)
            }
        }
    }

    /**
     * Binds the tabs to the pager; the tab bar itself stays hidden.
     */
    fun setupTabLayout() {
        // Binding needs at least two titles; with one or none, the mediator is never created and
        // the tab bar keeps its layout visibility.
        if (tabTitles.size <= 1) return
        tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            styleTab(tab, position)
        }
        // The indicator spans only the tab's content, not the full tab width.
        tabLayout.isTabIndicatorFullWidth = false
        tabLayoutMediator.attach()
        tabLayout.visibility = View.GONE
    }

    fun setupViewPager() {
        // Without an activity the method returns before the pager gets an adapter or a page
        // callback.
        adapter = ChannelPagerAdapter(contentFragments, activity ?: return)
        // Swiping is off, so pages change only from code or tab clicks.
        viewPager.isUserInputEnabled = false

        viewPager?.apply {
            try {
                // ViewPager2 keeps its pages in an internal RecyclerView as its first child;
                // unclipping it lets page content draw past the page bounds, and any failure here
                // is ignored.
                val recyclerView = getChildAt(0) as? RecyclerView
                recyclerView?.apply {
                    clipChildren = false
                    clipToPadding = false
                }
            } catch (e: Exception) {
            }
            // Keeps every channel page alive; ViewPager2 rejects a limit of 0, so this needs at
            // least one channel.
            offscreenPageLimit = contentFragments.size
            adapter = this@BaiduNewsListFragment.adapter
            clipChildren = false
            clipToPadding = false
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    currentPosition = position
                    (tabViews.size - 1).let {
                        repeat(it + 1) { i ->
                            tabViews.getOrNull(i)?.apply {
                                setTextColor(Color.parseColor(StringDecoder.decode("")))
                            }
                        }
                    }
                    tabViews.getOrNull(position)?.apply {
                        setTextColor(Color.parseColor(StringDecoder.decode("")))
                    }
                }
            })
        }
    }

    fun adjustTabLayoutForStatusBar() {
        if (useStatusBarPadding) {
            // Posting delays the margin change until after the current layout pass, when the tab
            // bar has its layout params.
            tabLayout.post {
                applyStatusBarMargin()
            }
        }
    }

    fun createContentFragments() {
        // The second argument is always false here; the third passes the status-bar setting on to
        // each page.
        channelIds.forEach { channelId ->
            val fragment = BaiduNewsContentFragment.newInstance(channelId, false, useStatusBarPadding)
            contentFragments.add(fragment)
        }
    }

    /**
     * Pushes the tab bar below the status bar.
     */
    private fun applyStatusBarMargin() {
        val statusBarHeight = BarUtils.getStatusBarHeight()
        // The cast needs a parent that gives margin params; any other parent makes it throw.
        val layoutParams = tabLayout.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = statusBarHeight
        tabLayout.layoutParams = layoutParams
    }

    /**
     * @param tab
     * @param position
     */
    private fun styleTab(tab: TabLayout.Tab, position: Int) {
        val textView = TextView(context)
        // ColorStateList takes the first matching state set, and the empty set matches anything,
        // so it must stay last as the fallback: a selected tab gets selectedTabColor, any other
        // tab gets unselectedTabColor.
        val states = arrayOf(intArrayOf(android.R.attr.state_selected), IntArray(0))
        val colors = intArrayOf(selectedTabColor, unselectedTabColor)
        val colorStateList = ColorStateList(states, colors)

        textView.gravity = Gravity.CENTER_HORIZONTAL
        textView.text = tabTitles[position]
        textView.textSize = 14f
        textView.setTextColor(colorStateList)

        tab.customView = textView
    }
}
