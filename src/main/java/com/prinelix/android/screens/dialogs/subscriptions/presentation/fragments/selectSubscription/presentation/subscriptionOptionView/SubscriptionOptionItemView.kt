/*
 * Inflates the subscription option layout into this ConstraintLayout and records the starting text
 * sizes of its name, expiry and price text views, read once when the view is built.
 */
package com.prinelix.android.screens.dialogs.subscriptions.presentation.fragments.selectSubscription.presentation.subscriptionOptionView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.prinelix.android.R
import com.prinelix.android.screens.common.widjets.UULATextView
import app.options.SubscriptionOptionItem

class SubscriptionOptionItemView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    var expireTextSize: Float
    var nameTextSize: Float
    var priceTextSize: Float

    init {
        // Passing this as the root attaches the inflated children to this view, so the
        // findViewById lookups below can find them; they must come after this call.
        LayoutInflater.from(context).inflate(R.layout.view_subscription_option, this)

        nameTextSize = findViewById<UULATextView>(R.id.tvName).textSize
        expireTextSize = findViewById<UULATextView>(R.id.tvExpire).textSize
        priceTextSize = findViewById<UULATextView>(R.id.tvPrice).textSize
    }

    fun getOptionItem(): SubscriptionOptionItem? = null

    fun setOptionItem(item: SubscriptionOptionItem?) {}
}
