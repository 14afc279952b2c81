// Stand-in for the monitor runtime library (package com.runtimeverification.rvmonitor.java.rt),
// which no registry reached here serves: only what this project calls, written from its callers.
package com.runtimeverification.rvmonitor.java.rt.tablebase;

/**
 * A set of monitors kept in the first size slots of elements.
 */
public abstract class AbstractMonitorSet<T> {
	protected int size;
	protected T[] elements;
}
