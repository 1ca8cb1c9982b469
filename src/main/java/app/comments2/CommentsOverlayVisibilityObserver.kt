/*
 * Observer that shows or hides the vOverlay view from each Boolean it receives, with null passed
 * straight to setVisibilityDefault.
 */
package app.comments2

import android.view.View
import app.ui.setVisibilityDefault
import com.prinelix.android.R
import com.prinelix.android.screens.dialogs.comments.presentation.CommentsView

class CommentsOverlayVisibilityObserver(private val view: CommentsView) : Function1<Boolean?, Unit> {
    override fun invoke(visible: Boolean?) {
        view.findViewById<View>(R.id.vOverlay).setVisibilityDefault(visible)
    }
}
