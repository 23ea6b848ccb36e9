package com.melvarex.plongez;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
	public static final boolean DEBUG = Boolean.parseBoolean("false");
	public static final String APPLICATION_ID = "com.melvarex.plongez";
	public static final String BUILD_TYPE = "release";
	public static final int VERSION_CODE = 268;
	public static final String VERSION_NAME = "5.7";
}
