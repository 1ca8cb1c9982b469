/*
 * Supplies fixed shop data for Compose previews of the shop screen as a one-item sequence.
 */
package com.prinelix.android.ui.screens.shop.presentation

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.prinelix.android.ui.common.widjets.compose.CourseCardItem
import com.prinelix.android.ui.common.widjets.compose.PsgShopCardItem
import com.prinelix.android.ui.screens.shop.domain.dto.ShopCategoryFilter
import com.prinelix.android.ui.screens.shop.domain.dto.ShopScreenContent
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow

class ShopPreviewProvider : PreviewParameterProvider<ShopViewState> {
  /**
   * The single state wraps a MutableStateFlow that nothing updates. It lists four chips without
   * COURSES and selects SPECIAL_OFFERS. It also keeps showCantPurchase false with both lists
   * filled, a combination the FilterClicked handler never builds, since that handler empties both
   * lists for this filter.
   */
  override val values = sequenceOf(
    ShopViewState(
      contentFlow = MutableStateFlow(
        ShopScreenContent(
          gradeName = "Grade Name",
          availableCategories = persistentListOf(
            ShopCategoryFilter.ALL,
            ShopCategoryFilter.BUNDLES,
            ShopCategoryFilter.PSG,
            ShopCategoryFilter.SPECIAL_OFFERS,
          ),
          selectedCategory = ShopCategoryFilter.SPECIAL_OFFERS,
          showCantPurchase = false,
          cantPurchaseText = "Can't purchase",
          coursesItems = persistentListOf(CourseCardItem.createPreview(1), CourseCardItem.createPreview(3)),
          psgItems = persistentListOf(PsgShopCardItem.sample(), PsgShopCardItem.sample()),
        )
      )
    )
  )
}
