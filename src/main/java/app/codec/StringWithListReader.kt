/*
 * Decodes EnterByPhoneMutation.Enter: the required typename from FIELDS[0], then the optional
 * byOtp object from FIELDS[1].
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


internal object StringWithListReader : (ResponseReader) -> EnterByPhoneMutation.Enter {
    /**
     * NamedDoubleRefReader is passed directly as the object reader, not wrapped in a lambda.
     */
    override fun invoke(fieldReader: ResponseReader): EnterByPhoneMutation.Enter =
        EnterByPhoneMutation.Enter(
            typename = fieldReader.readString(EnterByPhoneMutation.Enter.FIELDS[0])!!,
            byOtp = fieldReader.readObject(EnterByPhoneMutation.Enter.FIELDS[1], NamedDoubleRefReader)
        )
}
