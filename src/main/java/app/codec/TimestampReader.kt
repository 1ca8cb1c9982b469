/*
 * Wraps LessonProgress.invoke as a (ResponseReader) -> LessonProgress function and leaves all
 * parsing to it.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.LessonProgress

object TimestampReader : (ResponseReader) -> LessonProgress {
  override fun invoke(reader: ResponseReader): LessonProgress {
    return LessonProgress.invoke(reader)
  }
}
