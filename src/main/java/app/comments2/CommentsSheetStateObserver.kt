/*
 * Maps each sheet state to a top-margin animation: EXPANDED to 0, HALF to the state's
 * selectedIndex, COLLAPSED to the window height; null does nothing.
 */
package app.comments2

import app.comments.model.SheetState
import com.prinelix.android.screens.dialogs.comments.presentation.CommentsView

class CommentsSheetStateObserver(val view: CommentsView) : Function1<SheetState?, Unit> {
    override fun invoke(sheetState: SheetState?) {
        when (sheetState) {
            SheetState.EXPANDED -> view.animateTopMargin(0)
            SheetState.HALF -> view.animateTopMargin(view.commentsViewModel.state.selectedIndex)
            SheetState.COLLAPSED -> view.animateTopMargin(view.windowHeightOf())
            else -> {}
        }
    }
}
