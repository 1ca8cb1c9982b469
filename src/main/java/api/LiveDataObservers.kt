package api

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.compat.g_2

fun <T> observeInView(
        view: View, owner:
        LifecycleOwner, liveData: LiveData<T>, action: (T) -> Unit) {
   liveData.observe(owner, ViewStateObserver(action))
}
fun <T> observeInFragment(fragment: Fragment, liveData: LiveData<T>, action: (T) -> Unit) {
   // Tied to the view lifecycle, so observation ends when the fragment's view is destroyed. Call
   // this only while the fragment has a view, since viewLifecycleOwner throws otherwise.
   liveData.observe(fragment.viewLifecycleOwner, PlaybackObserver(action))
}
fun <T> observeInActivity(activity: g_2, liveData: LiveData<T>, action: (T) -> Unit) {
   liveData.observe(activity, NavigationObserver(action))
}
