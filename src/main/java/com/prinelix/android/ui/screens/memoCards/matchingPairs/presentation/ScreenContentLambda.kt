/*
 * Sends a stored lambda to one of many composable screens or components, chosen by the integer
 * kind, and defines two private composables that two of those kinds reach. A caller builds a
 * ScreenContentLambda with a kind and a lambda, then invokes it with a Composer as the first
 * argument. The chosen composable gets the lambda, that Composer and a changed-flag value. The
 * one-argument constructor gives kind 6, which runs the lambda directly instead. The second invoke
 * argument is never read.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonsSize
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonWithSize
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.spacing
import com.prinelix.android.ui.dialogs.popup.presentation.UULAPopUpMenu
import com.prinelix.android.ui.screens.practiceUnified.presentation.TypeChooserMenu
import com.prinelix.android.ui.screens.printedExamSimulator.presentation.PrintedExamSimulatorScreen
import com.prinelix.android.ui.screens.profile.addressDetails.presentation.AddressDetailsRoute
import com.prinelix.android.ui.screens.profile.communitySettings.presentation.CommunitySettingsScreen
import com.prinelix.android.ui.screens.profile.notifications.presentation.NotificationsScreenWithViewModel
import com.prinelix.android.ui.screens.profile.profileScreen.presentation.ProfileScreen
import com.prinelix.android.ui.screens.profile.profileSettings.presentation.ProfileSettingsScreen
import com.prinelix.android.ui.screens.profile.profileSettings.presentation.components.CustomerCareText
import com.prinelix.android.ui.screens.profile.purchaseHistory.presentation.PurchaseHistoryScreen
import com.prinelix.android.ui.screens.profile.statistics.presentation.components.InfoButton
import com.prinelix.android.ui.screens.profile.statisticsOld.presentation.statisticsScreen
import com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components.EditAvatarButton
import com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components.ShareButton
import com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components.showInfoButton
import com.prinelix.android.ui.screens.purchase.success.presentation.PurchaseSuccessScreen
import com.prinelix.android.ui.screens.purchase.webView.presentation.PurchaseScreenWithViewModel
import com.prinelix.android.ui.screens.questionsInVideoList.presentation.QuestionsInVideoListRoute
import com.prinelix.android.ui.screens.quiz.presentation.base.components.reactions.ExplanationButton
import com.prinelix.android.ui.screens.quiz.presentation.base.components.result.PlaySoundWithDelay
import com.prinelix.android.ui.screens.quiz.presentation.base.components.scrollableContent.AnswerClickableArea
import com.prinelix.android.ui.screens.quiz.presentation.reportProblem.presentation.KeyboardEventsHandler
import com.prinelix.android.ui.screens.shop.presentation.ShopScreenForViewModel
import com.prinelix.android.ui.screens.shopFilters.presentation.ShopFiltersScreen
import com.prinelix.android.ui.screens.startApp.greeting_old.presentation.GreetingScreenWithViewModel
import com.prinelix.android.ui.screens.startApp.landing.presentation.LandingScreen
import com.prinelix.android.ui.screens.startApp.otp.enterByPhone.phoneInput.presentation.EnterByPhoneScreen

// The first constructor argument is not used; kind selects which content is run.
class ScreenContentLambda(changed: Int, val kind: Int, val content: () -> Unit) : (Any?, Any?) -> Any {

    /**
     * Sets kind to 6, so an instance built this way only runs content directly when invoked, and
     * it expects a UULAPopUpMenu as the first argument.
     */
    constructor(content: () -> Unit) : this(0, 6, content)

    /**
     * Every branch except kind 6 casts first to Composer, so any other value throws
     * ClassCastException before a composable runs. The result is true for kind 6 and Unit for
     * every other kind.
     */
    override fun invoke(first: Any?, second: Any?): Any {
        // kind is matched exactly; any value outside 0 to 28, negative ones included, falls
        // through to EnterByPhoneScreen.
        when (kind) {
            // Each composable branch passes the value returned by updateChangedFlags; kinds 9, 12,
            // 13, 16, 17 and 23 pass it 7, and the rest pass it 1.
            0 -> MatchingPairsScreen(content, first as Composer, updateChangedFlags(1))
            1 -> TypeChooserMenu(content, first as Composer, updateChangedFlags(1))
            2 -> PrintedExamSimulatorScreen(content, first as Composer, updateChangedFlags(1))
            3 -> AddressDetailsRoute(content, first as Composer, updateChangedFlags(1))
            4 -> CommunitySettingsScreen(content, first as Composer, updateChangedFlags(1))
            5 -> NotificationsScreenWithViewModel(content, first as Composer, updateChangedFlags(1))
            6 -> {
                // The cast only checks the type: if first is not a UULAPopUpMenu it throws before
                // content runs, and the menu is not used after that.
                first as UULAPopUpMenu
                content()
                // Returning here skips the Unit return below, so callers of kind 6 receive true.
                return true
            }
            7 -> ProfileScreen(content, first as Composer, updateChangedFlags(1))
            8 -> ProfileSettingsScreen(content, first as Composer, updateChangedFlags(1))
            9 -> CustomerCareText(content, first as Composer, updateChangedFlags(7))
            10 -> PurchaseHistoryScreen(content, first as Composer, updateChangedFlags(1))
            // Kinds 11 and 12 reach the private composables defined in this file,
            // ShareActionButton and EditAvatarIcon.
            11 -> ShareActionButton(content, first as Composer, updateChangedFlags(1))
            12 -> EditAvatarIcon(content, first as Composer, updateChangedFlags(7))
            13 -> InfoButton(content, first as Composer, updateChangedFlags(7))
            14 -> statisticsScreen(content, first as Composer, updateChangedFlags(1))
            15 -> ShareButton(content, first as Composer, updateChangedFlags(1))
            16 -> EditAvatarButton(content, first as Composer, updateChangedFlags(7))
            17 -> showInfoButton(content, first as Composer, updateChangedFlags(7))
            18 -> PurchaseSuccessScreen(content, first as Composer, updateChangedFlags(1))
            19 -> PurchaseScreenWithViewModel(content, first as Composer, updateChangedFlags(1))
            20 -> QuestionsInVideoListRoute(content, first as Composer, updateChangedFlags(1))
            21 -> ExplanationButton(content, first as Composer, updateChangedFlags(1))
            22 -> PlaySoundWithDelay(content, first as Composer, updateChangedFlags(1))
            23 -> AnswerClickableArea(content, first as Composer, updateChangedFlags(7))
            24 -> KeyboardEventsHandler(content, first as Composer, updateChangedFlags(1))
            25 -> ShopScreenForViewModel(content, first as Composer, updateChangedFlags(1))
            26 -> ShopFiltersScreen(content, first as Composer, updateChangedFlags(1))
            27 -> GreetingScreenWithViewModel(content, first as Composer, updateChangedFlags(1))
            28 -> LandingScreen(content, first as Composer, updateChangedFlags(1))
            else -> EnterByPhoneScreen(content, first as Composer, updateChangedFlags(1))
        }
        // All composable branches end here, and whatever the called function returned is
        // discarded.
        return Unit
    }
}

