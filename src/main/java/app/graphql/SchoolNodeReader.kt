package app.graphql

import g5.p_2
import app.query.o_2

object SchoolNodeReader : Function1<o_2, SchoolNode.SchoolNodeFields> {

  override operator fun invoke(reader: o_2): SchoolNode.SchoolNodeFields {
    val typename = reader.f(SchoolNode.SchoolNodeFields.fields[0])!!
    // fields[1] must be a p_2.c_2 or this cast throws. A null id throws on !!.
    val id = reader.c<String>(SchoolNode.SchoolNodeFields.fields[1] as p_2.c_2)!!

    return SchoolNode.SchoolNodeFields(
        typename = typename,
        id = id
    )
  }
}
