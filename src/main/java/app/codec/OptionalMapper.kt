package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


/**
 * Both reads use !!, so a null __typename or a null second field throws NullPointerException while
 * mapping.
 */
object OptionalMapper : Function1<ResponseReader, CreateCommentAndGetVideoCommentsCountMutation.QueryField> {
  override fun invoke(p1: ResponseReader): CreateCommentAndGetVideoCommentsCountMutation.QueryField =
      CreateCommentAndGetVideoCommentsCountMutation.QueryField(p1.readString(CreateCommentAndGetVideoCommentsCountMutation.QueryField.fields[0])!!,
      p1.readObject<CreateCommentAndGetVideoCommentsCountMutation.LessonTypeField?>(CreateCommentAndGetVideoCommentsCountMutation.QueryField.fields[1], StringWithListReaderB)!!)
}
