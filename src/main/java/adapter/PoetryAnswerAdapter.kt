/*
 * Binds RainPoetryBean entries into challenge cards with a title, a head image chosen from the
 * author, and an action button. The button's label, color and overlays depend on answerType.
 * Button taps go to a PoetryAnswerClickListener built from this adapter, the position and the
 * holder, so the reaction to a tap lives outside this class. Callers fill poetries directly and
 * have to notify the adapter themselves after changing it.
 */
package adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bean.RainPoetryBean
import com.zallerix.branch.R
import unnamed.PoetryAnswerClickListener

class PoetryAnswerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var poetries = arrayListOf<RainPoetryBean>()

    override fun getItemCount(): Int {
        return poetries.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as viewHolder
        viewHolder.titleText.text = poetries[position].title

        val author = poetries[position].author
        // The author is matched by substring, so any author text that contains this name gets the
        // woman portrait. Every other author gets the default poetry head.
        if (author.contains("李清照")) {
            viewHolder.headImage.setImageResource(R.mipmap.img_woman_w138)
        } else {
            viewHolder.headImage.setImageResource(R.drawable.poetry_head)
        }

        // Every overlay starts hidden on each bind because views are recycled, and each answerType
        // branch turns on only what it needs. A type other than 1, 2 or 3 leaves all overlays
        // hidden and keeps the button text and color from whatever row was bound to this holder
        // before.
        viewHolder.lockIcon.visibility = View.GONE
        viewHolder.maskLayout.visibility = View.GONE
        viewHolder.failLayout.visibility = View.GONE
        //根据type显示item布局
        when (poetries[position].answerType) {
            // Type 1 covers the card with the mask and lock icon and shows a red-toned
            // start-challenge button.
            1 -> {
                viewHolder.actionButton.setBackgroundColor(Color.parseColor("#D77667"))
                viewHolder.actionButton.text = "开启挑战"
                viewHolder.maskLayout.visibility = View.VISIBLE
                viewHolder.lockIcon.visibility = View.VISIBLE
            }
            2 -> { //赏析界面
                viewHolder.actionButton.text = "诗词赏析"
                viewHolder.actionButton.setBackgroundColor(Color.parseColor("#D7A367"))
            }
            // Type 3 uses the same red tone and mask as type 1, but shows the failure layout
            // instead of the lock, with a retry-challenge label.
            3 -> {
                viewHolder.actionButton.setBackgroundColor(Color.parseColor("#D77667"))
                viewHolder.actionButton.text = "重新挑战"
                viewHolder.maskLayout.visibility = View.VISIBLE
                viewHolder.failLayout.visibility = View.VISIBLE

            }
        }

        viewHolder.actionButton.setOnClickListener(
            PoetryAnswerClickListener(
                this,
                position,
                viewHolder
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return viewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.adapter_poetry_answer,
                parent,
                false
            )
        )
    }

    inner class viewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var maskLayout: RelativeLayout = itemView.findViewById(R.id.rl_mask)
        var lockIcon: ImageView = itemView.findViewById(R.id.iv_lock)
        var failLayout: LinearLayout = itemView.findViewById(R.id.ll_fail)
        var titleText: TextView = itemView.findViewById(R.id.tv_title)
        var actionButton: TextView = itemView.findViewById(R.id.tv_btn)
        var headImage: ImageView = itemView.findViewById(R.id.iv_head_img)

    }
}
