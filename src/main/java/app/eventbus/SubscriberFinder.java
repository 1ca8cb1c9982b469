/*
 * Builds, for a listener object, the event-bus handlers its class declares, keyed by event type.
 * Both methods look up the class's Method map in MethodCache, scan the class with
 * loadAnnotatedMethods on a miss, then bind each Method to the given listener instance.
 */
package app.eventbus;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public interface SubscriberFinder {

	/** Finder that reads producer and subscriber methods from the annotated-method cache. */
	SubscriberFinder ANNOTATED = new SubscriberFinder() {

		public Map<Class<?>, EventProducer> findProducers(Object listener) {
			Class<?> listenerClass = listener.getClass();
			Map<Class<?>, EventProducer> producers = new HashMap<>();
			Map<Class<?>, Method> methods = (Map<Class<?>, Method>) MethodCache.PRODUCERS.get(listenerClass);
			// On a cache miss a new producer map is handed to loadAnnotatedMethods, and the
			// subscriber map passed with it is thrown away.
			if (methods == null) {
				methods = new HashMap<>();
				MethodCache.loadAnnotatedMethods(listenerClass, methods, new HashMap<>());
			}
			if (!methods.isEmpty()) {
				for (Map.Entry<Class<?>, Method> entry : methods.entrySet()) {
					EventProducer producer = new EventProducer(listener, entry.getValue());
					producers.put(entry.getKey(), producer);
				}
			}
			return producers;
		}

		public Map<Class<?>, Set<EventSubscriber>> findSubscribers(Object listener) {
			Class<?> listenerClass = listener.getClass();
			Map<Class<?>, Set<EventSubscriber>> subscribers = new HashMap<>();
			Map<Class<?>, Set<Method>> methods = (Map<Class<?>, Set<Method>>) MethodCache.SUBSCRIBERS.get(listenerClass);
			// Same miss handling as findProducers, except that here the producer map is thrown
			// away.
			if (methods == null) {
				methods = new HashMap<>();
				MethodCache.loadAnnotatedMethods(listenerClass, new HashMap<>(), methods);
			}
			// Each event type maps to a set holding one EventSubscriber per Method, all bound to
			// this listener; with no methods the result is an empty map.
			if (!methods.isEmpty()) {
				for (Map.Entry<Class<?>, Set<Method>> entry : methods.entrySet()) {
					Set<EventSubscriber> handlers = new HashSet<>();
					for (Method method : entry.getValue()) {
						handlers.add(new EventSubscriber(listener, method));
					}
					subscribers.put(entry.getKey(), handlers);
				}
			}
			return subscribers;
		}
	};
}
