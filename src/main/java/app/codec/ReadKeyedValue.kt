/*
 * Decodes ExitQuizMutation.Quiz: a type name and a nested Exit object, whose parsing is delegated
 * to ReadTriplePartB.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


object ReadKeyedValue : (ResponseReader) -> ExitQuizMutation.Quiz {
    override fun invoke(reader: ResponseReader): ExitQuizMutation.Quiz {
        val companion = ExitQuizMutation.Quiz
        val fields = ExitQuizMutation.Quiz.FIELDS
        return ExitQuizMutation.Quiz(
            reader.readString(fields[0])!!,
            reader.readObject(fields[1], ReadTriplePartB)
        )
    }
}
