/*
 * Lays out the profile settings screen: an optional avatar block, a full-name field, drop-down
 * fields for school, grade and department, read-only country and phone fields, and a caption with
 * a tappable link. All values and callbacks come from the caller, and the only state kept here is
 * the cursor selection of the name field. The showSection flag both shows the avatar block and
 * enables every editable field, so when it is false the form is read-only and has no avatar.
 * Tablet checks choose larger spacing in several places.
 */
package com.prinelix.android.ui.screens.profile.profileSettings.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import com.prinelix.android.arch.utils.ext.AsyncImage
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.SpacingExtraLarge
import com.prinelix.android.ui.common.widjets.compose.SpacingExtraSmall
import com.prinelix.android.ui.common.widjets.compose.SpacingLarge
import com.prinelix.android.ui.common.widjets.compose.SpacingMedium
import com.prinelix.android.ui.common.widjets.compose.SpacingSmall
import com.prinelix.android.ui.common.widjets.compose.UULADropDownTextField
import com.prinelix.android.ui.common.widjets.compose.UULAEditText
import com.prinelix.android.ui.common.widjets.compose.AnnotatedFontText
import com.prinelix.android.ui.common.widjets.compose.buttons.GhostButton
import com.prinelix.android.ui.common.widjets.compose.buttons.GhostButtonsSize
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.isTablet

/**
 * Shows the avatar image above a button to change it, and tapping the image and tapping the button
 * fire separate callbacks.
 */
@Composable
fun ProfileAvatarSection(
    data: ImageData,
    onEditAvatarClicked: () -> Unit,
    onAvatarClicked: () -> Unit
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.padding(top = if (isTablet()) SpacingLarge else SpacingExtraLarge),
        verticalArrangement = Arrangement.spacedBy(if (isTablet()) SpacingSmall else SpacingExtraSmall)
    ) {
        // The image is fixed at 80 dp, shows the placeholder drawable while loading and is
        // clickable without a ripple.
        AsyncImage(
            data = data,
            modifier = Modifier
                .size(size = 80.dp)
                .clickableWithoutRipple { onAvatarClicked() }
                .testTag(tag = "avatar_image"),
            imagePlaceholder = R.drawable.placeholder
        )
        // The button's height comes from the medium ghost button size.
        val size = GhostButtonsSize.Medium
        GhostButton(
            onClick = onEditAvatarClicked,
            text = stringResource(id = R.string.prof_ch_funcavatar_tap_to_change_photo),
            modifier = Modifier
                .height(size.height)
                .widthIn(min = 100.dp)
        )
    }
}

/**
 * Builds a support caption in which only the trailing word is a link. It is declared on
 * ColumnScope so it can align itself to the start inside the centered parent column.
 */
@Composable
fun ColumnScope.CustomerCareText(
    onClick: () -> Unit
) {
    val linkStyle = TextLinkStyles(
        style = SpanStyle(
            color = Colors.TextBasicAction.value
        )
    )

    // Keyed on onClick, so a new callback produces a new listener instead of the remembered one
    // calling a stale lambda.
    val linkClickListener = remember(onClick) {
        ProfileLinkClickListener(onClick)
    }

    val text = buildAnnotatedString {
        append(stringResource(id = R.string.prof_ch_funcphoneNumber_useUULACustomerCareSuppor))
        append(" ")
        // The link annotation covers only the appended "here" text, so taps on the leading
        // sentence or the space do nothing. The listener ignores the link's tag.
        withLink(LinkAnnotation.Clickable("", linkStyle, linkClickListener)) {
            append(stringResource(R.string.prof_ch_funcphoneNumber_here))
        }
    }

    AnnotatedFontText(
        text = text,
        fontStyle = FontStyle.CAPTION_SMALL,
        modifier = Modifier
            .testTag(tag = "customer_care_text")
            .align(Alignment.Start),
        colors = Colors.TextBasicSecondary
    )
}

/**
 * Stateless form body in which each field reports edits or taps through its callback and shows
 * only what the caller passes in.
 */
