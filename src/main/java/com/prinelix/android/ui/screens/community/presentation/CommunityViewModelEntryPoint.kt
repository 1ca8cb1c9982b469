/*
 * Declares a Hilt entry point through which code outside constructor injection can fetch the
 * community screen's interactors and controllers, including both navigation controllers. Hilt
 * generates the implementation, so every getter must match a binding available in the singleton
 * component, or the build fails. Each call returns whatever that binding yields, so scoping and
 * instance sharing follow the binding and not this interface.
 */
package com.prinelix.android.ui.screens.community.presentation

import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.ui.controllers.analytics.presentation.friends.FriendsAnalyticsController
import com.prinelix.android.ui.controllers.community.domain.interactors.HasNewFriendshipRequestsInteractor
import com.prinelix.android.ui.controllers.community.presentation.ICommunityController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.dagger.qualifiers.DialogsNavigationController
import com.prinelix.android.dagger.qualifiers.HomeNavigationController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.controllers.networkConnection.INetworkConnectionController
import com.prinelix.android.ui.controllers.notification.INotificationController
import com.prinelix.android.ui.controllers.user.domain.interactor.UserInteractor
import com.prinelix.android.ui.screens.community.domain.interactor.AcceptFriendshipRequestInteractor
import com.prinelix.android.ui.screens.community.domain.interactor.CancelFriendshipRequestInteractor
import com.prinelix.android.ui.screens.community.domain.interactor.FriendsInteractor
import com.prinelix.android.ui.screens.community.domain.interactor.FriendshipRequestsInteractor
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installing in SingletonComponent means the entry point is reached from the application context,
 * for example with EntryPointAccessors.fromApplication.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface CommunityViewModelEntryPoint {
	fun getFriendshipRequestsInteractor(): FriendshipRequestsInteractor
	fun getCommunityController(): ICommunityController
	fun getFriendsInteractor(): FriendsInteractor
	fun getAcceptFriendshipRequestInteractor(): AcceptFriendshipRequestInteractor
	fun getNotificationController(): INotificationController
	fun getFeatureController(): IFeatureController
	fun getUserInteractor(): UserInteractor
	/**
	 * This getter returns the concrete class rather than an interface, so a binding for that class
	 * itself must exist.
	 */
	fun getFriendsAnalyticsController(): FriendsAnalyticsController
	fun getNavigationController(): INavigationController
	fun getNetworkConnectionController(): INetworkConnectionController
	fun getCancelFriendshipRequestInteractor(): CancelFriendshipRequestInteractor
	fun getHasNewFriendshipRequestsInteractor(): HasNewFriendshipRequestsInteractor
	/**
	 * Both primary and secondary navigation controllers are exposed, matching the two types the
	 * community view model subclasses receive.
	 */
	// Same name as UserQRControllerEntryPoint's getter, so the same binding (Hilt implements it once).
	@HomeNavigationController fun getSecondaryNavigationController(): ISecondaryNavigationController
	// Opens the QR and contacts dialogs; same name as AnalyticsNavigationEntryPoint's getter for this binding.
	@DialogsNavigationController fun getOtherNavigationController(): ISecondaryNavigationController
}
