// Stand-in for the Bukkit API, not the real thing: hands each event to the @EventHandler methods that
// take it.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {

	private final List<Consumer<Object>> handlers = new ArrayList<Consumer<Object>>();

	public void registerEvents(Listener listener, Plugin plugin) {
		for(Method method : listener.getClass().getMethods()) {
			if(!method.isAnnotationPresent(EventHandler.class) || method.getParameterCount() != 1) continue;
			handlers.add(event -> {
				if(!method.getParameterTypes()[0].isInstance(event)) return;
				try {
					method.invoke(listener, event);
				} catch(ReflectiveOperationException ex) {
					// A failing handler throws out of callEvent here; Bukkit instead logs the
					// error and keeps dispatching.
					throw new IllegalStateException(plugin.getName() + " could not handle " + event, ex);
				}
			});
		}
	}

	public void callEvent(Object event) {
		for(Consumer<Object> handler : handlers) handler.accept(event);
	}

}
