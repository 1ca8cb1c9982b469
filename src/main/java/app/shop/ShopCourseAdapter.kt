/*
 * Shows a list of ShortCourse items as item_shop_course rows, each with a cropped square image,
 * the course name and the grade level name. On each bind, a tap on the add button goes through
 * AddCourseAction and a tap on the row container goes through CourseClickAction to the matching
 * Listener method. The data comes from the courses list, which callers replace as a whole.
 */
package app.shop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.graphql.ShortCourse
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import app.ui.loadImage
import app.ui.setClickListener
import com.prinelix.android.R
import androidx.constraintlayout.widget.ConstraintLayout
import com.prinelix.android.screens.common.widjets.UULAButton
import com.prinelix.android.screens.common.widjets.UULATextView

class ShopCourseAdapter(val listener: Listener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface Listener {

        fun onCourseClicked(course: ShortCourse)

        fun onAddClicked(course: ShortCourse)
    }

    /**
     * Reassigning this list does not refresh the view, so the caller must notify the adapter
     * afterwards.
     */
    var courses = emptyList<ShortCourse>()

    /**
     * Holds no cached child views, so every bind looks up its views with findViewById again.
     */
    inner class ShopCourseViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount() = courses.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ShopCourseViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_shop_course, parent, false)
            )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ShopCourseViewHolder).apply {
            val item = courses[position]

            view.apply {
                findViewById<ImageView>(R.id.imageView).loadImage(
                        item.squareImageUrl, requestOptions = RequestOptions().transform(CenterCrop())
                )
                findViewById<UULATextView>(R.id.tvCourseName).text = item.name
                // Reads the level name through the nested grade fragment.
                findViewById<UULATextView>(R.id.tvGrade).text = item.grade.fragments.grade.level.name
                // New actions are set on every bind, so a recycled row reports the course it
                // currently shows and not the one it showed before.
                findViewById<UULAButton>(R.id.btnAdd).setClickListener(AddCourseAction(this@ShopCourseAdapter, item))
                findViewById<ConstraintLayout>(R.id.clContainer).setClickListener(CourseClickAction(this@ShopCourseAdapter, item))
            }
        }
    }
}
