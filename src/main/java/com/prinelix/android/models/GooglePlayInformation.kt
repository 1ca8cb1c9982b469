/*
 * A Parcelable pair of a Google Play product id and its price.
 */
package com.prinelix.android.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class GooglePlayInformation(val price: Money, val productId: String) : Parcelable
