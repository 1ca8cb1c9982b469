/*
 * Shows the same study-guide type picker as a modal bottom sheet and routes its UI events to a
 * view model. LannoZaTypeChooserBottomSheet only reads state and emits DialogShown,
 * DialogDismissed and ItemClicked. LannoZaTypeChooserDialogComposable turns those events into
 * haptics, a stored LannoZaTypeChooserResult and an onStart call, matching the fragment's click
 * handling.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.prinelix.android.ui.dialogs.lannoZaTypeChooser.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.prinelix.android.arch.domain.dto.OneShotHaptic
import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.arch.utils.ext.observeSheetState
import com.prinelix.android.ui.common.widjets.bottomSheet.UULAModalBottomSheet
import com.prinelix.android.ui.common.widjets.bottomSheet.rememberModalSheetState
import com.prinelix.android.ui.common.widjets.compose.ContentSpacing
import com.prinelix.android.ui.common.widjets.compose.HorizontalPadding
import com.prinelix.android.ui.common.widjets.compose.ItemSpacing
import com.prinelix.android.ui.common.widjets.compose.spacer.verticalSpacer
import com.prinelix.android.ui.dialogs.lannoZaTypeChooser.domain.dto.LannoZaTypeChooserResult
import com.prinelix.android.ui.dialogs.lannoZaTypeChooser.domain.entity.LannoZaTypeChooserUIEvent
import com.prinelix.android.ui.dialogs.lannoZaTypeChooser.presentation.components.ChooserItem

@Composable
@Suppress("ViewModelConstructorInComposable")
internal fun LannoZaTypeChooserDialogComposable(
  viewModel: () -> BaseLannoZaTypeChooserViewModel,
) {
  // This is a bound property reference: each call reads the viewState of the instance returned
  // here, so the sheet reads state only when it composes.
  val viewState = viewModel()::viewState
  // The provider is invoked a second time, and events go to this instance.
  val vm = viewModel()

  LannoZaTypeChooserBottomSheet(
    viewState = viewState,
    onUIEvent = { event ->
      when (event) {
        is LannoZaTypeChooserUIEvent.DialogDismissed -> {
          // Hiding the sheet by any means ends in onStart without storing a result.
          vm.onStart()
        }
        is LannoZaTypeChooserUIEvent.DialogShown -> {
          vm.performHaptic(OneShotHaptic.Soft)
        }
        is LannoZaTypeChooserUIEvent.ItemClicked -> {
          val item = event.item
          vm.performHaptic(OneShotHaptic.Light)

          // This throws ClassCastException unless the view model's flows are
          // LannoZaTypeChooserFlows.
          val result = LannoZaTypeChooserResult(
            lannoZaGroupType = (vm.viewModelFlows as LannoZaTypeChooserFlows).groupType,
            chosenLannoZaId = item.lannoZaId
          )

          // The result is stored before onStart, so it is in place when onStart runs.
          vm.navigationController.updatePreviousScreenArgs(result, STUDY_GUIDE_TYPE_CHOOSER_DATA_RESULT_KEY)
          vm.onStart()
        }
      }
    }
  )
}

@Composable
internal fun LannoZaTypeChooserBottomSheet(
  viewState: () -> CommonViewState,
  onUIEvent: (LannoZaTypeChooserUIEvent) -> Unit,
  sheetState: SheetState = rememberModalSheetState(),
) {
  // Both casts require a LannoZaTypeChooserViewState, and title is a string resource id.
  val title by (viewState() as LannoZaTypeChooserViewState).titleFlow.collectAsState()
  val items by (viewState() as LannoZaTypeChooserViewState).itemsFlow.collectAsState()

  // DialogShown is emitted when the sheet becomes visible; the hidden start state emits nothing.
  sheetState.observeSheetState { value ->
    if (value != SheetValue.Hidden) onUIEvent(LannoZaTypeChooserUIEvent.DialogShown)
  }

  // The sheet's dismissal (close, swipe or scrim) emits DialogDismissed. Each row applies padding
  // before clickable, so taps inside the padding are ignored, and a tap emits ItemClicked for that
  // row.
  UULAModalBottomSheet(
    onDismiss = { onUIEvent(LannoZaTypeChooserUIEvent.DialogDismissed) },
    title = stringResource(title),
    sheetState = sheetState,
    content = {
      verticalSpacer(ContentSpacing)

      items.forEach { item ->
        ChooserItem(
          item = item,
          modifier = Modifier
            .padding(start = HorizontalPadding, end = HorizontalPadding, bottom = ItemSpacing)
            .clickable { onUIEvent(LannoZaTypeChooserUIEvent.ItemClicked(item)) }
        )
      }

      verticalSpacer(ContentSpacing)
    }
  )
}
