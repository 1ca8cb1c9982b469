/*
 * Reads ShopCoursesQuery.Department: a required typename, then a ShopDepartment fragment through
 * DelegatingReader from index 0 of the Fragments field list. Both reads end in !!, so a null
 * throws NullPointerException. A fragment that is not a ShopDepartment throws ClassCastException
 * at the cast.
 */
package app.codec2

import app.graphql.ShopDepartment
import com.apollographql.apollo.api.internal.ResponseReader

object WrapperReaderB : (ResponseReader) -> ShopCoursesQuery.Department {
    override fun invoke(reader: ResponseReader): ShopCoursesQuery.Department {
        val companion = ShopCoursesQuery.Department.Companion
        val firstField = ShopCoursesQuery.Department.FIELDS[0]
        val typename = reader.readString(firstField)!!

        val companionFinal = ShopCoursesQuery.Department.Fragments.Companion
        val fields = ShopCoursesQuery.Department.Fragments.FIELDS

        val firstF = fields[0]
        val fragments = reader.readFragment(firstF, DelegatingReader)!!
        val finalFragments = fragments as ShopDepartment

        return ShopCoursesQuery.Department(
            __typename = typename,
            fragments = ShopCoursesQuery.Department.Fragments(
                shopDepartment = finalFragments
            )
        )
    }
}
