/*
 * Stand-in for androidx.databinding (not served): inflates and binds data-binding layouts. The
 * generated DataBinderMapperImpl is replaced by a lookup by naming convention: layout "foo_bar"
 * is bound by class FooBarBindingImpl in one of the data-binding packages listed below, built
 * with its (DataBindingComponent, View) constructor. A root whose tag is not "layout/foo_bar_0"
 * is refused, as the generated mapper refuses it.
 */
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps each root's binding in a static WeakHashMap that ViewDataBinding.setRootTag fills, where
 * the library stores it in a tag on the root view; so getTag on a bound root still gives the
 * "layout/..._0" string.
 */
public class DataBindingUtil {
    /** Packages that hold the project's data-binding classes. */
    private static final String[] BINDING_PACKAGES = {
            "com.aliyun.svideo.editor.caption.databinding",
            "com.aliyun.svideo.editor.sticker.databinding",
            "com.aliyun.svideo.editor.clip.databinding",
            "com.aliyun.svideo.editor.common.databinding",
            "com.aliyun.svideo.editor.databinding",
    };

    private static final Map<View, ViewDataBinding> BOUND = new WeakHashMap<>();
    private static DataBindingComponent sDefaultComponent;

    private DataBindingUtil() {
    }

    @Nullable
    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    public static void setDefaultComponent(@Nullable DataBindingComponent component) {
        sDefaultComponent = component;
    }

    public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater, int layoutId,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent component) {
        boolean useChildren = parent != null && attachToParent;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            // Only the parent's last child is bound. A layout with a merge root that adds several
            // children therefore gets one binding on its last child, whereas the library binds all
            // the children the inflate added.
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(component, view, layoutId);
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(@NonNull View view) {
        synchronized (BOUND) {
            return (T) BOUND.get(view);
        }
    }

    static void remember(View root, ViewDataBinding binding) {
        synchronized (BOUND) {
            BOUND.put(root, binding);
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
        ViewDataBinding existing = getBinding(root);
        if (existing != null) {
            return (T) existing;
        }
        String name = root.getResources().getResourceEntryName(layoutId);
        Object tag = root.getTag();
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        Class<?> cls = implClass(name);
        if (cls == null) {
            throw new IllegalArgumentException("No binding class for layout " + name);
        }
        try {
            Constructor<?> c = cls.getConstructor(DataBindingComponent.class, View.class);
            return (T) c.newInstance(component, root);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create the binding for layout " + name, e);
        }
    }

    private static Class<?> implClass(String layoutName) {
        StringBuilder sb = new StringBuilder();
        for (String part : layoutName.split("_")) {
            if (!part.isEmpty()) {
                sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        sb.append("BindingImpl");
        for (String pkg : BINDING_PACKAGES) {
            try {
                return Class.forName(pkg + "." + sb);
            } catch (ClassNotFoundException ignored) {
                // try the next package
            }
        }
        return null;
    }
}
