package app.codec2

import app.graphql.ProblemInterface
import app.graphql.input.AccountErrorCode

object TypedRecordReader : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val reader = p1 as i5.o_2
        val fields = LessonQuery.AsNotAuthorizedProblem.FIELDS

        val typename = reader.f(fields[0])!!

        val errorCodeRaw = reader.f(fields[1])

        // errorCode is optional. A missing raw value stays null and is never passed to
        // AccountErrorCode.parse.
        val errorCode = if (errorCodeRaw == null) {
            null
        } else {
            AccountErrorCode.parse(errorCodeRaw)
        }

        // The ProblemInterface fragment is optional too, so a null read is kept as null.
        val fragments = LessonQuery.AsNotAuthorizedProblem.AsNotAuthorizedProblemFragments(
            problemInterface = reader.e(
                LessonQuery.AsNotAuthorizedProblem.AsNotAuthorizedProblemFragments.FIELDS[0],
                MockReaderAdapter
            ) as ProblemInterface?
        )

        return LessonQuery.AsNotAuthorizedProblem(
            __typename = typename,
            errorCode = errorCode,
            asNotAuthorizedProblemFragments = fragments
        )
    }
}
