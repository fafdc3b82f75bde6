/*
 * Shared constants: the base URL every request is built on, and the app key.
 */
package com.elrara.apps.makeup.config;

public class AppConfig {

    /** The content server: here its stand-in on this machine. */
    public static final String BASE_URL = "http://localhost:18088";

    public static final String appKey = "makeup";

}
