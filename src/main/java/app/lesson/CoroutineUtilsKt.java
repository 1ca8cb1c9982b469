/*
 * Static helpers with no shared state: integer arithmetic for the last element of a stepped range,
 * recording of lookups into a tracker, serializer resolution with layered fallbacks, and resuming
 * a continuation from a task's state. Smaller helpers inspect and wrap types. withOrigin is built
 * from getAbbreviation and wrapWithOrigin, and getProgressionLastElement relies on positiveMod.
 */
package app.lesson;

import ao.i_2;
import ao.j_2;

import bq.x_2;

import dc.n_2;

import er.v0_2;

import fq.d0_2;
import fq.g1_2;
import fq.i1_2;
import fq.m0_2;
import fq.u_2;
import fq.z_2;

import ho.o_2;
import ho.y_2;

import java.lang.reflect.Type;
import java.util.List;

import ko.k0_2;

import qo.c0_2;

import rq.b0_2;
import rq.c2_2;

import wq.w_2;

public class CoroutineUtilsKt implements nn.a_2 {
    public static final d0_2 getAbbreviation(d0_2 kotlinType) {
        i_2.e(kotlinType, "<this>");
        g1_2 flexType = kotlinType instanceof g1_2 ? (g1_2) kotlinType : null;
        if (flexType == null) {
            return null;
        }
        return flexType.I();
    }

    /**
     * Returns the first non-null of three sources in order: the k0_2 cast's g(), then g() when the
     * receiver is a j_2, then y_2.b(receiver, false). A receiver that is not a k0_2 throws
     * ClassCastException at the first cast.
     */
    public static final Type getJavaType(o_2 receiver) {
        Type g;
        i_2.e(receiver, "$this$javaType");
        if ((g = ((k0_2) receiver).g()) == null) {
            i_2.e(receiver, "$this$javaType");
            j_2 jType = receiver instanceof j_2 ? (j_2) receiver : null;
            if (jType == null || (g = jType.g()) == null) {
                g = y_2.b(receiver, false);
            }
        }
        return g;
    }

    /**
     * Computes the last value reached from i toward i2 by step i3. For i=0, i2=10, i3=3:
     * positiveMod(10,3)=1 and positiveMod(0,3)=0, so the result is 10 - 1 = 9, the last of 0, 3,
     * 6, 9. For i=10, i2=0, i3=-3 the second branch gives 0 + 1 = 1. If i is already at or past i2
     * in the step's direction, i2 itself is returned.
     */
    public static final int getProgressionLastElement(int i, int i2, int i3) {
        if (i3 > 0) {
            return i >= i2 ? i2 : i2 - positiveMod(positiveMod(i2, i3) - positiveMod(i, i3), i3);
        }
        if (i3 < 0) {
            return i <= i2 ? i2 : i2 + positiveMod(positiveMod(i, -i3) - positiveMod(i2, -i3), -i3);
        }
        throw new IllegalArgumentException("Step is zero.");
    }

    /**
     * getAbbreviation is null for any origin that is not a g1_2, so in that case this returns
     * flexibleType unchanged.
     */
    public static final i1_2 withOrigin(i1_2 flexibleType, d0_2 origin) {
        i_2.e(flexibleType, "<this>");
        i_2.e(origin, "origin");
        return wrapWithOrigin(flexibleType, getAbbreviation(origin));
    }

    public static final boolean isDefinitelyNotNull(d0_2 kotlinType) {
        i_2.e(kotlinType, "<this>");
        return kotlinType.P0() instanceof u_2;
    }

    /**
     * Matches by canonical-name string, so no compile-time reference to that exception class is
     * needed. The loop checks th's own class and then each superclass, returning false once
     * getSuperclass gives null after Object. A null th throws NullPointerException at getClass.
     */
    public static final boolean isProcessCanceledException(Throwable th) {
        Class<?> javaClass = th.getClass();
        while (true) {
            if (i_2.a(javaClass.getCanonicalName(), "com.intellij.openapi.progress.ProcessCanceledException")) {
                return true;
            }
            Class<?> superclass = javaClass.getSuperclass();
            if (superclass == null) {
                return false;
            }
            javaClass = superclass;
        }
    }

    /**
     * Shifts a negative remainder into range; for example -7 % 3 is -1, which is returned as 2.
     * The result lies in [0, i2) only for positive i2, which is how getProgressionLastElement
     * calls it. An i2 of zero throws ArithmeticException.
     */
    public static final int positiveMod(int i, int i2) {
        int i3 = i % i2;
        return i3 < 0 ? i3 + i2 : i3;
    }

    public static final void recordClassifierLookup(xo.c_2 tracker, xo.b_2 source, qo.e_2 scopeOwner, op.f_2 name) {
        xo.e_2 position;
        i_2.e(tracker, "<this>");
        i_2.e(scopeOwner, "scopeOwner");
        // Nothing is recorded when tracker is the a_2.a instance, compared by identity, or when
        // source has no location; tracker.a() then chooses between location.c() and the constant
        // e_2.r.
        if (tracker != xo.c_2.a_2.a) {
            xo.a_2 location = source.getLocation();
            if (location == null) {
                return;
            }
            if (tracker.a()) {
                position = location.c();
            } else {
                position = xo.e_2.r;
            }
            String locationString = location.a();
            String scopeName = rp.g_2.g(scopeOwner).b();
            i_2.d(scopeName, "getFqName(scopeOwner).asString()");
            String nameString = name.d();
            i_2.d(nameString, "name.asString()");
            tracker.b(locationString, position, scopeName, xo.f_2.CLASSIFIER, nameString);
        }
    }

