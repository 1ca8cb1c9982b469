/*
 * In mode 0, fills a text context menu builder for a TextFieldSelectionManager. Cut, Copy, Paste,
 * Select All and Autofill are placed between two separators, and each item is added only when the
 * manager's current value and state allow it. The clipboard items pair a manager-specific block
 * with the captured CoroutineScope in a CursorOffsetSupplier. Select All and Autofill use
 * TextFieldSelectionAction directly. Every action is wrapped in a mode 4 SelectionCallback, which
 * runs it and then may close the menu session. Mode 1 instead lays out captured content with
 * SimpleLayoutKt.a.
 */
package androidx.compose.foundation.text.selection;

import android.content.res.Resources;

import androidx.collection.MutableObjectList;
import androidx.compose.foundation.text.TextContextMenuItems;
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSeparator;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ClipEntry;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.PasswordVisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class TextContextMenuPopulator implements Function2 {
    public final int mode;
    /**
     * Holds the TextFieldSelectionManager in mode 0 and a Modifier in mode 1; invoke casts it
     * according to mode.
     */
    public final Object manager;
    /**
     * Holds the CoroutineScope in mode 0 and the ComposableLambdaImpl content in mode 1.
     */
    public final Object scope;

    public TextContextMenuPopulator(TextFieldSelectionManager manager, CoroutineScope scope) {
        this.mode = 0;
        this.manager = manager;
        this.scope = scope;
    }

    public TextContextMenuPopulator(Modifier modifier, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.mode = 1;
        this.manager = modifier;
        this.scope = composableLambdaImpl;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.mode) {
            case 0:
                TextContextMenuBuilderScope builder = (TextContextMenuBuilderScope) arg1;
                Resources resources = (Resources) arg2;
                MutableObjectList mutableObjectList = builder.a;
                // The same separator object opens the group here and closes it at the end. Both
                // separators are added even when no item qualifies.
                TextContextMenuSeparator item = TextContextMenuSeparator.b;
                mutableObjectList.g(item);
                TextContextMenuItems cutItem = TextContextMenuItems.Cut;
                TextFieldSelectionManager textFieldSelectionManager = (TextFieldSelectionManager) this.manager;
                boolean canCut = false;
                // Cut requires three things: TextRange.c must report false for the current
                // selection, the boolean state m must be true, and the visual transformation must
                // not be a PasswordVisualTransformation, so masked text is never offered for
                // cutting.
                if (!TextRange.c(textFieldSelectionManager.m().b) && ((Boolean) ((SnapshotMutableStateImpl) textFieldSelectionManager.m).getValue()).booleanValue() && !(textFieldSelectionManager.f instanceof PasswordVisualTransformation)) {
                    canCut = true;
                }
                TextFieldSelectionManager_androidKt$addBasicTextFieldTextContextMenuComponents$1$1$1 textFieldSelectionManager_androidKt$addBasicTextFieldTextContextMenuComponents$1$1$1 = new TextFieldSelectionManager_androidKt$addBasicTextFieldTextContextMenuComponents$1$1$1(textFieldSelectionManager, null);
                Object coroutineScope = this.scope;
                CursorOffsetSupplier cursorOffsetSupplier = new CursorOffsetSupplier((CoroutineScope) coroutineScope, textFieldSelectionManager_androidKt$addBasicTextFieldTextContextMenuComponents$1$1$1);
                // The supplier and callback are built even when canCut is false; the condition
                // only decides whether the item reaches the builder. A null second object means
                // the menu always closes after the supplier runs.
                SelectionCallback selectionCallback = new SelectionCallback(4, cursorOffsetSupplier, null);
                if (canCut) {
                    builder.a.g(new TextContextMenuItem(cutItem.getKey(), cutItem.resolveString(resources), cutItem.getDrawableId(), selectionCallback));
                }
                TextContextMenuItems copyItem = TextContextMenuItems.Copy;
                // Copy uses the same checks as Cut except the state m, so Copy can appear while m
                // is false and Cut is hidden.
                boolean canCopy = !TextRange.c(textFieldSelectionManager.m().b) && !(textFieldSelectionManager.f instanceof PasswordVisualTransformation);
                TextFieldSelectionManager_androidKt$addBasicTextFieldTextContextMenuComponents$1$1$2 textFieldSelectionManager_androidKt$addBasicTextFieldTextContextMenuComponents$1$1$2 = new TextFieldSelectionManager_androidKt$addBasicTextFieldTextContextMenuComponents$1$1$2(textFieldSelectionManager, null);
                CursorOffsetSupplier cursorOffsetSupplier2 = new CursorOffsetSupplier((CoroutineScope) coroutineScope, textFieldSelectionManager_androidKt$addBasicTextFieldTextContextMenuComponents$1$1$2);
                SelectionCallback selectionCallback2 = new SelectionCallback(4, cursorOffsetSupplier2, null);
                if (canCopy) {
                    builder.a.g(new TextContextMenuItem(copyItem.getKey(), copyItem.resolveString(resources), copyItem.getDrawableId(), selectionCallback2));
                }
                TextContextMenuItems pasteItem = TextContextMenuItems.Paste;
                Object editableState = textFieldSelectionManager.m;
                // Paste is offered only when the field is editable and the clipboard holds text
                ClipEntry clipEntry = ((Boolean) ((SnapshotMutableStateImpl) editableState).getValue()).booleanValue() ? (ClipEntry) ((SnapshotMutableStateImpl) textFieldSelectionManager.w).getValue() : null;
                // Paste needs a clipboard description that lists a text MIME type. A null entry,
                // whether because m is false or because w holds nothing, hides Paste.
                boolean canPaste = clipEntry != null && clipEntry.a.getDescription().hasMimeType("text/*");
                TextFieldSelectionManager_androidKt$addBasicTextFieldTextContextMenuComponents$1$1$3 textFieldSelectionManager_androidKt$addBasicTextFieldTextContextMenuComponents$1$1$3 = new TextFieldSelectionManager_androidKt$addBasicTextFieldTextContextMenuComponents$1$1$3(textFieldSelectionManager, null);
                CursorOffsetSupplier cursorOffsetSupplier3 = new CursorOffsetSupplier((CoroutineScope) coroutineScope, textFieldSelectionManager_androidKt$addBasicTextFieldTextContextMenuComponents$1$1$3);
                SelectionCallback selectionCallback3 = new SelectionCallback(4, cursorOffsetSupplier3, null);
                if (canPaste) {
                    builder.a.g(new TextContextMenuItem(pasteItem.getKey(), pasteItem.resolveString(resources), pasteItem.getDrawableId(), selectionCallback3));
                }
                TextContextMenuItems selectAllItem = TextContextMenuItems.SelectAll;
                // Select All is hidden only when TextRange.d of the selection already equals the
                // text length. Example: for 10 characters, d = 4 shows the item and d = 10 hides
                // it.
                boolean canSelectAll = TextRange.d(textFieldSelectionManager.m().b) != textFieldSelectionManager.m().a.B.length();
                TextFieldSelectionAction textFieldSelectionAction = new TextFieldSelectionAction(textFieldSelectionManager, 0);
                TextFieldSelectionAction textFieldSelectionAction2 = new TextFieldSelectionAction(textFieldSelectionManager, 1);
                // Mode 4 runs its first object first, so action 1 selects the whole text before
                // the menu is considered for closing. The menu then closes only if action 0, the
                // negation of the manager's A, returns true.
                SelectionCallback selectionCallback4 = new SelectionCallback(4, textFieldSelectionAction2, textFieldSelectionAction);
                if (canSelectAll) {
                    builder.a.g(new TextContextMenuItem(selectAllItem.getKey(), selectAllItem.resolveString(resources), selectAllItem.getDrawableId(), selectionCallback4));
                }
                TextContextMenuItems autofillItem = TextContextMenuItems.Autofill;
                // Autofill needs the state m to be true and TextRange.c to be true for the
                // selection. That is the opposite selection condition from Cut and Copy, so
                // Autofill never appears alongside either of them.
                boolean canAutofill = ((Boolean) ((SnapshotMutableStateImpl) editableState).getValue()).booleanValue() && TextRange.c(textFieldSelectionManager.m().b);
                TextFieldSelectionAction textFieldSelectionAction3 = new TextFieldSelectionAction(textFieldSelectionManager, 2);
                SelectionCallback selectionCallback5 = new SelectionCallback(4, textFieldSelectionAction3, null);
                if (canAutofill) {
                    builder.a.g(new TextContextMenuItem(autofillItem.getKey(), autofillItem.resolveString(resources), autofillItem.getDrawableId(), selectionCallback5));
                }
                builder.a.g(item);
                return Unit.INSTANCE;
            default:
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Mode 1 passes the fixed flags value 49 through RecomposeScopeImplKt.a and
                // ignores the Integer argument.
                int a = RecomposeScopeImplKt.a(49);
                SimpleLayoutKt.a((Modifier) this.manager, (ComposableLambdaImpl) this.scope, composer, a);
                return Unit.INSTANCE;
        }
    }
}
