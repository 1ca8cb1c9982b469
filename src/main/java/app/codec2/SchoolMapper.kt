/*
 * Fills the Course constructor by position from Course.FIELDS[0..12], delegating nested objects to
 * the imported readers. Fields 1, 5, 6, 7 and 11 may be null. The others use !! and throw when
 * absent, and f[4] must be a CustomTypeField for its cast.
 */
package app.codec2

import app.graphql.Course
import app.graphql.LastOpenedMaterialReader
import app.graphql.CourseSubscriptionOptionReader
import app.graphql.DepartmentReader
import app.graphql.FragmentDataReader
import app.graphql.CourseGradeReader
import app.graphql.IntervalReader
import app.graphql.StreamManifestReader
import app.graphql.UserReader
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object SchoolMapper : (ResponseReader) -> Course {
    /**
     * Both lists, fields 10 and 12, must be present with non-null elements. The outer !! rejects a
     * missing list, and map { it!! } throws on the first null item, so [a, null] fails rather than
     * yielding [a].
     */
    override operator fun invoke(reader: ResponseReader): Course {
        // Fields 7 and 10 build wrappers from the nested type's own FIELDS: a __typename string
        // plus a required fragment.
        val f = Course.FIELDS
        return Course(
            reader.readString(f[0])!!,
            reader.readObject(f[1], StreamManifestReader),
            reader.readObject(f[2], FragmentDataReader)!!,
            reader.readObject(f[3], CourseGradeReader)!!,
            reader.readCustomType<String>(f[4] as ResponseField.CustomTypeField)!!,
            reader.readString(f[5]),
            reader.readString(f[6]),
            reader.readObject(f[7]) { r ->
                Course.LastOpenContent(r.readString(Course.LastOpenContent.FIELDS[0])!!,
                    Course.LastOpenContent.Fragments(r.readFragment(Course.LastOpenContent.Fragments.FIELDS[0], LastOpenedMaterialReader)!!))
            },
            reader.readObject(f[8], IntervalReader)!!,
            reader.readString(f[9])!!,
            reader.readList(f[10]) { item ->
                item.readObject { r ->
                    Course.Term(r.readString(Course.Term.FIELDS[0])!!,
                        Course.Term.Fragments(r.readFragment(Course.Term.Fragments.FIELDS[0], UserReader)!!))
                }
            }!!.map { it!! },
            reader.readObject(f[11], DepartmentReader),
            reader.readList(f[12], CourseSubscriptionOptionReader)!!.map { it!! },
        )
    }
}
