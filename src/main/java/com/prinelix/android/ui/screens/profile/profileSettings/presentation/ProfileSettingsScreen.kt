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
import androidx.compose.ui.res.stringResource
import com.prinelix.android.R
import com.prinelix.android.arch.utils.ext.toColorLong
import com.prinelix.android.ui.common.widjets.BlurredGradientAlignment
import com.prinelix.android.ui.common.widjets.BlurredRoundedGradient
import com.prinelix.android.ui.common.widjets.OffsetDP
import com.prinelix.android.ui.common.widjets.compose.contentInsetsPadding
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.withTestTags
import com.prinelix.android.ui.common.widjets.compose.toolbar.DefaultToolbarHeight
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import com.prinelix.android.ui.dialogs.avatarSelector.presentation.AvatarSelectorScreen
import com.prinelix.android.ui.dialogs.profileSettingsDepartmentPickerCompose.presentation.ProfileDepartmentPicker
import com.prinelix.android.ui.dialogs.profileSettingsWelveVikCompose.presentation.ProfileWelveVik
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
    val userEmail by currentViewState.emailFlow.collectAsState()
    val userPhone by currentViewState.phoneFlow.collectAsState()
    val userName by currentViewState.nameFlow.collectAsState()
    val currentAvatar by currentViewState.avatarFlow.collectAsState()
    val isAvatarSelectorOpen by currentViewState.messageFlow.collectAsState()
    // A flow given an initial value shows that value until its first emission, so the country name
    // starts blank and the flags start at the defaults given here.
    val currentCountryDisplayName by currentViewState.countryNameFlow.collectAsState(initial = "")
    val birthDate by currentViewState.birthdateFlow.collectAsState()
    val selectedSchool by currentViewState.errorFlow.collectAsState(initial = null)
    val hasMutableCountry by currentViewState.hasMultipleCountriesFlow.collectAsState(initial = false)
    val selectedGrade by currentViewState.loadingFlow.collectAsState(initial = null)
    val selectedGender by currentViewState.genderFlow.collectAsState()
    val selectedDepartment by currentViewState.saveEnabledFlow.collectAsState(initial = null)
    val userCity by currentViewState.cityFlow.collectAsState()
    val isDevUser by currentViewState.isDevUserFlow.collectAsState(initial = false)
    val showEditDialog by currentViewState.isEditingFlow.collectAsState(initial = false)
    val isProgressVisible by currentViewState.progressFlow.collectAsState(initial = false)
    val lastName by currentViewState.surnameFlow.collectAsState(initial = "")
    // The default is true, so until the flow emits, the gradient is drawn and the content is laid
    // out for the isNotUser case.
    val isNotUser by currentViewState.isNotUserFlow.collectAsState(initial = true)
    val schoolArgs by currentViewState.dialogFlow.collectAsState(initial = null)
    val gradeArgs by currentViewState.snackbarFlow.collectAsState(initial = null)
    val departmentArgs by currentViewState.navigationFlow.collectAsState(initial = null)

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
                .contentInsetsPadding()
                .align(Alignment.TopEnd)
                .verticalScroll(rememberScrollState()),
            contentAlignment = Alignment.TopCenter
        ) {
            // The gradient is emitted before the content, so it stays behind it.
            if (isNotUser) {
                ProfileSettingsGradient(
                    color = userName
                )
            }
            // The top padding equals the toolbar height so the first row starts below the overlaid
            // toolbar. Nullable selections become their names or an empty string when nothing is
            // chosen.
            ProfileSettingsContent(
                modifier = Modifier.padding(top = DefaultToolbarHeight.dp),
                isNotUser = isNotUser,
                avatarID = currentAvatar,
                onEditProfilePictureClick = { onUIEvent(ProfileSettingsUIEvent.EditAvatarClicked) },
                onDevToolsAccessEnabled = { onUIEvent(ProfileSettingsUIEvent.AvatarClicked) },
                userEmail = userEmail,
                userPhone = userPhone,
                onNameTextChange = { onUIEvent(ProfileSettingsUIEvent.NameUpdated(it)) },
                onNameTextFocus = { onUIEvent(ProfileSettingsUIEvent.NameFocused) },
                countryName = currentCountryDisplayName,
                birthDate = birthDate,
                userLastName = lastName,
                selectedSchool = selectedSchool?.schoolName.orEmpty(),
                onSchoolClick = { onUIEvent(ProfileSettingsUIEvent.ShowSchoolPickerDialog) },
                hasMutableCountry = hasMutableCountry,
                selectedGrade = selectedGrade?.name.orEmpty(),
                selectedGender = selectedGender,
                onGradeClick = { onUIEvent(ProfileSettingsUIEvent.GraderClicked) },
                selectedDepartment = selectedDepartment?.departmentName.orEmpty(),
                birthCity = userCity,
                onDepartmentClick = { onUIEvent(ProfileSettingsUIEvent.DepartmentClicked) },
                isDevToolsEnabled = isDevUser,
                onHelpCountryClick = { onUIEvent(ProfileSettingsUIEvent.OpenHelpCenterForCountryOrPhone) }
            )
        }

        if (isAvatarSelectorOpen) {
            // The query is read from the current value of actions rather than collected, so it is
            // taken at the moment the selector composes.
            val queryParam = (viewState().actions.value as ProfileSettingsFlows).query
            AvatarSelectorScreen(
                queryParam = queryParam,
                onUIEvent = { onUIEvent(ProfileSettingsUIEvent.AvatarSelectorDismissed) }
            )
        }

        // The picker stays on screen while schoolArgs is non-null. Both a result and a dismissal
        // send an event that makes the handler clear the args, which removes the dialog.
        schoolArgs?.let { args ->
            ProfileSchoolPickerDialog(
                args = args,
                itemCallback = { res -> onUIEvent(ProfileSettingsUIEvent.SchoolUpdated(res)) },
                onDismiss = { onUIEvent(ProfileSettingsUIEvent.CloseSchoolPicker) },
            )
        }

        // This works like the school picker: GradeUpdated or CloseWelveVik clears
        // welveVikArgs, which closes it.
        gradeArgs?.let { args ->
            ProfileWelveVik(
                args = args,
                itemCallback = { res -> onUIEvent(ProfileSettingsUIEvent.GradeUpdated(res)) },
                onDismiss = { onUIEvent(ProfileSettingsUIEvent.CloseWelveVik) },
            )
        }

        // This works like the school picker, with departmentPickerArgs cleared on result or
        // dismissal.
        departmentArgs?.let { args ->
            ProfileDepartmentPicker(
                args = args,
                itemCallback = { res -> onUIEvent(ProfileSettingsUIEvent.DepartmentUpdated(res)) },
                onDismiss = { onUIEvent(ProfileSettingsUIEvent.CloseDepartmentPicker) },
            )
        }

        // The toolbar is placed last, so it draws over the scrolled content. The right slot holds
        // the save button only while isProgressVisible is true and is empty otherwise, and the
        // button is disabled while showEditDialog is true.
        UULAToolbar(
            leftButton = ToolbarButton.defaultImageButton {
                onUIEvent(ProfileSettingsUIEvent.NavigateBack)
            },
            title = ToolbarTitle.SmallTitle(
                text = stringResource(id = R.string.profile_settings_toolbar_title),
            ),
            rightButton = if (isProgressVisible) ToolbarButton.TextButton(
                text = stringResource(id = R.string.navigation_button_save),
                isDisabled = showEditDialog,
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
    val blurGradientRadius = 50f
    val toolbarHeight = DefaultToolbarHeight + (if (isTablet) 10 else 14)
    // The offset is remembered with no keys, so it is fixed at first composition and does not move
    // if isTablet changes later. Its y is toolbarHeight plus 50.
    val offset = remember {
        OffsetDP(
            y = toolbarHeight + blurGradientRadius
        )
    }
    // The colour string is parsed by toColorLong. The primary radius is 50 and the secondary is
    // 60.
    BlurredRoundedGradient(
        primaryColor = color.toColorLong(),
        alignment = BlurredGradientAlignment.TOP_CENTER,
        gradientPrimaryRadius = blurGradientRadius,
        gradientSecondaryRadius = 60f,
        primaryOffset = offset,
    )
}