/**
 * Share button whose size follows the device: Medium when isTablet() is true and Small otherwise.
 * The label and icon come from fixed resource ids, and the test tag lets UI tests find it.
 */
@Composable
private fun ShareActionButton(onClick: () -> Unit) {
    UULAButtonWithSize(
        onClick,
        stringResource(2132019198),
        if (isTablet()) ButtonsSize.Medium else ButtonsSize.Small,
        modifier = Modifier.testTag("button_share"),
        iconRes = 2131231632,
    )
}

/**
 * Avatar edit control drawn as a 56 dp touch area that holds a smaller, rounded, darkened badge
 * with the icon. It extends BoxScope because align is only available inside a Box, so it must be
 * called from a Box's content.
 */
@Composable
private fun BoxScope.EditAvatarIcon(onClick: () -> Unit) {
    // remember(onClick) keeps the same wrapper lambda across recompositions and builds a new one
    // only when onClick changes, so the handler given to clickableWithoutRipple keeps its identity
    // until then.
    Box(
        modifier = Modifier
            .size(56.dp)
            .testTag("edit_avatar_icon")
            .clickableWithoutRipple(onClick = remember(onClick) { { onClick() } })
            .align(Alignment.Companion.h),
        contentAlignment = Alignment.Companion.b
    ) {
        // padding(spacing) comes before size, so the spacing is added around the badge rather than
        // taken from it. The badge is 48 dp on tablets and 32 dp otherwise, fully rounded through
        // Radius.RADIUS_FULL.
        Box(
            modifier = Modifier
                .padding(spacing)
                .size(if (isTablet()) 48.dp else 32.dp)
                .roundedBackground(Colors.UtilityOpacityDarken04.value, Radius.RADIUS_FULL)
                .align(Alignment.Companion.h),
            contentAlignment = Alignment.Companion.f
        ) {
            // The icon is 32 dp on tablets and 24 dp otherwise, which leaves a margin inside the
            // badge in both cases. Its content description is fixed English text.
            Icon(
                painter = painterResource(2131231414),
                contentDescription = "Edit avatar",
                modifier = Modifier.size(if (isTablet()) 32.dp else 24.dp),
                tint = Colors.VectorBasicMain.value
            )
        }
    }
}
