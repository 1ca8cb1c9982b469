/*
 * Shows a bottom sheet that congratulates the user on a new grade and lets them accept it, choose
 * a department first, or keep the old grade. GraduationScreen collects the view model's state and,
 * while it holds a UserGraduation, renders BottomSheet, which wraps GraduationContent. The chosen
 * department is kept locally in GraduationContent and is only sent upward, inside
 * SaveDepartmentClicked, when the main button is pressed. DepartmentFilterItem draws one department
 * card and passes its filter back through onClick. Every user action leaves this code as a
 * GraduationUIEvent.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.prinelix.android.ui.dialogs.graduation.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.models.shop.OnboardingDepartmentFilter
import com.prinelix.android.models.user.UserGraduation
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.BlurredGradientAlignment
import com.prinelix.android.ui.common.widjets.BlurredRoundedGradient
import com.prinelix.android.ui.common.widjets.OffsetDP
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import com.prinelix.android.ui.common.widjets.asyncImage.presentation.loadImageCompose
import com.prinelix.android.ui.common.widjets.asyncImage.presentation.loadImageComposeWithErrorPlaceholder
import com.prinelix.android.ui.common.widjets.bottomSheet.UULABottomSheet
import com.prinelix.android.ui.common.widjets.bottomSheet.rememberHiddenBottomSheetScaffoldState
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.clip
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.spacingLarge
import com.prinelix.android.ui.common.widjets.compose.spacingMedium
import com.prinelix.android.ui.common.widjets.compose.spacingSmall
import com.prinelix.android.ui.common.widjets.compose.spacingTiny
import com.prinelix.android.ui.common.widjets.compose.spacingXSmall
import com.prinelix.android.ui.common.widjets.compose.tabletContentFixedWidth
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonLarge
import com.prinelix.android.ui.common.widjets.compose.buttons.SolidButton
import com.prinelix.android.ui.common.widjets.compose.buttons.buttonWidthDefault

/**
 * The view model comes from calling the lambda at each use, not from a stored local.
 */
@Composable
fun GraduationScreen(viewModel: () -> GraduationViewModel) {
    val viewState = viewModel().viewState.graduationData.collectAsState()

    Box(
        modifier = Modifier.statusBarsPadding().navigationBarsPadding(),
    ) {
        // Declared before the sheet, so it sits underneath it and fills the area around it; a tap
        // outside the sheet sends DismissBottomSheet, the same event the sheet's own dismiss sends.
        Box(modifier = Modifier.fillMaxSize().clickableWithoutRipple(onClick = { viewModel().onUiEvent(GraduationUIEvent.DismissBottomSheet) }))
        // While the state is null, only the invisible tap catcher is shown.
        viewState.value?.let {
            BottomSheet(graduation = it, onEvent = viewModel()::onUiEvent)
        }
    }
}

/**
 * The sheet state defaults to a remembered one, so callers can leave it out.
 */
@Composable
fun BottomSheet(graduation: UserGraduation, state: BottomSheetScaffoldState = rememberHiddenBottomSheetScaffoldState(), onEvent: (GraduationUIEvent) -> Unit) {
    UULABottomSheet(
        scaffoldState = state,
        onDismiss = { onEvent(GraduationUIEvent.DismissBottomSheet) },
    ) {
        // it is the modifier UULABottomSheet hands to its content; the content is centred inside
        // it.
        Box(modifier = it, contentAlignment = Alignment.Center) {
            GraduationContent(modifier = Modifier, graduation = graduation, onEvent = onEvent)
        }
    }
}

