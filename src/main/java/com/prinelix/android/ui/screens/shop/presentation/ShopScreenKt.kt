/*
 * Renders the shop screen and routes its UI events to the view model. ShopScreen reads the view
 * state and collects the loading flag and the content. Under a toolbar it shows either a skeleton
 * or the content grid, and it overlays a support button. ShopScreenForViewModel turns each
 * ShopUIEvent into a view-model call: navigation, analytics, or, for a filter tap, rebuilding the
 * shop content. The rebuild reuses lists already held on the ShopFlow rather than requesting new
 * ones.
 */
package com.prinelix.android.ui.screens.shop.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.amplitude.ampli.ShopFilterChoose
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.common.widjets.compose.ScreenHorizontalPadding
import com.prinelix.android.ui.common.widjets.compose.ScreenVerticalPadding
import com.prinelix.android.ui.common.widjets.compose.ToolbarContentSpacing
import com.prinelix.android.ui.common.widjets.compose.buttons.SupportButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import com.prinelix.android.ui.screens.purchase.webView.presentation.PsgPackId
import com.prinelix.android.ui.screens.purchase.webView.presentation.PurchaseArgs
import com.prinelix.android.ui.screens.shop.domain.dto.ShopCategoryFilter
import com.prinelix.android.ui.screens.shop.domain.dto.ShopScreenContent
import com.prinelix.android.ui.screens.shop.domain.dto.ShopUIEvent
import com.prinelix.android.ui.screens.shop.presentation.components.ShopScreenGrid
import com.prinelix.android.ui.screens.shop.presentation.components.ShopSkeleton
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.update

@Composable
fun ShopScreen(
  viewState: () -> ShopViewState,
  onUIEvent: (event: ShopUIEvent) -> Unit,
) {
  // viewState is read once per composition. Both flows are collected as Compose state, so each new
  // emission recomposes this function.
  val viewStateCompose = viewState()
  val isLoading = viewStateCompose.isLoading.collectAsState()
  val content = viewStateCompose.contentFlow.collectAsState()

  Box(modifier = Modifier.fillMaxSize()) {
    Column(modifier = Modifier.fillMaxSize()) {
      UULAToolbar(title = ToolbarTitle.MediumTitle(stringResource(R.string.shop)))
      Spacer(modifier = Modifier.height(ToolbarContentSpacing))
      // Only a loading value equal to true shows the skeleton. Otherwise the grid is shown when
      // content exists, and null content leaves the area below the toolbar empty.
      when {
        isLoading.value == true -> ShopSkeleton()
        else -> content.value?.let { data -> ShopScreenGrid(content = data, onUIEvent = onUIEvent) }
      }
    }
    // It is declared after the Column inside the Box, so it is drawn on top of the toolbar and the
    // grid, in the bottom-right corner.
    SupportButton(
      modifier = Modifier
        .padding(horizontal = ScreenHorizontalPadding, vertical = ScreenVerticalPadding)
        .align(AbsoluteAlignment.BottomRight),
      onClick = { onUIEvent(ShopUIEvent.SupportClicked) }
    )
  }

}

