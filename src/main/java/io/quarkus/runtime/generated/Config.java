/*
 * Keeps the runtime config roots in public static fields, so startup steps read them without
 * having them passed in. createRunTimeConfig must run before any step: it builds a SmallRyeConfig,
 * installs it, then creates each root and lets ConfigInstantiator fill it from that config. Until
 * that call every field is null, and each later call replaces all of them with new instances.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.HttpHostConfigSource;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.spi.ConfigProviderResolver;

/**
 * Holds one instance per config root that the startup steps read, filled from the runtime config.
 */
public class Config
{
    public static VertxConfiguration VertxConfiguration;
    public static HttpBuildTimeConfig HttpBuildTimeConfig;
    /**
     * The _2 suffix is part of the name that readers use; the CORS step, for example, reads
     * HttpConfiguration_2.
     */
    public static HttpConfiguration HttpConfiguration_2;
    public static LiveReloadConfig LiveReloadConfig_2;
    public static ShutdownConfig ShutdownConfig;
    public static ThreadPoolConfig ThreadPoolConfig;
    public static LogConfig LogConfig;
    public static LogBuildTimeConfig LogBuildTimeConfig;
    public static ConsoleRuntimeConfig ConsoleRuntimeConfig;

    /**
     * Builds the runtime config from application.properties, system properties and the environment,
     * makes ConfigProvider.getConfig() return it, and fills every root. Runs before any step.
     */
    public static void createRunTimeConfig()
    {
        // The release goes through the MicroProfile resolver, so it acts on whatever config that
        // resolver holds for the current class loader.
        ConfigProviderResolver cpr = ConfigProviderResolver.instance();
        // A config handed out before this start would shadow the new one.
        try
        {
            // An IllegalStateException from either call is ignored, so start goes on with the new
            // config whether or not an old one could be released.
            cpr.releaseConfig(cpr.getConfig());
        }
        catch (IllegalStateException ignored)
        {
        }
        // The extra HttpHostConfigSource is given Integer.MIN_VALUE + 100, that is -2147483548,
        // far below the ordinals of the usual sources. Values for the same key from other sources
        // therefore take precedence over it.
        SmallRyeConfig config = ConfigUtils.configBuilder(true, LaunchMode.NORMAL).withSources(new HttpHostConfigSource(Integer.MIN_VALUE + 100)).build();
        // Installed before the roots below are filled, since they read their values from the
        // installed config.
        QuarkusConfigFactory.setConfig(config);
        // Each root is first assigned to its field and then filled in place, so the field holds
        // the very object that the instantiator populates.
        ConfigInstantiator.handleObject(VertxConfiguration = new VertxConfiguration());
        ConfigInstantiator.handleObject(HttpBuildTimeConfig = new HttpBuildTimeConfig());
        ConfigInstantiator.handleObject(HttpConfiguration_2 = new HttpConfiguration());
        ConfigInstantiator.handleObject(LiveReloadConfig_2 = new LiveReloadConfig());
        ConfigInstantiator.handleObject(ShutdownConfig = new ShutdownConfig());
        ConfigInstantiator.handleObject(ThreadPoolConfig = new ThreadPoolConfig());
        ConfigInstantiator.handleObject(LogConfig = new LogConfig());
        ConfigInstantiator.handleObject(LogBuildTimeConfig = new LogBuildTimeConfig());
        ConfigInstantiator.handleObject(ConsoleRuntimeConfig = new ConsoleRuntimeConfig());
    }
}
