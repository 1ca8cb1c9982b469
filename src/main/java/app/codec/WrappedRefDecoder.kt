/*
 * Decodes DrabeRexDetails from a typename and a DrabeRex fragment, wrapping the fragment in
 * DrabeRexFragments.
 */
package app.codec

import app.codec.CompleteDrabeRexMutation.DrabeRexDetails

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.DrabeRex

@Suppress("UNCHECKED_CAST", "SpellCheckingInspection", "unused", "PropertyName")
object WrappedRefDecoder : Function1<ResponseReader, DrabeRexDetails> {
    operator override fun invoke(reader: ResponseReader): DrabeRexDetails {
        // The typename is read and asserted first. Then ProblemReader() is called afresh for each
        // decode, unlike the object decoders passed in the other decoders.
        val __typename = reader.readString(DrabeRexDetails.FIELDS[0])!!
        // Reads with ProblemReader from the fragments type's FIELDS; a null result fails the
        // DrabeRex cast.
        val fragments =
            DrabeRexDetails.DrabeRexFragments(reader.readFragment(DrabeRexDetails.DrabeRexFragments.FIELDS[0],
                ProblemReader()) as DrabeRex)
        return DrabeRexDetails(
            typename = __typename,
            fragments = fragments,
        )
    }
}
