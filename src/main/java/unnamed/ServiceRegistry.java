/*
 * Keeps a concurrent map of keys to handlers for each class. register adds the shared
 * ServiceKey-to-ServiceHandler entry under ServiceType, creating the inner map on first use.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class ServiceRegistry implements Subscribable, Publishable {

  public final HashMap<Class<?>, ConcurrentHashMap<ServiceKey, ServiceHandler>> handlers = new HashMap<>();
  public ArrayDeque queue = new ArrayDeque<>();

  public final void register() {
    final ServiceHandler handler = ServiceHandler.INSTANCE;
    final ServiceKey key = ServiceKey.INSTANCE;
    // The lock covers the check-then-put, so two threads cannot each create an inner map for the
    // same class.
    synchronized (this) {
      if (!this.handlers.containsKey(ServiceType.class)) {
        this.handlers.put(ServiceType.class, new ConcurrentHashMap<>());
      }
      this.handlers.get(ServiceType.class).put(key, handler);
    }
  }
}
