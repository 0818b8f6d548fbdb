/*
 * Builds a VertxHttpRecorder from the build-time HTTP config and the runtime HTTP configuration.
 * It stores the handler from createBodyHandler in the StartupContext under proxykey35.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

public class VertxHttpProcessor$bodyHandler1176441513 implements StartupTask
{

    @Override
    public void deploy(StartupContext startupContext)
    {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        var objects = new Object[4];
        deploy_0(startupContext, objects);
    }

    public void deploy_0(StartupContext startupContext, Object[] objects)
    {
        objects[2] = Config.HttpBuildTimeConfig;
        objects[3] = Config.HttpConfiguration_2;
        // The recorder's constructor takes the runtime HttpConfiguration wrapped in a new
        // RuntimeValue, while the build-time config is passed unwrapped.
        objects[0] = new VertxHttpRecorder(((HttpBuildTimeConfig)objects[2]), new RuntimeValue(((HttpConfiguration)objects[3])));
        startupContext.putValue("proxykey35", ((VertxHttpRecorder)objects[0]).createBodyHandler());
    }
}
