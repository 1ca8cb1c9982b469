/*
 * Parses the delete result of DeleteCommentAndGetDrabeRexCommentsCount.
 * DeleteDrabeRexCommentMapper feeds it FIELDS[1] of Comment, and this reader fans out to four
 * branch readers.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the delete result: typename and one branch per type condition in FIELDS.
 */
object LannoZaDataReader : (ResponseReader) -> DeleteCommentAndGetDrabeRexCommentsCountMutation.Delete {
  /**
   * The typename is required, and each readFragment returns null when the typename does not
   * satisfy that field's type condition, so unmatched branches stay null. The branch readers are
   * DeleteDrabeRexCommentDataReader, ViewerParser, DeleteDrabeRexCommentNotAuthorizedReader and
   * ScopedEntryDecoder.
   */
  override fun invoke(reader: ResponseReader): DeleteCommentAndGetDrabeRexCommentsCountMutation.Delete =
      DeleteCommentAndGetDrabeRexCommentsCountMutation.Delete(
          reader.readString(DeleteCommentAndGetDrabeRexCommentsCountMutation.Delete.FIELDS[0])!!,
          reader.readFragment(DeleteCommentAndGetDrabeRexCommentsCountMutation.Delete.FIELDS[1], DeleteDrabeRexCommentDataReader),
          reader.readFragment(DeleteCommentAndGetDrabeRexCommentsCountMutation.Delete.FIELDS[2], ViewerParser),
          reader.readFragment(DeleteCommentAndGetDrabeRexCommentsCountMutation.Delete.FIELDS[3], DeleteDrabeRexCommentNotAuthorizedReader),
          reader.readFragment(DeleteCommentAndGetDrabeRexCommentsCountMutation.Delete.FIELDS[4], ScopedEntryDecoder)
      )
}
