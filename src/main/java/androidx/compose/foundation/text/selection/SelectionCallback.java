/*
 * One-argument callback whose mode picks the job. Modes 0 and 2 hand a Function0 to
 * Magnifier_androidKt.a, paired with a mode 1 or mode 3 instance that carries the same Density and
 * MutableState. Modes 1 and 3 convert a DpSize to pixels with that Density and store the result as
 * an IntSize. The default mode is a context menu click handler: it runs its first action, then may
 * close the session.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.foundation.Magnifier_androidKt;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DpSize;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectionCallback implements Function1 {
    public final int mode;
    public final Object first;
    public final Object second;

    public SelectionCallback(int i, Object first, Object second) {
        this.mode = i;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.mode) {
            case 0:
                Function0 function0 = (Function0) arg;
                // Modes 0 and 2 differ only in the tag given to SelectionActionLambda2 and in
                // which size-writing mode, 1 or 3, is paired with it. Both pass on this instance's
                // Density and MutableState.
                return Magnifier_androidKt.a(new SelectionActionLambda2(function0, 0), new SelectionCallback(1, (Density) this.first, (MutableState) this.second));
            case 1:
                // Each component is read from the packed DpSize with DpSize.b or DpSize.a and
                // converted by density.o1. The DpSize.b result goes into the high 32 bits and the
                // DpSize.a result into the low 32. The mask stops a negative low value from
                // sign-extending across the high half: without it, -1 would set all 64 bits.
                long j = ((DpSize) arg).a;
                Density density = (Density) this.first;
                // Packs width and height into the IntSize value
                long j2 = ((long) density.o1(DpSize.b(j)) << 32) | (density.o1(DpSize.a(j)) & 4294967295L);
                ((MutableState) this.second).setValue(new IntSize(j2));
                return Unit.INSTANCE;
            case 2:
                Function0 function02 = (Function0) arg;
                return Magnifier_androidKt.a(new SelectionActionLambda2(function02, 1), new SelectionCallback(3, (Density) this.first, (MutableState) this.second));
            case 3:
                long j3 = ((DpSize) arg).a;
                Density density2 = (Density) this.first;
                long j4 = ((long) density2.o1(DpSize.b(j3)) << 32) | (density2.o1(DpSize.a(j3)) & 4294967295L);
                ((MutableState) this.second).setValue(new IntSize(j4));
                return Unit.INSTANCE;
            default:
                TextContextMenuSession textContextMenuSession = (TextContextMenuSession) arg;
                ((Function0) this.first).invoke();
                TextFieldSelectionAction textFieldSelectionAction = (TextFieldSelectionAction) this.second;
                // The first action has already run before this check, so it runs even when the
                // menu stays open. A null second object always closes the session; otherwise the
                // session closes only when that action returns true.
                if (textFieldSelectionAction != null ? ((Boolean) textFieldSelectionAction.invoke()).booleanValue() : true) {
                    textContextMenuSession.close();
                }
                return Unit.INSTANCE;
        }
    }
}
