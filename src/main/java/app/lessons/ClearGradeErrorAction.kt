/*
 * Callable that clears the grade error by setting it to null on the fragment's LessonState.
 */
package app.lessons

class ClearGradeErrorAction(private val fragment: LessonItemFragment) : () -> Unit {
    override fun invoke() {
        (fragment.viewModel.state as LessonState).gradeError.value = null
    }
}
