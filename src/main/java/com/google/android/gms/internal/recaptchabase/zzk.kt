/*
 * Bridges an init callback to a task: D0 hands its status, result and e to TaskUtil.a, and y0
 * drops execute results.
 */
package com.google.android.gms.internal.recaptchabase

import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.TaskUtil
import com.google.android.gms.recaptchabase.ExecuteResult
import com.google.android.gms.recaptchabase.InitResult
import com.google.android.gms.tasks.TaskCompletionSource

public class zzk(@JvmField public val e: TaskCompletionSource<InitResult?>) :
    zzd() {
    public override fun D0(status: Status, initResult: InitResult?) {
        // This is the only place e is used, so an execute callback never settles its task.
        TaskUtil.a(status, initResult, e)
    }

    public override fun y0(status: Status?, executeResult: ExecuteResult?) {
        // Ignores execute results while waiting for an InitResult.
    }
}
