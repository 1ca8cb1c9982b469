package app.graphql

internal object PassingReader : Function1<i5.o_2, Quiz.Passing> {
  override fun invoke(reader: i5.o_2): Quiz.Passing {
    val __typename = reader.f(Quiz.Passing.FIELDS[0])!!
    // Reads through Fragments.FIELDS, not Passing.FIELDS. A missing fragment throws via !!.
    val passing = reader.e(Quiz.Passing.Fragments.FIELDS[0], PassingFragmentReader)!!
    val fragments = Quiz.Passing.Fragments(passing)
    return Quiz.Passing(__typename, fragments)
  }
}
