/*
 * Builds a VertxCoreRecorder and stores the result of its detector() call in the StartupContext
 * under proxykey13.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$ioThreadDetector1463825589 implements StartupTask
{

    @Override
    public void deploy(StartupContext startupContext)
    {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.ioThreadDetector");
        var objects = new Object[2];
        deploy_0(startupContext, objects);
    }

    public void deploy_0(StartupContext startupContext, Object[] objects)
    {
        objects[0] = new VertxCoreRecorder();
        // The recorder is used for this one call only, and nothing else from it is kept.
        startupContext.putValue("proxykey13", ((VertxCoreRecorder)objects[0]).detector());
    }
}
