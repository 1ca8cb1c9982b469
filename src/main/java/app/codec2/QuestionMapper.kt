/*
 * Maps the top-level QuizQuestionsQuery data by reading only the required lesson field through
 * EntryAdapter. A null result throws NullPointerException.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class QuestionMapper : ResponseFieldMapper<QuizQuestionsQuery.Data> {
    override fun map(reader: ResponseReader): QuizQuestionsQuery.Data {
        return QuizQuestionsQuery.Data(
            lesson = reader.readObject(QuizQuestionsQuery.Data.FIELD_LESSON, EntryAdapter)!!
        )
    }
}
