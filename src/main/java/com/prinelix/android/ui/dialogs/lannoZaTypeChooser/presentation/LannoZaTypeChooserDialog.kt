/*
 * Shows a study-guide type picker as a Hilt-injected dialog fragment whose Compose body draws a
 * title and one row per item from the bound view model's state flows. Opening the dialog plays a
 * soft haptic. Tapping a row plays a light haptic, stores the view model's group type with that
 * row's study guide id under STUDY_GUIDE_TYPE_CHOOSER_DATA_RESULT_KEY, then calls onStart. The
 * toolbar close button calls dismissDialog and stores no result.
 */
package com.prinelix.android.ui.dialogs.lannoZaTypeChooser.presentation

import android.view.Window
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import com.prinelix.android.arch.domain.dto.OneShotHaptic
import com.prinelix.android.ui.common.widjets.compose.ContentSpacing
import com.prinelix.android.ui.common.widjets.compose.HorizontalPadding
import com.prinelix.android.ui.common.widjets.compose.ItemSpacing
import com.prinelix.android.ui.common.widjets.compose.spacer.verticalSpacer
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULASmallTitleToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import com.prinelix.android.ui.dialogs.lannoZaTypeChooser.domain.dto.LannoZaTypeChooserItem
import com.prinelix.android.ui.dialogs.lannoZaTypeChooser.domain.dto.LannoZaTypeChooserResult
import com.prinelix.android.ui.dialogs.lannoZaTypeChooser.presentation.components.ChooserItem
import dagger.hilt.android.AndroidEntryPoint
import com.prinelix.android.arch.presentation.CommonUULABottomSheetDialog

@AndroidEntryPoint(CommonUULABottomSheetDialog::class)
internal class LannoZaTypeChooserDialog :
  Hilt_LannoZaTypeChooserDialog<BaseLannoZaTypeChooserViewModel>() {
  override val TAG: String = "LannoZaTypeChooserDialog"

  /**
   * Created lazily; onItemClick reads its flows and navigation controller, and it also plays the
   * haptics.
   */
  private val viewModel by viewModels<FragmentLannoZaTypeChooserViewModel>()

  override fun onDialogShow(window: Window) {
    super.onDialogShow(window)
    viewModel.performHaptic(OneShotHaptic.Soft)
  }

  override fun onViewReady() {
    bindViewModel(viewModel, showLoading = true)
  }

  @Composable
  override fun composeBody() {
    // Both casts throw ClassCastException unless the bound state is a
    // LannoZaTypeChooserViewState; title holds a string resource id, which stringResource
    // resolves below.
    val title by (boundViewModel.viewState as LannoZaTypeChooserViewState).titleFlow.collectAsState()
    val items by (boundViewModel.viewState as LannoZaTypeChooserViewState).itemsFlow.collectAsState()

    verticalSpacer(ContentSpacing)

    UULASmallTitleToolbar(
      title = ToolbarTitle.SmallTitle(
        text = stringResource(title)
      ),
      button = ToolbarButton.coloredImageButton(
        onClick = ::dismissAllowingStateLoss
      )
    )

    verticalSpacer(ContentSpacing)

    // Padding comes before clickable, so taps inside the padding area do nothing.
    items.forEach { item ->
      ChooserItem(
        item = item,
        modifier = Modifier
          .padding(start = HorizontalPadding, end = HorizontalPadding, bottom = ItemSpacing)
          .clickable { onItemClick(item) }
      )
    }

    verticalSpacer(ContentSpacing)
  }

  private fun onItemClick(item: LannoZaTypeChooserItem) {
    viewModel.performHaptic(OneShotHaptic.Light)

    // This cast fails unless the view model's flows are LannoZaTypeChooserFlows; the group type
    // comes from the view model and the id from the tapped row.
    val result = LannoZaTypeChooserResult(
      lannoZaGroupType = (viewModel.viewModelFlows as LannoZaTypeChooserFlows).groupType,
      chosenLannoZaId = item.lannoZaId
    )

    // The result is stored before onStart is called, so it is already in place when onStart runs.
    viewModel.navigationController.updatePreviousScreenArgs(result, STUDY_GUIDE_TYPE_CHOOSER_DATA_RESULT_KEY)
    viewModel.onStart()
  }

  companion object
}
