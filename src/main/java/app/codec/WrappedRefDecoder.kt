package app.codec

import app.graphql.DrabeRex
import app.query.FieldReader

@Suppress("UNCHECKED_CAST", "SpellCheckingInspection", "unused", "PropertyName")
object WrappedRefDecoder : Function1<FieldReader, DrabeRexDetails?> {
    operator override fun invoke(reader: FieldReader): DrabeRexDetails? {
        val __typename = reader.readString(DrabeRexDetails.FIELDS[0])!!
        // Reads with ProblemReader from the fragments type's FIELDS; a null result fails the
        // DrabeRex cast.
        val fragments =
            DrabeRexDetails.DrabeRexFragments(reader.readObject(DrabeRexDetails.DrabeRexFragments.FIELDS[0],
                ProblemReader) as DrabeRex)
        return DrabeRexDetails(
            __typename = __typename,
            fragments = fragments,
        )
    }
}
