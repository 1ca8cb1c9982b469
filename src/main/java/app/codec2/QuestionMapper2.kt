package app.codec2

import app.graphql.GradeFragmentsReader
import app.graphql.ProductReader2
import app.graphql.ProgressReader
import app.graphql.ShortCourseWithLastContent
import g5.p_2
import app.query.o_2

/**
 * Arguments follow FIELDS order 0 to 6 and are passed by position, so the array and the
 * constructor must stay aligned. A null at entries 0, 1, 2 or 4 throws; entries 3, 5 and 6 may be
 * null.
 */
object QuestionMapper2 : Function1<o_2, ShortCourseWithLastContent> {
    override fun invoke(reader: o_2): ShortCourseWithLastContent {
        return ShortCourseWithLastContent(
            reader.f(ShortCourseWithLastContent.Companion.FIELDS[0])!!,
            reader.a<ShortCourseWithLastContent.Grade>(
                ShortCourseWithLastContent.Companion.FIELDS[1],
                GradeFragmentsReader
            )!!,
            reader.c(ShortCourseWithLastContent.Companion.FIELDS[2] as p_2.c_2)
                as String,
            reader.f(ShortCourseWithLastContent.Companion.FIELDS[3]),
            reader.f(ShortCourseWithLastContent.Companion.FIELDS[4])!!,
            reader.a<ShortCourseWithLastContent.UserSubscription>(
                ShortCourseWithLastContent.Companion.FIELDS[5],
                ProgressReader
            ),
            reader.a<ShortCourseWithLastContent.LastOpenContent>(
                ShortCourseWithLastContent.Companion.FIELDS[6],
                ProductReader2
            )
        )
    }
}
