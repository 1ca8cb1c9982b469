/*
 * Adapter showing one clickable title row per course, labelled by name and grade level. The owner
 * sets courses and selectedCourse and then calls notifyDataSetChanged. Binding marks the selected
 * row as pressed, and a click reports that row's course to the listener.
 */
package course.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common2.ResourceHelper
import app.graphql.ShortCourse
import com.prinelix.android.R
import com.prinelix.android.screens.common.widjets.UULATextView

class CourseFilterAdapter(
        resourceHelper: ResourceHelper,
        private val listener: OnFilterSelectedListener) : RecyclerView.Adapter<CourseFilterAdapter.FilterViewHolder>() {
    var courses: List<ShortCourse> = arrayListOf()

    var selectedCourse: ShortCourse? = null

    override fun getItemCount(): Int = courses.size

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        // getOrNull yields null past the end of the list, giving an empty title.
        val current = courses.getOrNull(position)
        holder.course = current

        val grade = current?.grade?.fragments?.grade
        val gradeName = grade?.level?.name

        // For example, name "Algebra" with grade level "Grade 7" gives "Algebra, Grade 7", while a
        // blank level gives just "Algebra".
        val courseTitle = buildString {
            append(current?.name.orEmpty())

            if (!gradeName.isNullOrBlank()) {
                append(", $gradeName")
            }
        }

        holder.view.findViewById<UULATextView>(R.id.tvTitle).text = courseTitle
        // Compared with ShortCourse's equals, not by reference.
        holder.view.findViewById<UULATextView>(R.id.tvTitle).isPressed = current == selectedCourse
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_inbox_course_filter,
                parent, false)
        return FilterViewHolder(view)
    }

    inner class FilterViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var course: ShortCourse? = null

        /**
         * The listener reads course at click time, so it follows rebinding; a row with no course
         * reports nothing.
         */
        init {
            view.findViewById<UULATextView>(R.id.tvTitle)
                    .setOnClickListener { course?.let { listener.onFilterSelected(it) } }
        }
    }

    interface OnFilterSelectedListener {
        fun onFilterSelected(course: ShortCourse?)
    }
}
