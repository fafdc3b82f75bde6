package com.elrara.apps.makeup.config;

public class AppConfig {

    /** Here the content server stand-in (stubs/server) on this machine. */
    public static final String BASE_URL = "http://localhost:18088";

    public static final String appKey = "makeup";

}
