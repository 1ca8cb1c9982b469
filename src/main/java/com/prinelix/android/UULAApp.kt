package com.prinelix.android

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.text.format.DateFormat
import androidx.hilt.work.HiltWorkerFactory
import api.DateParser
import app.remoteconfig.RemoteConfigManager
import com.newrelic.agent.android.NewRelic
import com.prinelix.android.arch.utils.ext.createLocalizedContext
import com.prinelix.android.models.user.User
import com.prinelix.android.ui.common.utils.locale.LocaleUtil
import com.prinelix.android.ui.controllers.user.domain.interactor.UserInteractor
import dagger.Lazy
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import androidx.work.Configuration as WorkConfiguration

/**
 * instance is null until BaseUULAApp.onCreate assigns it, so reading it from attachBaseContext or
 * earlier gives null.
 *
 * EmojiCompat, Intercom and Sentry are started before onCreate by the androidx.startup
 * initializers in arch/presentation/initializers (named in the manifest), so onCreate does not
 * start them again.
 *
 * WorkManager starts on its first use with the configuration this gives it: Hilt's worker factory,
 * which builds the @HiltWorker workers through their assisted factories.
 */
@HiltAndroidApp(BaseUULAApp::class)
open class UULAApp : Hilt_UULAApp(), WorkConfiguration.Provider {

    companion object {
        /** The running application; set by BaseUULAApp.onCreate, after Hilt has injected it. */
        val instance: UULAApp?
            get() = BaseUULAApp.instance as UULAApp?

        /** The running application as a plain Application / Context; null before onCreate. */
        val application: Application?
            get() = instance
        val context: Context?
            get() = instance
        val appContext: Context?
            get() = instance

        /**
         * @return true if device is tablet; else false
         */
        fun isTablet(): Boolean = tablet.value

        val isTablet: Boolean
            @JvmName("isTabletValue") get() = tablet.value

        /**
         * Tablets (sw600dp) get the large-screen layouts, the tablet redesign and the split inbox,
         * whose tab hosts the inbox screens.
         */
        fun isLargeScreen(): Boolean = isTablet()
        fun isTabletDevice(): Boolean = isTablet()
        fun isTabletUULARedesign(): Boolean = isTablet()
        fun isSplitScreen(): Boolean = isTablet()
        fun isInboxTabActive(): Boolean = isTablet()
        fun isPhone(): Boolean = !isTablet()

        fun isTvDevice(): Boolean =
            instance?.packageManager?.hasSystemFeature(PackageManager.FEATURE_LEANBACK) == true

        /** On a TV the video player stays full screen whatever the layout does. */
        fun isFullscreenLocked(): Boolean = isTvDevice()

        fun isTeacherFlavor(): Boolean = BuildConfig.FLAVOR.contains("teacher", ignoreCase = true)

        /**
         * Evaluated once. If first read before onCreate sets instance, it stays false for the
         * life of the process.
         */
        private val tablet =
            lazy { instance?.resources?.getBoolean(R.bool.isTablet) ?: false }

        /**
         * True only while the signed-in user's cached data says the subscription is active; false
         * with no application, no user loaded yet or no active subscription.
         */
        fun isPremiumEnabled(): Boolean = instance?.hasActiveSubscription() == true

        /** Content behind the subscription stays closed unless isPremiumEnabled(). */
        fun isRestricted(): Boolean = !isPremiumEnabled()
    }

    @Inject
    lateinit var localeUtil: LocaleUtil

    /** Lazy, so the user graph is built on the first subscription check, not at app start. */
    @Inject
    lateinit var userInteractor: Lazy<UserInteractor>

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    override val workManagerConfiguration: WorkConfiguration
        get() = WorkConfiguration.Builder().setWorkerFactory(workerFactory).build()

    /** Set by CommonActivityViewModel as the activity starts and stops. */
    var isAppInForeground = false

    private fun hasActiveSubscription(): Boolean =
        userInteractor.get().run { observe<User>(cacheName).value?.hasActiveSubscription } == true

    //For lang change
    override fun attachBaseContext(base: Context?) {
        // attachBaseContext runs before onCreate. On that first call instance is still null and
        // localeUtil is not injected yet, so base passes through unchanged.
        super.attachBaseContext(
            if (instance != null) {
                base?.also { it.createLocalizedContext(localeUtil.locale) }
            } else {
                base
            }
        )
    }

    //FOr configuration change - device lang change
    override fun onConfigurationChanged(newConfig: Configuration) {
        // Runs before super, so the callbacks super notifies see the app's locale, not the
        // device's.
        newConfig.setLocale(localeUtil.locale)
        baseContext.createLocalizedContext(localeUtil.locale)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate() {
        // Hilt injects the @Inject fields in super.onCreate, so localeUtil can be used after it.
        super.onCreate()

        NewRelic.withApplicationToken(
            getString(R.string.new_relic_token)
        ).start(this)

        // Get time format from settings
        DateParser.timeFormat = DateFormat.getTimeFormat(this)

        // Setup remote config. Needs the default FirebaseApp, which FirebaseInitializer creates.
        RemoteConfigManager.setUp()

        // Apply the stored app locale to the application's resources.
        createLocalizedContext(localeUtil.locale)
    }

}
