/*
 * Creates a router from the Vert.x supplier under proxykey40 and stores it under proxykey44. It
 * then wraps that router with createMutinyRouter and stores the result under proxykey45. The
 * finalizeRouter task reads both keys, so this task must run before it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.function.Supplier;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask
{

    @Override
    public void deploy(StartupContext startupContext)
    {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        var objects = new Object[4];
        deploy_0(startupContext, objects);
    }

    public void deploy_0(StartupContext startupContext, Object[] objects)
    {
        objects[2] = Config.HttpBuildTimeConfig;
        objects[3] = Config.HttpConfiguration_2;
        objects[0] = new VertxHttpRecorder(((HttpBuildTimeConfig)objects[2]), new RuntimeValue(((HttpConfiguration)objects[3])));
        startupContext.putValue("proxykey44", ((VertxHttpRecorder)objects[0]).initializeRouter(((Supplier)startupContext.getValue("proxykey40"))));
        // createMutinyRouter reads proxykey44 back from the context, so the put on the line above
        // must come first.
        startupContext.putValue("proxykey45", ((VertxHttpRecorder)objects[0]).createMutinyRouter(((RuntimeValue)startupContext.getValue("proxykey44"))));
    }
}
