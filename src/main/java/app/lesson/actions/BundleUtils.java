/*
 * Checks that argsList is not null, with type used as the parameter name in the failure, and
 * returns a new empty Bundle.
 */
package app.lesson.actions;

import android.os.Bundle;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BundleUtils {
    public static Bundle createBundle(List argsList, String type) {
        Intrinsics.checkNotNullParameter(argsList, type);
        return new Bundle();
    }
}
