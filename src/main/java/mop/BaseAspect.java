/*
 * Defines notwithin, the package exclusion that ATMMonitorAspect's common pointcut uses so that
 * code in the JDK, the listed libraries and the monitoring packages themselves raises no events.
 * It holds its own singleton instance in the same way.
 */
package mop;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class BaseAspect {

	BaseAspect(){
	}

	@Pointcut(value= "!within(sun..*) && ! within(java..*) && !within(javax..*) && !within(com.sun..*) &&"
		+ "!within(org.dacapo.harness..*) && ! within(org.apache.commons..*) && !within(org.apache.geronimo..*) &&"
		+ "!within(net.sf.cglib..*) && ! within(mop..*) && ! within(javamoprt..*) && !within(rvmonitorrt..*) && !within(com.runtimeverification..*)" ,argNames="") 
	void  notwithin() {}

	private static Throwable initFailureCause;
	public static BaseAspect perSingletonInstance = null;

	public static BaseAspect aspectOf() {
		if (BaseAspect.perSingletonInstance == null) {
			throw new NoAspectBoundException("mop_BaseAspect", BaseAspect.initFailureCause);
		}
		return BaseAspect.perSingletonInstance;
	}

	public static boolean hasAspect() {
		if (BaseAspect.perSingletonInstance == null) {
			return false;
		}
		return true;
	}


	private static void postClinit() {
		BaseAspect.perSingletonInstance = new BaseAspect();
	}


	/**
	 * A failure in postClinit leaves perSingletonInstance null and stores the cause, so hasAspect
	 * returns false and aspectOf throws NoAspectBoundException carrying it.
	 */
	static 
	{
		try {

	    	BaseAspect.postClinit();
		} catch(Throwable t) {
			BaseAspect.initFailureCause = t;
		}
	}
}
