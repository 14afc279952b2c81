// Stand-in for the monitor runtime library (package com.runtimeverification.rvmonitor.java.rt),
// which no registry reached here serves: only what this project calls, written from its callers.
package com.runtimeverification.rvmonitor.java.rt.map;

/**
 * Would sweep the maps registered with it in the background. No caller here registers a map, so
 * start() has nothing to sweep and sets no thread going that could keep the JVM alive.
 */
public class RVMMapManager {
	public void start() {
	}
}
