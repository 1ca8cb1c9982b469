package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface

/**
 * Adapts ProblemInterface.parse to the (ResponseReader) -> ProblemInterface function type.
 */
internal object DefaultValueReaderE : (ResponseReader) -> ProblemInterface {
    override fun invoke(fieldReader: ResponseReader): ProblemInterface =
        ProblemInterface.parse(fieldReader)
}
