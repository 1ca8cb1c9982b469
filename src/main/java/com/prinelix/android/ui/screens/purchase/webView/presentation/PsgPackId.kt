/*
 * Wraps a PSG pack's string id as a parcelable, inlined PurchaseId.
 */
package com.prinelix.android.ui.screens.purchase.webView.presentation

import android.os.Parcelable
import kotlin.jvm.JvmInline
import kotlinx.parcelize.Parcelize

@JvmInline
@Parcelize
value class PsgPackId(val id: String) : PurchaseId, Parcelable
