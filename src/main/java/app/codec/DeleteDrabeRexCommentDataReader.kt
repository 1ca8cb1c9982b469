/*
 * Builds the delete success branch from three fields in FIELDS order: the deleted comment goes to
 * ReadStringTriple and the query object goes to DeleteDrabeRexCommentQueryReader.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the LessonCommentDeleteData branch: typename, the deleted comment and the query object.
 */
object DeleteDrabeRexCommentDataReader : (ResponseReader) -> DeleteCommentAndGetDrabeRexCommentsCountMutation.AsLessonCommentDeleteData {
  /**
   * Every value is forced with !!, so a delete result lacking the comment or the query object
   * throws NullPointerException instead of returning a branch with gaps.
   */
  override fun invoke(reader: ResponseReader): DeleteCommentAndGetDrabeRexCommentsCountMutation.AsLessonCommentDeleteData =
      DeleteCommentAndGetDrabeRexCommentsCountMutation.AsLessonCommentDeleteData(
          reader.readString(DeleteCommentAndGetDrabeRexCommentsCountMutation.AsLessonCommentDeleteData.FIELDS[0])!!,
          reader.readObject(DeleteCommentAndGetDrabeRexCommentsCountMutation.AsLessonCommentDeleteData.FIELDS[1], ReadStringTriple)!!,
          reader.readObject(DeleteCommentAndGetDrabeRexCommentsCountMutation.AsLessonCommentDeleteData.FIELDS[2], DeleteDrabeRexCommentQueryReader)!!
      )
}
