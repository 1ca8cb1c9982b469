/*
 * Runs one of five actions on B, chosen by p, each time it is invoked. For p 0 to 3, B must be a
 * ComponentActivity. Any other p treats B as an OnBackPressedDispatcher. The function returns what
 * the branch produces, or Unit when the branch only acts.
 */
package androidx.activity

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.SavedStateViewModelFactory

/** Runs one of several actions on [B]; [p] selects which one. */
class b(
    @JvmField val B: kotlin.Any,
    @JvmField val p: kotlin.Int
) : Function0<kotlin.Any?> {
    override fun invoke(): kotlin.Any? {
        val resultA: kotlin.Any? = when (p) {
            0 -> {
                ComponentActivity.M
                val activity = B as ComponentActivity
                activity.reportFullyDrawn()
                kotlin.Unit
            }
            1 -> {
                val activity = B as ComponentActivity
                ComponentActivity.d(activity)
            }
            2 -> {
                ComponentActivity.M
                val activity = B as ComponentActivity
                val application: android.app.Application = activity.application
                val intent = activity.intent
                // The extras are only read when an intent is present, so an activity without one
                // gives the factory null.
                SavedStateViewModelFactory(application, activity, (if (intent != null) intent.extras else null))
            }
            3 -> {
                ComponentActivity.M
                val activity = B as ComponentActivity
                val androidxActivityOnBackPressedDispatcher = OnBackPressedDispatcher(a_2(activity, 1))
                // Below API 33 the dispatcher is returned without this step. At 33 and above, it
                // is passed with the activity to g, posted to the main looper, or to c, which is
                // added through lifecycle.a.
                if (Build.VERSION.SDK_INT >= 33) {
                    // The dispatcher has to be hooked up on the main thread.
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        val handler = Handler(Looper.getMainLooper())
                        val runnable = g(activity, androidxActivityOnBackPressedDispatcher)
                        handler.post(runnable)
                    } else {
                        activity.lifecycle.a(c(activity, androidxActivityOnBackPressedDispatcher))
                    }
                }
                androidxActivityOnBackPressedDispatcher
            }
            else -> {
                (B as OnBackPressedDispatcher).a?.run()
                kotlin.Unit
            }
        }
        return resultA
    }
}
