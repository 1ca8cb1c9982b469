/*
 * Holds the state shared by the profile settings presenter and its picker dialogs. The LiveData
 * fields are observed by the dialogs, and the plain fields are read and written only by the
 * presenter's handlers.
 */
package app.profile.settings

import androidx.lifecycle.MutableLiveData
import app.codec2.CountriesQuery
import app.error.EventLiveData
import app.graphql.Avatar
import app.graphql.Level
import app.graphql.School
import app.graphql.User
import app.ui.dialog.ViewModelState

open class ProfileSettingsViewState : ViewModelState() {
    /**
     * Searched by id in bindUserProfile to find the selected country.
     */
    var options: List<CountriesQuery.Country>? = null
    var user: User? = null
    var avatarInfo: MutableLiveData<Boolean?> = MutableLiveData(false)
    var currentAvatar: Avatar? = null

    var searchQuery: String? = ""
    var selectedCount: MutableLiveData<Int?> = MutableLiveData(0)
    var title: MutableLiveData<String?> = MutableLiveData("")
    var subtitle: MutableLiveData<String?> = MutableLiveData()
    var selectedOption: CountriesQuery.Country? = null
    var countryName: MutableLiveData<String?> = MutableLiveData("")
    /**
     * Filled with the selected country's schools and observed by SchoolPickerDialog.
     */
    var variants: MutableLiveData<List<CountriesQuery.School>?> = MutableLiveData(null)
    /**
     * Its grades are searched by id in onItemSelected; observed by WelveVikDialog.
     */
    var profile: MutableLiveData<School?> = MutableLiveData(null)
    var editable: MutableLiveData<Boolean?> = MutableLiveData(false)
    var enabled: MutableLiveData<Boolean?> = MutableLiveData(true)
    /**
     * A plain field rather than LiveData, so changing it notifies no observer.
     */
    var selectionPending: Boolean = false
    var selectedItem: MutableLiveData<Level?> = MutableLiveData<Level?>()
    var errorText: MutableLiveData<String?> = MutableLiveData("")
    var placeholder: MutableLiveData<String?> = MutableLiveData("")
    var saveEvent: EventLiveData<Any?> = EventLiveData()
    var cancelEvent: EventLiveData<Any?> = EventLiveData()
    var hasSelection = false

}
