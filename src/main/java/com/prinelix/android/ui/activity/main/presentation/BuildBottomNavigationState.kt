/*
 * Builds the bottom navigation bar state from a user, two selection flags and the view model's
 * current endpoint, then emits it on the view model's bottomNavigationFlow. Feature and endpoint
 * state are read when invoke is called. Each call publishes one complete BottomNavigationState
 * that replaces the previous one.
 */
package com.prinelix.android.ui.activity.main.presentation

import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.models.user.User
import com.prinelix.android.ui.activity.main.domain.dto.BottomNavigationItem
import com.prinelix.android.ui.activity.main.domain.dto.BottomNavigationItem.Type.FUTURE
import com.prinelix.android.ui.activity.main.domain.dto.BottomNavigationItem.Type.GOALS
import com.prinelix.android.ui.activity.main.domain.dto.BottomNavigationItem.Type.HOME
import com.prinelix.android.ui.activity.main.domain.dto.BottomNavigationItem.Type.INBOX
import com.prinelix.android.ui.activity.main.domain.dto.BottomNavigationItem.Type.PROFILE
import com.prinelix.android.ui.activity.main.domain.dto.BottomNavigationItem.Type.SHOP
import com.prinelix.android.ui.activity.main.domain.dto.BottomNavigationState
import com.prinelix.android.ui.activity.main.domain.entity.BottomNavigationEntity
import com.prinelix.android.ui.common.utils.NavEndpoint
import kotlinx.collections.immutable.toImmutableList

/**
 * Builds [BottomNavigationState] from current user and endpoint, then emits it to the bottom navigation flow.
 */
class BuildBottomNavigationState(private val viewModel: MainActivityViewModel) {

    suspend operator fun invoke(user: User, inboxSelected: Boolean, isDailyGoalsSelected: Boolean) {
        with(viewModel) {
            val bottomNavigationFlow = viewModelFlows.bottomNavigationFlow

            // The future tab needs both the remote feature flag and the per-user flag, so either
            // one being false makes this false.
            val isFeatureAlive = featureController.isEnabled(Feature.UULA_FUTURE_FROM_APP) && user.uulaFutureEnabled

            val endpoint = getCurrentEndpoint()
            // Endpoints that map to no tab fall back to HOME as the highlighted item.
            val currentItem = BottomNavigationEntity.typeForEndpoint(endpoint) ?: BottomNavigationItem.Type.HOME

            // The bar is shown only on the tabs' own endpoints, the same list that
            // MainActivityDestinationHandler shows it for.
            val isNavigationVisible = BottomNavigationEntity.typeForEndpoint(endpoint) != null

            // Item order is fixed: HOME, then FUTURE, SHOP or nothing, then GOALS when allowed,
            // then INBOX and PROFILE. For example, with the flag on and user.uulaFutureEnabled
            // false, neither FUTURE nor SHOP is added, so a user without daily goals gets HOME,
            // INBOX, PROFILE. With the flag off, SHOP is always added.
            val menuItems = buildList {
                add(BottomNavigationEntity.createNavigationItem(HOME, user, false))
                if (isFeatureAlive) {
                    add(BottomNavigationEntity.createNavigationItem(FUTURE, user, false))
                } else if (!featureController.isEnabled(Feature.UULA_FUTURE_FROM_APP)) {
                    add(BottomNavigationEntity.createNavigationItem(SHOP, user, false))
                }
                if (user.canSeeDailyGoals) {
                    add(
                        BottomNavigationEntity.createNavigationItem(
                            GOALS,
                            user,
                            isDailyGoalsSelected,
                        ),
                    )
                }
                // Only GOALS and INBOX take their selected state from the arguments. Every other
                // item is created unselected.
                add(
                    BottomNavigationEntity.createNavigationItem(
                        INBOX,
                        user,
                        inboxSelected,
                    ),
                )
                add(BottomNavigationEntity.createNavigationItem(PROFILE, user, false))
            }
            // The list is turned into an immutable list, so collectors cannot change the emitted
            // items.
            bottomNavigationFlow.emit(
                BottomNavigationState(
                    items = menuItems.toImmutableList(),
                    selectedItemType = currentItem,
                    isNavigationVisible = isNavigationVisible,
                ),
            )
        }
    }
}
