/*
 * Decodes AddCourseSubscriptionFromCartMutation.AsCartProductAddCourseSubscriptionProblem: the
 * typename at fields[0] is required, and the fragment at Fragments.fields[0] is read with
 * readFragment and parsed by ProblemInterface.parse.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface

internal object StringWithEntryReader : (ResponseReader) -> AddCourseSubscriptionFromCartMutation.AsCartProductAddCourseSubscriptionProblem {
    /**
     * The fragment is stored inside a Fragments holder, never directly on the problem object. The
     * typename's !! throws when it is missing, while the fragment read has no assertion, so a
     * missing fragment leaves problemInterface null.
     */
    override fun invoke(fieldReader: ResponseReader): AddCourseSubscriptionFromCartMutation.AsCartProductAddCourseSubscriptionProblem =
        AddCourseSubscriptionFromCartMutation.AsCartProductAddCourseSubscriptionProblem(
            __typename = fieldReader.readString(AddCourseSubscriptionFromCartMutation.AsCartProductAddCourseSubscriptionProblem.fields[0])!!,
            fragments = AddCourseSubscriptionFromCartMutation.AsCartProductAddCourseSubscriptionProblem.Fragments(
                problemInterface = fieldReader.readFragment(AddCourseSubscriptionFromCartMutation.AsCartProductAddCourseSubscriptionProblem.Fragments.fields[0],
                    { ProblemInterface.parse(it) }
                )
            )
        )
}
