package it.dorriza.euleriaapp;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "it.dorriza.gym.rc";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "rc";
  public static final int VERSION_CODE = 96;
  public static final String VERSION_NAME = "1.2.0.0";
}
