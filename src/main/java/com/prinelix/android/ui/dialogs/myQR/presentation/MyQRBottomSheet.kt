/*
 * Shows the user's QR code in a bottom sheet, with buttons to share the QR image and copy a link.
 * MyQRBottomSheet reads the view model's state flows and shows a loader until a screen state
 * exists and loading is false. After that it draws the sheet, a dismiss area behind it, an
 * optional share overlay and a snackbar. All user actions go back to the view model as MyQRUIEvent
 * values through onUiEvent. The share button hands the cached image off to prepareFileForSharing.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.prinelix.android.ui.dialogs.myQR.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.prinelix.android.arch.utils.ext.collectAsEffect
import com.prinelix.android.arch.utils.ext.copyToClipboard
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import com.prinelix.android.ui.common.widjets.asyncImage.presentation.loadImageComposeWithErrorPlaceholder
import com.prinelix.android.ui.common.widjets.bottomSheet.UULABottomSheet
import com.prinelix.android.ui.common.widjets.bottomSheet.rememberHiddenBottomSheetScaffoldState
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.HorizontalActionBarSize
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.horizontalActionBarWithSubtitle
import com.prinelix.android.ui.common.widjets.compose.isLandscape
import com.prinelix.android.ui.common.widjets.compose.isSmallTablet
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.spacingExtraSmall
import com.prinelix.android.ui.common.widjets.compose.spacingLarge
import com.prinelix.android.ui.common.widjets.compose.spacingMedium
import com.prinelix.android.ui.common.widjets.compose.spacingRegular
import com.prinelix.android.ui.common.widjets.compose.spacingSmall
import com.prinelix.android.ui.common.widjets.compose.tabletContentFixedWidth
import com.prinelix.android.ui.common.widjets.compose.LoaderOverlay
import com.prinelix.android.ui.common.widjets.compose.snackbar.UULASnackbar
import com.prinelix.android.ui.dialogs.myQR.domain.dto.MyQRScreenState
import com.prinelix.android.ui.dialogs.myQR.domain.dto.MyQRUIEvent
import kotlinx.coroutines.launch
import com.prinelix.android.R

@Composable
fun MyQRBottomSheet(viewModel: () -> MyQRViewModel) {
    // All four reads call the viewModel lambda again rather than keeping one instance, so every
    // read goes through whatever that lambda returns.
    val screenState by viewModel().viewState.loadingState.collectAsState()
    val isLoading by viewModel().viewState.isLoading.collectAsState()
    val scaffoldState = rememberHiddenBottomSheetScaffoldState()
    val shareState by viewModel().viewState.shareState.collectAsState()

    // Every emission of navigationEvents (the back press) calls hide() on this sheet state; the
    // sheet's onDismiss then sends BottomSheetDismissed.
    viewModel().viewState.navigationEvents.collectAsEffect {
        scaffoldState.bottomSheetState.hide()
    }
    // The `!= false` treats a null isLoading the same as true. For example, screenState set with
    // isLoading null still shows the loader. Returning early also skips the dismiss area and the
    // snackbar until loading ends.
    if (screenState == null || isLoading != false) {
        LoaderOverlay(isFullScreen = false)
        return
    }
    Box(
        modifier = Modifier.windowInsetsPadding(WindowInsets.safeDrawing)
    ) {
        // This full-size box has no ripple and sits behind the sheet, so a tap outside the sheet
        // sends the same BottomSheetDismissed event as the sheet's own onDismissRequest.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickableWithoutRipple {
                    viewModel().onUiEvent(MyQRUIEvent.BottomSheetDismissed)
                }
        )
        // The `!!` is needed because a delegated property cannot be smart-cast. It cannot fail,
        // since the null case already returned above.
        BottomSheet(screenState!!, scaffoldState, viewModel()::onUiEvent)

        // Only a value of true shows the overlay, so null and false both hide it. It is drawn
        // after the sheet, so it covers the sharing buttons.
        if (shareState == true) {
            LoaderOverlay(semiTransparent = true)
        }

        // The snackbar is composed last inside the inset-padded box, so it draws above the sheet
        // and the overlay.
        UULASnackbar { viewModel().viewState.errorEvents }
    }
}

@Composable
private fun BottomSheet(
    screenState: MyQRScreenState,
    scaffoldState: BottomSheetScaffoldState,
    onUiEvent: (MyQRUIEvent) -> Unit
) {
    UULABottomSheet(
        onDismiss = { onUiEvent(MyQRUIEvent.BottomSheetDismissed) },
        title = stringResource(R.string.bottom_sheet_my_qr),
        scaffoldState = scaffoldState
    ) {
        // `it` is the modifier that UULABottomSheet passes to its content. Applying it to the
        // outer Box keeps the sheet's layout, while the Column inside stays centered at the tablet
        // width.
        Box(modifier = it) {
            Column(
                modifier = Modifier
                    .tabletContentFixedWidth()
                    .align(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                UserQrCard(screenState.qrCodeUrl, screenState.name)
                // The providers are lambdas, so the link and QR URL are read at click time from
                // the screenState passed to this composition.
                SharingButtons(
                    linkProvider = { screenState.linkUrl },
                    qrProvider = { screenState.qrCodeUrl },
                    onEvent = onUiEvent
                )
                Description()
            }
        }
    }
}

@Composable
private fun Description() {
    FontText(
        text = stringResource(R.string.my_qr_description),
        fontStyle = FontStyle.BODY_REGULAR,
        textAlign = TextAlign.Center,
        modifier = Modifier.padding(top = spacingLarge)
    )
}

@Composable
private fun UserQrCard(url: String, name: String) {
    // Only landscape together with a small tablet shrinks the QR height to 180.dp. Every other
    // case, including a landscape phone, uses 200.dp. The width stays at 226.dp either way, and
    // ContentScale.Fit keeps the image inside that box.
    val adaptiveQrCodeSize =
        if (isLandscape() && isSmallTablet()) {
            180.dp
        } else {
            200.dp
        }
    Column(
        modifier = Modifier
            .roundedBackground(Colors.BackgroundElevation3.value, Radius.RADIUS_X6)
            .fillMaxWidth()
            .padding(
                top = spacingMedium,
                bottom = spacingRegular,
                start = spacingExtraSmall,
                end = spacingExtraSmall
            ),
        verticalArrangement = Arrangement.spacedBy(spacingSmall),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        loadImageComposeWithErrorPlaceholder(
            data = ImageData.ImageUrl(url),
            modifier = Modifier
                .width(226.dp)
                .height(adaptiveQrCodeSize)
                .testTag("image_qr"),
            contentScale = ContentScale.Fit
        )
        // maxLines = 1 keeps long names to a single line, so the card height does not change with
        // the name.
        FontText(
            modifier = Modifier.testTag("name"),
            text = name,
            fontStyle = FontStyle.HEADING_SMALL,
            maxLines = 1,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
private fun SharingButtons(
    linkProvider: () -> String,
    qrProvider: () -> String,
    onEvent: (MyQRUIEvent) -> Unit
) {
    val context = LocalContext.current
    // This scope is tied to the composition. If the sheet leaves composition during a share, the
    // launched prepareFileForSharing is cancelled before it can send FilePreparedForSharing.
    val scope = rememberCoroutineScope()
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(spacingExtraSmall),
        verticalAlignment = Alignment.Top
    ) {
        // ShareClicked is sent before the coroutine starts, and prepareFileForSharing always ends
        // by sending FilePreparedForSharing. Together they bracket the share work for the view
        // model.
        ActionButton(
            label = stringResource(R.string.button_share),
            modifier = Modifier.testTag("button_share"),
            onClick = {
                onEvent(MyQRUIEvent.ShareClicked)
                scope.launch {
                    prepareFileForSharing(context, qrProvider, onEvent)
                }
            },
            icon = R.drawable.ic_share
        )
        // Copying happens right on the click with no coroutine. CopiedToClipboard is sent only
        // after copyToClipboard returns.
        ActionButton(
            label = stringResource(R.string.bottom_sheet_copy_link),
            modifier = Modifier.testTag("button_copy_link"),
            onClick = {
                copyToClipboard(context, linkProvider())
                onEvent(MyQRUIEvent.CopiedToClipboard)
            },
            icon = R.drawable.ic_copy
        )
    }
}

@Composable
private fun RowScope.ActionButton(
    label: String,
    modifier: Modifier,
    onClick: () -> Unit,
    icon: Int
) {
    // weight(1f) in the RowScope gives each of the two buttons an equal share of the row's width.
    horizontalActionBarWithSubtitle(
        outerModifier = modifier.weight(1f),
        title = label,
        icon = icon,
        size = HorizontalActionBarSize.M,
        clickAction = onClick
    )
}
