package app.graphql

import app.graphql.input.CustomScalarType
import g5.p_2
import app.query.o_2

data class PartTerm(
  val __typename: String,
  val id: String,
  val name: String
) {
  companion object {
    operator fun invoke(reader: o_2): PartTerm {
      val __typename = reader.f(RESPONSE_FIELDS[0])!!
      // id is declared as a custom ID scalar, so it is read through the typed call with a cast.
      val id = reader.c<String>(RESPONSE_FIELDS[1] as p_2.c_2)!!
      val name = reader.f(RESPONSE_FIELDS[2])!!
      return PartTerm(
          __typename = __typename,
          id = id,
          name = name
      )
    }

    /**
     * Indexes 0..2 here must match the reads in invoke.
     */
    val RESPONSE_FIELDS = arrayOf(
        p_2.h("__typename", "__typename", null, false, null),
        p_2.b("id", "id", null, false, CustomScalarType.ID, null),
        p_2.h("name", "name", null, false, null)
    )
  }
}
