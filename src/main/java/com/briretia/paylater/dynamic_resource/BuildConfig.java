package com.briretia.paylater.dynamic_resource;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "tw.atome.paylater";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "tw";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
