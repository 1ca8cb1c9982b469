/*
 * Marks purchase identifiers as Parcelable so they can travel in bundles.
 */
package com.prinelix.android.ui.screens.purchase.webView.presentation

import android.os.Parcelable

interface PurchaseId : Parcelable
