/*
 * Wires each profile-area navigation destination to its Compose content through a pair of
 * top-level lambdas per screen. The route lambda is what a navigation graph invokes. It ignores
 * the back stack entry, resolves the screen's ViewModel through hiltViewModel, and passes that
 * instance together with the matching screen lambda to UULAComposeScreen. The screen lambda takes
 * that same ViewModel type and forwards it to the real screen composable. hiltViewModel scopes
 * each instance to the current ViewModelStoreOwner, which inside a navigation destination is its
 * back stack entry, so an entry keeps one ViewModel across recompositions.
 */
package com.prinelix.android.ui.screens.profile.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.prinelix.android.arch.presentation.UULAComposeScreen
import com.prinelix.android.arch.utils.ext.composableBottomSheetDialog
import com.prinelix.android.arch.utils.ext.composableScreen
import com.prinelix.android.ui.dialogs.statisticsInformation.presentation.ProfileStatisticsInformationViewModel
import com.prinelix.android.ui.dialogs.statisticsInformation.presentation.StatisticsInformationBottomSheetComposable
import com.prinelix.android.ui.screens.community.presentation.CommunityScreen
import com.prinelix.android.ui.screens.community.presentation.ProfileCommunityViewModel
import com.prinelix.android.ui.screens.communityInformation.presentation.CommunityInformationScreen
import com.prinelix.android.ui.screens.communityInformation.presentation.ProfileCommunityInformationViewModel
import com.prinelix.android.ui.screens.friend.presentation.FriendProfileScreen
import com.prinelix.android.ui.screens.friend.presentation.ProfileFriendViewModel
import com.prinelix.android.ui.screens.profile.addressDetails.presentation.AddressDetailsRoute
import com.prinelix.android.ui.screens.profile.addressDetails.presentation.ProfileAddressDetailsViewModel
import com.prinelix.android.ui.screens.profile.communitySettings.presentation.CommunitySettingsScreen
import com.prinelix.android.ui.screens.profile.communitySettings.presentation.ProfileCommunitySettingsViewModel
import com.prinelix.android.ui.screens.profile.notifications.presentation.NotificationsScreen
import com.prinelix.android.ui.screens.profile.notifications.presentation.NotificationsViewModel
import com.prinelix.android.ui.screens.profile.profileScreen.presentation.ProfileScreen
import com.prinelix.android.ui.screens.profile.profileScreen.presentation.ProfileViewModel
import com.prinelix.android.ui.screens.profile.profileSettings.presentation.ProfileSettingsScreen
import com.prinelix.android.ui.screens.profile.profileSettings.presentation.ProfileSettingsViewModel
import com.prinelix.android.ui.screens.profile.purchaseHistory.presentation.PurchaseHistoryScreen
import com.prinelix.android.ui.screens.profile.purchaseHistory.presentation.PurchaseHistoryViewModel
import com.prinelix.android.ui.screens.profile.statisticsOld.presentation.StatisticsScreen
import com.prinelix.android.ui.screens.profile.statisticsOld.presentation.StatisticsViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.prinelix.android.controller.featureController.IFeatureController

/**
 * The screen composable gets a closure instead of the ViewModel itself; the closure returns the
 * captured instance each time it is called, so calling it again never resolves or creates another
 * ViewModel.
 */
val profileScreen: @Composable (ProfileViewModel) -> Unit = { profileViewModel ->
    ProfileScreen { profileViewModel }
}
/**
 * The NavBackStackEntry parameter is discarded, so this lambda reads no route arguments; any
 * arguments a screen depends on have to be picked up by its ViewModel.
 */
val profileScreenRoute: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { _ ->
    UULAComposeScreen(
        screen = profileScreen,
        viewModel = hiltViewModel<ProfileViewModel>(),
    )
}

val statisticsScreen: @Composable (StatisticsViewModel) -> Unit = { statisticsViewModel ->
    StatisticsScreen { statisticsViewModel }
}
val statisticsScreenRoute: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { _ ->
    UULAComposeScreen(
        screen = statisticsScreen,
        viewModel = hiltViewModel<StatisticsViewModel>(),
    )
}

val notificationsScreen: @Composable (NotificationsViewModel) -> Unit = { notificationsViewModel ->
    NotificationsScreen { notificationsViewModel }
}
val notificationsScreenRoute: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { _ ->
    UULAComposeScreen(
        screen = notificationsScreen,
        viewModel = hiltViewModel<NotificationsViewModel>(),
    )
}

val purchaseHistoryScreen: @Composable (PurchaseHistoryViewModel) -> Unit = { purchaseHistoryViewModel ->
    PurchaseHistoryScreen { purchaseHistoryViewModel }
}
val purchaseHistoryScreenRoute: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { _ ->
    UULAComposeScreen(
        screen = purchaseHistoryScreen,
        viewModel = hiltViewModel<PurchaseHistoryViewModel>(),
    )
}

val communitySettingsScreen: @Composable (ProfileCommunitySettingsViewModel) -> Unit = { communitySettingsViewModel ->
    CommunitySettingsScreen { communitySettingsViewModel }
}
/**
 * The type argument given to hiltViewModel is the only thing that picks which ViewModel this
 * destination gets, so it has to stay in step with the parameter type of the paired screen lambda.
 */
val communitySettingsScreenRoute: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { _ ->
    UULAComposeScreen(
        screen = communitySettingsScreen,
        viewModel = hiltViewModel<ProfileCommunitySettingsViewModel>(),
    )
}

