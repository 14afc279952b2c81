package mop;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Each aspect's singleton is made in its static initialiser and reached through aspectOf. */
class AspectsTest {
	@Test
	void aspectOfReturnsTheSingleton() {
		assertTrue(ATMMonitorAspect.hasAspect());
		assertSame(ATMMonitorAspect.perSingletonInstance, ATMMonitorAspect.aspectOf());
		assertTrue(BaseAspect.hasAspect());
		assertSame(BaseAspect.perSingletonInstance, BaseAspect.aspectOf());
	}
}
