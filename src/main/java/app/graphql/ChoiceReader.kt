package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

object ChoiceReader : Lambda<InboxNotification.AsDrabeRexPreview>(1),
    (ResponseReader) -> InboxNotification.AsDrabeRexPreview {
    /**
     * Arguments are positional, so FIELDS[0] through FIELDS[3] must line up with the
     * constructor order. All four are required, including the nested object read through
     * TypedValueMapper.
     */
    override fun invoke(responseFieldReader: ResponseReader) = InboxNotification.AsDrabeRexPreview(
        responseFieldReader.readString(InboxNotification.AsDrabeRexPreview.FIELDS[0])!!,
        responseFieldReader.readCustomType<String>(
            InboxNotification.AsDrabeRexPreview.FIELDS[1] as ResponseField.CustomTypeField
        )!!,
        responseFieldReader.readString(InboxNotification.AsDrabeRexPreview.FIELDS[2])!!,
        responseFieldReader.readObject(InboxNotification.AsDrabeRexPreview.FIELDS[3], TypedValueMapper)!!
    )
}