@Composable
fun ShopScreenForViewModel(viewModel: () -> ShopViewModel) {
  // The view model is fetched once here for the event handler, while the viewState lambda calls
  // viewModel() again on every read.
  val vm = viewModel()
  return ShopScreen(
    viewState = { viewModel().viewState },
    onUIEvent = { event ->
      when (event) {
        is ShopUIEvent.SupportClicked -> vm.onSupportClicked()
        is ShopUIEvent.ChooseGradeClicked -> {
          // Session-end tracking is sent before navigating to the filters destination.
          vm.analyticsController.trackSessionEnd()
          vm.navigationController.navigate(NavEndpoint.SHOP_FILTERS)
        }

        is ShopUIEvent.CourseClicked -> vm.onCourseClicked(courseId = event.courseId)
        is ShopUIEvent.FilterClicked -> {
          val newFilter = event.filter
          // The cast expects the view model's flows to be a ShopFlow, whose selectedCategory
          // records which filter is active.
          val shopFlow = vm.viewModelFlows as ShopFlow
          val currentFilter = shopFlow.selectedCategory

          // Tapping the filter that is already active returns from the event lambda, so the
          // content is not rebuilt and no filter analytics event is sent.
          if (currentFilter == newFilter) return@ShopScreen

          // The new filter is stored before the update, so the ShopFlow already holds it by the
          // time resultFlow changes.
          shopFlow.selectedCategory = newFilter
          // The with blocks make update act on resultFlow and bring getStringById from
          // resourceUtils into scope.
          with(shopFlow.resultFlow) {
            with(vm.resourceUtils) {
              when (newFilter) {
                // Each branch replaces the whole content but keeps the search query and category
                // chips, choosing which cached lists stay. ALL keeps departments and grades, PSG
                // keeps only grades, and COURSES keeps only departments. For example, going from
                // ALL to COURSES sets courses to departments and leaves psg empty.
                ShopCategoryFilter.ALL -> update {
                  ShopScreenContent(
                    gradeName = shopFlow.searchQuery,
                    availableCategories = shopFlow.categoryFilters,
                    selectedCategory = newFilter,
                    showCantPurchase = false,
                    cantPurchaseText = null,
                    coursesItems = shopFlow.departments,
                    psgItems = shopFlow.grades
                  )
                }

                ShopCategoryFilter.PSG -> update {
                  ShopScreenContent(
                    gradeName = shopFlow.searchQuery,
                    availableCategories = shopFlow.categoryFilters,
                    selectedCategory = newFilter,
                    showCantPurchase = false,
                    cantPurchaseText = null,
                    coursesItems = persistentListOf(),
                    psgItems = shopFlow.grades
                  )
                }

                ShopCategoryFilter.COURSES -> update {
                  ShopScreenContent(
                    gradeName = shopFlow.searchQuery,
                    availableCategories = shopFlow.categoryFilters,
                    selectedCategory = newFilter,
                    showCantPurchase = false,
                    cantPurchaseText = null,
                    coursesItems = shopFlow.departments,
                    psgItems = persistentListOf()
                  )
                }

                // Special offers and bundles have no items here, so both lists are emptied and the
                // empty state is shown with its own string resource.
                ShopCategoryFilter.SPECIAL_OFFERS -> update {
                  ShopScreenContent(
                    gradeName = shopFlow.searchQuery,
                    availableCategories = shopFlow.categoryFilters,
                    selectedCategory = newFilter,
                    showCantPurchase = true,
                    cantPurchaseText = getStringById(com.prinelix.android.R.string.empty_special_offers),
                    coursesItems = persistentListOf(),
                    psgItems = persistentListOf()
                  )
                }

                ShopCategoryFilter.BUNDLES -> update {
                  ShopScreenContent(
                    gradeName = shopFlow.searchQuery,
                    availableCategories = shopFlow.categoryFilters,
                    selectedCategory = newFilter,
                    showCantPurchase = true,
                    cantPurchaseText = getStringById(com.prinelix.android.R.string.empty_bundles),
                    coursesItems = persistentListOf(),
                    psgItems = persistentListOf()
                  )
                }
              }
            }
          }

          // Analytics is sent only after the content update, and each filter maps to exactly one
          // tracking name.
          vm.analyticsController.trackShopFilterChoose(
            filter = when (newFilter) {
              ShopCategoryFilter.ALL -> ShopFilterChoose.ShopFilterName.ALL
              ShopCategoryFilter.PSG -> ShopFilterChoose.ShopFilterName.PRINTED_STUDY_GUIDES
              ShopCategoryFilter.COURSES -> ShopFilterChoose.ShopFilterName.COURSES
              ShopCategoryFilter.SPECIAL_OFFERS -> ShopFilterChoose.ShopFilterName.SPECIAL_OFFERS
              ShopCategoryFilter.BUNDLES -> ShopFilterChoose.ShopFilterName.BUNDLES
            }
          )
        }

        is ShopUIEvent.PsgClicked -> {
          // Opens the purchase screen, passing the tapped item's psgId wrapped in PsgPackId inside
          // PurchaseArgs.
          vm.navigationController.navigate(
            NavEndpoint.PURCHASE_FRAGMENT,
            args = PurchaseArgs(PsgPackId(event.psgId))
          )
        }
      }
    }
  )
}
