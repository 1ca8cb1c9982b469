package app.codec

import app.graphql.QuizPassing

/**
 * Passes the reader unchanged to QuizPassing.invoke and returns its result.
 */
public object ReadDelegated : (i5.o_2) -> Any {
  override fun invoke(reader: i5.o_2): Any {
    return QuizPassing.invoke(reader)
  }
}
