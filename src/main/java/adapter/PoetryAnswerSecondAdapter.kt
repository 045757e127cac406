/*
 * Lists plain text lines, one per row. An entry exactly equal to the "——" marker is drawn as a
 * placeholder view instead of its text.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zallerix.branch.R

class PoetryAnswerSecondAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var lines = arrayListOf<String>()

    override fun getItemCount(): Int {
        return lines.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as viewHolder
        viewHolder.textView.text = lines[position]
        // Both branches set both visibilities, so a recycled row switches correctly between marker
        // and text. The comparison is exact, which means a line that only contains the dashes
        // among other text still shows as text.
        if (lines[position] == "——"){
            viewHolder.emptyView.visibility = View.VISIBLE
            viewHolder.textView.visibility = View.GONE
        }else{
            viewHolder.emptyView.visibility = View.GONE
            viewHolder.textView.visibility = View.VISIBLE
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return viewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.adapter_poetry_answer_second,
                parent,
                false
            )
        )
    }

    inner class viewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textView: TextView = itemView.findViewById(R.id.tv_text)
        var emptyView: TextView = itemView.findViewById(R.id.tv_empty)

    }
}
