/*
 * Builds a PaymentOrderGlobal from one response object by reading the nine entries of
 * PaymentOrderGlobal.FIELDS in index order and passing them positionally to its constructor, so
 * FIELDS indexes and constructor argument order must stay aligned.
 */
package app.codec2

import app.graphql.EducationFilterReader
import app.graphql.PaymentOrderGlobal
import app.graphql.PaymentOrderTotalParser
import app.graphql.input.PaymentMethod
import app.graphql.input.Platform
import app.graphql.input.RequestStatus
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object CourseMapper2 : Function1<ResponseReader, PaymentOrderGlobal> {
    override fun invoke(reader: ResponseReader): PaymentOrderGlobal {
        // Each read followed by !! throws NullPointerException when its field is null, while
        // FIELDS[2] and FIELDS[3] may stay null; the final map also throws if any list element is
        // null, so a list such as [a, null] fails the whole read.
        return PaymentOrderGlobal(reader.readString(PaymentOrderGlobal.FIELDS[0])!!,
            reader.readCustomType<String>(PaymentOrderGlobal.FIELDS[1] as ResponseField.CustomTypeField)!!,
            reader.readCustomType(PaymentOrderGlobal.FIELDS[2] as ResponseField.CustomTypeField),
            reader.readString(PaymentOrderGlobal.FIELDS[3]),
            PaymentMethod.fromRawValue(reader.readString(PaymentOrderGlobal.FIELDS[4])!!),
            Platform.fromRawValue(reader.readString(PaymentOrderGlobal.FIELDS[5])!!),
            RequestStatus.fromRawValue(reader.readString(PaymentOrderGlobal.FIELDS[6])!!),
            reader.readObject(PaymentOrderGlobal.FIELDS[7], PaymentOrderTotalParser)!!,
            reader.readList(PaymentOrderGlobal.FIELDS[8], EducationFilterReader)!!
               .map { it!! })
    }
}
