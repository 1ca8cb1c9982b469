/*
 * Builds a Verification2 from a ResponseReader by delegating entirely to
 * Verification2.fromResponse, as a reusable function object.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.Verification2

internal object DefaultValueReaderD : (ResponseReader) -> Verification2 {
    override fun invoke(fieldReader: ResponseReader): Verification2 =
        Verification2.fromResponse(fieldReader)
}
