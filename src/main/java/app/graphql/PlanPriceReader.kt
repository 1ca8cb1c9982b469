/*
 * Builds a Phone from four required fields in responseFields order: three strings and, at index 2,
 * a custom scalar read as Any. Any null throws.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object PlanPriceReader : Function1<ResponseReader, Phone> {

  override fun invoke(r: ResponseReader): Phone {
    return with (r) {
      Phone(
        readString(Phone.responseFields[0])!!,
        readString(Phone.responseFields[1])!!,
        readCustomType<Any>(Phone.responseFields[2] as ResponseField.CustomTypeField)!!,
        readString(Phone.responseFields[3])!!
      )
    }
  }
}