@Composable
fun GraduationContent(modifier: Modifier, graduation: UserGraduation, onEvent: (GraduationUIEvent) -> Unit = {}) {
    // Starts as null, so when a department is required the main button stays disabled until a card
    // is tapped.
    val selectedFilter = remember { mutableStateOf<OnboardingDepartmentFilter?>(null) }

    val newGrade = graduation.newGrade
    val oldGrade = graduation.oldGrade
    // A department has to be picked only when the new grade brings departments the old one did not have
    val isGradeChanged = newGrade.departments.isNotEmpty() && oldGrade.departments.isEmpty()

    Column(
        modifier = modifier.tabletContentFixedWidth(width = 370.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f, false) lets this part use at most the height left over without being forced
        // to fill it, so the buttons below stay on screen and only this part scrolls when the
        // content is taller.
        Column(
            modifier = Modifier.weight(1f, false)
                .verticalScroll(rememberScrollState())
                .padding(bottom = spacingLarge),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Both images are aligned to the top centre; the fireworks are declared second, so
            // they are drawn over the 180dp grade image.
            Box(contentAlignment = Alignment.TopCenter) {
                // A null grade image becomes an empty URL rather than skipping the image call.
                loadImageCompose(
                    ImageData.ImageUrl(newGrade.image.orEmpty()),
                    modifier = Modifier.size(180.dp),
                )
                loadImageCompose(
                    ImageData.ImageDrawableResource(R.drawable.img_fireworks),
                    modifier = Modifier.fillMaxWidth(1f).height(140.dp),
                )
            }
            // The new grade's name is formatted into the success string.
            FontText(
                modifier = Modifier.padding(top = spacingSmall),
                text = stringResource(R.string.ui_graduation_success, newGrade.name),
                fontStyle = FontStyle.HEADING_REGULAR,
                textAlign = TextAlign.Center,
            )
            if (isGradeChanged) {
                FontText(
                    modifier = Modifier.padding(top = spacingSmall),
                    text = stringResource(R.string.ui_graduation_infoTitle),
                    fontStyle = FontStyle.SUBHEADING_SMALL,
                )
                Row(
                    modifier = Modifier.padding(top = spacingMedium),
                    horizontalArrangement = Arrangement.spacedBy(spacingTiny),
                    verticalAlignment = Alignment.Top,
                ) {
                    // A card is highlighted when its filter equals the stored selection by ==, so
                    // equal entries in the list would all be highlighted together.
                    with(newGrade.departments) {
                        forEach { filter ->
                            val isSelected = selectedFilter.value == filter
                            // The remembered lambda keeps the same instance across recompositions.
                            // This matters because DepartmentFilterItem remembers its own action
                            // keyed only on the filter.
                            val onClick = remember { { selected: OnboardingDepartmentFilter -> selectedFilter.value = selected } }
                            DepartmentFilterItem(filter = filter, selected = isSelected, onClick = onClick)
                        }
                    }
                }
            }
        }
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Example: old grade with no departments and new grade with two gives isGradeChanged
            // true, so the label asks for a department and the button stays disabled until one is
            // picked. In every other case the label is the update text and the button is always
            // enabled.
            SolidButton(
                modifier = Modifier.padding(top = spacingTiny).buttonWidthDefault().testTag("update_grade_btn"),
                text = stringResource(if (isGradeChanged) R.string.ui_graduation_selectDepartmentButton else R.string.ui_graduation_updateGradeButton),
                enabled = !isGradeChanged || selectedFilter.value != null,
                onClick = remember(isGradeChanged, onEvent) {
                    click@{
                        onEvent(
                            if (isGradeChanged) {
                                // If nothing is selected, the click returns without sending any
                                // event. This is a second guard on top of isEnabled.
                                GraduationUIEvent.SaveDepartmentClicked(selectedFilter.value ?: return@click)
                            } else {
                                GraduationUIEvent.AcceptClicked
                            },
                        )
                    }
                },
            )
            // Always offered, with the old grade's name in the label, whatever the department
            // state.
            UULAButtonLarge(
                modifier = Modifier.buttonWidthDefault().padding(top = spacingTiny).testTag("keep_old_grade_btn"),
                text = stringResource(R.string.ui_graduation_oldGradeButton, oldGrade.name),
                onClick = { onEvent(GraduationUIEvent.KeepOldGradeClicked) },
            )
            FontText(
                modifier = Modifier.padding(top = spacingTiny),
                text = stringResource(R.string.ui_graduation_info),
                fontStyle = FontStyle.CAPTION_EXTRA_SMALL,
                color = Colors.TextBasicSecondary,
            )
        }
    }
}

/**
 * A fixed 156dp square card is clipped to RADIUS_X6 before the background is drawn. The selection
 * border uses the same radius so that it follows the clipped corners.
 */
@Composable
fun DepartmentFilterItem(modifier: Modifier = Modifier, filter: OnboardingDepartmentFilter, selected: Boolean = false, onClick: (OnboardingDepartmentFilter) -> Unit) {
    // Keyed only on filter, so the action keeps calling the onClick captured the first time for
    // that filter, even if a new lambda is passed later.
    val action = remember(filter) { { onClick(filter) } }
    Box(
        modifier = modifier.size(156.dp)
            .clip(Radius.RADIUS_X6)
            .background(Colors.BackgroundElevation3.value, RectangleShape)
            .clickableWithoutRipple(onClick = action)
            .then(if (selected) Modifier.border(1.dp, Colors.VectorBrandPrimary.value, RoundedCornerShape(Radius.RADIUS_X6.value)) else Modifier),
        contentAlignment = Alignment.Center,
    ) {
        // Declared before the column, so the gradient is drawn behind the title and image.
        BlurredRoundedGradient(
            color = Colors.VectorBrandPrimary.value,
            gradientCenterAlignment = BlurredGradientAlignment.BOTTOM_END,
            size = 200.dp,
            offset = OffsetDP(180.dp, 60.dp),
        )
        Column(
            modifier = Modifier.padding(spacingMedium),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            // The title is limited to one line. Its test tag is built from name, while the image
            // tags use englishName.
            FontText(
                modifier = Modifier.padding(top = spacingXSmall).testTag("${filter.name}_title"),
                text = filter.name,
                fontStyle = FontStyle.SUBHEADING_SMALL,
                maxLines = 1,
            )
            // A null image URL becomes an empty one; when loading fails, the placeholder carries
            // errorTag instead of testTag.
            loadImageComposeWithErrorPlaceholder(
                ImageData.ImageUrl(filter.imageUrl.orEmpty()),
                modifier = Modifier.size(120.dp),
                contentDescription = "${filter.englishName}_image",
                testTag = "${filter.englishName}_image",
                errorPlaceholderTestTag = "${filter.englishName}_no_image",
            )
        }
    }
}
