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
     * The int arguments are not in field order: the first int becomes the image resource and the
     * third becomes the kind, so callers pass the kind last.
     */
    public ReferredMaterialItemContent(String title, String subtitle, String description, int imageResId, int i2, int kind) {
        this.kind = kind;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$description = description;
        this.$imageResId = imageResId;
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
