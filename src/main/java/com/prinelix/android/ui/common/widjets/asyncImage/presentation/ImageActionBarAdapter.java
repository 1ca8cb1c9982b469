/*
 * Reuses one set of loosely typed fields for two unrelated calls, so either can be repeated by a
 * later invoke(composer, changed). The first constructor (kind 0) stores image arguments for
 * AsyncImageKt.c, and the second (kind 1) stores action-bar arguments for HorizontalActionBarKt.b.
 * invoke() casts each Object field back to the type its constructor put there. Fields therefore
 * mean different things per kind, and any new constructor must keep kind and field types
 * consistent, or the casts throw ClassCastException.
 */
package com.prinelix.android.ui.common.widjets.asyncImage.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import com.prinelix.android.arch.utils.ext.OnLoadEnd;
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData;
import com.prinelix.android.ui.common.widjets.compose.HorizontalActionBarKt;
import com.prinelix.android.ui.common.widjets.compose.HorizontalActionBarSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ImageActionBarAdapter implements Function2 {
    /**
     * Holds a BiasAlignment for kind 0 but the onClick Function0 for kind 1.
     */
    public final Object alignment;
    public final int changedFlags;
    public final int changedFlags2;
    public final Modifier modifier;
    /**
     * Holds an ImageData for kind 0 and a HorizontalActionBarSize for kind 1.
     */
    public final Object data;
    public final String contentDescription;
    /**
     * Holds a ContentScale for kind 0 and a second Modifier for kind 1.
     */
    public final Object scale;
    public final int flags;
    /**
     * Holds the OnLoadEnd for kind 0 and the secondary text String for kind 1.
     */
    public final Object secondary;
    // Selects which composable is re-invoked on recomposition.
    public final int kind;

    public ImageActionBarAdapter(ImageData imageData, Modifier modifier, int flags, OnLoadEnd onLoadEnd, String contentDescription, ContentScale contentScale, BiasAlignment biasAlignment, int changedFlags, int changedFlags2) {
        this.kind = 0;
        this.data = imageData;
        this.modifier = modifier;
        this.flags = flags;
        this.secondary = onLoadEnd;
        this.contentDescription = contentDescription;
        this.scale = contentScale;
        this.alignment = biasAlignment;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    public ImageActionBarAdapter(int flags, String contentDescription, HorizontalActionBarSize horizontalActionBarSize, String secondaryText, Modifier modifier, Modifier secondModifier, Function0 onClick, int changedFlags, int changedFlags2) {
        this.kind = 1;
        this.flags = flags;
        this.contentDescription = contentDescription;
        this.data = horizontalActionBarSize;
        this.secondary = secondaryText;
        this.modifier = modifier;
        this.scale = secondModifier;
        this.alignment = onClick;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Both branches treat the flag words the same way: changedFlags gets its low bit
                // set and passes through RecomposeScopeImplKt.a, so 2 becomes 3, while
                // changedFlags2 is forwarded untouched.
                int changed = RecomposeScopeImplKt.a(this.changedFlags | 1);
                BiasAlignment alignment = (BiasAlignment) this.alignment;
                int changed2 = this.changedFlags2;
                AsyncImageKt.c((ImageData) this.data, (Modifier) this.modifier, this.flags, (OnLoadEnd) this.secondary, this.contentDescription, (ContentScale) this.scale, alignment, composer, changed, changed2);
                return Unit.a;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed3 = RecomposeScopeImplKt.a(this.changedFlags | 1);
                Function0 onClick = (Function0) this.alignment;
                int changed4 = this.changedFlags2;
                HorizontalActionBarKt.b(this.flags, this.contentDescription, (HorizontalActionBarSize) this.data, (String) this.secondary, (Modifier) this.modifier, (Modifier) this.scale, onClick, composer2, changed3, changed4);
                return Unit.a;
        }
    }
}
