/*
 * Creates AVLoadingIndicatorView instances and sets on each one an Indicator that is loaded by
 * reflection from a type name. Indicators are cached per name in a WeakHashMap, so views created
 * with the same name share one Indicator instance until the key is collected.
 */
package vch.lib.core.ui.loader;

import android.content.Context;

import com.wang.avi.AVLoadingIndicatorView;
import com.wang.avi.Indicator;

import java.util.WeakHashMap;

public class LoaderCreator {

    private static final WeakHashMap<String, Indicator> LOADING_MAP = new WeakHashMap<>();

    static AVLoadingIndicatorView create(String type, Context context) {
        final AVLoadingIndicatorView avLoadingindicatorView = new AVLoadingIndicatorView(context);
        // A null result from getIndicator is also stored, which reads back as null, so an empty or
        // unloadable name is looked up again on every call.
        if (LOADING_MAP.get(type) == null) {
            final Indicator indicator = getIndicator(type);
            LOADING_MAP.put(type, indicator);
        }
        avLoadingindicatorView.setIndicator(LOADING_MAP.get(type));
        return avLoadingindicatorView;
    }

    private static Indicator getIndicator(String name) {
        if (name == null || name.isEmpty()) {
            return null;
        }
        final StringBuilder drawableClassName = new StringBuilder();
        // A name without a dot is a simple class name in the library's indicators subpackage, so
        // "Foo" becomes "<avi package>.indicators.Foo". A dotted name is used as a fully qualified
        // class name.
        if (!name.contains(".")) {
            final String defaultPackageName = AVLoadingIndicatorView.class.getPackage().getName();
            drawableClassName
                    .append(defaultPackageName)
                    .append(".indicators")
                    .append(".");
        }
        drawableClassName.append(name);
        try {
            final Class<?> drawableClass = Class.forName(drawableClassName.toString());
            // The class needs an accessible no-argument constructor. Any failure, including a
            // class that is not an Indicator, is printed and returns null.
            return (Indicator) drawableClass.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
