package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


@Suppress("UNCHECKED_CAST", "SpellCheckingInspection", "unused", "PropertyName")
object LabeledRefWrapperDecoder : Function1<ResponseReader, NotAuthenticatedProblemFragment?> {
    operator override fun invoke(reader: ResponseReader): NotAuthenticatedProblemFragment? {
        // The outer fields list is lowercase fields, while the nested fragments use FIELDS.
        val __typename =
            reader.readString(NotAuthenticatedProblemFragment.fields[0])!!
        // The TimeMapper result is wrapped without a cast.
        val fragments =
            NotAuthenticatedProblemFragment.NotAuthenticatedFragments(reader.readObject(NotAuthenticatedProblemFragment.NotAuthenticatedFragments.FIELDS[0],
                TimeMapper))
        return NotAuthenticatedProblemFragment(
            __typename = __typename,
            fragments = fragments,
        )
    }
}
