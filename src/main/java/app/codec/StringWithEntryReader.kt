package app.codec

import app.graphql.ProblemInterface
import app.query.FieldReader

/**
 * __typename is required and throws if null. The problemInterface fragment is read from the
 * fragment's own fields array at index 0 and may be null.
 */
internal object StringWithEntryReader : (FieldReader) -> AddCourseSubscriptionFromCartMutation.AsCartProductAddCourseSubscriptionProblem {
    override fun invoke(fieldReader: FieldReader): AddCourseSubscriptionFromCartMutation.AsCartProductAddCourseSubscriptionProblem =
        AddCourseSubscriptionFromCartMutation.AsCartProductAddCourseSubscriptionProblem(
            __typename = fieldReader.readString(AddCourseSubscriptionFromCartMutation.AsCartProductAddCourseSubscriptionProblem.fields[0])!!,
            problemInterfaceFragments = AddCourseSubscriptionFromCartMutation.AsCartProductAddCourseSubscriptionProblem.ProblemInterfaceFragments(
                problemInterface = fieldReader.readObject(AddCourseSubscriptionFromCartMutation.AsCartProductAddCourseSubscriptionProblem.ProblemInterfaceFragments.fields[0],
                    { ProblemInterface.parse(it) }
                )
            )
        )
}
