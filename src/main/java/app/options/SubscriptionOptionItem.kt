package app.options

import android.view.View

/**
 * One subscription plan offered in the options popup, as CartFragment builds it: the plan id, its
 * title, the formatted price, the end icon (a drawable resource, 0 for none) and the background
 * colour resource, which mark the selected plan, and the click listener of its row.
 */
data class SubscriptionOptionItem(
    val id: String,
    val name: String,
    val price: String,
    val drawableRes: Int,
    val color: Int,
    val listener: View.OnClickListener?
)
