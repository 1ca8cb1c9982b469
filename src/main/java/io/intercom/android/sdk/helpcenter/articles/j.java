package io.intercom.android.sdk.helpcenter.articles;

import android.webkit.WebView;

import kotlin.jvm.functions.Function1;

/**
 * Stateless function that casts its argument to WebView and returns what
 * IntercomArticleActivity$onCreate$1$1$3.b gives for it.
 */
public final class j implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return IntercomArticleActivity$onCreate$1$1$3.b((WebView) obj);
    }
}
