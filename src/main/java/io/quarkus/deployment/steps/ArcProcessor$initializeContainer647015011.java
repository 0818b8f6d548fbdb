/*
 * Starts the ArC container and publishes its bean container for later steps. deploy names the step
 * and gives deploy_0 a three-slot array, which holds the recorder, the container and an empty list
 * in turn. The container is built with the ShutdownContext that an earlier step must have put
 * under its class name.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the ArC container, whose shutdown task stops it, and stores its BeanContainer under
 * "proxykey65".
 */
public class ArcProcessor$initializeContainer647015011 implements StartupTask
{

    @Override
    public void deploy(StartupContext startupContext)
    {
        startupContext.setCurrentBuildStepName("ArcProcessor.initializeContainer");
        var objects = new Object[3];
        deploy_0(startupContext, objects);
    }

    public void deploy_0(StartupContext startupContext, Object[] objects)
    {
        try
        {
            objects[0] = new ArcRecorder();
            objects[1] = ((ArcRecorder)objects[0]).initContainer(((ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext")), null);
            objects[2] = new ArrayList();
            startupContext.putValue("proxykey65", ((ArcRecorder)objects[0]).initBeanContainer(((ArcContainer)objects[1]), ((List)objects[2])));
        }
        catch (Exception exception)
        {
            // Any failure from the recorder is wrapped, so deploy, which declares no checked
            // exceptions, ends startup with a RuntimeException.
            throw new RuntimeException(exception);
        }
    }
}
