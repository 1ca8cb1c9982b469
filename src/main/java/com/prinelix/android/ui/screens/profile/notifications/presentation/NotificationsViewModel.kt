/*
 * Backs the profile notification settings screen. It loads the user's push notification
 * configuration, mirrors it into editable flows, and sends back only what the user changed. The
 * server config in pushNotificationConfig is the reference point: one collector in observe copies
 * it into notificationSettings, time and chosenDays, and another compares those edits against it
 * to enable the save button. saveChanges sends channel toggles first and then, if needed, the
 * study reminder schedule, with saveInProgress serving as the loading flag. The screen must call
 * observe for any of this derived state to update.
 */
package com.prinelix.android.ui.screens.profile.notifications.presentation

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.prinelix.android.R
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.models.notifications.PushNotificationSetting
import com.prinelix.android.models.notifications.PushNotificationType
import com.prinelix.android.models.studyReminder.StudyReminderDay
import com.prinelix.android.models.user.PushNotificationConfig
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.AlertDialogState
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.DialogResult
import com.prinelix.android.ui.common.widjets.compose.snackbar.SnackbarType
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.navigation.domain.Dialog
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.controllers.notification.INotificationController
import com.prinelix.android.ui.controllers.pushNotifications.IPushNotificationController
import com.prinelix.android.ui.controllers.pushNotifications.domain.interactor.GetPushNotificationSettingsInteractor
import com.prinelix.android.ui.controllers.pushNotifications.domain.interactor.SetStudyReminderInteractor
import com.prinelix.android.ui.controllers.pushNotifications.domain.interactor.UpdatePushNotificationSettingsInteractor
import com.prinelix.android.ui.screens.profile.notifications.domain.entity.NotificationsPreferencesEntity
import com.prinelix.android.ui.screens.profile.notifications.domain.entity.NotificationsUIEvent
import com.prinelix.android.ui.screens.profile.notifications.domain.models.NotificationSettingsItem
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import com.prinelix.android.dagger.qualifiers.ProfileNavigationController
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * Hilt-injected ViewModel whose state lives in NotificationsFlows; every request it makes goes
 * through the three interactors, which are registered with the base class in init.
 */
