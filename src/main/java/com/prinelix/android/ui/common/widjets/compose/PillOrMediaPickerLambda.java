/*
 * Holds the arguments of one of two composables so that Compose can call it again when its scope
 * restarts. Each constructor fixes variant and fills the shared Object fields, and invoke casts
 * them back to the types that variant stored. Variant 0 re-enters UULAPill with bit 0 forced into
 * the changed mask and ignores flags. Any other variant forwards every field, the raw changed and
 * defaults, the composer and the unboxed flags to MediaPickerButtonKt.e, and returns whatever that
 * returns.
 */
package com.prinelix.android.ui.common.widjets.compose;

import androidx.compose.foundation.Indication;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.ui.component.MediaPickerButtonCTAStyle;
import io.intercom.android.sdk.ui.component.MediaPickerButtonKt;
import io.intercom.android.sdk.ui.component.MediaType;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda: variant 0 recomposes a pill, variant 1 a media picker button.
public final class PillOrMediaPickerLambda implements Function2 {
    /**
     * Selects the branch in invoke. The pill constructor sets 0 and the media picker constructor
     * sets 1, and invoke treats every non-zero value like 1.
     */
    public final int variant;
    public final int number;
    /**
     * The Object slots are typed only by variant: for variant 0 this holds the pill text as a
     * String, and for variant 1 an Indication. A value of another type would fail with a
     * ClassCastException in invoke, not here.
     */
    public final Object textOrIndication;
    public final Object labelOrMediaType;
    public final Object descriptionOrItems;
    public final Object sizeOrCallback;
    public final Object colorOrStyle;
    public final Object typeOrAction;
    public final Object modifierOrContent;
    /**
     * Compose change and default bitmasks captured from the original call and replayed unchanged,
     * apart from the force bit in the pill path.
     */
    public final int changed;
    public final int defaults;

    public PillOrMediaPickerLambda(int number, Indication indication, MediaType mediaType, Set set, Function1 function1, MediaPickerButtonCTAStyle mediaPickerButtonCTAStyle, Function0 function0, Function2 function2, int changed, int defaults) {
        this.variant = 1;
        this.number = number;
        this.textOrIndication = indication;
        this.labelOrMediaType = mediaType;
        this.descriptionOrItems = set;
        this.sizeOrCallback = function1;
        this.colorOrStyle = mediaPickerButtonCTAStyle;
        this.typeOrAction = function0;
        this.modifierOrContent = function2;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (variant) {
            case 0:
                // Bit 0 is the force flag in Compose's changed mask, so a captured changed of
                // 0b0110 goes in as 0b0111 before updateChangedFlags, and the pill body runs again
                // rather than being skipped.
                UULAPillKt.UULAPill((String) this.textOrIndication, (UULAPillSize) this.sizeOrCallback,
                        (UULAPillColor) this.colorOrStyle, (UULAPillType) this.typeOrAction, this.number,
                        (String) this.labelOrMediaType, (String) this.descriptionOrItems, (Modifier) this.modifierOrContent, (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                // Unlike the pill path, flags is unboxed here, so it must be a non-null Integer,
                // and the result of e is returned as is instead of Unit.
                return MediaPickerButtonKt.e(this.number, (Indication) this.textOrIndication, (MediaType) this.labelOrMediaType, (Set) this.descriptionOrItems,
                        (Function1) this.sizeOrCallback, (MediaPickerButtonCTAStyle) this.colorOrStyle, (Function0) this.typeOrAction, (Function2) this.modifierOrContent,
                        this.changed, this.defaults,
                        (Composer) composer,
                        ((Integer) flags).intValue());
        }
    }

    public PillOrMediaPickerLambda(String text, UULAPillSize uULAPillSize, UULAPillColor uULAPillColor, UULAPillType uULAPillType, int number, String label, String description, Modifier modifier, int changed, int defaults) {
        this.variant = 0;
        this.textOrIndication = text;
        this.sizeOrCallback = uULAPillSize;
        this.colorOrStyle = uULAPillColor;
        this.typeOrAction = uULAPillType;
        this.number = number;
        this.labelOrMediaType = label;
        this.descriptionOrItems = description;
        this.modifierOrContent = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

}
