/*
 * Serves the countries that phone sign-in is available for from the shared cache, and fetches them
 * with PhoneCountriesQuery only when isCached finds no entry under cacheName. The fetch runs under
 * the cache controller's mutex, so concurrent callers don't all fetch. getAllPhoneCountries parses
 * the bundled list of every country with its dial code instead, and also keeps it in allCountries.
 */
package com.prinelix.android.ui.screens.startApp.countryPicker.domain.interactor

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.prinelix.android.arch.presentation.ICommonNetworkResponse
import com.prinelix.android.graphQL.PhoneCountriesQuery
import com.prinelix.android.models.PhoneCountry
import com.prinelix.android.models.Response
import com.prinelix.android.repository.ApolloResponseMapper2
import com.prinelix.android.repository.PhoneCountryRepository
import com.prinelix.android.ui.common.auth.domain.interactor.CommonCacheInteractor
import com.prinelix.android.ui.common.utils.DateUtils
import com.prinelix.android.ui.controllers.cacheController.ICacheController
import com.prinelix.android.ui.controllers.cacheController.dto.CacheKey
import com.prinelix.android.ui.screens.startApp.countryPicker.domain.dto.Country
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

@Singleton
class PhoneCountryInteractor @Inject constructor(
    private val repository: PhoneCountryRepository,
    cacheController: ICacheController,
) : CommonCacheInteractor<List<PhoneCountry>, List<PhoneCountry>>(repository.context, cacheController) {

    override val cacheKey: CacheKey = CacheKey.PHONE_COUNTRIES

    /**
     * This name must be the same in isCached, putWithExpiry and observe, or reads miss what was
     * stored.
     */
    val cacheName = "PHONE_COUNTRIES"

    /**
     * Every country with its dial code, as last parsed by getAllPhoneCountries.
     */
    val allCountries = MutableStateFlow<List<Country>>(emptyList())

    /**
     * JSON array of every country (code, name, nativeName, phoneCode), read from the app's assets.
     */
    val countriesJson: String by lazy {
        repository.context.assets.open(COUNTRIES_ASSET).bufferedReader().use { it.readText() }
    }

    private val allPhoneCountries: ArrayList<Country> by lazy {
        val countryListType = object : TypeToken<ArrayList<Country>>() {}.type
        Gson().fromJson<ArrayList<Country>>(countriesJson, countryListType)
    }

    /**
     * The cached phone countries; null until the first fetch has stored them.
     */
    val state: StateFlow<List<PhoneCountry>?> get() = observe<List<PhoneCountry>>(cacheName)

    // Loads the phone countries under the cache lock unless they are already cached; entries
    // expire after one day
    suspend fun getPhoneCountries(): List<PhoneCountry>? {
        cacheController.sharedFlow().first { it != null }!!.mutex.withLock {
            if (!isCached(cacheName)) {
                val data = execute({
                    repository.sendQuery(
                        PhoneCountriesQuery(),
                        ApolloResponseMapper2<Response<List<PhoneCountry>>>(5)
                    )
                })

                putWithExpiry(
                    DateUtils.toEpochMillis(LocalDate.now().plusDays(1)),
                    cacheName,
                    data
                )
            }
        }
        return observe<List<PhoneCountry>>(cacheName).value
    }

    suspend fun getAllPhoneCountries(response: ICommonNetworkResponse<List<Country>>) {
        val countries = withContext(Dispatchers.IO) { allPhoneCountries }
        allCountries.value = countries
        response.onResponse(countries)
    }

    companion object {
        private const val COUNTRIES_ASSET = "countries.json"
    }
}
