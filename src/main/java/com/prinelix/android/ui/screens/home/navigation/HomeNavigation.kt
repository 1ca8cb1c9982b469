/*
 * Registers every home-tab destination on the graph that HomeNavHost builds. Each destination's
 * content comes from its piece in this package: the route lambdas resolve the screen's ViewModel
 * through hiltViewModel and hand it with the paired screen lambda to UULAComposeScreen. Screens
 * slide in; the statistics information sheet and the study guide type chooser open as bottom
 * sheet dialogs.
 */
package com.prinelix.android.ui.screens.home.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import com.prinelix.android.arch.presentation.UULAComposeScreen
import com.prinelix.android.arch.utils.ext.composableBottomSheetDialog
import com.prinelix.android.arch.utils.ext.composableScreen
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.ui.dialogs.lannoZaTypeChooser.presentation.HomeLannoZaTypeChooserViewModel
import com.prinelix.android.ui.screens.home.main.presentation.HomeViewModel
import com.prinelix.android.ui.screens.instruction.presentation.InstructionViewModel
import com.prinelix.android.ui.screens.studentByQr.presentation.HomeStudentByQrViewModel

/**
 * The home screen is drawn without UULAComposeScreen's loader overlay.
 */
val homeScreenRoute: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { _ ->
    UULAComposeScreen(
        screen = { homeViewModel: HomeViewModel -> NavHomeHome(homeViewModel) },
        viewModel = hiltViewModel<HomeViewModel>(),
        withLoader = false,
    )
}

val instructionScreenRoute: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { _ ->
    UULAComposeScreen(
        screen = NavHomeInstructionContent.content,
        viewModel = hiltViewModel<InstructionViewModel>(),
    )
}

val studentByQrScreenRoute: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { _ ->
    UULAComposeScreen(
        screen = NavHomeStudentByQrContent.content,
        viewModel = hiltViewModel<HomeStudentByQrViewModel>(),
    )
}

/**
 * Takes only the entry, as the bottom sheet dialog content slot supplies no AnimatedContentScope.
 */
val lannoZaTypeChooserRoute: @Composable (NavBackStackEntry) -> Unit = { _ ->
    UULAComposeScreen(
        screen = { chooserViewModel: HomeLannoZaTypeChooserViewModel -> NavHomeLannoZaTypeChooser(chooserViewModel) },
        viewModel = hiltViewModel<HomeLannoZaTypeChooserViewModel>(),
    )
}

/*
 * Endpoints whose primary destination is XML (study guides, the type chooser, the community
 * group, friend, student by QR, statistics information) register their Compose alternative, as
 * the inbox graph does for study guides: getRoute would throw for them while their migration
 * flags are off, and the home graph is built at app start.
 */
fun NavGraphBuilder.homeNavigation(featureController: () -> IFeatureController, isTablet: Boolean) {
    composableScreen(NavEndpointsHome.homeMain.getRoute(featureController()), homeScreenRoute)
    composableScreen(NavEndpointsHome.purchase.getRoute(featureController())) { NavHomePurchaseDestination(this, it) }
    composableScreen(NavEndpointsHome.streaks.getRoute(featureController()), NavHomeStreaksDestination.content)
    composableScreen(NavEndpointsHome.instructionsHub.getRoute(featureController())) { InstructionsHubLambda(this, it) }
    composableScreen(NavEndpointsHome.instruction.getRoute(featureController()), instructionScreenRoute)
    composableScreen(NavEndpointsHome.calendarMonth.getRoute(featureController())) { NavHomeCalendarMonthlyRoute(this, it) }
    composableScreen(NavEndpointsHome.calendarDailyView.getRoute(featureController())) { CalendarDailyLambda(this, it) }
    composableScreen(NavEndpointsHome.calendarEventDetails.getRoute(featureController()), NavHomeCalendarEventDetailsDestination.content)
    composableScreen(NavEndpointsHome.accountProfile.getRoute(featureController())) { NavHomeProfileSettingsDestination(this, it) }
    composableScreen(NavEndpointsHome.course.getRoute(featureController()), NavHomeCourseDestination.content)
    composableScreen(NavEndpointsHome.courseSearch.getRoute(featureController())) { NavHomeCourseSearchDestination(this, it) }
    composableScreen(NavEndpointsHome.quizSeparateQuestion.getRoute(featureController()), NavHomeSeparateQuestionQuizDestination.content)
    composableScreen(NavEndpointsHome.teacherProfile.getRoute(featureController())) { HomeTeacherProfileLambda(this, it) }
    composableScreen(NavEndpointsHome.bookmarksList.getRoute(featureController()), NavHomeBookmarksDestination.content)
    composableScreen(NavEndpointsHome.studyGuides.alternativeDest.first().asCompose().route) { NavHomeStudyGuidesDestination(this, it) }
    composableBottomSheetDialog(NavEndpointsHome.lannoZaTypeChooserDialog.alternativeDest.first().asCompose().route, lannoZaTypeChooserRoute)
    composableScreen(NavEndpointsHome.community.alternativeDest.first().asCompose().route, NavHomeCommunityDestination.content)
    composableScreen(NavEndpointsHome.communityInformation.alternativeDest.first().asCompose().route) { HomeCommunityInformationLambda(this, it) }
    composableScreen(NavEndpointsHome.communitySettings.alternativeDest.first().asCompose().route) { HomeCommunitySettingsLambda(this, it) }
    composableScreen(NavEndpointsHome.friend.alternativeDest.first().asCompose().route) { NavHomeFriendRoute(this, it) }
    composableScreen(NavEndpointsHome.studentByQr.alternativeDest.first().asCompose().route, studentByQrScreenRoute)
    composableBottomSheetDialog(
        route = NavEndpointsHome.statisticsInformation.alternativeDest.first().asCompose().route,
        content = { HomeStatisticsInformationLambda(it) },
    )
}
