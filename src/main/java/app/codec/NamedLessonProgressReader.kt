/*
 * Decodes ProgressData from a required string and a LessonProgress object wrapped in
 * LessonProgressFragments.
 */
package app.codec

import app.codec.CompleteDrabeRexMutation.ProgressData

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.LessonProgress

object NamedLessonProgressReader : Function1<ResponseReader, ProgressData> {
    /**
     * Both reads use !!, so a missing string or progress object throws before construction.
     */
    override fun invoke(fieldReader: ResponseReader): ProgressData =
        ProgressData(
      fieldReader.readString(ProgressData.FIELDS[0])!!,
      ProgressData.LessonProgressFragments(
        fieldReader.readObject(ProgressData.LessonProgressFragments.FIELDS[0])
      { reader ->
          LessonProgress.invoke(reader)
      }!!
      )
    )
}
