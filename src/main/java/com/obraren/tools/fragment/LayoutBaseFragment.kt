/*
 * Inflates the subclass's layout and calls lazyFetchData once the view exists and the page is
 * visible, whichever of the two happens last. The viewReady and dataFetched flags gate that call.
 * Only the base lazyFetchData sets dataFetched, so an override must call super, or the fetch runs
 * again on every visibility event.
 */
package com.obraren.tools.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * 懒加载页面基类：加载 getLayoutId() 的布局，页面第一次可见时调用 lazyFetchData()
 */
abstract class LayoutBaseFragment : Fragment() {

    private var viewReady = false
    private var dataFetched = false

    abstract fun getLayoutId(): Int

    open fun lazyFetchData() {
        dataFetched = true
    }

    /**
     * A page counts as hidden when the pager's visibility hint is false or when a fragment
     * transaction has hidden it.
     */
    fun isPageHidden(): Boolean = !userVisibleHint || isHidden

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewReady = true
        fetchIfVisible()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        fetchIfVisible()
    }

    private fun fetchIfVisible() {
        if (viewReady && !dataFetched && !isPageHidden()) lazyFetchData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing viewReady stops setUserVisibleHint from fetching while no view exists.
        // dataFetched stays set, so a recreated view does not fetch again.
        viewReady = false
    }
}
