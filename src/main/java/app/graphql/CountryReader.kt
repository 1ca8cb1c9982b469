/*
 * Builds a Lesson.NextLesson by reading its typename, its id as a String through the custom scalar
 * field, and its isPaid flag. All three are required, so a missing value throws
 * NullPointerException.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ResponseField

object CountryReader : Function1<ResponseReader, Lesson.NextLesson> {
    override fun invoke(reader: ResponseReader): Lesson.NextLesson {
        val typename = reader.readString(Lesson.NextLesson.FIELDS[0])!!
        val id = reader.readCustomType<String>(Lesson.NextLesson.FIELDS[1] as ResponseField.CustomTypeField)!!
        val isPaid = reader.readBoolean(Lesson.NextLesson.FIELDS[2])!!
        return Lesson.NextLesson(typename, id, isPaid)
    }

}
