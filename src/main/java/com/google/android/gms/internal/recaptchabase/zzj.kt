/*
 * Bridges an execute callback to a task: y0 hands its status, result and e to TaskUtil.a, and D0
 * drops init results.
 */
package com.google.android.gms.internal.recaptchabase

import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.TaskUtil
import com.google.android.gms.recaptchabase.ExecuteResult
import com.google.android.gms.recaptchabase.InitResult
import com.google.android.gms.tasks.TaskCompletionSource

public class zzj(@JvmField public val e: TaskCompletionSource<ExecuteResult?>) :
    zzd() {
    public override fun D0(status: Status?, initResult: InitResult?) {
        // Ignores init results while waiting for an ExecuteResult.
    }

    public override fun y0(status: Status, executeResult: ExecuteResult?) {
        // This is the only place e is used, so e's task never settles from D0.
        TaskUtil.a(status, executeResult, e)
    }
}
