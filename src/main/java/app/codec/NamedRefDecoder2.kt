/*
 * Decodes SubmitPhoneMutation.Enter by reading the typename from field 0 and the submitPhone
 * object from field 1, which ChoiceMapper decodes.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.codec.SubmitPhoneMutation.Enter

object NamedRefDecoder2: Function1<ResponseReader, Enter> {
    override fun invoke(reader: ResponseReader): Enter {
							val f = SubmitPhoneMutation.Enter.RESPONSE_FIELDS
							// submitPhone has no !!, so a null object is passed through.
							return Enter(
								__typename = reader.readString(f[0])!!,
								submitPhone = reader.readObject(f[1]) { r -> ChoiceMapper.invoke(r) }
							)
						}
}
