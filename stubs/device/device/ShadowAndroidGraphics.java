package device;

import static org.robolectric.util.reflector.Reflector.reflector;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Accessor;
import org.robolectric.util.reflector.ForType;

/**
 * Stand-in for the device's renderer: a Robolectric shadow of libGDX's AndroidGraphics. There is
 * no EGL here, so OpenGL ES 2.0 is taken as present, and FrameDriver plays the GL thread's part
 * on the main looper while the game's view is resumed. Where the real pause and destroy wait for
 * the GL thread to run one frame, that frame runs at once.
 */
@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics {
	@RealObject
	AndroidGraphics graphics;
	FrameDriver driver;

	@ForType(AndroidGraphics.class)
	interface Fields {
		@Accessor("running")
		boolean getRunning();

		@Accessor("running")
		void setRunning(boolean running);

		@Accessor("pause")
		void setPause(boolean pause);

		@Accessor("destroy")
		void setDestroy(boolean destroy);

		@Accessor("created")
		boolean getCreated();
	}

	@Implementation
	protected boolean checkGL20() {
		return true;
	}

	@Implementation
	protected void onResumeGLSurfaceView() {
		if (driver == null)
			driver = new FrameDriver(graphics);
		driver.start();
	}

	@Implementation
	protected void onPauseGLSurfaceView() {
		if (driver != null)
			driver.stop();
	}

	@Implementation
	protected void pause() {
		Fields fields = reflector(Fields.class, graphics);
		if (!fields.getRunning())
			return;
		fields.setRunning(false);
		fields.setPause(true);
		driver.frame();
	}

	@Implementation
	protected void destroy() {
		Fields fields = reflector(Fields.class, graphics);
		fields.setRunning(false);
		if (fields.getCreated()) {
			fields.setDestroy(true);
			driver.frame();
		}
	}
}
