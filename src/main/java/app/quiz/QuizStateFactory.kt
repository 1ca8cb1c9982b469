/*
 * A view-model that requires screenComponent when it is built and creates a fresh quiz state
 * object as its state.
 */
package app.quiz

import app.ui.dialog.BaseViewModel
import app.ui.dialog.ViewModelState
import java.util.Objects

class QuizStateFactory : BaseViewModel<ViewModelState>() {

    init {
        Objects.requireNonNull(screenComponent)
    }

    override fun createState(): ViewModelState = QuizViewModel()
}
