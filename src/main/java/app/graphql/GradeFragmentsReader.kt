package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds a Grade from its __typename and its Level fragment. The fragment is required, so a null
 * result fails the cast.
 */
object GradeFragmentsReader : Function1<ResponseReader, Grade> {
  override fun invoke(reader: ResponseReader): Grade {
    val __typename = reader.readString(Grade.FIELDS[0])!!
    val grade = reader.readFragment(Grade.GradeFragments.FIELDS[0]) {
      FragmentReaderFunction(it)
    } as Level
    val fragments = Grade.GradeFragments(grade)
    return Grade(__typename, fragments)
  }
}
