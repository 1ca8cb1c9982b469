/*
 * Exposes ProblemInterface.parse as a reader function, so its nullable result reaches the caller
 * unchanged.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface

object ReadScalarAdapter3 : Function1<ResponseReader, ProblemInterface?> {
  override fun invoke(reader: ResponseReader): ProblemInterface? {
    return ProblemInterface.parse(
            reader=reader
    )
  }
}
