/*
 * Completes HTTP router setup at startup. A VertxHttpRecorder first creates a graceful shutdown
 * handler and stores it under proxykey77. It then mounts the framework router using the routers
 * under proxykey44 and proxykey75 with the /q/ prefix. Finally it calls finalizeRouter with a
 * one-filter list, the Vert.x supplier, configs, the routers under proxykey44 and proxykey45, and
 * the executor under proxykey33. The preinitializeRouter and initializeRouter tasks put
 * proxykey44, proxykey45 and proxykey75, so both must run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter1136011590 implements StartupTask
{

    @Override
    public void deploy(StartupContext startupContext)
    {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        var objects = new Object[11];
        deploy_0(startupContext, objects);
    }

    public void deploy_0(StartupContext startupContext, Object[] objects)
    {
        objects[9] = Config.HttpBuildTimeConfig;
        objects[10] = Config.HttpConfiguration_2;
        objects[0] = new VertxHttpRecorder(((HttpBuildTimeConfig)objects[9]), new RuntimeValue(((HttpConfiguration)objects[10])));
        // finalizeRouter reads this value back under proxykey77 as a GracefulShutdownFilter, so
        // this put must come before that call.
        startupContext.putValue("proxykey77", ((VertxHttpRecorder)objects[0]).createGracefulShutdownHandler());
        ((VertxHttpRecorder)objects[0]).mountFrameworkRouter(((RuntimeValue)startupContext.getValue("proxykey44")), ((RuntimeValue)startupContext.getValue("proxykey75")), "/q/");
        // A capacity of 1 matches the single filter added below.
        objects[4] = new ArrayList(1);
        // This filter wraps the handler under proxykey30 with priority 300 and is the only entry
        // in the list.
        objects[2] = new Filters.SimpleFilter();
        ((Filters.SimpleFilter)objects[2]).setHandler(((Handler)startupContext.getValue("proxykey30")));
        ((Filters.SimpleFilter)objects[2]).setPriority(300);
        ((List)objects[4]).add(objects[2]);
        objects[6] = Config.LiveReloadConfig_2;
        // An empty Optional, not null, fills the Optional<RuntimeValue<Router>> parameter.
        objects[7] = Optional.empty();
        // The call below also passes the root path "/", NORMAL launch mode, false and a null
        // argument.
        objects[8] = Config.ShutdownConfig;
        ((VertxHttpRecorder)objects[0]).finalizeRouter(((BeanContainer)startupContext.getValue("proxykey65")), ((Consumer)startupContext.getValue("proxykey69")), ((List)objects[4]), ((Supplier)startupContext.getValue("proxykey40")), ((LiveReloadConfig)objects[6]), ((Optional<RuntimeValue<io.vertx.ext.web.Router>>)objects[7]), ((RuntimeValue)startupContext.getValue("proxykey44")), ((RuntimeValue)startupContext.getValue("proxykey45")), "/", LaunchMode.NORMAL, false, null, ((GracefulShutdownFilter)startupContext.getValue("proxykey77")), ((ShutdownConfig)objects[8]), ((Executor)startupContext.getValue("proxykey33")));
    }
}
