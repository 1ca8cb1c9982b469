package app.graphql

import app.query.o_2

/**
 * Identical to GradeListReader2; both delegate to Money.fromReader.
 */
object ScoreListReader : (o_2) -> Money {
  override fun invoke(reader: o_2): Money = Money.fromReader(reader)
}
