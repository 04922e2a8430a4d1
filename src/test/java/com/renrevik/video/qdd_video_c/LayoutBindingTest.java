/*
 * Finds every compiled class ending in Binding in the binding package by listing class-path
 * directories. Each one's static inflate(LayoutInflater) is called by reflection with an inflater
 * themed by AppTheme. The deepest cause of each failure is collected, and the test fails once at
 * the end with the whole list. It also fails when no binding was checked at all.
 */
package com.renrevik.video.qdd_video_c;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;

/**
 * Every view binding of the app inflates its own layout: the layout exists, has the root type the
 * binding casts to and every view it looks up, by id and type. A plain Application keeps the
 * app's start-up out of this check.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutBindingTest {
    /**
     * Turned into a directory path (dots to slashes) to find the compiled classes.
     */
    private static final String PKG = "com.renrevik.video.qdd_video_c.databinding";

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The theme wrapper lets theme attributes in the layouts resolve during inflation.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (String name : bindingClassNames()) {
            Class<?> cls = Class.forName(PKG + "." + name);
            Method inflate;
            try {
                // Only classes with a single-argument inflate count; the others are skipped and
                // not added to checked.
                inflate = cls.getMethod("inflate", LayoutInflater.class);
            } catch (NoSuchMethodException e) {
                continue;
            }
            checked++;
            try {
                // The null receiver works because inflate is static. Only failures thrown inside
                // inflate are caught here; any other reflection error ends the whole test.
                inflate.invoke(null, inflater);
            } catch (InvocationTargetException e) {
                Throwable t = e.getCause();
                // Walks down to the root cause, such as a missing view or a wrong cast, and stops
                // if a cause refers to itself.
                while (t.getCause() != null && t.getCause() != t) {
                    t = t.getCause();
                }
                failures.add(name + ": " + t);
            }
        }
        // Without this check, a scan that found nothing would pass silently.
        assertTrue("no binding classes found", checked > 0);
        assertTrue(failures.size() + " of " + checked + " bindings fail:\n" + String.join("\n", failures),
                failures.isEmpty());
    }

    /** Top-level classes of the binding package found on the class path (compiled ones only). */
    private static List<String> bindingClassNames() throws Exception {
        TreeSet<String> names = new TreeSet<>();
        // Every class-path entry holding this package answers, so there may be several
        // directories.
        Enumeration<URL> dirs = LayoutBindingTest.class.getClassLoader().getResources(PKG.replace('.', '/'));
        for (URL url : Collections.list(dirs)) {
            // Entries that are not plain directories, such as a jar, are skipped, so bindings
            // packed in a jar are not found.
            if (!"file".equals(url.getProtocol())) {
                continue;
            }
            File[] files = new File(url.toURI()).listFiles();
            // listFiles returns null when the path is not a readable directory.
            if (files == null) {
                continue;
            }
            for (File f : files) {
                String n = f.getName();
                // Names with $ are nested classes. For example, ActivityMainPrigramBinding.class
                // becomes ActivityMainPrigramBinding.
                if (n.endsWith("Binding.class") && !n.contains("$")) {
                    names.add(n.substring(0, n.length() - ".class".length()));
                }
            }
        }
        // The TreeSet sorts the names and drops any that appear in more than one directory.
        return new ArrayList<>(names);
    }
}
