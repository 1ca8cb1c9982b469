package app.codec2

import app.graphql.ProblemInterface
import app.graphql.input.AccountErrorCode
import app.query.FieldReader

object UserSubscriptionMapper : Function1<FieldReader, ShortQuizQuery.AsNotAuthorizedProblem> {
    override fun invoke(p1: FieldReader): ShortQuizQuery.AsNotAuthorizedProblem {
        // The code string goes through AccountErrorCode.safeValueOf only when present, and a null
        // code stays null. The ProblemInterface fragment is not forced and may be null.
        return ShortQuizQuery.AsNotAuthorizedProblem(
            __typename=p1.readString(ShortQuizQuery.AsNotAuthorizedProblem.FIELDS[0])!!,
            code=p1.readString(ShortQuizQuery.AsNotAuthorizedProblem.FIELDS[1])?.let { AccountErrorCode.safeValueOf(it) },
            fragments=ShortQuizQuery.AsNotAuthorizedProblem.Fragments(
                p1.readObject<ProblemInterface>(ShortQuizQuery.AsNotAuthorizedProblem.Fragments.FIELDS[0], ProblemInterfaceFragmentMapper)))
    }
}
