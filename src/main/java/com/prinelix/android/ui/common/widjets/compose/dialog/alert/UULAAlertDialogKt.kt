/*
 * Shows a single alert dialog driven by a nullable state held in CommonViewState.alertDialogState.
 * UULAAlertDialogHost collects that state and, while it is non-null, passes it to
 * AlertDialogFromState, which turns either literal strings or resource IDs into plain labels and
 * hands them to UULAAlertDialog. That dialog stacks an optional title, an optional message and an
 * optional Buttons row. A button click is reported upward as a hide request followed by a
 * UIEvent.AlertDialogResult value, and the dialog only leaves the screen when the collected state
 * becomes null again.
 */
package com.prinelix.android.ui.common.widjets.compose.dialog.alert

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.arch.utils.ext.isTvBuild
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.SpacingExtraLarge
import com.prinelix.android.ui.common.widjets.compose.SpacingExtraSmall
import com.prinelix.android.ui.common.widjets.compose.SpacingLarge
import com.prinelix.android.ui.common.widjets.compose.SpacingMedium
import com.prinelix.android.ui.common.widjets.compose.SpacingSmall
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.thenIf
import com.prinelix.android.ui.common.widjets.compose.withTestTags
import com.prinelix.android.ui.common.widjets.compose.buttons.GhostButtonsSize
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonGhost

import kotlinx.coroutines.flow.asStateFlow

@Composable
fun UULAAlertDialogHost(
    viewState: () -> CommonViewState,
    onUIEvent: (AlertDialogUIEvent) -> Unit
) {
    // A null value composes nothing, so the dialog disappears as soon as the stored state is
    // cleared. viewState is a lambda and is read again on every recomposition.
    viewState().alertDialogState.asStateFlow()
        .collectAsState().value?.also {
            AlertDialogFromState(
                state = it,
                onDismiss = {
                    onUIEvent(AlertDialogUIEvent.HideAlertDialog)
                },
                onPositiveClick = {
                    onUIEvent(AlertDialogUIEvent.HideAlertDialog)
                    onUIEvent(AlertDialogUIEvent.AlertDialogResult(it, DialogResult.POSITIVE))
                },
                onNegativeClick = {
                    onUIEvent(AlertDialogUIEvent.HideAlertDialog)
                    onUIEvent(AlertDialogUIEvent.AlertDialogResult(it, DialogResult.NEGATIVE))
                }
            )
        }
}

@Composable
fun Buttons(
    positiveLabel: String?,
    negativeLabel: String?,
    onPositiveClick: () -> Unit,
    onNegativeClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The small ghost-button paddings are reused both for the buttons themselves and, when
    // isTvBuild() is true, to adjust the outer spacing.
    val smallButtonSpacing = GhostButtonsSize.Small.getPaddings()
    val horizontalPadding = smallButtonSpacing.calculateStartPadding(LocalLayoutDirection.current)
    // On TV the buttons' own start padding is taken off the row's padding and spacing
    val verticalPadding = if (isTvBuild()) SpacingMedium else SpacingExtraSmall
    // For example, if a button's start padding is p, the row's horizontal padding becomes
    // SpacingLarge - p, so the first label sits SpacingLarge from the dialog edge. The gap between
    // two buttons becomes SpacingExtraLarge - 2p, which leaves SpacingExtraLarge between their
    // labels when the end padding also equals p.
    val cornerPadding = if (isTvBuild()) SpacingLarge - horizontalPadding else SpacingLarge
    val buttonsHorizontalSpacing = if (isTvBuild()) SpacingExtraLarge - horizontalPadding * 2 else SpacingLarge
    val buttonsVerticalSpacing = if (isTvBuild()) SpacingExtraLarge else SpacingExtraSmall
    // FlowRow wraps buttons that do not fit onto a new line, and buttonsVerticalSpacing separates
    // those lines. Each line is centred horizontally.
    FlowRow(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = cornerPadding, vertical = verticalPadding),
        horizontalArrangement = Arrangement.spacedBy(
            buttonsHorizontalSpacing, Alignment.CenterHorizontally
        ),
        verticalArrangement = Arrangement.spacedBy(
            buttonsVerticalSpacing
        )
    ) {
        // The negative button is placed first, so it comes before the positive button in layout
        // order. A null label leaves that button out.
        if (negativeLabel != null) {
            UULAButtonGhost(
                onClick = onNegativeClick,
                text = negativeLabel,
                modifier = Modifier.testTag("dialog_negative_button"),
                paddings = smallButtonSpacing
            )
        }
        if (positiveLabel != null) {
            UULAButtonGhost(
                onClick = onPositiveClick,
                text = positiveLabel,
                modifier = Modifier.testTag("dialog_positive_button"),
                paddings = smallButtonSpacing
            )
        }
    }
}

