/*
 * Captures the arguments of a banner link or an Intercom post card row and calls the right one
 * again when Compose restarts the scope. Both constructors share the fields, with sizeOrItems,
 * content and iconOrAvatar holding different types per variant, and invoke casts them back.
 * Variant 0 calls BannerLinkContent with bit 0 forced into changed and returns Unit. Any other
 * variant passes the raw masks and the unboxed flags to PostCardRowKt.c and returns its result.
 */
package com.prinelix.android.ui.common.widjets.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.m5.components.avatar.AvatarWrapper;
import io.intercom.android.sdk.m5.conversation.ui.components.row.PostCardRowKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Restart lambda: variant 0 recomposes a banner link, variant 1 an Intercom post card row.
public final class BannerLinkPostCardLambda implements Function2 {
    public final int variant;
    /**
     * Holds the String passed first to the banner constructor and second to the post card
     * constructor.
     */
    public final String tint;
    /**
     * BannerLinkSize for variant 0, List for variant 1.
     */
    public final Object sizeOrItems;
    public final long color;
    /**
     * Function3 for variant 0, the text String for variant 1.
     */
    public final Object content;
    /**
     * A boxed Integer icon for variant 0, which the cast in invoke keeps boxed so that null passes
     * through, or an AvatarWrapper for variant 1.
     */
    public final Object iconOrAvatar;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public BannerLinkPostCardLambda(String str, BannerLinkSize bannerLinkSize, long color, Function3 function3, Integer icon, Modifier modifier, int changed, int defaults) {
        this.variant = 0;
        this.tint = str;
        this.sizeOrItems = bannerLinkSize;
        this.color = color;
        this.content = function3;
        this.iconOrAvatar = icon;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    public BannerLinkPostCardLambda(List list, String str, String text, AvatarWrapper avatarWrapper, long color, Modifier modifier, int changed, int defaults) {
        this.variant = 1;
        this.sizeOrItems = list;
        this.tint = str;
        this.content = text;
        this.iconOrAvatar = avatarWrapper;
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (variant) {
            case 0:
                // Or-ing 1 into changed sets the force bit, so 0b0100 becomes 0b0101 and the
                // banner body runs again on restart.
                BannerLinkKt.BannerLinkContent(this.tint, (BannerLinkSize) this.sizeOrItems, this.color, (Function3) this.content,
                        (Integer) this.iconOrAvatar, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                // flags must be a non-null Integer here; the banner branch never reads it.
                return PostCardRowKt.c((List) this.sizeOrItems, this.tint, (String) content, ((AvatarWrapper) this.iconOrAvatar), this.color, this.modifier, this.changed,
                        this.defaults, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