    public static final void recordPackageLookup(xo.c_2 tracker, xo.b_2 source, c0_2 scopeOwner, op.f_2 name) {
        i_2.e(tracker, "<this>");
        i_2.e(scopeOwner, "scopeOwner");
        // Unlike the classifier variant, both name strings are computed before the tracker check,
        // so they are derived even when nothing is recorded.
        String packageName = scopeOwner.d().b();
        i_2.d(packageName, "scopeOwner.fqName.asString()");
        String nameString = name.d();
        i_2.d(nameString, "name.asString()");
        if (tracker != xo.c_2.a_2.a) {
            xo.a_2 location = source.getLocation();
            if (location == null) {
                return;
            }
            tracker.b(location.a(), tracker.a() ? location.c() : xo.e_2.r, packageName, xo.f_2.PACKAGE, nameString);
        }
    }

    /**
     * Returns the first non-null of x_2.c(kClass), the v0_2.a entry for kClass, and
     * module.b(kClass, list); the module's result is returned without a further check.
     */
    public static final <T> br.b_2<T> serializerByKClass(hr.c_2 module, ho.d_2<T> kClass, List<? extends br.b_2<Object>> list) {
        i_2.e(module, "<this>");
        i_2.e(kClass, "kClass");
        br.b_2 serializer = x_2.c(kClass);
        if (serializer == null) {
            serializer = v0_2.a.get(kClass);
        }
        return serializer == null ? module.b(kClass, list) : serializer;
    }

    public static final <T> void resumeCancellable(rq.k0_2<? super T> task, sn.d_2<? super T> delegate, boolean z) {
        c2_2 coroutine;
        Object result;
        // The state is read once, and both c() and d() receive that same value, so the failure
        // check and the success value come from one snapshot.
        Object state = task.f();
        Throwable exception = task.c(state);
        if (exception != null) {
            result = wg.i_2.f(exception);
        } else {
            result = task.d(state);
        }
        // With z true, delegate must be a wq.f_2 or a ClassCastException is thrown. Its inner
        // continuation t is resumed between w_2.c and w_2.a. The finally block runs w_2.a even if
        // resumeWith throws, unless a coroutine was built and its t0() returns false.
        if (z) {
            wq.f_2 continuation = (wq.f_2) delegate;
            sn.d_2 wrapped = continuation.t;
            Object countOrElement = continuation.v;
            sn.f_2 context = wrapped.getContext();
            Object oldValue = w_2.c(context, countOrElement);
            if (oldValue != w_2.a_5) {
                coroutine = b0_2.b(wrapped, context, oldValue);
            } else {
                coroutine = null;
            }
            try {
                continuation.t.resumeWith(result);
            } finally {
                if (coroutine == null || coroutine.t0()) {
                    w_2.a(context, oldValue);
                }
            }
        } else {
            delegate.resumeWith(result);
        }
    }

    public static final br.b_2<Object> serializerForType(hr.c_2 module, Type type) {
        i_2.e(module, "<this>");
        // The true flag here is the only argument that differs from serializerOrNullForType; a
        // null result here becomes a br.i_2 whose message names the class from kClass.e().
        br.b_2<Object> serializer = lp.e_2.o(module, type, true);
        if (serializer != null) {
            return serializer;
        }
        ho.d_2 kClass = lp.e_2.l(type);
        i_2.e(kClass, "<this>");
        throw new br.i_2(android.support.v4.media.a_2.a("Serializer for class '").append((Object) kClass.e())
                .append("' is not found.\nMark the class as @Serializable or provide the serializer explicitly.")
                .toString());
    }

    public static final br.b_2<Object> serializerOrNullForType(hr.c_2 module, Type type) {
        i_2.e(module, "<this>");
        return lp.e_2.o(module, type, false);
    }

    /**
     * A null kotlinType returns the input as is. Otherwise an fq.k0_2 input becomes an m0_2 and an
     * fq.x_2 input becomes a z_2, and any other i1_2 throws n_2.
     */
    public static final i1_2 wrapWithOrigin(i1_2 flexibleType, d0_2 kotlinType) {
        i_2.e(flexibleType, "<this>");
        if (kotlinType == null) {
            return flexibleType;
        }
        if (flexibleType instanceof fq.k0_2) {
            return new m0_2((fq.k0_2) flexibleType, kotlinType);
        }
        if (flexibleType instanceof fq.x_2) {
            return new z_2((fq.x_2) flexibleType, kotlinType);
        }
        throw new n_2();
    }

    public static final boolean isOneOrTwo(int i) {
        if (i == 1 || i == 2) {
            return true;
        }
        return false;
    }
}
