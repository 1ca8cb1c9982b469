/*
 * Wraps the shared Firebase Remote Config instance and registers local defaults and fetch settings
 * once, at construction. It parses JSON-valued keys into typed settings with Gson. Each getter
 * reads the current string, and a parse failure gives null, true or default prices instead of
 * throwing. loadRemoteConfig polls RemoteConfigState.ready every two seconds and runs its callback
 * once ready or after the retry limit.
 */
package com.prinelix.android.controller.remoteConfig.presentation

import javax.inject.Inject
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.controller.remoteConfig.domain.dto.ReviewLanguageSettings
import com.prinelix.android.controller.remoteConfig.domain.dto.SubscriptionPrices
import com.prinelix.android.utils.ext.isProductionEnv
import javax.inject.Singleton
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.job

@Singleton
class RemoteConfigController @Inject constructor() {

    val state = RemoteConfigState(
        FirebaseRemoteConfig.getInstance()
            .apply {
                setDefaultsAsync(
                    sequence<Pair<String?, Any>> {
                        // With an empty default, Gson returns null for this key, so the language
                        // getters fall back before any fetch.
                        yield(KEY_REVIEW_LANGUAGE_SETTINGS to "")
                        yield(KEY_IMAGE_DURATION to 15L)
                        yield(KEY_SURVEY_DURATION to 15L)
                        yield(KEY_REWIND_TO_START_THRESHOLD to 3L)
                        // Each feature with a non-empty remote key defaults to its built-in
                        // isEnabled(), so reads before a fetch match the local value. Features
                        // without a key are left out.
                        yieldAll(
                            Feature.entries
                                .filter { it.remoteConfigKey?.isNotEmpty() == true }
                                .map { it.remoteConfigKey to it.value.isEnabled() })
                    }.toMap()
                )
                setConfigSettingsAsync(
                    FirebaseRemoteConfigSettings.Builder().apply {
                        setMinimumFetchIntervalInSeconds(
                            when {
                                // Production uses the library's default throttling; other builds use
                                // a zero minimum interval so every fetch reaches the server.
                                isProductionEnv() -> ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS
                                BUILD_ENV == "preprod" -> 0L
                                else -> 0L
                            }
                        )
                    }.build()
                )
            })

    fun getReviewLanguage(): String? = try {
        Gson().fromJson(
            state.remoteConfig.getString(KEY_REVIEW_LANGUAGE_SETTINGS), ReviewLanguageSettings::class.java
        )
            ?.run { defaultLanguage }
    } catch (e: JsonSyntaxException) {
        null
    } catch (e: IllegalStateException) {
        null
    }

    /**
     * KEY_SUBSCRIPTION_PRICES has no registered default. Until a fetched value exists, its empty
     * string parses to null and SubscriptionPrices() with its built-in prices is returned.
     */
    fun getSubscriptionPrices(): SubscriptionPrices =
        (try {
            Gson().fromJson(
                state.remoteConfig.getString(KEY_SUBSCRIPTION_PRICES), SubscriptionPrices::class.java
            )
        } catch (e: JsonSyntaxException) {
            null
        } catch (e: IllegalStateException) {
            null
        } catch (e: NumberFormatException) {
            null
        }) ?: SubscriptionPrices()

    // Only the versions listed in the settings take the remote flag, all others may change the language
    fun isLanguageChangeAvailable(): Boolean = (try {
        Gson().fromJson(
            state.remoteConfig.getString(KEY_REVIEW_LANGUAGE_SETTINGS), ReviewLanguageSettings::class.java
        )
            ?.run {
                // For example, versions ["9.10.1"] with isChangeLanguageAvailable false gives
                // false. Any other list, or a missing flag, gives null, which becomes true.
                if (versions?.contains("9.10.1") == true) isChangeLanguageAvailable else null
            }
    } catch (e: JsonSyntaxException) {
        null
    } catch (e: IllegalStateException) {
        null
    }) ?: true

    // Called when fetchAndActivate finishes, successfully or not, so loadRemoteConfig stops waiting.
    fun onFetchCompleted(state: RemoteConfigState, task: Task<Boolean>) {
        state.ready = true
    }

    /**
     * Shared by every caller of this singleton and never reset, so once it passes 10, later calls
     * run onSuccess at once.
     */
    private var fetchAttempts = 0
    var fetchJob: Job? = null
        private set

    // Waits until the config is ready, retrying a limited number of times
    suspend fun loadRemoteConfig(onSuccess: suspend () -> Unit) {
        // Starting from zero, 11 checks that find the config unready each add a 2000 ms delay, so
        // onSuccess runs after about 22 seconds at most.
        if (state.ready || fetchAttempts > 10) return onSuccess()
        else {
            fetchAttempts++
            fetchJob = coroutineContext.job
            delay(RETRY_TIMEOUT)
            loadRemoteConfig(onSuccess)
        }
    }

    companion object {
        const val KEY_REVIEW_LANGUAGE_SETTINGS = "android_review_language_settings"
        const val KEY_SUBSCRIPTION_PRICES = "prices"
        const val KEY_IMAGE_DURATION = "stories_image_duration"
        const val KEY_SURVEY_DURATION = "stories_survey_duration"
        const val KEY_REWIND_TO_START_THRESHOLD = "stories_rewind_to_start_threshold"
        const val RETRY_TIMEOUT = 2000L
        private const val BUILD_ENV = "production"
    }
}
