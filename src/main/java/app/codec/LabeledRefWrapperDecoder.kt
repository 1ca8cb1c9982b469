/*
 * Decodes AsNotAuthenticatedProblem. Its typename comes from the outer field list, and its single
 * fragment is read with TimeMapper and wrapped in a Fragments holder.
 */
package app.codec

import app.codec.DislikeQuizMutation.AsNotAuthenticatedProblem
import com.apollographql.apollo.api.internal.ResponseReader


@Suppress("UNCHECKED_CAST", "SpellCheckingInspection", "unused", "PropertyName")
object LabeledRefWrapperDecoder : Function1<ResponseReader, AsNotAuthenticatedProblem> {
    operator override fun invoke(reader: ResponseReader): AsNotAuthenticatedProblem {
        // The outer and the nested fragments field lists are both FIELDS.
        val __typename =
            reader.readString(AsNotAuthenticatedProblem.FIELDS[0])!!
        // The fragment result goes to the Fragments constructor exactly as read, with no cast or
        // assertion here.
        val fragments =
            AsNotAuthenticatedProblem.Fragments(reader.readFragment(AsNotAuthenticatedProblem.Fragments.FIELDS[0],
                TimeMapper))
        return AsNotAuthenticatedProblem(
            __typename = __typename,
            fragments = fragments,
        )
    }
}
