/*
 * Stores the fetched term as the current term and does nothing more.
 */
package app.courseterm

import app.graphql.Term

class LessonResultSetter(
    private val state: TermState
) : (Term?) -> Unit {
    override fun invoke(term: Term?) {
        state.currentTerm.value = term
    }
}
