/*
 * Acts as a Compose content lambda that draws FileViewerButtons for the stored button. The caller
 * passes a Composer as the first argument of invoke; the second argument is ignored. Changed flags
 * are recomputed from a fixed value on every call rather than taken from the caller.
 */
package fileviewer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.arch.presentation.fileViewer.components.FileViewerButtonsKt;
import com.prinelix.android.arch.presentation.fileViewer.dto.FileViewerButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FileViewerButtonsContent implements Function2 {


    public final FileViewerButton button;

    public final int kind;
    /**
     * The int argument between button and kind is not stored.
     */
    public FileViewerButtonsContent(FileViewerButton button, int i, int kind) {
        super();
        this.kind = kind;
        this.button = button;

    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Every kind value reaches the same code, so the output depends only on the button.
        switch (kind)
        {
            case 0  : {
                // The cast fails with ClassCastException if the first argument is not a Composer.
                final Composer composer = (Composer)object;
                final int changedInstance = RecomposeScopeImplKt.updateChangedFlags(0b111);
                FileViewerButtonsKt.FileViewerButtons(this.button, composer, changedInstance);
                // Unit.INSTANCE is returned because the Kotlin Function2 contract requires an
                // object result for what is a unit function.
                return Unit.INSTANCE;
            }
            default  : {
                final Composer composer = (Composer)object;
                final int changedInstance = RecomposeScopeImplKt.updateChangedFlags(0b111);
                FileViewerButtonsKt.FileViewerButtons(this.button, composer, changedInstance);
                return Unit.INSTANCE;
            }
        }
    }
}
