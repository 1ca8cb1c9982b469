/*
 * Builds a CreateCommentAndGetVideoCommentsCountMutation.Lesson from a response reader. The
 * typename string is required, and the nested object read by CreateCommentVideoCommentReader is
 * passed on even when null.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


object ContainerMapper : Function1<ResponseReader, CreateCommentAndGetVideoCommentsCountMutation.Lesson> {

  override operator fun invoke(reader: ResponseReader): CreateCommentAndGetVideoCommentsCountMutation.Lesson {
    val delegates = CreateCommentAndGetVideoCommentsCountMutation.Lesson
    return CreateCommentAndGetVideoCommentsCountMutation.Lesson(
      reader.readString(delegates.FIELDS[0])!!,reader.readObject(delegates.FIELDS[1], CreateCommentVideoCommentReader)
    )
  }
}
