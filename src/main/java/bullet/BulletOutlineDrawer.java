/*
 * Paints a bullet shape onto an Android Canvas. The span's Shape becomes a Compose Outline for the
 * stored size, layout direction and density. That outline is drawn vertically centred on baseY,
 * starting at offsetX. Generic, rounded and rectangular outlines each use their own drawing call.
 * The sign of direction both picks Ltr or Rtl and, for rounded outlines, sets which way the shape
 * extends from offsetX. Whenever the canvas is translated, it is saved first and restored after
 * drawing.
 */
package bullet;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.RoundRect;
import androidx.compose.ui.geometry.RoundRectKt;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.platform.style.CustomBulletSpan;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import app.util.ApolloComposeHelpers;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BulletOutlineDrawer implements Function0 {
    public final CustomBulletSpan span;
    public final long size;
    public final int direction;
    public final Canvas canvas;
    public final Paint paint;
    public final int offsetX;
    public final float baseY;

    public BulletOutlineDrawer(CustomBulletSpan span, long size, int direction, Canvas canvas, Paint paint, int offsetX, float baseY) {
        this.span = span;
        this.size = size;
        this.direction = direction;
        this.canvas = canvas;
        this.paint = paint;
        this.offsetX = offsetX;
        this.baseY = baseY;
    }

    @Override
    public final Object invoke() {
        Shape shape = this.span.p;
        int sign = this.direction;
        // Any positive direction gives Ltr; zero or a negative value gives Rtl.
        LayoutDirection direction = sign > 0 ? LayoutDirection.Ltr : LayoutDirection.Rtl;
        Density density = this.span.E;
        Outline outline = shape.createOutline_Pq9zytI(this.size, direction, density);
        float offsetX = this.offsetX;
        boolean isGeneric = outline instanceof Outline.Generic;
        Canvas canvas = this.canvas;
        Paint paint = this.paint;
        float baseY = this.baseY;
        if (isGeneric) {
            canvas.save();
            Outline.Generic generic = (Outline.Generic) outline;
            Rect rect = generic.a.u();
            float top = rect.b;
            // The translation puts the path's vertical middle at baseY. For example, bounds top 0
            // and bottom 10 translate by baseY - 5; a nonzero top shifts the path by that much
            // more. This path is not mirrored by sign.
            canvas.translate(offsetX, baseY - ((rect.d - top) / 2.0f));
            AndroidPath pathAndroid = generic.a;
            if (pathAndroid == null) {
                throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
            }
            canvas.drawPath(pathAndroid.a, paint);
            canvas.restore();
        } else if (outline instanceof Outline.Rounded) {
            Outline.Rounded rounded = (Outline.Rounded) outline;
            boolean allCornersSame = RoundRectKt.d(rounded.a);
            RoundRect roundRect = rounded.a;
            if (allCornersSame) {
                // The high 32 bits of e are read as a float and used as both radii, because every
                // corner is the same.
                float radiusX = Float.intBitsToFloat((int) (roundRect.e >> 32));
                // The shape spans baseY ± b()/2 vertically and runs from offsetX to offsetX +
                // c()·sign horizontally. For example, c() 8, offsetX 20 and sign -1 put the far
                // edge at 12, so Rtl extends to the left.
                canvas.drawRoundRect(offsetX, baseY - (roundRect.b() / 2), (roundRect.c() * sign) + offsetX, (roundRect.b() / 2) + baseY, radiusX, radiusX, paint);
            } else {
                // Uneven corners cannot be drawn with drawRoundRect's single radius pair, so the
                // rounded rectangle is built as a path and drawn after translating.
                AndroidPath androidPath = AndroidPath_androidKt.a();
                Path.j(androidPath, roundRect);
                canvas.save();
                canvas.translate(offsetX, baseY - (roundRect.b() / 2));
                canvas.drawPath(androidPath.a, paint);
                canvas.restore();
            }
        } else {
            if (!(outline instanceof Outline.Rectangle)) {
                // Only generic, rounded and rectangle outlines are drawn; any other Outline
                // subtype throws NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }
            Rect bounds = ((Outline.Rectangle) outline).a;
            // The half-height comes from bounds d minus b, which centres the rectangle on baseY as
            // in the other branches.
            float halfHeight = (bounds.d - bounds.b) / 2.0f;
            // The left edge stays at offsetX; the right edge comes from linearScale applied to
            // bounds c, bounds a, sign and offsetX.
            canvas.drawRect(offsetX, baseY - halfHeight, ApolloComposeHelpers.linearScale(bounds.c, bounds.a, sign, offsetX), halfHeight + baseY, paint);
        }
        return Unit.INSTANCE;
    }
}
