package com.zalravo.cargo_owner.libcomm;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String HTTP_TYPE = "LINE";
  public static final String LIBRARY_PACKAGE_NAME = "com.zalravo.cargo_owner.libcomm";
}
