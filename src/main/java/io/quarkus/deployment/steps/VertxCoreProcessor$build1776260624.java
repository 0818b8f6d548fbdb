/*
 * Sets up the core Vert.x instance for startup and shares it through the StartupContext. One
 * VertxCoreRecorder takes the Vert.x configuration, NORMAL launch mode, the shutdown context, an
 * empty list and the ExecutorService under proxykey33. It stores its results under proxykey40,
 * proxykey41 and proxykey42.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class VertxCoreProcessor$build1776260624 implements StartupTask
{

    @Override
    public void deploy(StartupContext startupContext)
    {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.build");
        var objects = new Object[5];
        deploy_0(startupContext, objects);
    }

    public void deploy_0(StartupContext startupContext, Object[] objects)
    {
        objects[0] = new VertxCoreRecorder();
        objects[2] = Config.VertxConfiguration;
        // An empty list goes in as configureVertx's fourth argument.
        objects[3] = new ArrayList();
        // The HTTP, router and VertxProcessor tasks read proxykey40 back as a Supplier, so this
        // task must run before them.
        startupContext.putValue("proxykey40", ((VertxCoreRecorder)objects[0]).configureVertx(((VertxConfiguration)objects[2]), LaunchMode.NORMAL, ((ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext")), ((List)objects[3]), ((ExecutorService)startupContext.getValue("proxykey33"))));
        startupContext.putValue("proxykey41", ((VertxCoreRecorder)objects[0]).mainSupplier());
        startupContext.putValue("proxykey42", ((VertxCoreRecorder)objects[0]).bossSupplier());
    }
}
