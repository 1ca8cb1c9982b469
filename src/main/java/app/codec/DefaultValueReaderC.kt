package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.Verification2

/**
 * Adapts Verification2.fromResponse to the (ResponseReader) -> Verification2 function type.
 */
internal object DefaultValueReaderC : (ResponseReader) -> Verification2 {
    override fun invoke(fieldReader: ResponseReader): Verification2 =
        Verification2.fromResponse(fieldReader)
}
