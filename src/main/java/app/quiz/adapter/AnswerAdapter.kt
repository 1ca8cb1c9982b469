/*
 * Shows quiz answer options in a RecyclerView, rendering each answer's text as HTML in a web view
 * and letting the user pick options. Selection is shared through the view state's
 * selectedOptionIds set. A tap in a holder updates that set, copies membership back onto each
 * answer's selected flag, then tells the listener. Binding reads the public answers and direction
 * fields, and skips reloading the web view when a recycled holder already shows the same answer.
 */
package app.quiz.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.common2.ResourceHelper
import app.graphql.input.AnswerResult
import app.lesson2.QuizViewState
import app.quiz.model.QuizAnswer
import app.typography.TypographyStyle
import app.ui.setClickListener
import common.DimensionUtils
import com.prinelix.android.R
import androidx.appcompat.widget.AppCompatImageView
import com.prinelix.android.screens.common.widjets.ResizableWebView

class AnswerAdapter(
    private var viewModel: QuizViewState?,
    answers: List<QuizAnswer>?,
    private var resources: ResourceHelper?,
    private var listener: AnswerAdapterListener,
    position: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Selector view last tapped on a single-choice answer; the next single-choice tap clears its
     * selected look before taking its place.
     */
    var selectedIcon: ImageView? = null

    // starts empty regardless of the constructor argument
    var answers: List<QuizAnswer>? = null
    /**
     * Extra CSS inserted into the style block of each answer page; it is read only when a page
     * loads, so changes reach only pages loaded afterwards.
     */
    var direction: String? = ""

    override fun getItemCount() = answers?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AnswerViewHolder) {
            val answer = answers?.getOrNull(position)

            // Clear the selector first so a row with no answer at this position does not keep a
            // stale icon from recycling.
            holder.itemView.findViewById<AppCompatImageView>(R.id.ivSelector).background = null

            answer ?: return
            // Reload only when the holder shows a different answer id, so rebinding the same
            // answer after a selection change keeps its HTML.
            if (holder.answer?.id != answer.id) {
                holder.answer = answer
                // The resource folder is the base URL so the style's relative font path resolves;
                // RTL layouts add a dir attribute, and the answer text goes inside a client-html
                // div.
                holder.itemView.findViewById<ResizableWebView>(R.id.rwvAnswer).loadDataWithBaseURL(
                    "file:///android_res/",
                    String.format(
                        "<html %s><head><style>@font-face {font-family: 'Cairo'; src: url('font/font_cairo_light.ttf');}body {display: none; font-family: 'Cairo'; font-weight: 300; font-style: normal; letter-spacing: 0.05em; font-size:16px; color: #FDFFFC; display: table-cell; vertical-align: middle;}img { max-width: 100%%; max-height: 100%%; display: block; }%s</style></head><body bgcolor=\"#121620\">%s</body></html>",
                        if (TypographyStyle.isRtl()) "dir=\"rtl\" lang=\"\\\"" else "", direction,
                        String.format("<div class=\"client-html\">%s</div>", answer.text)
                    ), "text/html", "utf-8", null
                )
            }

            // Icons are set on every bind, since selection and status change without a page
            // reload.
            holder.itemView.findViewById<AppCompatImageView>(R.id.ivSelector).setBackgroundResource(answer.inputIcon)
            holder.itemView.findViewById<AppCompatImageView>(R.id.ivSelector).isSelected = answer.selected
            holder.itemView.findViewById<AppCompatImageView>(R.id.ivResultIcon).setImageResource(answer.statusIcon)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return AnswerViewHolder(inflater.inflate(R.layout.item_quiz_answer, parent, false))
    }

    inner class AnswerViewHolder(val v: View) : RecyclerView.ViewHolder(v) {
        /**
         * Answer this holder currently shows, compared by id during bind to decide whether to
         * reload.
         */
        var answer: QuizAnswer? = null

        init {
            itemView.setClickListener {
                toggleSelection()
            }

            // The web view gets its own touch listener tied to this holder, separate from the row
            // click listener.
            itemView.findViewById<ResizableWebView>(R.id.rwvAnswer).setOnTouchListener(OverlayTouchListener(this))
            // Falls back to color 0 when no ResourceHelper was given.
            itemView.findViewById<ResizableWebView>(R.id.rwvAnswer).setBackgroundColor(resources?.getColor(R.color.space) ?: 0)
            // Padding is 82 dp converted to pixels for this context.
            itemView.findViewById<ResizableWebView>(R.id.rwvAnswer).setPadding(
                DimensionUtils.dpToPx(82, itemView.context)
            )
        }

        fun toggleSelection() {
            // Input is allowed only while the question has no status or is NOT_ANSWERED, and the
            // quiz must be explicitly unfinished, so a null quiz state blocks it.
            val canAnswer = viewModel?.questionView?.value?.question?.status == null
                    || viewModel?.questionView?.value?.question?.status == AnswerResult.NOT_ANSWERED

            if (viewModel?.quizState?.finished == false && canAnswer) {
                val previousAnswers = answers
                val answer = answer

                viewModel?.let { viewModel ->
                    if (viewModel.selectedOptionIds.contains(answer?.id)) {
                        if (answer?.multiple == true) {
                            viewModel.selectedOptionIds.remove(answer.id)
                        }
                    } else {
                        // Single choice replaces the set. Example: with {A}, tapping single-choice
                        // B clears the set, then adds B, giving {B}.
                        if (answer?.multiple == false) {
                            viewModel.selectedOptionIds.clear()
                        }

                        // A null answer adds an empty id.
                        viewModel.selectedOptionIds.add(answer?.id ?: "")
                    }

                    // Copy set membership onto every answer so each selected flag matches; in the
                    // example A becomes false and B true.
                    previousAnswers?.forEach { previousAnswer ->
                        previousAnswer.selected =
                            viewModel.selectedOptionIds.contains(previousAnswer.id)
                    }
                }

                // The listener runs after the flags are synced, so it sees the new selection.
                listener.onAnswersChanged()

                if (answer?.multiple == false) {
                    // Unselect the previous single-choice selector unless it is this same view,
                    // then remember this one.
                    selectedIcon?.let { it.isSelected = it == itemView.findViewById<AppCompatImageView>(R.id.ivSelector) }
                    selectedIcon = itemView.findViewById<AppCompatImageView>(R.id.ivSelector)
                }

                // Refresh this row's selector from the synced flag without waiting for a rebind.
                answer?.let {
                    itemView.findViewById<AppCompatImageView>(R.id.ivSelector).setBackgroundResource(it.inputIcon)
                    itemView.findViewById<AppCompatImageView>(R.id.ivSelector).isSelected = it.selected
                }
            }
        }
    }

    interface AnswerAdapterListener {
        fun onAnswersChanged()
    }
}
