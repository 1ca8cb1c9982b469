/*
 * Backs a developer debug dialog in which each UI action does one job: it navigates to another
 * screen, clears DRM license keys, destroys progress, copies a token or text to the clipboard, or
 * toggles a feature flag. Shared state lives in viewModelFlows, whose captcha flow is seeded from
 * captchaController at construction. Features that need a restart raise an alert dialog keyed by
 * the feature name, and onDialogResult matches that key back to a Feature, toggles it and emits
 * restartApp. featureItemsFlow is rebuilt after every item click, so the shown enabled states
 * follow featureController.
 */
package com.prinelix.android.ui.dialogs.devLogs.presentation

import android.app.Activity
import android.widget.Toast
import com.prinelix.android.UULAApp
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.utils.InAppReviewHelper
import com.prinelix.android.arch.utils.ext.copyToClipboard
import com.prinelix.android.arch.utils.ext.emitEvent
import androidx.lifecycle.LifecycleOwner
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.controller.remoteConfig.presentation.RemoteConfigController
import com.prinelix.android.ui.activity.main.presentation.MainActivityViewState
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.AlertDialogState
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.DialogResult
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.toAlertDialogState
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.UULADrmSessionManager
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.entity.DrmLicenseHelper
import com.prinelix.android.ui.controllers.cacheController.ICacheController
import com.prinelix.android.ui.controllers.cacheController.dto.CacheKey
import com.prinelix.android.ui.controllers.captcha.ICaptchaController
import com.prinelix.android.ui.controllers.navigation.domain.Dialog
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.notification.INotificationController
import com.prinelix.android.ui.controllers.pushNotifications.IPushNotificationController
import com.prinelix.android.ui.controllers.pushNotifications.PushNotificationControllerSharedFlow
import com.prinelix.android.ui.dialogs.devLogs.domain.dto.FeatureGroup
import com.prinelix.android.ui.dialogs.devLogs.domain.dto.FeatureItem
import com.prinelix.android.ui.dialogs.devLogs.domain.entity.DevLogsEntity
import com.prinelix.android.ui.dialogs.devLogs.domain.interactor.DestroyProgressInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class DevLogsViewModel @Inject constructor(
    private val remoteConfigController: RemoteConfigController,
    private val drmSessionManager: UULADrmSessionManager,
    private val featureController: IFeatureController,
    internal val pushNotificationController: IPushNotificationController,
    private val notificationController: INotificationController,
    private val navigationController: INavigationController,
    private val captchaController: ICaptchaController,
    private val destroyProgressInteractor: DestroyProgressInteractor,
    private val cacheController: ICacheController,
) : CommonFlowViewModel<DevLogsViewState, DevLogsFlows, EmptyArgs>(
    viewModelFlows = DevLogsFlows(MutableStateFlow(value = captchaController.isCaptchaRequired())),
),
    DevLogsContract.ViewModel {
    private val devLogsEntity = DevLogsEntity()

    init {
        addInteractors(destroyProgressInteractor)
        viewModelFlows.filterText = "9.10.1 (2001592)"
        // The list is built once at construction, so the groups are present before any click
        // triggers a refresh.
        refreshFeatureGroups()
    }

    override fun clearLogs() {
        navigationController.navigate(NavEndpoint.DEV_TOOL_BOTTOM_DIALOG)
    }

    override fun startLogcat() {
        navigationController.navigate(NavEndpoint.PLAYROOM_CHALLENGE_STORY)
    }

    override fun stopLogcat() {
        launchWithContext {
            // Runs inside launchWithContext, so clearing the license keys happens in a coroutine
            // rather than on the caller's call.
            DrmLicenseHelper.clearLicenseKeys(drmSessionManager, notificationController)
        }
    }

    override fun shareLogs(activity: Activity) {
        InAppReviewHelper.requestReview(activity) { showToast("Review finished") }
    }

    override fun onFeatureClicked(feature: Feature?) {
        // The dialog's request key carries the feature name so onDialogResult can tell which
        // Feature was confirmed; a null feature falls back to DEBUG_STATE_CHANGE's own request
        // key.
        viewModelFlows.setAlertDialogState(
            Dialog.DEBUG_STATE_CHANGE.toAlertDialogState(
                feature?.name ?: Dialog.DEBUG_STATE_CHANGE.requestKey(),
            ),
        )
    }

    override fun onRefreshClicked() {
        launchWithContext {
            // Progress is destroyed before the PRACTICE_CENTER cache entry is invalidated, so the
            // next read cannot be served cached data from before the wipe; the toast comes last.
            destroyProgressInteractor.destroyProgress()
            cacheController.invalidate(CacheKey.PRACTICE_CENTER)
            showToast("Progress destroyed!")
        }
    }

    override fun copyLogs() {
        navigationController.navigate(NavEndpoint.PLAYROOM)
    }

    override fun onDialogResult(
        state: AlertDialogState,
        result: DialogResult,
    ) {
        val key = state.requestKey
        when {
            key == Dialog.DEBUG_STATE_CHANGE.name -> {
                if (result == DialogResult.POSITIVE) {
                    // Flips whatever the current captcha flag is, then emits restartApp so the
                    // change takes effect after the app restarts; a negative result leaves both
                    // untouched.
                    captchaController.setCaptchaRequired(!captchaController.isCaptchaRequired())
                    viewModelFlows.restartApp.emitEvent()
                }
            }

            else -> {
                // Only features marked requiresAppRestart can match here; a key that names no such
                // feature yields null and the result is ignored.
                Feature.entries
                    .filter { it.requiresAppRestart && it.name == key }
                    .firstOrNull()
                    ?.let { feature ->
                        if (result == DialogResult.POSITIVE) {
                            // The flag is toggled before restartApp is emitted, so the restarted
                            // app reads the new value.
                            featureController.toggle(feature)
                            viewModelFlows.restartApp.emitEvent()
                        }
                    }
            }
        }
    }

    override fun onDeleteClicked() {
        (pushNotificationController.currentState() as PushNotificationControllerSharedFlow).tokenFlow?.value?.let {
            copyToClipboard(UULAApp.context?.applicationContext, it)
        }
        showToast("Firebase Token Copied to Clipboard")
    }

    override fun onFeatureItemClicked(featureItem: FeatureItem) {
        val feature = featureItem.feature
        // Restart-requiring features are toggled only after the confirmation dialog returns
        // POSITIVE; all others flip immediately.
        if (feature.requiresAppRestart) {
            onFeatureClicked(feature)
        } else {
            featureController.toggle(feature)
        }
        // Runs on both paths; for a restart-requiring feature the list is unchanged until the
        // dialog is confirmed.
        refreshFeatureGroups()
    }

    override fun onCopyClicked() {
        // Copies the current selectedFeatureFlow text only when it is non-null; the toast is shown
        // regardless.
        viewModelFlows.selectedFeatureFlow.value?.let { copyToClipboard(UULAApp.context?.applicationContext, it) }
        showToast("Logs copied to clipboard")
    }

    override fun onCloseClicked() {
        navigationController.navigateBack()
    }

    private fun refreshFeatureGroups() {
        // Maps each Feature to an item with its current enabled state and groups the items by
        // featureGroup. Groups are ordered by enum ordinal, and within a group items keep
        // Feature.entries order. For example, features A(group 1), B(group 0), C(group 1) produce
        // [group 0: B], [group 1: A, C].
        viewModelFlows.featureItemsFlow.value =
            Feature.entries
                .map { feature ->
                    FeatureItem(
                        feature = feature,
                        name = feature.qaTitle,
                        isSelected = featureController.isEnabled(feature),
                    )
                }
                .groupBy { it.feature.featureGroup }
                .toSortedMap(compareBy { it.ordinal })
                .map { (group, items) ->
                    FeatureGroup(features = items.toImmutableList(), groupName = group.name)
                }
                .toImmutableList()
    }

    companion object {
        fun showToast(text: String) {
            // Uses the application context from UULAApp so it can be called from the companion
            // object without an Activity.
            Toast.makeText(UULAApp.context?.applicationContext, text, Toast.LENGTH_SHORT).show()
        }
    }

    override fun observe(lifecycleOwner: LifecycleOwner) {
        // Each story duration is read from remote config in seconds; a value of 0 is treated as
        // unset and replaced by the default, then multiplied by 1000 to give milliseconds, so 0
        // gives 15 × 1000 = 15000 and 7 gives 7000.
        viewModelFlows.logcatFlow.value =
            buildString {
                append("Change language available: ${remoteConfigController.isLanguageChangeAvailable()}")
                append("\nDefault language: ${remoteConfigController.getReviewLanguage()}")
                append(
                    "\nStory Image Duration: ${
                        (
                            remoteConfigController.state.remoteConfig.getLong("stories_image_duration")
                                .takeIf { it != 0L } ?: 15L
                        ) * 1000L
                    }",
                )
                append(
                    "\nStory Survey Duration: ${
                        (
                            remoteConfigController.state.remoteConfig.getLong("stories_survey_duration")
                                .takeIf { it != 0L } ?: 15L
                        ) * 1000L
                    }",
                )
                // The rewind threshold defaults to 3, so an unset value is shown as 3000.
                append(
                    "\nStory Rewind Threshold: ${
                        (
                            remoteConfigController.state.remoteConfig.getLong("stories_rewind_to_start_threshold")
                                .takeIf { it != 0L } ?: 3L
                        ) * 1000L
                    }",
                )
            }
    }

    // viewModelCallback reads the main activity's log text (its view state carries no reader).
    internal fun setLogcat(state: MainActivityViewState, viewModelCallback: () -> String?) {
        launchWithContext {
            // The collected value is ignored; each event only triggers a fresh call to
            // viewModelCallback, and collection lasts until the launching coroutine is cancelled.
            state.eventFlow.collect {
                viewModelFlows.selectedFeatureFlow.value = viewModelCallback.invoke()
            }
        }
    }
}
