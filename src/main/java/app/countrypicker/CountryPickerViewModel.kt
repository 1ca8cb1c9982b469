/*
 * Supplies the picker's two country sources and its CountryPickerState, and reapplies the search
 * filter each time the query changes.
 */
package app.countrypicker

import app.di.AppComponentImpl2
import app.countries2.CountryListPresenter
import app.countries2.FetchViewModel
import app.search.SearchFilters
import app.ui.dialog.BaseViewModel
import app.ui.dialog.ViewModelState

class CountryPickerViewModel : BaseViewModel<ViewModelState>() {

    lateinit var phoneCountryInteractor: CountryListPresenter
        private set
    lateinit var countryInteractor: FetchViewModel
        private set

    init {
        // Fails with ClassCastException unless screenComponent is an AppComponentImpl2.
        val component = screenComponent as AppComponentImpl2
        phoneCountryInteractor = component.parentComponent.getCountryListPresenter()
        countryInteractor = component.createReportingClient()

        setPrimaryCalculators(arrayOf(phoneCountryInteractor, countryInteractor))
    }

    /**
     * Callers cast state to CountryPickerState, and the cast holds because this method returns
     * one.
     */
    override fun createState(): ViewModelState = CountryPickerState()

    fun setSearchQuery(query: String) {
        (state as CountryPickerState).searchQuery = query
        SearchFilters.applyQueryFilter(state as CountryPickerState)
    }
}
