package com.galviza.wanderingchicken;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
