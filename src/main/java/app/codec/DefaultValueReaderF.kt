/*
 * Wraps ProblemInterface.parse as an object implementing the reader function type, so it can be
 * passed by reference.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface

internal object DefaultValueReaderF : (ResponseReader) -> ProblemInterface {
    override fun invoke(fieldReader: ResponseReader): ProblemInterface =
        ProblemInterface.parse(fieldReader)
}
