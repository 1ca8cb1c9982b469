package app.graphql

import app.query.FieldReader
import app.query.ResponseField

object CountryReader : Function1<FieldReader, Lesson.NextLesson> {
    override fun invoke(reader: FieldReader): Lesson.NextLesson {
        val typename = reader.readString(Lesson.NextLesson.fields[0])!!
        // The id custom scalar must read back as a String or the cast throws.
        val id = reader.readCustom(Lesson.NextLesson.fields[1] as ResponseField.CustomTypeField) as String
        // A missing isPaid throws rather than defaulting to false.
        val isPaid = reader.readBoolean(Lesson.NextLesson.fields[2])!!
        return Lesson.NextLesson(typename, id, isPaid)
    }

}
