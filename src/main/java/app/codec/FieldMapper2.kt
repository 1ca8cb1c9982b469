package app.codec

import app.query.FieldReader

/**
 * Both fields are required: a null __typename or a null second field throws NullPointerException.
 */
object FieldMapper2 : Function1<FieldReader, CreateCommentMutation.AsLesson> {
  override fun invoke(p1: FieldReader): CreateCommentMutation.AsLesson =
      CreateCommentMutation.AsLesson(p1.readString(CreateCommentMutation.AsLesson.fields[0])!!, p1.readValue<CreateCommentMutation.DrabeRexField?>(CreateCommentMutation.AsLesson.fields[1],
      ReadSystemAdapter)!!)
}
