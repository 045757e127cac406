/*
 * Shows a list of background images taken from bgResIds and puts a selection label on the row
 * whose resource id equals selectedBgResId. Taps on an image go to an AppreciateClickListener
 * built from the holder, this adapter and the row position, so what a selection does is handled
 * outside this class.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zallerix.branch.R
import com.xm.ark.adcore.ad.view.RoundImageView
import unnamed.AppreciateClickListener

/**
 * 鉴赏页背景图选择适配器
 */
class AppreciateBgChangeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var bgResIds = arrayListOf<Int>()

    /**
     * 当前选中背景
     */
    var selectedBgResId: Int = -1

    interface BgSelectListener {
        fun onSelected()
    }

    var listener: BgSelectListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return viewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.adapter_appreciate_bg_change,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = holder as viewHolder
        // The label is hidden again on every bind because holders are recycled. Without this, a
        // label shown for an earlier selected row would stay on whatever row reuses that holder.
        item.selectText.visibility = View.GONE
        item.roundImage.setImageResource(bgResIds[position])
        item.roundImage.setOnClickListener(AppreciateClickListener(holder, this, position))

        if (selectedBgResId == bgResIds[position]) {
            item.selectText.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        return bgResIds.size
    }

    inner class viewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var selectText: TextView = itemView.findViewById(R.id.tv_sel_bg)
        var roundImage: RoundImageView = itemView.findViewById(R.id.roundImage)
    }
}
