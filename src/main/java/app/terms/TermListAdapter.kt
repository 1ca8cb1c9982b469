/*
 * Shows a list whose first row is the current term with an arrow icon, followed by semesterCount
 * selectable semester rows taken from terms. Position 0 maps to the current-term view type and
 * every other position to a semester row at index position - 1. So when terms is non-null, it
 * needs at least semesterCount entries. Row content is read from the CourseState view model at
 * bind time: the current term's name, its loading flag, and which semester matches it for a check
 * icon and tint. Clicks go to the TermListener, and semester rows pass the PartTerm stored on
 * their holder at bind.
 */
package app.terms

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common2.ResourceHelper
import app.course2.CourseState
import app.graphql.Course
import app.graphql.PartTerm
import app.graphql.Term
import app.semester.SemesterRow
import app.ui.setClickListener
import com.prinelix.android.R
import com.prinelix.android.screens.common.widjets.UULATextView

class TermListAdapter(
    private val viewModel: CourseState?,
    private val resources: ResourceHelper?,
    private val listener: TermListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Nothing in this class calls a notify method when terms or semesterCount change.
     */
    var terms: List<Course.Term>? = null
    var semesterCount = 0
    private val currentTermViewType = 1
    private val semesterViewType = 2

    /**
     * One extra row holds the current term. A semesterCount of 3 gives 4 rows, and 0 still gives
     * the single header row.
     */
    override fun getItemCount() = semesterCount + 1

    override fun getItemViewType(position: Int) =
        if (position == 0) {
            currentTermViewType
        } else {
            semesterViewType
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Repeats the position mapping of getItemViewType instead of reading the holder's view
        // type.
        val type = if (position == 0) {
            currentTermViewType
        } else {
            semesterViewType
        }

        when (type) {
            currentTermViewType -> {
                // A holder of the wrong class leaves the row unbound instead of throwing.
                val holder = holder as? CurrentTermViewHolder ?: return
                var currentTerm: Term? = null
                // The title falls back to empty when there is no view model or its course value is
                // null.
                val semesterTitle: String = viewModel?.let {
                    if (it.courseLiveData.value != null) {
                        currentTerm = it.courseLiveData.value
                    }
                    if (currentTerm != null) {
                        currentTerm?.name
                    } else {
                        ""
                    }
                } ?: ""

                // No icon (resource 0) is shown until the view model reports wasLoaded. After
                // that, the arrow points up while loadingLiveData is true and down when it is
                // false or null.
                val iconIndicator: Int = viewModel?.let {
                    if (it.wasLoaded) {
                        val loadingState = it.loadingLiveData.value ?: false
                        if (loadingState) {
                            R.drawable.ic_arrow_up
                        } else {
                            R.drawable.ic_arrow_down
                        }
                    } else {
                        0
                    }
                } ?: 0

                with(holder.itemView) {
                    findViewById<UULATextView>(R.id.tvTerm).text = semesterTitle
                    findViewById<UULATextView>(R.id.tvTerm).setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        iconIndicator,
                        0
                    )
                }
            }
            semesterViewType -> {
                val holder = holder as? SemesterViewHolder ?: return
                // The row at position 4 reads terms[3]. A null terms list yields a null term and
                // an empty name, while a list shorter than needed fails in get.
                val term = terms?.get(position - 1)?.fragments?.partTerm
                val pos = position - 1

                holder.term = term

                val name = term?.name ?: ""
                // With semesterCount 1, the only row is both first and last. The when then picks
                // the top-rounded background, because isFirst is checked first.
                val isFirst = pos == 0 // first
                val isLast = pos == semesterCount - 1 // Last

                var data = SemesterRow()

                // Without a view model, the default SemesterRow is used unchanged. Otherwise, a
                // term whose name equals the current course's name gets the done icon and the
                // space2 tint, and other terms get no icon and space1. Because names are compared,
                // terms sharing a name are all marked, and a null term matches a null course
                // value.
                data = viewModel?.let {
                    data.copy(
                        icon = if (term?.name == it.courseLiveData.value?.name) {
                            R.drawable.ic_done
                        } else {
                            0
                        },
                        text = name,
                        background = when {
                            isFirst -> R.drawable.bg_round_top_term_list
                            isLast -> R.drawable.bg_round_bottom_term_list
                            else -> R.drawable.bg_term_list
                        },
                        tint = if (term?.name == it.courseLiveData.value?.name) {
                            resources?.getColor(R.color.space2)
                        } else {
                            resources?.getColor(R.color.space1)
                        }
                    )
                } ?: data

                with(holder.itemView) {
                    findViewById<UULATextView>(R.id.tvSemesterName).text = data.text
                    findViewById<UULATextView>(R.id.tvSemesterName).setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        data.icon,
                        0
                    )

                    // The drawable is tinted with data.tint, or 0 when none was set. It is applied
                    // only when resources returned one; otherwise a recycled view keeps its
                    // previous background.
                    val bg = resources?.getDrawable(data.background)?.apply {
                        setTint(data.tint ?: 0)
                    }

                    if (bg != null) {
                        findViewById<UULATextView>(R.id.tvSemesterName).background = bg
                    }
                }
            }
        }
    }

    /**
     * Any other view type inflates an empty row. getItemViewType never returns another type, so
     * EmptyViewHolder is not reached through it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when(viewType) {
        currentTermViewType -> {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_course_current_term, parent, false)
            CurrentTermViewHolder(itemView)
        }
        semesterViewType -> {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_course_semester, parent, false)
            SemesterViewHolder(itemView)
        }
        else -> {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_lesson_empty, parent, false)

            EmptyViewHolder(itemView)
        }
    }

    interface TermListener {
        fun onCurrentTermClicked()

        fun onTermSelected(term: PartTerm?)
    }

    /**
     * The click listener is set once when the holder is created, so rebinding adds no further
     * listeners.
     */
    inner class CurrentTermViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        init {
            itemView.setClickListener {
                listener.onCurrentTermClicked()
            }
        }
    }

    inner class SemesterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Overwritten on every bind, so a recycled holder reports the term it currently shows,
         * possibly null.
         */
        var term: PartTerm? = null

        init {
            itemView.setClickListener {
                listener.onTermSelected(term)
            }
        }
    }

    inner class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
