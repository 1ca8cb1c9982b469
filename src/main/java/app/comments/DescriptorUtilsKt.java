/*
 * Static helpers for callable signatures, result holders, continuations, channels and sets.
 * renderSignature writes a callable's name, receiver, parameter and return types, each type
 * passing through mapType by way of appendType. jvmName hands that string to
 * TypeSignatures.computeMethodDescriptor. failure wraps a throwable in an on.j_2.a_2 holder that
 * throwOnFailure later throws again. rethrow lets appendElement and throwOnFailure raise checked
 * throwables without declaring them.
 */
package app.comments;

import app.typesig.TypeSignatures;

import fq.d0_2;
import fq.f1_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import ko.q0_2;

import kotlinx.coroutines.CoroutineStart;

import qo.j0_2;
import qo.k0_2;
import qo.p0_2;
import qo.x0_2;
import qo.y0_2;

public class DescriptorUtilsKt implements nn.a_2 {

    /**
     * A non-null transform is used first. Otherwise a CharSequence or null goes in as text, and
     * Appendable writes null as "null"; a Character goes in as one char, and anything else goes
     * through String.valueOf. Any throwable, including a checked IOException, leaves through
     * rethrow unchanged.
     */
    public static final <T> void appendElement(Appendable appendable, T t, zn.l_2<? super T, ? extends CharSequence> transform) {
        try {
            if (transform != null) {
                appendable.append(transform.invoke(t));
            } else if (t != null ? t instanceof CharSequence : true) {
                appendable.append((CharSequence) t);
            } else if (t instanceof Character) {
                appendable.append(((Character) t).charValue());
            } else {
                appendable.append(String.valueOf(t));
            }
        } catch (Throwable t1) {
            throw rethrow(t1);
        }
    }

    /**
     * The text written is the toString of mapType's result, through StringBuilder.append(Object).
     */
    public static final void appendType(StringBuilder sb, d0_2 kotlinType) {
        hp.i_2 mapped = mapType(kotlinType);
        sb.append(mapped);
    }

    /**
     * Bit 1 of defaults forces withReturnType and bit 2 forces withName, so defaults 3 renders
     * both whatever the booleans say. The output is the optional name (<init> for a qo.j_2), then
     * "(", the mapped receiver type when m0() is non-null, each parameter type with no separators,
     * then ")" and the return part. A method foo with one parameter and a void-style return gives
     * foo(X)V, where X is that parameter's mapped text.
     */
    public static String renderSignature(qo.v_2 descriptor, boolean withReturnType, boolean withName, int defaults) {
        if ((defaults & 1) != 0) {
            withReturnType = true;
        }
        if ((defaults & 2) != 0) {
            withName = true;
        }
        ao.i_2.e(descriptor, "<this>");
        StringBuilder sb = new StringBuilder();
        if (withName) {
            String asString;
            if (descriptor instanceof qo.j_2) {
                asString = "<init>";
            } else {
                asString = descriptor.getName().d();
                ao.i_2.d(asString, "name.asString()");
            }
            sb.append(asString);
        }
        sb.append("(");
        x0_2 receiver = descriptor.m0();
        if (receiver != null) {
            d0_2 type = receiver.getType();
            ao.i_2.d(type, "it.type");
            appendType(sb, type);
        }
        for (y0_2 next : descriptor.g()) {
            d0_2 type2 = next.getType();
            ao.i_2.d(type2, "parameter.type");
            appendType(sb, type2);
        }
        sb.append(")");
        if (withReturnType) {
            ao.i_2.e(descriptor, "descriptor");
            // constructors and non-null Unit returns (except property getters) are written as "V"
            boolean returnsVoid = true;
            if (!(descriptor instanceof qo.j_2)) {
                d0_2 returnType = descriptor.getReturnType();
                ao.i_2.c(returnType);
                if (no.g_2.P(returnType)) {
                    d0_2 returnType2 = descriptor.getReturnType();
                    ao.i_2.c(returnType2);
                    if (f1_2.h(returnType2) || (descriptor instanceof k0_2)) {
                        returnsVoid = false;
                    }
                } else {
                    returnsVoid = false;
                }
            }
            if (returnsVoid) {
                sb.append("V");
            } else {
                d0_2 returnType3 = descriptor.getReturnType();
                ao.i_2.c(returnType3);
                appendType(sb, returnType3);
            }
        }
        String sb2 = sb.toString();
        ao.i_2.d(sb2, "StringBuilder().apply(builderAction).toString()");
        return sb2;
    }

