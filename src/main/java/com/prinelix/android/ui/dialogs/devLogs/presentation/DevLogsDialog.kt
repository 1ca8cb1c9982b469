/*
 * Shows the dev logs screen as a bottom sheet whose view model belongs to the host activity. When
 * the view is ready, the dialog binds that view model, copies the current push token into the
 * state's token flow, and passes the main activity's view state to setLogcat. The composable
 * content draws the dialog over a full-screen box that closes on tap, and it hosts alert dialogs
 * driven by the view model's flow.
 */
package com.prinelix.android.ui.dialogs.devLogs.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.fragment.app.activityViewModels
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.UULAAlertDialogHost
import com.prinelix.android.ui.common.widjets.compose.withTestTags
import com.prinelix.android.ui.controllers.pushNotifications.PushNotificationControllerSharedFlow
import dagger.hilt.android.AndroidEntryPoint
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.prinelix.android.arch.utils.ext.collectAsEffect
import com.prinelix.android.arch.utils.ext.findActivity
import com.prinelix.android.arch.utils.ext.dpToPxApp
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.UULASwitch
import com.prinelix.android.ui.common.widjets.compose.UULATextViewCompose
import com.prinelix.android.ui.common.widjets.compose.contentSpacing
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.localContext
import com.prinelix.android.ui.common.widjets.compose.screenBottomPadding
import com.prinelix.android.ui.common.widjets.compose.screenHorizontalPadding
import com.prinelix.android.ui.common.widjets.compose.tabletContentFixedWidth
import com.prinelix.android.ui.common.widjets.compose.tabletContentMaxWidth
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonColors
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonState
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonsSize
import com.prinelix.android.ui.common.widjets.compose.buttons.SolidButton
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonGhost
import com.prinelix.android.ui.activity.main.presentation.MainActivityViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.compose.runtime.remember
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import com.prinelix.android.ui.dialogs.devLogs.domain.dto.FeatureGroup
import com.prinelix.android.ui.dialogs.devLogs.domain.dto.FeatureItem
import kotlinx.collections.immutable.ImmutableList
import com.prinelix.android.arch.presentation.CommonBottomSheetDialogCompose

@AndroidEntryPoint(CommonBottomSheetDialogCompose::class)
class DevLogsDialog() : Hilt_DevLogsDialog<DevLogsViewModel>()
{

    /**
     * activityViewModels scopes the instance to the activity, so it outlives this dialog and is
     * shared with anything else in that activity that asks for it.
     */
    private val viewModel: DevLogsViewModel by activityViewModels()
    override val TAG: String = "DevLogsDialog"
    override fun isExpandedOnDrag(): Boolean = true

    override fun isSurfaceWrapped() = false
    @Composable
    override fun Content() = Box(
        Modifier
            .fillMaxSize()
            .clickableWithoutRipple { viewModel.onCloseClicked() }
            .withTestTags()
            .testTag("clRoot"),
        contentAlignment = Alignment.Center
    )
    {
        DevLogsDialog(model = viewModel, viewState = { viewModel.viewState })

        UULAAlertDialogHost(
            viewState = { viewModel.viewState },
            onUIEvent = boundViewModel::onAlertDialogUIEvent
        )
    }

    /**
     * The main activity's view model, shared through the activity like this dialog's own.
     */
    private val mainViewModel: MainActivityViewModel by activityViewModels()

    override fun onInitialize() {
        viewModel.observe(this)
    }

    override fun onViewReady() {
        bindViewModel(viewModel, true)
        // The cast requires the controller's shared flow to be a
        // PushNotificationControllerSharedFlow. Any other type throws ClassCastException.
        val pushNotificationController =
            viewModel.pushNotificationController.currentState() as PushNotificationControllerSharedFlow
        // The token is copied once, when the view becomes ready. If no token is known yet, the
        // flow holds the text "No token" instead of null.
        viewModel.viewModelFlows.tokenFlow.value = pushNotificationController.tokenFlow?.value ?: "No token"
        viewModel.setLogcat(mainViewModel.viewState) { mainViewModel.viewModelFlows.buffer.toString() }
    }
}

