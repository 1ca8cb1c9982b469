/*
 * Reads a School.Grade by taking its type name and then parsing its single required fragment with
 * CountryMapper.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ProductNodeMapper : Function1<ResponseReader, School.Grade> {
    override fun invoke(reader: ResponseReader): School.Grade {
        return School.Grade(
                reader.readString(School.Grade.FIELDS[0])!!,
                School.Grade.GradeFragments(
                        reader.readFragment(School.Grade.GradeFragments.FIELDS[0], CountryMapper)!!
                )
        )
    }
}
