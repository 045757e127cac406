/*
 * Base class for one item type in a multi-type list. Subclasses supply a layout id and bind data
 * in convert; the default createViewHolder inflates that layout into a BaseViewHolder. The resolve
 * methods return the click id lists as they are, so ids are registered by adding to them. Hooks do
 * nothing by default, and the long-click hooks return false, which leaves the event unconsumed.
 */
package com.chad.library.adapter.base.provider

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlin.LazyThreadSafetyMode
import unnamed.ViewInflater

abstract class BaseItemProvider<T> {
    /**
     * Built on first read; LazyThreadSafetyMode.NONE has no locking, so first access should come
     * from one thread.
     */
    val clickViewIds: ArrayList<Int> by lazy(LazyThreadSafetyMode.NONE) { ArrayList<Int>() }
    val longClickViewIds: ArrayList<Int> by lazy(LazyThreadSafetyMode.NONE) { ArrayList<Int>() }
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    open fun onViewAttached(holder: BaseViewHolder) {}

    open fun onViewDetached(holder: BaseViewHolder) {}

    open fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {}

    abstract fun convert(helper: BaseViewHolder, item: T)

    open fun convertWithPayloads(helper: BaseViewHolder, item: T, payloads: List<Any>) {}

    @LayoutRes
    abstract fun getLayoutId(): Int

    open fun createViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(ViewInflater.inflate(parent, getLayoutId()))
    }

    open fun onItemClick(helper: BaseViewHolder, view: View, data: T, position: Int) {}

    open fun onItemChildClick(helper: BaseViewHolder, view: View, data: T, position: Int) {}

    open fun onItemLongClick(helper: BaseViewHolder, view: View, data: T, position: Int): Boolean {
        return false
    }

    open fun onItemChildLongClick(helper: BaseViewHolder, view: View, data: T, position: Int): Boolean {
        return false
    }

    fun resolveClickViewIds(): ArrayList<Int> {
        return clickViewIds
    }

    fun resolveLongClickViewIds(): ArrayList<Int> {
        return longClickViewIds
    }
}
