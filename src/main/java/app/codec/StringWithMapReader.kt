/*
 * Decodes StartQuizMutation.Quiz: a required typename from FIELDS[0] and an optional start object
 * from FIELDS[1].
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


internal object StringWithMapReader : (ResponseReader) -> StartQuizMutation.Quiz {
    /**
     * UserInfoResponseMapper is handed over as the object reader for start.
     */
    override fun invoke(fieldReader: ResponseReader): StartQuizMutation.Quiz =
        StartQuizMutation.Quiz(
            __typename = fieldReader.readString(StartQuizMutation.Quiz.FIELDS[0])!!,
            start = fieldReader.readObject(StartQuizMutation.Quiz.FIELDS[1], UserInfoResponseMapper)
        )
}
