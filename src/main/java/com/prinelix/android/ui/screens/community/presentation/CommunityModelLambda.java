/*
 * Supplies CommunityViewModel's dependencies on demand: each instance captures the model and an
 * id, and invoke asks the model's entry point for the object that id selects. Ids 1 to 4 return
 * interactors that are first passed to CommonViewModel.attachInteractor together with the model;
 * the other ids return the entry point's object directly. Nothing is cached in this class, so
 * every invoke goes back to the entry point.
 */
package com.prinelix.android.ui.screens.community.presentation;

import com.prinelix.android.arch.presentation.CommonViewModel;
import com.prinelix.android.ui.screens.community.domain.interactor.AcceptFriendshipRequestInteractor;
import com.prinelix.android.ui.screens.community.domain.interactor.CancelFriendshipRequestInteractor;
import com.prinelix.android.ui.screens.community.domain.interactor.FriendsInteractor;
import com.prinelix.android.ui.screens.community.domain.interactor.FriendshipRequestsInteractor;

import kotlin.jvm.functions.Function0;

public final class CommunityModelLambda implements Function0 {
    /**
     * Selects the result: 0 gives userRepository, 1 to 4 the friendship and friends interactors, 5
     * to 11 shared services such as router and dispatchers, and anything else networkChecker.
     */
    public final int id;
    /**
     * The view model whose entry point supplies every result and to which interactors are
     * attached.
     */
    public final CommunityViewModel model;

    public CommunityModelLambda(CommunityViewModel communityViewModel, int id) {
        this.id = id;
        this.model = communityViewModel;
    }

    @Override
    public final Object invoke() {
        CommunityViewModel model = this.model;
        // Each invoke repeats the getEntryPoint call, so a supplier invoked twice queries the
        // entry point twice.
        switch (this.id) {
            case 0: {
                int stability = CommunityViewModel.stability;
                return model.getEntryPoint().userRepository();
            }
            case 1: {
                int stability = CommunityViewModel.stability;
                CancelFriendshipRequestInteractor interactor = model.getEntryPoint().cancelFriendshipRequestInteractor();
                // Attached before being returned, so a caller never receives the cancel interactor
                // unattached; cases 2 to 4 follow the same order.
                CommonViewModel.attachInteractor(model, interactor);
                return interactor;
            }
            case 2: {
                int stability = CommunityViewModel.stability;
                AcceptFriendshipRequestInteractor interactor = model.getEntryPoint().acceptFriendshipRequestInteractor();
                CommonViewModel.attachInteractor(model, interactor);
                return interactor;
            }
            case 3: {
                int stability = CommunityViewModel.stability;
                FriendshipRequestsInteractor interactor = model.getEntryPoint().friendshipRequestsInteractor();
                CommonViewModel.attachInteractor(model, interactor);
                return interactor;
            }
            case 4: {
                int stability = CommunityViewModel.stability;
                FriendsInteractor interactor = model.getEntryPoint().friendsInteractor();
                CommonViewModel.attachInteractor(model, interactor);
                return interactor;
            }
            case 5: {
                int stability = CommunityViewModel.stability;
                return model.getEntryPoint().resourceManager();
            }
            case 6: {
                int stability = CommunityViewModel.stability;
                return model.getEntryPoint().router();
            }
            case 7: {
                int stability = CommunityViewModel.stability;
                return model.getEntryPoint().profileInteractor();
            }
            case 8: {
                int stability = CommunityViewModel.stability;
                return model.getEntryPoint().analyticsManager();
            }
            case 9: {
                int stability = CommunityViewModel.stability;
                return model.getEntryPoint().dispatchers();
            }
            case 10: {
                int stability = CommunityViewModel.stability;
                return model.getEntryPoint().preferences();
            }
            case 11: {
                int stability = CommunityViewModel.stability;
                return model.getEntryPoint().errorHandler();
            }
            // Covers 12 and every id outside 0 to 11, negative ones included, so no id is left
            // without a branch.
            default: {
                int stability = CommunityViewModel.stability;
                return model.getEntryPoint().networkChecker();
            }
        }
    }
}
