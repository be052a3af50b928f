/*
 * Keeps, for each event type, a list of listeners, each a target object paired with a method,
 * sorted from highest to lowest priority. When an event of that type is dispatched, those methods
 * are called by reflection. The name-based add methods look up the method through the target's
 * class hierarchy. The parameter type comes from the caller or, when none is given, from the Event
 * type E that this dispatcher's subclass supplies, found with getTypeArguments. Lists are created
 * lazily per type and re-sorted on every add.
 */
package com.galvitix.electroserver5.client.events;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * An event dispatch system that invokes listener methods by reflection,
 * ordered by priority.
 * @param <I> The EventType enum class.
 * @param <E> The Event class.
 */
public class EventDispatcher<I extends Enum, E extends Event> {

    /**
     * Event types with no listener have no entry, so dispatch and remove check for null.
     */
    private Map<I, List<EventDispatcher<I, E>.EventListener>> listeners = new HashMap<I, List<EventDispatcher<I, E>.EventListener>>();

    /**
     * Adds a new listener to a specified method of an object for a specified
     * event, with a specified parameter type, and with a specified priority.
     * The higher the priority, the sooner the event will arrive. Negative values
     * are allowed.
     */
    public void addEventListener(I t, Object target, String methodName, Class parameterType, int priority) {
        try {
            Method method = null;
            NoSuchMethodException firstEx = null;
            Class<?> cls = target.getClass();
            // getDeclaredMethod only sees methods declared by one class, private ones included, so
            // each superclass up to Object is tried in turn; the nearest declaration wins.
            while (method == null && !cls.equals(Object.class)) {
                try {
                    if (parameterType == null) {
                        // Index 1 is the second type argument, the Event type E, resolved from
                        // this object's actual class.
                        method = cls.getDeclaredMethod(methodName, (Class) getTypeArguments(EventDispatcher.class, this.getClass()).get(1));
                    } else {
                        method = cls.getDeclaredMethod(methodName, parameterType);
                    }
                } catch (NoSuchMethodException nse) {
                    if (firstEx == null) {
                        firstEx = nse;
                    }
                    cls = cls.getSuperclass();
                }
            }
            if (method == null) {
                // If no class declares the method, the exception from the target's own class is
                // rethrown and then wrapped in an Error below.
                throw firstEx;
            }
            addEventListener(t, target, method, priority);
        } catch (NoSuchMethodException ex) {
            throw new Error(ex);
        }
    }

    /**
     * Adds a new listener to a specified method of an object for a specified
     * event and parameter type.
     */
    public void addEventListener(I t, Object target, String methodName, Class parameterType) {
        addEventListener(t, target, methodName, parameterType, 0);
    }

    /**
     * Adds a new listener to a specified method of an object for a specified
     * event with a specified priority. The higher the priority, the sooner the
     * event will arrive. Negative values are allowed.
     */
    public void addEventListener(I t, Object target, String methodName, int priority) {
        addEventListener(t, target, methodName, null, priority);
    }

    /**
     * Adds a new listener to a specified method of an object for a specified
     * event. The method's parameter type is taken from this dispatcher's
     * event type argument.
     */
    public void addEventListener(I t, Object target, String methodName) {
        addEventListener(t, target, methodName, 0);
    }

    protected void addEventListener(I t, Object target, Method method) {
        addEventListener(t, target, method, 0);
    }

    protected void addEventListener(I t, Object target, Method method, int priority) {
        List<EventListener> channel = listeners.get(t);
        if (channel == null) {
            channel = new ArrayList<EventListener>();
            listeners.put(t, channel);
        }
        // Lets private and otherwise inaccessible listener methods be invoked.
        method.setAccessible(true);
        channel.add(new EventListener(target, method, priority));
        // Collections.sort is stable, so listeners of equal priority keep the order they were
        // added. With priorities 5, 0 and 5 added in that order, the two 5s run first in that
        // order, then the 0.
        Collections.sort(channel, new Comparator<EventDispatcher<I, E>.EventListener>() {

            public int compare(EventDispatcher<I, E>.EventListener arg0, EventDispatcher<I, E>.EventListener arg1) {
                if (arg0.priority == arg1.priority) {
                    return 0;
                }
                // Returning 1 when the first listener has the lower priority puts higher
                // priorities earlier.
                return arg0.priority < arg1.priority ? 1 : -1;
            }
        });
    }

