/*
 * Adapts three kinds of captured object to java.util.function.Predicate: the int kind, fixed at
 * construction, selects how test treats the target and the tested element.
 */
package app.listupdate;

import com.newrelic.agent.android.aei.AEISessionMapper;

import app.lambdas.LambdaDispatcher;
import app.lesson.LessonContentMapper;

import java.util.Set;
import java.util.function.Predicate;

public final class FilterPredicate implements Predicate {
    public final int kind;
    public final Object target;

    public FilterPredicate(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kinds 0 and 2 or more unbox the target's invoke result, so a null result throws
     * NullPointerException; kind 1 casts the target to Set and the element to Integer.
     */
    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        // The kind picks which wrapped predicate body runs.
        switch (i) {
            case 0:
                return (Boolean) ((LambdaDispatcher) obj2).invoke(obj);
            case 1:
                return AEISessionMapper.b((Set) obj2, (Integer) obj);
            default:
                return (Boolean) ((LessonContentMapper) obj2).invoke(obj);
        }
    }
}
