/*
 * Supplies fixed placeholder card lists for courses and PSG packs, building a new persistent list
 * from an array literal on every call.
 */
package com.prinelix.android.ui.screens.shop.domain.entity

import com.prinelix.android.ui.common.widjets.compose.CourseCardItem
import com.prinelix.android.ui.common.widjets.compose.PsgShopCardItem
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList

object ShopItemsMock {
    fun courseItems(): PersistentList<CourseCardItem> = arrayOf(
        CourseCardItem("", true),
        CourseCardItem("23 days left", false),
        CourseCardItem("", true),
        CourseCardItem("", true),
    ).toPersistentList()

    fun psgItems(): PersistentList<PsgShopCardItem> = arrayOf(
        PsgShopCardItem("", "", "PackName", "10 items"),
        PsgShopCardItem("", "", "PackName", "10 items"),
        PsgShopCardItem("", "", "PackName", "10 items"),
    ).toPersistentList()
}
