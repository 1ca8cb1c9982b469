/*
 * Reads StartQuizMutation.Lesson1: a required typename, which throws through !! when null, and an
 * asLesson fragment that EntryValueReader reads from FIELDS[1].
 */
package app.codec

import app.codec.StartQuizMutation.Lesson1
import com.apollographql.apollo.api.internal.ResponseReader


public object MappedEntryAdapter : (ResponseReader) -> Lesson1 {
  override fun invoke(reader: ResponseReader): Lesson1 {
    val fields = Lesson1.FIELDS
    return Lesson1(
        __typename = reader.readString(fields[0])!!,
        asLesson = reader.readFragment(fields[1], EntryValueReader),
    )
  }
}
