/*
 * Shows a list of active courses as RecyclerView rows, each with an image, grade level name,
 * course name and remaining subscription time, and sends taps to an OnSubscriptionActionListener.
 * The caller fills items; onBindViewHolder takes each entry's ShortCourseWithLastContent fragment,
 * draws it and stores it on the holder. Click handlers are set once when a holder is created and
 * read the holder's current item when tapped, so a recycled row always reports the course it now
 * shows. The row width comes from the shared HomeState on every bind.
 */
package app.subscription2

import android.text.TextUtils
import android.util.LayoutDirection
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.prinelix.android.R
import com.prinelix.android.screens.common.widjets.UULATextView
import app.common2.ResourceHelper
import d7.a_2
import app.graphql.ShortCourseWithLastContent
import app.home.HomeState
import m6.h_2
import m6.q_2
import app.codec2.CoursesWithLastContentQuery
import type.AccessLevel
import app.ui.loadImage
import app.ui.setClickListener
import app.ui.setVisibilityDefault
import util.getLastContentTitle
import v6.f_2
import java.util.Locale

class MySubscriptionAdapter(
    private val viewState: HomeState,
    private var colorResolver: ResourceHelper,
    private val listener: OnSubscriptionActionListener
) : RecyclerView.Adapter<MySubscriptionAdapter.MySubscriptionViewHolder>() {

    interface OnSubscriptionActionListener {
        fun onItemClicked(item: ShortCourseWithLastContent)
        fun onContinueClicked(item: ShortCourseWithLastContent)
    }

    var items: List<CoursesWithLastContentQuery.ActiveCourse>? = null

    /**
     * A null list gives zero rows.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        a_2(Gravity.START).a(recyclerView)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MySubscriptionViewHolder {
        return MySubscriptionViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_my_subscription, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MySubscriptionViewHolder, position: Int) {
        // The course can be null if the entry or its fragment is missing; the row then shows empty
        // texts, the continue button is hidden and taps do nothing.
        val course = items?.getOrNull(position)?.fragments?.shortCourseWithLastContent
        // This must be reassigned on each bind, because holders are reused and their click
        // handlers report whatever item is stored here.
        holder.item = course
        val lp = holder.root.findViewById<ConstraintLayout>(R.id.clContainer)
            .layoutParams
        // The width is checked on each bind, so a changed columnWidth also reaches recycled rows;
        // layoutParams are only reassigned when the width differs.
        if (lp.width != viewState.columnWidth) {
            lp.width = viewState.columnWidth
            holder.root.findViewById<ConstraintLayout>(R.id.clContainer).layoutParams = lp
        }
        val imageRadius = holder.root.getDimen(R.dimen.my_subscription_item_corner_radius)
        // The radius goes to the first and last arguments of q_2 in left-to-right locales and to
        // the middle two in right-to-left locales. The locale is read on every bind.
        holder.root.findViewById<ImageView>(R.id.imageView).loadImage(
            url = course?.squareImageUrl,
            transformation = f_2().s(
                h_2(),
                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
                    == LayoutDirection.RTL
                ) q_2(0f, imageRadius, imageRadius, 0f)
                else q_2(imageRadius, 0f, 0f, imageRadius)
            )
        )
        holder.root.findViewById<UULATextView>(R.id.tvGrade).text =
            course?.grade?.fragments?.grade?.level?.name
        holder.root.findViewById<UULATextView>(R.id.tvCourseName).text =
            course?.name
        // Only an OPEN subscription gives its own timeRemaining and expires values. Any other
        // status, or a missing subscription, gives empty text and expires false. For example, an
        // OPEN subscription with expires true shows its time in the sun colour.
        val (timeRemaining, expires) = course?.userSubscription?.fragments?.userSubscription?.let {
            when (it.status) {
                AccessLevel.OPEN -> {
                    it.timeRemaining to it.expires
                }
                else -> "" to false
            }
        } ?: run {
            "" to false
        }
        // The colour is set on every bind, in both cases, so a recycled row does not keep the
        // colour from a course it showed earlier.
        holder.root.findViewById<UULATextView>(R.id.tvSubscriptionPeriod)
            .setTextColor(
                colorResolver.getColor(
                    if (expires) R.color.sun
                    else R.color.carbon_1
                )
            )
        holder.root.findViewById<UULATextView>(R.id.tvSubscriptionPeriod)
            .text = timeRemaining
        // The button shows only when there is a course and its last content title is not empty.
        holder.root.findViewById<ImageButton>(R.id.btnContinue)
            .setVisibilityDefault(course != null && course.getLastContentTitle().isNotEmpty())
    }

    inner class MySubscriptionViewHolder(val root: View) :
        RecyclerView.ViewHolder(root) {

        /**
         * The container and the button inside it both call onContinueClicked, so a tap on either
         * one starts the same action.
         */
        init {
            root.setClickListener {
                item?.let { listener.onItemClicked(it) }
            }
            root.findViewById<FrameLayout>(R.id.btnContinueContainer)
                .setClickListener {
                    item?.let { listener.onContinueClicked(it) }
                }
            root.findViewById<ImageButton>(R.id.btnContinue)
                .setClickListener {
                    item?.let { listener.onContinueClicked(it) }
                }
        }

        /**
         * This stays null until the first bind, so a tap before then is ignored.
         */
        var item: ShortCourseWithLastContent? = null

    }
}
