package components;

import dagger.hilt.internal.GeneratedComponentManager;

/** Stands in for Hilt's GeneratedComponentManager under a renamed name. */
public interface ComponentSource extends GeneratedComponentManager<Object> {
}
