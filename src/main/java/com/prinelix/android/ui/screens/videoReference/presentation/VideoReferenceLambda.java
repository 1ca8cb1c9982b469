/*
 * One Function2 class that serves three bodies selected by classId. With 0 or 1 it redraws the
 * Content of the fragment held in target. With 2 it is a fold step over a coroutine context,
 * checking each element against the SafeCollector's collectContext. In fold use, the first
 * argument is the running Integer count and the returned Integer feeds the next step.
 */
package com.prinelix.android.ui.screens.videoReference.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.arch.presentation.CommonFragmentCompose;
import com.prinelix.android.ui.screens.tablet.inboxNotSelected.presentation.TabletInboxNotSelectedNotificationFragment;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class VideoReferenceLambda implements Function2 {
    public final int classId;
    public final Object target;

    /**
     * Always selects the fold branch, with target being the collector whose context is compared.
     */
    public VideoReferenceLambda(SafeCollector safeCollector) {
        this.classId = 2;
        this.target = safeCollector;
    }

    /**
     * invoke casts target to VideoReferenceFragment for 0 and to
     * TabletInboxNotSelectedNotificationFragment for 1. The classId must match the object passed.
     */
    public VideoReferenceLambda(CommonFragmentCompose commonFragmentCompose, int changed, int classId) {
        this.classId = classId;
        this.target = commonFragmentCompose;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                ((Integer) obj2).getClass();
                // Only the force bit is set, so Content reruns with no other change flags.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ((VideoReferenceFragment) this.target).Content((Composer) obj, changedFlags);
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).getClass();
                int inboxChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ((TabletInboxNotSelectedNotificationFragment) this.target).Content((Composer) obj, inboxChangedFlags);
                return Unit.INSTANCE;
            default:
                // Counts context elements and checks that emissions come from the collecting coroutine.
                int intValue = ((Integer) obj).intValue();
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                CoroutineContext.Key<?> key = element.getKey();
                // element2 is the collector's element under the same key, or null if
                // collectContext lacks that key.
                CoroutineContext.Element element2 = ((SafeCollector) this.target).collectContext.get(key);
                if (key == Job.Key) {
                    Job job = (Job) element2;
                    Job job2 = (Job) element;
                    Job job3 = job2;
                    // Climbs from the emitting Job through ScopeCoroutine parents, stopping at the
                    // collector's Job, at null, or at the first Job that is not a ScopeCoroutine.
                    // Example: the emitter is ScopeCoroutine S whose parent is collector Job A;
                    // the walk ends at A, the check passes, and the count rises by one.
                    while (true) {
                        if (job3 == null) {
                            break;
                        } else if (job3 == job || !(job3 instanceof ScopeCoroutine)) {
                            break;
                        } else {
                            job3 = ((ScopeCoroutine) job3).getParent();
                        }
                    }
                    // Stopping anywhere other than the collector's Job throws. When both Jobs are
                    // null the check passes, but nothing is counted.
                    if (job3 != job) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + job3 + ", expected child of " + job + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    } else if (job != null) {
                        intValue++;
                    }
                    return Integer.valueOf(intValue);
                } else if (element != element2) {
                    return Integer.MIN_VALUE;
                } else {
                    return Integer.valueOf(intValue + 1);
                }
        }
    }
}
