/*
 * Small standalone helpers, each bundling a fixed short sequence of calls. They run a composable
 * lambda and then a composer call, build strings through StringBuilder, fold one value's hash into
 * a running hash, or append to a list while summing two other numbers. The rest create composition
 * values that are handed to the composer before being returned. They share no state and need no
 * call order among themselves; the only ordering that matters is the order of steps inside each
 * helper.
 */
package androidx.compose.animation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.DynamicProvidableCompositionLocal
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.RememberedCoroutineScope
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.`CanvasDrawScope$drawContext$1`
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import kotlin.ResultKt
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * The lambda runs first with flags, and only afterwards is changed passed to composer.X, so X sees
 * the composer as the lambda's body left it.
 */
fun invokeLambdaWithFlag(flags: Int, lambda: ComposableLambdaImpl, composer: ComposerImpl, changed: Boolean) {
    lambda.invoke(composer, flags)
    composer.X(changed)
}

/**
 * Callers in BorderAnimationLambda read packedSize from the same drawContext's d() before drawing
 * and call this from a finally block, so the value is written back through h even when drawing
 * throws.
 */
fun restoreCanvasState(drawContext: `CanvasDrawScope$drawContext$1`, packedSize: Long) {
    drawContext.a().n()
    drawContext.h(packedSize)
}

fun appendColor(builder: StringBuilder, color: Long, suffix: String) {
    builder.append(Color.i(color))
    builder.append(suffix)
}

fun concatThreeStrings(first: String, second: String, third: String): String {
    return first + second + third
}

/**
 * All combine*Hash helpers compute (hash(value) + seed) * multiplier and differ only in value type
 * and argument order; Int arithmetic wraps on overflow without error. Example: combineIntHash(3,
 * 7, 31) gives (3 + 7) * 31 = 310, since an Int's hashCode is the Int itself.
 */
fun combineFloatHash(value: Float, seed: Int, multiplier: Int): Int {
    return (value.hashCode() + seed) * multiplier
}

fun combineIntHash(value: Int, seed: Int, multiplier: Int): Int {
    return (value.hashCode() + seed) * multiplier
}

/**
 * Same formula with the seed first; a Long's hashCode XORs its upper and lower 32 bits into one
 * Int.
 */
fun combineLongHash(seed: Int, multiplier: Int, value: Long): Int {
    return (value.hashCode() + seed) * multiplier
}

fun combineTextStyleHash(seed: Int, multiplier: Int, style: TextStyle): Int {
    return (style.hashCode() + seed) * multiplier
}

fun combineStringHash(seed: Int, multiplier: Int, value: String): Int {
    return (value.hashCode() + seed) * multiplier
}

fun combineFunctionHash(seed: Int, multiplier: Int, function: Function0<*>): Int {
    return (function.hashCode() + seed) * multiplier
}

/**
 * A Boolean hashes to 1231 for true and 1237 for false, so combineBooleanHash(0, 31, true) is 1231
 * * 31 = 38161.
 */
fun combineBooleanHash(seed: Int, multiplier: Int, value: Boolean): Int {
    return (value.hashCode() + seed) * multiplier
}

/**
 * value is only appended to list and never enters the result: addIntAndSum(5, list, 10, 2) appends
 * 5 and returns 12.
 */
fun addIntAndSum(value: Int, list: ArrayList<Int>, sum: Int, other: Int): Int {
    list.add(value)
    return sum + other
}

/**
 * The result of measurable.O(constraints) is appended, and the returned sum again ignores it.
 */
fun addMeasuredAndSum(measurable: Measurable, constraints: Long, list: ArrayList<Any?>, sum: Int, other: Int): Int {
    list.add(measurable.O(constraints))
    return sum + other
}

/**
 * A new state is created on every call and handed to composer.C before it is returned, so the
 * caller gets the same instance the composer received.
 */
fun rememberMutableState(value: Unit, composer: ComposerImpl): MutableState<Unit> {
    val state = SnapshotStateKt.g(value, SnapshotStateKt.i())
    composer.C(state)
    return state
}

fun provideColor(color: Long, local: DynamicProvidableCompositionLocal<Color>): ProvidedValue<Color> {
    return local.b(Color(color))
}

fun rememberCoroutineScopeOf(context: CoroutineContext, composer: ComposerImpl): RememberedCoroutineScope {
    val scope = RememberedCoroutineScope(context)
    composer.C(scope)
    return scope
}

/**
 * ResultKt.b(result) runs first and value is returned only if that call completes; the Float comes
 * back boxed as Float?.
 */
fun boxFloat(result: Any?, value: Float): Float? {
    ResultKt.b(result)
    return value
}

fun getGroupValue(key: Int, composer: ComposerImpl): Any? {
    composer.Y()
    composer.r(key)
    return composer.I()
}

/**
 * The appendXAndToString helpers mutate the caller's builder, so the appended text stays in it,
 * and return a string of the whole builder, not just the new part.
 */
fun appendFloatAndToString(value: Float, suffix: String, builder: StringBuilder): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

/**
 * buildIntPairString(3, 4, "(", ", ") returns "(3, 4"; nothing is added after the second number.
 */
fun buildIntPairString(first: Int, second: Int, prefix: String, separator: String): String {
    return StringBuilder(prefix).append(first).append(separator).append(second).toString()
}

fun concatTwoStrings(first: String, second: String): String {
    return first + second
}

fun concatThreeBuilder(first: String, second: String, third: String): String {
    return StringBuilder(first).append(second).append(third).toString()
}

fun appendLongAndToString(builder: StringBuilder, value: Long, suffix: String): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

fun appendObjectAndToString(builder: StringBuilder, value: Any?, suffix: Char): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

fun appendBooleanAndToString(builder: StringBuilder, value: Boolean, suffix: Char): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

fun newBuilderWith(text: String): StringBuilder {
    return StringBuilder().append(text)
}

/**
 * Returns the builder itself so callers can keep appending; ("[", 1.5f, ";", 2.0f, "]") yields a
 * builder holding "[1.5;2.0]".
 */
fun buildFloatPairBuilder(prefix: String, first: Float, separator: String, second: Float, suffix: String): StringBuilder {
    return StringBuilder(prefix).append(first).append(separator).append(second).append(suffix)
}

/**
 * The ref starts with element null; callers must set element before reading it.
 */
fun createObjectRef(result: Any?): Ref.ObjectRef<Any?> {
    ResultKt.b(result)
    return Ref.ObjectRef<Any?>()
}

fun appendDp(value: Float, suffix: String, builder: StringBuilder) {
    builder.append(Dp.b(value))
    builder.append(suffix)
}

fun setAndCompose(value: Int, composer: Composer, key: Int, function: Function2<Composer, Int, Unit>) {
    composer.C(value)
    composer.a(key, function)
}
