/*
 * Decodes StartQuizMutation.AsNotAuthorizedProblem from a type name, an optional account error
 * code and a ProblemInterface fragment read by ValueRecordReaderThree.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface
import app.graphql.input.AccountErrorCode

object ReadTypedRecord : (ResponseReader) -> StartQuizMutation.AsNotAuthorizedProblem {
    override fun invoke(reader: ResponseReader): StartQuizMutation.AsNotAuthorizedProblem {
        val fields = StartQuizMutation.AsNotAuthorizedProblem.FIELDS
        val typeName = reader.readString(fields[0])!!
        val rawCode = reader.readString(fields[1])
        // A null raw code yields a null accountError; otherwise AccountErrorCode.safeValueOf
        // converts the string.
        val accountError = if (rawCode != null) AccountErrorCode.safeValueOf(rawCode) else null
        // The fragment is read from the nested Fragments.FIELDS list and wrapped in Fragments
        // without a null check.
        val problem = reader.readFragment<ProblemInterface>(
            StartQuizMutation.AsNotAuthorizedProblem.Fragments.FIELDS[0],
            ValueRecordReaderThree
        )
        return StartQuizMutation.AsNotAuthorizedProblem(
            typeName,
            accountError,
            StartQuizMutation.AsNotAuthorizedProblem.Fragments(problem)
        )
    }
}
