/*
 * Zero-argument actions on a TextFieldSelectionManager, chosen by mode. Mode 0 returns the
 * negation of the manager's flag A. Mode 1 selects the whole text, reports the new value through
 * the manager's callback c, and mirrors its selection into u. Any other mode runs the manager's
 * optional callback g. The context menu uses mode 0 as the close condition for Select All, mode 1
 * as its action, and mode 2 for Autofill.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextFieldSelectionAction implements Function0 {
    public final int mode;
    public final TextFieldSelectionManager manager;

    public TextFieldSelectionAction(TextFieldSelectionManager textFieldSelectionManager, int i) {
        this.mode = i;
        this.manager = textFieldSelectionManager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return Boolean.valueOf(!this.manager.A);
            case 1:
                TextFieldSelectionManager textFieldSelectionManager = this.manager;
                // Builds a copy of the current value with a range running from 0 to the text
                // length; for example, 12 characters gives the range 0..12.
                TextFieldValue textFieldValueE = TextFieldSelectionManager.e(textFieldSelectionManager.m().a, TextRangeKt.a(0, textFieldSelectionManager.m().a.B.length()));
                textFieldSelectionManager.c.invoke(textFieldValueE);
                // This runs after c has been told of the change. u takes only the selection b from
                // the new value and keeps its other contents.
                textFieldSelectionManager.u = TextFieldValue.a(textFieldSelectionManager.u, null, textFieldValueE.b, 5);
                textFieldSelectionManager.h(true);
                return Unit.INSTANCE;
            default:
                Function0<Unit> function0 = this.manager.g;
                // g may be null; then nothing runs and Unit is still returned.
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
