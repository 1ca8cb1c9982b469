/*
 * Extension functions on Fragment for sizing buttons on tablets, showing and hiding the soft
 * keyboard through UiUtils, logging screen events and collecting a Flow with lifecycle awareness.
 * Both width helpers change nothing unless UULAApp.isTablet() is true. setScreenFractionWidth
 * reads the maximum window size from UiUtils only while PaymentCodes.firstCachedInteger is null.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.prinelix.android.R
import com.prinelix.android.UULAApp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlin.math.min
import analytics.AnalyticsTracker
import api.PaymentCodes
import app.ui2.UiUtils

fun Fragment.setTabletButtonWidth(views: List<View?>?) {
    if (UULAApp.isTablet()) {
        val activity = requireActivity()
        val buttonWidth = activity.resources.getDimensionPixelSize(R.dimen.tablet_btn_width)
        views?.forEach { it?.layoutParams?.width = buttonWidth }
    }
}

fun Fragment.setScreenFractionWidth(views: List<View?>?) {
    if (UULAApp.isTablet()) {
        val activity = requireActivity()
        // The maximum window size is computed once and cached afterwards.
        val currentNonNull = PaymentCodes.firstCachedInteger
            ?: UiUtils.getMaxWindowSize(activity).also { size ->
                PaymentCodes.firstCachedInteger = size
            }
        val seventyPercent = (currentNonNull * 0.75).toInt()
        // Despite the name, the factor is 0.75. A cached maximum of 2000 px gives 1500, and a
        // minimum window size of 1200 then makes the result 1200.
        val minSize = min(seventyPercent, UiUtils.getMinWindowSize(activity))
        views?.forEach { view ->
            (view?.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // The margins are subtracted so that each view plus its margins takes up the
                // computed size.
                width = minSize - (leftMargin + rightMargin)
            }
        }
    }
}

fun Fragment.hideKeyboardFromFragment(view: View?, event: Int) {
    activity?.let { UiUtils.hideSoftInput(it, null) }
}

fun Fragment.logEvent(name: String, vararg params: Pair<String, String>) {
    // Nothing is logged when the tracker is null.
    AnalyticsTracker.instance?.logScreen(this, name, *params)
}

fun <T> Fragment.observe(flow: Flow<T>, action: (T) -> Unit) {
    lifecycleScope.launch {
        // Collection stops when the fragment drops below STARTED and restarts when it returns, so
        // action runs only while the fragment is started.
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { action(it) }
        }
    }
}

fun Fragment.showKeyboardForView(view: View?) {
    activity?.let {
        UiUtils.requestFocusAndShowKeyboard(
            it, view, 2
        )
    }
}
