package app.codec2

import app.graphql.ProblemInterface
import app.graphql.input.AccountErrorCode
import com.apollographql.apollo.api.internal.ResponseReader

object UserSubscriptionMapper : Function1<ResponseReader, ShortQuizQuery.AsNotAuthorizedProblem> {
    override fun invoke(reader: ResponseReader): ShortQuizQuery.AsNotAuthorizedProblem {
        // The reason string goes through AccountErrorCode.safeValueOf only when present, and a null
        // reason stays null. The ProblemInterface fragment is not forced and may be null.
        return ShortQuizQuery.AsNotAuthorizedProblem(
            __typename=reader.readString(ShortQuizQuery.AsNotAuthorizedProblem.FIELDS[0])!!,
            reason=reader.readString(ShortQuizQuery.AsNotAuthorizedProblem.FIELDS[1])?.let { AccountErrorCode.safeValueOf(it) },
            fragments=ShortQuizQuery.AsNotAuthorizedProblem.Fragments(
                reader.readFragment<ProblemInterface>(ShortQuizQuery.AsNotAuthorizedProblem.Fragments.FIELDS[0], ProblemInterfaceReaderAdapter)))
    }
}
