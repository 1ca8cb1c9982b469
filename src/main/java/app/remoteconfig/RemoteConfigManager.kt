package app.remoteconfig

import android.os.Handler
import android.util.Log
import app.callback3.CallbackDispatcher
import app.config.LanguageConfig
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.prinelix.android.R
import f0.d_2
import hd.h_2
import kd.g_2
import kd.j_2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import u8.e_2
import xb.c_2
import java.io.IOException

/**
 * Built once through getInstance; the constructor sets defaults and settings and starts the first
 * fetch.
 */
open class RemoteConfigManager {

    val settings = RemoteConfigSettings()

    init {

        val app = c_2.b()
        app.a()
        settings.remoteConfig =
            app.d.a(j_2::class.java).c()

        val configSettingsBuilder = g_2.b_2()
        configSettingsBuilder.a = 3600L
        val configSettings = g_2(configSettingsBuilder, null)

        // in-app defaults read from R.xml.remote_config_defaults
        settings.remoteConfig?.let { remoteConfig ->
            val defaults = HashMap<String, String>()
            try {
                val resources = remoteConfig.a.resources
                // With no resources the defaults map stays empty, and an empty container is still
                // applied.
                if (resources == null) {
                    Log.e(
                        "FirebaseRemoteConfig",
                        "Could not find the resources of the current context while trying to set defaults from an XML."
                    )
                } else {
                    // Expects entries shaped as <entry><key>..</key><value>..</value></entry>; a
                    // later duplicate key overwrites an earlier one.
                    val xml = resources.getXml(R.xml.remote_config_defaults)
                    var eventType = xml.eventType
                    var tagName: String? = null
                    var key: String? = null
                    var value: String? = null
                    while (eventType != XmlPullParser.END_DOCUMENT) {
                        if (eventType == XmlPullParser.START_TAG) {
                            tagName = xml.name
                        } else if (eventType == XmlPullParser.END_TAG) {
                            if (xml.name == "entry") {
                                // An entry missing its key or value is logged and dropped. Both
                                // are then reset so they cannot leak into the next entry.
                                if (key != null && value != null) {
                                    defaults[key] = value
                                } else {
                                    Log.w(
                                        "FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag."
                                    )
                                }
                                key = null
                                value = null
                            }
                            // Cleared at every end tag so whitespace text between tags is never
                            // taken as a key or value.
                            tagName = null
                        } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                            when (tagName) {
                                "key" -> key = xml.text
                                "value" -> value = xml.text
                                else -> Log.w(
                                    "FirebaseRemoteConfig",
                                    "Encountered an unexpected tag while parsing the defaults XML."
                                )
                            }
                        }
                        eventType = xml.next()
                    }
                }
            } catch (e: XmlPullParserException) {
                // On a parse error the entries collected so far are still applied.
                Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
            } catch (e: IOException) {
                Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
            }

            val defaultsContainer = try {
                com.google.firebase.remoteconfig.internal.b_2(
                    JSONObject(defaults),
                    com.google.firebase.remoteconfig.internal.b_2.f,
                    JSONArray(),
                    JSONObject()
                )
            } catch (e: JSONException) {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e)
                na.k_2.e(null)
                null
            }
            // Defaults are skipped only when the container could not be built.
            if (defaultsContainer != null) {
                remoteConfig.f.c(defaultsContainer).p(kd.b_2.p)
            }
        }

        settings.remoteConfig?.let {
            na.k_2.c(it.c, h_2(it, configSettings))
        }

        // fetch and activate, then hand the result to the settings state
        settings.remoteConfig?.let { remoteConfig ->
            val fetchHandler = remoteConfig.g
            // Read under "minimum_fetch_interval_in_seconds", falling back to the constant when
            // nothing is stored.
            val minimumFetchInterval = fetchHandler.g.a.getLong(
                "minimum_fetch_interval_in_seconds",
                com.google.firebase.remoteconfig.internal.c_2.i
            )
            // The fetch outcome is handed to CallbackDispatcher along with settings.
            fetchHandler.e_4.b().h(fetchHandler.c, e_2(fetchHandler, minimumFetchInterval))
                .p(kd.a_2.p)
                .o(remoteConfig.c, d_2(remoteConfig))
                ?.c(CallbackDispatcher(settings))
        }
    }


    companion object {

        private var retryCount = 0

        private var retryHandler: Handler? = null

        @Volatile
        private var INSTANCE: RemoteConfigManager? = null

        fun getInstance(): RemoteConfigManager =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: RemoteConfigManager().also { INSTANCE = it }
            }

        /**
         * Returns true on malformed JSON, an absent key (Gson yields null for null input), an
         * unlisted version, or no default language.
         */
        fun isLanguageReviewEnabled(): Boolean = try {
            val configSettings: LanguageConfig? =
                Gson().fromJson(
                    getInstance().settings.remoteConfig?.a("android_review_language_settings"),
                    LanguageConfig::class.java
                )
            // the remote value applies only when this app version is listed
            if (configSettings?.getVersions()?.contains("2.1.18") == true) {
                configSettings.getDefaultLanguage() ?: true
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
