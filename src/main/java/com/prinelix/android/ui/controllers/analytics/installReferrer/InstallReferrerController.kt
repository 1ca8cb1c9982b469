/*
 * Gets the install referrer once, keeps only its utm_source value, and caches that value in the
 * state holder so that later calls skip the service. getReferrer turns the callback-based
 * InstallReferrerClient into a suspending call with suspendCoroutine. The client is built lazily
 * on first use, and its connection is closed after each lookup that was not answered from the
 * cache.
 */
package com.prinelix.android.ui.controllers.analytics.installReferrer

import android.content.Context
import android.content.SharedPreferences
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.prinelix.android.arch.presentation.CommonControllerSharedFlow
import com.prinelix.android.ui.controllers.analytics.installReferrer.domain.entity.InstallReferrerEntity
import com.prinelix.android.ui.controllers.common.CommonController
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

internal class InstallReferrerController @Inject constructor(
    @ApplicationContext context: Context,
    preferences: SharedPreferences
) : CommonController<CommonControllerSharedFlow, InstallReferrerControllerFlow>(context),
    IInstallReferrerController {

    /**
     * Holds the cached referrer. getReferrer reads and writes installReferrer on the current value
     * rather than emitting a new state.
     */
    val stateFlow = MutableStateFlow(
        InstallReferrerControllerFlow(
            preferences = preferences
        )
    )
    override fun stateFlow() = stateFlow

    /**
     * Built on first access only, so a cached referrer never creates a client.
     */
    private val referrerClient by lazy {
        InstallReferrerClient.newBuilder(context)
            .build()
    }

    override suspend fun getReferrer(): String {
        val entity = stateFlow.value.installReferrer
        // Only a non-empty cached value short-circuits. A stored "" (for example, when the
        // referrer had no utm_source) sends the next call back to the service.
        if (entity.isNullOrEmpty().not()) {
            return entity!!
        }

        // Suspends until the setup callback resumes the continuation exactly once. Each path below
        // resumes with the parsed value or with null.
        val referrerFlow = suspendCoroutine<String?> { continuation ->
            referrerClient.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    when (responseCode) {
                        InstallReferrerClient.InstallReferrerResponse.OK -> {
                            try {
                                // For a referrer "a=1&utm_source=ads", the value cached and
                                // returned is "ads".
                                val referrer = referrerClient.installReferrer.installReferrer
                                var parsedReferrer = InstallReferrerEntity.parseUtmSource(referrer)
                                // Written before resuming, so the cache is already set when the
                                // caller continues.
                                stateFlow.value.installReferrer = parsedReferrer
                                continuation.resume(parsedReferrer)
                            } catch (error: Exception) {
                                // Read or parse failures are treated like a failed connection and
                                // end up as "".
                                continuation.resume(null)
                            }
                        }
                        else -> continuation.resume(null)
                    }
                }
                override fun onInstallReferrerServiceDisconnected() {
                }
            })
        }

        // Null from any failed path becomes "", so callers always get a non-null string.
        val referrer = referrerFlow ?: ""
        // Runs only after the continuation has resumed, on both the success and the failure paths.
        referrerClient.endConnection()
        return referrer
    }

}
