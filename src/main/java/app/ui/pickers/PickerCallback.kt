/*
 * Turns the item picked in a CommonBottomSheetPicker into the value handed to onSelect, with kind
 * choosing which screen's conversion applies. Most kinds wrap the item, or an id or type taken
 * from it, in a screen UI event; kind 0 passes the AddressType itself. The cast in each branch
 * needs the picker to offer items of the matching type, or onItemSelected throws
 * ClassCastException.
 */
package app.ui.pickers

import com.prinelix.android.arch.presentation.bottomSheetPickerCompose.CommonBottomSheetPicker
import com.prinelix.android.ui.dialogs.inboxCoursePickerCompose.domain.dto.CourseFilterItem
import com.prinelix.android.ui.dialogs.profileSettingsDepartmentPickerCompose.domain.dto.ProfileDepartmentPickerItem
import com.prinelix.android.ui.dialogs.profileSettingsWelveVikCompose.domain.dto.ProfileWelveVikItem
import com.prinelix.android.ui.dialogs.profileSettingsSchoolPickerCompose.domain.dto.ProfileSchoolPickerItem
import com.prinelix.android.ui.screens.inbox.main.domain.dto.InboxUIEvent
import com.prinelix.android.ui.screens.printedExamSimulator.domain.dto.AttachmentTypeItem
import com.prinelix.android.ui.screens.printedExamSimulator.domain.dto.PrintedExamSimulatorUIEvent
import com.prinelix.android.ui.screens.profile.addressDetails.domain.dto.AddressType
import com.prinelix.android.ui.screens.profile.profileSettings.domain.dto.ProfileSettingsUIEvent
import com.prinelix.android.ui.screens.startApp.countryPicker.domain.dto.Country
import com.prinelix.android.ui.screens.startApp.otp.enterByPhone.phoneInput.domain.dto.EnterByPhoneUIEvent

class PickerCallback(
    private val onSelect: (Any?) -> Unit,
    private val kind: Int
) : CommonBottomSheetPicker.Callback<CommonBottomSheetPicker.Item> {

    override fun onItemSelected(item: CommonBottomSheetPicker.Item) {
        when (kind) {
            // also hands the cast item straight to onSelect, and its return value is discarded.
            0 -> (item as AddressType).also(onSelect)
            // Only the item's itemId reaches the event, not the item itself.
            1 -> onSelect(InboxUIEvent.UpdateCourseFilter((item as CourseFilterItem).itemId))
            2 -> onSelect(PrintedExamSimulatorUIEvent.AttachmentTypeSelected((item as AttachmentTypeItem).type))
            3 -> onSelect(ProfileSettingsUIEvent.SchoolUpdated((item as ProfileSchoolPickerItem)))
            4 -> onSelect(ProfileSettingsUIEvent.GradeUpdated((item as ProfileWelveVikItem)))
            5 -> onSelect(ProfileSettingsUIEvent.DepartmentUpdated((item as ProfileDepartmentPickerItem)))
            6 -> {
                val country = item as Country
                onSelect(EnterByPhoneUIEvent.CountryCodeUpdated(country))
            }
            else -> {
                val country = item as Country
                onSelect(EnterByPhoneUIEvent.CountryCodeUpdated(country))
            }
        }
    }
}
