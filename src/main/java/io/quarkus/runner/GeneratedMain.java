package io.quarkus.runner;

import io.quarkus.runtime.Quarkus;

/**
 * The jar's main class: runs io.quarkus.runner.ApplicationImpl until a signal or an exit stops it.
 */
public class GeneratedMain
{
    public static void main(String[] args)
    {
        // Set before anything logs, so that java.util.logging goes through the JBoss log manager.
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        Quarkus.run(args);
    }
}
