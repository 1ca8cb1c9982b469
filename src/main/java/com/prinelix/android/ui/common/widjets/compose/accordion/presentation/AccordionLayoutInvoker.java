/*
 * Replays either AccordionKt.Accordion or
 * NotificationsSettingsLayoutKt.NotificationsSettingsLayout, using a Composer passed in later.
 * Each of the two constructors fixes caseIndex and stores its ten arguments across shared fields,
 * whose names fit only the notifications case. invoke casts the fields back in the order the
 * chosen composable expects. Both targets take two trailing ints: the first gets bit 0 set and
 * goes through updateChangedFlags, and the second is passed on as stored.
 */
package com.prinelix.android.ui.common.widjets.compose.accordion.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.common.widjets.compose.accordion.domain.dto.AccordionDescription;
import com.prinelix.android.ui.common.widjets.compose.accordion.domain.dto.AccordionIcon;
import com.prinelix.android.ui.common.widjets.compose.accordion.domain.dto.AccordionTitle;
import com.prinelix.android.ui.screens.profile.notifications.domain.models.NotificationSettingsItem;
import com.prinelix.android.ui.screens.profile.notifications.domain.models.SaveButtonState;
import com.prinelix.android.ui.screens.profile.notifications.presentation.NotificationsSettingsLayoutKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

public final class AccordionLayoutInvoker implements Function2 {
    /**
     * 0 selects Accordion. Any other value selects NotificationsSettingsLayout, and the
     * notifications constructor sets 1.
     */
    public final int caseIndex;
    public final Object item;
    public final Object text;
    public final Object state;
    public final Object list;
    public final Object onSecondChange;
    /**
     * Typed as kotlin.Function so it can hold either the Function1 of the notifications case or
     * the content ComposableLambdaImpl of the accordion case.
     */
    public final Function onThirdChange;
    public final Object onFirstChange;
    public final Object onTap;
    public final int changedFlags;
    /**
     * Passed to the target unchanged as its last argument, while changedFlags has bit 0 set first.
     */
    public final int changedFlags2;
    public final Function0 onClick;
    public final boolean expanded;

    /**
     * In this case every field holds the argument of the same name, so the mapping reads directly.
     */
    public AccordionLayoutInvoker(Function0 onClick, NotificationSettingsItem item, boolean expanded, Function1 onFirstChange, Function1 onSecondChange,
            SaveButtonState state, ImmutableList list, Function1 onThirdChange, String text, Function0 onTap, int changedFlags,
            int changedFlags2) {
        this.caseIndex = 1;
        this.onClick = onClick;
        this.item = item;
        this.expanded = expanded;
        this.onFirstChange = onFirstChange;
        this.onSecondChange = onSecondChange;
        this.state = state;
        this.list = list;
        this.onThirdChange = onThirdChange;
        this.text = text;
        this.onTap = onTap;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Accordion mapping: title goes to item, titleIcon to onFirstChange, titleContent to state,
     * description to text, endIcon to onSecondChange, descriptionContent to list, modifier to
     * onTap and content to onThirdChange.
     */
    public AccordionLayoutInvoker(boolean expanded, AccordionTitle title, AccordionIcon titleIcon, ComposableLambdaImpl titleContent,
            AccordionDescription description, AccordionIcon endIcon, ComposableLambdaImpl descriptionContent, Modifier modifier,
            Function0 onClick, ComposableLambdaImpl content, int changedFlags, int changedFlags2) {
        this.caseIndex = 0;
        this.expanded = expanded;
        this.item = title;
        this.onFirstChange = titleIcon;
        this.state = titleContent;
        this.text = description;
        this.onSecondChange = endIcon;
        this.list = descriptionContent;
        this.onTap = modifier;
        this.onClick = onClick;
        this.onThirdChange = content;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Reads only the Composer argument and ignores the second one.
     */
    @Override
    public final Object invoke(Object object, final Object changed) {
        final int caseIndex = this.caseIndex;
        switch (caseIndex) {
            case 0: {
                final Composer composer = (Composer)object;
                // With changedFlags 8, the first mask becomes 9 before updateChangedFlags, and
                // changedFlags2 goes through as stored.
                AccordionKt.Accordion(this.expanded, (AccordionTitle)this.item, (AccordionIcon)this.onFirstChange, (ComposableLambdaImpl)this.state, (AccordionDescription)this.text, (AccordionIcon)this.onSecondChange, (ComposableLambdaImpl)this.list, (Modifier)this.onTap, this.onClick, (ComposableLambdaImpl)this.onThirdChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1), this.changedFlags2);
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer2 = (Composer)object;
                // onTap is cast to Function0 here but to Modifier in case 0, so its type depends
                // on which constructor built the instance.
                NotificationsSettingsLayoutKt.NotificationsSettingsLayout(this.onClick, (NotificationSettingsItem)this.item, this.expanded, (Function1)this.onFirstChange, (Function1)this.onSecondChange, (SaveButtonState)this.state, (ImmutableList)this.list, (Function1)this.onThirdChange, (String)this.text, (Function0)this.onTap, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1), this.changedFlags2);
                return Unit.INSTANCE;
            }
        }
    }
}
