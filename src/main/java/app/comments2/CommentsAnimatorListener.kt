/*
 * Listens to the sheet's top-margin animation on a CommentsView. It reveals a hidden view as the
 * animation starts and settles the view once the animation ends or is cancelled.
 */
package app.comments2

import android.animation.Animator
import android.view.View
import app.comments.model.SheetState
import app.ui.show
import com.prinelix.android.screens.dialogs.comments.presentation.CommentsView

/**
 * endVisibility is handed to onSheetSettled on a normal end, and cancelVisibility on a cancel.
 */
class CommentsAnimatorListener(
    val view: CommentsView,
    private val endVisibility: Int,
    private val cancelVisibility: Int
) : Animator.AnimatorListener {
    override fun onAnimationEnd(animator: Animator) {
        // Both end and cancel drop the view's animator reference before settling, each with its
        // own visibility value.
        view.topMarginAnimator = null
        view.onSheetSettled(endVisibility)
    }

    override fun onAnimationStart(animator: Animator) {
        // Only a hidden view is shown, and only while the current sheet state is not COLLAPSED, so
        // a collapse does not make the view visible.
        if (view.visibility != View.VISIBLE) {
            val currentState = view.commentsViewModel.state.itemsLiveData.value
            if (currentState != SheetState.COLLAPSED) {
                view.show()
                view.updatePagerItem()
            }
        }
    }

    override fun onAnimationCancel(animator: Animator) {
        view.topMarginAnimator = null
        view.onSheetSettled(cancelVisibility)
    }

    override fun onAnimationRepeat(animator: Animator) {}
}
