package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


object ContainerMapper : Function1<ResponseReader, CreateCommentAndGetVideoCommentsCountMutation.LessonField> {

  /**
   * Reads in FIELDS order; the typename must be present, while the lesson object may be null.
   */
  override operator fun invoke(reader: ResponseReader): CreateCommentAndGetVideoCommentsCountMutation.LessonField {
    val delegates = CreateCommentAndGetVideoCommentsCountMutation.LessonField
    return CreateCommentAndGetVideoCommentsCountMutation.LessonField(
      reader.readString(delegates.FIELDS[0])!!,reader.readObject(delegates.FIELDS[1], LessonFieldValueMapper)
    )
  }
}
