package app.codec

import app.query.FieldReader

/**
 * Both reads use !!, so a null __typename or a null second field throws NullPointerException while
 * mapping.
 */
object OptionalMapper : Function1<FieldReader, CreateCommentAndGetVideoCommentsCountMutation.QueryField> {
  override fun invoke(p1: FieldReader): CreateCommentAndGetVideoCommentsCountMutation.QueryField =
      CreateCommentAndGetVideoCommentsCountMutation.QueryField(p1.readString(CreateCommentAndGetVideoCommentsCountMutation.QueryField.fields[0])!!,
      p1.readValue<CreateCommentAndGetVideoCommentsCountMutation.LessonTypeField?>(CreateCommentAndGetVideoCommentsCountMutation.QueryField.fields[1], StringWithListReaderB)!!)
}
