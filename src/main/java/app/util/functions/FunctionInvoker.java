/*
 * Casts the argument to FunctionHolder.Invocation and returns the result of invoking its stored
 * function.
 */
package app.util.functions;

import kotlin.jvm.functions.Function1;

public class FunctionInvoker implements Function1 {
  @Override
  public Object invoke(final Object p0) {
    return ((FunctionHolder.Invocation) p0).function.invoke();
  }
}
