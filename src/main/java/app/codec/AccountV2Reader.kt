/*
 * Builds an AsLesson from a response reader. It reads the required __typename, then the required
 * video object through ReadGatedRecord, and throws NullPointerException if either is null.
 */
package app.codec

import app.codec.CreateCommentAndGetVideoCommentsCountMutation.Video

import app.codec.CreateCommentAndGetVideoCommentsCountMutation.AsLesson

import com.apollographql.apollo.api.internal.ResponseReader

internal object AccountV2Reader : (ResponseReader) -> AsLesson {
  override fun invoke(reader: ResponseReader): AsLesson = AsLesson(
      __typename = reader.readString(AsLesson.FIELDS[0])!!,
      video = reader.readObject<Video>(AsLesson.FIELDS[1],
      ReadGatedRecord)!!
  )
}
