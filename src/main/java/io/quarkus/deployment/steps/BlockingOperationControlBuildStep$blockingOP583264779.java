/*
 * Passes a one-element list holding the value stored under "proxykey13" to
 * BlockingOperationRecorder.control. It only reads that key, so it must run after the step that
 * puts it into the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the detector from "proxykey13" to the blocking-operation control.
 */
public class BlockingOperationControlBuildStep$blockingOP583264779 implements StartupTask
{

    @Override
    public void deploy(StartupContext startupContext)
    {
        startupContext.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        var objects = new Object[2];
        deploy_0(startupContext, objects);
    }

    public void deploy_0(StartupContext startupContext, Object[] objects)
    {
        objects[0] = new BlockingOperationRecorder();
        // Capacity 1 matches the single value added next.
        objects[1] = new ArrayList(1);
        ((List)objects[1]).add(startupContext.getValue("proxykey13"));
        ((BlockingOperationRecorder)objects[0]).control(((List)objects[1]));
    }
}
