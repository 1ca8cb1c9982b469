/*
 * Ignores its argument and reapplies the view's top margin from the state's selectedIndex on each
 * call.
 */
package app.comments2

import com.prinelix.android.screens.dialogs.comments.presentation.CommentsView

class CommentsCountUpdater(
    private val view: CommentsView,
    private val viewState: StateViewModel
): Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        view.applyTopMargin(viewState.selectedIndex)
    }
}
