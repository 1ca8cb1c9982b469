/*
 * Decodes CourseQuery.AsNotAuthorizedProblem from three fields in order: __typename, a code
 * string, and the ProblemInterface fragment read through MoneyReader.
 */
package app.codec2

import app.graphql.ProblemInterface
import app.graphql.input.AccountErrorCode
import com.apollographql.apollo.api.internal.ResponseReader

class TypedRefDecoder : Function1<ResponseReader, CourseQuery.AsNotAuthorizedProblem> {
    override fun invoke(reader: ResponseReader): CourseQuery.AsNotAuthorizedProblem {
        val fields = CourseQuery.AsNotAuthorizedProblem.FIELDS
        val __typename = reader.readString(fields[0])!!
        // A null code string skips the conversion and leaves reason null. Otherwise
        // AccountErrorCode.safeValueOf maps the string to an error code.
        val code = reader.readString(fields[1])?.let { AccountErrorCode.safeValueOf(it) }
        // The fragment may be null as well, since only __typename is forced here.
        val fragments = CourseQuery.AsNotAuthorizedProblem.ProblemFragments(
            problemInterface = reader.readFragment<ProblemInterface>(CourseQuery.AsNotAuthorizedProblem.ProblemFragments.FIELDS[0], MoneyReader)
        )

        return CourseQuery.AsNotAuthorizedProblem(
            typename = __typename,
            reason = code,
            fragments = fragments
        )
    }
}
