/*
 * Declares a class with no properties, constructor arguments or methods.
 */
package com.prinelix.android.ui.screens.purchase.webView.domain.entity

class PurchaseEntity
