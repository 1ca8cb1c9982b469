/*
 * Binds cart items into rows of the item_cart layout for a RecyclerView. The caller assigns items.
 * Each bind takes the row's cart item fragment and picks its course from the expiration
 * subscription option, or else the interval one. It then fills six text fields and loads the
 * square image with rounded corners that follow the locale's reading direction. Each view holder
 * keeps the CartItem it last bound, so its remove and variants clicks report whichever item it
 * currently shows to the CartItemListener, including null.
 */
package app.cart3

import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.cart2.CartExpiry
import app.common2.ResourceHelper
import app.graphql.Cart
import app.graphql.CartItem
import app.ui.loadImage
import app.ui.setClickListener
import app.ui2.formatAmount
import app.ui2.formatPrice
import com.prinelix.android.R
import com.prinelix.android.screens.common.widjets.UULATextView
import java.math.BigDecimal
import java.util.Locale

internal open class CartAdapter(
    state: CartState,
    var resourceUtils: ResourceHelper,
    val listener: CartItemListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The item is null when the row found no cart item at its position; anchor is the variants
     * text view that was tapped.
     */
    interface CartItemListener {
        fun onVariantsClick(item: CartItem?, anchor: View)
        fun onRemoveClick(item: CartItem?)
    }

    /**
     * Null counts as zero rows, and the adapter itself never tells the RecyclerView when this list
     * changes.
     */
    var items: List<Cart.Item>? = null

    /**
     * The radius is read from resources on the first image load and kept for every later bind, so
     * replacing resourceUtils afterwards does not change it.
     */
    val cornerRadius = lazy { resourceUtils.getDimen(R.dimen.my_subscription_item_corner_radius).toFloat() }

    override fun getItemCount() = items?.size ?: 0

    /**
     * Every text field is written on every bind, with empty strings when no course is found, so a
     * recycled row never keeps text from the item it showed before. The cast relies on every
     * holder coming from onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as CartViewHolder) {
            product = items?.getOrNull(position)?.fragments?.cartItem
            with(CartExpiry) {
                with(resourceUtils) {
                    // The expiration option's course is used when that whole chain is non-null,
                    // otherwise the interval option's; a missing cart item, product or course on
                    // both paths leaves subscription null.
                    val subscription = product?.product?.fragments?.courseExpirationSubscriptionOption?.course?.fragments?.shortCourseWithSubscriptionOptions
                        ?: product?.product?.fragments?.courseIntervalSubscriptionOption?.course?.fragments?.shortCourseWithSubscriptionOptions

                    val grade: String
                    val name: String
                    val imageUrl: String?
                    val price: String
                    val fullPrice: String
                    var expiration: String
                    var variants: String

                    // Without a course the row is blanked, and the image load below still runs
                    // with a null URL.
                    if (null == subscription) {
                        grade = ""
                        name = ""
                        imageUrl = null
                        price = ""
                        fullPrice = ""
                        expiration = ""
                        variants = ""
                    } else {
                        grade = subscription.grade.fragments.gradeFields.title.text
                        name = subscription.name
                        imageUrl = subscription.squareImageUrl
                        val money = product?.price?.fragments?.discountedMoneyWithSubunits
                        // Empty when the cart item carries no discounted price.
                        price = money?.formatPrice()
                            ?: ""
                        // The full price is shown only when the discount is positive
                        fullPrice = money?.let { discounted ->
                            discounted.discount?.let {
                                val value = it.fragments.moneyFields.amount
                                // Example: a discount amount of "5.00" is positive, so the
                                // original amount is shown. "0", "-1" or text that does not parse
                                // (which counts as zero) all give an empty full price, as does a
                                // null discount.
                                if ((value.toBigDecimalOrNull() ?: BigDecimal.ZERO) > BigDecimal.ZERO)
                                    discounted.originalAmount.fragments.moneyFields.formatAmount()
                                else
                                    ""
                            }
                        } ?: ""

                        expiration = ""
                        variants = ""

                        // Both options can be present; this flag makes the expiration option win,
                        // so with both set the row shows the expiration option's date and name.
                        var hasSubscription = false
                        // Prefer the expiration subscription option
                        product?.product?.fragments?.courseExpirationSubscriptionOption?.let {
                            hasSubscription = true
                            expiration = formatExpiry(it.expiresOn.toString(), resourceUtils)
                            variants = it.name
                        }
                        // Otherwise fall back to the interval subscription option
                        product?.product?.fragments?.courseIntervalSubscriptionOption?.also {
                            if (!hasSubscription) {
                                expiration = formatExpiry(it.expiresOn.toString(), resourceUtils)
                                variants = it.name
                            }
                        }
                    }

                    // Views are looked up by id on each bind rather than kept in the holder.
                    v.findViewById<UULATextView>(R.id.tvGrade).text = grade
                    v.findViewById<UULATextView>(R.id.tvName).text = name
                    v.findViewById<UULATextView>(R.id.tvPrice).text = price
                    v.findViewById<UULATextView>(R.id.tvFullPrice).text = fullPrice
                    v.findViewById<UULATextView>(R.id.tvExpiration).text = expiration
                    v.findViewById<UULATextView>(R.id.tvVariants).text = variants

                    with(v.findViewById<ImageView>(R.id.imageView)) {
                        loadImage(
                            imageUrl = imageUrl,
                            transformation = with(v6.f_2()) {
                                // Reading the lazy value here triggers the single resource lookup
                                // on the first bind.
                                val radius = cornerRadius.value
                                // The default locale decides this, not the view's own layout
                                // direction: the radius sits in the first and fourth positions
                                // left to right, and in the second and third positions right to
                                // left.
                                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                                    s(m6.h_2(), m6.q_2(0.0f, radius, radius, 0.0f))
                                } else {
                                    s(m6.h_2(), m6.q_2(radius, 0.0f, 0.0f, radius))
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Every row uses the same layout whatever the viewType; attachToRoot false leaves attaching
     * the view to the RecyclerView.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        return CartViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_cart, parent, false
            )
        )
    }

    /**
     * Declared inner so the click handlers can reach the adapter's listener.
     */
    inner class CartViewHolder(val v: View) : RecyclerView.ViewHolder(v) {
        /**
         * Set by onBindViewHolder and read at click time, so a click reports the item bound at
         * that moment.
         */
        var product: CartItem? = null

        init {
            // Listeners are attached once per holder, not on each bind.
            v.findViewById<ImageView>(R.id.ivRemove).setClickListener {
                listener.onRemoveClick(product)
            }
            v.findViewById<UULATextView>(R.id.tvVariants).setClickListener {
                listener.onVariantsClick(product, v.findViewById<UULATextView>(R.id.tvVariants))
            }

            v.findViewById<UULATextView>(R.id.tvFullPrice).apply {
                // The strike-through flag is OR-ed into the existing paint flags once per holder,
                // so every full price this view later shows is drawn struck through.
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
        }
    }
}
