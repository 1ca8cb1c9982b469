package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds a Grade; a ShopGradeReader result that is not a ShopGrade throws ClassCastException.
 */
object CourseItemReader2 : Function1<ResponseReader, Any?> {
    public override operator fun invoke(reader: ResponseReader): Any? {
        return Grade(
                reader.readString(Grade.RESPONSE_FIELDS[0])!!,
                Grade.Fragments(
                        reader.readFragment(Grade.Fragments.RESPONSE_FIELDS[0], ShopGradeReader) as ShopGrade
                )
        )
    }
}