// Preview content of the dev logs dialog with no-op callbacks
internal val devLogsDialogPreview: @Composable () -> Unit = {
    val previewState = remember { DevLogsFlows(MutableStateFlow(false)).viewState }
    DevLogsDialog(DevLogsContract.emptyCallbacks) { previewState }
}

/*
 * Builds the Compose body of a developer tools dialog from a DevLogsViewState and forwards every
 * user action to the DevLogsContract.ViewModel. The top-level composable collects each state flow
 * once, then passes plain values down to small private helpers that render the sections: screen
 * metrics, remote config, push token, action buttons, the bot switch, feature toggles and logs.
 * The composable keeps no state of its own apart from the scroll position. A restartApp event
 * relaunches the app's launcher activity in a new task and then ends the process.
 */
/**
 * Shared text styles so all sections use the same heading, body and caption look.
 */
private val titleFontStyle = FontStyle.FOCUS_LARGE
private val bodyFontStyle = FontStyle.BODY_REGULAR
private val captionFontStyle = FontStyle.CAPTION_MEDIUM

/**
 * Fixed button width applied through tabletContentFixedWidth, so the action buttons line up at one
 * width.
 */
private val dialogWidth = 320.dp

/**
 * viewState is a lambda rather than a value, so each read goes through it. Every flow below is
 * collected with collectAsState() and no initial value, which means each one is a StateFlow and
 * any emission recomposes this composable.
 */
