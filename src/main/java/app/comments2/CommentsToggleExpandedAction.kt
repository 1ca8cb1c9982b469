/*
 * Cycles the sheet position stored in itemsLiveData one step each time it is called.
 */
package app.comments2

import app.comments.model.SheetState
import com.prinelix.android.screens.dialogs.comments.presentation.CommentsView

class CommentsToggleExpandedAction(private val view: CommentsView) : Function0<Unit> {
    override fun invoke() {
        val state = view.commentsViewModel.state
        val live = state.itemsLiveData
        // COLLAPSED, EXPANDED and null all go to HALF; HALF goes to COLLAPSED only while firstLoad
        // is true, and otherwise is written back as HALF.
        live.value = when (live.value) {
            SheetState.COLLAPSED -> SheetState.HALF
            SheetState.HALF -> if (state.firstLoad) SheetState.COLLAPSED else SheetState.HALF
            SheetState.EXPANDED -> SheetState.HALF
            null -> SheetState.HALF
        }
    }
}
