package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.codec.SubmitPhoneMutation.Enter

/**
 * Typename is required; submitPhone is passed on without a null check.
 */
object NamedRefDecoder2: Function1<ResponseReader, Enter> {
    override fun invoke(p1: ResponseReader): Enter {
							val f = SubmitPhoneMutation.Enter.RESPONSE_FIELDS
							return Enter(
								__typename = p1.readString(f[0])!!,
								submitPhone = p1.readObject(f[1]) { r -> ChoiceMapper.invoke(r) }
							)
						}
}
