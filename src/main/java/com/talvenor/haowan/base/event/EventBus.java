/*
 * Calls the @Subscriber methods of registered objects with each posted event, always on the main
 * thread. register scans an object once by reflection. post delivers at once when called on the
 * main thread, or else queues deliver on the main looper. deliver then walks a snapshot of the
 * registrations.
 */
package com.talvenor.haowan.base.event;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's event bus: registered objects get each posted event on the main thread, through
 * their {@link Subscriber} methods whose parameter type accepts it. Registering twice keeps one
 * registration.
 */
public class EventBus {
    private static final EventBus DEFAULT = new EventBus();

    private final Map<Object, List<Method>> subscribers = new LinkedHashMap<Object, List<Method>>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public synchronized void register(Object subscriber) {
        if (subscriber == null || subscribers.containsKey(subscriber)) {
            return;
        }
        List<Method> methods = new ArrayList<Method>();
        // Walks the superclasses up to Object, so annotated private methods of parent classes are
        // found too.
        for (Class<?> type = subscriber.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscriber.class) && method.getParameterTypes().length == 1) {
                    // Lets private subscriber methods be invoked from here.
                    method.setAccessible(true);
                    methods.add(method);
                }
            }
        }
        subscribers.put(subscriber, methods);
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(final Object event) {
        // On the main thread the event is handled before post returns; from any other thread post
        // returns at once.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(event);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    deliver(event);
                }
            });
        }
    }

    private void deliver(Object event) {
        Map<Object, List<Method>> current;
        synchronized (this) {
            // The map is copied under the lock and the handlers are called outside it, so handlers
            // may register or unregister; an object removed mid-delivery still gets this event.
            current = new LinkedHashMap<Object, List<Method>>(subscribers);
        }
        for (Map.Entry<Object, List<Method>> entry : current.entrySet()) {
            for (Method method : entry.getValue()) {
                // Subtypes match, so a method that takes BaseEvent gets a MeEvent; a null event
                // matches no method.
                if (method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(entry.getKey(), event);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    } catch (InvocationTargetException e) {
                        // The first handler that throws ends this delivery, and later subscribers
                        // miss the event.
                        throw new RuntimeException(e.getCause());
                    }
                }
            }
        }
    }
}
