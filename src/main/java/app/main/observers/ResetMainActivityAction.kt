/*
 * When invoked, it first creates and destroys a WebView. It then passes null and an empty string
 * to the comments title and subtitle live data and copies the stored locale code into the loaded
 * user's locale value. Next it builds a localized context, refreshes the user, clears the lesson
 * selection and recreates the activity, which comes last so every change above is in place first.
 */
package app.main.observers

import android.webkit.WebView
import com.prinelix.android.arch.utils.ext.createLocalizedContext
import com.prinelix.android.screens.activity.main.presentation.MainActivity

class ResetMainActivityAction(private val activity: MainActivity) : (Any?) -> Unit {
    override fun invoke(any : Any?) {
        WebView(activity).destroy()
        val state = activity.commentsViewModel.state
        state.titleLiveData.j(null as String?)
        state.subtitleLiveData.j("")

        val currentLocale = activity.localeUtil.preferences?.currentLocaleCode
        val lessonViewModel = activity.currentUserViewModel
        val userLocale = (lessonViewModel.state.user.d())?.locale?.fragments?.locale
        // Nothing is written when the user has no locale value, and a missing stored code is
        // written as an empty string.
        userLocale?.value = currentLocale ?: ""

        activity.createLocalizedContext(activity.localeUtil.locale)
        val accountState = activity.currentUserViewModel.state
        // refreshUser runs only when user.d() returns non-null.
        if ((accountState.user.d()) != null) {
            activity.currentUserViewModel.refreshUser()
        }

        activity.lessonViewModel.clearSelection()
        activity.recreate()
    }
}
