/*
 * Builds a ShopSchool.Grade by reading its non-null type name, then its single fragment through
 * ShopGradeReader, cast to ShopGrade.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ShopSchoolGradeReader : Function1<ResponseReader, ShopSchool.Grade> {
    public override operator fun invoke(reader: ResponseReader): ShopSchool.Grade {
        return ShopSchool.Grade(
                reader.readString(ShopSchool.Grade.RESPONSE_FIELDS[0])!!,
                ShopSchool.Grade.Fragments(
                        reader.readFragment(ShopSchool.Grade.Fragments.RESPONSE_FIELDS[0], ShopGradeReader) as ShopGrade
                )
        )
    }
}
