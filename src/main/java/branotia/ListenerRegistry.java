/*
 * Keeps one process-wide registry, created lazily through a holder class, of listener sets keyed
 * by request id and flow sessions keyed by merchant id. notifyListeners delivers a state to each
 * listener under a request id, and clearSession and removeSession prune sessions by merchant id.
 */
package branotia;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ListenerRegistry {
  public Thread thread;
  public static final String TAG = ListenerRegistry.class.getSimpleName() + "-Drabedor";
  public final Object lock = new Object();
  public HashMap<String, Set<Listener>> listeners;
  public Map<String, FlowState> sessions;

  /**
   * While the holder is initializing, getInstance() still returns null, so the first construction
   * succeeds and any later direct construction throws.
   */
  public ListenerRegistry() {
    if (getInstance() != null) {
      throw new RuntimeException("Use getInstance() method to get the single instance of this class");
    }
  }

  public static ListenerRegistry getInstance() {
    return ListenerRegistry.InstanceHolder.INSTANCE;
  }

  public static void notifyListeners(ListenerRegistry lr, String requestId, FlowState state) {
    HashMap<String, Set<Listener>> localListeners = lr.listeners;
    if(localListeners != null) {
      // Copying under the lock lets listeners run without holding it. The copy is shallow, so each
      // Set is still the registry's own.
      synchronized (lr.lock) {
        localListeners = new HashMap<>(lr.listeners);
      }

      if(localListeners.containsKey(requestId)) {
        Set<Listener> handlers = localListeners.get(requestId);
        if(handlers != null) {
          for (Listener handler : handlers) {
            // Every listener gets result code 1 along with the state, and its return value is
            // ignored.
            handler.onResult(1, state);
          }
        }
      }
      localListeners.clear();
    }
  }

  /**
   * Empties the session's id fields but keeps its entry. The method is synchronized on the
   * instance, which is a different monitor from lock.
   */
  public synchronized void clearSession(String merchantId) {
    if(sessions != null && sessions.containsKey(merchantId)) {
      FlowState session = sessions.get(merchantId);
      if(session != null) {
        session.setExtraIdMap(null);
        session.setIdMap(null);
        session.setIds(null);
      }
    }
  }

  public synchronized void removeSession(String merchantId) {
    if(sessions != null) {
      sessions.remove(merchantId);
    }
  }

  public interface Listener {
    Object onResult(int resultCode, Object resultObject);
  }
  public static class InstanceHolder {
    public static final ListenerRegistry INSTANCE = new ListenerRegistry();
  }
}
