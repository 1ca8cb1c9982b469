package app.codec

import app.query.FieldReader
import app.graphql.Locale2

/**
 * Stateless wrapper that hands all parsing to Locale2.fromReader, for use where a Function1 is
 * expected.
 */
object ProblemMapper : Function1<FieldReader, Locale2> {
  override fun invoke(p1: FieldReader): Locale2 = Locale2.fromReader(p1)
}