@HiltViewModel
class NotificationsViewModel @Inject constructor(
    @ApplicationContext internal val context: Context,
    @ProfileNavigationController internal val navigationController: ISecondaryNavigationController,
    private val studyReminderInteractor: SetStudyReminderInteractor,
    private val getPushNotificationSettingsInteractor: GetPushNotificationSettingsInteractor,
    private val updatePushNotificationSettingsInteractor: UpdatePushNotificationSettingsInteractor,
    @AmplitudeAnalyticsClient internal val analyticsController: IAnalyticsController,
    internal val notificationController: INotificationController,
    internal val pushNotificationController: IPushNotificationController,
    private val featureController: IFeatureController,
) : CommonFlowViewModel<NotificationsViewState, NotificationsFlows, EmptyArgs>(NotificationsFlows()),
    IComposeNavigationViewModel {

    /**
     * Used only to render the chosen reminder time; for example, 17:00 becomes "5:00 PM" in an
     * English locale.
     */
    private val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("h:mm a")

    private val logTag = NotificationsViewModel::class.java.simpleName

    init {
        // The save button carries its own click callback, so it is wired here before any state
        // exists; a click saves with the default no-op onDone.
        viewModelFlows.saveButtonState.update {
            it.copy(onSaveClicked = ::saveChanges)
        }

        // The fetch starts at construction, so the config is usually already loading before the
        // screen calls observe.
        getConfigRemote()

        addInteractors(studyReminderInteractor, updatePushNotificationSettingsInteractor, getPushNotificationSettingsInteractor)
    }

    internal fun recheckPermission() {
        // Reads the permission named by viewModelFlows.permission from the system on every call,
        // so the flag reflects changes the user made in system settings while away from the app.
        val isPermissionGranted = ContextCompat.checkSelfPermission(
            context,
            viewModelFlows.permission,
        ) == PackageManager.PERMISSION_GRANTED

        Log.d(logTag, "recheckPermission: isPermissionGranted = $isPermissionGranted")

        viewModelFlows.notificationsPermitted.value = isPermissionGranted
    }

    internal suspend fun setStudyReminderConfig(days: Collection<StudyReminderDay>, time: LocalTime) {
        // A null result means the request failed; the error callback has already cleared the
        // loading flag, so the method returns without touching the stored config.
        val newConfig = studyReminderInteractor.setStudyReminderConfig(
            days = days,
            time = time,
            response = object : ISimpleNetworkErrorResponse {
                override suspend fun onNetworkError(e: ApiError?): Boolean {
                    setLoading(false)
                    return false
                }
            },
        ) ?: return

        // Publishing the new config re-runs the collector in observe, which resets the editable
        // flows to the saved values and so turns the save button off.
        viewModelFlows.pushNotificationConfig.value = newConfig

        setLoading(false)

        analyticsController.attachNavigationRoot(navigationController)
    }

    internal suspend fun updatePushNotificationConfig(
        onComplete: (suspend PushNotificationConfig?.() -> Unit)?,
        item: NotificationSettingsItem,
        config: PushNotificationConfig,
    ) {
        // Only channels whose toggle differs from the server copy are sent. For example, if the
        // item has general on and the config has it off while the study reminder flag matches, the
        // list holds a single GENERAL setting with isActive true.
        val newConfigList = ArrayList<PushNotificationSetting>()
        val notificationSettings = config.pushNotificationSettings
        if (item.studyReminderChannelActive != notificationSettings.studyReminderChannelActive) {
            newConfigList.add(PushNotificationSetting(item.studyReminderChannelActive, PushNotificationType.STUDY_REMINDER))
        }
        if (item.generalChannelActive != notificationSettings.generalChannelActive) {
            newConfigList.add(PushNotificationSetting(item.generalChannelActive, PushNotificationType.GENERAL))
        }
        // saveChanges calls this only when at least one toggle differs, so from there the list is
        // never empty.
        val newConfig = updatePushNotificationSettingsInteractor.updatePushNotificationConfig(
            settings = newConfigList,
            response = object : ISimpleNetworkErrorResponse {
                override suspend fun onNetworkError(e: ApiError?): Boolean {
                    setLoading(false)
                    return false
                }
            },
        )

        newConfig?.let {
            viewModelFlows.pushNotificationConfig.value = it
        }

        // The follow-up returns Unit, so the elvis branch runs only when onComplete is null. Otherwise
        // the follow-up receives the new config, possibly null, and must clear the loading flag
        // itself, as setStudyReminderConfig does.
        onComplete?.let { it(newConfig) } ?: setLoading(false)
    }

    override fun onDialogResult(state: AlertDialogState, result: DialogResult) {
        // Only the exit confirmation dialog is handled; results for any other request key are
        // ignored.
        when (state.requestKey) {
            "CONFIRM_EXIT_WITHOUT_SAVING" -> {
                when (result) {
                    DialogResult.POSITIVE -> {
                        // Navigation is passed as onDone, so it runs only after the save coroutine
                        // reaches its end.
                        saveChanges { navigationController.navigateBack() }
                    }
                    DialogResult.NEGATIVE -> {
                        navigationController.navigateBack()
                    }
                    else -> Unit
                }
            }
        }
    }

    override fun observe(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // The permission is checked on create and again on every resume, which covers the user
            // returning from the system permission screen.
            override fun onCreate(owner: LifecycleOwner) {
                recheckPermission()
            }

            override fun onStart(owner: LifecycleOwner) {
                analyticsController.trackPullToRefresh()
            }

            override fun onResume(owner: LifecycleOwner) {
                recheckPermission()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)

                // This runs when the lifecycle owner is destroyed, so saveEnabled still being true
                // here means the screen closed with unsaved edits.
                if (viewModelFlows.saveButtonState.value.saveEnabled) {
                    analyticsController.attachNavigationTabs(navigationController)
                }
            }
        })

        // Keeps timeFormatted in step with every time change, including the time reset from the
        // server config.
        launchWhen(lifecycleOwner) {
            viewModelFlows.time
                .collect { time ->
                    viewModelFlows.timeFormatted.value = time.format(timeFormatter)
                }
        }

        launchWhen(lifecycleOwner) {
            // Save is enabled only when a config is loaded and the edits differ from it. With the
            // study reminder channel on and no days picked, it stays disabled whatever else
            // changed, so an empty schedule can't be submitted.
            combine(
                viewModelFlows.time,
                viewModelFlows.chosenDays,
                viewModelFlows.notificationSettings,
                viewModelFlows.pushNotificationConfig,
            ) { time1, days, item, config ->
                if (config == null) {
                    false
                } else if (item.studyReminderChannelActive && days.isEmpty()) {
                    false
                } else {
                    val notificationSettings = config.pushNotificationSettings

                    val pushConfigChanged = item.studyReminderChannelActive != notificationSettings.studyReminderChannelActive ||
                        item.generalChannelActive != notificationSettings.generalChannelActive

                    // A channel toggle change alone is enough; otherwise the decision is handed to
                    // isReminderChanged with the edited time and days.
                    pushConfigChanged || NotificationsPreferencesEntity.isReminderChanged(item, time1, days, config)
                }
            }.collect { isSaveEnabled ->
                viewModelFlows.saveButtonState.update {
                    it.copy(saveEnabled = isSaveEnabled)
                }
            }
        }

        launchWhen(lifecycleOwner) {
            // Each new server config overwrites every editable flow, so unsaved edits are replaced
            // whenever a fresh config arrives.
            viewModelFlows.pushNotificationConfig
                .filterNotNull()
                .collect { config ->
                    viewModelFlows.studyReminderAvailable.value = config.studyReminderSettings.ableToSetStudyReminder

                    val notificationSettings = config.pushNotificationSettings
                    viewModelFlows.notificationSettings.value =
                        NotificationSettingsItem(notificationSettings.generalChannelActive, notificationSettings.studyReminderChannelActive)

                    // Without a saved reminder configuration, the picker starts at 17:00 with no
                    // days chosen.
                    val time = config.studyReminderSettings.configuration?.time ?: LocalTime.of(17, 0)
                    viewModelFlows.time.value = time

                    val days = config.studyReminderSettings.configuration?.days ?: emptyList()
                    viewModelFlows.chosenDays.value = days.toImmutableList()
                }
        }
    }

    /**
     * saveInProgress doubles as the screen's loading flag, so loading and the save button's
     * progress state are one value.
     */
    fun isLoading(): Boolean {
        return viewModelFlows.saveButtonState.value.saveInProgress
    }

    fun setLoading(isProgress: Boolean) {
        viewModelFlows.saveButtonState.update {
            it.copy(saveInProgress = isProgress)
        }
    }

    internal fun getConfigRemote() {
        launch {
            // A null fetch result leaves the previous config in place and the screen unchanged.
            val config = getPushNotificationSettingsInteractor.getPushNotificationConfig() ?: return@launch

            if (config.pushNotificationSettings.studyReminderChannelActive) {
                analyticsController.attachNavigation(navigationController)
            }

            viewModelFlows.pushNotificationConfig.value = config
        }
    }

    fun onPermissionRequestResult(granted: Boolean) {
        launch {
            // The permission flag is refreshed first, whatever the outcome, and the controller is
            // told about the request before the grant is examined.
            recheckPermission()
            pushNotificationController.requestPermission()

            if (!granted) return@launch

            /**
             * If the push notification permission is granted,
             * the general channel should be set to active by default
             */
            val defaultTurnOnSetting = listOf(
                PushNotificationSetting(
                    turnedOn = true,
                    type = PushNotificationType.GENERAL,
                ),
            )
            // onError is null, so failures are not reported here; a null result just skips the
            // local update, and the refetch below still runs.
            updatePushNotificationSettingsInteractor.updatePushNotificationConfig(
                settings = defaultTurnOnSetting,
                response = null,
            )?.let {
                viewModelFlows.pushNotificationConfig.value = it
            }

            // The refetch replaces the locally published config with the server's full state once
            // the update has returned.
            getConfigRemote()
        }
    }

    /**
     * Only shows an info snackbar from the frequency-not-selected string resource; no flow is
     * changed.
     */
    fun onTimeChanged() {
        launch {
            notificationController.showSnackbarRes(
                R.string.notificationsFrequencyNotSelected,
                SnackbarType.Info,
                false,
            )
        }
    }

    fun onUIEvent(event: NotificationsUIEvent) {
        when (event) {
            NotificationsUIEvent.NavigateBack -> onStart()
            is NotificationsUIEvent.PermissionRequestResult -> onPermissionRequestResult(event.isGranted)
            is NotificationsUIEvent.GeneralChecked ->
                viewModelFlows.notificationSettings.update { it.copy(generalChannelActive = event.isChecked) }
            is NotificationsUIEvent.StudyReminderChecked ->
                viewModelFlows.notificationSettings.update { it.copy(studyReminderChannelActive = event.isChecked) }
            // A tap toggles the day: a chosen day is removed, any other day is added.
            is NotificationsUIEvent.DayClicked -> viewModelFlows.chosenDays.update { days ->
                (if (event.day in days) days - event.day else days + event.day).toImmutableList()
            }
            is NotificationsUIEvent.TimeChanged -> viewModelFlows.time.value = event.time
        }
    }

    override fun onStart() {
        // The confirmation dialog appears only when the feature flag is on and there are unsaved
        // edits; in every other case back navigates at once.
        if (featureController.isEnabled(Feature.CONFIRM_EXIT_WITHOUT_SAVING)) {
            if (viewModelFlows.saveButtonState.value.saveEnabled) {
                viewModelFlows.showDialog(Dialog.CONFIRM_EXIT_WITHOUT_SAVING)
                return
            }
        }
        navigationController.navigateBack()
    }

    private fun saveChanges(onDone: () -> Unit = {}) {
        // Loading is set synchronously before the coroutine starts, so the button shows progress
        // from the moment of the click.
        setLoading(true)
        launch {
            // The values are read once at the start, so edits made while the save runs are not
            // part of this save.
            val notificationSettings = viewModelFlows.notificationSettings.value
            val time = viewModelFlows.time.value
            val chosenDays = viewModelFlows.chosenDays.value
            val config = viewModelFlows.pushNotificationConfig.value

            // Without a loaded config there is nothing to compare against, so the toggles count as
            // unchanged.
            val pushConfigChanged = config?.let {
                notificationSettings.studyReminderChannelActive != it.pushNotificationSettings.studyReminderChannelActive ||
                    notificationSettings.generalChannelActive != it.pushNotificationSettings.generalChannelActive
            } ?: false

            val isTimeChanged = NotificationsPreferencesEntity.isReminderChanged(
                notificationSettings = notificationSettings,
                time = time,
                chosenDays = chosenDays,
                config = config,
            )

            // When toggles changed, the channel update is sent and any reminder update is chained
            // after it through onComplete. Otherwise only the reminder is sent, and only if it
            // changed.
            if (config != null && pushConfigChanged) {
                // takeIf on the ViewModel yields it only when isTimeChanged is true. When the
                // reminder didn't change, onComplete is null and updatePushNotificationConfig
                // clears the loading flag itself.
                val onComplete: (suspend PushNotificationConfig?.() -> Unit)? = takeIf { isTimeChanged }?.let {
                    {
                        setStudyReminderConfig(
                            days = chosenDays,
                            time = time,
                        )
                    }
                }

                updatePushNotificationConfig(
                    onComplete = onComplete,
                    item = notificationSettings,
                    config = config,
                )
            } else {
                if (isTimeChanged) {
                    setStudyReminderConfig(
                        days = chosenDays,
                        time = time,
                    )
                }
            }

            // onDone runs once this coroutine's own calls return, including a reminder update
            // chained through onComplete.
            onDone()
        }
    }
}
