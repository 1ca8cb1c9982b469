package app.courseterm

import app.codec2.TermQuery
import app.graphql.Term
import app.ui.dialog.ValueConsumer

/**
 * Hands the loaded term to TermViewModel.loadTerm's callback; missing data gives null.
 */
class TermLoadedCallback(
    private val callback: (Term?) -> Unit
) : ValueConsumer<TermQuery.Data> {
    override fun accept2(data: TermQuery.Data?) {
        callback(data?.course?.asCourse?.term?.fragments?.term)
    }
}
