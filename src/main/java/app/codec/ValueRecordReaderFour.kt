/*
 * Passes the given ResponseReader straight to ProblemInterface.parse and returns its
 * ProblemInterface result unchanged.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface

object ValueRecordReaderFour : Function1<ResponseReader, ProblemInterface> {
    override fun invoke(fieldReader: ResponseReader): ProblemInterface = ProblemInterface.parse(fieldReader)
}
