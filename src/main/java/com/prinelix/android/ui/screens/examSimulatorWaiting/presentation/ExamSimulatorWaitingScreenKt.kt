/*
 * Draws a full-screen waiting page over an animated background, with a close toolbar and a
 * centered column that asks the user to turn on notifications, plus an optional rationale dialog.
 * The screen keeps no state of its own. Every tap, dismissal and permission result becomes an
 * ExamSimulatorWaitingEvent passed to onEvent. viewState decides whether the background animation
 * logs the background animation's FPS and, through isDialogVisible, whether the dialog is shown.
 * PermissionSection creates the permission launcher, checks the permission on the enable click
 * and launches the request, and the Boolean result returns as NotifyPermissionGranted/Declined.
 */
package com.prinelix.android.ui.screens.examSimulatorWaiting.presentation

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.core.content.ContextCompat
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

import app.rive.runtime.kotlin.core.Fit

import com.prinelix.android.R
import com.prinelix.android.arch.utils.ext.findActivity
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.thenIf
import com.prinelix.android.ui.common.widjets.compose.isLandscape
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.withTestTags
import com.prinelix.android.ui.common.widjets.compose.tabletContentMaxWidth
import com.prinelix.android.ui.common.widjets.compose.spacingLarge
import com.prinelix.android.ui.common.widjets.compose.spacingMedium
import com.prinelix.android.ui.common.widjets.compose.spacingSmall
import com.prinelix.android.ui.common.widjets.compose.spacingXLarge
import com.prinelix.android.ui.common.widjets.compose.spacingXSmall
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonsSize
import com.prinelix.android.ui.common.widjets.compose.buttons.buttonWidthWideModifier
import com.prinelix.android.ui.common.widjets.compose.toolbar.DefaultToolbarHeight
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import com.prinelix.android.ui.common.widjets.rive.ComposableRiveAnimationView
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonGhost
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonWithSize
import com.prinelix.android.ui.common.widjets.compose.buttons.SolidButton
import com.prinelix.android.ui.screens.examSimulatorWaiting.presentation.ExamSimulatorWaitingViewState
import com.prinelix.android.ui.screens.examSimulatorWaiting.domain.dto.ExamSimulatorWaitingEvent

/**
 * Upper width limit passed to tabletContentMaxWidth for the centered content column.
 */
private val CONTENT_WIDTH = 400.dp

/**
 * Box draws its children in order, so the background animation sits at the bottom, the toolbar
 * above it and the column on top.
 */
@Composable
fun ExamSimulatorWaitingScreen(
    onEvent : (ExamSimulatorWaitingEvent) -> Unit,
    viewState: ExamSimulatorWaitingViewState
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Fit.COVER scales the artboard to fill the whole Box, cropping any overflow rather than
        // leaving bars.
        ComposableRiveAnimationView(
            modifier = Modifier.fillMaxSize(),
            resourceId = R.raw.background_ai_analysis,
            fit = Fit.COVER,
            trackFps = viewState.isRiveFpsLogger,
            configure = { artboardName = "animation_ai_corrector_background" }
        )

        // The close button only sends CloseClicked; leaving the screen is up to whoever handles
        // the event.
        UULAToolbar(
            title = ToolbarTitle.SmallTitle(stringResource(R.string.exam_simulator_waiting_toolbar_title)),
            startButton = ToolbarButton.closeButton(
                onClick = { onEvent(ExamSimulatorWaitingEvent.CloseClicked) }
            )
        )

        // The bottom padding applies in both orientations. In landscape it is the only padding
        // before the tablet width limit.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxSize()
                .padding(bottom = spacingLarge)
                // In portrait the content starts below the toolbar
                .thenIf(!isLandscape()) {
                    // Both the toolbar offset and the spacingXSmall side insets are added only in
                    // portrait.
                    padding(
                        start = spacingXSmall,
                        top = DefaultToolbarHeight,
                        end = spacingXSmall
                    )
                }
                .tabletContentMaxWidth(CONTENT_WIDTH),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            PermissionSection(onEvent)
        }
    }

    // collectAsState subscribes to isDialogVisible and recomposes on each emission. While the value is
    // true the dialog stays in the composition. None of its three callbacks hides it directly, so
    // it closes only when the handler emits false.
    if (viewState.isDialogVisible.collectAsState().value) {
        NotificationRationaleDialog(
            onDismissRequest =  { onEvent(ExamSimulatorWaitingEvent.DialogDismiss) },
            onConfirm =  { onEvent(ExamSimulatorWaitingEvent.DialogSettingsClicked) },
            onDismiss  =  { onEvent(ExamSimulatorWaitingEvent.DialogCloseClicked) },
        )
    }
}

