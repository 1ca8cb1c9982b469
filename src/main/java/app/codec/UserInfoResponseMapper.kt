package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads FIELDS indices 1 to 3 as three fragments from the same reader, so the indices must follow
 * StartQuizMutation.Start.FIELDS order. Each fragment that readFragment returns as null stays
 * null.
 */
object UserInfoResponseMapper : Function1<ResponseReader, StartQuizMutation.Start> {
    override fun invoke(reader: ResponseReader): StartQuizMutation.Start {
        return StartQuizMutation.Start(
            __typename = reader.readString(
                field = StartQuizMutation.Start.FIELDS[0]
            )!!,
            asLessonQuizStartData = reader.readFragment(
                StartQuizMutation.Start.FIELDS[1],
                NamedDualRefReader.AsLessonQuizStartData
            ),
            asNotAuthorizedProblem = reader.readFragment(
                StartQuizMutation.Start.FIELDS[2],
                ReadTypedRecord.AsNotAuthorizedProblem
            ),
            asNotFoundProblem = reader.readFragment(
                StartQuizMutation.Start.FIELDS[3],
                EntryReader.AsNotFoundProblem
            )
        )
    }
}
