/*
 * Builds the CORS handler from the HTTP runtime config and publishes it under "proxykey30". The
 * settings come from Config.HttpConfiguration_2, so they reflect system properties set before
 * start, such as the ones the test sets.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;

/**
 * Stores the CORS handler under "proxykey30", or null when quarkus.http.cors is off.
 */
public class VertxHttpProcessor$cors1709510616 implements StartupTask
{

    @Override
    public void deploy(StartupContext startupContext)
    {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.cors");
        var objects = new Object[2];
        deploy_0(startupContext, objects);
    }

    public void deploy_0(StartupContext startupContext, Object[] objects)
    {
        objects[1] = Config.HttpConfiguration_2;
        objects[0] = new CORSRecorder(((HttpConfiguration)objects[1]));
        // The stored value can be null, so a reader of this key must allow for a missing handler.
        startupContext.putValue("proxykey30", ((CORSRecorder)objects[0]).corsHandler());
    }
}
