package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


/**
 * __typename must be non-null, since !! throws. The second field may be absent and then stays
 * null.
 */
object ResultMapper2 : Function1<ResponseReader, CompleteDrabeRexMutation.LessonData> {
  override fun invoke(p1: ResponseReader): CompleteDrabeRexMutation.LessonData =
      CompleteDrabeRexMutation.LessonData(p1.readString(CompleteDrabeRexMutation.LessonData.FIELDS[0])!!, p1.readObject<CompleteDrabeRexMutation.AsLessonData>(CompleteDrabeRexMutation.LessonData.FIELDS[1],
      NamedFlaggedRefReader))
}