@Composable
fun ProfileSettingsContent(
    modifier: Modifier = Modifier,
    showSection: Boolean,
    avatarUrl: ImageData,
    onEditAvatarClicked: () -> Unit,
    onAvatarClicked: () -> Unit,
    fullName: String,
    nameError: String?,
    onNameChanged: (TextFieldValue) -> Unit,
    onNameFocused: () -> Unit,
    countryWithFlag: String,
    countryError: String?,
    phoneNumber: String,
    schoolName: String?,
    onSchoolClicked: () -> Unit,
    showSchool: Boolean,
    gradeValue: String?,
    gradeSupportingText: String?,
    onGradeClicked: () -> Unit,
    departmentValue: String?,
    departmentSupportingText: String?,
    onDepartmentClicked: () -> Unit,
    showDepartment: Boolean,
    onChangeCountryOrPhoneClicked: () -> Unit
) {
    // Keeps the name field's selection across recompositions. The field value is rebuilt from
    // fullName every time, and without this the cursor would reset to position zero after each
    // keystroke.
    val nameSelection = remember {
        mutableStateOf(TextRange.Zero)
    }

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier.padding(
            start = SpacingMedium,
            end = SpacingMedium
        ).fillMaxSize()
    ) {
        if (showSection) {
            ProfileAvatarSection(avatarUrl, onEditAvatarClicked, onAvatarClicked)
        }
        // The edit callback stores the new selection before forwarding the full value, so the next
        // recomposition shows the caller's text with the user's cursor. Any focus change, gained
        // or lost, calls onNameFocused, and isError is true whenever nameError is non-null.
        UULAEditText(
            value = TextFieldValue(fullName, selection = nameSelection.value),
            onValueChange = {
                nameSelection.value = it.selection
                onNameChanged(it)
            },
            label = stringResource(id = R.string.prof_settings_funcfullName_fullName),
            enabled = showSection,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = if (isTablet()) 10.dp else 6.dp
                )
                .testTag("name_field"),
            onFocusChanged = { onNameFocused() },
            error = nameError,
            isError = nameError != null
        )
        // School and department fields are left out entirely when their flags are false, while the
        // grade field is always shown.
        if (showSchool) {
            UULADropDownTextField(
                text = schoolName.orEmpty(),
                label = stringResource(id = R.string.prof_settings_funcSchool_updateSchool),
                enabled = showSection,
                modifier = Modifier
                    .testTag("school_field"),
                onClick = onSchoolClicked
            )
        }
        UULADropDownTextField(
            text = gradeValue.orEmpty(),
            label = stringResource(id = R.string.prof_settings_funcGrade_updateGrade),
            message = gradeSupportingText,
            enabled = showSection,
            onClick = onGradeClicked,
            modifier = Modifier
                .testTag("grade_field")
        )
        if (showDepartment) {
            UULADropDownTextField(
                text = departmentValue.orEmpty(),
                label = stringResource(id = R.string.dept_chS_funcDepartment_updatedepartment),
                message = departmentSupportingText,
                enabled = showSection,
                modifier = Modifier.testTag(tag = "department_field"),
                onClick = onDepartmentClicked
            )
        }
        // Country and phone split the row equally with weight 1 each and are always disabled, and
        // the caption below offers the way to change them.
        Row(
            horizontalArrangement = Arrangement.spacedBy(SpacingMedium),
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .fillMaxWidth()
        ) {
            UULAEditText(
                value = TextFieldValue(countryWithFlag),
                enabled = false,
                label = stringResource(id = R.string.prof_ch_funcCountry_selectCountry),
                error = countryError,
                modifier = Modifier
                    .weight(weight = 1f)
                    .testTag(tag = "country_field")
            )
            UULAEditText(
                value = TextFieldValue(phoneNumber),
                enabled = false,
                label = stringResource(id = R.string.lp_login_funcphoneNumber_enterPhoneNumber),
                modifier = Modifier
                    .weight(weight = 1f)
                    .testTag(tag = "phone_field")
            )
        }
        // The link in this caption triggers onChangeCountryOrPhoneClicked, and the spacer adds
        // bottom space after it.
        CustomerCareText(onChangeCountryOrPhoneClicked)
        Spacer(modifier = Modifier.size(size = SpacingMedium))
    }
}
