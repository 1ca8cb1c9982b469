/*
 * Builds a ShortCourseWithLastContent by reading the seven entries of its FIELDS array in index
 * order and passing them positionally to the constructor, with GradeFragmentsReader,
 * ProgressReader and LastOpenContentReader decoding the three nested objects.
 */
package app.codec2

import app.graphql.GradeFragmentsReader
import app.graphql.LastOpenContentReader
import app.graphql.ProgressReader
import app.graphql.ShortCourseWithLastContent
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object ShortCourseWithLastContentMapper : Function1<ResponseReader, ShortCourseWithLastContent> {
    override fun invoke(reader: ResponseReader): ShortCourseWithLastContent {
        // Entries 0, 1, 2 and 4 are required and throw NullPointerException through !! when
        // absent; entries 3, 5 and 6 may be null, so a read where FIELDS[5] and FIELDS[6] are null
        // still yields a result, and reordering FIELDS or the constructor parameters breaks this
        // pairing.
        return ShortCourseWithLastContent(
            reader.readString(ShortCourseWithLastContent.Companion.FIELDS[0])!!,
            reader.readObject<ShortCourseWithLastContent.Grade>(
                ShortCourseWithLastContent.Companion.FIELDS[1],
                GradeFragmentsReader
            )!!,
            reader.readCustomType<String>(ShortCourseWithLastContent.Companion.FIELDS[2] as ResponseField.CustomTypeField)!!,
            reader.readString(ShortCourseWithLastContent.Companion.FIELDS[3]),
            reader.readString(ShortCourseWithLastContent.Companion.FIELDS[4])!!,
            reader.readObject<ShortCourseWithLastContent.UserSubscription>(
                ShortCourseWithLastContent.Companion.FIELDS[5],
                ProgressReader
            ),
            reader.readObject<ShortCourseWithLastContent.LastOpenContent>(
                ShortCourseWithLastContent.Companion.FIELDS[6],
                LastOpenContentReader
            )
        )
    }
}
