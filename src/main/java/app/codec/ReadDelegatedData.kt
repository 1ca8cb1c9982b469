package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface

/**
 * Passes the reader unchanged to ProblemInterface.invoke and returns its result.
 */
public object ReadDelegatedData : (ResponseReader) -> Any {
  override fun invoke(reader: ResponseReader): Any {
    return ProblemInterface.parse(reader)
  }
}
