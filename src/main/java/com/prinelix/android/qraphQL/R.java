package com.prinelix.android.qraphQL;

public final class R {
}
