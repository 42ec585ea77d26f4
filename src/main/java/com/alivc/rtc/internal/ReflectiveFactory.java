/*
 * Builds an instance of a class by scanning its declared constructors, private ones included, for
 * the first one whose parameter list accepts the stored arguments. Callers chain forClass, then
 * withArgs, then newInstance. Without withArgs, the empty default array matches only a no-argument
 * constructor.
 */
package com.alivc.rtc.internal;

import java.lang.reflect.Constructor;

/**
 * Creates an instance through a declared, possibly hidden, constructor that fits the given arguments.
 */
class ReflectiveFactory<T> {
    private final Class<T> clazz;
    /**
     * Starts empty, so a factory that never gets withArgs looks for a constructor with no
     * parameters.
     */
    private Object[] args = new Object[0];

    private ReflectiveFactory(Class<T> clazz) {
        this.clazz = clazz;
    }

    static <T> ReflectiveFactory<T> forClass(Class<T> clazz) {
        return new ReflectiveFactory<>(clazz);
    }

    ReflectiveFactory<T> withArgs(Object[] args) {
        this.args = args;
        return this;
    }

    /**
     * getDeclaredConstructors returns constructors in no particular order, so when two fit, either
     * may be used. For example, one taking Object and one taking String both accept a String
     * argument. Throws NoSuchMethodException when none fits.
     */
    T newInstance() throws Exception {
        for (Constructor<?> c : clazz.getDeclaredConstructors()) {
            if (fits(c.getParameterTypes())) {
                c.setAccessible(true);
                return clazz.cast(c.newInstance(args));
            }
        }
        throw new NoSuchMethodException(clazz.getName() + " has no constructor for the given arguments");
    }

    private boolean fits(Class<?>[] types) {
        if (types.length != args.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            Class<?> type = types[i];
            if (type.isPrimitive()) {
                // A primitive parameter rejects null and needs exactly the matching wrapper, since
                // no widening is done. A Long fits long, but an Integer does not.
                if (args[i] == null || !boxed(type).isInstance(args[i])) {
                    return false;
                }
            } else if (args[i] != null && !type.isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> boxed(Class<?> primitive) {
        if (primitive == long.class) return Long.class;
        if (primitive == int.class) return Integer.class;
        if (primitive == boolean.class) return Boolean.class;
        if (primitive == double.class) return Double.class;
        if (primitive == float.class) return Float.class;
        if (primitive == short.class) return Short.class;
        if (primitive == byte.class) return Byte.class;
        // Reached only for char, because void never appears as a parameter type.
        return Character.class;
    }
}
