/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.prinelix.android;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.prinelix.android";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "productionMobile";
  // Field from product flavor: productionMobile
  public static final int GRAPH_QL_FETCH_RETRY_COUNT = 3;
  // Field from product flavor: productionMobile
  public static final String TEST_USERS = "";
}
