/*
 * Computes the event-loop thread count from the Vert.x config and publishes it under "proxykey23".
 * The value returned by calculateEventLoopThreads is stored as it is, so a reader casts it back to
 * that type. Config.VertxConfiguration must be filled first, which holds once
 * Config.createRunTimeConfig has run.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

/**
 * Stores the event-loop count supplier under "proxykey23" for openSocket.
 */
public class VertxCoreProcessor$eventLoopCount24505389 implements StartupTask
{

    @Override
    public void deploy(StartupContext startupContext)
    {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        var objects = new Object[2];
        deploy_0(startupContext, objects);
    }

    public void deploy_0(StartupContext startupContext, Object[] objects)
    {
        objects[0] = new VertxCoreRecorder();
        objects[1] = Config.VertxConfiguration;
        startupContext.putValue("proxykey23", ((VertxCoreRecorder)objects[0]).calculateEventLoopThreads(((VertxConfiguration)objects[1])));
    }
}
