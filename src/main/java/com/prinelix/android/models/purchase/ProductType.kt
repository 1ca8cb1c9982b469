/*
 * Tags which kind of product an order item holds.
 */
package com.prinelix.android.models.purchase

enum class ProductType {
    Course,
    Bundle,
    PSG;
}
