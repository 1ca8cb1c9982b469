/*
 * Turns a CoursesWithLastContent reply into Data by reading the home object through HomeMapper. It
 * throws if home is missing.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader


class CoursesWithLastContentDataReader : ResponseFieldMapper<CoursesWithLastContentQuery.Data> {
    override fun map(reader: ResponseReader): CoursesWithLastContentQuery.Data {
        val home = reader.readObject<CoursesWithLastContentQuery.Home>(CoursesWithLastContentQuery.Data.RESPONSE_FIELDS[0], HomeMapper)
        return CoursesWithLastContentQuery.Data(
                home!!
        )
    }
}
