package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the graceful shutdown filter from "proxykey77" to the shutdown recorder, which every stop
 * runs. It must run after finalizeRouter, which stores that key.
 */
public class ShutdownBuildSteps$setupShutdown1963081908 implements StartupTask
{

    @Override
    public void deploy(StartupContext startupContext)
    {
        startupContext.setCurrentBuildStepName("ShutdownBuildSteps.setupShutdown");
        var objects = new Object[3];
        deploy_0(startupContext, objects);
    }

    public void deploy_0(StartupContext startupContext, Object[] objects)
    {
        objects[1] = Config.ShutdownConfig;
        objects[0] = new ShutdownRecorder(((ShutdownConfig)objects[1]));
        objects[2] = new ArrayList(1);
        ((List)objects[2]).add(startupContext.getValue("proxykey77"));
        ((ShutdownRecorder)objects[0]).setListeners(((List)objects[2]));
    }
}
