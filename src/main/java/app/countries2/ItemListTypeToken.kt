/*
 * Captures the generic type List<Country> so Gson can deserialize country lists.
 */
package app.countries2

import app.countries.Country
import com.google.gson.reflect.TypeToken

class ItemListTypeToken : TypeToken<List<Country>>() {

}
