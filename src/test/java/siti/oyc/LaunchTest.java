package siti.oyc;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LaunchTest extends AppTest {

	@Test
	public void firstLaunchAsksToRegister() {
		launch();
		assertTrue(dialogWith("Register").isShowing());
	}
}
