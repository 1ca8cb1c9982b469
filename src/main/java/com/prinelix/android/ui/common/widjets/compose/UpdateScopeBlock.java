/*
 * Captures all arguments of UULAMessageInputComposeKt.UULAMessageInput plus four flag words, so
 * that the message input can be redrawn from a Composer alone. invoke unboxes and drops its
 * Integer argument, derives the first two change words, and makes one positional call. The
 * constructor follows the call order, which is the order to keep when editing.
 */
package com.prinelix.android.ui.common.widjets.compose;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.dialogs.messageInput.domain.dto.MessageInputDialogUiType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UpdateScopeBlock implements Function2 {

    public final int changedBits;
    public final int changedBits1;
    public final int changedBits2;
    public final int defaultBits;

    public final Modifier modifier;
    public final String text;
    public final int maxLength;
    public final int minLength;

    public final Colors hintColors;
    public final SimpleMessageInputListener listener;
    public final boolean singleLine;
    public final int maxLines;
    public final Colors textColors;

    public final Colors buttonColors;

    /**
     * Boxed, so the reference is handed to UULAMessageInput as it is, without unboxing here.
     */
    public final Boolean valid;
    public final String hint;
    public final int lineCount;
    public final int extraCount;
    public final int iconSize;

    public final boolean showSend;

    public final int iconRes;
    public final Colors buttonTextColors;
    public final boolean isEnabled;
    public final boolean showEmoji;
    public final boolean showAttachment;
    public final Uri imageUri;
    public final MessageInputDialogUiType uiType;

    /**
     * Ints map as follows: i is maxLength, i2 minLength, i3 lineCount, i4 maxLines, i5 iconRes, i6
     * iconSize and i7 extraCount. colors and colors2 are text and hint colors, and colors3 and
     * colors4 are button colors.
     */
    public UpdateScopeBlock(Modifier modifier, String str, int i, int i2, int i3, Colors colors, Colors colors2, boolean z, int i4, Uri uri, boolean z2, boolean z3, boolean z4, String str2, int i5, int i6, Colors colors3, Colors colors4, MessageInputDialogUiType messageInputDialogUiType, int i7, SimpleMessageInputListener simpleMessageInputListener, Boolean bool, boolean z5, int i8, int i9, int i10, int i11) {
        this.modifier = modifier;
        this.text = str;
        this.maxLength = i;
        this.minLength = i2;
        this.lineCount = i3;
        this.textColors = colors;
        this.hintColors = colors2;
        this.singleLine = z;
        this.maxLines = i4;
        this.imageUri = uri;
        this.showAttachment = z2;
        this.showEmoji = z3;
        this.isEnabled = z4;
        this.hint = str2;
        this.iconRes = i5;
        this.iconSize = i6;
        this.buttonColors = colors3;
        this.buttonTextColors = colors4;
        this.uiType = messageInputDialogUiType;
        this.extraCount = i7;
        this.listener = simpleMessageInputListener;
        this.valid = bool;
        this.showSend = z5;
        this.changedBits = i8;
        this.changedBits1 = i9;
        this.changedBits2 = i10;
        this.defaultBits = i11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first change word gets the OR with 1. The second and third pass through
        // updateChangedFlags as they are.
        int a = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        int a2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits1);
        // defaultBits is passed last, without updateChangedFlags.
        UULAMessageInputComposeKt.UULAMessageInput(this.modifier, this.text, this.maxLength, this.minLength, this.lineCount, this.textColors, this.hintColors, this.singleLine, this.maxLines, this.imageUri, this.showAttachment, this.showEmoji, this.isEnabled, this.hint, this.iconRes, this.iconSize, this.buttonColors, this.buttonTextColors, this.uiType, this.extraCount, this.listener, this.valid, this.showSend, composer, a, a2, RecomposeScopeImplKt.updateChangedFlags(this.changedBits2), this.defaultBits);
        return Unit.INSTANCE;
    }
}
