/*
 * Bundles many unrelated zero-argument actions into one class: the constructor's kind chooses a
 * branch of invoke, and that branch casts target to the type it expects. Both fields are
 * read-only, so each instance is bound to one branch for its whole life. A target that does not
 * match its kind is not caught at construction; it fails with ClassCastException only when invoke
 * runs. The branches range from returning target unchanged, through clearing fields on Compose
 * nodes, to building a navigation controller and enqueueing or rescheduling WorkManager work. Any
 * kind outside 0 to 28 falls into the last branch.
 */
package app.runtime.tasks

import android.os.Bundle
import androidx.compose.ui.platform.k

/**
 * Zero-argument action whose behaviour is selected by [kind] and which works on [target].
 */
class MultiActionFunction0(
    val target: Any?,
    val kind: Int
) : () -> Any? {
    /**
     * Branches 0, 3, 9 and 26 return target itself. The cast only checks its type, so a target of
     * the wrong type throws instead of passing through.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        0 -> target as com.prinelix.android.models.bookmark.ContentBookmark
        1 -> androidx.compose.animation.core.SuspendAnimationKt.j((target as kotlinx.coroutines.CoroutineScope).coroutineContext)
        2 -> {
            val t = target as androidx.compose.animation.core.SeekableTransitionState<*>
            // When e is null, f is set to 0L rather than keeping its previous value.
            t.f = t.e?.h() ?: 0L
            Unit
        }
        3 -> target as androidx.compose.ui.geometry.Rect
        4 -> (target as androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider).K()
        5 -> {
            val popupProperties = androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt.a
            (target as androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession).close()
        }
        6 -> {
            val node = target as androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierNodeImpl28
            if (!node.U) throw NullPointerException()
            androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierKt.a(node.R, node.S, node.T, ((node.V as androidx.compose.runtime.SnapshotMutableStateImpl<*>).value as androidx.compose.ui.unit.IntSize).a)
            androidx.compose.ui.geometry.Offset(9205357640488583168L)
        }
        // Branches 7 and 8 run the same steps on two node types and differ only in the field they
        // clear, f0 or a0, so change them together.
        7 -> {
            val node = target as androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
            node.f0 = null
            androidx.compose.ui.node.DelegatableNodeKt.g(node).g0()
            androidx.compose.ui.node.DelegatableNodeKt.g(node).e0()
            androidx.compose.ui.node.DrawModifierNodeKt.a(node)
            true
        }
        8 -> {
            val node = target as androidx.compose.foundation.text.modifiers.TextStringSimpleNode
            node.a0 = null
            androidx.compose.ui.node.DelegatableNodeKt.g(node).g0()
            androidx.compose.ui.node.DelegatableNodeKt.g(node).e0()
            androidx.compose.ui.node.DrawModifierNodeKt.a(node)
            true
        }
        9 -> target as androidx.compose.ui.text.style.TextForegroundStyle
        10 -> {
            val composer = target as androidx.compose.runtime.Composer
            try {
                val args = androidx.compose.ui.tooling.PreviewUtils_androidKt.a(null, 0)
                androidx.compose.ui.tooling.ComposableInvoker.c(null, null, composer, *args)
                Unit
            } catch (e: Throwable) {
                var cause = e
                while (cause is ReflectiveOperationException) {
                    cause = cause.cause ?: break
                }
                throw NullPointerException()
            }
        }
        11 -> {
            (target as androidx.lifecycle.CoroutineLiveData<*>).R = null
            Unit
        }
        12 -> androidx.lifecycle.SavedStateHandleSupport.c(target as androidx.lifecycle.ViewModelStoreOwner)
        13 -> {
            val fragment = target as androidx.navigation.fragment.NavHostFragment
            // This branch needs an attached fragment: without a context it throws before building
            // anything.
            val fragmentContext = fragment.context ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
            val navHostController = androidx.navigation.NavHostController(fragmentContext)
            navHostController.k(fragment)
            val viewModelStore = fragment.getViewModelStore()
            navHostController.l(viewModelStore)
            val navControllerImpl = navHostController.b
            // Both navigators are registered first, and the saved state and graph below are
            // applied only after both are in place.
            navControllerImpl.t.a(androidx.navigation.fragment.DialogFragmentNavigator(fragment.requireContext(), fragment.getChildFragmentManager()))
            val navigatorProvider = navControllerImpl.t
            val context = fragment.requireContext()
            val childFragmentManager = fragment.getChildFragmentManager()
            var containerId = fragment.getId()
            // Ids 0 and -1 are both treated as no id and are replaced by the fixed container id
            // below.
            if (containerId == 0 || containerId == -1) {
                containerId = 2131364866
            }
            navigatorProvider.a(androidx.navigation.fragment.FragmentNavigator(context, childFragmentManager, containerId))
            val navState = fragment.getSavedStateRegistry().a("android-support-nav:fragment:navControllerState")
            if (navState != null) {
                navHostController.i(navState)
            }
            fragment.getSavedStateRegistry().c("android-support-nav:fragment:navControllerState", k(navHostController, 1))
            val graphIdState = fragment.getSavedStateRegistry().a("android-support-nav:fragment:graphId")
            if (graphIdState != null) {
                fragment.q3 = graphIdState.getInt("android-support-nav:fragment:graphId")
            }
            fragment.getSavedStateRegistry().c("android-support-nav:fragment:graphId", k(fragment, 2))
            // A graph id restored from saved state wins over the one in the arguments, which are
            // read only when q3 is 0. For example, a restored 0 and an argument of 5 inflate graph
            // 5 with the startDestinationArgs bundle. If both are 0, no graph is set and the
            // controller is returned without one.
            val graphId = fragment.q3
            if (graphId != 0) {
                val navGraph = (navHostController.h.value as androidx.navigation.NavInflater).b(graphId)
                navControllerImpl.v(navGraph, null)
            } else {
                var graphId2 = 0
                var startDestinationArgs: Bundle? = null
                val arguments = fragment.getArguments()
                if (arguments != null) {
                    graphId2 = arguments.getInt("android-support-nav:fragment:graphId")
                }
                if (arguments != null) {
                    startDestinationArgs = arguments.getBundle("android-support-nav:fragment:startDestinationArgs")
                }
                if (graphId2 != 0) {
                    val navGraph2 = (navHostController.h.value as androidx.navigation.NavInflater).b(graphId2)
                    navControllerImpl.v(navGraph2, startDestinationArgs)
                }
            }
            navHostController
        }
        14 -> {
            val builder = androidx.navigation.NavDeepLink.Builder()
            // Only builder.a is set, from the target string; builder.b and builder.c go into the
            // constructor as the builder left them.
            builder.a = target as String
            androidx.navigation.NavDeepLink(builder.a, builder.b, builder.c)
        }
        15 -> {
            val keys = target as Array<androidx.navigation3.runtime.NavKey>
            val list = kotlin.collections.ArraysKt.h0(keys)
            androidx.compose.runtime.SnapshotStateKt.r(list)
        }
        16 -> {
            val owner = target as androidx.savedstate.SavedStateRegistryOwner
            owner.lifecycle.a(androidx.savedstate.Recreator(owner))
            Unit
        }
        17 -> {
            val continuation = target as androidx.work.impl.WorkContinuationImpl
            val hashSet = java.util.HashSet<String>()
            // The continuation's own e ids are collected and checked against the ids from
            // WorkContinuationImpl.b. One shared id is enough to abort with IllegalStateException
            // before the database is touched: for example, e = {A} with {A, B} returned.
            hashSet.addAll(continuation.e)
            val parentIds = androidx.work.impl.WorkContinuationImpl.b(continuation)
            val iterator = hashSet.iterator()
            var hasCycles = false
            while (true) {
                if (iterator.hasNext()) {
                    if (parentIds.contains(iterator.next())) {
                        hasCycles = true
                        break
                    }
                } else {
                    hashSet.removeAll(continuation.e)
                    break
                }
            }
            if (hasCycles) {
                throw IllegalStateException("WorkContinuation has cycles (" + continuation + ")")
            }
            val workDbImpl = continuation.a.c
            // Because j() sits in finally, it runs even when enqueueing throws, while n() is
            // reached only when both calls succeed.
            workDbImpl.c()
            val needsSchedules = try {
                androidx.work.impl.utils.EnqueueUtilsKt.a(workDbImpl, continuation.a.b, continuation)
                val v = androidx.work.impl.utils.EnqueueRunnable.a(continuation)
                workDbImpl.n()
                v
            } finally {
                workDbImpl.j()
            }
            // Schedulers.b runs only when EnqueueRunnable.a returned true, and only after j() has
            // run.
            if (needsSchedules) {
                androidx.work.impl.Schedulers.b(continuation.a.b, continuation.a.c, continuation.a.e)
            }
            Unit
        }
        18 -> {
            val workManager = target as androidx.work.impl.WorkManagerImpl
            // On API 34 and above, the scheduler from JobSchedulerExtKt.b is cleared with
            // cancelAll first; the per-job cancellation below runs on every API level.
            if (android.os.Build.VERSION.SDK_INT >= 34) {
                val scheduler = androidx.work.impl.background.systemjob.JobSchedulerExtKt.b(workManager.a as android.content.Context)
                scheduler.cancelAll()
            }
            val context = workManager.a as android.content.Context
            // The nullable cast lets a missing scheduler service reach SystemJobScheduler.e as
            // null, and a null or empty result skips the loop.
            val jobScheduler = context.getSystemService("jobscheduler") as android.app.job.JobScheduler?
            val jobs = androidx.work.impl.background.systemjob.SystemJobScheduler.e(context, jobScheduler)
            if (jobs != null && !jobs.isEmpty()) {
                val it = jobs.iterator()
                while (it.hasNext()) {
                    val jobInfo = it.next() as android.app.job.JobInfo
                    androidx.work.impl.background.systemjob.SystemJobScheduler.d(jobScheduler, jobInfo.id)
                }
            }
            val workDatabase = workManager.c
            workDatabase.v().u()
            // Unlike branch 17, this branch returns whatever Schedulers.b returns rather than
            // Unit.
            androidx.work.impl.Schedulers.b(workManager.b, workDatabase, workManager.e)
        }
        // The button's own result is discarded, so branches 19 and 20 always return Unit.
        19 -> {
            (target as com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton.ImageButton).onClick.invoke()
            Unit
        }
        20 -> {
            (target as com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton.TextButton).onClick.invoke()
            Unit
        }
        21 -> (target as coil.compose.AsyncImagePainter).U.value as coil.request.ImageRequest
        22 -> (target as com.apollographql.apollo.network.http.a_2).invoke() as okhttp3.WebSocket.Factory
        // For example, appName "Reader" and appVersion "3.1" on API 34 give "Reader/3.1 Android
        // 34".
        23 -> {
            val interceptor = target as com.prinelix.android.api.AuthInterceptor
            "${interceptor.appName.value}/${interceptor.appVersion.value} Android ${android.os.Build.VERSION.SDK_INT}"
        }
        24 -> {
            // The dialog passes itself and its animationDurationMs, whereas the view model variant
            // in branch 25 passes null and 0L.
            val dialog = target as com.prinelix.android.arch.presentation.CommonBottomSheetDialogCompose
            com.prinelix.android.arch.utils.ext.dto.LoaderController(androidx.lifecycle.LifecycleOwnerKt.a(dialog), dialog, dialog.animationDurationMs)
        }
        25 -> {
            val vm = target as com.prinelix.android.arch.presentation.CommonFlowViewModel
            val scope = androidx.lifecycle.ViewModelKt.a(vm)
            val controller = com.prinelix.android.arch.utils.ext.dto.LoaderController(scope, null, 0L)
            controller
        }
        26 -> target as com.prinelix.android.arch.presentation.IComposeNavigationViewModel
        27 -> (target as androidx.compose.material3.SheetState).c()
        28 -> (target as androidx.compose.material3.BottomSheetScaffoldState).a.c.g()
        else -> {
            (target as com.prinelix.android.ui.activity.main.presentation.MainActivity?)?.removeSnackbars()
            // A null target skips removeSnackbars and still returns Unit, while a non-null target that
            // is not a MainActivity throws ClassCastException.
            Unit
        }
    }
}