val profileSettingsScreen: @Composable (ProfileSettingsViewModel) -> Unit = { profileSettingsViewModel ->
    ProfileSettingsScreen { profileSettingsViewModel }
}
val profileSettingsScreenRoute: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { _ ->
    UULAComposeScreen(
        screen = profileSettingsScreen,
        viewModel = hiltViewModel<ProfileSettingsViewModel>(),
    )
}

val addressDetailsScreen: @Composable (ProfileAddressDetailsViewModel) -> Unit = { addressDetailsViewModel ->
    AddressDetailsRoute { addressDetailsViewModel }
}
/**
 * The paired screen lambda calls AddressDetailsRoute, which despite its name receives only the
 * provider closure here; the navigation entry never reaches it.
 */
val addressDetailsScreenRoute: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { _ ->
    UULAComposeScreen(
        screen = addressDetailsScreen,
        viewModel = hiltViewModel<ProfileAddressDetailsViewModel>(),
    )
}

internal val communityScreen: @Composable (ProfileCommunityViewModel) -> Unit = { communityViewModel ->
    CommunityScreen { communityViewModel }
}
/**
 * CommunityScreen comes from the community package but is given the Profile-prefixed
 * ViewModel type, so state held by this destination belongs to the profile back stack entry that
 * hosts it.
 */
val communityScreenRoute: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { _ ->
    UULAComposeScreen(
        screen = communityScreen,
        viewModel = hiltViewModel<ProfileCommunityViewModel>(),
    )
}

val communityInformationScreen: @Composable (ProfileCommunityInformationViewModel) -> Unit = { communityInformationViewModel ->
    CommunityInformationScreen { communityInformationViewModel }
}
val communityInformationScreenRoute: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { _ ->
    UULAComposeScreen(
        screen = communityInformationScreen,
        viewModel = hiltViewModel<ProfileCommunityInformationViewModel>(),
    )
}

val friendProfileScreen: @Composable (ProfileFriendViewModel) -> Unit = { friendViewModel ->
    FriendProfileScreen { friendViewModel }
}
/**
 * No friend identifier is taken from the entry in this lambda, so ProfileFriendViewModel is
 * resolved with no argument passed from here.
 */
val friendProfileScreenRoute: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { _ ->
    UULAComposeScreen(
        screen = friendProfileScreen,
        viewModel = hiltViewModel<ProfileFriendViewModel>(),
    )
}

/**
 * The bottom sheet composable follows the same provider-closure pattern as the full screens above.
 */
val statisticsInformationDialog: @Composable (ProfileStatisticsInformationViewModel) -> Unit = { statisticsInformationViewModel ->
    StatisticsInformationBottomSheetComposable { statisticsInformationViewModel }
}
/**
 * This route has no AnimatedContentScope receiver, unlike every other route here, so its plain
 * (NavBackStackEntry) shape fits content slots that supply only the entry.
 */
val statisticsInformationRoute: @Composable (NavBackStackEntry) -> Unit = { _ ->
    UULAComposeScreen(
        screen = statisticsInformationDialog,
        viewModel = hiltViewModel<ProfileStatisticsInformationViewModel>(),
    )
}

/*
 * Hosts the profile graph in a Compose NavHost bound to the given controller and start route.
 * profileNavGraph gets the feature-controller provider lambda instead of a resolved instance.
 */
@Composable
fun NavigationHost(
    controller: NavHostController,
    startDestination: String,
    featureController: () -> IFeatureController,
) {
    NavHost(
        navController = controller,
        startDestination = startDestination,
        builder = {
            profileNavGraph(featureController)
        }
    )
}

/*
 * Registers every profile destination on the graph: the screens slide in, and the statistics
 * information sheet opens as a bottom sheet dialog. Compose-primary routes are built from their
 * endpoint with a fresh featureController() result; the XML-primary ones (community settings,
 * community, community information, friend, statistics information) take their first alternative
 * destination's Compose route, as getRoute throws for them while their migration flags are off.
 */
fun NavGraphBuilder.profileNavGraph(featureController: () -> IFeatureController) {
    composableScreen(NavEndpointsProfile.profileMain.getRoute(featureController()), profileScreenRoute)
    composableScreen(NavEndpointsProfile.statistics.getRoute(featureController()), statisticsScreenRoute)
    composableScreen(NavEndpointsProfile.pushNotificationsSettings.getRoute(featureController()), notificationsScreenRoute)
    composableScreen(NavEndpointsProfile.purchaseHistory.getRoute(featureController()), purchaseHistoryScreenRoute)
    composableScreen(NavEndpointsProfile.communitySettings.alternativeDest.first().asCompose().route, communitySettingsScreenRoute)
    composableScreen(NavEndpointsProfile.addressDetails.getRoute(featureController()), addressDetailsScreenRoute)
    composableScreen(NavEndpointsProfile.accountProfile.getRoute(featureController()), profileSettingsScreenRoute)
    composableScreen(NavEndpointsProfile.community.alternativeDest.first().asCompose().route, communityScreenRoute)
    composableScreen(NavEndpointsProfile.communityInformation.alternativeDest.first().asCompose().route, communityInformationScreenRoute)
    composableScreen(NavEndpointsProfile.friend.alternativeDest.first().asCompose().route, friendProfileScreenRoute)
    composableBottomSheetDialog(NavEndpointsProfile.statisticsInformation.alternativeDest.first().asCompose().route, statisticsInformationRoute)
}
