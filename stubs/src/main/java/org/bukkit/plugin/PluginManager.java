// Stand-in for Bukkit's PluginManager: hands each event to the @EventHandler methods that take it.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private Map<Method, Listener> handlers = new LinkedHashMap<Method, Listener>();

	public void registerEvents(Listener listener, JavaPlugin plugin){
		for(Method method : listener.getClass().getMethods()){
			if(method.isAnnotationPresent(EventHandler.class)){
				this.handlers.put(method, listener);
			}
		}
	}

	/**
	 * Unlike Bukkit, returns the event, runs handlers in registration order without priorities,
	 * and throws when one fails.
	 */
	public <T extends Event> T callEvent(T event){
		for(Map.Entry<Method, Listener> handler : this.handlers.entrySet()){
			if(handler.getKey().getParameterTypes()[0].isInstance(event)){
				try{
					handler.getKey().invoke(handler.getValue(), event);
				}catch(ReflectiveOperationException e){
					throw new IllegalStateException(e);
				}
			}
		}
		return event;
	}
}
