/*
 * Implements many unrelated one-method callbacks in one class, so the same instance can serve as a
 * Firebase component factory, Crashlytics report transformer, Gson object constructor, Sentry
 * scope callback or meeting listener. Apart from the immutable p, instances keep no state, so
 * calls need no order. Branching methods fall back to an else case for any unlisted p, so an
 * unexpected p picks the default rather than failing.
 */
package com.google.firebase

import android.content.Context
import com.google.android.datatransport.Transformer
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.internal.ObjectConstructor
import com.belrozo.videobox.IMActivity
import com.belrozo.videobox.StarredActivity
import com.belrozo.videobox.billing.SubscriptionAlertDialogActivity
import com.belrozo.videobox.conference.ui.ZmConfPipActivity
import com.belrozo.videobox.mainboard.module.ZmMainBoard
import com.belrozo.videobox.view.sip.PhonePBXTabFragment
import io.sentry.IScope
import io.sentry.ScopeCallback
import java.nio.charset.Charset
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap
import us.zoom.proguard.AppEventListener
import us.zoom.proguard.EventSource
import us.zoom.proguard.LifecycleCallback
import us.zoom.proguard.MainBoardCallbacks
import us.zoom.proguard.MainBoardState
import us.zoom.proguard.MeetingEvent

// Shared callback implementation; [p] selects which behaviour each callback performs.
public final class c(@JvmField public val p: Int) : LibraryVersionComponent.VersionExtractor<Context>, ComponentRegistrarProcessor,
    Deferred.DeferredHandler<Any>, OnFailureListener, Transformer<CrashlyticsReport?, ByteArray>, ComponentFactory<Any>,
    SuccessContinuation<Any?, Void?>, FirebaseAppLifecycleListener, ObjectConstructor<Any>, ScopeCallback,
    SubscriptionAlertDialogActivity.AlertCallbacks.AlertListener, EventSource.EventListener,
    MainBoardCallbacks.MainBoardListener, LifecycleCallback, AppEventListener {

    public override fun launchIm() {
        IMActivity.onLaunchIm()
    }

    public override fun onMeetingEvent(event: MeetingEvent?) {
        // Only p 25 goes to StarredActivity; every other value, such as 0 or 26, goes to
        // ZmConfPipActivity, and a null event is passed on as well.
        when (this.p) {
            25 -> StarredActivity.handleMeetingEvent(event)
            else -> {
                ZmConfPipActivity.handleMeetingEvent(event)
            }
        }
    }

    public override fun onRun(context: MainBoardCallbacks.RunContext?) {
        ZmMainBoard.handleRun(context)
    }

    public override fun onRun(context: MainBoardCallbacks.RunContext?, state: MainBoardState.ActionSheetState?) {
        ZmMainBoard.handleRunWithState(context, state)
    }

    public override fun a(registrar: ComponentRegistrar): List<Component<*>> {
        // Returns the registrar's list as given, with no filtering here.
        return registrar.components
    }

    public override fun apply(report: CrashlyticsReport?): ByteArray {
        // Converts the report to JSON text first, then encodes that text as UTF-8 bytes; a null
        // report is passed to the transform unchanged.
        return CrashlyticsReportJsonTransform.a.b(report).toByteArray(Charset.forName("UTF-8"))
    }

    public override fun b(container: ComponentContainer?): Any {
        // Any p other than 8 or 12, for example 0 or 13, falls through to
        // FirebaseSessionsRegistrar.a.
        return when (p) {
            8 -> FirebaseInstallationsRegistrar.a(container)
            12 -> FirebaseSessionsRegistrar.b(container)
            else -> FirebaseSessionsRegistrar.a(container)
        }
    }

    /**
     * Does nothing with the provider, so this handler triggers no work.
     */
    public override fun c(provider: Provider<Any>?) {}

    public override fun construct(): Any {
        // Any p outside 14 to 21, such as 0 or 22, gives an ArrayList; 18 passes true to
        // LinkedTreeMap's constructor. Each call returns a new empty instance.
        return when (p) {
            14 -> ConcurrentSkipListMap<Any, Any>()
            15 -> ConcurrentHashMap<Any, Any>()
            16 -> TreeMap<Any, Any>()
            17 -> LinkedHashMap<Any, Any>()
            18 -> LinkedTreeMap<Any, Any>(true)
            19 -> TreeSet<Any>()
            20 -> LinkedHashSet<Any>()
            21 -> ArrayDeque<Any>()
            else -> ArrayList<Any>()
        }
    }

    public override fun d(context: Context): String {
        // Every branch returns an empty string, never null, when the data is missing or no case
        // matches.
        when (p) {
            0 -> {
                val applicationInfo = context.applicationInfo
                // A null applicationInfo yields an empty string; otherwise an SDK level such as 34
                // becomes "34".
                return if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() else ""
            }
            1 -> {
                val applicationInfo = context.applicationInfo
                return if (applicationInfo != null) applicationInfo.minSdkVersion.toString() else ""
            }
            2 -> {
                val packageManager = context.packageManager
                // The checks run in order and the first match wins, so a device that reports both
                // television and watch features gives "tv"; matching none gives an empty string.
                return if (packageManager.hasSystemFeature("android.hardware.type.television")) {
                    "tv"
                } else if (context.packageManager.hasSystemFeature("android.hardware.type.watch")) {
                    "watch"
                } else if (context.packageManager.hasSystemFeature("android.hardware.type.automotive")) {
                    "auto"
                } else if (context.packageManager.hasSystemFeature("android.hardware.type.embedded")) {
                    "embedded"
                } else ""
            }
            else -> {
                // A null installer name yields an empty string; otherwise the name goes through
                // FirebaseCommonRegistrar.a before being returned.
                val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)
                return if (installerPackageName != null) FirebaseCommonRegistrar.a(installerPackageName) else ""
            }
        }
    }

    public override fun h(scope: IScope) {
        scope.a(null)
    }

    public override fun onFailure(exception: Exception) {
        // Only logs with a fixed message; the exception is not rethrown, so a failed settings
        // fetch stops here.
        Logger.a.c(exception, "Error fetching settings.")
    }

    public override fun onShow() {
        PhonePBXTabFragment.handleShow()
    }

    public override fun then(o: Any?): Task<Void?> {
        // Both branches return an already completed task with a null result; the casts still run,
        // so an argument of the wrong type throws ClassCastException, while null passes.
        when (p) {
            9 -> {
                val container = o as ConfigContainer?
                return Tasks.forResult(null)
            }
            else -> {
                val response = o as ConfigFetchHandler.FetchResponse?
                return Tasks.forResult(null)
            }
        }
    }
}
