/*
 * Connects the app to the Intercom SDK. Push payloads and tokens go to an IntercomPushClient.
 * setupUser logs the right user into Intercom and then pushes profile attributes. Every support or
 * advisor screen runs setupUser before opening Intercom's UI, so the messenger always reflects the
 * given user. The lastUserId field carries state between calls so that repeated setups for the
 * same identified user skip the logout and login.
 */
package com.prinelix.android.ui.controllers.intercom

import android.app.Application
import android.content.Context

import com.prinelix.android.UULAApp
import com.prinelix.android.arch.presentation.CommonControllerFlow
import com.prinelix.android.arch.presentation.CommonControllerSharedFlow
import com.prinelix.android.arch.presentation.StatelessControllerFlow
import com.prinelix.android.models.user.User
import com.prinelix.android.ui.common.utils.locale.LocaleUtil
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.common.CommonController
import com.prinelix.android.utils.LogUtil

import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomError
import io.intercom.android.sdk.IntercomStatusCallback
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration
import io.intercom.android.sdk.push.IntercomPushClient

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient
import dagger.hilt.android.qualifiers.ApplicationContext

class IntercomController @Inject constructor(
    @ApplicationContext context: Context,
    private val localeUtil: LocaleUtil,
    @AmplitudeAnalyticsClient private val analyticsController: IAnalyticsController
) :
    CommonController<CommonControllerSharedFlow, CommonControllerFlow<CommonControllerSharedFlow>>(
        context
    ), IIntercomController {

    private val pushClient = IntercomPushClient()
    /**
     * Seeded with a stateless flow, whose shared flow is the shared default, and returned unchanged
     * by stateFlow().
     */
    private val stateFlow = MutableStateFlow(StatelessControllerFlow())
    /**
     * Is null before any setup or after a failed login, an empty string after an anonymous login,
     * and otherwise the last identified user's id.
     */
    var lastUserId: String? = null

    override fun handlePush(application: Application, data: Map<String, String>) {
        pushClient.handlePush(application, data)
    }

    override fun isIntercomPush(data: Map<String, String>): Boolean {
        return pushClient.isIntercomPush(data)
    }

    override fun sendPushToken(token: String?) {
        // A null token is ignored. The token is registered against the global app instance rather
        // than the constructor's context.
        token?.let { pushClient.sendTokenToIntercom(UULAApp.instance as Application, it) }
    }

    /**
     * Works in two suspended stages, login and then the attribute update. Each stage resumes on
     * both success and failure, and failures are only logged, so an Intercom error never stops the
     * method.
     */
    override suspend fun setupUser(user: User?) {
        // A client that never started (the SDK refused the app id and key) throws instead of
        // calling back; that too is only logged, as logout swallows its failures.
        try { loginAndUpdateUser(user) } catch (e: IllegalStateException) {
            LogUtil.logMessage(this, "Intercom setup failed, message is " + e.message, controllerName)
        }
    }

    private suspend fun loginAndUpdateUser(user: User?) {
        suspendCoroutine<Unit> { continuation ->
            val statusCallback = object: IntercomStatusCallback {
                override fun onFailure(intercomError: IntercomError) {
                    LogUtil.logMessage(this, "Intercom open failed, message is " + intercomError.errorMessage, controllerName)
                    lastUserId = null
                    continuation.resume(Unit)
                }

                override fun onSuccess() {
                    continuation.resume(Unit)
                }
            }
            // A null user always triggers a logout and an anonymous login, whatever lastUserId
            // holds.
            if (user == null) {
                logout()
                Intercom.client().loginUnidentifiedUser(statusCallback)
                lastUserId = ""
            } else {
                val newUserId = user.id
                // If the same identified user is set up twice, the second call skips the logout
                // and login but still updates the attributes below.
                if (newUserId != lastUserId) {
                    logout()
                    // The hash must be set before loginIdentifiedUser. A user without Intercom
                    // data gets an empty hash.
                    Intercom.client().setUserHash(user.intercom?.androidUserHash ?: "")
                    val registration = Registration.create().withUserId(newUserId)
                    lastUserId = newUserId
                    Intercom.client().loginIdentifiedUser(registration, statusCallback)
                } else {
                    // Resumes at once, because no SDK callback will come on this path.
                    continuation.resume(Unit)
                }
            }
        }
        // Attributes are sent even for an anonymous user. In that case only the device type,
        // language, locale and country are set.
        with (UserAttributes.Builder()) {
            if (user != null) {
                withName(user.fullName)
                // Joins the two parts with no separator, so countryCode "44" and number "7700"
                // give "447700". With no phone, null is passed.
                withPhone(user.phone?.let { "${it.countryCode}${it.number}" })
                withCustomAttribute("excluded_from_surveys", user.excludedFromSurveys)
                user.department?.englishName?.let {
                    withCustomAttribute("department", it)
                }
            }
            withCustomAttribute("device_type", "Mobile Android")
            withLanguageOverride(localeUtil.uulaLocale.langCode)
            withCustomAttribute("locale", localeUtil.uulaLocale.langCode)
            withCustomAttribute("selected_country", localeUtil.preferences?.selectedCountry)
            suspendCoroutine<Unit> { continuation ->
                val statusCallback = object: IntercomStatusCallback {
                    override fun onFailure(intercomError: IntercomError) {
                        LogUtil.logMessage(this, "Intercom update user failed, message is " + intercomError.errorMessage, controllerName)
                        continuation.resume(Unit)
                    }

                    override fun onSuccess() {
                        continuation.resume(Unit)
                    }
                }
                Intercom.client().updateUser(build(),statusCallback)
            }
        }
    }

    override fun logout() {
        // Exceptions from logout are swallowed, so setupUser can go on to log in even if the
        // logout fails.
        try {
            Intercom.client().logout()
        } catch (e: Exception) {}
    }

    override fun stateFlow(): MutableStateFlow<StatelessControllerFlow> {
        return stateFlow
    }

    override fun currentState() = stateFlow.value.sharedFlow

    override suspend fun openSupport(user: User?, message: String?) {
        // The analytics event is recorded before the Intercom screen opens.
        analyticsController.trackAccountSettingsOpen()
        openSupportScreen(user, message)
    }

    override suspend fun openStatisticsAdvisor(user: User?) {
        // The progress indicator stays visible while setupUser waits for the Intercom callbacks.
        progressCallback.showProgress()
        val messageData = mapOf("advisor_intercom" to "statistics_page")
        // No message is passed, so the general messenger opens rather than the composer.
        openSupportScreen(user, messageData = messageData)
        progressCallback.hideProgress()
    }

    override suspend fun openCourseAdvisor(user: User?) {
        progressCallback.showProgress()
        val messageData = mapOf("advisor_intercom" to "course_page")
        openSupportScreen(user, messageData = messageData)
        progressCallback.hideProgress()
    }

    /**
     * Calls setupUser first so that the screen opens for the given user. Any messageData is then
     * sent as the user's custom attributes, so the advisor context reaches Intercom. With a null
     * message the messenger home is presented. Otherwise the message composer opens with the
     * message already filled in.
     */
    private suspend fun openSupportScreen(
        user: User?,
        message: String? = null,
        messageData: Map<String, String>? = null
    ) {
        setupUser(user)
        messageData?.let { Intercom.client().updateUser(UserAttributes.Builder().withCustomAttributes(it).build()) }
        if (message == null) {
            Intercom.client().present()
        } else {
            Intercom.client().displayMessageComposer(message)
        }
    }
}
