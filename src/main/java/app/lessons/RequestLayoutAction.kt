/*
 * Callable that asks the fragment's content view to lay itself out again.
 */
package app.lessons

class RequestLayoutAction(private val fragment: LessonItemFragment) : () -> Unit {
    override fun invoke() {
        fragment.bindingOf().contentView.requestLayout()
    }
}
