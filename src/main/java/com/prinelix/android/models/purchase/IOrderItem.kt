/*
 * Sealed, so every order item kind must be declared in this package.
 */
package com.prinelix.android.models.purchase

sealed interface IOrderItem {
    val gradeName: String
    val name: String
    val type: ProductType
}
