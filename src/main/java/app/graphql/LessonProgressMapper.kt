/*
 * Function adapter that hands the reader to LessonProgress(reader), which does all the field
 * reading.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object LessonProgressMapper : Function1<ResponseReader, LessonProgress> {
  override fun invoke(reader: ResponseReader): LessonProgress {
    return LessonProgress(reader)
  }
}
