/*
 * Decodes AndroidPurchaseMutation.AsNotAuthorizedProblem in three steps: the required type name,
 * an optional reason string, and a nested object that SharedValueReaderB reads into Fragments.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.input.AccountErrorCode

/** Parses type + typed reason (mapped to [AccountErrorCode]) for not-authorized problems. */
object ReadTypedPair : (ResponseReader) -> AndroidPurchaseMutation.AsNotAuthorizedProblem {
    override fun invoke(reader: ResponseReader): AndroidPurchaseMutation.AsNotAuthorizedProblem {
        val companion = AndroidPurchaseMutation.AsNotAuthorizedProblem.companion
        val fields = AndroidPurchaseMutation.AsNotAuthorizedProblem.FIELDS
        val __typename = reader.readString(fields[0])!!
        // A null reason stays null because ?.let skips AccountErrorCode.parse, and a present
        // string is converted by that parser.
        val reason = reader.readString(fields[1])?.let { AccountErrorCode.parse(it) }
        return AndroidPurchaseMutation.AsNotAuthorizedProblem(
            __typename,
            reason,
            AndroidPurchaseMutation.AsNotAuthorizedProblem.Fragments(
                reader.readObject(
                    AndroidPurchaseMutation.AsNotAuthorizedProblem.Fragments.FIELDS[0],
                    SharedValueReaderB
                )
            )
        )
    }
}
