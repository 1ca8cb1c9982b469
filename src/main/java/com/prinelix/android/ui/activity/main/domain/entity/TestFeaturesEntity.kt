/*
 * Runs on the IO dispatcher: clears the logcat buffer by starting a "logcat -c" process, then
 * starts a new logcat process and opens a buffered reader on its output.
 */
package com.prinelix.android.ui.activity.main.domain.entity

import com.newrelic.agent.android.instrumentation.Instrumented
import com.prinelix.android.utils.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Instrumented
object TestFeaturesEntity {

    private suspend fun updateLogcat() {
        withContext(Dispatchers.IO) {
            try {
                // Clears the log buffer before reading it again
                Runtime.getRuntime().exec("logcat -c")

                Runtime.getRuntime().exec("logcat")
                    .inputStream
                    .bufferedReader()
            } catch (e: ArrayIndexOutOfBoundsException) {
                // Only ArrayIndexOutOfBoundsException is caught and logged here; any other
                // exception from exec reaches the caller.
                LogUtil.logThrowable(this, "TestFeaturesEntity", "ArrayIndexOutOfBoundsException in updateLogcat", e)
            }
        }
    }
}
