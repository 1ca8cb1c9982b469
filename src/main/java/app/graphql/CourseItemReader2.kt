package app.graphql

import app.query.FieldReader

/**
 * Builds a Grade; a ShopGradeReader result that is not a ShopGrade throws ClassCastException.
 */
object CourseItemReader2 : Function1<FieldReader, Any?> {
    public override operator fun invoke(reader: FieldReader): Any? {
        return Grade(
                reader.readString(Grade.RESPONSE_FIELDS[0])!!,
                Grade.Fragments(
                        reader.readObject(Grade.Fragments.RESPONSE_FIELDS[0], ShopGradeReader) as ShopGrade
                )
        )
    }
}
