package modules.cleaner.core.event.bus;

/**
 * Receives the events posted on the EventBus.
 */
public interface EventListener {
    void onEvent(Object object);
}
