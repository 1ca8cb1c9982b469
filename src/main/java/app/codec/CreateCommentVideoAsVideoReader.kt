/*
 * Reads three scalar values of the Video branch in FIELDS order, and all of them are required.
 */
package app.codec

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the Video branch of the query video: typename, id and the comments count.
 */
object CreateCommentVideoAsVideoReader : (ResponseReader) -> CreateCommentAndGetVideoCommentsCountMutation.AsVideo {
  /**
   * FIELDS[1] is cast to CustomTypeField because readCustomType needs that type, and the id comes
   * back as a String; the cast throws ClassCastException if that entry is declared as another kind
   * of field. Each !! throws on a null value.
   */
  override fun invoke(reader: ResponseReader): CreateCommentAndGetVideoCommentsCountMutation.AsVideo =
      CreateCommentAndGetVideoCommentsCountMutation.AsVideo(
          reader.readString(CreateCommentAndGetVideoCommentsCountMutation.AsVideo.FIELDS[0])!!,
          reader.readCustomType<String>(CreateCommentAndGetVideoCommentsCountMutation.AsVideo.FIELDS[1] as ResponseField.CustomTypeField)!!,
          reader.readInt(CreateCommentAndGetVideoCommentsCountMutation.AsVideo.FIELDS[2])!!
      )
}
