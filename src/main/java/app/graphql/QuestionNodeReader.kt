package app.graphql

import app.query.o_2

/**
 * Takes o_2.a_2 rather than o_2 and hands QuestionReader2 to its a call.
 */
object QuestionNodeReader : (o_2.a_2) -> ItemFragmentDecoder.Grade {
  override fun invoke(reader: o_2.a_2): ItemFragmentDecoder.Grade {
    return reader.a(QuestionReader2)
  }
}
