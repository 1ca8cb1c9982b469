/*
 * Wraps ProblemInterface.parse as a function value, turning one ResponseReader into a
 * ProblemInterface.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface

object ValueRecordReaderThree : Function1<ResponseReader, ProblemInterface> {
    override fun invoke(fieldReader: ResponseReader): ProblemInterface = ProblemInterface.parse(fieldReader)
}
