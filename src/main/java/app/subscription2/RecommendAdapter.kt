/*
 * Shows recommended courses as fixed-size cards with an image, grade level name and course name,
 * and sends taps to an OnRecommendClickListener. onBindViewHolder stores each entry's ShortCourse
 * fragment on the holder, and the holder's click handler reads it when tapped. The card size comes
 * from HomeState only once, when a holder is created. If HomeState is null, cards keep their
 * inflated size.
 */
package app.subscription2

import android.text.TextUtils
import android.util.LayoutDirection
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.prinelix.android.R
import com.prinelix.android.screens.common.widjets.UULATextView
import app.graphql.ShortCourse
import app.home.HomeState
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import app.codec2.CoursesWithLastContentQuery
import app.ui.loadImage
import app.ui.setClickListener
import com.bumptech.glide.request.RequestOptions
import java.util.Locale

class RecommendAdapter(
    private val viewState: HomeState?,
    private val listener: OnRecommendClickListener
) : RecyclerView.Adapter<RecommendAdapter.RecommendViewHolder>() {

    interface OnRecommendClickListener {
        /**
         * The item can be null, because a tap is forwarded even when the row has no course.
         */
        fun onItemClicked(item: ShortCourse?)
    }

    var items: List<CoursesWithLastContentQuery.RecommendedCourse>? = null

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecommendViewHolder {
        return RecommendViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_course_recommend, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecommendViewHolder, position: Int) {
        // This is null when the entry or its fragment is missing; the texts and image URL then
        // become null.
        val course = items?.getOrNull(position)?.fragments?.shortCourse
        holder.item = course
        val imageRadius = holder.root.getCornerRadius(R.dimen.recommends_item_corner_radius)
        // CenterCrop runs before the rounding. GranularRoundedCorners takes radii for top-left,
        // top-right, bottom-right and bottom-left, so in both branches the two top corners get
        // imageRadius and the bottom corners stay square.
        holder.root.findViewById<ImageView>(R.id.imageView).loadImage(
            url = course?.squareImageUrl,
            requestOptions = RequestOptions().transform(
                CenterCrop(),
                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
                    == LayoutDirection.RTL
                ) GranularRoundedCorners(
                    imageRadius,
                    imageRadius,
                    0f,
                    0f
                )
                else GranularRoundedCorners(imageRadius, imageRadius, 0f, 0f)
            )
        )
        holder.root.findViewById<UULATextView>(R.id.tvGrade).text =
            course?.grade?.fragments?.grade?.level?.name
        holder.root.findViewById<UULATextView>(R.id.tvCourseName).text =
            course?.name
    }

    inner class RecommendViewHolder(
        val root: View
    ) : RecyclerView.ViewHolder(root) {

        /**
         * This runs once per holder, so a later change to recommendsItemWidth or
         * recommendsItemHeight does not reach holders that already exist.
         */
        init {
            root.setClickListener {
                listener.onItemClicked(item)
            }
            // Width and height are both taken from viewState and set together on the container
            // before it is first laid out.
            viewState?.let {
                val width = it.recommendsItemWidth
                val lp = root.findViewById<ConstraintLayout>(R.id.clContainer)
                    .layoutParams
                lp.width = width
                lp.height = viewState.recommendsItemHeight
                root.findViewById<ConstraintLayout>(R.id.clContainer).layoutParams = lp
            }
        }

        /**
         * This is replaced on every bind and stays null until the first one.
         */
        var item: ShortCourse? = null
    }
}
