/*
 * Captures a ContentInfo and a metadata-update callback. When Compose calls invoke with a
 * Composer, it re-renders the phone info block through infoBlockPhone with changed flags 1. The
 * int argument of invoke is never read, so no cast can fail on it.
 */
package com.prinelix.android.ui.common.widjets.videoInfo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.screens.lesson.domain.dto.ContentInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InfoBlockSimpleContent implements Function2 {
    public final ContentInfo $info;
    public final Function1 $metaUpdateAction;

    public InfoBlockSimpleContent(ContentInfo contentInfo, Function1 function1, int i) {
        this.$info = contentInfo;
        this.$metaUpdateAction = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        VideoInfoBlockLayoutKt.infoBlockPhone(this.$info, this.$metaUpdateAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
