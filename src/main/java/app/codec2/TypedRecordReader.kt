/*
 * Reads LessonQuery.AsNotAuthorizedProblem in three steps: a required typename, an optional
 * error-code string turned into AccountErrorCode, and a ProblemInterface fragment via
 * ProblemInterfaceReaderAdapter. The converted code becomes the reason property. Only the typename
 * throws when absent.
 */
package app.codec2

import app.graphql.ProblemInterface
import app.graphql.input.AccountErrorCode
import com.apollographql.apollo.api.internal.ResponseReader

object TypedRecordReader : (ResponseReader) -> LessonQuery.AsNotAuthorizedProblem {
    override fun invoke(reader: ResponseReader): LessonQuery.AsNotAuthorizedProblem {
        val fields = LessonQuery.AsNotAuthorizedProblem.FIELDS

        val typename = reader.readString(fields[0])!!

        val errorCodeRaw = reader.readString(fields[1])

        // errorCode is optional. A missing raw value stays null and is never passed to
        // AccountErrorCode.safeValueOf.
        val errorCode = if (errorCodeRaw == null) {
            null
        } else {
            AccountErrorCode.safeValueOf(errorCodeRaw)
        }

        // The fragment read has no !!, and the nullable cast lets a null result leave
        // problemInterface null.
        val fragments = LessonQuery.AsNotAuthorizedProblem.Fragments(
            problemInterface = reader.readFragment(
                LessonQuery.AsNotAuthorizedProblem.Fragments.FIELDS[0],
                ProblemInterfaceReaderAdapter
            ) as ProblemInterface?
        )

        return LessonQuery.AsNotAuthorizedProblem(
            __typename = typename,
            reason = errorCode,
            fragments = fragments
        )
    }
}