/**
 * The modifier is required and always gets the dialog_message test tag added to it.
 */
@Composable
fun DialogMessage(
    message: String,
    modifier: Modifier
) {
    FontText(
        text = message,
        fontStyle = FontStyle.BODY_REGULAR,
        modifier = modifier.testTag("dialog_message")
    )
}

/**
 * When isTvBuild() is true the title uses a smaller subheading style instead of HEADING_SMALL.
 */
@Composable
fun DialogTitle(
    title: String,
    modifier: Modifier
) {
    FontText(
        text = title,
        fontStyle = if (isTvBuild()) FontStyle.SUBHEADING_MEDIUM else FontStyle.HEADING_SMALL,
        modifier = modifier.testTag("dialog_title")
    )
}

@Composable
fun AlertDialogFromState(
    state: AlertDialogState,
    onDismiss: () -> Unit = {},
    onPositiveClick: () -> Unit,
    onNegativeClick: () -> Unit
) {
    // Each of the four texts is resolved on its own. stringResource is only called when a resource
    // ID is present, and a null ID or string hides that part of the dialog.
    val title = when (state) {
        is AlertDialogState.AlertDialogStateStrings -> state.title
        is AlertDialogState.AlertDialogStateRes -> state.titleRes?.let {
            stringResource(it)
        }
    }
    val message = when (state) {
        is AlertDialogState.AlertDialogStateStrings -> state.message
        is AlertDialogState.AlertDialogStateRes -> state.messageRes?.let {
            stringResource(it)
        }
    }
    val positiveButton = when (state) {
        is AlertDialogState.AlertDialogStateStrings -> state.positiveButton
        is AlertDialogState.AlertDialogStateRes -> state.positiveButtonRes?.let {
            stringResource(it)
        }
    }
    val negativeButton = when (state) {
        is AlertDialogState.AlertDialogStateStrings -> state.negativeButton
        is AlertDialogState.AlertDialogStateRes -> state.negativeButtonRes?.let {
            stringResource(it)
        }
    }
    // The result is not passed on here; the callbacks already carry it from the host.
    UULAAlertDialog(
        title = title,
        message = message,
        positiveButton = positiveButton,
        negativeButton = negativeButton,
        cancelable = state.cancelable,
        onDismiss = onDismiss,
        onPositiveClick = onPositiveClick,
        onNegativeClick = onNegativeClick
    )
}

/**
 * None of the button callbacks call onDismiss. Closing the dialog after a click depends on the
 * caller clearing the state that keeps this composable on screen.
 */
@Composable
fun UULAAlertDialog(
    title: String?,
    message: String?,
    positiveButton: String?,
    negativeButton: String?,
    cancelable: Boolean,
    onDismiss: () -> Unit = {},
    onPositiveClick: () -> Unit,
    onNegativeClick: () -> Unit
) {

    // If cancelable is false, neither back press nor an outside click triggers onDismissRequest,
    // so a dialog with no buttons cannot be closed by the user.
    BasicAlertDialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = cancelable,
            dismissOnClickOutside = cancelable,
            usePlatformDefaultWidth = !isTablet()
        )
    ) {
        Column(
            modifier = Modifier
                .roundedBackground(
                    Colors.BackgroundElevation3.value,
                    if (isTvBuild()) Radius.RADIUS_X8 else Radius.RADIUS_X2
                )
                .thenIf(isTablet()) {
                    widthIn(max = 368.dp)
                }
                .withTestTags(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only the title gets top padding of SpacingLarge. When it is absent, the message
            // starts with just SpacingSmall above it.
            if (title != null) {
                DialogTitle(
                    modifier = Modifier.padding(
                        start = SpacingLarge,
                        top = SpacingLarge,
                        end = SpacingLarge
                    ),
                    title = title
                )
            }
            if (message != null) {
                DialogMessage(
                    modifier = Modifier.padding(
                        start = SpacingLarge,
                        top = SpacingSmall,
                        end = SpacingLarge
                    ),
                    message = message
                )
            }

            // When isTvBuild() is true this gap is skipped, because the button row adds its own
            // SpacingMedium vertical padding.
            if (!isTvBuild()) {
                Spacer(modifier = Modifier.height(SpacingSmall))
            }

            // If both labels are null, no button row is shown at all, so the dialog cannot report
            // a positive or negative result.
            if (negativeButton != null || positiveButton != null) {
                Buttons(
                    positiveLabel = positiveButton,
                    negativeLabel = negativeButton,
                    onPositiveClick = onPositiveClick,
                    onNegativeClick = onNegativeClick
                )
            }
        }

    }

}
