/*
 * Keeps the device's push token and notification preferences in step with the signed-in user.
 * restoreState starts collecting user updates; each one sets notificationsEnabled and, while no
 * token is held, fetches a Firebase Messaging token and hands it to registerToken. registerToken
 * stores the token in the shared state and sends it along with the current system notification
 * permission. The preference flags isPushNotificationAllowed and isPushNotificationPermissionAsked drive setPushEnabled
 * and isPushAllowed, and clear resets both together with the token.
 */
package com.prinelix.android.ui.controllers.pushNotifications

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.prinelix.android.arch.presentation.CommonViewModel
import com.prinelix.android.models.notifications.PushNotificationSetting
import com.prinelix.android.models.notifications.PushNotificationType
import com.prinelix.android.models.user.User
import com.prinelix.android.ui.common.pushNotifications.domain.interactor.PushNotificationsInteractor
import com.prinelix.android.ui.common.utils.NotificationUtilities
import com.prinelix.android.ui.controllers.common.CommonController
import com.prinelix.android.ui.controllers.pushNotifications.data.PushNotificationsPreferences
import com.prinelix.android.ui.controllers.pushNotifications.domain.interactor.UpdatePushNotificationSettingsInteractor
import com.prinelix.android.ui.controllers.user.domain.interactor.UserInteractor
import com.prinelix.android.ui.dialogs.notificationPermission.domain.interactor.PushNotificationAllowedInteractor
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class PushNotificationController @Inject internal constructor(
    @ApplicationContext context: Context,
    private val pushNotificationsInteractor: PushNotificationsInteractor,
    private val pushNotificationAllowedInteractor: PushNotificationAllowedInteractor,
    private val userInteractor: UserInteractor,
    private val preferences: PushNotificationsPreferences,
    private val updateSettingsInteractor: UpdatePushNotificationSettingsInteractor,
) : CommonController<PushNotificationControllerSharedFlow, PushNotificationControllerFlow>(context),
    IPushNotificationController {

    val stateFlow: MutableStateFlow<PushNotificationControllerFlow> =
        MutableStateFlow(PushNotificationControllerFlow())
    override fun stateFlow() = stateFlow

    /**
     * Reads stateFlow.value on every access, so all methods work on whatever state object the flow
     * currently holds.
     */
    private val controllerStateFlow get() = stateFlow.value

    init {
        addInteractors(pushNotificationsInteractor)
    }

    private suspend fun onUserUpdated(user: User?) {
        // A null user turns sending off; registerToken then drops any token, even one fetched just
        // below.
        controllerStateFlow.notificationsEnabled.value = (user != null)

        // Register push token if it wasn't sent before
        if (controllerStateFlow.token.value.isNullOrEmpty()) {
            registerToken(retrieveToken())
        }
    }

    // A failed token request yields an empty token, a cancelled one cancels the caller
    private suspend fun retrieveToken(): String = suspendCancellableCoroutine { continuation ->
        FirebaseMessaging.getInstance().token.also { task ->
            task.addOnFailureListener { continuation.resume("") }
            task.addOnSuccessListener { continuation.resume(it) }
            task.addOnCanceledListener { continuation.cancel() }
        }
    }

    override suspend fun requestPermission() {
        val permissionGranted = NotificationUtilities.areNotificationsAllowed(context)
        pushNotificationAllowedInteractor.updatePushNotificationAllowed(permissionGranted)
    }

    override suspend fun setPushEnabled(enabled: Boolean) {
        // The GENERAL setting is sent only on a false-to-true change: enabling twice sends it
        // once, and disabling sends nothing to the server.
        if (enabled && !preferences.isPushNotificationAllowed) {
            val settings = listOf(
                PushNotificationSetting(
                    turnedOn = true,
                    type = PushNotificationType.GENERAL,
                )
            )
            updateSettingsInteractor.updatePushNotificationConfig(settings, null)
        }
        preferences.isPushNotificationAllowed = enabled
    }

    override fun disablePush() {
        // After this, isPushAllowed returns false until clear resets the flag.
        preferences.isPushNotificationPermissionAsked = true
    }

    override fun isPushAllowed(): Boolean {
        // True only when no denial is recorded and isPushNotificationPermissionAsked is still false.
        return !controllerStateFlow.permissionDenied && preferences.isPushNotificationPermissionAsked.not()
    }

    override suspend fun registerToken(token: String) {
        // The token is stored before the network call, so it stays set even if the update fails.
        if (controllerStateFlow.notificationsEnabled.value) {
            controllerStateFlow.token.value = token
            val permissionGranted = NotificationUtilities.areNotificationsAllowed(context)
            pushNotificationsInteractor.updatePushNotificationToken(
                token = token,
                systemPermissionsGiven = permissionGranted,
            )
        }
    }

    override fun clear() {
        // With the token back to null, the next user emission fetches and registers a new one.
        controllerStateFlow.token.value = null
        preferences.isPushNotificationPermissionAsked = false
        preferences.isPushNotificationAllowed = false
    }

    override fun restoreState(model: CommonViewModel<*>?, savedState: SavedStateHandle) {
        model ?: return
        // Collection runs in viewModelScope, so it keeps reacting to user changes until that scope
        // is cancelled.
        model.viewModelScope.launch {
            userInteractor.observe<User>(userInteractor.cacheName)
                .collect { user -> onUserUpdated(user) }
        }
    }

    /**
     * Exposes the token only as a read-only StateFlow.
     */
    override fun currentState() = controllerStateFlow.sharedFlow

    override fun setActive(active: Boolean) {
        controllerStateFlow.notificationsEnabled.value = active
    }

    override fun setNotificationsEnabled(denied: Boolean) {
        // Stores the flag that isPushAllowed checks.
        controllerStateFlow.permissionDenied = denied
    }
}
