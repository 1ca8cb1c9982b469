package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface

/**
 * Wraps ProblemInterface.parse as a (ResponseReader) -> ProblemInterface function value.
 */
internal object DefaultValueReader : (ResponseReader) -> ProblemInterface {
    override fun invoke(fieldReader: ResponseReader): ProblemInterface =
        ProblemInterface.parse(fieldReader)
}
