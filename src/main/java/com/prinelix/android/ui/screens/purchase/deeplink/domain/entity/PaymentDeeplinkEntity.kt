/*
 * Declares PaymentDeeplinkEntity, a class with no members or behavior.
 */
package com.prinelix.android.ui.screens.purchase.deeplink.domain.entity

class PaymentDeeplinkEntity
