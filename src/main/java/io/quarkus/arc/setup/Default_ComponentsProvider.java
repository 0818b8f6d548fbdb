package io.quarkus.arc.setup;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;

import java.util.List;
import java.util.Map;

/**
 * Found by ArC through META-INF/services: the app's only bean, the health reporter that the health
 * handlers look up.
 */
public class Default_ComponentsProvider implements ComponentsProvider
{

    @Override
    public Components getComponents()
    {
        List<InjectableBean<?>> beans = List.of(new SmallRyeHealthReporter_Bean());
        return new Components(beans, List.of(), List.of(), Map.of());
    }
}
