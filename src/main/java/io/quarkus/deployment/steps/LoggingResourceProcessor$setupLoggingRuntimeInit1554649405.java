package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sets up the log handlers from the log config. Runs first, so that every later step can log.
 */
public class LoggingResourceProcessor$setupLoggingRuntimeInit1554649405 implements StartupTask
{

    @Override
    public void deploy(StartupContext startupContext)
    {
        startupContext.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        var objects = new Object[6];
        deploy_0(startupContext, objects);
    }

    public void deploy_0(StartupContext startupContext, Object[] objects)
    {
        objects[1] = Config.ConsoleRuntimeConfig;
        objects[0] = new LoggingSetupRecorder(new RuntimeValue(((ConsoleRuntimeConfig)objects[1])));
        objects[2] = Config.LogConfig;
        objects[3] = Config.LogBuildTimeConfig;
        objects[4] = new HashMap();
        // No extra handlers, named handlers or formatters: the one empty list stands for all four.
        objects[5] = new ArrayList();
        ((LoggingSetupRecorder)objects[0]).initializeLogging(((LogConfig)objects[2]), ((LogBuildTimeConfig)objects[3]), ((Map)objects[4]), false, null, ((List)objects[5]), ((List)objects[5]), ((List)objects[5]), ((List)objects[5]), null, LaunchMode.NORMAL);
    }
}
