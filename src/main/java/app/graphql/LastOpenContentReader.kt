/*
 * Reads a short course's last opened content: __typename, then a fragment at
 * LastOpenContent.FIELDS[1] that is built into an AsContentInterface.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object LastOpenContentReader : Function1<ResponseReader, ShortCourseWithLastContent.LastOpenContent> {
  override fun invoke(reader: ResponseReader): ShortCourseWithLastContent.LastOpenContent {
    val __typename = reader.readString(ShortCourseWithLastContent.LastOpenContent.FIELDS[0])!!
    // Inside the fragment all three fields are required, and !! throws on null. The fragment
    // result itself is not null-checked and goes to the constructor as returned.
    val asContentInterface = reader.readFragment(ShortCourseWithLastContent.LastOpenContent.FIELDS[1]) { r ->
      ShortCourseWithLastContent.AsContentInterface(r.readString(ShortCourseWithLastContent.AsContentInterface.FIELDS[0])!!,
          r.readCustomType<String>(ShortCourseWithLastContent.AsContentInterface.FIELDS[1] as ResponseField.CustomTypeField)!!,
          r.readObject(ShortCourseWithLastContent.AsContentInterface.FIELDS[2], PriceFragmentReader)!!)
    }
    return ShortCourseWithLastContent.LastOpenContent(__typename, asContentInterface)
  }
}
