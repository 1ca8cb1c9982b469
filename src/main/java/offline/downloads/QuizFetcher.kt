/*
 * Each call builds a ShortQuizQuery from the stored lesson and quiz ids and runs it through the
 * mapper's repository with its callback.
 */
package offline.downloads

import app.codec2.ShortQuizQuery

class QuizFetcher(
    private val viewModel: QuizResultMapper,
    private val lessonId: String,
    private val quizId: String
) : Function0<Any?> {
    override fun invoke(): Any? {
        val query = ShortQuizQuery(lessonId, quizId)
        return viewModel.repository.query(query, viewModel.callback)
    }
}
