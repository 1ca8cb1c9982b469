package app.codec

import app.query.FieldReader

@Suppress("UNCHECKED_CAST", "SpellCheckingInspection", "unused", "PropertyName")
object FieldRefDecoder : Function1<FieldReader.ScopeReader, Field2?> {
    /**
     * Takes a ScopeReader rather than a FieldReader, and hands all reading to Inbox1Creator.
     */
    operator override fun invoke(scope: FieldReader.ScopeReader): Field2? = scope.read(Inbox1Creator)
}
