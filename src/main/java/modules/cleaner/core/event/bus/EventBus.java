package modules.cleaner.core.event.bus;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's single event bus: post hands each event to every registered listener.
 */
public class EventBus {

    private static final EventBus INSTANCE = new EventBus();

    public final List<EventListener> listeners = new ArrayList<>();

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        // A copy, so a listener may unregister while the event is handed out.
        for (EventListener listener : new ArrayList<>(listeners)) {
            listener.onEvent(event);
        }
    }
}
