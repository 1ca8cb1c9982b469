/*
 * Turns a Play services Task into a suspending call whose listeners run on the given executor.
 * Success resumes with the result, which may be null, failure rethrows the task's exception, and
 * cancelling the task cancels the coroutine.
 */
package com.prinelix.android.arch.utils.ext

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.ExecutorService
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal suspend inline fun <T> Task<T>.await(scheduler: ExecutorService): T? = suspendCancellableCoroutine { cont ->
    addOnCanceledListener(scheduler) {
        cont.cancel()
    }
    val onSuccess: (T?) -> Unit = { result: T? ->
        cont.resume(result)
    }
    addOnSuccessListener(scheduler, onSuccess)
    addOnFailureListener(scheduler) {
        cont.resumeWithException(it)
    }
}
