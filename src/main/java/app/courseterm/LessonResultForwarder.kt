package app.courseterm

import app.graphql.Term

/**
 * Stores the term in state before calling back, so the callback sees it already set.
 */
class LessonResultForwarder(
    private val state: TermState,
    private val callback: (Term?) -> Unit
) : (Term?) -> Unit {
    override fun invoke(p1: Term?) {
        state.currentTerm.value = p1
        callback(p1)
    }
}
