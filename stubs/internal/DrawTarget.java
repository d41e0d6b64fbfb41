package internal;

/** Stands in for the drawing target that ShadowImpl.draw names as its parameter type; nothing else uses it. */
public interface DrawTarget {
}
