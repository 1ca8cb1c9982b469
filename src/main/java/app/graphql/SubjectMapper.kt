package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object SubjectMapper : Function1<ResponseReader, Country> {
    override fun invoke(responseReader: ResponseReader): Country {
        // Reads seven entries by index from Country.FIELDS. The list and every element in it are
        // required, so a null anywhere throws NullPointerException.
        return Country(responseReader.readString(Country.FIELDS[0])!!, responseReader.readString(Country.FIELDS[1])!!, responseReader.readCustomType<String>(Country.FIELDS[2] as ResponseField.CustomTypeField)!!, responseReader.readString(Country.FIELDS[3])!!, responseReader.readObject<Country.Locale2>(Country.FIELDS[4], Locale2Mapper)!!, responseReader.readObject<Country.FallbackLocale>(Country.FIELDS[5], FallbackLocaleMapper)!!, responseReader.readList<Country.School>(Country.FIELDS[6], SubscriptionOptionMapper)!!.map { it!! })
    }
}
