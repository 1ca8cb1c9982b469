/*
 * Lists quiz result items followed by one extra star row that has no item. Each bound holder keeps
 * its item so a row click can pass it to the listener. The star row's null item makes its clicks
 * do nothing. Result rows take their background and text color from the item and hide the
 * indicator. The star row shows the indicator and the active background.
 */
package app.quiz.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common2.ResourceHelper
import app.quiz.model.QuizResultItem
import app.ui.hide
import app.ui.setClickListener
import app.ui.show
import com.prinelix.android.R
import androidx.appcompat.widget.AppCompatImageView
import com.prinelix.android.screens.common.widjets.UULATextView

class PlaceholderResultAdapter(
    private var resources: ResourceHelper,
    private var listener: PlaceholderClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null is treated as no items, leaving only the star row.
     */
    var items: List<QuizResultItem>? = null

    override fun getItemCount(): Int {
        // One row past the items. With three items there are four rows, and position 3 gets null
        // from getOrNull, which draws the star.
        return (items?.size ?: 0) + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PlaceholderViewHolder) {
            val item = items?.getOrNull(position)
            holder.item = item

            // Clear any star image first, since a recycled holder may have shown the star row.
            holder.itemView.findViewById<AppCompatImageView>(R.id.ivQuizBack).setImageDrawable(null)

            if (item != null) {
                holder.itemView.findViewById<AppCompatImageView>(R.id.ivIndicator).hide()

                holder.itemView.findViewById<AppCompatImageView>(R.id.ivQuizBack).setBackgroundResource(item.backgroundRes)
                holder.itemView.findViewById<UULATextView>(R.id.tvQuizNumber).setTextColor(resources.getColor(item.textColor))
                holder.itemView.findViewById<UULATextView>(R.id.tvQuizNumber).text = item.text
            } else {
                holder.itemView.findViewById<AppCompatImageView>(R.id.ivIndicator).show()
                holder.itemView.findViewById<AppCompatImageView>(R.id.ivQuizBack).setBackgroundResource(
                    R.drawable.quiz_question_result_active
                )
                holder.itemView.findViewById<UULATextView>(R.id.tvQuizNumber).text = ""
                holder.itemView.findViewById<AppCompatImageView>(R.id.ivQuizBack).setImageResource(
                    R.drawable.ic_star
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return PlaceholderViewHolder(inflater.inflate(R.layout.item_quiz_result, parent, false))
    }

    inner class PlaceholderViewHolder(val v: View) : RecyclerView.ViewHolder(v) {
        var item: QuizResultItem? = null

        init {
            itemView.setClickListener {
                // A null item, as on the star row, means the click is ignored.
                item?.let { listener.onItemClicked(it) }
            }
        }
    }

    interface PlaceholderClickListener {
        fun onItemClicked(item: QuizResultItem)
    }
}
