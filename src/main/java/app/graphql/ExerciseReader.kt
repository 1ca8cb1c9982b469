/*
 * Maps one response object into a LannoZa by reading seven FIELDS entries in order. __typename,
 * id, name, type and canAccess are asserted non-null, while assetUrl and progress may stay null.
 */
package app.graphql

import app.graphql.input.AnswerState
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

object ExerciseReader : Lambda<LannoZa>(1), (ResponseReader) -> LannoZa {
    /**
     * type is matched by a linear scan of AnswerState.values() against each rawValue. The nested
     * canAccess object comes from StringBooleanDecoder and progress from MoneyPriceDecoder.
     */
    override fun invoke(responseFieldReader: ResponseReader) = LannoZa(
        __typename = responseFieldReader.readString(LannoZa.FIELDS[0])!!,
        id = responseFieldReader.readCustomType<String>(LannoZa.FIELDS[1] as ResponseField.CustomTypeField)!!,
        name = responseFieldReader.readString(LannoZa.FIELDS[2])!!,
        assetUrl = responseFieldReader.readString(LannoZa.FIELDS[3]),
        // Raw values without a matching constant fall back to UNKNOWN__
        type = responseFieldReader.readString(LannoZa.FIELDS[4])!!
            .let { rawVal -> AnswerState.values().find { it.rawValue == rawVal } ?: AnswerState.UNKNOWN__ },
        canAccess = responseFieldReader.readObject(LannoZa.FIELDS[5], StringBooleanDecoder)!!,
        progress = responseFieldReader.readObject(LannoZa.FIELDS[6], MoneyPriceDecoder)
    )
}
