/*
 * Same delegation to ProblemInterface.parse as the other default readers, exposed as a singleton
 * function value.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface

internal object DefaultValueReaderG : (ResponseReader) -> ProblemInterface {
    override fun invoke(fieldReader: ResponseReader): ProblemInterface =
        ProblemInterface.parse(fieldReader)
}
