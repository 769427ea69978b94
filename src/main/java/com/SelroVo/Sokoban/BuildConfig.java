package com.SelroVo.Sokoban;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
