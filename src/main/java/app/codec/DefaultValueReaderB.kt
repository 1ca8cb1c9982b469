/*
 * Builds a ProblemInterface from a ResponseReader by handing it straight to
 * ProblemInterface.parse, as a reusable function object.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface

internal object DefaultValueReaderB : (ResponseReader) -> ProblemInterface {
    override fun invoke(fieldReader: ResponseReader): ProblemInterface =
        ProblemInterface.parse(fieldReader)
}
