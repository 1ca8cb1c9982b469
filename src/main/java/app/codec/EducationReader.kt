package app.codec

import app.graphql.QuizPassingQuestion
import com.apollographql.apollo.api.internal.ResponseReader

/** Reads a [QuizPassingQuestion] from a response. */
object EducationReader : (ResponseReader) -> QuizPassingQuestion {
    /**
     * All field reading is left to QuizPassingQuestion.fromResponse.
     */
    override fun invoke(reader: ResponseReader): QuizPassingQuestion =
        QuizPassingQuestion.fromResponse(reader)
}
