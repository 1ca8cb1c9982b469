package app.remoteconfig

import android.os.Handler
import app.config.LanguageConfig
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.prinelix.android.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

/**
 * Built once through getInstance; the constructor sets defaults and settings and starts the first
 * fetch.
 */
open class RemoteConfigManager {

    val settings = RemoteConfigSettings()

    init {
        // Needs the default FirebaseApp; getInstance throws IllegalStateException without it.
        settings.remoteConfig = FirebaseRemoteConfig.getInstance()

        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600L)
            .build()

        // in-app defaults read from R.xml.remote_config_defaults (<entry><key>..</key><value>..</value></entry>)
        settings.remoteConfig?.setDefaultsAsync(R.xml.remote_config_defaults)

        settings.remoteConfig?.setConfigSettingsAsync(configSettings)

        // fetch and activate; developer mode is turned on whenever the task reports back,
        // whatever its outcome
        settings.remoteConfig?.fetchAndActivate()?.addOnCompleteListener {
            settings.isDeveloperMode = true
        }
    }


    companion object {

        private var retryCount = 0

        var retryHandler: Handler? = null

        @Volatile
        private var INSTANCE: RemoteConfigManager? = null

        fun getInstance(): RemoteConfigManager =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: RemoteConfigManager().also { INSTANCE = it }
            }

        /** Builds the instance at app start, which sets the defaults and starts the first fetch. */
        fun setUp() {
            getInstance()
        }

        /**
         * Returns true on malformed JSON, an absent key (Gson yields null for null input), an
         * unlisted version, or no isChangeLanguageAvailable value.
         */
        fun isLanguageReviewEnabled(): Boolean = try {
            val configSettings: LanguageConfig? =
                Gson().fromJson(
                    getInstance().settings.remoteConfig?.getString("android_review_language_settings"),
                    LanguageConfig::class.java
                )
            // the remote value applies only when this app version is listed
            if (configSettings?.versions?.contains("2.1.18") == true) {
                configSettings.changeLanguageAvailable ?: true
            } else {
                true
            }
        } catch (e: JsonSyntaxException) {
            true
        } catch (e: IllegalStateException) {
            true
        }

        fun runWithRetry(block: Function0<Unit>) {

            // Each call runs block exactly once: at once in developer mode or past the limit, else
            // 500 ms later. retryCount never resets, so after 11 delayed calls every later call
            // runs at once.
            if (getInstance().settings.isDeveloperMode || retryCount > 10) {
                retryHandler = null
                block.invoke()
            } else {
                retryCount++
                if (retryHandler == null) {
                    // Handler() binds to the calling thread's Looper, so the first delayed call
                    // must come from a thread that has one.
                    retryHandler = Handler()
                }

                retryHandler?.postDelayed({
                    block.invoke()
                }, 500L)
            }
        }
    }
}
