package app.codec2

import app.graphql.Course
import app.graphql.CourseExtraReader
import app.graphql.CourseItemReader
import app.graphql.CourseSectionReader
import app.graphql.FragmentDataReader
import app.graphql.FragmentsReader2
import app.graphql.IntervalReader
import app.graphql.StreamManifestReader
import app.graphql.SubscriptionOptionReader
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object SchoolMapper : (ResponseReader) -> Course {
    /**
     * Arguments are positional and must follow Course.FIELDS order. Fields 1, 5, 6, 7 and 11 may
     * be null; every other field throws when missing.
     */
    override operator fun invoke(reader: ResponseReader): Course {
        val f = Course.FIELDS
        // Both lists must be present, and each element is asserted non-null, so a single null item
        // fails the whole Course.
        return Course(
            reader.readString(f[0])!!,
            reader.readObject(f[1], StreamManifestReader),
            reader.readObject(f[2], FragmentDataReader)!!,
            reader.readObject(f[3], FragmentsReader2)!!,
            reader.readCustomType<String>(f[4] as ResponseField.CustomTypeField)!!,
            reader.readString(f[5]),
            reader.readString(f[6]),
            reader.readObject(f[7], CourseSectionReader),
            reader.readObject(f[8], IntervalReader)!!,
            reader.readString(f[9])!!,
            reader.readList(f[10], SubscriptionOptionReader)!!.map { it!! },
            reader.readObject(f[11], CourseExtraReader),
            reader.readList(f[12], CourseItemReader)!!.map { it!! },
        )
    }
}
