/*
 * Combines many unrelated callback interfaces in one class. Each instance holds a target B and a
 * selector p. Whichever interface method a caller invokes casts B to the type that method needs,
 * and some methods also branch on p. Both fields are read-only, so nothing else carries state
 * between calls. The caller must pair B with a p and call only the method that matches B's type; a
 * mismatch fails with ClassCastException. The secondary constructor discards the event time and
 * keeps the list as B, with p fixed at 4.
 */
package androidx.activity.compose

import com.prinelix.android.arch.utils.ext.applyInsets
import com.prinelix.android.arch.utils.ext.consumeInsets

/** Callback whose behaviour depends on [p]; [B] is the object it works on. */
class a_2(
    @JvmField val B: kotlin.Any?,
    @JvmField val p: kotlin.Int
) : androidx.activity.result.ActivityResultCallback<Any>, androidx.compose.ui.platform.FocusFinderCompat.UserSpecifiedFocusComparator.NextFocusGetter, androidx.constraintlayout.core.state.CorePixelDp, androidx.media3.common.util.ListenerSet.Event<Any>, androidx.media3.extractor.BinarySearchSeeker.SeekTimestampConverter, androidx.media3.container.ReorderingSeiMessageQueue.SeiConsumer, com.android.volley.Response.ErrorListener, com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection<Any?>, androidx.core.view.accessibility.AccessibilityViewCommand, com.google.common.base.Function<Any?, Any?>, com.google.firebase.components.ComponentFactory<Any?>, com.google.firebase.inject.Deferred.DeferredHandler<Any?>, com.google.android.gms.tasks.Continuation<Any?, kotlin.Any?>, com.google.android.gms.tasks.SuccessContinuation<Any?, kotlin.Any?>, com.google.android.datatransport.Transformer<Any?, Any?>, com.google.gson.internal.ObjectConstructor<Any?>, androidx.core.view.OnApplyWindowInsetsListener, com.android.billingclient.api.PurchasesUpdatedListener, com.google.android.gms.tasks.OnCompleteListener<Any>, com.android.billingclient.api.ConsumeResponseListener {
    /**
     * The list becomes B as is. With p set to 4, none of the numbered branches below matches, so
     * each method takes its fallback path.
     */
    constructor(time: androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime, list: kotlin.collections.List<kotlin.Any>) : this((list as kotlin.Any), 4)

    /**
     * The incoming task is never read. For p 18, B is called as a Callable and its Task is
     * returned, so that task is what the chain waits on. For any other p, B runs as a Runnable and
     * a task already completed with null is returned.
     */
    override fun then(task: com.google.android.gms.tasks.Task<kotlin.Any?>): kotlin.Any? {
        val result: kotlin.Any? = when (p) {
            18 -> (B as java.util.concurrent.Callable<*>).call() as com.google.android.gms.tasks.Task<*>
            else -> {
                (B as java.lang.Runnable).run()
                com.google.android.gms.tasks.Tasks.forResult(null)
            }
        }
        return result
    }

    /**
     * The continued value must be a ConfigContainer or null. It is otherwise ignored: the result
     * is a task already completed with the FetchResponse held in B.
     */
    override fun then(o: kotlin.Any?): com.google.android.gms.tasks.Task<kotlin.Any?> {
        val configContainer = o as com.google.firebase.remoteconfig.internal.ConfigContainer?
        com.google.firebase.remoteconfig.internal.ConfigFetchHandler.j
        return com.google.android.gms.tasks.Tasks.forResult((B as com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse))
    }

    override fun a(l: kotlin.Long): kotlin.Long {
        val flacStreamMetadata = B as androidx.media3.extractor.FlacStreamMetadata
        // The multiplication comes before the division, so truncation happens only once. For
        // example, l = 2,500,000 with e = 1000 gives 2,500,000,000 / 1,000,000 = 2500. That value
        // goes to Util.k along with 0 and j - 1.
        return androidx.media3.common.util.Util.k(((l * flacStreamMetadata.e) / 1000000L), 0L, (flacStreamMetadata.j - 1))
    }

    override fun apply(o: kotlin.Any?): kotlin.Any? {
        val resultA: kotlin.Any? = when (p) {
            // For p 13, o is passed unchanged to the Network's l.
            13 -> (B as com.google.common.graph.Network<Any?, Any?>).l(o)
            14 -> {
                val endpointPair = o as com.google.common.graph.EndpointPair<*>
                // The pair's p and B are passed to j in that order. If j returns null,
                // requireNonNull throws NullPointerException instead of returning null.
                java.util.Objects.requireNonNull((B as com.google.common.graph.ValueGraph<Any?, Any?>).j(endpointPair.p, endpointPair.B))
            }
            else -> {
                // Any other p expects o to be a SessionEvent. The event is converted by
                // SessionEvents.b.b and its type name is logged. The resulting string is returned
                // as UTF-8 bytes.
                val sessionEventImplementation = o as com.google.firebase.sessions.SessionEvent
                val sessionEvents = com.google.firebase.sessions.SessionEvents.b.b(sessionEventImplementation)
                com.newrelic.agent.android.instrumentation.LogInstrumentation.d("EventGDTLogger", ("Session Event Type: " + sessionEventImplementation.a.name))
                sessionEvents.toByteArray(kotlin.text.Charsets.UTF_8)
            }
        }
        return resultA
    }

    override fun b(container: com.google.firebase.components.ComponentContainer): kotlin.Any? {
        val resultA: kotlin.Any? = when (p) {
            // For p 15, B itself is returned for every container, so every lookup gets the same
            // instance.
            15 -> B
            else -> com.google.firebase.remoteconfig.RemoteConfigRegistrar.a(B as com.google.firebase.components.Qualified<*>, container)
        }
        return resultA
    }

    /**
     * Both branches take the dependency from the provider inside this callback, so they only run
     * once the deferred component is available.
     */
    override fun c(provider: com.google.firebase.inject.Provider<Any?>) {
        when (p) {
            16 -> {
                val crashlyticsNativeComponentDeferredProxy = B as com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
                val logger = com.google.firebase.crashlytics.internal.Logger.a
                logger.b("Crashlytics native component now available.", null)
                val crashlyticsNativeComponent = provider.get() as com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
                // After the log line, the provided component is stored into the proxy's b through
                // set.
                crashlyticsNativeComponentDeferredProxy.b.set(crashlyticsNativeComponent)
            }
            else -> {
                val firebaseRemoteConfigInterop = provider.get() as com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop
                // B is registered as a listener with the remote config interop before the
                // registration is logged.
                firebaseRemoteConfigInterop.a((B as com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener))
                val logger = com.google.firebase.crashlytics.internal.Logger.a
                logger.b("Registering RemoteConfig Rollouts subscriber", null)
            }
        }
    }

    override fun construct(): kotlin.Any? {
        val resultA: kotlin.Any? = when (p) {
            23 -> run {
                val constructor = B as java.lang.reflect.Constructor<*>
                try {
                    // Only a constructor that takes no arguments can succeed here, since none are
                    // passed.
                    constructor.newInstance()
                } catch (e: java.lang.InstantiationException) {
                    throw java.lang.RuntimeException((("Failed to invoke constructor '" + com.google.gson.internal.reflect.ReflectionHelper.b(constructor)) + "' with no args"), e)
                } catch (e: java.lang.reflect.InvocationTargetException) {
                    // The cause is wrapped instead of the reflection wrapper, so the constructor's
                    // own exception shows up as the cause.
                    throw java.lang.RuntimeException((("Failed to invoke constructor '" + com.google.gson.internal.reflect.ReflectionHelper.b(constructor)) + "' with no args"), e.cause)
                } catch (e: java.lang.IllegalAccessException) {
                    val reflectionHelper = com.google.gson.internal.reflect.ReflectionHelper.a
                    throw java.lang.RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.12.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e)
                }
            }
            else -> run {
                val class_ = B as java.lang.Class<*>
                try {
                    // Any exception thrown here is rethrown with a message naming the class and
                    // suggesting an InstanceCreator, a TypeAdapter or a no-args constructor.
                    com.google.gson.internal.UnsafeAllocator.a.a(class_)
                } catch (e: java.lang.Exception) {
                    throw java.lang.RuntimeException((("Unable to create instance of " + class_) + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem."), e)
                }
            }
        }
        return resultA
    }

    override fun d(view: android.view.View, windowInsetsCompat: androidx.core.view.WindowInsetsCompat): androidx.core.view.WindowInsetsCompat {
        val resultA: androidx.core.view.WindowInsetsCompat = when (p) {
            25 -> run {
                // Both inset branches follow the same steps. They take insets from e(519), pass
                // their b and d with 5 to applyInsets, optionally add padding, and return the
                // result of consumeInsets rather than the incoming insets.
                val insets = windowInsetsCompat.e(519)
                view.applyInsets(insets.b, insets.d, 5)
                val compose = B as com.prinelix.android.arch.presentation.CommonBottomSheetDialogCompose
                val adjustResize = com.prinelix.android.arch.presentation.SoftInputMode.ADJUST_RESIZE
                if (compose.softInputMode == adjustResize) {
                    // Bottom padding is only added in ADJUST_RESIZE mode. It uses the original
                    // insets, not the consumed ones.
                    compose.applyBottomInsetPadding(view, windowInsetsCompat)
                }
                windowInsetsCompat.consumeInsets()
            }
            else -> run {
                val insets = windowInsetsCompat.e(519)
                view.applyInsets(insets.b, insets.d, 5)
                val compose = B as com.prinelix.android.arch.presentation.CommonDialogFragmentCompose
                if (compose.softInputMode == com.prinelix.android.arch.presentation.SoftInputMode.ADJUST_RESIZE) {
                    // This branch casts B to the dialog fragment type and calls
                    // applyAdjustResizeInsets, again with the original insets.
                    compose.applyAdjustResizeInsets(view, windowInsetsCompat)
                }
                windowInsetsCompat.consumeInsets()
            }
        }
        return resultA
    }

    override fun e(l: kotlin.Long, parsableByteArray: androidx.media3.common.util.ParsableByteArray) {
        // The timestamp and buffer are forwarded unchanged, together with the SeiReader's b.
        androidx.media3.extractor.CeaUtil.a(l, parsableByteArray, (B as androidx.media3.extractor.ts.SeiReader).b)
    }

    override fun execute(): kotlin.Any? {
        val resultA: kotlin.Any? = when (p) {
            // These critical sections only forward calls to B. For p 8 it returns c(), for p 9 it
            // returns v(), and for p 10 it calls i.a() and returns null.
            8 -> (B as com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore).c()
            9 -> (B as com.google.android.datatransport.runtime.scheduling.persistence.EventStore).v()
            10 -> {
                (B as com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader).i.a()
                null
            }
            else -> run {
                val workInitializer = B as com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
                // Every element from b.U0() must be a TransportContext, or the loop fails with
                // ClassCastException partway through. Each element is scheduled through c.b with
                // 1. An empty result schedules nothing.
                val iterable = workInitializer.b.U0() as Iterable<*>
                val workScheduler = workInitializer.c
                for (element in iterable) {
                    val transportContext = element as com.google.android.datatransport.runtime.TransportContext
                    workScheduler.b(transportContext, 1)
                }
                null
            }
        }
        return resultA
    }

    override fun f(e: com.android.volley.VolleyError) {
        // The Volley error is forwarded together with the loader held in B.
        app.rive.runtime.kotlin.core.CDNAssetLoader.a((B as app.rive.runtime.kotlin.core.CDNAssetLoader), e)
    }

    override fun g(billingResult: com.android.billingclient.api.BillingResult, s: kotlin.String) {
        val i = billingResult.a
        val purchaseVerifiedData = B as com.prinelix.android.models.purchase.PurchaseVerifiedData
        // Response code 0 is logged as the consume-success event and every other code as the
        // failure event. The token in both events comes from B, not from s. The failure event also
        // carries the code as a decimal string and the message b.
        if (i == 0) {
            val adapter = com.prinelix.android.ui.controllers.analytics.firebase.adapter.FirebaseAdapter.Companion
            adapter.logEvent(com.prinelix.android.ui.controllers.analytics.firebase.dto.UULAEvent.PAYMENT_CONSUME_PURCHASE_SUCCESS, kotlin.Pair("purchaseToken", purchaseVerifiedData.purchaseToken))
        } else {
            val adapter = com.prinelix.android.ui.controllers.analytics.firebase.adapter.FirebaseAdapter.Companion
            adapter.logEvent(com.prinelix.android.ui.controllers.analytics.firebase.dto.UULAEvent.PAYMENT_CONSUME_PURCHASE_FAILED, kotlin.Pair("purchaseToken", purchaseVerifiedData.purchaseToken), kotlin.Pair("code", java.lang.String.valueOf(i)), kotlin.Pair("message", billingResult.b))
        }
    }

    override fun h(f: kotlin.Float): kotlin.Float {
        // Scales by the density of the State's k. For example, a density of 2.0 and f = 8 gives
        // 16.
        return (B as androidx.constraintlayout.compose.State).k.density * f
    }

    /**
     * The argument and both fields are ignored for every p.
     */
    override fun invoke(o: kotlin.Any) {
        // Intentionally empty.
    }

    override fun onActivityResult(o: kotlin.Any) {
        // The function is read from the MutableState at the moment the result arrives. That way
        // the callback stored most recently, not one captured earlier, receives the result.
        val function1 = ((B as androidx.compose.runtime.MutableState<*>).value as Function1<kotlin.Any, kotlin.Unit>)
        function1.invoke(o)
    }

    override fun onComplete(reviewTask: com.google.android.gms.tasks.Task<kotlin.Any>) {
        // The result is read only from a successful task; B is invoked either way.
        val result = if (reviewTask.isSuccessful) reviewTask.getResult() else null
        (B as Function0<*>).invoke()
    }

    override fun onPurchasesUpdated(billingResult: com.android.billingclient.api.BillingResult, list: kotlin.collections.List<com.android.billingclient.api.Purchase>?) {
        val purchasesUpdatedListener = (B as com.prinelix.android.arch.utils.GoogleBillingClient).subscriptionBillingViewModel
        // Without a view model, the update and its possibly null list are dropped without notice.
        if (purchasesUpdatedListener != null) {
            purchasesUpdatedListener.handlePurchasesUpdated(billingResult, list)
        }
    }

    override fun perform(view: android.view.View, arguments: androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments): kotlin.Boolean {
        com.google.android.material.bottomsheet.BottomSheetDragHandleView.b0
        // The command arguments are ignored. The result of i() becomes the action's handled flag.
        return (B as com.google.android.material.bottomsheet.BottomSheetDragHandleView).i()
    }
}
