package app.codec2

import app.graphql.BooleanReader
import app.query.FieldReader

object FlaggedRecordAdapter : (FieldReader) -> LessonVideoQuery.PageInfo {
  override fun invoke(reader: FieldReader): LessonVideoQuery.PageInfo {
    with(LessonVideoQuery.PageInfo) {
      // Only __typename is required. Both cursors stay nullable, and the two page flags are read
      // through BooleanReader.
      return LessonVideoQuery.PageInfo(
        __typename = reader.readString(FIELDS[0])!!,
        endCursor = reader.readString(FIELDS[1]),
        hasNextPage = BooleanReader.read(reader, FIELDS[2]),
        hasPreviousPage = BooleanReader.read(reader, FIELDS[3]),
        startCursor = reader.readString(FIELDS[4])
      )
    }
  }
}
