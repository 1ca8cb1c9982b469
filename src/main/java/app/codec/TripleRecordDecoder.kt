/*
 * Decodes ResendVerificationCode. After the typename it reads two nested objects from
 * RESPONSE_FIELDS slots 1 and 2, one with ReadAsSuccess and one with CurrentUserMapper.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


@Suppress("UNCHECKED_CAST", "SpellCheckingInspection", "unused")
object TripleRecordDecoder : Function1<ResponseReader, ResendVerificationCode?> {
    operator override fun invoke(r: ResponseReader): ResendVerificationCode? {
        val __typename = r.readString(ResendVerificationCode.RESPONSE_FIELDS[0])!!
        // Neither nested object is asserted, so either may be null in the result.
        val asAccountSuccess = r.readObject(ResendVerificationCode.RESPONSE_FIELDS[1],
            ReadAsSuccess)
        val asProblem = r.readObject(ResendVerificationCode.RESPONSE_FIELDS[2], CurrentUserMapper)
        return ResendVerificationCode(
            __typename = __typename,
            asAccountSuccess = asAccountSuccess,
            asProblem = asProblem,
        )
    }
}
