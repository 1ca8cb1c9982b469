package app.codec

import app.query.o_2
import app.codec.SubmitPhoneMutation.Enter

/**
 * Typename is required; submitPhone is passed on without a null check.
 */
object NamedRefDecoder2: Function1<o_2, Enter> {
    override fun invoke(p1: o_2): Enter {
							val f = SubmitPhoneMutation.Enter.RESPONSE_FIELDS
							return Enter(
								__typename = p1.f(f[0])!!,
								submitPhone = p1.a(f[1]) { r -> ChoiceMapper.invoke(r) }
							)
						}
}
