/*
 * Debounces a LiveData source into the v_2 target. Every change cancels the job started by the
 * previous change and launches a new DebounceCoroutine in updateScope with the timeout, the target
 * and the source, so only the job from the latest change is left running.
 */
package app.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.v_2;

import java.util.concurrent.CancellationException;

import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class ResetJobObserver<T> implements Observer<Object> {
    /**
     * Holds the one pending job, shared through a Ref so that each change can find and cancel the
     * last one.
     */
    public final Ref.ObjectRef<Job> $job;
    public final long $timeoutMs;
    public final v_2<T> $this_apply;
    public final CoroutineScope $updateScope;
    public final LiveData<T> $this_addDebounceSource;

    public ResetJobObserver(Ref.ObjectRef<Job> objectRef, CoroutineScope coroutineScope, long j, v_2<T> target, LiveData<T> liveData) {
        this.$job = objectRef;
        this.$updateScope = coroutineScope;
        this.$timeoutMs = j;
        this.$this_apply = target;
        this.$this_addDebounceSource = liveData;
    }

    // Every change of the source cancels the pending job and starts the delay again.
    @Override
    public final void onChanged(Object obj) {
        Job job = this.$job.element;
        if (job != null) {
            Job.DefaultImpls.cancel$default(job, (CancellationException) null, 1, null);
        }
        this.$job.element = BuildersKt.launch$default(this.$updateScope, null, null, new DebounceCoroutine(this.$timeoutMs, this.$this_apply, this.$this_addDebounceSource, null), 3, null);
    }
}
