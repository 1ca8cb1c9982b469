/*
 * Delegates to ProblemInterface.parse, so it can be passed wherever a
 * ResponseReader-to-ProblemInterface function is expected.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface

object ValueRecordReaderTwo : Function1<ResponseReader, ProblemInterface> {
    override fun invoke(fieldReader: ResponseReader): ProblemInterface = ProblemInterface.parse(fieldReader)
}
