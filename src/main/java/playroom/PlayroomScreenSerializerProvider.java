/*
 * Supplies a kotlinx.serialization ObjectSerializer for one PlayroomScreen singleton, picked by
 * the index given at construction. A sealed-hierarchy serializer can call invoke lazily to get the
 * serializer for each object case. Each call builds a new serializer that pairs the object's fully
 * qualified serial name with its INSTANCE and carries no annotations.
 */
package playroom;

import com.prinelix.android.ui.dialogs.uiPlayroom.domain.dto.PlayroomScreen;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ObjectSerializer;

public final class PlayroomScreenSerializerProvider implements Function0 {

    /**
     * Fixed at construction; it alone decides which object's serializer invoke returns.
     */
    public final int index;

    public PlayroomScreenSerializerProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 to 16 map to the cases in alphabetical order, and any other value, negative or
        // above 16, falls through to VideoThumbnails; for example index 7 gives RadialGradient and
        // index 42 gives VideoThumbnails.
        switch (index)
        {
            case 0  :
                // The serial name string must match the name used for this object when it was
                // encoded, or decoding will not find the case.
                return new ObjectSerializer<>(
                    "com.prinelix.android.ui.dialogs.uiPlayroom.domain.dto.PlayroomScreen.Inputs",
                    PlayroomScreen.Inputs.INSTANCE,
                    new Annotation[0]);
            case 1  :
                return new ObjectSerializer<>(
                    "com.prinelix.android.ui.dialogs.uiPlayroom.domain.dto.PlayroomScreen.LessonProgress",
                    PlayroomScreen.LessonProgress.INSTANCE,
                    new Annotation[0]);
            case 2  :
                // Index 2 yields the Loader object; as in every case, the empty annotation array
                // means no serial annotations are attached.
                return new ObjectSerializer<>(
                    "com.prinelix.android.ui.dialogs.uiPlayroom.domain.dto.PlayroomScreen.Loader",
                    PlayroomScreen.Loader.INSTANCE,
                    new Annotation[0]);
            case 3  :
                return new ObjectSerializer<>(
                    "com.prinelix.android.ui.dialogs.uiPlayroom.domain.dto.PlayroomScreen.Main",
                    PlayroomScreen.Main.INSTANCE,
                    new Annotation[0]);
            case 4  :
                return new ObjectSerializer<>(
                    "com.prinelix.android.ui.dialogs.uiPlayroom.domain.dto.PlayroomScreen.MatchingPairs",
                    PlayroomScreen.MatchingPairs.INSTANCE,
                    new Annotation[0]);
            case 5  :
                return new ObjectSerializer<>(
                    "com.prinelix.android.ui.dialogs.uiPlayroom.domain.dto.PlayroomScreen.Overlay",
                    PlayroomScreen.Overlay.INSTANCE,
                    new Annotation[0]);
            case 6  :
                // Index 6 yields the Pills serializer; decoding through it always returns the same
                // Pills singleton rather than a new object.
                return new ObjectSerializer<>(
                    "com.prinelix.android.ui.dialogs.uiPlayroom.domain.dto.PlayroomScreen.Pills",
                    PlayroomScreen.Pills.INSTANCE,
                    new Annotation[0]);
            case 7  :
                return new ObjectSerializer<>(
                    "com.prinelix.android.ui.dialogs.uiPlayroom.domain.dto.PlayroomScreen.RadialGradient",
                    PlayroomScreen.RadialGradient.INSTANCE,
                    new Annotation[0]);
            case 8  :
                return new ObjectSerializer<>(
                    "com.prinelix.android.ui.dialogs.uiPlayroom.domain.dto.PlayroomScreen.RadioButton",
                    PlayroomScreen.RadioButton.INSTANCE,
                    new Annotation[0]);
            case 9  :
                return new ObjectSerializer<>(
                    "com.prinelix.android.ui.dialogs.uiPlayroom.domain.dto.PlayroomScreen.Radius",
                    PlayroomScreen.Radius.INSTANCE,
                    new Annotation[0]);
            // Index 10 yields Select; the indexes run alphabetically through the PlayroomScreen
            // cases.
            case 10  :
                return new ObjectSerializer<>(
                    "com.prinelix.android.ui.dialogs.uiPlayroom.domain.dto.PlayroomScreen.Select",
                    PlayroomScreen.Select.INSTANCE,
                    new Annotation[0]);
            case 11  :
                return new ObjectSerializer<>(
                    "com.prinelix.android.ui.dialogs.uiPlayroom.domain.dto.PlayroomScreen.SnackBar",
                    PlayroomScreen.SnackBar.INSTANCE,
                    new Annotation[0]);
            case 12  :
                return new ObjectSerializer<>(
                    "com.prinelix.android.ui.dialogs.uiPlayroom.domain.dto.PlayroomScreen.Spacing",
                    PlayroomScreen.Spacing.INSTANCE,
                    new Annotation[0]);
            case 13  :
                return new ObjectSerializer<>(
                    "com.prinelix.android.ui.dialogs.uiPlayroom.domain.dto.PlayroomScreen.TextArea",
                    PlayroomScreen.TextArea.INSTANCE,
                    new Annotation[0]);
            // Index 14 yields Toolbar, and 15 and 16 follow with Tooltip and Typography.
            case 14  :
                return new ObjectSerializer<>(
                    "com.prinelix.android.ui.dialogs.uiPlayroom.domain.dto.PlayroomScreen.Toolbar",
                    PlayroomScreen.Toolbar.INSTANCE,
                    new Annotation[0]);
            case 15  :
                return new ObjectSerializer<>(
                    "com.prinelix.android.ui.dialogs.uiPlayroom.domain.dto.PlayroomScreen.Tooltip",
                    PlayroomScreen.Tooltip.INSTANCE,
                    new Annotation[0]);
            case 16  :
                return new ObjectSerializer<>(
                    "com.prinelix.android.ui.dialogs.uiPlayroom.domain.dto.PlayroomScreen.Typography",
                    PlayroomScreen.Typography.INSTANCE,
                    new Annotation[0]);
            // Falls through to the return below the switch, so VideoThumbnails serves both as
            // index 17 and as the catch-all for unmatched values.
            default  :
        }
        // Reached by every index outside 0 to 16; it builds a fresh serializer on each call, like
        // the cases above.
        return new ObjectSerializer<>(
            "com.prinelix.android.ui.dialogs.uiPlayroom.domain.dto.PlayroomScreen.VideoThumbnails",
            PlayroomScreen.VideoThumbnails.INSTANCE,
            new Annotation[0]);
    }
}
