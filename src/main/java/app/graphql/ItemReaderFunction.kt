/*
 * Builds a ShopEducation.School from __typename and one fragment read by
 * QuizPassingTextAnswerMapper, wrapped in SchoolFragments; ShopEducationSchoolItemReader calls
 * this for each list item.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ItemReaderFunction : Function1<ResponseReader, ShopEducation.School> {
    override fun invoke(reader: ResponseReader): ShopEducation.School {
        val typename = reader.readString(ShopEducation.School.FIELDS[0])!!
        // !! makes a missing fragment throw rather than produce a School without one.
        val itemFragment = reader.readFragment(ShopEducation.School.SchoolFragments.FIELDS[0],
            QuizPassingTextAnswerMapper)!!
        val fragments = ShopEducation.School.SchoolFragments(itemFragment)
        return ShopEducation.School(typename, fragments)
    }
}
