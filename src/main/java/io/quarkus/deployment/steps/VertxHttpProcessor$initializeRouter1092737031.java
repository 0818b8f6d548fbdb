package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;

import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Builds a router from the Vert.x supplier and registers six health endpoints on it.
 */
public class VertxHttpProcessor$initializeRouter1092737031 implements StartupTask
{

    @Override
    public void deploy(StartupContext startupContext)
    {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        // Size 28 works out as slot 0 for the recorder, slot 1 unassigned, then 6 routes × 4 slots
        // = 24 (slots 2–25), then slots 26–27 for the two configs.
        var objects = new Object[28];
        deploy_0(startupContext, objects);
    }

    public void deploy_0(StartupContext startupContext, Object[] objects)
    {
        objects[26] = Config.HttpBuildTimeConfig;
        objects[27] = Config.HttpConfiguration_2;
        objects[0] = new VertxHttpRecorder(((HttpBuildTimeConfig)objects[26]), new RuntimeValue(((HttpConfiguration)objects[27])));
        // The router must be stored under "proxykey75" before the addRoute calls, because each
        // call fetches it back from the context.
        startupContext.putValue("proxykey75", ((VertxHttpRecorder)objects[0]).initializeRouter(((Supplier)startupContext.getValue("proxykey40"))));
        // Each route follows one pattern: a BasicRoute with an absolute path, a fresh handler
        // instance, and the BLOCKING handler type. None of these paths carries the "/q/" prefix
        // used when the routers are mounted.
        objects[2] = new BasicRoute();
        ((BasicRoute)objects[2]).setPath("/health");
        // The BasicRoute is passed to addRoute as a Function, which is the form addRoute takes for
        // the route definition.
        objects[3] = ((BasicRoute)objects[2]);
        objects[4] = new SmallRyeHealthHandler();
        objects[5] = ((SmallRyeHealthHandler)objects[4]);
        ((VertxHttpRecorder)objects[0]).addRoute(((RuntimeValue)startupContext.getValue("proxykey75")), ((Function)((BasicRoute)objects[3])), ((Handler)((SmallRyeHealthHandler)objects[5])), HandlerType.BLOCKING);
        objects[6] = new BasicRoute();
        ((BasicRoute)objects[6]).setPath("/health/live");
        objects[7] = ((BasicRoute)objects[6]);
        objects[8] = new SmallRyeLivenessHandler();
        objects[9] = ((SmallRyeLivenessHandler)objects[8]);
        ((VertxHttpRecorder)objects[0]).addRoute(((RuntimeValue)startupContext.getValue("proxykey75")), ((Function)((BasicRoute)objects[7])), ((Handler)((SmallRyeLivenessHandler)objects[9])), HandlerType.BLOCKING);
        objects[10] = new BasicRoute();
        ((BasicRoute)objects[10]).setPath("/health/ready");
        objects[11] = ((BasicRoute)objects[10]);
        objects[12] = new SmallRyeReadinessHandler();
        objects[13] = ((SmallRyeReadinessHandler)objects[12]);
        ((VertxHttpRecorder)objects[0]).addRoute(((RuntimeValue)startupContext.getValue("proxykey75")), ((Function)((BasicRoute)objects[11])), ((Handler)((SmallRyeReadinessHandler)objects[13])), HandlerType.BLOCKING);
        objects[14] = new BasicRoute();
        ((BasicRoute)objects[14]).setPath("/health/group");
        objects[15] = ((BasicRoute)objects[14]);
        objects[16] = new SmallRyeHealthGroupHandler();
        objects[17] = ((SmallRyeHealthGroupHandler)objects[16]);
        ((VertxHttpRecorder)objects[0]).addRoute(((RuntimeValue)startupContext.getValue("proxykey75")), ((Function)((BasicRoute)objects[15])), ((Handler)((SmallRyeHealthGroupHandler)objects[17])), HandlerType.BLOCKING);
        objects[18] = new BasicRoute();
        ((BasicRoute)objects[18]).setPath("/health/well");
        objects[19] = ((BasicRoute)objects[18]);
        objects[20] = new SmallRyeWellnessHandler();
        objects[21] = ((SmallRyeWellnessHandler)objects[20]);
        ((VertxHttpRecorder)objects[0]).addRoute(((RuntimeValue)startupContext.getValue("proxykey75")), ((Function)((BasicRoute)objects[19])), ((Handler)((SmallRyeWellnessHandler)objects[21])), HandlerType.BLOCKING);
        objects[22] = new BasicRoute();
        ((BasicRoute)objects[22]).setPath("/health/started");
        objects[23] = ((BasicRoute)objects[22]);
        objects[24] = new SmallRyeStartupHandler();
        objects[25] = ((SmallRyeStartupHandler)objects[24]);
        ((VertxHttpRecorder)objects[0]).addRoute(((RuntimeValue)startupContext.getValue("proxykey75")), ((Function)((BasicRoute)objects[23])), ((Handler)((SmallRyeStartupHandler)objects[25])), HandlerType.BLOCKING);
    }
}
