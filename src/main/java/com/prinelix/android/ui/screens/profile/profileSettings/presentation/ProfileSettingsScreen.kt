/*
 * Renders the profile settings screen by collecting the view state's flows into Compose state and
 * sending every user action back as a ProfileSettingsUIEvent through one callback.
 * ProfileSettingsScreen turns a view model provider into a state-reading lambda and an event sink,
 * and ProfileSettingsScreenContent draws a scrollable content column under an overlaid toolbar.
 * The avatar selector and the school, grade and department pickers are layered on top only while
 * their flows say so. A picker appears while its args flow holds a value and disappears once the
 * event handler sets it back to null. A private helper draws a blurred gradient behind the
 * content.
 */
package com.prinelix.android.ui.screens.profile.profileSettings.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.arch.utils.ext.toColorLong
import com.prinelix.android.ui.common.widjets.BlurredGradientAlignment
import com.prinelix.android.ui.common.widjets.BlurredRoundedGradient
import com.prinelix.android.ui.common.widjets.OffsetDP
import com.prinelix.android.ui.common.widjets.compose.paddingWithWindowInsets
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.withTestTags
import com.prinelix.android.ui.common.widjets.compose.toolbar.DefaultToolbarHeight
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import com.prinelix.android.ui.dialogs.avatarSelector.presentation.AvatarSelectorScreen
import com.prinelix.android.ui.dialogs.profileSettingsDepartmentPickerCompose.domain.dto.ProfileDepartmentPickerItem
import com.prinelix.android.ui.dialogs.profileSettingsDepartmentPickerCompose.presentation.ProfileDepartmentPicker
import com.prinelix.android.ui.dialogs.profileSettingsWelveVikCompose.domain.dto.ProfileWelveVikItem
import com.prinelix.android.ui.dialogs.profileSettingsWelveVikCompose.presentation.ProfileWelveVik
import com.prinelix.android.ui.dialogs.profileSettingsSchoolPickerCompose.domain.dto.ProfileSchoolPickerItem
import com.prinelix.android.ui.dialogs.profileSettingsSchoolPickerCompose.presentation.ProfileSchoolPickerDialog
import com.prinelix.android.ui.screens.profile.profileSettings.domain.dto.ProfileSettingsUIEvent
import com.prinelix.android.ui.screens.profile.profileSettings.presentation.components.ProfileSettingsContent

/**
 * The state is handed down as a lambda so the child reads it itself. The bound reference
 * viewModel()::onUIEvent calls the provider once, when this composes, and targets the extension
 * function that handles every event.
 */
@Composable
fun ProfileSettingsScreen(
    viewModel: () -> BaseProfileSettingsViewModel,
) {
    ProfileSettingsScreenContent(
        viewState = { viewModel().viewState },
        onUIEvent = viewModel()::onUIEvent,
    )
}

