/*
 * Inflates a layout holding three option item views and gives each one a click listener. Each
 * listener is a separate invoker object built with this container, so the first, second and third
 * options reach their handlers through the same parent view.
 */
package com.prinelix.android.screens.dialogs.subscriptions.presentation.fragments.selectSubscription.presentation.subscriptionOptionView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.setClickListener
import com.prinelix.android.R
import app.options.SubscriptionOptionItem
import subscriptions.options.SubscriptionOptionOneInvoker
import subscriptions.options.SubscriptionOptionThreeInvoker
import subscriptions.options.SubscriptionOptionTwoInvoker

class SubscriptionOptionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_subscription_options, this)

        // The ids so1, so2 and so3 must exist in view_subscription_options as
        // SubscriptionOptionItemView, or the lookup or cast fails here while the view is being
        // constructed.
        findViewById<SubscriptionOptionItemView>(R.id.so1).setClickListener(SubscriptionOptionOneInvoker(this@SubscriptionOptionsView))
        findViewById<SubscriptionOptionItemView>(R.id.so2).setClickListener(SubscriptionOptionTwoInvoker(this@SubscriptionOptionsView))
        findViewById<SubscriptionOptionItemView>(R.id.so3).setClickListener(SubscriptionOptionThreeInvoker(this@SubscriptionOptionsView))
    }

    fun getSelectedItem(): SubscriptionOptionItem? = null

    fun setSelectedItem(item: SubscriptionOptionItem?) {}
}
