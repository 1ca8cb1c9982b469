package com.prinelix.android.qraphQLTest;

public final class R {
}
