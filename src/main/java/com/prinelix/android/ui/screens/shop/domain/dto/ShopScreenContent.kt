/*
 * Holds everything one render of the shop screen needs: the grade label, the available and
 * selected category filters, an optional cannot-purchase notice, and the course and PSG card
 * lists, all in immutable collections for Compose.
 */
package com.prinelix.android.ui.screens.shop.domain.dto

import androidx.compose.runtime.Immutable
import com.prinelix.android.ui.common.widjets.compose.CourseCardItem
import com.prinelix.android.ui.common.widjets.compose.PsgShopCardItem
import kotlinx.collections.immutable.ImmutableList

@Immutable
data class ShopScreenContent(
    val gradeName: String,
    val availableCategories: ImmutableList<ShopCategoryFilter>,
    val selectedCategory: ShopCategoryFilter,
    val showCantPurchase: Boolean,
    val cantPurchaseText: String?,
    val coursesItems: ImmutableList<CourseCardItem>,
    val psgItems: ImmutableList<PsgShopCardItem>
) {
    companion object
}
