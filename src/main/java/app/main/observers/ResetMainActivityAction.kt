package app.main.observers

import android.webkit.WebView
import androidx.appcompat.widget.o_2
import com.prinelix.android.screens.activity.main.presentation.MainActivity

class ResetMainActivityAction(private val activity: MainActivity) : (Any?) -> Unit {
    override fun invoke(any : Any?) {
        // The WebView is created and destroyed before the locale is applied below.
        WebView(activity).destroy()
        val state = activity.getCommentsViewModel().state
        state.titleLiveData.j(null as String?)
        state.subtitleLiveData.j("")

        val currentLocale = activity.localeUtil.localeModel.currentLanguage()
        val lessonViewModel = activity.getCurrentUserViewModel()
        // A null anywhere in this chain leaves the user's locale untouched.
        val userLocale = (lessonViewModel.state.user.d())?.locale?.fragments?.locale
        // A null current language is stored as an empty string.
        userLocale?.value = currentLocale ?: ""

        o_2.E(activity, activity.localeUtil.currentLocale())
        val accountState = activity.getCurrentUserViewModel().state
        if ((accountState.user.d()) != null) {
            activity.getCurrentUserViewModel().refreshUser()
        }

        activity.getLessonViewModel().clearSelection()
        // recreate comes last, after every view model update above.
        activity.recreate()
    }
}