    /**
     * Returns null when rp.g_2.t accepts the callable, when its container is not a qo.e_2 or that
     * class's name has q set, or when a() is not a p0_2. Otherwise it renders with defaults 3, so
     * name and return type are both included.
     */
    public static final String jvmName(qo.a_2 callableDescriptor) {
        ao.i_2.e(callableDescriptor, "<this>");
        hp.s_2 components = hp.s_2.a;
        if (rp.g_2.t(callableDescriptor)) {
            return null;
        }
        qo.k_2 container = callableDescriptor.b();
        qo.e_2 classDescriptor = container instanceof qo.e_2 ? (qo.e_2) container : null;
        if (classDescriptor == null || classDescriptor.getName().q) {
            return null;
        }
        qo.a_2 original = callableDescriptor.a();
        p0_2 function = original instanceof p0_2 ? (p0_2) original : null;
        if (function == null) {
            return null;
        }
        return TypeSignatures.computeMethodDescriptor(components, classDescriptor, renderSignature(function, false, false, 3));
    }

    /**
     * Merges in insertion order without duplicates. An empty second collection returns the first
     * as it is, even when the first is null. A null first returns the second itself. A
     * LinkedHashSet first is changed in place; anything else is copied into a new LinkedHashSet.
     * For example, [a, b] and [b, c] give [a, b, c].
     */
    public static final <T> Collection<T> union(Collection<? extends T> collection, Collection<? extends T> collection2) {
        ao.i_2.e(collection2, "collection");
        if (collection2.isEmpty()) {
            return (Collection<T>) collection;
        }
        if (collection == null) {
            return (Collection<T>) collection2;
        }
        if (collection instanceof LinkedHashSet) {
            ((LinkedHashSet) collection).addAll(collection2);
            return (Collection<T>) collection;
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet((Collection) collection);
        linkedHashSet.addAll(collection2);
        return linkedHashSet;
    }

    /**
     * describeContinuation uses this holder to record a toString that threw.
     */
    public static final Object failure(Throwable th) {
        ao.i_2.e(th, "exception");
        return new on.j_2.a_2(th);
    }

    public static final String simpleClassName(Object obj) {
        String simpleName = obj.getClass().getSimpleName();
        return simpleName;
    }

    /**
     * Keeps, in their original order, the members from a() on the r result that are ho.n_2
     * instances and pass isNotExtension.
     */
    public static final <T> Collection<ho.n_2<T, ?>> collectNonExtensions(ho.d_2<T> kClass) {
        Iterable members = ((ko.l_2.a_2) ((ko.l_2) kClass).r.invoke()).a();
        Collection result = new ArrayList();
        for (Object member : members) {
            ko.e_2 callable = (ko.e_2) member;
            if (isNotExtension(callable) && (callable instanceof ho.n_2)) {
                result.add(member);
            }
        }
        return result;
    }

    /**
     * 255 gives "ff"; an overridden hashCode has no effect on the result.
     */
    public static final String identityHash(Object obj) {
        String hexString = Integer.toHexString(System.identityHashCode(obj));
        return hexString;
    }

    /**
     * Applies the same filter as collectNonExtensions, but to the collection from the l member of
     * the r result.
     */
    public static final <T> Collection<ho.n_2<T, ?>> collectPropertyMembers(ho.d_2<T> kClass) {
        q0_2.a_2 lazyMembers = ((ko.l_2.a_2) ((ko.l_2) kClass).r.invoke()).l;
        ho.l_2 property = ko.l_2.a_2.p[14];
        Iterable members = (Collection) lazyMembers.invoke();
        Collection result = new ArrayList();
        for (Object member : members) {
            ko.e_2 callable = (ko.e_2) member;
            if (isNotExtension(callable) && (callable instanceof ho.n_2)) {
                result.add(member);
            }
        }
        return result;
    }

    /**
     * A delegate that is not a wq.f_2 always gets a new rq.k_2 with mode 1. For a wq.f_2, the
     * instance from g() is reused only when it is non-null and w() is true; otherwise a new one is
     * built with mode 2.
     */
    public static final <T> rq.k_2<T> cancellableContinuation(sn.d_2<? super T> delegate) {
        if (!(delegate instanceof wq.f_2)) {
            return new rq.k_2<>(delegate, 1);
        }
        rq.k_2 reusable = ((wq.f_2) delegate).g();
        if (!((reusable == null || !reusable.w()) ? false : true)) {
            reusable = null;
        }
        if (reusable != null) {
            return reusable;
        }
        return new rq.k_2<>(delegate, 2);
    }

    public static final boolean hasNoGetter(j0_2 property) {
        ao.i_2.e(property, "<this>");
        return property.getGetter() == null;
    }

    /**
     * Copies each element that is neither null nor the yp.i_2.b_2.b instance into a new nq.c_2.
     */
    public static final nq.c_2<yp.i_2> filterNotDefault(Iterable<? extends yp.i_2> iterable) {
        nq.c_2 result = new nq.c_2();
        for (Object element : iterable) {
            yp.i_2 it = (yp.i_2) element;
            if ((it == null || it == yp.i_2.b_2.b) != true) {
                result.add(element);
            }
        }
        return result;
    }

    /**
     * A callable counts as an extension when n().m0() is non-null, the same receiver that
     * renderSignature writes before the parameters.
     */
    public static final boolean isNotExtension(ko.e_2<?> callable) {
        return !(callable.n().m0() != null);
    }

    public static final hp.i_2 mapType(d0_2 kotlinType) {
        ao.i_2.e(kotlinType, "<this>");
        return (hp.i_2) ie.x_2.g(kotlinType, hp.k_2.a, hp.v_2.k, hp.u_2.a, nq.b_2.b_4);
    }

    /**
     * onCompletion is registered before start.invoke, so it is in place even if block finishes at
     * once. The tq.s_2 serves as the receiver of block, as its completion and as the returned
     * producer.
     */
    public static final <E> tq.v_2<E> produceChannel(rq.f0_2 scope, sn.f_2 context, int capacity, tq.g_2 onBufferOverflow, CoroutineStart start, zn.l_2<? super Throwable, on.r_2> onCompletion, zn.p_2<? super tq.t_2<? super E>, ? super sn.d_2<? super on.r_2>, ? extends Object> block) {
        tq.h_2 channel = tq.k_2.a(capacity, onBufferOverflow, null, 4);
        sn.f_2 newContext = rq.b0_2.a(scope, context);
        tq.s_2 coroutine = new tq.s_2<>(newContext, channel);
        if (onCompletion != null) {
            coroutine.L(false, true, onCompletion);
        }
        start.invoke(block, coroutine, coroutine);
        return coroutine;
    }

    /**
     * Any other continuation is shown as toString, "@" and identityHash. If toString throws, the
     * failure holder takes the string's place, and when on.j_2.a returns non-null for it the class
     * name is used instead.
     */
    public static final String describeContinuation(sn.d_2<?> continuation) {
        String result;
        if (continuation instanceof wq.f_2) {
            result = continuation.toString();
        } else {
            Object described;
            try {
                described = continuation + "@" + identityHash(continuation);
            } catch (Throwable th) {
                described = failure(th);
            }
            result = (String) (on.j_2.a(described) != null
                    ? continuation.getClass().getName() + "@" + identityHash(continuation)
                    : described);
        }
        return result;
    }
    public static final <T> Set<T> singletonSetOf(T t) {
        Set set = Collections.singleton(t);
        ao.i_2.d(set, "java.util.Collections.singleton(element)");
        return set;
    }
    public static final <T> Set<T> setOf(T... elements) {
        return (elements.length > 0) ? pn.l_2.W(elements) : (Set) pn.u_2.p;
    }
    /**
     * Any other value, null included, returns normally. The catch passes the same throwable to
     * rethrow, so it leaves unchanged.
     */
    public static final void throwOnFailure(Object obj) {
        try {
            if (obj instanceof on.j_2.a_2) {
                throw ((on.j_2.a_2) obj).p;
            }
        }catch (Throwable t){
            throw rethrow(t);
        }
    }
    /**
     * Never returns. The unchecked cast to T lets a checked throwable escape with no throws
     * clause, and the return type lets callers write throw rethrow(e) so the compiler sees that
     * path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T)e;
    }
}
