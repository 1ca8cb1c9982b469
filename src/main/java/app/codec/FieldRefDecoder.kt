package app.codec

import app.codec.EnterByPasswordMutation.Field2

import com.apollographql.apollo.api.internal.ResponseReader


@Suppress("UNCHECKED_CAST", "SpellCheckingInspection", "unused", "PropertyName")
object FieldRefDecoder : Function1<ResponseReader.ListItemReader, Field2?> {
    /**
     * Takes a ListItemReader rather than a ResponseReader, and hands all reading to TripleStringDecoder.
     */
    operator override fun invoke(itemReader: ResponseReader.ListItemReader): Field2? = itemReader.readObject(TripleStringDecoder)
}
