package app.graphql

/**
 * Builds a School by handing the whole reader to School.invoke.
 */
internal object FragmentMapper : Function1<i5.o_2, School> {
  override fun invoke(reader: i5.o_2): School = School.invoke(reader)
}
