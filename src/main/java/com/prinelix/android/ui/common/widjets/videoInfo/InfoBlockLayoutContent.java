/*
 * Captures the arguments of the tablet info-block layout and re-runs infoBlockTablet with them
 * when Compose calls invoke. It keeps the dirty and default bitmasks it was given, so parameters
 * that were left at their defaults stay defaulted.
 */
package com.prinelix.android.ui.common.widjets.videoInfo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.screens.lesson.domain.dto.ContentInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InfoBlockLayoutContent implements Function2 {
    public final ContentInfo $info;
    public final Function1 $metaUpdateAction;
    public final boolean $expanded;
    public final float $height;
    public final float $bottomHeight;
    public final int $$dirty;
    public final int $$default;

    public InfoBlockLayoutContent(ContentInfo contentInfo, Function1 function1, boolean z, float f, float f2, int i3, int i4) {
        this.$info = contentInfo;
        this.$metaUpdateAction = function1;
        this.$expanded = z;
        this.$height = f;
        this.$bottomHeight = f2;
        this.$$dirty = i3;
        this.$$default = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The dirty mask gets its lowest bit set before updateChangedFlags; for example, a stored
        // 6 is passed as 7. The second argument of invoke is not cast or read on this path.
        VideoInfoBlockLayoutKt.infoBlockTablet(this.$info, this.$metaUpdateAction, this.$expanded, this.$height, this.$bottomHeight, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
