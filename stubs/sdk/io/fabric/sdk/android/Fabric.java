package io.fabric.sdk.android;

import android.content.Context;

/**
 * Stand-in for the Fabric crash-reporting SDK: no report server is reachable here, so it only
 * notes which kits were set up.
 */
public class Fabric {

	public static void with(Context context, Object... kits) {
		for (Object kit : kits)
			System.out.println("Fabric: " + kit.getClass().getSimpleName() + " set up for " + context.getPackageName());
	}
}
