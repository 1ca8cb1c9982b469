/*
 * Binds active-course cards into a RecyclerView and serves as the base for the expired list, which
 * overrides only the data source. Each holder sets its click listeners once, when it is created,
 * and they read the course stored by the latest bind, so a click reports the course currently
 * shown. Optional dimensions resize both card containers. bind then turns the subscription status
 * into the period text, its color, the gradient and which action button shows.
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
import app.common2.ResourceHelper
import app.courses.CourseDimensions
import app.graphql.ShortCourse
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestOptions
import app.graphql.input.SubscriptionState
import app.subscription2.getCornerRadius
import app.ui.loadImage
import app.ui.setClickListener
import app.ui.setVisibilityDefault
import com.prinelix.android.R
import com.prinelix.android.screens.common.widjets.UULAButton
import com.prinelix.android.screens.common.widjets.UULATextView
import java.util.Locale

open class MySubscriptionsAdapter(
    val dimensions: CourseDimensions?,
    var resourceUtils: ResourceHelper,
    val listener: SubscriptionListener
) : RecyclerView.Adapter<MySubscriptionsAdapter.SubscriptionViewHolder>() {

    /**
     * A null list gives zero rows. Assigning a new list does not notify the adapter by itself.
     */
    var items: List<CoursesQuery.ActiveCourse>? = null

    override fun onBindViewHolder(holder: SubscriptionViewHolder, index: Int) {
        // getOrNull stops an index past the end of the list from throwing; the card is then bound
        // with null and falls into the fallback status branch.
        holder.bind(items?.getOrNull(index)?.fragments?.shortCourse)
    }

    override fun getItemCount(): Int = items?.size ?: 0

    inner class SubscriptionViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * bind writes this field, and the three click listeners set in init read it when a click
         * happens.
         */
        var subscription: ShortCourse? = null

        init {
            view.setClickListener {
                listener.onItemClick(subscription)
            }
            view.findViewById<UULAButton>(R.id.btnExtend).setClickListener {
                listener.onExtendClick(subscription)
            }
            view.findViewById<UULAButton>(R.id.btnActivate).setClickListener {
                listener.onActivateClick(subscription)
            }
            // Without dimensions, the sizes from the layout file stay. With them, both containers
            // get the same width and height, and reassigning layoutParams makes the view lay
            // itself out again.
            dimensions?.run {
                val subscriptionWidth = subscriptionWidth
                val params = view.findViewById<ConstraintLayout>(R.id.clContainer).layoutParams
                params.width = subscriptionWidth
                params.height = subscriptionHeight
                view.findViewById<ConstraintLayout>(R.id.clContainer).layoutParams = params

                val params2 = view.findViewById<View>(R.id.clContainer2).layoutParams
                params2.width = subscriptionWidth
                params2.height = subscriptionHeight
                view.findViewById<View>(R.id.clContainer2).layoutParams = params2
            }
        }

        fun bind(subscription: ShortCourse?) {
            this.subscription = subscription
            // Both layout directions give the same shape: the top two corners are rounded and the
            // bottom edge stays square.
            val cornerRadius = view.getCornerRadius(R.dimen.my_subscription_item_corner_radius)
            view.findViewById<ImageView>(R.id.imageView).loadImage(
                subscription?.squareImageUrl,
                requestOptions = RequestOptions().transform(
                    CenterCrop(),
                    if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                        GranularRoundedCorners(cornerRadius, cornerRadius, 0f, 0f)
                    } else {
                        GranularRoundedCorners(cornerRadius, cornerRadius, 0f, 0f)
                    }
                )
            )
            view.findViewById<UULATextView>(R.id.tvGrade).text = subscription?.grade?.fragments?.grade?.level?.name
            view.findViewById<UULATextView>(R.id.tvCourseName).text = subscription?.name
            // expired controls the visibility of the Extend button and active controls the
            // Activate button. A background of 0 clears the gradient when the status is unknown.
            var expired = false
            var active = false
            var background = 0
            // The !! calls cannot fail, because matching ACTIVE means the chain was non-null.
            // Example: ACTIVE with expires=true shows the remaining time in sun color with Extend
            // visible. ACTIVE with expires=false uses carbon_1 and shows no button. EXPIRED shows
            // the expired string with Activate. A null or other status shows empty text and
            // neither button.
            val subscriptionPeriod = when (subscription?.userSubscription?.fragments?.userSubscription?.status) {
                SubscriptionState.ACTIVE -> subscription.userSubscription!!.fragments.userSubscription.timeRemaining.also {
                    expired = subscription.userSubscription!!.fragments.userSubscription.expires
                    background = R.drawable.home_item_gradient
                }
                SubscriptionState.EXPIRED -> resourceUtils.getString2(R.string.home_my_subscriptions_expired).also {
                    active = true
                    background = R.drawable.home_item_expired_gradient
                }
                else -> ""
            }
            val textColor = if (expired || active) {
                resourceUtils.getColor(R.color.sun)
            } else {
                resourceUtils.getColor(R.color.carbon_1)
            }
            view.findViewById<UULATextView>(R.id.tvSubscriptionPeriod).setTextColor(textColor)
            view.findViewById<UULATextView>(R.id.tvSubscriptionPeriod).text = subscriptionPeriod
            view.findViewById<UULAButton>(R.id.btnExtend).setVisibilityDefault(expired)
            view.findViewById<UULAButton>(R.id.btnActivate).setVisibilityDefault(active)
            view.findViewById<View>(R.id.vGradientBackground).setBackgroundResource(background)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscriptionViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself. parent is still passed
        // so the layout's own params are applied.
        return SubscriptionViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_my_subscriptions_old, parent, false)
        )
    }

    /**
     * Each callback may receive null if the row was bound with no course.
     */
    interface SubscriptionListener {
        fun onItemClick(subscription: ShortCourse?)
        fun onActivateClick(subscription: ShortCourse?)
        fun onExtendClick(subscription: ShortCourse?)
    }

}
