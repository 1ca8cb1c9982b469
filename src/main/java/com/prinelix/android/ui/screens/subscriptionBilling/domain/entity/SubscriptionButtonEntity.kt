/*
 * Declares an empty class with no properties, methods or behavior.
 */
package com.prinelix.android.ui.screens.subscriptionBilling.domain.entity

class SubscriptionButtonEntity
