package com.rendania.imagenesfraseswhatsapp;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
