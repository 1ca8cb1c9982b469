/*
 * Callable that clears the name error by setting it to null on the fragment's LessonState.
 */
package app.lessons

class ClearNameErrorAction(private val fragment: LessonItemFragment) : () -> Unit {
    override fun invoke() {
        (fragment.viewModel.state as LessonState).nameError.value = null
    }
}
