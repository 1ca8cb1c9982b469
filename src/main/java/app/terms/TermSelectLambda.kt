/*
 * When invoked, reports the item's product to the owning adapter's listener, but only while the
 * item is loading.
 */
package app.terms

import app.filter2.ItemViewState

class TermSelectLambda(
    private val term: ItemViewState,
    private val owner: CourseAdapter
) : () -> Unit {
    override fun invoke(): Unit = with(owner) {
        if (term.isLoading) {
            listener.onTermSelected(term.product)
        }
    }
}
