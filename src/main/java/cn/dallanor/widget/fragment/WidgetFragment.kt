/*
 * Shows whether the app widget is on the home screen. The back button hands control to onFinish. A
 * posted WidgetGuideRunnable does the check and reports through a callback that sets the state
 * text.
 */
package cn.dallanor.widget.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import cn.dallanor.widget.R
import com.xm.ark.support.functions.widget.WidgetApi
import com.xm.ark.support.functions.widget.WidgetGuideDialog
import unnamed.WidgetGuideRunnable

/**
 * 桌面小组件页：显示小组件是否已添加到桌面，没有添加时弹出添加引导
 */
class WidgetFragment : Fragment() {
    /**
     * While this is null, tapping back does nothing.
     */
    var onFinish: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.widget_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.widget_back).setOnClickListener { onFinish?.invoke() }
        val state = view.findViewById<TextView>(R.id.widget_state)
        // Runs with the check result and switches the state text between the added and not-added
        // strings.
        val callback = WidgetApi.CheckCallback { added ->
            state.setText(if (added) R.string.widget_added else R.string.widget_not_added)
        }
        // Posting runs the check on the main thread after the view is attached; the child fragment
        // manager ties any guide dialog to this fragment.
        view.post(WidgetGuideRunnable(requireContext(), childFragmentManager, callback, WidgetGuideDialog.Builder()))
    }
}
