/*
 * Captures all fifteen arguments of the AsyncImageKt.d call, including the loading, success and
 * error callbacks and the Function3 content, so a later invoke(composer, changed) can repeat it.
 * invoke() supplies only the current composer and recomputes the two changed-flag words; every
 * other value is replayed exactly as stored.
 */
package com.prinelix.android.ui.common.widjets.asyncImage.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AsyncImageRecomposeAdapter implements Function2 {
    public final int changedFlags;
    public final int changedFlags2;
    public final Alignment alignment;
    public final ImageData data;
    public final String description;
    /**
     * Forwarded to AsyncImageKt.d unchanged as its last argument, unlike the two changed-flag
     * words, which go through RecomposeScopeImplKt.a.
     */
    public final int defaultFlags;
    public final Modifier modifier;
    public final int placeholder;
    public final ContentScale scale;
    public final String title;
    public final String url;
    public final Function1 onError;
    public final Function1 onLoading;
    public final Function1 onSuccess;
    public final Function3 content;

    public AsyncImageRecomposeAdapter(ImageData imageData, Modifier modifier, ContentScale contentScale, Alignment alignment, int placeholder, String url, String title, String description, Function1 onLoading, Function1 onSuccess, Function1 onError, Function3 content, int changedFlags, int changedFlags2, int defaultFlags) {
        this.data = imageData;
        this.modifier = modifier;
        this.scale = contentScale;
        this.alignment = alignment;
        this.placeholder = placeholder;
        this.url = url;
        this.title = title;
        this.description = description;
        this.onLoading = onLoading;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only the first word gets the low bit ORed in before RecomposeScopeImplKt.a; for example,
        // changedFlags 0 becomes 1. changedFlags2 goes through RecomposeScopeImplKt.a without that
        // bit. The caller's changed argument is checked to be an Integer and otherwise ignored.
        int changed = RecomposeScopeImplKt.a(this.changedFlags | 1);
        int changed2 = RecomposeScopeImplKt.a(this.changedFlags2);
        Function3 function3 = this.content;
        int defaults = this.defaultFlags;
        AsyncImageKt.d(this.data, this.modifier, this.scale, this.alignment, this.placeholder, this.url, this.title, this.description, this.onLoading, this.onSuccess, this.onError, function3, composer, changed, changed2, defaults);
        return Unit.a;
    }
}
