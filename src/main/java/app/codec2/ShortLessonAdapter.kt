package app.codec2

import app.graphql.ShortLesson
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Passes the reader unchanged to ShortLesson.fromReader and adds no checks.
 */
object ShortLessonAdapter : (ResponseReader) -> ShortLesson {
  override fun invoke(reader: ResponseReader): ShortLesson {
    return ShortLesson.fromReader(reader)
  }
}
