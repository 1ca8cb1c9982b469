/*
 * Describes one study guide order line, fulfilling IOrderItem with a fixed PSG product type.
 */
package com.prinelix.android.models.purchase

data class PsgOrderItem(
    val id: String,
    override val name: String,
    override val gradeName: String,
    val termName: String,
    val imageUrl: String,
    val kind: PsgOptionKind,
    val price: DiscountedMoney,
) : IOrderItem {
    override val type: ProductType = ProductType.PSG
}
