/*
 * Plain value holder for a subscription's display strings and Google product ID.
 */
package com.prinelix.android.ui.screens.subscriptionBilling.domain.dto

data class SubscriptionGoogleItem(
    val subscriptionName: String,
    val price: String,
    val expiresOn: String,
    val googleProductId: String,
)
