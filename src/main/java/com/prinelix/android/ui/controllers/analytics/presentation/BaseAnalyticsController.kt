/*
 * Works out the screen name to attach to analytics events from the app's navigation controllers.
 * The top-level controller's endpoint chooses which section's secondary controller to ask. When
 * the top-level lookup gives nothing, getFallbackScreenName makes the same choice using the
 * current endpoint and each secondary controller's active state. All controllers come from a Hilt
 * entry point on the application and are fetched lazily, once per instance.
 */
package com.prinelix.android.ui.controllers.analytics.presentation

import android.content.Context
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.controllers.common.StatelessController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import dagger.hilt.android.EntryPointAccessors

abstract class BaseAnalyticsController(
    context: Context
) : StatelessController(context) {

    /**
     * Each lazy field calls getEntryPoint only on its first access, then reuses that controller.
     */
    private val navigationController by lazy { getEntryPoint().getNavigationController() }
    protected val homeNavigation by lazy { getEntryPoint().getHomeNavigationController() }
    internal val goalsNavigation by lazy { getEntryPoint().getGoalsNavigationController() }
    internal val profileNavigation by lazy { getEntryPoint().getProfileNavigationController() }
    internal val inboxNavigation by lazy { getEntryPoint().getInboxNavigationController() }
    internal val dreamUniversityNavigation by lazy { getEntryPoint().getDreamUniversityNavigationController() }
    internal val startAppWrapperNavigation by lazy { getEntryPoint().getStartAppWrapperNavigationController() }
    protected val otherNavigation by lazy { getEntryPoint().getOtherNavigationController() }

    /**
     * Looks up the entry point on every call. The lazy fields below keep this to once per
     * controller.
     */
    internal fun getEntryPoint(): AnalyticsNavigationEntryPoint =
        EntryPointAccessors.fromApplication(context, AnalyticsNavigationEntryPoint::class.java)

    /**
     * Defaults to the top-level controller. Gives "" when getEndpoint(true) returns no endpoint.
     */
    fun resolveScreenName(navController: INavigationController = navigationController): String {
        return navController.getEndpoint(true)?.screenName ?: ""
    }

    /**
     * Falls back to the top-level current screen when the profile controller has no endpoint.
     */
    fun getProfileScreenName(): String = getProfileNavigation().getEndpoint(false)?.screenName
        ?: currentScreenName()


    /**
     * An active secondary reports its current endpoint. An inactive one reports
     * getEndpoint(false), or "".
     */
    fun resolveSecondaryScreenName(secondary: ISecondaryNavigationController): String {
        return if (secondary.isActive()) {
            navigationScreenName(secondary = secondary)
        } else {
            secondary.getEndpoint(false)?.screenName ?: ""
        }
    }

    /**
     * When the given controller yields "", the top-level getEndpoint(true) name is used instead.
     */
    fun resolveScreenNameOrDefault(secondary: INavigationController = navigationController): String {
        val screen = resolveScreenName(secondary)
        return screen.ifEmpty { resolveScreenName() }
    }

    fun navigationScreenName(secondary: INavigationController): String {
        return secondary.getCurrentEndpoint()?.screenName ?: ""
    }

    fun resolveScreenNameOrCurrent(secondary: ISecondaryNavigationController): String {
        val navScreen = navigationScreenName(secondary)
        return navScreen.ifEmpty { currentScreenName() }
    }

    fun currentScreenName(): String = navigationScreenName(navigationController)

    /**
     * If the top-level name equals HOME's screen name, the result is home's own getEndpoint(true)
     * name, which may be "". Only an unmatched empty name reaches the fallback.
     */
    fun getCurrentAnalyticsScreenName(): String = when (val screen = resolveScreenName()) {
        NavEndpoint.INBOX.screenName -> resolveScreenName(getInboxNavigation())
        NavEndpoint.HOME.screenName -> resolveScreenName(homeNavigation)
        NavEndpoint.DREAM_UNIVERSITY.screenName -> resolveScreenName(getDreamUniversityNavigation())
        NavEndpoint.START_APP_WRAPPER.screenName -> resolveScreenName(getStartAppWrapperNavigation())
        NavEndpoint.GOALS.screenName -> resolveScreenName(goalsNavigation)
        NavEndpoint.PROFILE.screenName -> resolveScreenName(getProfileNavigation())
        else -> screen.takeIf(String::isNotEmpty) ?: getFallbackScreenName()

    }

    /**
     * Keys on the current endpoint instead of getEndpoint(true). An unmatched current name,
     * including "", is returned unchanged.
     */
    fun getFallbackScreenName(): String = when (val screen = currentScreenName()) {
        NavEndpoint.INBOX.screenName -> resolveSecondaryScreenName(getInboxNavigation())
        NavEndpoint.HOME.screenName -> resolveSecondaryScreenName(homeNavigation)
        NavEndpoint.DREAM_UNIVERSITY.screenName -> resolveSecondaryScreenName(getDreamUniversityNavigation())
        NavEndpoint.START_APP_WRAPPER.screenName -> resolveSecondaryScreenName(
            getStartAppWrapperNavigation()
        )

        NavEndpoint.GOALS.screenName -> resolveSecondaryScreenName(goalsNavigation)
        NavEndpoint.PROFILE.screenName -> resolveSecondaryScreenName(getProfileNavigation())
        else -> screen
    }

    /**
     * Returns the lazily fetched profileNavigation, the same instance the lazy field holds.
     */
    protected fun getProfileNavigation(): ISecondaryNavigationController =
        profileNavigation

    protected fun getInboxNavigation(): ISecondaryNavigationController =
        inboxNavigation

    protected fun getDreamUniversityNavigation(): ISecondaryNavigationController =
        dreamUniversityNavigation

    protected fun getStartAppWrapperNavigation(): ISecondaryNavigationController =
        startAppWrapperNavigation

    /**
     * The screen an event starts from: the given controller's getEndpoint(true) name, "" when it
     * has none. Defaults to the top-level controller.
     */
    fun currentSourceScreen(navController: INavigationController = navigationController): String =
        resolveScreenName(navController)

    fun resolveSourceScreen(navController: INavigationController = navigationController): String =
        resolveScreenName(navController)

    fun getDefaultSourceScreen(): String = resolveScreenName()

    fun getCurrentScreenName(): String = resolveScreenName()

    /**
     * The screen before the source screen: the controller's current endpoint name.
     */
    fun getPreviousScreenName(): String = currentScreenName()

    fun previousSourceScreen(): String = currentScreenName()

    fun resolvePreviousScreenName(secondary: INavigationController): String =
        navigationScreenName(secondary)

    fun resolveLastScreenName(secondary: INavigationController): String =
        navigationScreenName(secondary)

    /**
     * When the given controller has no current endpoint, the top-level current name is used.
     */
    fun resolvePreviousScreenNameOrDefault(secondary: INavigationController = navigationController): String =
        navigationScreenName(secondary).ifEmpty { currentScreenName() }

    fun currentNavigationController(): INavigationController = navigationController

    fun screenNameOf(navController: INavigationController): String = resolveScreenName(navController)

    fun previousScreenNameOf(navController: INavigationController): String =
        navigationScreenName(navController)

    protected fun provideStartAppWrapperNavigation(): ISecondaryNavigationController =
        startAppWrapperNavigation
}
