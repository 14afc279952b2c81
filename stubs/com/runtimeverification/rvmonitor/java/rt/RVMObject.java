// Stand-in for the monitor runtime library (package com.runtimeverification.rvmonitor.java.rt),
// which no registry reached here serves: only what this project calls, written from its callers.
package com.runtimeverification.rvmonitor.java.rt;

/**
 * Marks the monitor's own types; ATMMonitorAspect's pointcut excludes code within RVMObject+.
 */
public interface RVMObject {
}
