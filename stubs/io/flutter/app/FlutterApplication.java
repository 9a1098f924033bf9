// Stand-in for the Flutter engine's Application; the engine is not rebuilt.
package io.flutter.app;

import android.app.Application;

public class FlutterApplication extends Application {
}
