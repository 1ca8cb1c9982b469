package app.graphql

import app.query.FieldReader

/**
 * Builds a Grade from its __typename and its Level fragment. The fragment is required, so a null
 * result fails the cast.
 */
object GradeFragmentsReader : Function1<FieldReader, Grade> {
  override fun invoke(reader: FieldReader): Grade {
    val __typename = reader.readString(Grade.FIELDS[0])!!
    val grade = reader.readObject(Grade.GradeFragments.FIELDS[0]) {
      FragmentReaderFunction(it)
    } as Level
    val fragments = Grade.GradeFragments(grade)
    return Grade(__typename, fragments)
  }
}
