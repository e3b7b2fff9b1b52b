package modules.cleaner.core.event.bus.events;

/**
 * Tells the main screen that a function has run, so home reads its figures again.
 */
public class RefreshEvent {
}
