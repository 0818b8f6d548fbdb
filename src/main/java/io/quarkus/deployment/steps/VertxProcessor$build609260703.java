/*
 * Configures the Vert.x layer on top of the core supplier under proxykey40. A VertxRecorder gets
 * that supplier, two new empty HashMaps, NORMAL launch mode and the shutdown context. It then
 * calls forceStart with the same supplier and stores the result under proxykey53.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxRecorder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class VertxProcessor$build609260703 implements StartupTask
{

    @Override
    public void deploy(StartupContext startupContext)
    {
        startupContext.setCurrentBuildStepName("VertxProcessor.build");
        var objects = new Object[6];
        deploy_0(startupContext, objects);
    }

    public void deploy_0(StartupContext startupContext, Object[] objects)
    {
        objects[0] = new VertxRecorder();
        // The two maps are new and empty and go in as configureVertx's second and fifth arguments.
        objects[2] = new HashMap();
        objects[4] = new HashMap();
        ((VertxRecorder)objects[0]).configureVertx(((Supplier)startupContext.getValue("proxykey40")), ((Map)objects[2]), LaunchMode.NORMAL, ((ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext")), ((Map)objects[4]));
        startupContext.putValue("proxykey53", ((VertxRecorder)objects[0]).forceStart(((Supplier)startupContext.getValue("proxykey40"))));
    }
}
