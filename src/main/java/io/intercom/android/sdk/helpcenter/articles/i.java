package io.intercom.android.sdk.helpcenter.articles;

import android.content.Context;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Captures a string, an activity and a map, then, given a Context, forwards all four to one
 * IntercomArticleActivity$onCreate$1$1$3 routine.
 */
public final class i implements Function1 {
    public final String p;
    public final IntercomArticleActivity B;
    /**
     * Typed Object but only ever set from a Map by the constructor, which matches the cast in
     * invoke.
     */
    public final Object D;

    public i(String str, IntercomArticleActivity intercomArticleActivity, Map map) {
        this.p = str;
        this.B = intercomArticleActivity;
        this.D = map;
    }

    @Override
    public final Object invoke(Object obj) {
        return IntercomArticleActivity$onCreate$1$1$3.i(this.p, this.B, (Map) this.D, (Context) obj);
    }
}
