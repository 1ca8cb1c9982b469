package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the query object of the delete result: its typename and the lesson.
 */
object DeleteDrabeRexCommentQueryReader : (ResponseReader) -> DeleteCommentAndGetDrabeRexCommentsCountMutation.Query {
  override fun invoke(reader: ResponseReader): DeleteCommentAndGetDrabeRexCommentsCountMutation.Query =
      DeleteCommentAndGetDrabeRexCommentsCountMutation.Query(
          reader.readString(DeleteCommentAndGetDrabeRexCommentsCountMutation.Query.FIELDS[0])!!,
          reader.readObject(DeleteCommentAndGetDrabeRexCommentsCountMutation.Query.FIELDS[1], NotificationRecordCreator)!!
      )
}
