/*
 * Abstract delegate contract with a shared static registry of weak references to instances,
 * guarded by lock q. t walks that registry under the lock, removing a given instance along with
 * entries whose referent was collected. Most members are abstract; d returns its context
 * unchanged, g returns -100 and z does nothing unless overridden.
 */
package f;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public abstract class i_2 {
    /**
     * Weak references let registered delegates be garbage collected; a collected one shows up as a
     * null get() and is purged by t.
     */
    public static final androidx.collection.ArraySet<WeakReference<i_2>> p = new androidx.collection.ArraySet<>(0);
    public static final Object q = new Object();

    // Drops the given delegate and any cleared references.
    public static void t(i_2 toRemove) {
        synchronized (q) {
            Iterator<WeakReference<i_2>> i = p.iterator();
            while (i.hasNext()) {
                i_2 delegate = i.next().get();
                // Comparison is by identity, so only the exact instance passed in is removed, not
                // an equal one.
                if (delegate == toRemove || delegate == null) {
                    // Removing through the iterator keeps the loop valid while the set shrinks.
                    i.remove();
                }
            }
        }
    }

    public abstract void A(CharSequence title);

    public abstract androidx.appcompat.view.ActionMode B(androidx.appcompat.view.ActionMode.Callback callback);

    public abstract void c(View view, ViewGroup.LayoutParams params);

    public Context d(Context context) {
        return context;
    }

    public abstract <T extends View> T e(int id);

    public abstract androidx.appcompat.app.ActionBarDrawerToggle.Delegate f();

    public int g() {
        return -100;
    }

    public abstract MenuInflater h();

    public abstract a_2 i();

    public abstract void j();

    public abstract void k();

    public abstract void l(Configuration newConfig);

    public abstract void m(Bundle bundle);

    public abstract void n();

    public abstract void o(Bundle bundle);

    public abstract void p();

    public abstract void q(Bundle bundle);

    public abstract void r();

    public abstract void s();

    public abstract boolean u(int featureId);

    public abstract void v(int layoutResId);

    public abstract void w(View view);

    public abstract void x(View view, ViewGroup.LayoutParams params);

    public abstract void y(Toolbar toolbar);

    public void z(int value) {}
}
