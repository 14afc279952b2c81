/*
 * Checks the events raised by calls to this test class's own sendPing and doRequest, which lie
 * outside mop, by capturing what the shared monitor prints. The three captured blocks run in order
 * and share the monitor's state, so each block's expected lines depend on where the previous block
 * left it.
 */
package atm;

import static mop.SystemOut.ECHO;
import static mop.SystemOut.PING;
import static mop.SystemOut.VIOLATION;
import static mop.SystemOut.linesOf;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;

import org.junit.jupiter.api.Test;

/** Calls in a woven class outside mop raise events on the shared monitor. */
class WovenClientTest {
	void sendPing(boolean fail) {
		if (fail) {
			// The first block still expects a PING line for this call, so the event is raised even
			// when the call ends by throwing.
			throw new IllegalStateException("no line");
		}
	}

	void doRequest() {
	}

	@Test
	void callsRaiseEventsAndAnEchoWithNoPingPendingViolatesOnce() throws Throwable {
		assertEquals(List.of(PING, ECHO, PING, ECHO), linesOf(() -> {
			assertThrows(IllegalStateException.class, () -> sendPing(true));
			doRequest();
			sendPing(false);
			doRequest();
		}));
		// After ping then echo the state is 0, so this echo moves to 2 and sets the violation
		// flag, printing the message.
		assertEquals(List.of(ECHO, VIOLATION), linesOf(() -> doRequest()));
		// From 2 an echo goes to 3 without the flag, and a ping stays at 3, so no second violation
		// prints.
		assertEquals(List.of(ECHO, PING), linesOf(() -> {
			doRequest();
			sendPing(false);
		}));
	}
}
