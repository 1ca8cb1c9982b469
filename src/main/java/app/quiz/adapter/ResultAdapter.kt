/*
 * Lists quiz result items with one highlighted position, adding a trailing star row only once the
 * quiz is finished. The selected row gets the active background, carbon text and the indicator.
 * Other rows use the item's own background and color. Clicks work only after the quiz finishes and
 * only on rows other than the selected one. The listener gets the row's item, which is null for
 * the star row. Nothing in this class changes selectedPosition; it is only read.
 */
package app.quiz.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common2.ResourceHelper
import app.lesson2.QuizViewState
import app.quiz.model.QuizResultItem
import app.ui.setClickListener
import app.ui.setVisibilityDefault
import com.prinelix.android.R
import androidx.appcompat.widget.AppCompatImageView
import com.prinelix.android.screens.common.widjets.UULATextView

class ResultAdapter(
    var viewModel: QuizViewState?,
    var resources: ResourceHelper,
    var clickListener: ResultClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Position drawn as selected; starts at the first row.
     */
    var selectedPosition = 0

    var items: List<QuizResultItem>? = null

    override fun getItemCount(): Int {
        // Example: five items give five rows during the quiz and six once it is finished, position
        // 5 being the star row with a null item.
        return (items?.size ?: 0) + if (viewModel?.quizState?.finished == true) 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ResultViewHolder) {
            val item = items?.getOrNull(position)
            holder.item = item

            // Indicator shows only on the selected row; it is set on every bind so recycled rows
            // lose it.
            holder.itemView.findViewById<AppCompatImageView>(R.id.ivIndicator).setVisibilityDefault(holder.adapterPosition == selectedPosition)
            // Clears a star image left on a recycled holder.
            holder.itemView.findViewById<AppCompatImageView>(R.id.ivQuizBack).setImageDrawable(null)

            when {
                // The star row is checked first, so it keeps the star look even when it is the
                // selected position.
                item == null -> {
                    holder.itemView.findViewById<UULATextView>(R.id.tvQuizNumber).text = ""
                    holder.itemView.findViewById<AppCompatImageView>(R.id.ivQuizBack).setImageResource(
                        R.drawable.ic_star
                    )
                    holder.itemView.findViewById<AppCompatImageView>(R.id.ivQuizBack).setBackgroundResource(
                        R.drawable.quiz_question_result_active
                    )
                }
                // The selected row ignores the item's own colors and uses the active background
                // with carbon text.
                holder.adapterPosition == selectedPosition -> {
                    holder.itemView.findViewById<UULATextView>(R.id.tvQuizNumber).text = item.text
                    holder.itemView.findViewById<AppCompatImageView>(R.id.ivQuizBack).setBackgroundResource(
                        R.drawable.quiz_question_result_active
                    )
                    holder.itemView.findViewById<UULATextView>(R.id.tvQuizNumber).setTextColor(resources.getColor(R.color.carbon))
                }
                else -> {
                    holder.itemView.findViewById<AppCompatImageView>(R.id.ivQuizBack).setBackgroundResource(item.backgroundRes)
                    holder.itemView.findViewById<UULATextView>(R.id.tvQuizNumber).setTextColor(resources.getColor(item.textColor))
                    holder.itemView.findViewById<UULATextView>(R.id.tvQuizNumber).text = item.text
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ResultViewHolder(inflater.inflate(R.layout.item_quiz_result, parent, false))
    }

    inner class ResultViewHolder(val v: View) : RecyclerView.ViewHolder(v) {
        var item: QuizResultItem? = null

        init {
            itemView.setClickListener {
                // Clicks do nothing until the quiz is finished, and the already selected row is
                // not reported again.
                if (viewModel?.quizState?.finished == true) {
                    if (adapterPosition != selectedPosition) {
                        clickListener.onItemClicked(item)
                    }
                }
            }
        }
    }

    interface ResultClickListener {
        fun onItemClicked(item: QuizResultItem?)
    }
}
