/*
 * Wraps one Function0 and, depending on the kind chosen at construction, either invokes it for its
 * effect or reads a value through it. Kinds 0 to 4 and any unlisted value call the action and
 * return Unit. Kinds 5 and 7 expect a view model and return its currentViewState. Kind 6 expects a
 * TeacherProfileViewState and returns its teacherProfile. Kinds 8 to 13 pass the action to
 * Intercom UI helpers.
 */
package com.prinelix.android.ui.screens.subscriptionBilling.presentation;

import com.prinelix.android.ui.screens.teacherProfile.presentation.TeacherProfileViewModel;
import com.prinelix.android.ui.screens.teacherProfile.presentation.TeacherProfileViewState;
import com.prinelix.android.ui.screens.videoReference.presentation.VideoReferenceViewModel;
import com.prinelix.android.ui.screens.videoReference.presentation.VideoReferenceViewState;

import io.intercom.android.sdk.m5.components.ConversationItemKt;
import io.intercom.android.sdk.m5.components.HomeItemKt;
import io.intercom.android.sdk.m5.components.TopActionBarKt;
import io.intercom.android.sdk.m5.home.ui.header.HomeHeaderKt;
import io.intercom.android.sdk.survey.ui.questiontype.files.FileUploadErrorComponentKt;
import io.intercom.android.sdk.ui.component.IntercomTopBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SubscriptionBillingActionLambda implements Function0 {
    public final Function0 action;
    public final int kind;

    public SubscriptionBillingActionLambda(Function0 function0, int i) {
        this.kind = i;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                this.action.invoke();
                return Unit.INSTANCE;
            case 5:
                // The casts throw ClassCastException if the action returns something else. For
                // example, kind 5 with an action returning a TeacherProfileViewModel yields that
                // model's current TeacherProfileViewState.
                return (TeacherProfileViewState) ((TeacherProfileViewModel) this.action.invoke()).currentViewState;
            case 6:
                return ((TeacherProfileViewState) this.action.invoke()).teacherProfile;
            case 7:
                return (VideoReferenceViewState) ((VideoReferenceViewModel) this.action.invoke()).currentViewState;
            case 8:
                // From here on, the action itself is handed to the helper as an argument rather
                // than being called here, and the helper's result is returned.
                return ConversationItemKt.g(this.action);
            case 9:
                return HomeItemKt.e(this.action);
            case 10:
                return TopActionBarKt.e(this.action);
            case 11:
                return HomeHeaderKt.a(this.action);
            case 12:
                return FileUploadErrorComponentKt.e(this.action);
            case 13:
                return IntercomTopBarKt.a(this.action);
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
