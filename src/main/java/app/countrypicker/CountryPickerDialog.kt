/*
 * Shows a bottom sheet where the user searches for and picks a country, and returns the choice to
 * the target fragment through onActivityResult. onViewReady wires up the search field, the close
 * button and the list. It then reads the picker type from the arguments and loads countries from
 * the matching interactor into the shared CountryPickerState. Each load and each keystroke runs
 * SearchFilters.applyQueryFilter on that state. A pick sends RESULT_OK with the country under
 * "EXT_ARG_COUNTRY" and closes the sheet; any dismissal sends RESULT_CANCELED and clears the
 * stored query.
 */
package app.countrypicker

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ViewStateObserver
import app.ui.nullableListOf
import app.ui.dialog.BaseBottomSheetDialog
import app.ui.events.ClickDispatcher
import app.common2.SimpleTextWatcher
import app.countries.Country
import app.countries.PhoneFilter
import app.search.SearchFilters
import com.prinelix.android.R
import com.prinelix.android.screens.common.widjets.UULAEditText

class CountryPickerDialog : BaseBottomSheetDialog<CountryPickerViewModel>() {

    var adapter: CountryAdapter? = null
    override val dialogTag = "CountryPickerDialog"
    override val dialogCancelable = true
    private val viewModel3 by viewModels<CountryPickerViewModel>()
    /**
     * contentView and sheetViews give the base sheet the loader view and the clContent layout.
     */
    override val contentView: View?
        get() = view?.findViewById(R.id.loader)

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        targetFragment?.also { it.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, Intent()) }
        // Clearing the query also reapplies the filter, because setSearchQuery runs
        // applyQueryFilter.
        viewModel.setSearchQuery("")
    }

    override val sheetViews: List<ConstraintLayout?>
        get() = nullableListOf(view?.findViewById(R.id.clContent))

    override fun onViewReady() {
        bind(viewModel3)
        (viewModel.state as CountryPickerState).countriesLiveData.observe(viewLifecycleOwner, ViewStateObserver(this))
        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener(ClickDispatcher(this))
        // API 23 and above use the one-argument setTextAppearance; older levels need the
        // deprecated form that also takes a Context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requireView().findViewById<EditText>(R.id.etSearch).setTextAppearance(R.style.AppTheme_TextAppearance_EditText)
        } else {
            @Suppress("DEPRECATION")
            requireView().findViewById<EditText>(R.id.etSearch).apply { setTextAppearance(context, R.style.AppTheme_TextAppearance_EditText) }
        }
        // The field is filled from the stored query before the watcher is attached, so restoring
        // the text does not call setSearchQuery again.
        requireView().findViewById<UULAEditText>(R.id.etSearch).setText((viewModel.state as CountryPickerState).searchQuery)
        requireView().findViewById<UULAEditText>(R.id.etSearch).addTextChangedListener(object : SimpleTextWatcher() {

            override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
                viewModel.setSearchQuery(requireView().findViewById<UULAEditText>(R.id.etSearch).text.toString())
            }
        })
        adapter = CountryAdapter(null, object : CountryAdapter.OnCountrySelectedListener {

            override fun onCountrySelected(country: Country) {
                val intent = Intent().also { it.putExtra("EXT_ARG_COUNTRY", country) }
                targetFragment?.also { it.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent) }
                closeDialog()
            }
        })
        requireView().findViewById<RecyclerView>(R.id.recyclerView).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        val pickerViewModel = viewModel
        val type = arguments?.getSerializable("IN_ARG_TYPE") as? PhoneFilter
        val userCountry = arguments?.getSerializable("USER_COUNTRY") as? Country
        (pickerViewModel.state as CountryPickerState).pickerType = type ?: PhoneFilter.PHONE_AVAILABLE
        // Each branch copies the loaded list into allCountries before filtering; any other
        // PhoneFilter value loads nothing.
        when ((pickerViewModel.state as CountryPickerState).pickerType) {
            // Only this branch fills phoneCountries: it holds just the USER_COUNTRY argument, or
            // is an empty list when that argument is absent.
            PhoneFilter.PHONE_AVAILABLE -> pickerViewModel.phoneCountryInteractor.fetchCountries { countries ->
                val state = pickerViewModel.state as CountryPickerState
                state.allCountries = ArrayList(countries)
                state.phoneCountries = listOfNotNull(userCountry)
                SearchFilters.applyQueryFilter(state)
            }
            PhoneFilter.PHONE_ALL -> pickerViewModel.phoneCountryInteractor.loadCountries { countries ->
                val state = pickerViewModel.state as CountryPickerState
                state.allCountries = ArrayList(countries)
                SearchFilters.applyQueryFilter(state)
            }
            PhoneFilter.COUNTRY -> pickerViewModel.countryInteractor.fetchItems { countries ->
                val state = pickerViewModel.state as CountryPickerState
                state.allCountries = ArrayList(countries)
                SearchFilters.applyQueryFilter(state)
            }
            else -> Unit
        }
    }

    override fun getLayoutRes(): Int = R.layout.dialog_country_picker
}
