package com.elrara.apps.makeup.config;

public class AppConfig {

    /**
     * The content server. Here it points at this machine, where the stand-in in stubs/server
     * listens on this port.
     */
    public static final String BASE_URL = "http://localhost:18088";

    public static final String appKey = "makeup";

}
