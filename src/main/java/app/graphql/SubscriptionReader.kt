package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Exposes Locale parsing as a function value, usable wherever a reader lambda is expected.
 */
object SubscriptionReader : Function1<ResponseReader, Locale>{
    override operator fun invoke(reader: ResponseReader): Locale {
        return Locale.invoke(reader)
    }
}
