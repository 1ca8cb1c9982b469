package com.prinelix.android

import android.content.Context
import android.content.res.Configuration
import android.text.format.DateFormat
import androidx.appcompat.widget.o_2
import androidx.core.provider.FontRequest
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import api.DateParser
import base.BaseApplication
import com.newrelic.agent.android.NewRelic
import app.di.AppComponent
import app.validation.DaggerAppComponent
import hooks.Hooks
import io.intercom.android.sdk.Intercom
import io.sentry.android.core.SentryAndroid
import javax.inject.Inject
import locale.AppInitializer
import app.di2.ApplicationHolder
import provider.Providers
import provider.StrategyProvider
import app.remoteconfig.RemoteConfigManager
import strategy.Strategy
import app.filter2.initConfiguration
import app.filter2.updateConfiguration

/**
 * application is null until onCreate assigns it, so reading it from attachBaseContext or earlier
 * gives null.
 */
class UULAApp : BaseApplication() {

    companion object {
        var application: UULAApp? = null
            private set

        /**
         * @return true if device is tablet; else false
         */
        fun isTablet(): Boolean = isTablet.value

        /**
         * Evaluated once. If first read before onCreate sets application, it stays false for the
         * life of the process.
         */
        private val isTablet =
            lazy { application?.resources?.getBoolean(R.bool.isTablet) ?: false }

        /**
         * Assigned in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var appComponent: AppComponent
    }

    @Inject
    lateinit var localeUtil: AppInitializer

    //For lang change
    override fun attachBaseContext(base: Context?) {
        // attachBaseContext runs before onCreate. On that first call application is still null and
        // localeUtil is not injected yet, so base passes through unchanged.
        super.attachBaseContext(
            if (application != null) {
                base?.also { o_2.E(it, localeUtil.locale) }
            } else {
                base
            }
        )
    }

    //FOr configuration change - device lang change
    override fun onConfigurationChanged(newConfig: Configuration) {
        // Runs before baseContext is updated and before super, so both see the result of this
        // call.
        o_2.F(newConfig, localeUtil.locale)
        baseContext.updateConfiguration(newConfig)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate() {
        // Runs before injection, so localeUtil cannot be used here.
        baseContext.initConfiguration()
        super.onCreate()

        // From here on, the companion's isTablet lazy can resolve real resources.
        application = this

        // Support emoji - Used to render Emoji input correctly
        val fontRequest =
            FontRequest(
                "com.google.android.gms.fonts",
                "com.google.android.gms",
                "Noto Color Emoji Compat",
                R.array.com_google_android_gms_fonts_certs
            )
        EmojiCompat.init(FontRequestEmojiCompatConfig(this@UULAApp, fontRequest))

        // The component must be built and injectApp called before anything reads localeUtil.
        appComponent = DaggerAppComponent.builder()
            .applicationHolder(ApplicationHolder(this@UULAApp))
            .build()

        // Inject @Inject fields
        appComponent.injectApp(this@UULAApp)

        // Intercom SDK
        Intercom.initialize(
            this,
            "YOUR_INTERCOM_API_KEY",
            "YOUR_INTERCOM_APP_ID"
        )

        NewRelic.withApplicationToken(
            getString(R.string.new_relic_token)
        ).start(this)

        // Get time format from settings
        DateParser.timeFormat = DateFormat.getTimeFormat(this)

        // Setup remote config
        RemoteConfigManager.setUp()

        Providers.current = StrategyProvider(this, Strategy.Default)

        // For sentry
        SentryAndroid.init(this) { options ->
            // Adds request headers and IP for users,
            // for more info visit: https://docs.sentry.io/platforms/android/data-management/data-collected/
            options.isSendDefaultPii = true

            options.sampleRate = 0.5
            options.tracesSampleRate = 1.0
            // The effective error sample rate is 1.0, because this assignment replaces the 0.5 set
            // above.
            options.sampleRate = 1.0
            options.profilesSampleRate = 1.0

            //ANR
            options.isAnrEnabled = true
            // An ANR is reported after the main thread is blocked for 10 s.
            options.anrTimeoutIntervalMillis = 10000
            options.isAnrReportInDebug = true
            options.isAttachViewHierarchy = true

            //SessionTracking:
            options.isEnableAutoSessionTracking = false
            options.sessionTrackingIntervalMillis = 5000
            // Apart from isDebug, these repeat values already set above, so debug and release
            // builds differ only in debug logging.
            if (BuildConfig.DEBUG) {
                options.isDebug = true
                options.tracesSampleRate = 1.0
                options.isAnrReportInDebug = true
                options.isSendDefaultPii = true
            }

            options.isEnableNetworkEventBreadcrumbs = true

            // Attaches a breadcrumb for user interaction (e.g. clicks, swipes, scrolls) events.
            options.isEnableUserInteractionBreadcrumbs = true

            // Attaches breadcrumbs for events happening in the application's lifecycle:
            options.isEnableActivityLifecycleBreadcrumbs = true

            // Attaches breadcrumbs for screen change events during the application's lifecycle:
            options.isEnableAppComponentBreadcrumbs = true

            // Attaches a breadcrumb for system events (e.g. battery level, network state, orientation change).
            options.isEnableSystemEventBreadcrumbs = true

            // Breadcrumb: https://docs.sentry.io/platforms/android/enriching-events/breadcrumbs
            options.maxBreadcrumbs = 200
        }

        // Install the default handler
        Hooks.handler = { }
        // localeUtil is injected by this point, unlike during the first attachBaseContext.
        o_2.E(this, localeUtil.locale)
    }

}
