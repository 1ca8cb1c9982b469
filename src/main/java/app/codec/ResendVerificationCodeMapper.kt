/*
 * Builds a StartQuizMutation.Passing from a response reader: it reads the required __typename,
 * then reads the QuizPassing fragment through ReadDelegated, and a null from the reader for either
 * one throws NullPointerException.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.QuizPassing

internal object ResendVerificationCodeMapper : ( ResponseReader) -> StartQuizMutation.Passing {

    override fun invoke(reader: ResponseReader): StartQuizMutation.Passing = StartQuizMutation.Passing(
        __typename = reader.readString(StartQuizMutation.Passing.FIELDS[0])!!,
        fragments = StartQuizMutation.Passing.Fragments(
            quizPassing = reader.readFragment<QuizPassing>(StartQuizMutation.Passing.Fragments.FIELDS[0]) { reader ->
                ReadDelegated(reader)
            }!!
        )
    )
}
