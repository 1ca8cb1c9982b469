/*
 * Shows an avatar and background picker in a modal bottom sheet driven by a Hilt view model.
 * AvatarSelectorScreen loads data for a source, then shows either a full-screen loader or the
 * sheet, depending on a nullable boolean state. The sheet collects the view model's nullable UI
 * state and draws content only once it is non-null. One-shot events hide the sheet and then call
 * the dismiss callback. When the exit-confirmation feature is on, closing the sheet with content
 * loaded is blocked and sent to the save event instead.
 */
package com.prinelix.android.ui.dialogs.avatarSelector.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.prinelix.android.R
import com.prinelix.android.arch.presentation.UULAComposeScreen
import com.prinelix.android.arch.utils.ext.collectAsEffect
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.ui.common.widjets.bottomSheet.UULAModalBottomSheet
import com.prinelix.android.ui.common.widjets.bottomSheet.maxSheetWidth
import com.prinelix.android.ui.common.widjets.bottomSheet.rememberModalSheetState
import com.prinelix.android.ui.common.widjets.bottomSheet.sheetMaxWidth
import com.prinelix.android.ui.common.widjets.compose.GridItemSpacing
import com.prinelix.android.ui.common.widjets.compose.GridRowSpacing
import com.prinelix.android.ui.common.widjets.compose.LoaderOverlay
import com.prinelix.android.ui.common.widjets.compose.SectionSpacing
import com.prinelix.android.ui.common.widjets.compose.isNarrowLandscape
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.dialogs.avatarSelector.domain.dto.AvatarSelectorUIEvent
import com.prinelix.android.ui.dialogs.avatarSelector.domain.dto.AvatarSelectorUIState
import com.prinelix.android.ui.dialogs.avatarSelector.presentation.components.SelectedAvatar
import com.prinelix.android.ui.dialogs.avatarSelector.presentation.components.SelectedAvatarBackground
import com.prinelix.android.ui.dialogs.avatarSelector.presentation.components.avatarsGridItems
import com.prinelix.android.ui.dialogs.avatarSelector.presentation.components.backgroundRow

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AvatarSelectorBottomSheet(
    viewModelProvider: () -> AvatarSelectorViewModel,
    onDismiss: () -> Unit,
) {
    // A null state means content has not loaded yet. That stops the content below from being drawn
    // and lets the hide check further down pass through.
    val viewState by viewModelProvider().viewState.state.collectAsState()
    val isExitConfirmVisibleEnabled = viewModelProvider().featureController.isEnabled(feature = Feature.CONFIRM_EXIT_WITHOUT_SAVING)

    val sheetState = if (isExitConfirmVisibleEnabled) {
        rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
            confirmValueChange = { sheetValue ->
                // Closing with loaded content goes through the save flow instead of hiding right away
                if (sheetValue == SheetValue.Hidden && viewState != null) {
                    // Returning false turns down the drag or scrim dismissal, so the sheet stays
                    // open and closing is left to the events collected below.
                    viewModelProvider().onUIEvent(AvatarSelectorUIEvent.SaveButtonClicked)
                    return@rememberModalBottomSheetState false
                }
                return@rememberModalBottomSheetState true
            },
        )
    } else {
        rememberModalSheetState()
    }

    // hide() suspends and is awaited before onDismiss, so the sheet finishes animating out before
    // the caller removes it.
    viewModelProvider().viewState.dismissEvents.collectAsEffect {
        sheetState.hide()
        onDismiss()
    }

    // Nothing is drawn until the UI state is loaded, even though the sheet state already exists.
    viewState?.let { uiState ->
        AvatarSelectorSheetContent(
            uiState = uiState,
            onEvent = viewModelProvider()::onUIEvent,
            onDismiss = onDismiss,
            sheetState = sheetState,
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AvatarSelectorSheetContent(
    uiState: AvatarSelectorUIState,
    onDismiss: () -> Unit,
    onEvent: (AvatarSelectorUIEvent) -> Unit,
    sheetState: SheetState?,
) {
    val title = stringResource(R.string.avatar_selector_title)
    val buttonText = stringResource(R.string.navigation_button_save)

    // If no sheet state is passed, a locally remembered one is used, so callers may pass null.
    val remembertSheetState = sheetState ?: rememberModalSheetState()

    UULAModalBottomSheet(
        sheetState = remembertSheetState,
        onDismiss = onDismiss,
        buttonText = buttonText,
        onButtonClick = { onEvent(AvatarSelectorUIEvent.SaveButtonClicked) },
        title = title,
        onCloseClick = { onEvent(AvatarSelectorUIEvent.SaveButtonClicked) },
        buttonState = uiState.buttonState,
        header = {
            SelectedAvatarBackground(
                selectedBackground = uiState.selectedBackground,
            )
        }
    ) { modifier ->
        Column(
            modifier = modifier
                .weight(1f),
        ) {
            SelectedAvatar(
                avatar = uiState.selectedAvatar,
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )
            Spacer(modifier = Modifier.height(SectionSpacing))

            AvatarSelectorGrid(
                uiState = uiState,
                onEvent = onEvent,
            )
        }

        // Back presses inside the sheet send the save event instead of closing the sheet directly.
        BackHandler(onBack = { onEvent(AvatarSelectorUIEvent.SaveButtonClicked) })
    }
}

@Composable
internal fun AvatarSelectorGrid(
    uiState: AvatarSelectorUIState,
    onEvent: (AvatarSelectorUIEvent) -> Unit,
) {
    val isLandscapeNarrow = isNarrowLandscape()

    // Narrow landscape counts as wide no matter what width is measured.
    val isWideScreen = if (isLandscapeNarrow) {
        true
    } else {
        // Compares the screen width in dp with the sheet's maximum width in dp.
        LocalConfiguration.current.screenWidthDp > maxSheetWidth()
    }

    val minColumns = 9

    val targetColumns = if (isWideScreen) {
        minColumns
    } else {
        // Wide screens get 9 columns and tablets always get 8. On a phone narrower than the sheet
        // with 5 backgrounds, the result is min(5, 9) = 5 columns.
        if (isTablet()) 8 else minOf(uiState.availableBackgrounds.size, minColumns)
    }

    val itemSize = if (isTablet()) {
        64.dp
    } else {
        val sheetWidth = sheetMaxWidth
        remember(sheetWidth, targetColumns) {
            // Subtracts the gaps between columns, splits the remaining width evenly and caps each
            // item at 64. For example, if sheetMaxWidth were 400 and GridItemSpacing 8, then with
            // 9 columns (400 - 64) / 9 ≈ 37.3 dp.
            minOf((sheetWidth - (targetColumns - 1) * GridItemSpacing.value) / targetColumns, 64f).dp
        }
    }
    val availableWidth = sheetMaxWidth
    // Spreads the width left over after the items across the targetColumns - 1 gaps. Continuing
    // the example, (400 - 9 × 37.3) / 8 ≈ 8 dp, which gives back the base spacing. When the 64 cap
    // applies, the gaps grow wider instead.
    val dynamicSpacing = remember(itemSize, targetColumns) {
        ((availableWidth - (targetColumns * itemSize.value)) / (targetColumns - 1)).dp
    }

    LazyVerticalGrid(
        columns = GridCells.Fixed(targetColumns),
        verticalArrangement = Arrangement.spacedBy(GridRowSpacing),
        horizontalArrangement = Arrangement.spacedBy(dynamicSpacing),
    ) {
        // All backgrounds go to backgroundRow inside one grid item, along with the computed size
        // and spacing.
        item {
            backgroundRow(
                horizontalPadding = itemSize,
                verticalPadding = dynamicSpacing,
                selectedBackground = uiState.selectedBackground,
                availableBackgrounds = uiState.availableBackgrounds,
                onBackgroundSelected = { onEvent(AvatarSelectorUIEvent.BackgroundSelected(it)) },
            )
        }
        avatarsGridItems(
            itemSize = itemSize,
            selectedAvatarId = uiState.selectedAvatar.id,
            avatars = uiState.availableAvatars,
            onAvatarSelected = { onEvent(AvatarSelectorUIEvent.AvatarSelected(it)) },
        )
    }
}

@Composable
internal fun AvatarSelectorScreen(source: String, onDismiss: () -> Unit) {
    // hiltViewModel scopes the instance to the nearest ViewModelStoreOwner, so it survives
    // recomposition.
    val viewModel: AvatarSelectorViewModel = hiltViewModel()
    val screenState by viewModel.viewState.state.collectAsState()
    // Any toast event also closes the screen.
    viewModel.viewState.toastEvents.collectAsEffect { onDismiss() }

    // Because the key is Unit, loadData runs once when this enters composition and not on
    // recomposition, so a later change to source does not reload.
    LaunchedEffect(Unit) {
        viewModel.loadData(source)
    }

    // A null state shows the loader until loadData fills it; the sheet itself draws nothing
    // until then.
    if (screenState == null) LoaderOverlay(isFullScreen = true)
    // Closing the sheet goes through the view model's BottomSheetDismissed event rather than
    // calling the outer onDismiss directly.
    AvatarSelectorBottomSheet(
        viewModelProvider = { viewModel },
        onDismiss = { viewModel.onUIEvent(AvatarSelectorUIEvent.BottomSheetDismissed) }
    )

    // Composed after the sheet with the same view model, whatever the loading state.
    UULAComposeScreen({ }, viewModel)

}
