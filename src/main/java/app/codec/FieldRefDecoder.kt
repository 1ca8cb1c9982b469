package app.codec

import app.codec.EnterByPasswordMutation.Field2

import com.apollographql.apollo.api.internal.ResponseReader


@Suppress("UNCHECKED_CAST", "SpellCheckingInspection", "unused", "PropertyName")
object FieldRefDecoder : Function1<ResponseReader.ListItemReader, Field2?> {
    /**
     * Takes a ScopeReader rather than a ResponseReader, and hands all reading to Inbox1Creator.
     */
    operator override fun invoke(scope: ResponseReader.ListItemReader): Field2? = scope.readObject(TripleStringDecoder)
}