@Composable
fun NotificationRationaleDialog(
    onDismissRequest: () -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    // On tablets the platform default width is turned off so the 368 dp cap below sets the width
    // instead. Back press and an outside tap both go to onDismissRequest, which is a different
    // event from the secondary button's DialogCloseClicked.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = !isTablet()
        )
    )
    {
        // The background comes before the padding, so it also covers the padded area. widthIn
        // comes after the padding, so it limits only the inner content. On a tablet the card can
        // therefore reach 368 dp plus twice spacingXLarge.
        Column(
            modifier = Modifier
                .roundedBackground(
                    color = Colors.BackgroundElevation3,
                    radius = Radius.RADIUS_X6
                )
                .padding(spacingXLarge)
                .thenIf(isTablet()) { widthIn(max = 368.dp) }
                .withTestTags(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            FontText(
                text = stringResource(R.string.exam_simulator_waiting_rationale_dialog_title),
                fontStyle = FontStyle.HEADING_SMALL,
                textAlign = TextAlign.Center
            )

            FontText(
                text = stringResource(R.string.exam_simulator_waiting_rationale_dialog_text),
                fontStyle = FontStyle.CAPTION_SMALL,
                textAlign = TextAlign.Center,
                color = Colors.UtilityOpacityLighten06
            )

            Spacer(modifier = Modifier.height(spacingXSmall))

            SolidButton(
                text = stringResource(R.string.exam_simulator_waiting_rationale_dialog_button_primary),
                onClick = onConfirm,
                modifier = Modifier
            )

            Spacer(modifier = Modifier.height(spacingSmall))

            UULAButtonGhost(
                text = stringResource(R.string.exam_simulator_waiting_rationale_dialog_button_secondary),
                onClick = onDismiss,
            )
        }
    }
}

@Composable
private fun ColumnScope.PermissionSection(onEvent: (ExamSimulatorWaitingEvent) -> Unit) {
    // The hosting Activity is found from the composition context when this composes, and the
    // enable-notifications click checks the permission with it.
    val activity = LocalContext.current.findActivity()

    // Keyed on onEvent, so the same lambda instance is kept across recompositions unless a new
    // onEvent is passed.
    val permissionResultHandler: (Boolean) -> Unit = remember(onEvent) {
        { isGranted ->
            onEvent(
                if (isGranted) ExamSimulatorWaitingEvent.NotifyPermissionGranted
                else ExamSimulatorWaitingEvent.NotifyPermissionDeclined
            )
        }
    }

    // The launcher registers during composition with the RequestPermission contract; its granted
    // flag comes back through permissionResultHandler.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = permissionResultHandler
    )

    val isTablet = isTablet()

    // Three weight(1f) spacers share the leftover height equally. They sit above the animation,
    // between the description and the notice, and above the button. For example, 300 dp of free
    // space gives 100 dp to each.
    Spacer(modifier = Modifier.weight(1f))

    // Tablets get a 125×212 dp animation and phones get 116×170 dp.
    ComposableRiveAnimationView(
        modifier = Modifier.size(if (isTablet) DpSize(125.dp, 212.dp) else DpSize(116.dp, 170.dp)),
        resourceId = R.raw.notification_animation,
    )

    FontText(
        text = stringResource(R.string.exam_simulator_waiting_state),
        fontStyle = if (isTablet) FontStyle.HEADING_REGULAR else FontStyle.HEADING_SMALL,
        textAlign = TextAlign.Center
    )

    FontText(
        text = stringResource(R.string.exam_simulator_waiting_description),
        fontStyle = if (isTablet) FontStyle.SUBHEADING_SMALL else FontStyle.CAPTION_MEDIUM,
        textAlign = TextAlign.Center,
        modifier = Modifier.padding(top = spacingMedium)
    )

    Spacer(modifier = Modifier.weight(1f))

    FontText(
        text = stringResource(R.string.exam_simulator_waiting_notice),
        fontStyle = if (isTablet) FontStyle.SUBHEADING_SMALL else FontStyle.CAPTION_MEDIUM,
        textAlign = TextAlign.Center,
        color = Colors.UtilityOpacityLighten06,
    )

    // The padding is applied after the weight, inside the size the weight gives this spacer, and
    // the spacer draws nothing.
    Spacer(
        modifier = Modifier
            .weight(1f)
            .padding(spacingXLarge)
    )

    // The click checks the permission with the activity captured above and, when it must be asked,
    // starts the launcher.
    UULAButtonWithSize(
        text = stringResource(R.string.exam_simulator_waiting_permission_button),
        size = ButtonsSize.Large,
        modifier = Modifier
            .buttonWidthWideModifier()
            .padding(horizontal = spacingLarge),
        onClick = {
            onEvent(ExamSimulatorWaitingEvent.NotifyButtonClicked)
            // Checked in the order granted, rationale, ask.
            when {
                ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) ==
                        PackageManager.PERMISSION_GRANTED ->
                    onEvent(ExamSimulatorWaitingEvent.NotifyPermissionGrantedBefore)

                activity.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) ->
                    onEvent(ExamSimulatorWaitingEvent.NotifyPermissionRationale)

                else -> {
                    onEvent(ExamSimulatorWaitingEvent.NotifyPermissionAsked)
                    launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }
    )

    // Uses the same tablet and phone style switch and muted color as the notice above, set apart
    // from the button by spacingMedium.
    FontText(
        text = stringResource(R.string.exam_simulator_waiting_permission_alert_text),
        fontStyle = if (isTablet) FontStyle.SUBHEADING_SMALL else FontStyle.CAPTION_MEDIUM,
        textAlign = TextAlign.Center,
        color = Colors.UtilityOpacityLighten06,
        modifier = Modifier.padding(top = spacingMedium)
    )
}
