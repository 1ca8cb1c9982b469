/*
 * Invoked as a function, asks the view's lessonContentViewModel to reload, passing true.
 */
package app.lesson.actions

import com.prinelix.android.screens.common.widjets.lessonContentView.presentation.LessonContentView

class ReloadContentAction(private val view: LessonContentView
) : () -> Unit {
    override fun invoke() {
        view.lessonContentViewModel.reload(true)
    }
}
