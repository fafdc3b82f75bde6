/*
 * Build-time constants: debug switched off, and the distribution channel name.
 */
package com.elrara.apps.makeup.config;

public class ChannelConfig {

    public static final boolean debug = false;

    public static final String channel = "official";

}
