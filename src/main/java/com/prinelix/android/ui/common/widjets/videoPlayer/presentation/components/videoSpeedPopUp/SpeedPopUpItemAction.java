/*
 * Implements a no-argument action whose behaviour depends on classId. For ids 0 and 1, it runs a
 * popup menu item's click handler with a stored int and, if that returns true, an optional
 * follow-up callback. For id 2, it builds an array of SerialDescriptor values, one per enum entry,
 * named from a prefix string. The second and third slots change type with classId, so each
 * constructor must set a matching id.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components.videoSpeedPopUp;

import com.prinelix.android.ui.dialogs.popup.domain.dto.UULAPopUpMenuItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.EnumDescriptor;

public final class SpeedPopUpItemAction implements Function0 {
    // Selects what invoke() does
    public final int classId;
    public final int first;
    public final Object second;
    public final Object third;

    /**
     * The caller chooses classId, which must be 0 or 1 here; any other value would route a menu
     * item into the descriptor-building branch and fail its casts.
     */
    public SpeedPopUpItemAction(UULAPopUpMenuItem popUpMenuItem, int first, Function0 function0, int classId) {
        this.classId = classId;
        this.second = popUpMenuItem;
        this.first = first;
        this.third = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // onClickAction is called with null and the stored int. The follow-up runs only
                // when it returns true and a callback was supplied, and a null result fails when
                // unboxed.
                if ((Boolean) ((UULAPopUpMenuItem) this.second).onClickAction.invoke(null, this.first)) {
                    Function0 function = (Function0) this.third;
                    if (function != null) {
                        function.invoke();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                // Behaves identically to case 0; the two ids differ only in which caller
                // constructs the action.
                if ((Boolean) ((UULAPopUpMenuItem) this.second).onClickAction.invoke(null, this.first)) {
                    Function0 function = (Function0) this.third;
                    if (function != null) {
                        function.invoke();
                    }
                }
                return Unit.INSTANCE;
            default:
                int count = this.first;
                // For a count of 3 the loop fills three slots. Each slot is built by
                // SerialDescriptorsKt.e from second, a dot and the element at the same index of
                // the enum descriptor's e, with OBJECT kind and no child descriptors. A count of 0
                // yields an empty array, and a count larger than e's length throws on indexing.
                SerialDescriptor[] serialDescriptorArr = new SerialDescriptor[count];
                for (int index = 0; index < count; index++) {
                    serialDescriptorArr[index] = SerialDescriptorsKt.e(((String) this.second) + "." + ((EnumDescriptor) this.third).e[index], StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0]);
                }
                return serialDescriptorArr;
        }
    }

    /**
     * Fixes classId 2; first is the number of entries to build and str is the prefix joined to
     * each entry name.
     */
    public SpeedPopUpItemAction(int first, String str, EnumDescriptor enumDescriptor) {
        this.classId = 2;
        this.first = first;
        this.second = str;
        this.third = enumDescriptor;
    }
}
