/*
 * Decodes StartQuizMutation.Start from a reader: first the required __typename, then three
 * readFragment calls, one for each FIELDS entry from 1 to 3, each giving its branch or null.
 */
package app.codec

import app.codec.StartQuizMutation.AsLessonQuizStartData
import app.codec.StartQuizMutation.AsNotAuthorizedProblem
import app.codec.StartQuizMutation.AsNotFoundProblem

import com.apollographql.apollo.api.internal.ResponseReader

object UserInfoResponseMapper : Function1<ResponseReader, StartQuizMutation.Start> {
    override fun invoke(reader: ResponseReader): StartQuizMutation.Start {
        // Each branch has its own reader (NamedDualRefReader, ReadTypedRecord, EntryReader), so
        // adding a branch takes a new FIELDS entry and a new argument here.
        return StartQuizMutation.Start(
            __typename = reader.readString(
                StartQuizMutation.Start.FIELDS[0]
            )!!,
            asLessonQuizStartData = reader.readFragment(
                StartQuizMutation.Start.FIELDS[1],
                NamedDualRefReader
            ),
            asNotAuthorizedProblem = reader.readFragment(
                StartQuizMutation.Start.FIELDS[2],
                ReadTypedRecord
            ),
            asNotFoundProblem = reader.readFragment(
                StartQuizMutation.Start.FIELDS[3],
                EntryReader
            )
        )
    }
}
