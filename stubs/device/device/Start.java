package device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: the app on the stand-in phone. It launches the launcher activity, carries out the
 * steps given in -Dsteps (a view id name: click it; x,y: touch that point; wait:N: let N ms pass;
 * back), prints the screen it ends on and writes target/screen.png. Not part of the test suite:
 * mvn -q test -Dtest=Start -Dsteps="classic new_game wait:3000"
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void start() throws Exception {
		Phone phone = new Phone();
		phone.start();
		for (String step : System.getProperty("steps", "").trim().split("\\s+"))
			if (!step.isEmpty())
				phone.step(step);
		System.out.println(phone.screen());
		phone.screenshot("target/screen.png");
	}
}
