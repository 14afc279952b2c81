/*
 * Raises ping and echo events straight on the runtime monitor and checks that a thread raising an
 * event waits for the global lock. It also checks that events from different threads advance the
 * same monitor.
 */
package mop;

import static mop.SystemOut.ECHO;
import static mop.SystemOut.PING;
import static mop.SystemOut.VIOLATION;
import static mop.SystemOut.linesOf;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

/** Events raised directly, from any thread, reach one shared monitor under the global lock. */
class ATMRuntimeMonitorTest {
	@Test
	void eventsFromAnyThreadWaitForTheLockAndShareOneMonitor() throws Throwable {
		assertEquals(List.of(PING, ECHO, ECHO, VIOLATION), linesOf(() -> {
			Thread pinger = new Thread(ATMRuntimeMonitor::ATMtest_pingEvent);
			// The lock is held before the thread starts, so the 200 ms join must time out with the
			// thread still blocked in its ping event.
			ATMRuntimeMonitor.ATM_RVMLock.lock();
			pinger.start();
			pinger.join(200);
			assertTrue(pinger.isAlive());
			ATMRuntimeMonitor.ATM_RVMLock.unlock();
			pinger.join();
			// The ping then this echo return the state to 0, and the second echo moves it to 2
			// with a violation.
			ATMRuntimeMonitor.ATMtest_echoEvent();
			ATMRuntimeMonitor.ATMtest_echoEvent();
		}));
		assertEquals(0, ATMRuntimeMonitor.cleanUp());
	}
}
