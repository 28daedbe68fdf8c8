package com.minotix.mcpe;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.minotix.poppymod.mcpe.addonwuggy";

  public static final String BUILD_TYPE = "release";

  public static final boolean DEBUG = false;

  public static final String VERSION_NAME = "1.13";

  public static final int VERSION_CODE = 13;
}
