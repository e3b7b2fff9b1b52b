package modules.cleaner.core.event.bus.events;

import modules.cleaner.core.util.ScreenRouter;

/**
 * Asks the main screen to run a function.
 */
public class ListenerEvent {

    public final ScreenRouter.ScreenFunction function;

    public ListenerEvent(ScreenRouter.ScreenFunction function) {
        this.function = function;
    }
}
