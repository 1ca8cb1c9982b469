/*
 * Exposes ProblemInterface.parse as a reader function, passing the reader through unchanged and
 * returning whatever parse builds.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface

public object ReadDelegatedData : (ResponseReader) -> ProblemInterface {
  override fun invoke(reader: ResponseReader): ProblemInterface {
    return ProblemInterface.parse(reader)
  }
}
