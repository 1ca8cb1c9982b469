/*
 * Reads a CompleteDrabeRexMutation.LessonData: FIELDS[0] must be a non-null string, while the
 * FIELDS[1] object read through NamedFlaggedRefReader is passed on even when null.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


object ResultMapper2 : Function1<ResponseReader, CompleteDrabeRexMutation.LessonData> {
  override fun invoke(reader: ResponseReader): CompleteDrabeRexMutation.LessonData =
      CompleteDrabeRexMutation.LessonData(reader.readString(CompleteDrabeRexMutation.LessonData.FIELDS[0])!!, reader.readObject<CompleteDrabeRexMutation.AsLessonData>(CompleteDrabeRexMutation.LessonData.FIELDS[1],
      NamedFlaggedRefReader))
}
