/*
 * Stand-in for androidx.databinding (not served): the component handed to bindings. The project
 * defines no instance binding adapters, so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
