/*
 * Exposes Verification2.fromResponse as a function object so readers can pass it where a callback
 * is expected.
 */
package app.codec

import app.graphql.Verification2
import com.apollographql.apollo.api.internal.ResponseReader

class VerificationFragmentReader2 : (ResponseReader) -> Verification2 {

    override fun invoke(valueReader: ResponseReader): Verification2 {
        return Verification2.fromResponse(valueReader)
    }
}
