package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

object FlaggedRecordAdapter : (ResponseReader) -> VideoCommentsQuery.PageInfo {
  override fun invoke(reader: ResponseReader): VideoCommentsQuery.PageInfo {
    with(VideoCommentsQuery.PageInfo) {
      // Only __typename is required. Both cursors stay nullable, and the two page flags are read
      // through readBoolean.
      return VideoCommentsQuery.PageInfo(
        typename = reader.readString(fields[0])!!,
        endCursor = reader.readString(fields[1]),
        hasNextPage = reader.readBoolean(fields[2])!!,
        hasPreviousPage = reader.readBoolean(fields[3])!!,
        startCursor = reader.readString(fields[4])
      )
    }
  }
}
