package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object SchoolNodeReader : Function1<ResponseReader, SchoolNode.SchoolNodeFields> {

  override operator fun invoke(reader: ResponseReader): SchoolNode.SchoolNodeFields {
    val typename = reader.readString(SchoolNode.SchoolNodeFields.fields[0])!!
    // fields[1] must be a ResponseField.CustomTypeField or this cast throws. A null id throws on !!.
    val id = reader.readCustomType<String>(SchoolNode.SchoolNodeFields.fields[1] as ResponseField.CustomTypeField)!!

    return SchoolNode.SchoolNodeFields(
        typename = typename,
        id = id
    )
  }
}
