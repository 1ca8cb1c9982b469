/*
 * Reads one list item as a nested object with QuizReader, turning it into a ShortContent.Quiz.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object QuizAnswerReader : Function1<ResponseReader.ListItemReader, ShortContent.Quiz>{
    override operator fun invoke(reader: ResponseReader.ListItemReader): ShortContent.Quiz {
        return reader.readObject(QuizReader)
    }
}
