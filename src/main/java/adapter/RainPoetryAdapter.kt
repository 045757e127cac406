/*
 * Shows each poem's title, author and first line in a row. Taps on the right-hand image go to a
 * RainPoetryClickListener that receives the holder, this adapter and the bound position. Callers
 * fill poems directly and must notify the adapter after changing it.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bean.RainPoetryBean
import com.zallerix.branch.R
import unnamed.RainPoetryClickListener

class RainPoetryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var poems = arrayListOf<RainPoetryBean>()

    override fun getItemCount(): Int {

        return poems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as viewHolder
        viewHolder.titleView.text = poems[position].title
        viewHolder.authorView.text = poems[position].author
        viewHolder.firstLineView.text = poems[position].firstLine

        // A new listener is created on every bind. The position it holds is therefore the index
        // into poems at bind time, and it stays that way until the row is bound again.
        viewHolder.rightImage.setOnClickListener(RainPoetryClickListener(viewHolder, this, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return viewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_rain_poetry, parent, false))
    }

    inner class viewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rightImage: ImageView = itemView.findViewById(R.id.iv_right)
        var titleView: TextView = itemView.findViewById(R.id.tv_title)
        var authorView: TextView = itemView.findViewById(R.id.tv_author)
        var firstLineView: TextView = itemView.findViewById(R.id.tv_first_line)
    }


}
