/*
 * Maps a Lesson by reading eleven fields in Lesson.FIELDS order and passing them by position to
 * the constructor. Entries 0 to 4, 6, 7 and the content list at 10 are required, while 5, 8 and 9
 * may be null. Each content item holds a type name plus three optional fragments read by
 * ValueReader, MoneyReader and DrabeRexAdapter.
 */
package app.codec2

import app.graphql.BooleanFieldReader
import app.graphql.CountryReader
import app.graphql.CourseReader
import app.graphql.Lesson
import app.graphql.MoneyReader
import app.graphql.ShortCourseMapper
import app.graphql.chapterReader
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object ListRecordReader : (ResponseReader) -> Lesson {
    override fun invoke(reader: ResponseReader): Lesson {
        val fields = Lesson.FIELDS
        // Arguments are positional, so FIELDS and the constructor must stay aligned; swapping
        // entries 3 and 4 would still compile and would silently exchange the two booleans.
        return Lesson(
            reader.readString(fields[0])!!,
            reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!,
            reader.readString(fields[2])!!,
            reader.readBoolean(fields[3])!!,
            reader.readBoolean(fields[4])!!,
            reader.readObject(fields[5], ShortCourseMapper),
            reader.readObject(fields[6], CourseReader)!!,
            reader.readObject(fields[7], chapterReader)!!,
            reader.readObject(fields[8], CountryReader),
            reader.readObject(fields[9], BooleanFieldReader),
            reader.readList(fields[10]) { item ->
                item.readObject { content ->
                    Lesson.Content(
                        content.readString(Lesson.Content.FIELDS[0])!!,
                        Lesson.Content.Fragments(
                            content.readFragment(Lesson.Content.Fragments.FIELDS[0], ValueReader),
                            content.readFragment(Lesson.Content.Fragments.FIELDS[1], MoneyReader),
                            content.readFragment(Lesson.Content.Fragments.FIELDS[2], DrabeRexAdapter)
                        )
                    )
                }
            }!!.map { it!! }
        )
    }
}
