/*
 * Static helpers that each fold a short call sequence into one call. They cover writing a value
 * through an Apollo adapter and then a string through the JsonWriter, writing two ints to a
 * Parcel, one step of a running hash, and joining values into strings. They also build Apollo
 * compiled fields, object types, list types and list readers. The methods share no state and can
 * be called in any order. The StringBuilder variants change the builder the caller passes in, so
 * that builder still holds the appended text afterwards.
 */
package app.util;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.RememberedCoroutineScope;

import com.apollographql.apollo.api.Adapters$BooleanAdapter$1;
import com.apollographql.apollo.api.Adapters$IntAdapter$1;
import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledGraphQL;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.CustomScalarType;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.UnionType;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.prinelix.android.graphQL.type.OptimizedImageSize;
import com.prinelix.android.models.contentQuestion.ContentQuestion;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public abstract class ApolloComposeHelpers {

    /**
     * The composer gets two calls in a fixed order: C with the first int, then a with the second
     * int and the block.
     */
    public static void callComposer(int first, ComposerImpl composerImpl, int second, Function2 block) {
        composerImpl.C(first);
        composerImpl.a(second, block);
    }

    /**
     * The adapter writes the int before the writer's m receives the text, so in the output the
     * adapter's value always comes first.
     */
    public static void writeIntThenString(int value, Adapters$IntAdapter$1 intAdapter, JsonWriter jsonWriter,
            CustomScalarAdapters customScalarAdapters, String text) {
        intAdapter.a(jsonWriter, customScalarAdapters, value);
        jsonWriter.m(text);
    }

    /**
     * writeInt unboxes the Integer, so a null num throws NullPointerException after value is
     * already in the parcel.
     */
    public static void writeTwoInts(Parcel parcel, int value, Integer num) {
        parcel.writeInt(value);
        parcel.writeInt(num);
    }

    public static void writeBooleanThenString(boolean value, Adapters$BooleanAdapter$1 booleanAdapter,
            JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, String text) {
        booleanAdapter.a(jsonWriter, customScalarAdapters, value);
        jsonWriter.m(text);
    }

    /**
     * Shifts value so start maps to zero, scales it, then adds offset; for example value 5, start
     * 2, scale 3, offset 1 gives (5 - 2) * 3 + 1 = 10.
     */
    public static float scaleAndOffset(float value, float start, float scale, float offset) {
        return ((value - start) * scale) + offset;
    }

    /**
     * Creates one object from the parcel, appends it, and returns index advanced by step, so a
     * read loop can add the item and move its counter in one expression; index 2 with step 1
     * returns 3.
     */
    public static int addFromParcel(Parcelable.Creator creator, Parcel parcel, ArrayList arrayList, int index,
            int step) {
        arrayList.add(creator.createFromParcel(parcel));
        return index + step;
    }

    /**
     * All three hash steps below share one shape: add the element's hashCode to the running hash,
     * then multiply. For example, hash 7, element hash 3 and multiplier 31 give (3 + 7) * 31 =
     * 310. Large values wrap on int overflow, and a null element throws NullPointerException.
     */
    public static int optionalHashStep(Optional optional, int hash, int multiplier) {
        return (optional.hashCode() + hash) * multiplier;
    }

    public static int imageSizeHashStep(OptimizedImageSize optimizedImageSize, int hash, int multiplier) {
        return (optimizedImageSize.hashCode() + hash) * multiplier;
    }

    public static int dateTimeHashStep(LocalDateTime localDateTime, int hash, int multiplier) {
        return (localDateTime.hashCode() + hash) * multiplier;
    }

    /**
     * The new canceller wraps the given scope, is passed to the composer's C, and is returned as
     * well, so the caller holds the same instance the composer received.
     */
    public static CompositionScopedCoroutineScopeCanceller rememberScopeCanceller(
            RememberedCoroutineScope rememberedCoroutineScope, ComposerImpl composerImpl) {
        CompositionScopedCoroutineScopeCanceller canceller =
                new CompositionScopedCoroutineScopeCanceller(rememberedCoroutineScope);
        composerImpl.C(canceller);
        return canceller;
    }

    public static CompiledField buildCompiledField(String str, CustomScalarType customScalarType) {
        return new CompiledField.Builder(str, customScalarType).a();
    }

    /**
     * Nests the object type through CompiledGraphQL.b, then a, then b again; unionListType applies
     * the same chain to a union type.
     */
    public static CompiledNotNullType objectListType(ObjectType objectType) {
        return CompiledGraphQL.b(CompiledGraphQL.a(CompiledGraphQL.b(objectType)));
    }

    public static CompiledNotNullType unionListType(UnionType unionType) {
        return CompiledGraphQL.b(CompiledGraphQL.a(CompiledGraphQL.b(unionType)));
    }

    public static ObjectType buildObjectType(String str) {
        return new ObjectType.Builder(str).a();
    }

    /**
     * offset counts back from the end, so 1 returns the last element. An offset of 0, or one
     * larger than the size, gives an index out of range and throws IndexOutOfBoundsException.
     */
    public static Object getFromEnd(ArrayList arrayList, int offset) {
        return arrayList.get(arrayList.size() - offset);
    }

    /**
     * The value is appended after str, so the prefix comes first; appendInt(5, "n=") gives "n=5".
     */
    public static String appendInt(int value, String str) {
        return new StringBuilder(str).append(value).toString();
    }

    /**
     * StringBuilder.append(Object) adds the Uri's toString(), or the text "null" when uri is null.
     */
    public static String appendUri(Uri uri, String str) {
        return new StringBuilder(str).append(uri).toString();
    }

    /**
     * Interleaves three strings with two floats; ("w=", 1.5f, ", h=", 2.0f, ")") gives "w=1.5,
     * h=2.0)".
     */
    public static String formatTwoFloats(String str, float first, String str2, float second, String str3) {
        return new StringBuilder(str).append(first).append(str2).append(second).append(str3).toString();
    }

    /**
     * Appends to the caller's builder instead of a copy, so each call grows the same builder and
     * returns a snapshot of its whole content.
     */
    public static String appendFloatAndChar(StringBuilder sb, float value, char c) {
        sb.append(value);
        sb.append(c);
        return sb.toString();
    }

    public static String appendIntAndChar(StringBuilder sb, int value, char c) {
        sb.append(value);
        sb.append(c);
        return sb.toString();
    }

    public static String appendIntAndString(StringBuilder sb, int value, String str) {
        sb.append(value);
        sb.append(str);
        return sb.toString();
    }

    public static String appendLongAndChar(StringBuilder sb, long value, char c) {
        sb.append(value);
        sb.append(c);
        return sb.toString();
    }

    public static String appendQuestionAndString(StringBuilder sb, ContentQuestion contentQuestion, String str) {
        sb.append(contentQuestion);
        sb.append(str);
        return sb.toString();
    }

    public static String appendTwoStrings(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    /**
     * Unlike the variants above, this one takes the builder as its last argument; the effect is
     * the same.
     */
    public static String appendBooleanAndString(boolean value, String str, StringBuilder sb) {
        sb.append(value);
        sb.append(str);
        return sb.toString();
    }

    /**
     * Returns the builder rather than a String, so the caller can keep appending before calling
     * toString().
     */
    public static StringBuilder builderWithTwoInts(int first, int second, String str, String str2, String str3) {
        return new StringBuilder(str).append(first).append(str2).append(second).append(str3);
    }

    public static StringBuilder builderWithInt(int value, String str, String str2) {
        return new StringBuilder(str).append(value).append(str2);
    }

    public static StringBuilder builderWithTwoStrings(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3);
    }

    /**
     * A ListAdapter wraps the object adapter and reads a whole JSON list. The result is cast to
     * ArrayList, so it must really be one or the cast throws ClassCastException.
     */
    public static ArrayList readObjectList(ObjectAdapter objectAdapter, JsonReader jsonReader,
            CustomScalarAdapters customScalarAdapters) {
        return (ArrayList) new ListAdapter<>(objectAdapter).b(jsonReader, customScalarAdapters);
    }

    /**
     * Each call creates a fresh CompiledArgument and passes it to CollectionsKt.T, so no argument
     * instance is shared between calls.
     */
    public static List singleArgumentList() {
        return CollectionsKt.T(new CompiledArgument());
    }
}
