package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Exposes LocaleFragment parsing as a function value, usable wherever a reader lambda is expected.
 */
object SubscriptionReader : Function1<ResponseReader, LocaleFragment>{
    override operator fun invoke(reader: ResponseReader): LocaleFragment {
        return LocaleFragment.invoke(reader)
    }
}
