/*
 * Abstract base where a, f, j and k return false, h does nothing and r returns null unless
 * overridden; the other methods are abstract. Nested a_3 extends margin layout params with an int
 * field a, and b_2 is a callback taking a visibility flag.
 */
package f;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.ViewGroup;

public abstract class a_2 {

    public boolean a() {
        return false;
    }

    public abstract boolean b();

    public abstract void c(boolean enabled);

    public abstract int d();

    public abstract Context e();

    public boolean f() {
        return false;
    }

    public abstract void g(Configuration newConfig);

    public void h() {}

    public abstract boolean i(int keyCode, KeyEvent event);

    public boolean j(KeyEvent event) {
        return false;
    }

    public boolean k() {
        return false;
    }

    public abstract void l(boolean enabled);

    public abstract void m(boolean enabled);

    public abstract void n(boolean enabled);

    public abstract void o(boolean enabled);

    public abstract void p(boolean enabled);

    public abstract void q(CharSequence title);

    public androidx.appcompat.view.ActionMode r(androidx.appcompat.view.ActionMode.Callback callback) {
        return null;
    }

    public static class a_3 extends ViewGroup.MarginLayoutParams {

        public int a = 0;

        public a_3(Context c, AttributeSet attrs) {
            super(c, attrs);
            TypedArray attributes = c.obtainStyledAttributes(attrs, androidx.appcompat.R.styleable.ActionBarLayout);
            // Reads attribute index 0 of the ActionBarLayout styleable, defaulting to 0, then
            // recycles the TypedArray because it is pooled and must be returned once read.
            this.a = attributes.getInt(0, 0);
            attributes.recycle();
        }

        public a_3(int width, int height) {
            super(width, height);
            this.a = 8388627;
        }

        public a_3(a_3 source) {
            super(source);
            // Copies a so the new params keep the source's value.
            this.a = source.a;
        }

        public a_3(ViewGroup.LayoutParams source) {
            // Generic params carry no a, so this constructor leaves it at the field default of 0.
            super(source);
        }
    }

    @Deprecated
    public abstract static class c_2 {
        public abstract void a();
    }

    public interface b_2 {
        void a(boolean isVisible);
    }
}
