package app.codec

import app.graphql.ProblemInterface

/**
 * Passes the reader unchanged to ProblemInterface.invoke and returns its result.
 */
public object ReadDelegatedData : (i5.o_2) -> Any {
  override fun invoke(reader: i5.o_2): Any {
    return ProblemInterface.invoke(reader)
  }
}
