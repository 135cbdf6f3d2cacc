package com.crashlytics.android;

/**
 * Stand-in for the Crashlytics kit that Fabric.with sets up; it reports nothing.
 */
public class Crashlytics {
}
