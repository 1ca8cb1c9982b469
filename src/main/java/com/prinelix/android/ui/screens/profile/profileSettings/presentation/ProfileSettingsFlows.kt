/*
 * Holds one mutable state flow per profile settings field, plus a few plain variables, and bundles
 * them read-only into a ProfileSettingsViewState. Writers update the mutable flows directly, and
 * the view state shares those same instances, so readers see each change. The country label, the
 * school-count flag and the not-a-user flag are not stored. They are derived by mapping
 * countryFlow and the injected userFlow.
 */
package com.prinelix.android.ui.screens.profile.profileSettings.presentation

import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.arch.utils.ext.containsArabic
import com.prinelix.android.arch.utils.ext.toFlagEmoji
import com.prinelix.android.models.Country
import com.prinelix.android.models.Grade
import com.prinelix.android.models.School
import com.prinelix.android.models.ShopDepartment
import com.prinelix.android.models.user.User
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import com.prinelix.android.ui.dialogs.profileSettingsDepartmentPickerCompose.domain.dto.ProfileDepartmentPickerArgs
import com.prinelix.android.ui.dialogs.profileSettingsSchoolPickerCompose.domain.dto.ProfileSchoolPickerArgs
import com.prinelix.android.ui.dialogs.profileSettingsWelveVikCompose.domain.dto.ProfileWelveVikArgs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

class ProfileSettingsFlows(
    val userFlow: StateFlow<User?>,
) : CommonViewModelFlows<ProfileSettingsViewState, EmptyArgs>(null) {
    /**
     * Built from EmptyArgs, which matches the class's type argument.
     */
    override val argsKey: String = simpleNameOf(EmptyArgs::class)

    /**
     * True while the avatar selector is shown.
     */
    val messageFlow = MutableStateFlow(false)
    val surnameFlow = MutableStateFlow("")
    val phoneFlow = MutableStateFlow<String?>(null)
    val nameFlow = MutableStateFlow("")
    val avatarFlow = MutableStateFlow<ImageData>(ImageData.Empty)
    val emailFlow = MutableStateFlow("")
    val countryFlow: MutableStateFlow<Country?> = MutableStateFlow(null)
    /**
     * The server's "country" field error; null when there is none.
     */
    val cityFlow = MutableStateFlow<String?>(null)
    /**
     * The chosen country's schools. Starts null, which stays distinct from an empty list.
     */
    val contactFlow = MutableStateFlow<List<School>?>(null)
    /**
     * The selected school.
     */
    val countryNameFlow = MutableStateFlow<School?>(null)
    val progressFlow = MutableStateFlow<String?>(null)
    /**
     * The server's "department_id" field error; null when there is none.
     */
    val isEditingFlow = MutableStateFlow<String?>(null)
    val isDevUserFlow = MutableStateFlow(false)
    /**
     * The selected grade, and below it the server's "grade_id" field error.
     */
    val errorFlow = MutableStateFlow<Grade?>(null)
    val hasMultipleCountriesFlow = MutableStateFlow<String?>(null)
    /**
     * The selected department.
     */
    val birthdateFlow = MutableStateFlow<ShopDepartment?>(null)
    val saveEnabledFlow = MutableStateFlow(false)
    val loadingFlow = MutableStateFlow(false)
    val genderFlow = MutableStateFlow(false)
    val gradeNameFlow = MutableStateFlow<String?>(null)
    /**
     * Starts null, which stays distinct from an empty set of ids.
     */
    val targetExamIdsFlow = MutableStateFlow<Set<String>?>(null)
    /**
     * A picker is shown while its args are non-null.
     */
    val dialogFlow = MutableStateFlow<ProfileSchoolPickerArgs?>(null)
    val welveVikArgs = MutableStateFlow<ProfileWelveVikArgs?>(null)
    val departmentPickerArgs = MutableStateFlow<ProfileDepartmentPickerArgs?>(null)

    /**
     * These are plain variables, not flows, so changing them emits nothing. currentStep starts at
     * 1 and reaches the view only through currentStepProvider.
     */
    var isActive: Boolean = false
    var query: String = ""
    var currentStep: Int = 1
    var avatarClickCount: Int = 0

    companion object {}

    /**
     * Must come after the flows above, because property initialisers run in declaration order;
     * placed earlier, it would capture null flows. hasMultipleCountriesFlow is true only when the
     * country lists more than one school, and a null country counts as zero.
     * isNotUserFlow is true while there is no user.
     */
    override val viewState: ProfileSettingsViewState = ProfileSettingsViewState(
        nameFlow = nameFlow,
        avatarFlow = avatarFlow,
        surnameFlow = surnameFlow,
        phoneFlow = phoneFlow,
        cityFlow = cityFlow,
        birthdateFlow = birthdateFlow,
        contactFlow = contactFlow,
        saveEnabledFlow = saveEnabledFlow,
        // Country label made of its name and flag; the order depends on the font style
        countryNameFlow = countryFlow.map { country ->
            country?.let {
                // Under RTL, a name without Arabic comes first, then the flag. In every other case
                // the flag leads. A null country gives an empty string.
                if (FontStyle.isRtl() && !it.name.containsArabic()) {
                    "${it.name} ${it.code.toFlagEmoji()}"
                } else {
                    "${it.code.toFlagEmoji()} ${it.name}"
                }
            } ?: ""
        },
        emailFlow = emailFlow,
        messageFlow = messageFlow,
        progressFlow = progressFlow,
        hasMultipleCountriesFlow = countryFlow.map { country ->
            (country?.schools?.size ?: 0) > 1
        },
        errorFlow = errorFlow,
        isEditingFlow = isEditingFlow,
        isDevUserFlow = isDevUserFlow,
        loadingFlow = loadingFlow,
        genderFlow = genderFlow,
        isNotUserFlow = userFlow.map { user -> user == null },
        gradeNameFlow = gradeNameFlow,
        targetExamIdsFlow = targetExamIdsFlow,
        dialogFlow = dialogFlow,
        currentStepProvider = { currentStep },
        schoolFlow = countryNameFlow,
        gradeErrorFlow = hasMultipleCountriesFlow,
        welveVikArgsFlow = welveVikArgs,
        departmentPickerArgsFlow = departmentPickerArgs,
        queryProvider = { query },
    )
}
