package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


/**
 * Both fields are required: a null __typename or a null second field throws NullPointerException.
 */
object FieldMapper2 : Function1<ResponseReader, CreateCommentMutation.AsLesson> {
  override fun invoke(p1: ResponseReader): CreateCommentMutation.AsLesson =
      CreateCommentMutation.AsLesson(p1.readString(CreateCommentMutation.AsLesson.fields[0])!!, p1.readObject<CreateCommentMutation.DrabeRexField?>(CreateCommentMutation.AsLesson.fields[1],
      ReadSystemAdapter)!!)
}
