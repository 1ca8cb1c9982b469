/*
 * Holds the four display values of a referred material item. When Compose calls invoke with a
 * Composer and an int, it re-renders either the small or the large variant of that item from the
 * same title, subtitle, description and image resource.
 */
package com.prinelix.android.ui.common.widjets.videoInfo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReferredMaterialItemContent implements Function2 {
    // Selects which referred material item variant invoke() renders.
    public final int kind;
    public final String $description;
    public final int $imageResId;
    public final String $subtitle;
    public final String $title;

    /**
     * The int arguments are not in field order: i becomes the image resource and i3 becomes the
     * kind, so callers pass the kind last.
     */
    public ReferredMaterialItemContent(String str, String str2, String str3, int i, int i2, int i3) {
        this.kind = i3;
        this.$title = str;
        this.$subtitle = str2;
        this.$description = str3;
        this.$imageResId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The second argument is only cast to Number, so a null or a non-number throws
                // here; otherwise its value is ignored, and changed flags 1 go through
                // updateChangedFlags.
                Composer composer = (Composer) obj;
                ((Number) obj2).getClass();
                ReferredMaterialItemKt.ReferredMaterialItemSmall(this.$title, this.$subtitle, this.$description, this.$imageResId, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).getClass();
                ReferredMaterialItemKt.ReferredMaterialItemLarge(this.$title, this.$subtitle, this.$description, this.$imageResId, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
