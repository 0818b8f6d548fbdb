/*
 * Starts the application by building the runtime config, creating one StartupContext and running a
 * fixed list of steps against it in array order. Steps hand values to each other only through that
 * context under string keys, so the array order is also the dependency order. doStop closes the
 * same context. It relies on doStart having run, because the field is set nowhere else.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.ArcProcessor$initializeContainer647015011;
import io.quarkus.deployment.steps.BlockingOperationControlBuildStep$blockingOP583264779;
import io.quarkus.deployment.steps.LoggingResourceProcessor$setupLoggingRuntimeInit1554649405;
import io.quarkus.deployment.steps.ShutdownBuildSteps$setupShutdown1963081908;
import io.quarkus.deployment.steps.ThreadPoolSetup$createExecutor1968544774;
import io.quarkus.deployment.steps.VertxCoreProcessor$build1776260624;
import io.quarkus.deployment.steps.VertxCoreProcessor$eventLoopCount24505389;
import io.quarkus.deployment.steps.VertxCoreProcessor$ioThreadDetector1463825589;
import io.quarkus.deployment.steps.VertxHttpProcessor$bodyHandler1176441513;
import io.quarkus.deployment.steps.VertxHttpProcessor$cors1709510616;
import io.quarkus.deployment.steps.VertxHttpProcessor$finalizeRouter1136011590;
import io.quarkus.deployment.steps.VertxHttpProcessor$initializeRouter1092737031;
import io.quarkus.deployment.steps.VertxHttpProcessor$openSocket1866188241;
import io.quarkus.deployment.steps.VertxHttpProcessor$preinitializeRouter1141331088;
import io.quarkus.deployment.steps.VertxProcessor$build609260703;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ProfileManager;
import io.quarkus.runtime.generated.Config;

/**
 * Runs the startup steps in the order that their context keys force, and closes the context on
 * stop.
 */
public class ApplicationImpl extends Application
{
    /**
     * Null until doStart runs; each start replaces it, so doStop closes only the context of the
     * latest start.
     */
    private StartupContext startupContext;

    public ApplicationImpl()
    {
        super(false);
    }

    @Override
    protected void doStart(String[] args)
    {
        Timing.staticInitStarted(false);
        // Must come before the steps, because their deploy methods read the static roots in
        // Config, which stay null until this call fills them.
        Config.createRunTimeConfig();
        // A new context on each start, so no value put during an earlier start is seen by these
        // steps.
        startupContext = new StartupContext();
        startupContext.setCommandLineArguments(args);
        // Each step runs once, in this order. A step that reads a key with getValue must sit after
        // the step that puts it; for example, ThreadPoolSetup puts "proxykey33" and eventLoopCount
        // puts "proxykey23" ahead of the Vert.x and HTTP steps below them.
        StartupTask[] steps = {
            new LoggingResourceProcessor$setupLoggingRuntimeInit1554649405(),
            new ThreadPoolSetup$createExecutor1968544774(),
            new VertxCoreProcessor$ioThreadDetector1463825589(),
            new BlockingOperationControlBuildStep$blockingOP583264779(),
            new VertxCoreProcessor$eventLoopCount24505389(),
            new VertxCoreProcessor$build1776260624(),
            new VertxProcessor$build609260703(),
            new VertxHttpProcessor$bodyHandler1176441513(),
            new ArcProcessor$initializeContainer647015011(),
            new VertxHttpProcessor$cors1709510616(),
            new VertxHttpProcessor$preinitializeRouter1141331088(),
            new VertxHttpProcessor$initializeRouter1092737031(),
            new VertxHttpProcessor$finalizeRouter1136011590(),
            new ShutdownBuildSteps$setupShutdown1963081908(),
            new VertxHttpProcessor$openSocket1866188241()
        };
        for (StartupTask step : steps)
        {
            // A step that throws ends the loop, so the steps after it never run and the exception
            // leaves doStart.
            step.deploy(startupContext);
        }
        // Reached only after every step has returned without throwing.
        Timing.printStartupTime(getName(), "1.0.0", "2.12.3.Final", "cdi, smallrye-health, vertx", ProfileManager.getActiveProfile(), false, false);
    }

    @Override
    protected void doStop()
    {
        // Uses the context that doStart stored; if start was never called, the field is still null
        // here.
        startupContext.close();
    }

    @Override
    public String getName()
    {
        return "health-service";
    }
}
