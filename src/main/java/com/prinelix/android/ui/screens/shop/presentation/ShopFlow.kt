/*
 * Holds the shop screen's mutable state: grade and department lists, the category filter choices
 * and current selection, and the search text. The result flow starts as null and is passed to
 * ShopViewState at construction, so the view state watches the same flow instance that later
 * writes update.
 */
package com.prinelix.android.ui.screens.shop.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.common.widjets.compose.CourseCardItem
import com.prinelix.android.ui.common.widjets.compose.PsgShopCardItem
import com.prinelix.android.ui.screens.shop.domain.dto.ShopCategoryFilter
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import com.prinelix.android.ui.screens.shop.domain.dto.ShopScreenContent

class ShopFlow(savedStateHandle: SavedStateHandle) :
    CommonViewModelFlows<ShopViewState, ShopArgs>(savedStateHandle) {
    override val argsKey: String = simpleNameOf(ShopArgs::class)
    var grades: ImmutableList<PsgShopCardItem> = persistentListOf()
    var departments: ImmutableList<CourseCardItem> = persistentListOf()
    /**
     * Offers every ShopCategoryFilter entry in declaration order, while the selection starts at
     * ALL.
     */
    var categoryFilters: ImmutableList<ShopCategoryFilter> =
        ShopCategoryFilter.entries.toImmutableList()
    var selectedCategory: ShopCategoryFilter = ShopCategoryFilter.ALL
    var searchQuery: String = ""

    val resultFlow: MutableStateFlow<ShopScreenContent?> = MutableStateFlow(null)
    override val viewState: ShopViewState = ShopViewState(resultFlow)
}
