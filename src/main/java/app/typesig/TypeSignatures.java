/*
 * Static helpers over class and name descriptors. One method builds a substitutor that pairs the
 * declared type parameters of one class with projections of another's parameter default types. Two
 * others render names as dotted text, with backticks where a segment needs escaping. One builds a
 * method signature from a class's internal name and a JVM descriptor. The rest load classes
 * without initializing them and rethrow fatal JVM errors.
 */
package app.typesig;

import ao.i_2;

import fq.k0_2;
import fq.w0_2;

import ho.l_2;

import hp.s_2;
import hp.u_2;

import app.main.observers.x_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import pn.a0_2;
import pn.m_2;
import pn.q_2;

import qo.v0_2;

import ro.h_2;

public class TypeSignatures implements nn.a_2 {
    public static final fq.w0_2 buildTypeParameterSubstitutor(qo.e_2 from, qo.e_2 to) {
        i_2.e(from, "from");
        i_2.e(to, "to");
        from.t().size();
        to.t().size();
        Iterable fromParameters = from.t();
        i_2.d(fromParameters, "from.declaredTypeParameters");
        Collection constructors = new ArrayList<>(m_2.v(fromParameters, 10));
        for (v0_2 parameter : (Iterable<v0_2>) fromParameters) {
            // One entry per declared parameter of from, in declaration order.
            constructors.add(parameter.j());
        }
        Iterable toParameters = to.t();
        i_2.d(toParameters, "to.declaredTypeParameters");
        Collection projections = new ArrayList<>(m_2.v(toParameters, 10));
        for (v0_2 parameter : (Iterable<v0_2>) toParameters) {
            k0_2 defaultType = parameter.r();
            i_2.d(defaultType, "it.defaultType");
            // One projection per declared parameter of to, built from its default type, in
            // declaration order, so both lists line up by position.
            projections.add(jq.c_2.a(defaultType));
        }
        // Pairs each source parameter with the matching target parameter's type
        Map map = a0_2.D(q_2.r0(constructors, projections));
        i_2.e(map, "map");
        return new fq.v0_2(map, false);
    }

    /**
     * The p argument is checked but never used; the result is just value.invoke().
     */
    public static final Object invokeFunction(eq.i_2 value, l_2 p) {
        i_2.e(value, "<this>");
        i_2.e(p, "p");
        return value.invoke();
    }

    /** Wraps the name in backticks when it is a keyword or holds characters other than letters, digits and '_'. */
    public static final String escapeKotlinName(op.f_2 name) {
        i_2.e(name, "<this>");
        boolean needsEscaping = false;
        // When name.q is set, no escaping check runs and the plain string is returned.
        if (!name.q) {
            String asString = name.d();
            i_2.d(asString, "asString()");
            if (((HashSet) qp.m_2.a).contains(asString)) {
                needsEscaping = true;
            } else {
                // For example, "foo_1" passes unchanged and "my-name" is escaped because of '-'.
                // Character.isLetterOrDigit also accepts non-ASCII letters, so those never force
                // escaping.
                for (int index = 0; index < asString.length(); index++) {
                    char ch = asString.charAt(index);
                    if (!Character.isLetterOrDigit(ch) && ch != '_') {
                        needsEscaping = true;
                        break;
                    }
                }
            }
        }
        String result;
        if (needsEscaping) {
            String asString = name.d();
            i_2.d(asString, "asString()");
            result = i_2.j(String.valueOf('`') + asString, "`");
        } else {
            result = name.d();
            i_2.d(result, "asString()");
        }
        return result;
    }

    public static final String joinPathSegments(List<op.f_2> list) {
        i_2.e(list, "pathSegments");
        StringBuilder sb = new StringBuilder();
        for (op.f_2 segment : list) {
            // A dot goes only between segments, so [a, my-b] gives a.`my-b` and an empty list
            // gives "".
            if (sb.length() > 0) {
                sb.append(".");
            }
            sb.append(escapeKotlinName(segment));
        }
        String sb2 = sb.toString();
        i_2.d(sb2, "StringBuilder().apply(builderAction).toString()");
        return sb2;
    }

    public static final h_2 createAnnotationResolver(d1.a_2 context, fp.d_2 annotationsOwner) {
        i_2.e(context, "<this>");
        i_2.e(annotationsOwner, "annotationsOwner");
        return new bp.f_2(context, annotationsOwner, false);
    }

    public static final String computeMethodDescriptor(s_2 signatures, qo.e_2 classDescriptor, String jvmDescriptor) {
        i_2.e(classDescriptor, "classDescriptor");
        i_2.e(jvmDescriptor, "jvmDescriptor");
        po.c_2 mapper = po.c_2.a;
        op.d_2 fqName = vp.a_2.g(classDescriptor).j();
        i_2.d(fqName, "fqNameSafe.toUnsafe()");
        op.b_2 classId = mapper.g(fqName);
        String internalName;
        // Without a mapped class id, the internal name is computed from the descriptor itself.
        // With one, it comes from that class id. Either way, signatures.h joins it with
        // jvmDescriptor.
        if (classId == null) {
            internalName = x_2.b(classDescriptor, u_2.a);
        } else {
            internalName = wp.b_2.b(classId).e();
            i_2.d(internalName, "byClassId(it).internalName");
        }
        return signatures.h(internalName, jvmDescriptor);
    }

    /**
     * Only VirtualMachineError (such as OutOfMemoryError or StackOverflowError), ThreadDeath and
     * LinkageError (such as NoClassDefFoundError) are rethrown. Any other throwable returns
     * normally, so the caller goes on handling it.
     */
    public static void rethrowFatal(Throwable th) {
        if (th instanceof VirtualMachineError) {
            throw ((VirtualMachineError) th);
        } else if (th instanceof ThreadDeath) {
            throw ((ThreadDeath) th);
        } else if (th instanceof LinkageError) {
            throw ((LinkageError) th);
        }
    }

    public static final Class<?> loadClassOrNull(ClassLoader classLoader, String str) {
        i_2.e(classLoader, "<this>");
        i_2.e(str, "fqName");
        try {
            // Passing false keeps the class's static initializers from running on lookup. Only
            // ClassNotFoundException becomes null; a LinkageError still propagates.
            return Class.forName(str, false, classLoader);
        } catch (ClassNotFoundException unused) {
            return null;
        }
    }
}
