/*
 * Tells the ArC container how to build and find the single SmallRyeHealthReporter. The container
 * reads its identifier, bean class, types and scope. create makes a new reporter and initialises
 * it. get asks the active application context for the shared instance, and the context calls
 * create only when it holds none yet.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.smallrye.health.SmallRyeHealthReporter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * The application scoped bean of SmallRyeHealthReporter, one reporter for the whole app.
 */
public class SmallRyeHealthReporter_Bean implements InjectableBean<SmallRyeHealthReporter>
{

    @Override
    public String getIdentifier()
    {
        return SmallRyeHealthReporter_Bean.class.getName();
    }

    @Override
    public Class<?> getBeanClass()
    {
        return SmallRyeHealthReporter.class;
    }

    @Override
    public Set<Type> getTypes()
    {
        // Lookups by SmallRyeHealthReporter or by Object match this bean; a type that is not in
        // this set finds nothing.
        return Set.of(SmallRyeHealthReporter.class, Object.class);
    }

    @Override
    public Class<? extends Annotation> getScope()
    {
        return ApplicationScoped.class;
    }

    @Override
    public SmallRyeHealthReporter create(CreationalContext<SmallRyeHealthReporter> creationalContext)
    {
        SmallRyeHealthReporter reporter = new SmallRyeHealthReporter();
        // The reporter is initialised before it is returned, so no caller ever sees it before
        // postConstruct has run.
        reporter.postConstruct();
        return reporter;
    }

    @Override
    public SmallRyeHealthReporter get(CreationalContext<SmallRyeHealthReporter> creationalContext)
    {
        // Goes through the application context rather than calling create directly, so every
        // lookup gets the same reporter.
        return Arc.container().getActiveContext(ApplicationScoped.class).get(this, creationalContext);
    }
}
