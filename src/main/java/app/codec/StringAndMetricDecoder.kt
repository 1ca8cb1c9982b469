/*
 * Builds the deeply nested UpdateLocaleMutation locale type from a reader. __typename comes from
 * the outer FIELDS list, while the locale fragment is read with the Fragments type's own FIELDS
 * list through LocaleMapper and then wrapped in a Fragments instance.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


internal object StringAndMetricDecoder :
        (ResponseReader) -> UpdateLocaleMutation.Account.UpdateLocale.AsAccountUpdateLocaleData.User.Locale {
    /**
     * Both reads go through the same reader, __typename first and then the fragment. A missing
     * value in either throws NullPointerException.
     */
    override fun invoke(reader: ResponseReader): UpdateLocaleMutation.Account.UpdateLocale.AsAccountUpdateLocaleData.User.Locale =
            /**
             * locale is read through the nested Fragments field list and must be a non-null
             * Locale.
             */
            UpdateLocaleMutation.Account.UpdateLocale.AsAccountUpdateLocaleData.User.Locale(__typename = reader.readString(UpdateLocaleMutation.Account.UpdateLocale.AsAccountUpdateLocaleData.User.Locale.FIELDS[0])!!, fragments = UpdateLocaleMutation.Account.UpdateLocale.AsAccountUpdateLocaleData.User.Locale.Fragments(locale =
                    reader.readFragment(UpdateLocaleMutation.Account.UpdateLocale.AsAccountUpdateLocaleData.User.Locale.Fragments.FIELDS[0], LocaleMapper)!!))
}