@Composable
fun ProfileSettingsScreenContent(
    viewState: () -> ProfileSettingsViewState,
    onUIEvent: (ProfileSettingsUIEvent) -> Unit,
) {
    // The state is read once per recomposition so that all the collectors below subscribe to the
    // same instance.
    val currentViewState = viewState()
    // A flow collected without an initial value is a StateFlow and starts from its current value;
    // nothing is blank on the first frame.
    val backgroundColor by currentViewState.emailFlow.collectAsState(initial = "")
    val nameError by currentViewState.phoneFlow.collectAsState()
    val userName by currentViewState.nameFlow.collectAsState()
    val currentAvatar by currentViewState.avatarFlow.collectAsState()
    val isAvatarSelectorOpen by currentViewState.messageFlow.collectAsState(initial = false)
    // A flow given an initial value shows that value until its first emission, so the country name
    // starts blank and the flags start at the defaults given here.
    val currentCountryDisplayName by currentViewState.countryNameFlow.collectAsState(initial = "")
    val selectedDepartment by currentViewState.birthdateFlow.collectAsState()
    val selectedSchool by currentViewState.schoolFlow.collectAsState()
    val hasMultipleSchools by currentViewState.hasMultipleCountriesFlow.collectAsState(initial = false)
    val selectedGrade by currentViewState.errorFlow.collectAsState(initial = null)
    val gradeError by currentViewState.gradeErrorFlow.collectAsState()
    val hasDepartments by currentViewState.genderFlow.collectAsState()
    val isSaveEnabled by currentViewState.saveEnabledFlow.collectAsState()
    val countryError by currentViewState.cityFlow.collectAsState()
    val departmentError by currentViewState.isEditingFlow.collectAsState(initial = null)
    val userPhone by currentViewState.surnameFlow.collectAsState()
    // The default is true, so until the flow emits, the form is read-only, without the avatar,
    // the gradient or the save button.
    val isNotUser by currentViewState.isNotUserFlow.collectAsState(initial = true)
    val schoolArgs by currentViewState.dialogFlow.collectAsState()
    val gradeArgs by currentViewState.welveVikArgsFlow.collectAsState()
    val departmentArgs by currentViewState.departmentPickerArgsFlow.collectAsState()

   // Children draw in order, so the pickers and then the toolbar, placed after the scroll box,
   // always sit above the scrolling content.
   Box(
        modifier = Modifier
            .fillMaxSize()
            .withTestTags(),
        contentAlignment = Alignment.TopCenter
    ) {
        // The scroll state is remembered, so the scroll position survives recomposition; the
        // insets padding keeps the content clear of system bars.
        Box(
            Modifier
                .paddingWithWindowInsets()
                .align(Alignment.TopEnd)
                .verticalScroll(rememberScrollState()),
            contentAlignment = Alignment.TopCenter
        ) {
            // The gradient is emitted before the content, so it stays behind it.
            if (!isNotUser) {
                ProfileSettingsGradient(
                    color = backgroundColor
                )
            }
            // The top padding equals the toolbar height so the first row starts below the overlaid
            // toolbar. Nullable selections become their names or an empty string when nothing is
            // chosen.
            ProfileSettingsContent(
                modifier = Modifier.padding(top = DefaultToolbarHeight),
                showSection = !isNotUser,
                avatarUrl = currentAvatar,
                onEditAvatarClicked = { onUIEvent(ProfileSettingsUIEvent.EditAvatarClicked) },
                onAvatarClicked = { onUIEvent(ProfileSettingsUIEvent.AvatarClicked) },
                fullName = userName,
                nameError = nameError,
                onNameChanged = { onUIEvent(ProfileSettingsUIEvent.NameUpdated(it.text)) },
                onNameFocused = { onUIEvent(ProfileSettingsUIEvent.NameFocused) },
                countryWithFlag = currentCountryDisplayName,
                countryError = countryError,
                phoneNumber = userPhone,
                schoolName = selectedSchool?.name.orEmpty(),
                onSchoolClicked = { onUIEvent(ProfileSettingsUIEvent.ShowSchoolPickerDialog) },
                showSchool = hasMultipleSchools,
                gradeValue = selectedGrade?.name.orEmpty(),
                gradeSupportingText = gradeError,
                onGradeClicked = { onUIEvent(ProfileSettingsUIEvent.GraderClicked) },
                departmentValue = selectedDepartment?.name.orEmpty(),
                departmentSupportingText = departmentError,
                onDepartmentClicked = { onUIEvent(ProfileSettingsUIEvent.DepartmentClicked) },
                showDepartment = hasDepartments,
                onChangeCountryOrPhoneClicked = { onUIEvent(ProfileSettingsUIEvent.OpenHelpCenterForCountryOrPhone) }
            )
        }

        if (isAvatarSelectorOpen) {
            // The query is read through its provider rather than collected, so it is taken at the
            // moment the selector composes.
            AvatarSelectorScreen(
                source = currentViewState.queryProvider(),
                onDismiss = { onUIEvent(ProfileSettingsUIEvent.AvatarSelectorDismissed) }
            )
        }

        // The picker stays on screen while schoolArgs is non-null. Both a result and a dismissal
        // send an event that makes the handler clear the args, which removes the dialog.
        schoolArgs?.let { args ->
            ProfileSchoolPickerDialog(
                args = args,
                itemCallback = { res -> onUIEvent(ProfileSettingsUIEvent.SchoolUpdated(res as ProfileSchoolPickerItem)) },
                onDismiss = { onUIEvent(ProfileSettingsUIEvent.CloseSchoolPicker) },
            )
        }

        // This works like the school picker: GradeUpdated or CloseWelveVik clears
        // welveVikArgs, which closes it.
        gradeArgs?.let { args ->
            ProfileWelveVik(
                args = args,
                itemCallback = { res -> onUIEvent(ProfileSettingsUIEvent.GradeUpdated(res as ProfileWelveVikItem)) },
                onDismiss = { onUIEvent(ProfileSettingsUIEvent.CloseWelveVik) },
            )
        }

        // This works like the school picker, with departmentPickerArgs cleared on result or
        // dismissal.
        departmentArgs?.let { args ->
            ProfileDepartmentPicker(
                args = args,
                itemCallback = { res -> onUIEvent(ProfileSettingsUIEvent.DepartmentUpdated(res as ProfileDepartmentPickerItem)) },
                onDismiss = { onUIEvent(ProfileSettingsUIEvent.CloseDepartmentPicker) },
            )
        }

        // The toolbar is placed last, so it draws over the scrolled content. The end slot holds
        // the save button only while there is a user, and the button is enabled only while the
        // form can be saved.
        UULAToolbar(
            startButton = ToolbarButton.defaultImageButton {
                onUIEvent(ProfileSettingsUIEvent.NavigateBack)
            },
            title = ToolbarTitle.SmallTitle(
                text = stringResource(id = R.string.profile_settings_toolbar_title),
            ),
            endButton = if (!isNotUser) ToolbarButton.TextButton(
                text = stringResource(id = R.string.navigation_button_save),
                enabled = isSaveEnabled,
                onClick = { onUIEvent(ProfileSettingsUIEvent.SaveAndContinue) }
            ) else null,
        )
    }
}

@Composable
private fun BoxScope.ProfileSettingsGradient(
    color: String,
) {
    // The result decides the extra toolbar offset below: 10 on tablets, 14 otherwise.
    val isTablet = isTablet()
    val blurGradientRadius = 50.dp
    val toolbarHeight = DefaultToolbarHeight + (if (isTablet) 10.dp else 14.dp)
    // The offset is remembered with no keys, so it is fixed at first composition and does not move
    // if isTablet changes later. Its y is toolbarHeight plus 50.
    val offset = remember {
        OffsetDP(
            y = toolbarHeight + blurGradientRadius
        )
    }
    // The colour string is parsed by toColorLong. The gradient's size is 50 and its blur 60.
    BlurredRoundedGradient(
        color = Color(color.toColorLong()),
        gradientCenterAlignment = BlurredGradientAlignment.TOP_CENTER,
        size = blurGradientRadius,
        blurRadius = 60.dp,
        offset = offset,
    )
}
