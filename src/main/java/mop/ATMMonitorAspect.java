/*
 * Reports each call to a method named sendPing or doRequest to ATMRuntimeMonitor as a ping or echo
 * event once the call finishes. The call must come from outside the excluded packages. The class
 * is its own singleton: the static initializer builds a lock and the one instance, and aspectOf
 * hands that instance out.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class ATMMonitorAspect implements RVMObject {
	// Declarations for the Lock
	static ReentrantLock ATM_MOPLock;
	static Condition ATM_MOPLock_cond;

	public ATMMonitorAspect() {
	}


	/**
	 * Shared filter for both event pointcuts. It skips join points inside RVMObject types, inside
	 * advice bodies and inside the packages that BaseAspect.notwithin excludes, so the monitor's
	 * own calls raise no events.
	 */
	@Pointcut(value="(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && (mop.BaseAspect.notwithin())))", argNames="") 
	void  MOP_CommonPointCut() {}
	@Pointcut(value="(call(* sendPing(..)) && (MOP_CommonPointCut()))", argNames="") 
	void  ATMtest_ping() {}
 
	@After(value="ATMtest_ping()", argNames="") 
	public void  afterPing() {
		ATMRuntimeMonitor.ATMtest_pingEvent();
	}
	@Pointcut(value="(call(* doRequest(..)) && (MOP_CommonPointCut()))", argNames="") 
	void  ATMtest_echo() {}
 
	@After(value="ATMtest_echo()", argNames="") 
	public void  afterEcho() {
		ATMRuntimeMonitor.ATMtest_echoEvent();
	}
	private static Throwable initFailureCause;
	public static ATMMonitorAspect perSingletonInstance = null;

	public static ATMMonitorAspect aspectOf() {
		if (ATMMonitorAspect.perSingletonInstance == null) {
			throw new NoAspectBoundException("mop_ATMMonitorAspect", ATMMonitorAspect.initFailureCause);
		}
		return ATMMonitorAspect.perSingletonInstance;
	}

	public static boolean hasAspect() {
		if (ATMMonitorAspect.perSingletonInstance == null) {
			return false;
		}
		return true;
	}


	private static void postClinit() {
		ATMMonitorAspect.perSingletonInstance = new ATMMonitorAspect();
	}


	/**
	 * If any step throws, perSingletonInstance stays null and the Throwable is kept, so hasAspect
	 * returns false and aspectOf throws it wrapped.
	 */
	static 
	{
		try {
				// Initialization for the Lock
				ATMMonitorAspect.ATM_MOPLock = new ReentrantLock();
				ATMMonitorAspect.ATM_MOPLock_cond = ATM_MOPLock.newCondition();
	    	ATMMonitorAspect.postClinit();
		} catch(Throwable t) {
			ATMMonitorAspect.initFailureCause = t;
		}
	}
}