    /**
     * Removes every listener for the event that targets the given object and
     * method name.
     */
    public void removeEventListener(I t, Object target, String methodName) {
        List<EventListener> channel = listeners.get(t);
        if (channel != null) {
            Iterator<EventDispatcher<I, E>.EventListener> iterator = channel.iterator();
            while (iterator.hasNext()) {
                EventDispatcher<I, E>.EventListener el = iterator.next();
                // Matches on name only, so overloads with other parameter types, at any priority,
                // are removed together.
                if (el.target.equals(target) && el.method.getName().equals(methodName)) {
                    iterator.remove();
                }
            }
        }
    }

    public void dispatchEvent(E e) {
        List<EventListener> channel = listeners.get(e.getType());
        if (channel != null) {
            // Iterating over a copy lets a listener add or remove listeners during dispatch
            // without disturbing this pass; such changes apply from the next event.
            for (EventListener listener : new ArrayList<EventListener>(channel)) {
                try {
                    listener.method.invoke(listener.target, e);
                } catch (Exception ex) {
                    // Any failure, including an exception thrown inside the listener, becomes an
                    // Error and stops the remaining listeners for this event.
                    throw new Error(ex);
                }
            }
        }
    }

    class EventListener {

        Object target;
        Method method;
        int priority;

        public EventListener(Object target, Method method, int priority) {
            this.target = target;
            this.method = method;
            this.priority = priority;
        }
    }

    /**
     * Retrieve the Class of that is encapsulated by any java.lang.reflect.Type.
     * In the event that the abstract type cannot be constructed, <b>null</b>
     * will be returned.
     */
    public static Class<?> getClass(Type type) {
        // Handles plain classes, parameterized types by their raw class, and generic arrays by
        // building a zero-length array of the component class; type variables and wildcards fall
        // through to null.
        if (type instanceof Class) {
            return (Class<?>) type;
        } else {
            if (type instanceof ParameterizedType) {
                return getClass(((ParameterizedType) type).getRawType());
            } else {
                if (type instanceof GenericArrayType) {
                    Type componentType = ((GenericArrayType) type).getGenericComponentType();
                    Class<?> componentClass = getClass(componentType);
                    if (componentClass != null) {
                        return Array.newInstance(componentClass, 0).getClass();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Determine the type parameter (generic) type for the polymorphic class created from
     * the parent class (which is required to have a super class context).
     */
    public static <T> List<Class<?>> getTypeArguments(Class<T> baseClass, Class<? extends T> childClass) {
        Map<Type, Type> resolvedTypes = new HashMap<Type, Type>();
        Type type = childClass;
        // start walking up the inheritance hierarchy until we hit baseClass
        while (!getClass(type).equals(baseClass)) {
            if (type instanceof Class) {
                // there is no useful information for us in raw types, so just keep going.
                type = ((Class<?>) type).getGenericSuperclass();
            } else {
                ParameterizedType parameterizedType = (ParameterizedType) type;
                Class<?> rawType = (Class<?>) parameterizedType.getRawType();

                Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
                TypeVariable<?>[] typeParameters = rawType.getTypeParameters();
                for (int i = 0; i < actualTypeArguments.length; i++) {
                    // Maps each type variable of rawType to the argument given at this level, so
                    // variables passed further up can be resolved afterwards.
                    resolvedTypes.put(typeParameters[i], actualTypeArguments[i]);
                }

                if (!rawType.equals(baseClass)) {
                    type = rawType.getGenericSuperclass();
                }
            }
        }

        // finally, for each actual type argument provided to baseClass, determine (if possible)
        // the raw class for that type argument.
        Type[] actualTypeArguments;
        // If baseClass was reached as a raw class, its own type variables are used; they have no
        // mapping and so resolve to null.
        if (type instanceof Class) {
            actualTypeArguments = ((Class<?>) type).getTypeParameters();
        } else {
            actualTypeArguments = ((ParameterizedType) type).getActualTypeArguments();
        }
        List<Class<?>> typeArgumentsAsClasses = new ArrayList<Class<?>>();
        // resolve types by chasing down type variables.
        for (Type baseType : actualTypeArguments) {
            // In the example MyType is already a class, while X chains to MyEvent, giving the list
            // [MyType, MyEvent].
            while (resolvedTypes.containsKey(baseType)) {
                baseType = resolvedTypes.get(baseType);
            }
            typeArgumentsAsClasses.add(getClass(baseType));
        }
        return typeArgumentsAsClasses;
    }
}
