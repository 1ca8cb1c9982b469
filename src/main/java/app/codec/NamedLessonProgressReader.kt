package app.codec

import app.graphql.LessonProgress
import app.query.FieldReader

/**
 * The lesson progress fragment is mandatory. A null object from readObject throws
 * NullPointerException.
 */
object NamedLessonProgressReader : Function1<FieldReader, ProgressData> {
    override fun invoke(fieldReader: FieldReader): ProgressData =
        ProgressData(
      fieldReader.readString(ProgressData.FIELDS[0])!!,
      ProgressData.LessonProgressFragments(
        fieldReader.readObject(ProgressData.LessonProgressFragments.FIELDS[0])
      { reader ->
          LessonProgress.invoke(reader)
      }!!
      )
    )
}
