// Stand-in of the host (Minecraft 1.8.9 with Forge), for building and running the mod without it: finds the @SubscribeEvent methods of what registers,
// and calls those whose parameter takes a posted event, by priority, until one cancels it.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class EventBus {
    private final List<Object[]> listeners = new ArrayList<Object[]>();

    public void register(Object target) {
        for (Method method : target.getClass().getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes().length == 1) {
                listeners.add(new Object[] {target, method});
            }
        }
        listeners.sort(Comparator.comparing(listener -> ((Method) listener[1]).getAnnotation(SubscribeEvent.class).priority()));
    }

    /** Returns whether the event was cancelled. */
    public boolean post(Event event) {
        for (Object[] listener : listeners) {
            Method method = (Method) listener[1];
            if (event.isCanceled() || !method.getParameterTypes()[0].isInstance(event)) {
                continue;
            }
            try {
                method.invoke(listener[0], event);
            } catch (IllegalAccessException | InvocationTargetException exception) {
                throw new RuntimeException(exception);
            }
        }
        return event.isCanceled();
    }
}
