/*
 * Builds an AsCartProductAddCourseSubscriptionData from a ResponseReader. It reads the typename
 * first and then the cart object, taking each from the type's fields list by position.
 */
package app.codec

import app.codec.AddCourseSubscriptionFromCartMutation.AsCartProductAddCourseSubscriptionData

import com.apollographql.apollo.api.internal.ResponseReader


@Suppress("UNCHECKED_CAST", "SpellCheckingInspection", "unused", "PropertyName")
object EntryDecoder : Function1<ResponseReader, AsCartProductAddCourseSubscriptionData> {
    operator override fun invoke(r: ResponseReader): AsCartProductAddCourseSubscriptionData {
        val __typename = r.readString(AsCartProductAddCourseSubscriptionData.fields[0])!!
        // CartSelectionMapper decodes the cart sub-object, and a null cart throws at the non-null
        // assertion.
        val cart =
            r.readObject(AsCartProductAddCourseSubscriptionData.fields[1], CartSelectionMapper)!!
        return AsCartProductAddCourseSubscriptionData(
            __typename = __typename,
            cart = cart,
        )
    }
}
