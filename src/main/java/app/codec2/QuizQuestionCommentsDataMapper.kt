/*
 * Builds the query's Data root by reading the lesson field through LessonJsonParser and asserting
 * it is non-null, so a response without lesson throws during mapping.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class QuizQuestionCommentsDataMapper : ResponseFieldMapper<QuizQuestionCommentsQuery.Data> {
    override fun map(responseReader: ResponseReader) = QuizQuestionCommentsQuery.Data(
        lesson = responseReader.readObject(QuizQuestionCommentsQuery.Data.fields[0], LessonJsonParser)!!,
    )
}
