// Stand-in for a Flutter method call; arguments is null when the Dart side passes none.
package io.flutter.plugin.common;

import android.annotation.Nullable;

public class MethodCall {
    public final String method;
    @Nullable
    public final Object arguments;

    public MethodCall(String method, @Nullable Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }
}
