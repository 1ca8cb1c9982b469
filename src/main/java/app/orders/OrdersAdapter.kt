/*
 * Shows a user's orders as cards, each with a nested list of the order's course items.
 * onBindViewHolder turns one UserOrder into display values: an upper-cased completion date, a
 * platform icon, the coupon, a gateway label, the total price and a gateway note. It also maps the
 * order's items to OrderSubItem rows that OrderItemsAdapter binds. All nested lists share one
 * recycled view pool.
 */
package app.orders

import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.DateParser
import app.common2.ResourceHelper
import app.graphql.UserOrder
import app.graphql.input.PaymentMethod
import app.graphql.input.Platform
import app.purchases.OrderSubItem
import app.ui.loadImage
import app.ui.setVisibilityDefault
import app.ui2.MoneyFormatter
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.prinelix.android.R
import com.prinelix.android.screens.common.widjets.UULATextView
import java.util.Locale

class OrdersAdapter(private val resourceUtils: ResourceHelper) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Shared by every card's inner RecyclerView, so sub-item views that scroll off one card can be
     * reused by another instead of being inflated again.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()
    /**
     * Plain property read on each bind; replacing the list does not refresh the view, so the
     * adapter must be notified afterwards.
     */
    var orders: List<UserOrder> = emptyList()

    override fun getItemCount(): Int {
        return orders.size
    }

    /**
     * Every order uses the same card layout, and viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_purchase_order, parent, false)
        return OrderViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OrderViewHolder).apply {
            val item = orders[position]

            with(v) {
                // The completion time's string form is parsed back into a Calendar and formatted
                // month-day-year. The result is then upper-cased in the device locale, which
                // changes any month name the format contains.
                val preformattedDate = DateParser.monthDayYearFormat.format(
                    DateParser.parseToCalendar(item.completedAt.toString()).time
                )
                val date =
                    preformattedDate.uppercase(locale = Locale.getDefault())
                val orderNumber = item.id
                // A platform other than the three listed gives 0, which the compound-drawable
                // setter treats as no drawable, so the order number shows no icon.
                val platformIcon = when (item.platform) {
                    Platform.WEB -> R.drawable.ic_internet
                    Platform.IOS -> R.drawable.ic_apple_logo
                    Platform.ANDROID -> R.drawable.ic_android_logo
                    else -> 0
                }
                // A null coupon hides the coupon block and leaves tvCoupon untouched, so the empty
                // fallback is not displayed.
                val hasCoupon =  item.couponCode != null
                val coupon = item.couponCode ?: ""
                // Gateways other than KNET, Apple Pay and Google Pay get an empty label.
                val payMethod =  when (item.gateway) {
                    PaymentMethod.KNET -> resourceUtils.getString2(R.string.purchase_gateway_KNET)
                    PaymentMethod.APPLE_PAY -> resourceUtils.getString2(R.string.purchase_gateway_Apple)
                    PaymentMethod.GOOGLE_PAY -> resourceUtils.getString2(R.string.purchase_gateway_Google)
                    else -> ""
                }
                // The total prefers the discounted amount and falls back to the original one. For
                // example, an original 10 with a discounted 8 shows 8, and an order with no
                // discounted amount shows 10.
                val totalPrice =  item.total.fragments.discountedMoney.discountedAmount?.fragments?.money?.let {
                    MoneyFormatter.format(it)
                } ?: run {
                    MoneyFormatter.format(item.total.fragments.discountedMoney.originalAmount.fragments.money)
                }
                // Only Apple Pay and Google Pay orders show the additional text, which matches the
                // only two gateways that get a non-empty text below.
                val support =  item.gateway == PaymentMethod.APPLE_PAY
                        || item.gateway ==  PaymentMethod.GOOGLE_PAY
                val additionalText = when (item.gateway) {
                    PaymentMethod.APPLE_PAY -> resourceUtils.getString2(R.string.purchase_additional_text_ios)
                    PaymentMethod.GOOGLE_PAY -> resourceUtils.getString2(R.string.purchase_additional_text_android)
                    else -> ""
                }

                // Each order item becomes one row. The item's typename is compared with the
                // __typename of each fragment, so the fragment that is present and matches decides
                // whether course or bundle fields are read.
                val subItems =  item.items.map subItems@ { subItem ->
                    if (subItem.typename == subItem.fragments.courseOrderItem?.__typename) {
                        // Course item with a square image. With a discount, oldSum gets the
                        // original amount and price the discounted one. Without a discount, only
                        // price is set, to the original amount.
                        return@subItems subItem.fragments.courseOrderItem!!.let {
                            OrderSubItem().apply {
                                imageUrl = it.squareImageUrl
                                name = it.name
                                grade = it.gradeName
                                val appliedDiscount = it.price.fragments.discountedMoney
                                hasDiscount = appliedDiscount.discountedAmount != null
                                if (hasDiscount) {
                                    oldSum = MoneyFormatter.format(appliedDiscount.originalAmount.fragments.money)
                                     // The empty-string fallback applies only if discountedAmount
                                     // exists but has no money fragment.
                                     price = it.price.fragments.discountedMoney.discountedAmount?.fragments?.money?.let {
                                         MoneyFormatter.format(it)
                                     } ?: ""
                                } else {
                                    price =  MoneyFormatter.format(appliedDiscount.originalAmount.fragments.money)
                                }
                                // The expiry string resource is used as a format pattern and
                                // filled with the expiry date formatted day-month-year.
                                expiration = String.format(
                                    resourceUtils.getString2(R.string.purchase_item_expires),
                                    DateParser.dayMonthYearFormat.format(
                                        DateParser.parseToCalendar(
                                            it.expiresOn.toString()
                                        ).time
                                    )
                                )
                            }
                        }
                    }
                    if (subItem.typename == subItem.fragments.courseBundleOrderItem?.__typename) {
                        // Bundle item: the same price and expiry rules as a course, but the image
                        // comes from images.large.
                        return@subItems subItem.fragments.courseBundleOrderItem!!.let {
                            OrderSubItem().apply {
                                imageUrl = it.images.large
                                name = it.name
                                grade = it.gradeName
                                val appliedDiscount = it.price.fragments.discountedMoney
                                hasDiscount = appliedDiscount.discountedAmount != null
                                if (hasDiscount) {
                                    oldSum = MoneyFormatter.format(appliedDiscount.originalAmount.fragments.money)
                                     price = it.price.fragments.discountedMoney.discountedAmount?.fragments?.money?.let {
                                         MoneyFormatter.format(it)
                                     } ?: ""
                                } else {
                                    price =  MoneyFormatter.format(appliedDiscount.originalAmount.fragments.money)
                                }
                                expiration = String.format(
                                    resourceUtils.getString2(R.string.purchase_item_expires),
                                    DateParser.dayMonthYearFormat.format(
                                        DateParser.parseToCalendar(
                                            it.expiresOn.toString()
                                        ).time
                                    )
                                )
                            }
                        }
                    }
                    // Reached only when neither fragment type matches; the row keeps
                    // OrderSubItem's default fields.
                    OrderSubItem()
                }
                // findViewById runs on every bind because the holder keeps no view references.
                findViewById<UULATextView>(R.id.tvDate).text = date
                findViewById<UULATextView>(R.id.tvOrderNumber).text = orderNumber
                findViewById<UULATextView>(R.id.tvOrderNumber).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    platformIcon,
                    0
                )
                findViewById<ConstraintLayout>(R.id.clCoupon).setVisibilityDefault(hasCoupon)
                // Hidden cards keep their old tvCoupon text, which stays invisible because
                // clCoupon is hidden.
                if(hasCoupon) findViewById<UULATextView>(R.id.tvCoupon).text = coupon
                findViewById<UULATextView>(R.id.tvPayGetaway).text = payMethod
                findViewById<UULATextView>(R.id.tvTotalSum).text = totalPrice
                findViewById<UULATextView>(R.id.tvAdditionalText).text = additionalText
                findViewById<UULATextView>(R.id.tvAdditionalText).setVisibilityDefault(support)
                // A new layout manager and adapter are created on every bind and replace those
                // left by a recycled card.
                findViewById<RecyclerView>(R.id.rvSubItems).apply {
                    layoutManager = LinearLayoutManager(v.context).apply {
                        // Prefetches all of the order's items when the nested list comes into
                        // view; for example, 3 items prefetch 3 rows.
                        initialPrefetchItemCount = item.items.size
                    }
                    setRecycledViewPool(recycledViewPool)
                    adapter = OrderItemsAdapter(subItems)
                }
            }
        }
    }

    /**
     * Holds only the inflated card view; all lookups happen at bind time.
     */
    inner class OrderViewHolder(val v: View) : RecyclerView.ViewHolder(v)

    /**
     * Binds a fixed list of OrderSubItem rows, given at construction and never replaced.
     */
    class OrderItemsAdapter(private val items: List<OrderSubItem>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return LayoutInflater.from(parent.context)
                .inflate(R.layout.item_order_subitem, parent, false).let {
                    SubItemViewHolder(it)
                }
        }

        inner class SubItemViewHolder(val v: View) : RecyclerView.ViewHolder(v)

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as SubItemViewHolder).apply {

                val item = items[position]

                with(v) {
                    findViewById<UULATextView>(R.id.tvGrade).text = item.grade
                    findViewById<UULATextView>(R.id.tvCourseName).text = item.name
                    findViewById<UULATextView>(R.id.tvExpiration).text = item.expiration
                    findViewById<UULATextView>(R.id.tvSum).text = item.price
                    // tvOldSum is hidden when there is no discount. With a discount, the original
                    // sum is shown struck through.
                    findViewById<UULATextView>(R.id.tvOldSum).setVisibilityDefault(item.hasDiscount)
                    if (item.hasDiscount) {
                        val spannable = SpannableString.valueOf(item.oldSum)
                        // The span runs from 0 to oldSum.length, so a 6-character sum is struck
                        // through across all 6 characters.
                        spannable.setSpan(StrikethroughSpan(), 0, item.oldSum.length, 0)
                        findViewById<UULATextView>(R.id.tvOldSum).setText(spannable)
                    }
                    // One radius is used for all four corners, applied after a center crop that
                    // fills the image view.
                    val radius = v.resources.getDimensionPixelSize(R.dimen.purchase_subitem_image_corner_radius).toFloat()
                    with(findViewById<AppCompatImageView>(R.id.ivCourseImage)) {
                        loadImage(
                            url = item.imageUrl,
                            requestOptions =  RequestOptions().transform(
                                CenterCrop(),
                                GranularRoundedCorners(radius, radius, radius, radius)
                            )
                        )
                    }
                }
            }
        }
    }
}
