/*
 * Wraps a bundle's string id as a parcelable PurchaseId, inlined to a String.
 */
package com.prinelix.android.ui.screens.purchase.webView.presentation

import android.os.Parcelable
import kotlin.jvm.JvmInline
import kotlinx.parcelize.Parcelize

@JvmInline
@Parcelize
value class BundleId(val id: String) : PurchaseId, Parcelable
