package app.graphql

import app.query.o_2

/**
 * Identical to ScoreListReader; both delegate to Money.fromReader.
 */
object GradeListReader2 : (o_2) -> Money {
  override fun invoke(reader: o_2): Money = Money.fromReader(reader)
}
