/*
 * Shows recommended courses as cards with an image, a grade and a name, and forwards card taps to
 * a RecommendationListener. Binding happens directly in onBindViewHolder. It stores the course on
 * the holder, so the click listener set once in init reports the course currently shown.
 */
package home.adapters

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.codec2.CoursesQuery
import app.courses.CourseDimensions
import app.graphql.ShortCourse
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestOptions
import app.subscription2.getCornerRadius
import app.ui.loadImage
import app.ui.setClickListener
import com.prinelix.android.R
import com.prinelix.android.screens.common.widjets.UULATextView
import java.util.Locale

class RecommendedCoursesAdapter(
    val dimensions: CourseDimensions?,
    val listener: RecommendationListener
) : RecyclerView.Adapter<RecommendedCoursesAdapter.RecommendedCourseViewHolder>() {

    /**
     * Null means no rows, and getOrNull in binding tolerates indexes beyond the end of the list.
     */
    var items: List<CoursesQuery.RecommendedCourse>? = null

    override fun onBindViewHolder(holder: RecommendedCourseViewHolder, index: Int) {
        val course = items?.getOrNull(index)?.fragments?.shortCourse
        // This must be stored on every bind so that a tap reports this row's course rather than
        // one from an earlier bind of a recycled holder.
        holder.course = course
        // Both layout-direction branches give identical rounding: the top corners are curved and
        // the bottom stays square.
        val cornerRadius = holder.view.getCornerRadius(R.dimen.recommends_item_corner_radius)
        holder.view.findViewById<ImageView>(R.id.imageView).loadImage(
            course?.squareImageUrl,
            requestOptions = RequestOptions().transform(
                CenterCrop(),
                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                    GranularRoundedCorners(cornerRadius, cornerRadius, 0f, 0f)
                } else {
                    GranularRoundedCorners(cornerRadius, cornerRadius, 0f, 0f)
                }
            )
        )
        holder.view.findViewById<UULATextView>(R.id.tvGrade).text =
            course?.grade?.fragments?.grade?.level?.name
        holder.view.findViewById<UULATextView>(R.id.tvCourseName).text = course?.name
    }

    override fun getItemCount(): Int = items?.size ?: 0

    /**
     * attachToRoot is false because RecyclerView attaches rows itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendedCourseViewHolder {
        return RecommendedCourseViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_course_recommend_old, parent, false)
        )
    }

    inner class RecommendedCourseViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        var course: ShortCourse? = null

        init {
            view.setClickListener {
                listener.onItemClick(course)
            }

            // When dimensions are given, both containers take the recommended width and height;
            // otherwise the sizes from the layout file remain.
            dimensions?.run {
                val recommendedWidth = recommendedWidth
                val containerParams = view.findViewById<ConstraintLayout>(R.id.clContainer).layoutParams
                containerParams.width = recommendedWidth
                containerParams.height = recommendedHeight
                view.findViewById<ConstraintLayout>(R.id.clContainer).layoutParams = containerParams

                val container2Params = view.findViewById<View>(R.id.clContainer2).layoutParams
                container2Params.width = recommendedWidth
                container2Params.height = recommendedHeight
                view.findViewById<View>(R.id.clContainer2).layoutParams = container2Params
            }
        }
    }

    /**
     * The course is null when the row was bound to an index with no course.
     */
    interface RecommendationListener {
        fun onItemClick(course: ShortCourse?)
    }

}
