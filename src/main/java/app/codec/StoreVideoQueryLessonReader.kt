package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the lesson of the query object: its typename and the Lesson branch.
 */
object StoreVideoQueryLessonReader : (ResponseReader) -> StoreVideoWatchedSecondsV2Mutation.Lesson1 {
  override fun invoke(reader: ResponseReader): StoreVideoWatchedSecondsV2Mutation.Lesson1 =
      StoreVideoWatchedSecondsV2Mutation.Lesson1(
          reader.readString(StoreVideoWatchedSecondsV2Mutation.Lesson1.RESPONSE_FIELDS[0])!!,
          reader.readFragment(StoreVideoWatchedSecondsV2Mutation.Lesson1.RESPONSE_FIELDS[1], StringBoolWithOptionalReader)
      )
}
