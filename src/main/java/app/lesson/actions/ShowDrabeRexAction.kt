/*
 * Each invoke looks up the DrabeRexView with id vDrabeRex inside the given lesson content view and
 * makes it visible.
 */
package app.lesson.actions

import app.ui.show
import com.prinelix.android.R
import com.prinelix.android.screens.common.widjets.lessonContentView.presentation.LessonContentView
import com.prinelix.android.screens.common.widjets.lessonContentView.presentation.DrabeRexView.presentation.DrabeRexView

internal class ShowDrabeRexAction(private val view: LessonContentView) : Function0<Unit> {
    override fun invoke() {
        val drabeRex = view.findViewById<DrabeRexView>(R.id.vDrabeRex)

        drabeRex.show()
    }
}
