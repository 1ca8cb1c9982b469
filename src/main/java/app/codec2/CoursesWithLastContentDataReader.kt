package app.codec2

import app.query.FieldReader
import app.query.Mapper

class CoursesWithLastContentDataReader : Mapper<CoursesWithLastContentQuery.Data> {
    /**
     * Index 0 must follow Data.RESPONSE_FIELDS order. home is declared non-null, so a null read
     * throws NullPointerException here rather than later.
     */
    override fun map(reader: FieldReader): CoursesWithLastContentQuery.Data {
        val home = reader.readValue<CoursesWithLastContentQuery.Home>(CoursesWithLastContentQuery.Data.RESPONSE_FIELDS[0], HomeMapper)
        return CoursesWithLastContentQuery.Data(
                home!!
        )
    }
}
