/*
 * Subscribes an action to LiveData for a given owner, a fragment's view lifecycle or an activity,
 * and routes every emitted value through a wrapper that logs any exception the action throws.
 */
package api

import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.appcompat.app.AppCompatActivity

fun <T> observeInView(
        view: View, owner:
        LifecycleOwner, liveData: LiveData<T>, action: (T) -> Unit) {
   liveData.observe(owner, Observer { value -> runCatchingAction(action, value) })
}
fun <T> observeInFragment(fragment: Fragment, liveData: LiveData<T>, action: (T) -> Unit) {
   // The view lifecycle owner is used rather than the fragment itself, so the observer is removed
   // when the fragment's view is destroyed; this must be called only while the view exists, since
   // viewLifecycleOwner throws otherwise.
   liveData.observe(fragment.viewLifecycleOwner, Observer { value -> runCatchingAction(action, value) })
}
fun <T> observeInActivity(activity: AppCompatActivity, liveData: LiveData<T>, action: (T) -> Unit) {
   liveData.observe(activity, Observer { value -> runCatchingAction(action, value) })
}

// An exception thrown by the action is caught and logged, so it never reaches LiveData.
private fun <T> runCatchingAction(action: (T) -> Unit, value: T) {
   try {
      action(value)
   } catch (e: Exception) {
      Log.e("observeAction", "Observer action failed for emitted value", e)
   }
}
