/*
 * Holds one country's id, code, name, native name and phone code as a Serializable value whose
 * Gson names come from the annotations. It can be built from a countries query result or from a
 * phone country. Equality and hashing depend only on the code.
 */
package app.countries

import app.codec2.CountriesQuery
import app.graphql.PhoneCountry
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Country(
    var id: String? = null,
    @SerializedName("code") var code: String? = null,
    @SerializedName("name") var name: String? = null
) : Serializable {

    constructor(country: CountriesQuery.Country?) : this(country?.id, country?.code, country?.name)

    /**
     * There is no id in this source, so id stays null; the numeric phone code is kept as text.
     */
    constructor(phoneCountry: PhoneCountry?) : this(
        null, phoneCountry?.code, phoneCountry?.englishName
    ) {
        nativeName = phoneCountry?.nativeName
        phoneCode = phoneCountry?.phoneCode?.toString()
    }

    @SerializedName("nativeName")
    private var nativeName: String? = null

    @SerializedName("phoneCode")
    var phoneCode: String? = null

    override fun equals(other: Any?): Boolean {
        // Two countries are equal only when they share the same non-null code, so name and id
        // differences are ignored.
        return if (other is Country) other.code != null && other.code == code else false
    }

    override fun hashCode(): Int {
        return code.hashCode()
    }

    override fun toString(): String {
        return "Country(id=$id, code=$code, name=$name, nativeName=$nativeName, phoneCode=$phoneCode)"
    }
}
