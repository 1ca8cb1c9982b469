/*
 * A no-argument action that forwards a captured url string to a captured one-argument callback,
 * with the index choosing how. Indexes 0, 10 and 11 pass the raw string and return Unit. Indexes 1
 * to 4 wrap it in UniversityDetailsUIEvent.OpenLink and return Unit. Indexes 5 to 9 return the
 * callback's result cast to ResizableWebView. Any other index hands both the url and the callback
 * to ChoicePillKt.b and returns whatever that produces.
 */
package com.prinelix.android.ui.dialogs.avatarSelector.presentation.components;

import com.prinelix.android.ui.common.widjets.ResizableWebView;
import com.prinelix.android.ui.screens.dreamUniversity.university.domain.models.UniversityDetailsUIEvent;
import com.prinelix.android.ui.screens.dreamUniversity.university.presentation.UniversityDetailsScreenKt;

import io.intercom.android.sdk.survey.ui.questiontype.choice.ChoicePillKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LinkActionLambda implements Function0 {
    public final int index;
    public final Function1 onEvent;
    public final String url;

    /**
     * The callback's expected argument type depends on the index: a String for 0 and 5 to 11, an
     * OpenLink event for 1 to 4. A mismatched callback fails only when it is invoked, not here.
     */
    public LinkActionLambda(Function1 function1, String str, int i) {
        index = i;
        this.onEvent = function1;
        this.url = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Function1 function1 = this.onEvent;
        String str = this.url;
        switch (index) {
            case 0:
                function1.invoke(str);
                return unit;
            case 1:
                float padding = UniversityDetailsScreenKt.contentPadding;
                function1.invoke(new UniversityDetailsUIEvent.OpenLink(str));
                return unit;
            case 2:
                float padding2 = UniversityDetailsScreenKt.contentPadding;
                function1.invoke(new UniversityDetailsUIEvent.OpenLink(str));
                return unit;
            case 3:
                float padding3 = UniversityDetailsScreenKt.contentPadding;
                function1.invoke(new UniversityDetailsUIEvent.OpenLink(str));
                return unit;
            case 4:
                float padding4 = UniversityDetailsScreenKt.contentPadding;
                function1.invoke(new UniversityDetailsUIEvent.OpenLink(str));
                return unit;
            case 5:
                // A callback that returns anything other than a ResizableWebView or null throws
                // ClassCastException at this cast. The same holds for cases 6 to 9.
                return (ResizableWebView) function1.invoke(str);
            case 6:
                return (ResizableWebView) function1.invoke(str);
            case 7:
                return (ResizableWebView) function1.invoke(str);
            case 8:
                return (ResizableWebView) function1.invoke(str);
            case 9:
                return (ResizableWebView) function1.invoke(str);
            case 10:
                function1.invoke(str);
                return unit;
            case 11:
                function1.invoke(str);
                return unit;
            default:
                return ChoicePillKt.b(str, function1);
        }
    }
}
