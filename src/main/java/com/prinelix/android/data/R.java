package com.prinelix.android.data;

public final class R {
}
