/*
 * Builds a router and registers six SmallRye health endpoints on it. A VertxHttpRecorder calls
 * initializeRouter with the Vert.x supplier under proxykey40 and stores the result under
 * proxykey75, which the finalizeRouter task reads later. Each endpoint then pairs a BasicRoute,
 * whose only setting is a path under /health, with a new handler. addRoute attaches each pair to
 * the router under proxykey75 as a BLOCKING handler.
 */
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

public class VertxHttpProcessor$initializeRouter1092737031 implements StartupTask
{

    @Override
    public void deploy(StartupContext startupContext)
    {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        // Size 28 works out as slot 0 for the recorder, slot 1 unassigned, then 6 routes × 4 slots
        // = 24 (slots 2–25, the route and its handler in the first two of each four), then slots
        // 26–27 for the two configs.
        var objects = new Object[28];
        deploy_0(startupContext, objects);
    }

    public void deploy_0(StartupContext startupContext, Object[] objects)
    {
        // The two configs sit in slots 26 and 27, after the route slots.
        objects[26] = Config.HttpBuildTimeConfig;
        objects[27] = Config.HttpConfiguration_2;
        objects[0] = new VertxHttpRecorder(((HttpBuildTimeConfig)objects[26]), new RuntimeValue(((HttpConfiguration)objects[27])));
        // Each addRoute call below reads proxykey75 back from the context, so this put must come
        // before them.
        startupContext.putValue("proxykey75", ((VertxHttpRecorder)objects[0]).initializeRouter(((Supplier)startupContext.getValue("proxykey40"))));
        // addRoute takes BasicRoute as a Function, and the only thing set on it is its path.
        objects[2] = new BasicRoute();
        ((BasicRoute)objects[2]).setPath("/health");
        // The bare /health path gets the combined health handler. All six routes are added with
        // HandlerType.BLOCKING.
        objects[4] = new SmallRyeHealthHandler();
        ((VertxHttpRecorder)objects[0]).addRoute(((RuntimeValue)startupContext.getValue("proxykey75")), ((Function)objects[2]), ((Handler)objects[4]), HandlerType.BLOCKING);
        // The liveness handler serves /health/live, following the same pattern of a new route, a
        // new handler and addRoute on proxykey75.
        objects[6] = new BasicRoute();
        ((BasicRoute)objects[6]).setPath("/health/live");
        objects[8] = new SmallRyeLivenessHandler();
        ((VertxHttpRecorder)objects[0]).addRoute(((RuntimeValue)startupContext.getValue("proxykey75")), ((Function)objects[6]), ((Handler)objects[8]), HandlerType.BLOCKING);
        // The readiness handler serves /health/ready.
        objects[10] = new BasicRoute();
        ((BasicRoute)objects[10]).setPath("/health/ready");
        objects[12] = new SmallRyeReadinessHandler();
        ((VertxHttpRecorder)objects[0]).addRoute(((RuntimeValue)startupContext.getValue("proxykey75")), ((Function)objects[10]), ((Handler)objects[12]), HandlerType.BLOCKING);
        // The health-group handler serves /health/group.
        objects[14] = new BasicRoute();
        ((BasicRoute)objects[14]).setPath("/health/group");
        objects[16] = new SmallRyeHealthGroupHandler();
        ((VertxHttpRecorder)objects[0]).addRoute(((RuntimeValue)startupContext.getValue("proxykey75")), ((Function)objects[14]), ((Handler)objects[16]), HandlerType.BLOCKING);
        // The wellness handler serves /health/well.
        objects[18] = new BasicRoute();
        ((BasicRoute)objects[18]).setPath("/health/well");
        objects[20] = new SmallRyeWellnessHandler();
        ((VertxHttpRecorder)objects[0]).addRoute(((RuntimeValue)startupContext.getValue("proxykey75")), ((Function)objects[18]), ((Handler)objects[20]), HandlerType.BLOCKING);
        // The startup handler serves /health/started and is the last of the six routes.
        objects[22] = new BasicRoute();
        ((BasicRoute)objects[22]).setPath("/health/started");
        objects[24] = new SmallRyeStartupHandler();
        ((VertxHttpRecorder)objects[0]).addRoute(((RuntimeValue)startupContext.getValue("proxykey75")), ((Function)objects[22]), ((Handler)objects[24]), HandlerType.BLOCKING);
    }
}
