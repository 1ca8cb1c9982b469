package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.input.AccountErrorCode

/**
 * __typename is required. reason is optional: a present string goes through
 * AccountErrorCode.safeValueOf, and an absent one stays null.
 */
object QuizPassingAnswerMapper : Function1<ResponseReader, UserOrdersQuery.AsNotAuthorizedProblem> {
    override fun invoke(reader: ResponseReader): UserOrdersQuery.AsNotAuthorizedProblem {
        return UserOrdersQuery.AsNotAuthorizedProblem(
            __typename = reader.readString(UserOrdersQuery.AsNotAuthorizedProblem.FIELDS[0])!!,
            reason = reader.readString(UserOrdersQuery.AsNotAuthorizedProblem.FIELDS[1])?.let {AccountErrorCode.safeValueOf(it)},
            fragments = UserOrdersQuery.AsNotAuthorizedProblem.Fragments(problemInterface = reader.readFragment(UserOrdersQuery.AsNotAuthorizedProblem.Fragments.FIELDS[0], ProblemInterfaceReaderAdapter))
        )
    }
}