@Composable
fun DevLogsDialog(
    model: DevLogsContract.ViewModel,
    viewState: () -> DevLogsViewState
) {
    // All flows are collected here at the top, so the helpers further down receive plain values
    // and never touch the flows directly.
    val remoteConfigState = viewState().remoteConfigParams.collectAsState().value
    val firebaseTokenState = viewState().pushNotificationToken.collectAsState().value
    val recaptchaCheckboxState = viewState().isRecaptchaCheckboxChecked.collectAsState().value
    val featuresState = viewState().featureGroups.collectAsState().value
    val logcatState = viewState().logcat.collectAsState().value

    // This one context serves both the restart handler and the in-app review button.
    val context = localContext().findActivity()

    // Relaunch the app's launcher activity in a fresh task and kill the current process
    viewState().restartApp.collectAsEffect {
        // The launch intent's component is wrapped by Intent.makeRestartActivityTask, which adds
        // new-task and clear-task flags so the launcher activity starts over with an empty back
        // stack.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val restartIntent = Intent.makeRestartActivityTask(intent?.component)
        restartIntent.setPackage(context.packageName)
        context.startActivity(restartIntent)
        // The restart activity must be started before the exit call. If the process exited first,
        // the startActivity call would never run.
        Runtime.getRuntime().exit(0)
    }

    Column(
        modifier = Modifier
            .background(Colors.BackgroundElevation2.value, RectangleShape)
            .padding(horizontal = screenHorizontalPadding)
            .tabletContentMaxWidth()
            .padding(bottom = screenBottomPadding)
            .verticalScroll(rememberScrollState())
            .clickableWithoutRipple {
                // consumes clicks so they don't reach the content behind the dialog
            },
        verticalArrangement = Arrangement.spacedBy(contentSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        // The toolbar title is the version name that the view state supplies.
        showToolbar(
            title = viewState().versionName(),
            onCloseClick = model::onCloseClicked
        )

        showScreenInfo()

        showRemoteConfig(remoteConfigState)

        showFirebaseToken(firebaseTokenState, model::onDeleteClicked)

        // Each action button gets a test tag so UI tests can find it by name.
        showActionButton(
            text = "Clear DRM License key",
            onClick = model::stopLogcat,
            modifier = Modifier
                .tabletContentFixedWidth(width = dialogWidth)
                .align(Alignment.CenterHorizontally)
                .testTag("btnClearDRMLicense")
        )

        SolidButton(
            text = "Destroy progress",
            size = ButtonsSize.Large,
            enabled = true,
            modifier = Modifier
                .tabletContentFixedWidth(width = dialogWidth)
                .align(Alignment.CenterHorizontally)
                .testTag("btnDestroyProgress"),
            colors = ButtonColors.GhostColors,
            startIconRes = null,
            onClick = model::onRefreshClicked
        )

        // The click is ignored when the found context is not an Activity, so the review flow is
        // only requested with an Activity.
        showActionButton(
            text = "Show google In-app review",
            onClick = {
                (context as? Activity)?.let {
                    model.shareLogs(it)
                }
            },
            modifier = Modifier
                .tabletContentFixedWidth(width = dialogWidth)
                .align(Alignment.CenterHorizontally)
                .testTag("btnStartInAppReview")
        )

        showActionButton(
            text = "Playroom",
            onClick = model::copyLogs,
            modifier = Modifier
                .tabletContentFixedWidth(width = dialogWidth)
                .align(Alignment.CenterHorizontally)
                .testTag("btnPlayroom")
        )

        showActionButton(
            text = "Challenge story creator",
            onClick = model::startLogcat,
            modifier = Modifier
                .tabletContentFixedWidth(width = dialogWidth)
                .align(Alignment.CenterHorizontally)
                .testTag("btnChallengeStoryPlayRoom")
        )

        showActionButton(
            text = "Change language",
            onClick = model::clearLogs,
            modifier = Modifier
                .tabletContentFixedWidth(width = dialogWidth)
                .align(Alignment.CenterHorizontally)
                .testTag("btnChangeLanguage")
        )

        // This switch shows the recaptcha checkbox state. A click is passed straight to the model,
        // and the switch redraws only when the collected state changes.
        Row(
            horizontalArrangement = Arrangement.spacedBy(contentSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            UULASwitch(
                modifier = Modifier.testTag("recaptchaCheckbox"),
                tag = "recaptchaCheckbox",
                checked = recaptchaCheckboxState,
                // A null feature asks to confirm the captcha flag change (DEBUG_STATE_CHANGE).
                onCheckedChange = { model.onFeatureClicked(null) }
            )

            UULATextViewCompose(
                text = "Is bot",
                fontStyle = bodyFontStyle
            )
        }

        UULATextViewCompose(
            text = "Features:",
            fontStyle = bodyFontStyle,
            modifier = Modifier.testTag("tvFeatures")
        )

        // Feature toggles are rendered from the collected groups. Each toggle reports the tapped
        // FeatureItem back to the model.
        showFeatures(featuresState, model::onFeatureItemClicked)

        // The logcat value may be null, and showLogs handles that case.
        showLogs(logcatState, model::onCopyClicked)
    }
}

/**
 * Wraps UULAToolbar with a small title and a close button on the left that calls onCloseClick.
 */
@Composable
private fun showToolbar(
    title: String,
    onCloseClick: () -> Unit
) {
    UULAToolbar(
        title = ToolbarTitle.SmallTitle(title),
        startButton = ToolbarButton.closeButton(onClick = { onCloseClick() })
    )
}

/**
 * For each group, draws its name as a heading and then one row per feature. In each row, the
 * switch and the name label call the same callback with the item, so tapping either one toggles
 * the feature. Test tags come from the names: a group named "Player" gets "feature_title_Player".
 * Two items with the same name would share a tag. An empty list draws nothing.
 */
@Composable
private fun showFeatures(
    featureGroup: ImmutableList<FeatureGroup>,
    onFeatureItemClicked: (FeatureItem) -> Unit
) {
    featureGroup.forEach {
        UULATextViewCompose(
            text = it.groupName,
            fontStyle = titleFontStyle,
            modifier = Modifier.testTag("feature_title_${it.groupName}")
        )
        it.features.forEach { itemFeature ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(contentSpacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                UULASwitch(
                    tag = "feature_switch_${itemFeature.name}",
                    checked = itemFeature.isSelected,
                    onCheckedChange = {
                        onFeatureItemClicked(itemFeature)
                    }
                )
                UULATextViewCompose(
                    text = itemFeature.name,
                    fontStyle = bodyFontStyle,
                    modifier = Modifier
                        .clickableWithoutRipple { onFeatureItemClicked(itemFeature) }
                        .testTag("feature_item_${itemFeature.name}")
                )
            }
        }
    }
}

/**
 * Builds one info line from the current Configuration and LocalDensity, so it updates after a
 * rotation or a configuration change. The dp part is taken as is; for example, a 360 by 800 dp
 * screen shows "(360x800 dp)".
 */
@Composable
private fun showScreenInfo() {
    val configuration: Configuration = LocalConfiguration.current

    val screenWidth = configuration.screenWidthDp
    val screenHeight = configuration.screenHeightDp

    // The pixel size comes from passing the dp width and height through the toPx extension.
    val physicalPxSize = "${screenWidth.dpToPxApp()}x${screenHeight.dpToPxApp()}"
    val dpSize = "(${screenWidth}x$screenHeight dp)"
    val deviceType = if (isTablet()) "tablet" else "phone"
    val smallestScreenWidthDp = configuration.smallestScreenWidthDp

    // The label ends with the density scale factor, which lets you compare the dp and pixel
    // figures.
    val label = "$physicalPxSize $dpSize, $deviceType, smallestScreenWidth: $smallestScreenWidthDp dp, scale factor: ${LocalDensity.current.density}"

    UULATextViewCompose(
        text = label,
        fontStyle = bodyFontStyle,
        modifier = Modifier.testTag("cvInfo")
    )
}

/**
 * Shows a title and then the token text. Tapping the token calls onFirebaseClicked; the text
 * itself does nothing else.
 */
@Composable
private fun showFirebaseToken(
    token: String,
    onFirebaseClicked: () -> Unit
) {
    UULATextViewCompose(
        text = "Firebase token:",
        fontStyle = titleFontStyle
    )

    UULATextViewCompose(
        text = token,
        fontStyle = bodyFontStyle,
        modifier = Modifier
            .clickableWithoutRipple { onFirebaseClicked() }
            .testTag("tvFirebaseToken")
    )
}

/**
 * Shows a logs title, a copy button with a minimum width of 100 dp, and the logcat text.
 */
@Composable
private fun showLogs(
    logcat: String?,
    onCopyClicked: () -> Unit
) {
    UULATextViewCompose(
        text = "Logs:",
        fontStyle = titleFontStyle,
        modifier = Modifier.testTag("tvLogs")
    )

    UULAButtonGhost(
        text = "Copy logs",
        onClick = onCopyClicked,
        modifier = Modifier
            .widthIn(min = 100.dp)
            .testTag("btnCopyLogs")
    )

    // A null logcat shows a placeholder instead. The text is limited to 10 lines, so longer logs
    // are cut off here, while the copy action is handled by the model.
    UULATextViewCompose(
        text = logcat ?: "Logs are empty :(",
        fontStyle = captionFontStyle,
        modifier = Modifier.testTag("etLogcat"),
        maxLines = 10
    )
}

/**
 * Shows the remote config string as given, under a heading. Any formatting of that string is done
 * by whatever produced it.
 */
@Composable
private fun showRemoteConfig(
    text: String
) {
    UULATextViewCompose(
        text = "Remote config:",
        fontStyle = titleFontStyle,
        modifier = Modifier.testTag("tvRemoteConfigTitle")
    )
    UULATextViewCompose(
        text = text,
        fontStyle = bodyFontStyle,
        modifier = Modifier.testTag("tvRemoteConfig")
    )
}

/**
 * One developer action: a large ghost button with the given label, modifier and click.
 */
@Composable
private fun showActionButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier
) {
    SolidButton(
        onClick = onClick,
        text = text,
        size = ButtonsSize.Large,
        modifier = modifier,
        colors = ButtonColors.GhostColors
    )
}
