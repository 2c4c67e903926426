/*
 * Holds a one-element array with a class-bound reference to this class, set once at class
 * initialization.
 */
package sessions;

import reflection.ReflectedElement;
import runtime.ClassBoundReference;
import runtime.ReflectionRegistry;

public final class SessionsSerializerRegistry {
    public static final ReflectedElement[] serializers;

    static {
        ClassBoundReference reference = new ClassBoundReference(SessionsSerializerRegistry.class);
        // getClass() throws NullPointerException if factory is null, failing class initialization.
        ReflectionRegistry.factory.getClass();
        serializers = new ReflectedElement[]{reference};
    }
}
