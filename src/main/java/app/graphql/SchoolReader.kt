package app.graphql

import app.query.FieldReader

/**
 * Lets Level(reader) be passed wherever a reader function is expected.
 */
object SchoolReader : Function1<FieldReader, Level> {
  override fun invoke(reader: FieldReader): Level {
    return Level(reader)
  }
}
