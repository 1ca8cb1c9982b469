package app.codec2

import app.graphql.ShopDepartment

object WrapperReaderB : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val reader = p1 as i5.o_2
        val companion = ShopCoursesQuery.Department.Companion
        // Only index 0 of each FIELDS list is read.
        val firstField = ShopCoursesQuery.Department.FIELDS[0]
        val typename = reader.f(firstField)!!

        val companionFinal = ShopCoursesQuery.Department.Fragments.Companion
        val fields = ShopCoursesQuery.Department.Fragments.FIELDS

        val firstF = fields[0]
        // The ShopDepartment fragment is required here, unlike the optional fragments in other
        // readers, so null throws NullPointerException.
        val fragments = reader.e(firstF, DelegatingReader)!!
        val finalFragments = fragments as ShopDepartment

        return ShopCoursesQuery.Department(
            __typename = typename,
            fragments = ShopCoursesQuery.Department.Fragments(
                shopDepartment = finalFragments
            )
        )
    }
}
