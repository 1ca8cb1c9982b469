/*
 * Lists school grades as item_grade rows, plus one extra last row that reads as a "don't see my
 * level" entry. Each holder keeps the Level it is bound to. A click listener set once in the
 * holder passes that Level to the Listener, and the extra row has no Level, so taps on it do
 * nothing. A null list yields just the extra row.
 */
package app.welvevik

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common2.ResourceHelper
import app.graphql.Level
import app.graphql.School
import com.prinelix.android.R
import com.prinelix.android.screens.common.widjets.UULATextView

class WelveVikAdapter(list: List<School.Grade>,
                         private val resourceUtils: ResourceHelper,
                         private val listener: Listener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface Listener {

        fun onLevelSelected(level: Level)
    }

    private var items: List<School.Grade>? = list

    inner class GradeViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        var grade: Level? = null

        init {
            // The click reads grade when the tap happens, so a recycled holder reports its current
            // binding.
            view.findViewById<UULATextView>(R.id.tvTitle).setOnClickListener {
                grade?.let(listener::onLevelSelected)
            }
        }
    }

    override fun getItemCount(): Int {
        // For example, 3 grades give 3 + 1 = 4 rows, and a null list gives 0 + 1 = 1 row.
        val listSize = items?.size ?: UNSET
        return listSize + 1 // extra row for the "I don't see my level" entry
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = GradeViewHolder(
        view = LayoutInflater.from(parent.context).inflate(R.layout.item_grade, parent, false)
    )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as GradeViewHolder).apply {
            // getOrNull returns null at position == size, which leaves grade null for the extra
            // last row.
            grade = items?.getOrNull(position)?.fragments?.grade

            view.findViewById<UULATextView>(R.id.tvTitle).text =
                grade?.level?.name ?: resourceUtils.getString2(R.string.grade_picker_i_dont_see_my_level)
        }
    }

    companion object {

        private const val UNSET = 0
    }
}
