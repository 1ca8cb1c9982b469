/*
 * Exposes ProblemInterface.parse as a function value that maps one ResponseReader to a
 * ProblemInterface.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface

object ValueRecordReader : Function1<ResponseReader, ProblemInterface> {
    override fun invoke(fieldReader: ResponseReader): ProblemInterface = ProblemInterface.parse(fieldReader)
}
