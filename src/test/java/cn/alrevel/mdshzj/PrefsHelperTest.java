/*
 * Tests PrefsHelper under Robolectric by writing each value through one helper and reading it back
 * through a second helper on a wrapped Context of the same application. This shows that values
 * live in shared storage rather than in fields of one instance. Defaults are checked before any
 * write. Numeric values are stored as text, so malformed counts fail only when read.
 */
package cn.alrevel.mdshzj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContextWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefsHelperTest {

	private Application app;
	private PrefsHelper helper;

	@Before
	public void setUp() {
		// Every test asserts defaults before writing, so it depends on starting with nothing
		// stored.
		app = RuntimeEnvironment.getApplication();
		helper = new PrefsHelper(app);
	}

	/** A second helper on another Context of the same app, as another screen would make it. */
	private PrefsHelper other() {
		return new PrefsHelper(new ContextWrapper(app));
	}

	@Test
	public void purchaseFlagReadsUnpaidUntilStored() {
		assertFalse(helper.ifBuyedGame());
		// The purchase flag takes a boolean, while the other setters take text.
		helper.BuyedGame(true);
		assertTrue(other().ifBuyedGame());
	}

	@Test
	public void trialCountWithNetworkStartsAtOne() {
		assertEquals(1, helper.getCurrentPlayTryCountHasNet());
		helper.setCurrentPlayTryCountHasNet("3");
		assertEquals(3, other().getCurrentPlayTryCountHasNet());
	}

	@Test
	public void trialCountWithoutNetworkStartsAtOne() {
		assertEquals(1, helper.getCurrentPlayTryCountNoHasNet());
		helper.setCurrentPlayTryCountNoHasNet("4");
		assertEquals(4, other().getCurrentPlayTryCountNoHasNet());
	}

	@Test
	public void activationCountStartsAtTwo() {
		assertEquals(2, helper.getActivateNums());
		// Storing "0" reads back as 0, so zero is kept apart from the unset default of 2.
		helper.setActivateNums("0");
		assertEquals(0, other().getActivateNums());
	}

	@Test
	public void firstRunFlagStartsTrue() {
		assertTrue(helper.ifFirstRun());
		helper.setFirstRun("false");
		assertFalse(other().ifFirstRun());
	}

	@Test
	public void trialCountsAreKeptApart() {
		helper.setCurrentPlayTryCountHasNet("5");
		// Writing the network count leaves the no-network count at its default of 1, so the two do
		// not share a stored value.
		assertEquals(1, helper.getCurrentPlayTryCountNoHasNet());
		helper.setCurrentPlayTryCountNoHasNet("7");
		assertEquals(5, helper.getCurrentPlayTryCountHasNet());
	}

	@Test
	public void countsThatAreNotDecimalIntegersThrow() {
		// The setters accept empty, wordy and decimal text, and the failure shows only when a
		// getter parses it.
		helper.setCurrentPlayTryCountHasNet("");
		helper.setCurrentPlayTryCountNoHasNet("two");
		helper.setActivateNums("2.0");
		assertThrows(NumberFormatException.class, helper::getCurrentPlayTryCountHasNet);
		assertThrows(NumberFormatException.class, helper::getCurrentPlayTryCountNoHasNet);
		assertThrows(NumberFormatException.class, helper::getActivateNums);
	}

	@Test
	public void firstRunTextIsTrueOnlyForTrueInAnyCase() {
		// "TrUe" reads as true and "yes" as false, so only the word true in any case counts.
		helper.setFirstRun("TrUe");
		assertTrue(helper.ifFirstRun());
		helper.setFirstRun("yes");
		assertFalse(helper.ifFirstRun());
	}
}
