package com.zalsaro.common;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.zalsaro.common";
  public static final String BUILD_TYPE = "release";
  public static final String TENANT_CODE = "YOUR_TENANT_CODE";
  public static final Boolean FORCE_USE_TABLET = Boolean.parseBoolean("false");
  public static final String AD_SERVER_ADDRESS = "https://ads-api.platform.example";
  public static final String SERVER_ADDRESS = "https://api.platform.example";
  public static final String PLAYER_SERVER_URI = "https://api.platform.example";
}
