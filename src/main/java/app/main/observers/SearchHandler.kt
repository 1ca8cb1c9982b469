/*
 * Casts the invoked value to a nullable String, which throws ClassCastException for any other
 * type, and passes it to the auth controller's signIn. There a null query becomes an empty string,
 * while the CallbackDispatcher receives it unchanged.
 */
package app.main.observers

import app.dispatch.CallbackDispatcher
import com.prinelix.android.screens.activity.main.presentation.MainActivity

class SearchHandler(private val activity: MainActivity) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val sanitizedQuery = value as String?
        val contentViewModel = activity.lessonContentViewModel
        contentViewModel.getAuthController().signIn("", sanitizedQuery ?: "", CallbackDispatcher(contentViewModel, sanitizedQuery))
    }
}
