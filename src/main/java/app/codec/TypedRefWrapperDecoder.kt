package app.codec

import app.graphql.Verification2
import app.query.FieldReader

@Suppress("UNCHECKED_CAST", "SpellCheckingInspection", "unused")
object TypedRefWrapperDecoder : Function1<FieldReader, VerificationData?> {
    operator override fun invoke(reader: FieldReader): VerificationData? {
        val __typename = reader.readString(VerificationData.RESPONSE_FIELDS[0])!!
        // Read with DefaultValueReaderC and cast to Verification2; a null or other type throws, so
        // this fragment is required.
        val fragments =
            VerificationData.VerificationFragments(reader.readObject(VerificationData.VerificationFragments.RESPONSE_FIELDS[0],
                DefaultValueReaderC) as Verification2)
        return VerificationData(
            __typename = __typename,
            fragments = fragments,
        )
    }
}
