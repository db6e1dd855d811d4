package com.rennolix.volunteer;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.rennolix.volunteer";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "yingyongbao";
    public static final int VERSION_CODE = 63;
    public static final String VERSION_NAME = "6.3";
    public static final boolean LOG_DEBUG = false;
}
