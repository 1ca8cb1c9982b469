/*
 * Composable lambda that replays a stored call to one of four composables (AsyncImageWithLoading,
 * StyledText, BookmarkQuizToolbar or ExamSimulatorChart) when a Composer invokes it. Each
 * constructor fixes the variant and puts its arguments into the shared generic fields. invoke then
 * switches on that variant, casts the fields back to their types and passes them on together with
 * the stored $$dirty, $$changed and $$default values.
 */
package com.prinelix.android.arch.utils.ext;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale$Companion$Crop$1;
import androidx.compose.ui.text.TextStyle;

import com.prinelix.android.ui.common.widjets.compose.Colors;
import com.prinelix.android.ui.common.widjets.compose.UULATextViewComposeKt;
import com.prinelix.android.ui.screens.quiz.presentation.bookmark.components.BookmarkQuizToolbarKt;
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.ExamSimulatorChartKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// The object fields hold different arguments depending on the variant.
public final class ComposableContentWrapper implements Function2<Composer, Integer, Unit> {
    /**
     * Only the constructors set this, to a value from 0 to 3; invoke sends 3 to the default
     * branch, which draws the exam chart.
     */
    public final int variant;
    public final int $$changed;
    public final int $$default;
    public final int $$dirty;
    /**
     * Per variant, $imageModel, $contentScale and $content hold one of four sets: the image model,
     * scale and content lambda; the string, TextStyle and Colors; the string and two Function0
     * values; or the list and two Colors.
     */
    public final Object $content;
    public final Object $contentScale;
    public final Object $imageModel;
    public final Modifier $modifier;

    /**
     * Variant 0: the Crop scale is stored in $contentScale and the content lambda in $content.
     */
    public ComposableContentWrapper(Object obj, Modifier modifier, ContentScale$Companion$Crop$1 contentScale, int i, ComposableLambdaImpl composableLambdaImpl, int i2, int i3) {
        this.variant = 0;
        this.$imageModel = obj;
        this.$modifier = modifier;
        this.$contentScale = contentScale;
        this.$$dirty = i;
        this.$content = composableLambdaImpl;
        this.$$changed = i2;
        this.$$default = i3;
    }

    /**
     * Variant 1: the string is stored in $imageModel, the TextStyle in $contentScale and the
     * Colors in $content.
     */
    public ComposableContentWrapper(String str, TextStyle textStyle, int i, Modifier modifier, Colors colors, int i2, int i3) {
        this.variant = 1;
        this.$imageModel = str;
        this.$contentScale = textStyle;
        this.$$dirty = i;
        this.$modifier = modifier;
        this.$content = colors;
        this.$$changed = i2;
        this.$$default = i3;
    }

    /**
     * Variant 2: the first Function0 goes in $contentScale and the second in $content, and invoke
     * passes them on in that same order.
     */
    public ComposableContentWrapper(String str, Function0 function0, Function0 function02, int i, Modifier modifier, int i2, int i3) {
        this.variant = 2;
        this.$imageModel = str;
        this.$contentScale = function0;
        this.$content = function02;
        this.$$dirty = i;
        this.$modifier = modifier;
        this.$$changed = i2;
        this.$$default = i3;
    }

    /**
     * Variant 3: the list is stored in $imageModel and the two Colors, in order, in $contentScale
     * and $content.
     */
    public ComposableContentWrapper(Modifier modifier, List list, int i, Colors colors, Colors colors2, int i2, int i3) {
        this.variant = 3;
        this.$modifier = modifier;
        this.$imageModel = list;
        this.$$dirty = i;
        this.$contentScale = colors;
        this.$content = colors2;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        int i = this.variant;
        num.intValue();
        switch (i) {
            case 0:
                // Each branch casts fields to exactly the types its matching constructor stored,
                // so those casts cannot fail for objects built here. Every branch also passes
                // $$changed with its lowest bit set through RecomposeScopeImplKt.a, and always
                // passes $$default unchanged as the last argument.
                int a = RecomposeScopeImplKt.a(this.$$changed | 1);
                ImageViewExtensionKt.AsyncImageWithLoading(this.$imageModel, this.$modifier, (ContentScale$Companion$Crop$1) this.$contentScale, this.$$dirty, (ComposableLambdaImpl) this.$content, composer, a, this.$$default);
                break;
            case 1:
                int a2 = RecomposeScopeImplKt.a(this.$$changed | 1);
                UULATextViewComposeKt.StyledText((String) this.$imageModel, (TextStyle) this.$contentScale, this.$$dirty, this.$modifier, (Colors) this.$content, composer, a2, this.$$default);
                break;
            case 2:
                int a3 = RecomposeScopeImplKt.a(this.$$changed | 1);
                BookmarkQuizToolbarKt.BookmarkQuizToolbar((String) this.$imageModel, (Function0) this.$contentScale, (Function0) this.$content, this.$$dirty, this.$modifier, composer, a3, this.$$default);
                break;
            default:
                int a4 = RecomposeScopeImplKt.a(this.$$changed | 1);
                Modifier modifier = this.$modifier;
                ExamSimulatorChartKt.ExamSimulatorChart(modifier, (List) this.$imageModel, this.$$dirty, (Colors) this.$contentScale, (Colors) this.$content, composer, a4, this.$$default);
                break;
        }
        return Unit.a;
    }
}
