/*
 * Starts the HTTP server during startup. A VertxHttpRecorder built from the two HTTP configs calls
 * startServer with these arguments: the Vert.x supplier under proxykey40, the shutdown context,
 * NORMAL launch mode, the supplier under proxykey23, an empty list and three boolean flags.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket1866188241 implements StartupTask
{

    @Override
    public void deploy(StartupContext startupContext)
    {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        var objects = new Object[6];
        deploy_0(startupContext, objects);
    }

    public void deploy_0(StartupContext startupContext, Object[] objects)
    {
        // Any Throwable from building the recorder or starting the server leaves through rethrow
        // unchanged, without being wrapped.
        try
        {
            objects[4] = Config.HttpBuildTimeConfig;
            objects[5] = Config.HttpConfiguration_2;
            objects[0] = new VertxHttpRecorder(((HttpBuildTimeConfig)objects[4]), new RuntimeValue(((HttpConfiguration)objects[5])));
            objects[2] = new ArrayList();
            ((VertxHttpRecorder)objects[0]).startServer(((Supplier)startupContext.getValue("proxykey40")), ((ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext")), LaunchMode.NORMAL, false, true, ((Supplier)startupContext.getValue("proxykey23")), ((List)objects[2]), false);
        }
        catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    /**
     * The cast to T is erased, so x is thrown as its own type. The call site infers T as
     * RuntimeException, which lets deploy_0 throw checked exceptions without declaring them. The
     * method never returns normally; its return type lets callers write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
