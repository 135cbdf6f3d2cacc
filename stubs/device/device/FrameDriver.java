package device;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the device's GL thread: it runs libGDX's frames on the main looper, every 16 ms of
 * looper time, against a GL that draws nothing. The GL gives fresh names from glGen* and
 * glCreate*, reports every shader compiled and every program linked, has no extensions and
 * answers defaults elsewhere. The first frame tells the game the surface size, which creates the game.
 */
public class FrameDriver implements Runnable {
	static final long FRAME_MS = 16;
	static final Object GL = Proxy.newProxyInstance(FrameDriver.class.getClassLoader(),
			new Class<?>[] { GL20.class, GL10.class }, FrameDriver::answer);
	static int names;
	final AndroidGraphics graphics;
	final Handler handler = new Handler(Looper.getMainLooper());
	boolean surface;

	FrameDriver(AndroidGraphics graphics) {
		this.graphics = graphics;
	}

	void start() {
		handler.removeCallbacks(this);
		handler.postDelayed(this, FRAME_MS);
	}

	void stop() {
		handler.removeCallbacks(this);
	}

	@Override
	public void run() {
		frame();
		handler.postDelayed(this, FRAME_MS);
	}

	void frame() {
		Gdx.gl = (GL20) GL;
		Gdx.gl20 = (GL20) GL;
		if (!surface) {
			surface = true;
			View view = graphics.getView();
			android.util.DisplayMetrics screen = view.getResources().getDisplayMetrics();
			graphics.onSurfaceChanged((GL10) GL, view.getWidth() > 0 ? view.getWidth() : screen.widthPixels,
					view.getHeight() > 0 ? view.getHeight() : screen.heightPixels);
		}
		graphics.onDrawFrame((GL10) GL);
	}

	static Object answer(Object proxy, Method method, Object[] args) {
		String name = method.getName();
		if (method.getDeclaringClass() == Object.class)
			return name.equals("equals") ? proxy == args[0] : name.equals("hashCode") ? 0 : "stand-in GL";
		if (name.startsWith("glGen") || name.startsWith("glCreate")) {
			if (args != null && args.length == 2 && args[1] instanceof IntBuffer) {
				IntBuffer buffer = (IntBuffer) args[1];
				for (int i = 0; i < (Integer) args[0]; i++)
					buffer.put(buffer.position() + i, ++names);
			}
			return method.getReturnType() == int.class ? ++names : null;
		}
		if ((name.equals("glGetShaderiv") || name.equals("glGetProgramiv"))
				&& ((Integer) args[1] == GL20.GL_COMPILE_STATUS || (Integer) args[1] == GL20.GL_LINK_STATUS))
			((IntBuffer) args[2]).put(0, 1);
		Class<?> type = method.getReturnType();
		if (type == int.class)
			return 0;
		if (type == boolean.class)
			return false;
		if (type == float.class)
			return 0f;
		if (type == long.class)
			return 0L;
		return type == String.class ? "" : null;
	}
}
