/*
 * Stand-in for android.databinding.DynamicUtil of the data-binding 3.x runtime (the served 1.3.1
 * runtime lacks it): the safeUnbox overloads that the binding classes call.
 */
package android.databinding;

public class DynamicUtil {
    public static boolean safeUnbox(Boolean boxed) {
        return boxed == null ? false : boxed;
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }
}
