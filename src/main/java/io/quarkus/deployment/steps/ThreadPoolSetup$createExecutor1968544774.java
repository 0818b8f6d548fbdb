/*
 * Builds the main executor from the thread pool config and publishes it under "proxykey33" for
 * later steps. The recorder takes the config when it is constructed. setupRunTime gets the
 * ShutdownContext stored under its class name, the normal launch mode and two null arguments.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

/**
 * Creates the main executor and stores it under "proxykey33"; its shutdown task stops it.
 */
public class ThreadPoolSetup$createExecutor1968544774 implements StartupTask
{

    @Override
    public void deploy(StartupContext startupContext)
    {
        startupContext.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        var objects = new Object[2];
        deploy_0(startupContext, objects);
    }

    public void deploy_0(StartupContext startupContext, Object[] objects)
    {
        // Config.createRunTimeConfig fills this root, and ApplicationImpl.doStart calls it before
        // any step, so the root is set by now.
        objects[1] = Config.ThreadPoolConfig;
        objects[0] = new ExecutorRecorder(((ThreadPoolConfig)objects[1]));
        // Later steps find the executor only by this exact key, so renaming it means renaming
        // every reader too.
        startupContext.putValue("proxykey33", ((ExecutorRecorder)objects[0]).setupRunTime(((ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext")), LaunchMode.NORMAL, null, null));
    }
}
