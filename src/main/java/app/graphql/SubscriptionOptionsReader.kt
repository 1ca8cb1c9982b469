/*
 * Builds a Chapter from three required scalars and a required lesson list, reading each item into
 * Chapter.Lesson with its ShortLesson fragment.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

internal object SubscriptionOptionsReader : Function1<ResponseReader, Chapter> {
  override operator fun invoke(reader: ResponseReader): Chapter {
    // readList yields a nullable list of nullable items. The !! rejects a null list and map { it!!
    // } rejects any null element, leaving only non-null lessons.
    return Chapter(
      reader.readString(Chapter.FIELDS[0])!!,
      reader.readCustomType<String>(Chapter.FIELDS[1] as ResponseField.CustomTypeField)!!,
      reader.readString(Chapter.FIELDS[2])!!,
      reader.readList(Chapter.FIELDS[3]) { item ->
        item.readObject { r ->
          Chapter.Lesson(r.readString(Chapter.Lesson.FIELDS[0])!!,
            Chapter.Lesson.Fragments(r.readFragment(Chapter.Lesson.Fragments.FIELDS[0]) { ShortLesson.fromReader(it) }!!))
        }
      }!!.map { it!! }
    )
  }
}
