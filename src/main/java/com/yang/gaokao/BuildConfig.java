package com.yang.gaokao;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
