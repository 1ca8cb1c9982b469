package app.codec

import app.query.FieldReader

/**
 * Only __typename is asserted non-null. onByOtp may be null.
 */
internal object StringWithListReader : (FieldReader) -> EnterByPhoneMutation.Enter {
    override fun invoke(fieldReader: FieldReader): EnterByPhoneMutation.Enter =
        EnterByPhoneMutation.Enter(
            __typename = fieldReader.readString(EnterByPhoneMutation.Enter.FIELDS[0])!!,
            onByOtp = fieldReader.readValue(EnterByPhoneMutation.Enter.FIELDS[1], { OnByOtpReader(it) })
        )
}
