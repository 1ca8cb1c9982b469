package app.graphql

import app.query.o_2

object LessonReader : (o_2) -> VideoProgress {
  /**
   * Wraps VideoProgress.fromResponse as a function value for passing to nested reads.
   */
  override fun invoke(reader: o_2): VideoProgress = VideoProgress.fromResponse(reader)
}
