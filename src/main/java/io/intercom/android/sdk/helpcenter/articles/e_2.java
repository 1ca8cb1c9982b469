package io.intercom.android.sdk.helpcenter.articles;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Stateless insets listener that defers entirely to ArticleFragment.K5, returning whatever insets
 * that method produces for the view.
 */
public final class e_2 implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return ArticleFragment.K5(view, windowInsetsCompat);
    }
}
