package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object SchoolNodeReader : Function1<ResponseReader, SchoolNode.Chapter> {

  override operator fun invoke(reader: ResponseReader): SchoolNode.Chapter {
    val typename = reader.readString(SchoolNode.Chapter.fields[0])!!
    // fields[1] must be a ResponseField.CustomTypeField or this cast throws. A null id throws on !!.
    val id = reader.readCustomType<String>(SchoolNode.Chapter.fields[1] as ResponseField.CustomTypeField)!!

    return SchoolNode.Chapter(
        __typename = typename,
        id = id
    )
  }
}
