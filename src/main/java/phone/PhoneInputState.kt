/*
 * Keeps the phone entry form's values: plain strings for the typed number and code, and LiveData
 * for validity codes, the error, the country texts and whether submit is enabled.
 */
package phone

import androidx.lifecycle.MutableLiveData
import app.countries.Country
import app.ui.dialog.ViewModelState

class PhoneInputState: ViewModelState() {
    var loading4: Boolean = false
    var submitEnabled = MutableLiveData(false)
    var countryCode: String = ""
    /**
     * Starts at defaultValue, 0, which updateSubmitEnabled treats as valid.
     */
    var codeValidity = MutableLiveData(PhoneNumberViewModel.defaultValue)
    var phoneError = MutableLiveData("")
    var numberValidity = MutableLiveData(PhoneNumberViewModel.defaultValue)
    var phoneNumber: String = ""
    var countryName = MutableLiveData("")
    var phoneText = MutableLiveData("")
    var selectedPhone: Country? = null
    var lastPhone: Country? = null

}
