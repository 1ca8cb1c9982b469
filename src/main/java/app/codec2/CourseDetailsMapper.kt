/*
 * Reads one UserOrder from UserOrder.responseFields indices 0 to 7 into local values, then passes
 * them by position to the constructor, so the read order and the argument order must both match
 * the field list.
 */
package app.codec2

import app.graphql.UserOrderItemReader
import app.graphql.FragmentsReader3
import app.graphql.UserOrder
import app.graphql.input.PaymentMethod
import app.graphql.input.Platform
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object CourseDetailsMapper : Function1<ResponseReader, UserOrder> {
  override fun invoke(reader: ResponseReader): UserOrder {
    val typename = reader.readString(UserOrder.responseFields[0])!!
    // The cast throws ClassCastException unless field 1 is a custom type field, and !! makes id
    // required.
    val id = reader.readCustomType<String>(UserOrder.responseFields[1] as ResponseField.CustomTypeField)!!
    val completedAt = reader.readCustomType<Any>(UserOrder.responseFields[2] as ResponseField.CustomTypeField)
    val couponCode = reader.readString(UserOrder.responseFields[3])
    // Gateway and platform are required strings turned into enums by fromRawValue.
    val gateway = reader.readString(UserOrder.responseFields[4])!!.let { PaymentMethod.fromRawValue(it) }
    val platform = reader.readString(UserOrder.responseFields[5])!!.let { Platform.fromRawValue(it) }
    val total = reader.readObject(UserOrder.responseFields[6], FragmentsReader3)!!
    // A null list or any null element throws, so items never holds nulls.
    val items = reader.readList(UserOrder.responseFields[7]) {
        readable: ResponseReader.ListItemReader -> readable.readObject(UserOrderItemReader)
    }!!.map { it!! }
    return UserOrder(typename, id, completedAt, couponCode, gateway, platform,total,items)
  }
}
