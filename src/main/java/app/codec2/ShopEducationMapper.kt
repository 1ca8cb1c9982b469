/*
 * Builds a ShopEducation from six fields read in FIELDS order: type name, a custom-scalar id read
 * as String, name, image URL, a show-schools flag and the schools list.
 */
package app.codec2

import app.graphql.ShopEducationSchoolItemReader
import app.graphql.ShopEducation
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object ShopEducationMapper : Function1<ResponseReader, ShopEducation> {
    override fun invoke(reader: ResponseReader): ShopEducation {
        val _f0 = reader.readString(ShopEducation.FIELDS[0])!!
        // The cast requires FIELDS[1] to be declared as a custom type field; any other field kind
        // throws ClassCastException.
        val _f1 = reader.readCustomType<String>(ShopEducation.FIELDS[1] as ResponseField.CustomTypeField)!!
        val _f2 = reader.readString(ShopEducation.FIELDS[2])!!
        val _f3 = reader.readString(ShopEducation.FIELDS[3])!!
        val _f4 = reader.readBoolean(ShopEducation.FIELDS[4])!!
        // The list itself and every school entry in it must be non-null, or this throws.
        val _f5 = reader.readList(ShopEducation.FIELDS[5], ShopEducationSchoolItemReader)!!.map {
          it!!
        }
        return ShopEducation(
          typename = _f0,
          id = _f1,
          name = _f2,
          imageUrl = _f3,
          showSchools = _f4,
          schools = _f5
        )
    }
}
