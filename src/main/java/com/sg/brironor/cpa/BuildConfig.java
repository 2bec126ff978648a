package com.sg.brironor.cpa;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final String APPLICATION_ID = "com.sg.brironor.cpa";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "uc";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";

  public static final String appid = "0";
  public static final boolean DEBUG = false;
}
