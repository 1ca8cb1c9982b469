package app.codec

import app.query.FieldReader

@Suppress("UNCHECKED_CAST", "SpellCheckingInspection", "unused", "PropertyName")
object EntryDecoder : Function1<FieldReader, AsCartProductAddCourseSubscriptionData?> {
    operator override fun invoke(r: FieldReader): AsCartProductAddCourseSubscriptionData? {
        val __typename = r.readString(AsCartProductAddCourseSubscriptionData.fields[0])!!
        // The add selection is required: the cast to CartSelection throws if the value is null.
        val add =
            r.readValue(AsCartProductAddCourseSubscriptionData.fields[1], CartSelectionMapper) as CartSelection
        return AsCartProductAddCourseSubscriptionData(
            __typename = __typename,
            add = add,
        )
    }
}
