/*
 * Inflates a layout resource into an optional parent using one ViewGroup's context. It then checks
 * that the result is not null, and message names the value in the failure text.
 */
package app.comments3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class ViewInflater {
    public static View inflate(ViewGroup group, int resource, ViewGroup parent, boolean attachToRoot, String message) {
        View view = LayoutInflater.from(group.getContext()).inflate(resource, parent, attachToRoot);
        Intrinsics.checkNotNullExpressionValue(view, message);
        return view;
    }
}
