/*
 * Stores the fetched term as the current term, then passes it to the callback.
 */
package app.courseterm

import app.graphql.Term

class CourseResultForwarder(
    private val state: TermState,
    private val callback: (Term?) -> Unit
) : (Term?) -> Unit {
    override fun invoke(term: Term?) {
        state.currentTerm.value = term
        callback(term)
    }
}
