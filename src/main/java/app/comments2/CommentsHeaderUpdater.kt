package app.comments2

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.ui.setVisibilityDefault
import com.prinelix.android.R
import com.prinelix.android.screens.common.widjets.UULATextView
import com.prinelix.android.screens.dialogs.comments.presentation.CommentsView

/**
 * Redraws the header for the given text. The result depends on whether text is null and on
 * hasTitle.
 */
class CommentsHeaderUpdater(
    private val view: CommentsView,
    private val viewState: StateViewModel
) : Function1<String?, Unit> {
    override fun invoke(text: String?) {
        // The back icon shows only when there is text and hasTitle is false. tvGoToLesson shows
        // exactly when hasTitle is true.
        view.findViewById<ImageView>(R.id.ivBack)
            .setVisibilityDefault(text != null && !viewState.hasTitle)
        view.findViewById<UULATextView>(R.id.tvGoToLesson)
            .setVisibilityDefault(viewState.hasTitle)
        view.updatePagerItem()
        view.findViewById<UULATextView>(R.id.tvHeaderText)
            .setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                if (text == null && !viewState.hasTitle) {
                    R.drawable.ic_arrow_down
                } else {
                    0
                },
                0
            )
        val constraintSet = view.headerConstraintSet
        // The set is cloned from the current layout so that every constraint not touched below
        // stays as it is.
        constraintSet.clone(view.findViewById<ConstraintLayout>(R.id.clHeader))
        TransitionManager.beginDelayedTransition(view.findViewById<ConstraintLayout>(R.id.clHeader), AutoTransition())
        // The header text is stretched to the header's end only when the lesson link is hidden
        if (viewState.hasTitle) {
            constraintSet.clear(view.findViewById<UULATextView>(R.id.tvHeaderText).id, ConstraintSet.END)
        } else {
            constraintSet.connect(
                view.findViewById<UULATextView>(R.id.tvHeaderText).id,
                ConstraintSet.END,
                view.findViewById<ConstraintLayout>(R.id.clHeader).id,
                ConstraintSet.END,
                0
            )
        }
        // This is applied after beginDelayedTransition, so AutoTransition animates the change.
        constraintSet.applyTo(view.findViewById<ConstraintLayout>(R.id.clHeader))
    }
}
