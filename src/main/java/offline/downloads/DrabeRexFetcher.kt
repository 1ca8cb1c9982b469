/*
 * Each call builds a DrabeRexQuery from the stored ids and passes it, with the mapper's callback,
 * to the mapper's repository.
 */
package offline.downloads

import app.codec2.DrabeRexQuery

class DrabeRexFetcher(
    private val viewModel: LessonResultMapper,
    private val lessonId: String,
    private val drabeRexId: String
) : Function0<Any?> {
    override fun invoke(): Any? {
        val query = DrabeRexQuery(lessonId, drabeRexId)
        return viewModel.repository.query(query, viewModel.callback)
    }
}
